/*
 * Loads the QR code card shown by QRcodeIdCardActivity and changes its style, sending both
 * requests through sendWithFragment with that activity. loadQrCode shows a loading view and binds
 * the response. It always returns to the content view when the request ends and toasts any failure
 * message. changeQrCodeStyle tells the activity to apply the new style only after the server
 * confirms it.
 */
package com.selvano.android.personal.presenter;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.QRcodeIdCardActivity;
import com.selvano.android.personal.bean.QRCodeChangeStyleResquest;
import com.selvano.android.personal.bean.QRCodeResponse;
import com.selvano.android.personal.bean.QRCodeResquest;
import com.selvano.miaolib.http.Response;

public class QRcodePresenter {
    private QRcodeIdCardActivity activity;

    public QRcodePresenter(QRcodeIdCardActivity rcodeIdCardActivity) {
        activity = rcodeIdCardActivity;
    }

    public void loadQrCode() {
        QRCodeResquest resquest = new QRCodeResquest();
        ServiceSender.sendWithFragment(activity, resquest, new IwjwRespListener<QRCodeResponse>() {

            @Override
            public void onJsonSuccess(QRCodeResponse qrCodeResponse) {
                getView(QRcodePresenter.this).bindResponse(qrCodeResponse);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView(QRcodePresenter.this).showLoadView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView(QRcodePresenter.this).showContentView();
            }

            @Override
            public void onFailInfo(String s) {
                super.onFailInfo(s);
                ToastUtil.show(getView(QRcodePresenter.this).getContext(), s);
            }
        });
    }

    /**
     * A static accessor used by the anonymous listeners to reach the activity held by the
     * presenter.
     */
    static QRcodeIdCardActivity getView(QRcodePresenter presenter) {
        return presenter.activity;
    }

    /**
     * Overrides only onJsonSuccess, so start, finish and failure use the listener's default
     * handling and no loading view is shown.
     */
    public void changeQrCodeStyle(String companyNumber, int style) {
        QRCodeChangeStyleResquest resquest = new QRCodeChangeStyleResquest();
        resquest.setCompany_number(companyNumber);
        resquest.setQrcode_style(style);
        ServiceSender.sendWithFragment(activity, resquest, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                // Only styles 1, 2 and 3 are applied, and only when the response code is "200".
                // For example, style 2 with code "200" calls applyStyle(2). Style 4, or style 2
                // with any other code, leaves the view unchanged.
                if (style == 1 && response.getCode().equals("200")) {
                    getView(QRcodePresenter.this).applyStyle(style);
                } else if (style == 2 && response.getCode().equals("200")) {
                    getView(QRcodePresenter.this).applyStyle(style);
                } else if (style == 3 && response.getCode().equals("200")) {
                    getView(QRcodePresenter.this).applyStyle(style);
                }
            }
        });
    }

}
