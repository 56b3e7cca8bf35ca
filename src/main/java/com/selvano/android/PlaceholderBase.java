package com.selvano.android;

/**
 * Abstract type with no members; nothing can instantiate it directly.
 */
public abstract class PlaceholderBase {
}
