/*
 * A count and a name for one row of the business assistant, set through the setters or the
 * two-argument constructor.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One growth task shown by the business assistant.
 */
public class WorkBenchBusinessAssistantBean implements Serializable {
    /** number of tasks */
    private int count;
    private String name;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The no-argument form leaves count at 0 and name null, for code that fills the bean through
     * the setters.
     */
    public WorkBenchBusinessAssistantBean() {
    }

    public WorkBenchBusinessAssistantBean(int count, String name) {
        this.count = count;
        this.name = name;
    }
}
