/*
 * Declares an abstract class with no members at all.
 */
package com.selvano.android.common;

public abstract class AbstractBase {

}
