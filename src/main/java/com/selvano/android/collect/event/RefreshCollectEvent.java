/*
 * Marker type with no fields or methods, so an instance carries nothing but its type.
 */
package com.selvano.android.collect.event;

public class RefreshCollectEvent  {

}
