/*
 * Fragment that draws a company QR code card, lets the user cycle its visual style and saves the
 * card as an image. init registers for EventBus, asks the presenter for QR data and fetches the
 * stored style, which applyStyle turns into layout params. QR bitmaps are built on a worker thread
 * and posted back via runOnUiThread, and the handler then reveals flShow. Saving enables mLl's
 * drawing cache and requests storage permission from the host, and the permission outcome comes
 * back as an Events message. qrcodeUrl, qrStyle, authStatus and companyId are shared between these
 * paths.
 */
package com.selvano.android.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.QRCodeResponse;
import com.selvano.android.personal.company.bean.DownloadCompanySettingRequest;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.personal.event.QRCodePostInfoEvent;
import com.selvano.android.personal.presenter.QRcodePresenter;
import com.selvano.android.util.QRcodeUtil;
import com.selvano.android.util.UploadImageUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRcodeIdCardActivity extends BaseBindFragment {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.tv_conpany_name)
    TextView tvConpanyName;
    @BindView(R.id.save_qrcode)
    Button saveQrcode;
    @BindView(R.id.iv_head_icon)
    ImageView mIvHeadIcon;
    @BindView(R.id.tv_verif)
    TextView mTvVerif;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_change_style)
    TextView tvChangeStyle;
    @BindView(R.id.ll_name_info)
    LinearLayout llNameInfo;
    @BindView(R.id.iv_qrcode_bg)
    ImageView ivQrcodeBg;
    @BindView(R.id.fl_show)
    FrameLayout flShow;

    QRcodePresenter presenter;

    /**
     * 0 until the server setting or a tap sets it, so the first tap yields 1.
     */
    private int qrStyle = 0;
    /**
     * Stays null until a QRCodePostInfoEvent arrives, and null takes the non-"P" branch of the
     * style cycle.
     */
    private String authStatus;
    private String companyId;
    /**
     * Content encoded into every generated QR bitmap; it is empty until bindResponse runs.
     */
    private String qrcodeUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new QRcodePresenter(this);
        presenter.loadQrCode();
        // Runs alongside the presenter load; its success overwrites qrStyle, so taps cycle on from
        // the saved style.
        loadCompanySetting();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view created by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared so that a QR result finishing after destruction is dropped by the null check in
        // showQrCode.
        qrCode = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Drops the pending delayed reveal, which would otherwise touch flShow after unbind.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetQRCodePostInfo(QRCodePostInfoEvent event){
        // Only the status "P" widens the style cycle in onViewClicked.
        authStatus = event.getVipStatus();
        companyId = event.getCompanyNumber();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // equalsIgnoreCase with a null getWhat() returns false, so unknown or empty events fall
        // through.
        if ("changeComAvater".equalsIgnoreCase(event.getWhat())) {
            loadQrCode(event.getInfo());
        } else if ("changeComName".equalsIgnoreCase(event.getWhat())) {
            tvConpanyName.setText(event.getInfo());
        } else if ("getPermissionSuccessDo".equalsIgnoreCase(event.getWhat())) {
            // Reads the drawing cache that setSaveQrcode enabled before requesting permission.
            uploadCardImage(tvConpanyName.getText().toString(), getString(2131886811));
        } else if ("getPermissionFailDo".equalsIgnoreCase(event.getWhat())) {
            ToastUtil.showRes(getContext(), com.netease.nim.uikit.R.string.permission_no_storage_tips);
        }
    }

    // Cycles the QR style; status "P" allows one more style than the others
    @OnClick(R.id.tv_change_style)
    public void onViewClicked() {
        qrStyle++;
        // With "P": 1→2→3, then 4 drops to 1. Otherwise 1→2, then 3 resets to 1.
        if ("P".equals(authStatus)){
            if (qrStyle == 4){
                qrStyle -= 3;
            }
        }else {
            if (qrStyle >= 3){
                qrStyle = 1;
            }
        }
        // Sends the new style with the company id from the event.
        presenter.changeQrCodeStyle(companyId, qrStyle);
    }

    public void bindResponse(QRCodeResponse response) {
        // Stored before loadQrCode so the generated code encodes this URL.
        qrcodeUrl = response.getQrcode_url();
        loadQrCode(response.getCompany_logo());
        tvConpanyName.setText(response.getCompany_name());
        // Only adds the verification drawable; a false value leaves any existing drawable in
        // place.
        if (response.isHas_auth()){
            tvConpanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.identify_yes), null);
        }
    }

    @OnClick(R.id.save_qrcode)
    void setSaveQrcode() {
        // Caching must be on before the permission round trip so uploadCardImage can read the
        // bitmap afterwards.
        mLl.setDrawingCacheEnabled(true);
        mLl.buildDrawingCache();
        ((BaseBindActivity) getActivity()).requestPermissions(BaseActivity.RequestCode._WRITE_EXTENRNAL_STORAGE);
    }

    private void uploadCardImage(String companyName, String fileName) {
        // Null if the drawing cache was never enabled on mLl.
        Bitmap bmp = mLl.getDrawingCache();
        UploadImageUtil.saveBitmap(getContext(), bmp, companyName);
        // Frees the snapshot so the next save captures the card's current look.
        mLl.destroyDrawingCache();
    }

    private void generateQrCodeAsync(final Bitmap bitmap, final String qrCodeContent, final int width,
                                     final int height) {
        // Encoding runs off the main thread; the result returns via createQrCode.
        new Thread(() -> createQrCode(qrCodeContent, width, height, bitmap)).start();
    }

    private void loadCompanySetting() {
       ServiceSender.sendWithFragment(this,new DownloadCompanySettingRequest(),new IwjwRespListener<DownloadCompanySettingResponse>(){
           @Override
           public void onJsonSuccess(DownloadCompanySettingResponse response) {
               // Keeps the cycle counter in step with the style that is being displayed.
               qrStyle = response.getQrcode_style();
               applyStyle(response.getQrcode_style());
           }

           @Override
           public void onFailInfo(String message) {
               super.onFailInfo(message);
               showErrorView(message);
           }

           @Override
           public void onStart() {
               // Shows the loading view before the request; a failure replaces it with the error
               // view.
               super.onStart();
               showLoadView();
           }
       });
    }

    private void showQrCode(Bitmap bitmap) {
        if (qrCode != null) {
            qrCode.setImageBitmap(bitmap);
            // Reveals flShow 200 ms after the bitmap is set, through the handler.
            handler.sendEmptyMessageDelayed(0, 200);
        }
    }

    private void createQrCode(String qrCodeContent, int dip, int width, Bitmap bitmap) {
        // Both sizes are 250 dp, converted to pixels before encoding with the logo bitmap.
        final Bitmap bitmap1 = QRcodeUtil.createQRCodeWithLogo(qrCodeContent, ScreenUtil.dip2px(dip),
                ScreenUtil.dip2px(width), bitmap);
        // The fragment may have detached while encoding; without an activity there is no UI thread
        // to post to.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> showQrCode(bitmap1));
    }

    private void loadQrCode(String url) {
        // Always encodes qrcodeUrl at 250×250 dp with a bundled drawable as the logo.
        generateQrCodeAsync(BitmapFactory.decodeResource(getResources(), 2131232556), qrcodeUrl, 250, 250);

    }

    /**
     * Created during field initialisation, so it uses the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips the reveal while the host activity is finishing.
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    flShow.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    public void applyStyle(int style) {
        // Style 1 and any unknown value share the same layout: wrap-content, unscaled and centred,
        // with a drawable behind the code.
        if (style == 1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            qrCode.setLayoutParams(params);
            ivQrcodeBg.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
            qrCode.setScaleType(ImageView.ScaleType.CENTER);
            qrCode.setBackgroundResource(2131231063);
        } else if (style == 2) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.width = ScreenUtil.dip2px(270f);
            params.height = ScreenUtil.dip2px(270f);
            qrCode.setLayoutParams(params);
            qrCode.setScaleType(ImageView.ScaleType.FIT_XY);
            ivQrcodeBg.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
        } else if (style == 3) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.rightMargin = (ScreenUtil.dip2px(10f));
            params.bottomMargin = (ScreenUtil.dip2px(10f));
            ivQrcodeBg.setLayoutParams(params);


            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER;
            param.width = ScreenUtil.dip2px(275f);
            param.height = ScreenUtil.dip2px(275f);
            qrCode.setLayoutParams(param);
            qrCode.setScaleType(ImageView.ScaleType.FIT_XY);
            ivQrcodeBg.setBackgroundResource(2131231064);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            qrCode.setLayoutParams(params);
            ivQrcodeBg.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
            qrCode.setScaleType(ImageView.ScaleType.CENTER);
            qrCode.setBackgroundResource(2131231063);
        }
    }

}
