package com.jc.mycommonbase.mcevent;

/**
 * An EventBus event: what names it, info carries its value (for example a uid).
 */
public class McEvents {

    private final String what;
    private final String info;

    public McEvents(String what, String info) {
        this.what = what;
        this.info = info;
    }

    public String getWhat() {
        return what;
    }

    public String getInfo() {
        return info;
    }
}
