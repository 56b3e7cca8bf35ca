/*
 * Empty abstract base class; it declares no fields, methods or constructors of its own.
 */
package com.selvano.android.common;

public abstract class CommonBase {
}
