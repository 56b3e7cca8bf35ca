/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.selvano.android.util;

public abstract class StubUtil {}
