/*
 * Lets a user rate a completed order, or view a rating already given, chosen by the isAppraise
 * extra passed to start. In rating mode, the add tile asks for camera and storage permission and
 * then opens a photo picker capped at nine images. Each chosen or captured photo is compressed and
 * uploaded, and every returned URL is added to picUrls. picUrls decides whether publishing is
 * allowed and is sent with both star marks and the text in submitComment. In viewing mode, the
 * order's first stored comment is fetched and shown read-only, and a successful submit posts an
 * event so order detail screens refresh.
 */
package com.selvano.android.find.treedetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.find.adapter.SinglePicAdapter;
import com.selvano.android.find.treedetail.bean.OrderCommentDetailResponse;
import com.selvano.android.find.treedetail.bean.OrderMiaoDetailResponse;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseNormalAdapter;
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
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 订单详情评价
 */

public class OrderMiaoAppraiseAc extends BaseBindActivity implements UploadPresenter.UploadInterface {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be read before it runs.
     */
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.ll_appraise_betail)
    View llAppraiseBetail;
    @BindView(R.id.ll_appraise_succ)
    View llAppraiseSucc;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_appraise_tiem)
    TextView tvAppraiseTiem;
    @BindView(R.id.tv_appraise_info)
    TextView tvAppraiseInfo;
    @BindView(R.id.rb_appraise_mystar)
    StarBar rbAppraiseMystar;
    @BindView(R.id.rb_appraise_tdstar)
    StarBar rbAppraiseTdstar;
    @BindView(R.id.recy_appraise_pic)
    RecyclerView recyAppraisePic;
    @BindView(R.id.scrollview)
    View scrollview;
    @BindView(R.id.recy_pic)
    RecyclerView recyPic;
    @BindView(R.id.tv_pic_len_tips)
    TextView tvPicLenTips;
    @BindView(R.id.tvMessage)
    EditText tvMessage;
    @BindView(R.id.tvMessageLen)
    TextView tvMessageLen;
    @BindView(R.id.rb_mystar)
    StarBar rbMystar;
    @BindView(R.id.tv_star_mytype)
    TextView tvStarMytype;
    @BindView(R.id.rb_tdstar)
    StarBar rbTdstar;
    @BindView(R.id.tv_star_tdtype)
    TextView tvStarTdtype;
    @BindView(R.id.bt_publish)
    Button btPublish;
    /**
     * Server URLs of uploaded images, in upload order. Its size gates the publish button and it is
     * sent as the picUrls parameter.
     */
    private ArrayList picUrls = new ArrayList(9);
    private String orderNo;
    private View footerView;
    private McPicChooseNormalAdapter picAdapter;
    private TextView footerText;


    /**
     * 查询评论详情
     */
    public void loadAppraiseDetail() {
        // Switches the title bar to white text on a colored background for the read-only view, the
        // same styling used after a successful submit.
        topTitleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.white));
        topTitleView.setBackBtnBg(R.mipmap.backgroup_white);
        topTitleView.setBgColor(com.baidu.idl.face.platform.ui.R.color._00ae66);
        topTitleView.setTitleText("我的评价");

        // A height of -1 is MATCH_PARENT, so the detail panel fills its parent and covers the
        // rating form.
        llAppraiseBetail.getLayoutParams().height = -1;

        llAppraiseBetail.setVisibility(View.VISIBLE);
        showLoadTranstView();
        McRequest<OrderMiaoDetailResponse> request = new McRequest("/uapi/see_seedling/order/comment/detail.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        request.set("orderNo", orderNo);
        CallServer.getInstance().requestJson(request, false, result -> {
            handleDetailResult(result);
        });
    }

    private Intent resultIntent = new Intent();

    /**
     * Only the first comment of the response is shown. A null body or an empty comment list shows
     * the error view with the result's error text.
     */
    private void handleDetailResult(Result result) {
        if (result.get() != null && ((OrderMiaoDetailResponse) result.get()).getComments().size() > 0) {
            showContentView();
            bindCommentDetail(((OrderMiaoDetailResponse) result.get()).getComments().get(0));

        } else {
            showErrorView(result.error());
        }
    }

    /**
     * Opens the image viewer on the tapped position of the comment's picture list; the false flag
     * is passed through unchanged.
     */
    private static void previewPic(SinglePicAdapter adapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        TicketCoverActivity.startDeletable(view.getContext(), adapter.getData(), position, false);
    }

    /**
     * The explanation tip appears only when camera permission is missing, but the permission
     * request runs every time. Its outcome comes back through getPermissionSuccessDo or
     * getPermissionFailDo.
     */
    private void checkCameraPermission(View v) {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "权限用于拍照/上传图片功能");
        }
        requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
    }

    /**
     * Removes the tapped image from the adapter's list, then recomputes the add tile and the
     * empty-list tip. For example, removing one of nine images leaves eight, so the add tile
     * reappears.
     */
    private void onPicRemoved(BaseQuickAdapter adapter, View view, int position) {
        picAdapter.getData().remove(position);
        picAdapter.notifyDataSetChanged();

        footerView.setVisibility(picAdapter.getData().size() >= 9 ? View.GONE : View.VISIBLE);
        tvPicLenTips.setVisibility(picAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        updatePublishButton();
    }

    private void setSceneStarText(String[] mystarType, float starMark) {
        // The float mark is truncated to an index into the label array, so a mark of 3.0 picks
        // index 3, the fourth label.
        tvStarMytype.setText(mystarType[(int) starMark]);
    }


    private void setAttitudeStarText(String[] mystarType, float starMark) {
        tvStarTdtype.setText(mystarType[(int) starMark]);
    }

    private void handleSubmitResult(Result result) {
        // A logic code of 200 counts as success. Any other code leaves the form in place and shows
        // the server's error text.
        if (result.getLogicCode() == 200) {
            llAppraiseSucc.setVisibility(View.VISIBLE);
            topTitleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.white));
            topTitleView.setBackBtnBg(R.mipmap.backgroup_white);
            topTitleView.setBgColor(com.baidu.idl.face.platform.ui.R.color._00ae66);
            topTitleView.setTitleText("评价成功");

            // Tells listeners for this event name to reload order detail so the new rating
            // appears.
            EventBus.getDefault().post(new Events("refresh_order_miao_detail"));
        } else {
            ToastUtil.show(this, result.error());
        }
    }

    /**
     * Visibility is computed from the adapter's current list before setNewData swaps in picUrls.
     */
    private void refreshPicList() {
        footerView.setVisibility(picAdapter.getData().size() >= 9 ? View.GONE : View.VISIBLE);
        tvPicLenTips.setVisibility(picAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        picAdapter.setNewData(picUrls);
    }


    /**
     * publish requires at least one uploaded image. updatePublishButton both refreshes the button
     * and supplies that check.
     */
    private void submitComment() {
        if (!updatePublishButton()) {
            ToastUtil.show(this, "上传图片");
            return;
        }
        McRequest<OrderMiaoDetailResponse> request = new McRequest("/uapi/see_seedling/order/comment/add.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        request.getParamKeyValues().add("picUrls", picUrls);
        request.set("orderNo", orderNo);
        // Star marks are truncated to integers before sending, so 4.0 is sent as "4".
        request.set("sceneStar", String.valueOf((int) rbMystar.getStarMark()));
        request.set("attitudeStar", String.valueOf((int) rbTdstar.getStarMark()));
        request.set("content", tvMessage.getText().toString());
        CallServer.getInstance().requestJson(request, false, result -> {
            handleSubmitResult(result);
        });
    }

    /**
     * Starts the screen for a result with request code 11, in a new task and excluded from the
     * recents list.
     */
    public static void start(BaseActivity activity, String orderNo, boolean isAppraise) {
        Intent intent = new Intent(activity, OrderMiaoAppraiseAc.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isAppraise", isAppraise);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivityForResult(intent, 11);
    }

    /**
     * Sets up rating mode. The publish button starts disabled because picUrls is empty at this
     * point.
     */
    private void initView() {
        updatePublishButton();
        llAppraiseBetail.setVisibility(View.GONE);
        topTitleView.getTitleText().setTypeface(Utils.getCustomTypeface(this), Typeface.BOLD);
        topTitleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.black));
        tvMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example "37/200" after 37 characters;
                // this listener only displays the count.
                tvMessageLen.setText(s.length() + "/200");
            }
        });
        picAdapter = new McPicChooseNormalAdapter(4);
        // Picked images are laid out three per row.
        GridLayoutManager picGridLayout = new GridLayoutManager(this, 3);
        recyPic.setLayoutManager(picGridLayout);
        recyPic.setAdapter(picAdapter);
        // The footer serves as the add tile: its image is sized to 106dp square and its title is
        // hidden.
        footerView = getLayoutInflater().inflate(R.layout.approve_scene_add_path_footer, recyPic, false);
        ((ImageView)footerView.findViewById(R.id.img_pic)).getLayoutParams().width = UiUtil.dp2px(106);
        ((ImageView)footerView.findViewById(R.id.img_pic)).getLayoutParams().height = UiUtil.dp2px(106);
        ((ImageView)footerView.findViewById(R.id.img_pic)).setImageResource(R.mipmap.chooseicon);
        footerText = footerView.findViewById(R.id.tv_title);
        picAdapter.addFooterView(footerView);
        footerText.setVisibility(View.GONE);
        // Tapping the add tile starts the permission flow that leads to the photo picker.
        footerView.setOnClickListener((v) -> {
            checkCameraPermission(v);
        });
        // Any child click on an image cell is treated as a request to remove that image.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onPicRemoved(adapter, view, position);
        });
        // Index 0 is an empty label, so star marks 1 to 5 map straight to the five labels.
        final String[] sceneTypes = new String[]{"", "非常差", "比较差", "一般", "比较满意", "非常满意"};
        rbMystar.setOnStarChangeListener((starMark) -> {
            setSceneStarText(sceneTypes, starMark);
        });
        // The attitude bar reuses the same five labels as the scene bar.
        rbTdstar.setOnStarChangeListener((starMark) -> {
            setAttitudeStarText(sceneTypes, starMark);
        });
    }

    /**
     * Fills the read-only view from a stored comment. The avatar uses a placeholder and no
     * animation.
     */
    private void bindCommentDetail(OrderCommentDetailResponse orderMiaoCommentDetail) {
        llAppraiseSucc.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.default_head);
        Glide.with(this).load(orderMiaoCommentDetail.getAvatar())
                .apply(options)
                .into(ivHead);
        tvNickName.setText(orderMiaoCommentDetail.getNickName());
        tvAppraiseTiem.setText(orderMiaoCommentDetail.getTime());
        tvAppraiseInfo.setText(orderMiaoCommentDetail.getContent());
        ((LinearLayout.LayoutParams) findViewById(R.id.ll_input).getLayoutParams()).topMargin = TextUtils.isEmpty(orderMiaoCommentDetail.getContent())
                ? -UiUtil.dp2px(30) : 0;

        rbAppraiseMystar.setStarMark(orderMiaoCommentDetail.getSceneStar().intValue());
        rbAppraiseTdstar.setStarMark(orderMiaoCommentDetail.getAttitudeStar().intValue());

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyAppraisePic.setLayoutManager(manager);
        recyAppraisePic.addItemDecoration(new DivItemDecoration(UiUtil.dipToPixels(6), false, "#ffffff"));
        recyAppraisePic.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(6), false));
        // Stored pictures show in a three-column grid with 6dp gaps, and tapping one opens the
        // viewer.
        SinglePicAdapter adapter = new SinglePicAdapter(80, 80, 0);
        recyAppraisePic.setAdapter(adapter);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            previewPic(adapter, clickedAdapter, view, position);
        });
        adapter.setNewData(orderMiaoCommentDetail.getPicUrlList());
    }

    /**
     * Enabled and fully opaque with at least one uploaded URL, otherwise disabled at half opacity.
     * The return value repeats the same condition for callers.
     */
    private boolean updatePublishButton() {
        if (picUrls.size() == 0) {
            btPublish.setEnabled(false);
            btPublish.setAlpha(0.5f);
        } else {
            btPublish.setEnabled(true);
            btPublish.setAlpha(1f);

        }
        return picUrls.size() != 0;
    }


    @Override
    protected void getPermissionFailDo(String[] permissions) {
        // A denied request only dismisses the permission tip shown earlier.
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        // Continues only when both requested permissions are granted. The picker limit is nine
        // minus the images already shown, so four shown images allow five more.
        if (permissions.length == 2) {
            AnyLayerDia.getInstance().dismissCurrentLayer();
            DialogManager.showPhotoPicker(this, 9 - picAdapter.getData().size(), null);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);
        // orderNo is read before either mode because both the detail request and the submit
        // request send it.
        orderNo = getIntent().getStringExtra("orderNo");
        // 查看评价
        if (getIntent().getBooleanExtra("isAppraise", false)) {
            loadAppraiseDetail();
        } else {
            // 去评价
            initView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker and camera results are ignored.
        if (Activity.RESULT_OK != resultCode) return;
        // A camera result uploads the single photo at PhotoHelper's path. Any other request code
        // reads the picker's selections and uploads each one in turn.
        if (PhotoUtil.PhotoCode.CAMERA.getCode() == requestCode) {
            refreshPicList();
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraPhotoPath()), UploadPresenter.syncUploadUrl);
        } else {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                refreshPicList();
                UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, media.getPath()), UploadPresenter.syncUploadUrl);
            }
        }
    }

    /**
     * back goes to the main screen, tv_submit reloads and shows the stored comment, and bt_publish
     * submits the form.
     */
    @OnClick({R.id.back, R.id.tv_submit, R.id.bt_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                AppManager.getAppManager().goMainActivity();
                break;
            case R.id.tv_submit:
                loadAppraiseDetail();
                break;
            case R.id.bt_publish:
                submitComment();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_miao_appraise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Immersive mode is set before super.onCreate, and view binding runs only after
        // super.onCreate returns.
        CommonUtil.setFullscreenImmersive(this);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onUploadSuccess(String url) {
        picUrls.add(url);
        refreshPicList();
        updatePublishButton();
    }

    @Override
    public void uploadFailed() {
        ToastUtil.showFailure(this, "图片上传失败");
    }


}
