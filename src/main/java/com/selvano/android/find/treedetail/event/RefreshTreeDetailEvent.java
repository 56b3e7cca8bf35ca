/*
 * An empty event class that carries no data; only its type matters.
 */
package com.selvano.android.find.treedetail.event;

public class RefreshTreeDetailEvent {
}
