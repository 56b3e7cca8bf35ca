/*
 * Attaches a CoordinatorLayout behavior to an ImageButton child and defers both dependency
 * callbacks to the base Behavior, whose defaults return false. Each override casts the child to
 * ImageButton, so attaching the behavior to any other view type throws ClassCastException. After
 * the cast, each override calls a public wrapper around the matching super method.
 */
package com.selvano.android.find.indexpager.behavior;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FabScrollBehavior  extends CoordinatorLayout.Behavior{

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        ImageButton button = (ImageButton) child;
        return superLayoutDependsOn(parent, button, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        ImageButton button = (ImageButton) child;
        return superOnDependentViewChanged(parent, button, dependency);
    }

    /**
     * The Context and AttributeSet constructor lets CoordinatorLayout create this behavior when a
     * layout names it in XML.
     */
    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public boolean superOnDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull ImageButton child, @NonNull View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public boolean superLayoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull ImageButton child, @NonNull View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }
}
