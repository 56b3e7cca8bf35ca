/*
 * Estimates whether the soft keyboard is open by comparing the root view's height with the
 * window's visible display frame on every global layout pass. Registered listeners are told only
 * when the estimate flips between hidden and shown. The constructor subscribes the helper to the
 * view tree observer, so listeners added later hear only the transitions that happen after they
 * are added.
 */
package com.selvano.android.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

      public interface SoftKeyboardStateListener {
            void onKeyboardShown(int keyboardHeight);
            void onKeyboardHidden();
      }

      /**
       * Null entries may be added; the notify loops skip them.
       */
      private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
      private final View targetView;
      private int keyboardHeight;
      private boolean keyboardVisible;

      public SoftKeyboardStateHelper(View activityRootView) {
            this(activityRootView, false);
      }

      private void notifyKeyboardHidden() {
            for (SoftKeyboardStateListener listener : listeners) {
                  if (listener != null) {
                        listener.onKeyboardHidden();
                  }
            }
      }

      private void notifyKeyboardShown(final int keyboardSize) {
            this.keyboardHeight = keyboardSize;
            for (SoftKeyboardStateListener listener : listeners) {
                  if (listener != null) {
                        listener.onKeyboardShown(keyboardSize);
                  }
            }
      }

      public void addListener(SoftKeyboardStateListener listener) {
            listeners.add(listener);
      }

      /**
       * isVisible seeds the starting state, so the first layout pass reports only a change from
       * it. For example, passing true stops an already open keyboard from being reported as shown.
       */
      public SoftKeyboardStateHelper(View activityRootView, boolean isVisible) {
            this.targetView = activityRootView;
            this.keyboardVisible = isVisible;
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
      }

      @Override
      public void onGlobalLayout() {
            final Rect r = new Rect();
            //r will be populated with the coordinates of your view that area still visible.
            targetView.getWindowVisibleDisplayFrame(r);
            // Height hidden below the visible frame. For example, a root height of 2000 with a
            // frame from top 0 to bottom 1200 gives a heightDiff of 800.
            final int heightDiff = targetView.getRootView().getHeight() - (r.bottom - r.top);
            // The threshold is 100 px with strict comparisons, so a difference of exactly 100
            // changes neither state. With the example of 800, a hidden state flips to shown and
            // listeners receive 800 as the height.
            if (!keyboardVisible && heightDiff > 100) {
                  keyboardVisible = true;
                  notifyKeyboardShown(heightDiff);
            } else if (keyboardVisible && heightDiff < 100) {
                  keyboardVisible = false;
                  notifyKeyboardHidden();
            }
      }
}
