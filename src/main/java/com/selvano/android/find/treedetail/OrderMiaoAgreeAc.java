/*
 * Screen for an order that either agrees to a booking by uploading on-site pictures, files an
 * appeal with one reason and pictures, or shows an appeal that already exists. init reads the
 * extras that start puts in, then either builds the editable form through initView or asks the
 * server for the appeal detail and binds the first appeal it returns. Each chosen or captured
 * image is compressed and uploaded, and each returned URL is appended to picUrls. picUrls feeds
 * the picture grid and decides through updateSubmitState whether the submit button works.
 * Submitting posts picUrls and the message to a confirm or an appeal endpoint, chosen by
 * agreeMode; on logic code 200 it posts a refresh event and closes.
 */
package com.selvano.android.find.treedetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.adapter.SinglePicAdapter;
import com.selvano.android.find.treedetail.bean.OrderCommentDetailResponse;
import com.selvano.android.find.treedetail.bean.OrderMiaoDetailResponse;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseAgreeOrderAdapter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.util.Utils;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.StarBar;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.yanzhenjie.nohttp.RequestMethod;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class OrderMiaoAgreeAc extends BaseBindActivity implements UploadPresenter.UploadInterface {
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.llAppraiseBetail)
    View llAppraiseBetail;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_appraiseTiem)
    TextView tvAppraiseTiem;
    @BindView(R.id.tv_appraiseInfo)
    TextView tvAppraiseInfo;
    @BindView(R.id.rb_appraise_mystar)
    StarBar rbAppraiseMystar;
    @BindView(R.id.rb_appraise_tdstar)
    StarBar rbAppraiseTdstar;
    @BindView(R.id.recy_appraisePic)
    RecyclerView recyAppraisePic;
    @BindView(R.id.scrollview)
    View scrollview;
    @BindView(R.id.recyPic)
    RecyclerView recyPic;
    @BindView(R.id.tv_picLenTips)
    TextView tvPicLenTips;
    @BindView(R.id.tvMessage)
    EditText tvMessage;
    @BindView(R.id.tvMessageLen)
    TextView tvMessageLen;
    @BindView(R.id.tagReasons)
    TagFlowLayout tagReasons;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.llAppraise1)
    View llAppraise1;
    @BindView(R.id.tvRemarkTitle)
    TextView tvRemarkTitle;
    @BindView(R.id.bt_apperal)
    Button btApperal;

    private String orderNo;
    /**
     * True when opened to agree to the booking, false for the appeal form or the appeal detail;
     * set once in init from the "isAgree" extra.
     */
    private boolean agreeMode;
    private McPicChooseAgreeOrderAdapter picAdapter;
    /**
     * URLs returned by successful uploads, in upload order; the grid, both submit guards and the
     * submitted request parameters all read this list.
     */
    private ArrayList picUrls = new ArrayList(9);
    private Intent intent = new Intent();
    /**
     * Add-picture tile appended after the grid items; it is hidden once nine pictures are counted.
     */
    private View footerView;
    private TextView footerCountText;

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        int length = permissions.length;
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {
    }

    /**
     * The "appeal" extra is read back in init, where false together with actionAgree false opens
     * the read-only appeal detail instead of the form; mainImage and uid are used only after a
     * successful agree.
     */
    public static void start(BaseActivity act, String orderNo, boolean ifRequstAppealDetail, boolean actionAgree, String mainImage, String uid) {
        Intent intent = new Intent(act, OrderMiaoAgreeAc.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("appeal", ifRequstAppealDetail);
        intent.putExtra("isAgree", actionAgree);
        intent.putExtra("mainImage", mainImage);
        intent.putExtra("uid", uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        act.startActivity(intent);
    }

    /**
     * Builds the editable form; the appeal detail panel is hidden here, and the agree branch hides
     * the reason tags and relabels the screen.
     */
    private void initView() {
        llAppraiseBetail.setVisibility(View.GONE);
        topTitleView.getTitleText().setTypeface(Utils.getCustomTypeface(this), Typeface.BOLD);
        topTitleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.black));
        if (agreeMode) {
            llAppraise1.setVisibility(View.GONE);
            tagReasons.setVisibility(View.GONE);
            tvTitle1.setText("请上传现场图片发送给客户查看");
            tvRemarkTitle.setText("想对预约的客户说");
            tvMessage.setHint("如苗场的库存是否与采购数量匹配等");
            btApperal.setText("确定");
            topTitleView.setTitleText("同意并上传图片");
        } else {
            topTitleView.setTitleText("我要申诉");
            // Six fixed reasons; submitAppeal sends the text of the selected one, so the order and
            // wording here are what the server receives.
            final List<String> reasonList = new ArrayList<>();
            reasonList.add("现场苗源与图片不符");
            reasonList.add("虚假库存");
            reasonList.add("虚假定位");
            reasonList.add("虚假报价");
            reasonList.add("非自营苗场自主种植");
            reasonList.add("其它");
            tagReasons.setAdapter(new TagAdapter<String>(reasonList) {
                @Override
                public void unSelected(int position, View view) {
                    ((TextView) view).setTextColor(view.getResources().getColor(R.color.color_666666));
                    view.setBackgroundResource(R.drawable.shape_grey_radius2);
                }
                @Override
                public void onSelected(int position, View selectView) {
                    ((TextView) selectView).setTextColor(selectView.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
                    selectView.setBackgroundResource(R.drawable.shape_green_radius2);
                }
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(tagReasons.getContext()).inflate(R.layout.item_textview_borderflow,
                            null);
                    tv.setText(s);
                    tv.setTextSize(14);
                    // Each new tag starts in the unselected style, because the adapter callbacks
                    // only restyle a tag when its selection changes.
                    unSelected(position, tv);
                    return tv;
                }
            });
        }
        // Only one reason can be selected, which lets submitAppeal take the first element of the
        // selection set as the reason.
        tagReasons.setMaxSelectCount(1);
        tagReasons.setOnSelectListener(selectPosSet -> {
            onReasonSelectChanged(selectPosSet); });
        tvMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the counter, e.g. 37 characters show "37/200"; this listener does
                // not cut the text at 200.
                tvMessageLen.setText(s.length() + "/200");
            }
        });

        picAdapter = new McPicChooseAgreeOrderAdapter();
        // Three pictures per row, with the add tile as a footer after the last picture.
        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 3);
        recyPic.setLayoutManager(manager);
        recyPic.setAdapter(picAdapter);
        footerView = getLayoutInflater().inflate(R.layout.item_rv_addpic, recyPic, false);
        ImageView imageView = footerView.findViewById(R.id.iv_pics);
        imageView.getLayoutParams().width = UiUtil.dp2px(106);
        imageView.getLayoutParams().height = UiUtil.dp2px(106);
        imageView.setImageResource(R.drawable.pic_orderqr_upload);
        footerCountText = footerView.findViewById(R.id.tv_countPic);
        picAdapter.addFooterView(footerView);
        footerCountText.setVisibility(View.GONE);
        // Passes the number of free slots to the chooser, e.g. with 4 pictures the dialog allows 5
        // more.
        footerView.setOnClickListener(v -> { openPicChooser(v); });
        // Child clicks on an item, such as its remove control, delete that picture.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> { removePic(adapter, view, position); });
    }

    private void onReasonSelectChanged(Set<Integer> selectPosSet) {
        updateSubmitState();
    }

    private void openPicChooser(View v) {
        DialogManager.showPicChooseDialog(this, 9 - picAdapter.getData().size(), null);
    }

    /**
     * Deletes by adapter position, then recomputes the add tile (hidden at 9 or more), the empty
     * tip (shown at 0) and the submit button.
     */
    private void removePic(BaseQuickAdapter adapter, View view, int position) {
        picAdapter.getData().remove(position);
        picAdapter.notifyDataSetChanged();
        footerView.setVisibility(picAdapter.getData().size() >= 9 ? View.GONE : View.VISIBLE);
        tvPicLenTips.setVisibility(picAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        updateSubmitState();
    }

    /**
     * Visibility is read from the adapter's data before setNewData replaces it with picUrls.
     */
    private void refreshPicList() {
        footerView.setVisibility(picAdapter.getData().size() >= 9 ? View.GONE : View.VISIBLE);
        tvPicLenTips.setVisibility(picAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        picAdapter.setNewData(picUrls);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_order_miao_agree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CommonUtil.initWindowStyle(this);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The agree extra wins; otherwise "appeal" false loads the server detail and "appeal" true
     * shows the empty appeal form.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);
        orderNo = this.getIntent().getStringExtra("orderNo");
        agreeMode = this.getIntent().getBooleanExtra("isAgree", false);
        if (agreeMode) {
            initView();
        } else if (! this.getIntent().getBooleanExtra("appeal", false)) {
            loadAppealDetail();
        } else {
            initView();
        }
        // Runs on every path; with no reason selected and no pictures the button starts disabled.
        updateSubmitState();
    }

    /**
     * Fills the read-only panel from one appeal and hides the bottom bar and the tip, so nothing
     * can be submitted from this view.
     */
    private void bindAppealDetail(OrderCommentDetailResponse appeal) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.default_logo);
        Glide.with(this).load(appeal.getAvatar()).apply(options).into(ivHead);
        tvNickName.setText(appeal.getNickName());
        tvAppraiseTiem.setText(appeal.getTime());
        // The reason field is shown when it is non-empty; otherwise the free-text content is
        // shown.
        String content = TextUtils.isEmpty(appeal.getReason()) ? appeal.getContent() :appeal.getReason();
        tvAppraiseInfo.setText("申诉理由：" + content);
        findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        findViewById(R.id.appeal_tips2).setVisibility(View.GONE);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyAppraisePic.setLayoutManager(manager);
        // Adds 6dp white vertical dividers and 6dp horizontal dividers between the 80x80
        // thumbnails.
        recyAppraisePic.addItemDecoration(new DivItemDecoration(UiUtil.dipToPixels(6), false, "#ffffff"));
        recyAppraisePic.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(6), false));

        SinglePicAdapter picAdapter = new SinglePicAdapter(80, 80, 0);
        recyAppraisePic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> { openPicPreview(picAdapter, adapter, view, position); });
        picAdapter.setNewData(appeal.getPicUrlList());
    }

    private static void openPicPreview(SinglePicAdapter picAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Opens the full picture list at the tapped index, so swiping in the preview moves through
        // the other appeal pictures.
        TicketCoverActivity.startDeletable(view.getContext(), picAdapter.getData(), position, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures change nothing.
        if (resultCode != RESULT_OK)   {
            return;
        }
        // A camera capture yields one file path; any other result code is read as a
        // PictureSelector multi-selection, and each item is compressed and uploaded separately.
        if (PhotoUtil.PhotoCode.CAMERA.getCode() == requestCode) {
            refreshPicList();
            // The upload result arrives through onUploadSuccess or uploadFailed; picUrls grows
            // only on success.
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraPhotoPath()), UploadPresenter.syncUploadUrl);
        } else {
            for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                refreshPicList();
                UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, localMedia.getPath()), UploadPresenter.syncUploadUrl);
            }
        }
    }

    @Override
    public void uploadFailed() {
        ToastUtil.showFailure(this, "图片上传失败");
    }

    @Override
    public void onUploadSuccess(String url) {
        // URLs are appended in the order the uploads finish, which can differ from the order the
        // images were picked.
        picUrls.add(url);
        refreshPicList();
        updateSubmitState();
    }

    /**
     * Appeal mode needs a selected reason and at least one uploaded picture; agree mode needs only
     * a picture. A disabled button is drawn at half opacity.
     */
    private void updateSubmitState() {
        if (! agreeMode) {
            if (tagReasons.getSelectedList().size() == 0 || picUrls.size() == 0) {
                btApperal.setEnabled(false);
                btApperal.setAlpha(0.5f);
            } else {
                btApperal.setEnabled(true);
                btApperal.setAlpha(1.0f);
            }
        } else {
            if (picUrls.size() == 0) {
                btApperal.setEnabled(false);
                btApperal.setAlpha(0.5f);
            } else {
                btApperal.setEnabled(true);
                btApperal.setAlpha(1.0f);
            }
        }
    }

    /**
     * On logic code 200 it confirms, asks other screens to refresh, and after 500 ms opens a chat
     * with uid and closes this screen; any other code shows the server error and keeps the form.
     */
    private void onAgreeResult(Result result) {
        if (result.getLogicCode() == 200) {
            ToastUtil.showSuccess(this, "已同意预约");
            EventBus.getDefault().post(new Events("refresh_order_miao_detail"));
            recyPic.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KanMiaoItemAttachment fakeAttachment = new KanMiaoItemAttachment();
                    fakeAttachment.setMain_image(getIntent().getStringExtra("mainImage"));
                    fakeAttachment.setPro_no(orderNo);
                    fakeAttachment.setTitle("预约已确认");
                    fakeAttachment.setInfo("您的预约我已经同意，已上传现场图片，请查收。");
                    // Posted as sticky, so a subscriber that registers after this post still
                    // receives the booking card.
                    EventBus.getDefault().postSticky(fakeAttachment);

                    String uid = getIntent().getStringExtra("uid");
                    SessionHelper.startP2PSession(OrderMiaoAgreeAc.this, uid);
                    OrderMiaoAgreeAc.this.finish();
                }
            }, 500);
        } else {
            ToastUtil.show(this, result.error());
        }
    }

    private void onAppealResult(Result result) {
        if (result.getLogicCode() == 200) {
            EventBus.getDefault().post(new Events("refresh_order_miao_detail"));
            finish();
        } else {
            ToastUtil.show(this, result.error());
        }
    }

    @OnClick({R.id.bt_apperal, R.id.btn_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_apperal:
                if (agreeMode) {
                    submitAgree();
                } else {
                    submitAppeal();
                }
                return;
            case R.id.btn_cancel:
                finish();
                return;
        }
    }

    /**
     * The guard repeats updateSubmitState's rule in case the button is tapped with no pictures.
     */
    private void submitAgree() {
        if (picUrls.size() == 0) {
            ToastUtil.show(this, "上传图片");
            return;
        }
        McRequest request = new McRequest("/uapi/see_seedling/order/confirm.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        // The URL list is added as a single list value through getParamKeyValues, not through set
        // like the string fields.
        request.getParamKeyValues().add("confirmPics", picUrls);
        request.set("orderNo", orderNo);
        request.set("confirmRemarks", tvMessage.getText().toString());
        // "P" is the fixed confirmStatus this screen always sends.
        request.set("confirmStatus", "P");

        CallServer.getInstance().requestJson(request, false, result -> { onAgreeResult(result); });
    }
    private void submitAppeal() {
        // Both checks must pass before sending; the reason check also keeps iterator().next()
        // below from running on an empty set.
        if (tagReasons.getSelectedList().size() == 0) {
            ToastUtil.show(this, "选择原因");
            return;
        }
        if (picUrls.size() == 0) {
            ToastUtil.show(this, "上传图片");
            return;
        }
        McRequest request = new McRequest("/uapi/see_seedling/order/appeal/add.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        request.set("orderNo", orderNo);
        request.set("content", tvMessage.getText().toString());
        request.getParamKeyValues().add("picUrls", picUrls);
        // The selected position is turned back into the reason text through the tag adapter.
        request.set("reason", (String)tagReasons.getAdapter().getItem(tagReasons.getSelectedList().iterator().next()));

        CallServer.getInstance().requestJson(request, false, result -> { onAppealResult(result); });
    }

    /**
     * Shows the loading state, stretches the detail panel to full height, and switches the title
     * bar to white text on green before requesting.
     */
    public void loadAppealDetail() {
        showLoadTranstView();
        llAppraiseBetail.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        llAppraiseBetail.setVisibility(View.VISIBLE);
        topTitleView.setTitleText("申诉详情");
        topTitleView.getTitleText().setTextColor(Color.WHITE);
        topTitleView.setBackBtnBg(R.drawable.white_back);
        topTitleView.setBgColor(com.baidu.idl.face.platform.ui.R.color._00ae66);
        McRequest request = new McRequest("/uapi/see_seedling/order/appeal/detail.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        request.set("orderNo", orderNo);
        CallServer.getInstance().requestJson(request, false, result -> { onAppealDetailResult(result); });
    }
    private void onAppealDetailResult(Result result) {
        // Needs a response body with at least one appeal; only the first appeal is shown, and an
        // empty list shows the error view.
        if (result.get() != null && ((OrderMiaoDetailResponse) result.get()).getAppeals().size() != 0) {
            showContentView();
            bindAppealDetail(((OrderMiaoDetailResponse) result.get()).getAppeals().get(0));
        } else {
            showErrorView(result.error());
        }
    }
}
