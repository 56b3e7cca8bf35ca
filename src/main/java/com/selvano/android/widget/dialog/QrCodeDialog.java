/*
 * Shows a full-width dialog with a company's QR code, name and verification mark, lets the user
 * cycle the frame style around the code, and saves the rendered card as an image. The constructor
 * starts two requests whose replies may arrive in either order: one supplies the URL to encode and
 * the company details, the other the stored style. The code bitmap is built on a worker thread and
 * handed back to the main thread, and the handler shows the card area 200 ms later. qrStyle is
 * shared by the style reply and the change-style tap, so each tap advances from whichever value
 * was set last.
 */
package com.selvano.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.QRCodeChangeStyleResquest;
import com.selvano.android.personal.bean.QRCodeResponse;
import com.selvano.android.personal.bean.QRCodeResquest;
import com.selvano.android.personal.company.bean.DownloadCompanySettingRequest;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.util.QRcodeUtil;
import com.selvano.android.util.UploadImageUtil;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class QrCodeDialog extends Dialog {

    @BindView(R.id.tv_change_style)
    TextView tvChangeStyle;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_conpany_name)
    TextView tvConpanyName;
    @BindView(R.id.tv_verif)
    TextView tvVerif;
    @BindView(R.id.ll_name_info)
    LinearLayout llNameInfo;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.iv_qrcode_bg)
    ImageView ivQrcodeBg;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;

    @BindView(R.id.save_qrcode)
    Button saveQrcode;
    @BindView(R.id.cv_content)
    CardView cvContent;
    /**
     * Host activity, used as the request context, for the display width, resources and main-thread
     * posting, and checked by the handler before the card is revealed.
     */
    private BaseBindActivity activity;
    /**
     * Current frame style. It is 0 until the server's style arrives, and 0 selects the default
     * branch in applyQrStyle.
     */
    private int qrStyle = 0;
    /**
     * Sent with each style change and passed to saveBitmap when the card is saved.
     */
    private final String companyNumber;
    /**
     * Only tested for null, to choose between the three-style cycle and the two-style cycle.
     */
    private final String shareTitle;
    /**
     * Set from the QR info reply and encoded into the bitmap; it stays null until that reply
     * arrives.
     */
    private String qrCodeUrl;


    public QrCodeDialog(BaseBindActivity context, String companyNumber, String shareTitle) {
        super(context, 2131952917);
        this.activity = context;
        this.companyNumber = companyNumber;
        this.shareTitle = shareTitle;
        View dialogLayout = View.inflate(context, R.layout.dialog_qrcode, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogLayout);
        // Binding has to happen before any request is sent, because the reply callbacks write
        // straight into the bound views.
        ButterKnife.bind(this, dialogLayout);


        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Makes the dialog window as wide as the display; the height keeps its current value.
        p.width = d.getWidth();
        getWindow().setAttributes(p); // 设置生效

        // Both requests are asynchronous. The handler field already exists here because field
        // initialisers run before the rest of the constructor body.
        loadQrCodeInfo();
        requestCompanySetting();


    }

    /**
     * Runs QR generation on a new plain thread so encoding does not block the main thread; each
     * call starts its own thread.
     */
    private void createQrCodeAsync(final Bitmap logo, final String qrcodeValue, final int qrcodeW, final int qrcodeH) {
        //非常耗时操作
        new Thread(() -> generateQrCode(qrcodeValue, qrcodeW, qrcodeH, logo)).start();
    }


    private void requestCompanySetting() {
        DownloadCompanySettingRequest request = new DownloadCompanySettingRequest();
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<DownloadCompanySettingResponse>() {
            @Override
            public void onJsonSuccess(DownloadCompanySettingResponse response) {
                // Stores the server's style before applying it, so the next change-style tap
                // advances from this value rather than from 0.
                setQrStyle(QrCodeDialog.this, response.getQrcode_style());
                applyQrStyle(response.getQrcode_style());

            }

            @Override
            public void onFailInfo(String msg) {
                // Failure only goes to the listener's default handling: qrStyle keeps its value
                // and the layout stays as inflated.
                super.onFailInfo(msg);
            }
        });
    }

    /**
     * Runs on the main thread, posted from generateQrCode. The reveal message is queued 200 ms
     * later whether or not qrCode was set.
     */
    private void showQrCode(Bitmap bitmap) {

        if (qrCode != null) {
            qrCode.setImageBitmap(bitmap);
        }
        handler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that constructs
     * the dialog; constructing it on a thread without a Looper throws. It only reacts to what ==
     * 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips the reveal if the host activity is null or finishing, since the delayed
            // message can arrive after the screen starts closing.
            if (getActivity(QrCodeDialog.this) == null || getActivity(QrCodeDialog.this).isFinishing()) {
                return;
            }
            if (msg.what == 0) {
                rlShow.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Runs on the worker thread. It converts the dp sizes to pixels, builds the code with the logo
     * inside it, and then posts the result to the main thread, because views may only be changed
     * there.
     */
    private void generateQrCode(String qrcodeValue, int qrcodeW, int qrcodeH, Bitmap logo) {
        Bitmap bitmap = QRcodeUtil.createQrCodeWithLogo(qrcodeValue, ScreenUtil.dip2px(qrcodeW),
                ScreenUtil.dip2px(qrcodeH), logo);
        // Copies the field into a local so the null check and the post use the same reference.
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showQrCode(bitmap));

    }


    /**
     * Decodes a bundled drawable as the logo and starts generation with the URL stored by
     * bindQrCodeInfo, so it has to run after qrCodeUrl is set; the code is requested at 250 by 250
     * dp.
     */
    private void loadCompanyLogo(String imageUrl) {
        final Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131232556);
        createQrCodeAsync(bitmap, qrCodeUrl, 250, 250);
    }

    /**
     * Fetches the QR info. Only success is handled here, and it fills the view through
     * bindQrCodeInfo.
     */
    public void loadQrCodeInfo() {
        QRCodeResquest resquest = new QRCodeResquest();
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<QRCodeResponse>() {

            @Override
            public void onJsonSuccess(QRCodeResponse resp) {
                bindQrCodeInfo(resp);
            }


            @Override
            public void onStart() {
                super.onStart();
            }
        });

    }

    /**
     * Sends the chosen style for the company. The layout changes only if the reply code is the
     * string "200" and the style is 1, 2 or 3; any other reply or style, including 0, leaves the
     * layout as it is.
     */
    public void changeQrStyle(String companyNumber, final int style) {
        QRCodeChangeStyleResquest resquest = new QRCodeChangeStyleResquest();
        resquest.setCompany_number(companyNumber);
        resquest.setQrcode_style(style);
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                if (style == 1 && response.getCode().equals("200")) {
                    applyQrStyle(style);
                } else if (style == 2 && response.getCode().equals("200")) {
                    applyQrStyle(style);
                } else if (style == 3 && response.getCode().equals("200")) {
                    applyQrStyle(style);
                }
            }
        });
    }

    /**
     * The order matters here: qrCodeUrl is stored before loadCompanyLogo reads it to start
     * generation. The verification icon is added at the right end of the name only when has_auth
     * is true; otherwise the compound drawables are left unchanged.
     */
    public void bindQrCodeInfo(QRCodeResponse resp) {
        qrCodeUrl = resp.getQrcode_url();
        loadCompanyLogo(resp.getCompany_logo());
        tvConpanyName.setText(resp.getCompany_name());

        if (resp.isHas_auth()) {
            Drawable authIcon = ContextCompat.getDrawable(getContext(), R.drawable.identify_yes);
            tvConpanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, authIcon, null);
        }

    }

    /**
     * Each branch centres the code and its background frame in their parent, fixes the frame size
     * in dp converted to pixels, and picks a frame background. Style 1 is 284 by 276 dp with an
     * image, 2 is 254 by 256 with none, 3 is 266 by 266 with an image, and any other value,
     * including 0, is 254 by 258 with none. The fixed sizes overwrite WRAP_CONTENT for the frame.
     */
    public void applyQrStyle(int style) {
        if (style == 1) {
            RelativeLayout.LayoutParams qrCodeParmars = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            qrCodeParmars.addRule(RelativeLayout.CENTER_IN_PARENT);
            qrCode.setLayoutParams(qrCodeParmars);


            RelativeLayout.LayoutParams ivQrcodeBgP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ivQrcodeBgP.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivQrcodeBgP.width = ScreenUtil.dip2px(284);
            ivQrcodeBgP.height = ScreenUtil.dip2px(276);

            ivQrcodeBg.setLayoutParams(ivQrcodeBgP);
            ivQrcodeBg.setBackgroundResource(R.color.transparent);


            // CENTER draws the bitmap at its own pixel size without scaling, so the 250 dp code
            // keeps its size inside every frame.
            qrCode.setScaleType(ImageView.ScaleType.CENTER);

            //1号方块
            ivQrcodeBg.setBackgroundResource(2131232981);

            LogUtil.log("ST>>>setQRCodeStyle","1");
        } else if (style == 2) {

            RelativeLayout.LayoutParams qrCodeParmars = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            qrCodeParmars.addRule(RelativeLayout.CENTER_IN_PARENT);
            qrCode.setLayoutParams(qrCodeParmars);

            RelativeLayout.LayoutParams ivQrcodeBgP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ivQrcodeBgP.addRule(RelativeLayout.CENTER_IN_PARENT);

            ivQrcodeBgP.width = ScreenUtil.dip2px(254);
            ivQrcodeBgP.height = ScreenUtil.dip2px(256);

            ivQrcodeBg.setLayoutParams(ivQrcodeBgP);

            qrCode.setScaleType(ImageView.ScaleType.CENTER);
            // Style 2 and the default branch also clear the code view's own background; styles 1
            // and 3 do not touch it.
            qrCode.setBackgroundResource(R.color.transparent);
            ivQrcodeBg.setBackgroundResource(R.color.transparent);

            LogUtil.log("ST>>>setQRCodeStyle","2");

        } else if (style == 3) {

            RelativeLayout.LayoutParams qrCodeParmars = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            qrCodeParmars.addRule(RelativeLayout.CENTER_IN_PARENT);
            qrCode.setLayoutParams(qrCodeParmars);

            RelativeLayout.LayoutParams ivQrcodeBgP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ivQrcodeBgP.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivQrcodeBgP.width = ScreenUtil.dip2px(266);
            ivQrcodeBgP.height = ScreenUtil.dip2px(266);

            ivQrcodeBg.setLayoutParams(ivQrcodeBgP);

            qrCode.setScaleType(ImageView.ScaleType.CENTER);
            ivQrcodeBg.setBackgroundResource(2131232982);

            LogUtil.log("ST>>>setQRCodeStyle","3");

        } else {
            RelativeLayout.LayoutParams qrCodeParmars = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            qrCodeParmars.addRule(RelativeLayout.CENTER_IN_PARENT);
            qrCode.setLayoutParams(qrCodeParmars);

            RelativeLayout.LayoutParams ivQrcodeBgP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ivQrcodeBgP.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivQrcodeBgP.width = ScreenUtil.dip2px(254);
            ivQrcodeBgP.height = ScreenUtil.dip2px(258);

            ivQrcodeBg.setLayoutParams(ivQrcodeBgP);

            qrCode.setScaleType(ImageView.ScaleType.CENTER);
            qrCode.setBackgroundResource(R.color.transparent);
            ivQrcodeBg.setBackgroundResource(R.color.transparent);
            LogUtil.log("ST>>>setQRCodeStyle","默认的");
        }
    }

    /**
     * Snapshots rlShow through its drawing cache. The cache is enabled and built first so that
     * getDrawingCache returns the current card, and it is destroyed only after saveBitmap has
     * received it. The write-permission request is made just before the save.
     */
    @OnClick({R.id.save_qrcode})
    public void onQrCodeSaveClicked() {
        rlShow.setDrawingCacheEnabled(true);
        rlShow.buildDrawingCache();
        activity.requestPermissions(BaseActivity.RequestCode._WRITE_EXTENRNAL_STORAGE);
        UploadImageUtil.saveBitmap(activity, rlShow.getDrawingCache(), companyNumber);
        rlShow.destroyDrawingCache();
    }

    @OnClick({R.id.tv_change_style})
    public void onViewClicked() {

        // When shareTitle is set, styles cycle 1, 2, 3, 1; without it they cycle 1, 2, 1, and a
        // style 3 from the server also wraps to 1. For example, 3 with a title becomes 4 and
        // wraps to 1. From the initial 0, the first tap gives 1.
        qrStyle += 1;
        if (shareTitle != null) {
            if (qrStyle == 4) {
                qrStyle = qrStyle - 3;
            }
        } else {
            if (qrStyle >= 3) {
                qrStyle = 1;
            }
        }


        changeQrStyle(companyNumber, qrStyle);

    }

    /**
     * Static accessors used by the handler and the response listener to read activity and to write
     * qrStyle.
     */
    static BaseBindActivity getActivity(QrCodeDialog qrCodeDialog) {
        return qrCodeDialog.activity;
    }

    static void setQrStyle(QrCodeDialog qrCodeDialog, int qrcodeStyle) {
        qrCodeDialog.qrStyle = qrcodeStyle;
    }
}
