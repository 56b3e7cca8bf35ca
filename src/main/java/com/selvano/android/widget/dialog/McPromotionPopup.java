/*
 * Bottom sheet popup that turns two typed-in values, a staff code and a channel, into a share
 * request for one of two page paths. onCreate looks up the inputs and the two buttons, paints each
 * button with a rounded drawable, and installs click listeners. Each listener checks that both
 * inputs are non-empty, builds ShareParams from the current input text, shares through
 * ShareContorller and dismisses. getMaxHeight limits the popup's height, and the onShow and
 * onDismiss overrides only call through to the base class.
 */
package com.selvano.android.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class McPromotionPopup extends BottomPopupView {

    private TextView btnSpread;
    private TextView btnOffer;
    private EditText staffInput;
    private EditText channelInput;

    public McPromotionPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Reads the inputs at call time, so the text present when the button is tapped is what gets
     * shared. For staff "12" and channel "A" the path is "pages/spread/spread?staff=12&channel=A".
     * Content is set to an empty string.
     */
    private ShareParams getShareParamsA() {
        ShareParams shareParams = new ShareParams();
        shareParams.setPath("pages/spread/spread"
                + "?staff=" + staffInput.getText().toString()
                + "&channel=" + channelInput.getText().toString());
        shareParams.setContent("");
        return shareParams;
    }

    /**
     * Same as getShareParamsA except for the page prefix; the same inputs give
     * "pages/offer/offer?staff=12&channel=A".
     */
    private ShareParams getShareParamsB() {
        ShareParams shareParams = new ShareParams();
        shareParams.setPath("pages/offer/offer"
                + "?staff=" + staffInput.getText().toString()
                + "&channel=" + channelInput.getText().toString());
        shareParams.setContent("");
        return shareParams;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.mc_promption_bottom_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of XPopupUtils.getWindowHeight(...) and truncated to int; for example, 2000
        // gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These views are looked up only here, so the share builders and click handlers depend on
        // onCreate() having run.
        btnSpread = findViewById(R.id.btn_spread);
        btnOffer = findViewById(R.id.btn_offer);
        staffInput = findViewById(R.id.et_staff);
        channelInput = findViewById(R.id.et_channel);
        // The start and end colors are equal, so the linear gradient renders as one flat color;
        // the ripple uses that color too.
        btnSpread.setBackgroundDrawable(new DrawableBuilder()
                .rectangle()
                .rounded()
                .gradient()
                .linearGradient()
                .angle(90)
                .startColor(Color.parseColor("#ffa510"))
                .endColor(Color.parseColor("#ffa510"))
                .ripple()
                .rippleColor(Color.parseColor("#ffa510"))
                .build());
        btnSpread.setTextColor(Color.parseColor("#ffffff"));
        btnOffer.setBackgroundDrawable(new DrawableBuilder()
                .rectangle()
                .rounded()
                .gradient()
                .linearGradient()
                .angle(90)
                .startColor(Color.parseColor("#00ae66"))
                .endColor(Color.parseColor("#00ae66"))
                .ripple()
                .rippleColor(Color.parseColor("#00ae66"))
                .build());
        btnOffer.setTextColor(Color.parseColor("#ffffff"));

        btnSpread.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the tap with a toast while either field is empty, so nothing is shared
                // and the popup stays open. Length counts raw characters, so a field holding only
                // spaces passes.
                if(staffInput.getText().toString().length()<=0 || channelInput.getText().toString().length()<=0){
                    ToastUtil.show(v.getContext(), "请输入完两个");
                    return;
                }
                // Shares from the current foreground activity rather than from the popup's own
                // context, and then closes the popup.
                ShareContorller.share(AppManager.getAppManager().currentActivity(), getShareParamsA());
                dismiss();
            }
        });
        btnOffer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(staffInput.getText().toString().length()<=0 || channelInput.getText().toString().length()<=0){
                    ToastUtil.show(v.getContext(), "请输入完两个");
                    return;
                }
                ShareContorller.share(AppManager.getAppManager().currentActivity(), getShareParamsB());
                dismiss();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


}
