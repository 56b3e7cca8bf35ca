/*
 * Empty event class with no state; only its type carries meaning.
 */
package com.selvano.android.mytreewarehouse.event;

public class DeleteThisWareHouseSuccessEvent {
}
