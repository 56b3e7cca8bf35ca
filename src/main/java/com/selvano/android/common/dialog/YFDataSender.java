package com.selvano.android.common.dialog;

/**
 * Process-wide holder of name and flag, created on the first getInstance call. The private
 * constructor allows no other instance.
 */
public class YFDataSender {
    private static YFDataSender instance;
    private String name;
    private boolean flag;

    public static YFDataSender getInstance() {
        if (instance == null) {
            instance = new YFDataSender();
        }
        return instance;
    }

    private YFDataSender() {

    }

    /**
     * Always returns 4, whatever name and flag hold.
     */
    public int getChannel() {
        return 4;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * The workbench sends true once its sections have arrived.
     */
    public void send(boolean flag) {
        this.flag = flag;
    }

    /**
     * True once the sections have arrived, so a section's guide may show.
     */
    public boolean shouldShowGuide() {
        return flag;
    }
}
