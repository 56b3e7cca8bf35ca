package cc.solrevel.zcountdownviewlib;

public abstract class R$string {


    /**
     * These are compile-time constants, so the compiler copies their values into any class that
     * uses them.
     */
    /**
     * Colon is assigned in the static block, so it is not a compile-time constant and users read
     * it at run time.
     */
    public static final int colon;
    public static final int single_countdown = 0x7f1202fe;
    public static final int single_countdown_end = 0x7f1202ff;

    static {
        colon = 0x7f120095;
    }
}
