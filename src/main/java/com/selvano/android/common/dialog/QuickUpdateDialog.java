/*
 * A full-width dialog that shows two texts, complete and warn, with a close icon and one action
 * button. A nonzero tag swaps in an alternate banner and button style; 0 keeps the layout's own
 * look. The action button passes source and context to UserCompanyUtil.addTreeFromSource and then
 * dismisses, while close only dismisses. Touching outside does not cancel the dialog, but the back
 * key still can.
 */
package com.selvano.android.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.common.service.UserCompanyUtil;

public class QuickUpdateDialog extends Dialog {


    public QuickUpdateDialog(Context context, final int tag, final String source, String complete, String warn) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_quick_update, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);

        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        ImageView topBannerIv = (ImageView) view.findViewById(R.id.iv_banner);
        ImageView bottomBannerIv = (ImageView) view.findViewById(R.id.iv_bottom_banner);
        ImageView topLineIv = (ImageView) view.findViewById(R.id.iv_top_line);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_missing = (TextView) view.findViewById(R.id.tv_missing);
        tv_content.setText(complete);
        tv_missing.setText(warn);


        // Despite its name, this button is the submit view and runs the action.
        Button cancel = (Button) view.findViewById(R.id.submit);

        // Any nonzero tag, for example 1 or -1, hides the top line, swaps both banners and the
        // button background, and sets white button text.
        if(tag != 0) {
            topLineIv.setVisibility(View.GONE);
            topBannerIv.setImageResource(R.drawable.button_advertisement_image_vip);
            bottomBannerIv.setImageResource(R.drawable.underbutton_advertising_pic_orange);
            cancel.setBackgroundResource(R.drawable.button_to_treet_up);
            cancel.setTextColor(Color.parseColor("#ffffff"));
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before dismiss, so it is called while the dialog is still
                // showing.
                UserCompanyUtil.getInstance().addTreeFromSource(source,context);
                dismiss();
            }
        });

        // The width is read once, here, from the default display's width in pixels. It is not
        // recomputed if the display changes later.
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        // Only outside touches are blocked. The dialog stays cancelable, so back still closes it.
        setCanceledOnTouchOutside(false);

    }
}
