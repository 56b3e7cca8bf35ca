/*
 * Centered popup that fetches the tip for the given tipType and shows its HTML content; a tap on
 * the close view dismisses it. onCreate finds the views and starts the request, and onShow wires
 * the close button.
 */
package com.selvano.android.widget.dialog.popwind;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jc.mycommonbase.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvano.android.MyApplication;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.widget.dialog.popwind.bean.TipRequest;
import com.selvano.android.widget.dialog.popwind.bean.TipResponse;

public class TipPopup extends CenterPopupView {

    TextView contentText;
    TextView closeView;
    /**
     * Passed to TipRequest to choose which tip the server returns.
     */
    int tipType ;
    public TipPopup(Context context, int tipType) {
        super(context);
        this.tipType = tipType;
    }

    private void initViews() {
        contentText = findViewById(R.id.contentText);
        closeView = findViewById(R.id.closeView);

        loadTip();
    }

    private void bindListeners() {
        closeView.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void loadTip() {
        // Sent with the application context rather than the popup's, with an empty string as the
        // request's second argument.
        ServiceSender.sendWithContext(MyApplication.getAppContext(), new TipRequest(tipType,""), new IwjwRespListener<TipResponse>() {
            @Override
            public void onJsonSuccess(TipResponse response) {
                // The contents are parsed as HTML so that markup renders as styled text; until
                // then the view shows the layout's text.
                contentText.setText(Html.fromHtml(response.getContents()));
            }

            @Override
            public void errorPreprocess(VolleyError error) {
                super.errorPreprocess(error);
            }

            // Failures only go through the listener's default handling, and the popup stays open.
            @Override
            public void onFailInfo(String resultInfo) {
                super.onFailInfo(resultInfo);
            }
        });
    }


    public interface OnDataCallBack {
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();
        bindListeners();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.friend_circle_tip;
    }


    public void setOnDataCallBack(OnDataCallBack dataCallBack) {

    }
}
