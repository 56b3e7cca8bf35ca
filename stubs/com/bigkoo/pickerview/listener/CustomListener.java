// Stand-in for CustomListener of Android-PickerView (com.bigkoo.pickerview), which no registry here
// serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the picker's custom layout once it is inflated, so the caller can wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
