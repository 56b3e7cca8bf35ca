/*
 * Uses the inherited numbering, giving names like "IOThread #1".
 */
package com.pelvivel.thread.factory;

/**
 * @Description: IOThreadFactory
 * IOExecutor 线程工厂
 */
public class IOThreadFactory extends BaseThreadFactory {

    public IOThreadFactory() {
        namePrefix = "IOThread";
    }

}
