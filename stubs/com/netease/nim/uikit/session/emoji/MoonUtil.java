// Stand-in for NIM UIKit's MoonUtil (com.netease.nim.uikit.session.emoji), NetEase's chat UI library
// that was never published: shows message text with its emoji.
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Puts message text into a text view. The picker here inserts Unicode emoji, which the text view
 * draws itself, so no image spans are needed.
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
