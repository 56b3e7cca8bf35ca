/*
 * Builds a title bar in code as a RelativeLayout holding a hidden left image, a title centred in
 * the parent and a horizontal row of action buttons pinned to the right, each 48dp high. Callers
 * fill it through setters. addAction turns each Action into an image or text button, appends it to
 * the right-hand row and wires its tap to performAction.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar: a back image on the left, the title in the middle and action buttons on the right.
 */
public class TitleBar extends RelativeLayout {

    private final ImageView leftImage;
    private final TextView titleText;
    private final LinearLayout actionLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        setMinimumHeight(height);

        leftImage = new ImageView(context);
        leftImage.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setLeftImageResource, so a bar with no back image takes no space on the
        // left.
        leftImage.setVisibility(GONE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.BLACK);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // The title is centred on the whole bar, not between the left image and the actions, so it
        // stays in the middle however many buttons there are. Long titles are cut to one line with
        // an ellipsis.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        actionParams.addRule(ALIGN_PARENT_RIGHT);
        actionParams.addRule(CENTER_VERTICAL);
        addView(actionLayout, actionParams);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * Shows the left image (a back arrow, usually).
     */
    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        // Setting an image is what makes the left view appear; a click listener alone leaves it
        // hidden.
        leftImage.setVisibility(VISIBLE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        // The image view can be tapped only once setLeftImageResource has made it visible.
        leftImage.setOnClickListener(listener);
    }

    /**
     * Adds a button on the right that runs the action when tapped; returns the button.
     */
    public View addAction(final Action action) {
        View view;
        // TextUtils.isEmpty treats null and "" alike, so an ImageAction, or any action with empty
        // text, becomes an image button showing getDrawable().
        if (TextUtils.isEmpty(action.getText())) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            // The colour is copied when the button is made, so a later setTitleColor does not
            // recolour buttons added before it.
            text.setTextColor(titleText.getCurrentTextColor());
            view = text;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        // The tapped button view is what performAction receives.
        view.setOnClickListener(action::performAction);
        // Buttons fill the row's height and line up left to right in the order they were added.
        actionLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        // Only the right-hand buttons are removed; the title and left image stay.
        actionLayout.removeAllViews();
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest whole pixel. At density 2.625, dp(12) is
        // 31.5 + 0.5 = 32, and dp(48) is 126.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A button of the title bar: a text or an image, and what a tap does.
     */
    public interface Action {
        /**
         * Null or empty text makes addAction build an image button from getDrawable.
         */
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /**
     * An image button.
     */
    public static abstract class ImageAction implements Action {
        /**
         * A drawable resource id. getText returns null, so addAction shows this image.
         */
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * A text button.
     */
    public static abstract class TextAction implements Action {
        /**
         * The button label. getDrawable returns 0, so a non-empty label is all that addAction
         * shows.
         */
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
