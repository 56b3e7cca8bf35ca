package com.selvano.android.constant;

/**
 * Shared paging defaults. The fields are public and non-final, so any assignment changes them for
 * every reader.
 */
public abstract class HttpStatic {
    public static int startPage = 1;
    public static int pageSize = 10;

    /** The first page number and the page size, under the names other callers use. */
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;
}
