/*
 * Empty abstract class in the custom scroll view package that declares no members.
 */
package com.selvano.android.widget.customscrollview;

public abstract  class ScrollViewBase{


}
