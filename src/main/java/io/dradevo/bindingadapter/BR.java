/*
 * Variable ids that LayoutHolderBinding.setVariable compares against to decide where a value goes.
 */
package io.dradevo.bindingadapter;

public abstract class BR {
    public static final int valueVariableId = 18;
    public static final int textVariableId = 21;
}
