/*
 * Drives one screen with three modes, all chosen in init from intent extras: agreeing to an order
 * by uploading on-site pictures, filing an appeal with a reason tag, pictures and an optional
 * video, or showing an existing appeal read-only. Both editing modes go through initView. Picture
 * uploads arrive in onUploadSuccess and are added to picUrls, and a video upload sets videoUrl.
 * refreshMediaList then rebuilds the grid from those two fields, and updateSubmitButton gates the
 * submit button again. On submit, a confirm or appeal request is posted. On success a refresh
 * event goes out on EventBus and the screen finishes; the confirm path first opens a chat session.
 */
package com.selvano.android.find.treedetail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.utils.thread.GlobalExecutor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.impl.UploadVideoImpl;
import com.selvano.android.common.upload.McUploadPro;
import com.selvano.android.find.adapter.McPicChooseAppealAdapter;
import com.selvano.android.find.adapter.SinglePicAdapter;
import com.selvano.android.find.treedetail.bean.OrderCommentDetailResponse;
import com.selvano.android.find.treedetail.bean.OrderMiaoDetailResponse;
import com.selvano.android.http.UploadPresenter;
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
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderMiaoAppealOrAgreeAc extends BaseBindActivity implements UploadPresenter.UploadInterface {
    @BindView(R.id.scrollview)
    View scrollview;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.llAppraiseBetail)
    View llAppraiseBetail;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rb_appraise_tdstar)
    StarBar rbAppraiseTdstar;
    @BindView(R.id.tv_appraise_tiem)
    TextView tvAppraiseTiem;
    @BindView(R.id.rb_appraise_mystar)
    StarBar rbAppraiseMystar;
    @BindView(R.id.tv_appraise_info)
    TextView tvAppraiseInfo;
    @BindView(R.id.recy_appraise_pic)
    RecyclerView recyAppraisePic;
    @BindView(R.id.llAppraise1)
    View llAppraise1;
    @BindView(R.id.tagReasons)
    TagFlowLayout tagReasons;
    @BindView(R.id.flReasonsOther)
    FrameLayout flReasonsOther;
    @BindView(R.id.tvReasonsOther)
    EditText tvReasonsOther;
    @BindView(R.id.tvMsgLenReasonsOther)
    TextView tvMsgLenReasonsOther;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_message_len)
    TextView tvMessageLen;
    @BindView(R.id.recy_pic)
    RecyclerView recyPic;
    @BindView(R.id.bt_apperal)
    Button btApperal;
    @BindView(R.id.tvMessage)
    EditText tvMessage;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tv_pic_len_tips)
    TextView tvPicLenTips;
    /**
     * Created only in initView, so the video upload path needs one of the two editing modes to
     * have run first.
     */
    private GlobalExecutor executor;
    private McPicChooseAppealAdapter picAdapter;

    /**
     * True selects the confirm flow: submit posts to the confirm endpoint, and only pictures are
     * required to enable the button.
     */
    private boolean isAgree;
    /**
     * Created in initView and driven only by the video upload callbacks in uploadVideo.
     */
    private LoadingDialog loadingDialog;
    /**
     * Raw list of uploaded picture URLs in upload order; refreshMediaList casts it to
     * ArrayList<String>. The 9 is only the initial capacity, because the add tile disappears at 4
     * pictures.
     */
    private ArrayList picUrls = new ArrayList(9);
    /**
     * Backing list for the picture grid, rebuilt in full by refreshMediaList: video first if
     * present, then pictures, then the add-picture and add-video tiles when they apply.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private Intent resultIntent = new Intent();
    private String orderNo;
    /**
     * 0 means no request pending, 1 a picture request and 2 a video request. It is set just before
     * requestPermissions and reset to 0 in both permission callbacks.
     */
    private int permissionType = 0;
    /**
     * Remote URL of the uploaded video; empty or null means none. When set, it occupies grid
     * position 0 and shifts every picture position up by one.
     */
    private String videoUrl;
    /**
     * Placeholder tiles whose path is set to the marker strings in initView; the item click
     * handler recognises them by that path.
     */
    private LocalMedia addPicMedia = new LocalMedia();
    private LocalMedia addVideoMedia = new LocalMedia();
    /**
     * The click handler compares against the literals "add_pic" and "add_video", not these fields,
     * so changing a marker value here alone would stop its tile from responding.
     */
    public static String addPicMarker = "add_pic";
    public static String addVideoMarker = "add_video";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Immersive full-screen mode is applied before super.onCreate; the @BindView fields are
        // bound to the inflated views after it.
        CommonUtil.setFullscreenImmersive(this);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Read-only mode: the detail block is stretched to fill the screen, the title bar is restyled,
     * and orderNo is posted to the appeal detail endpoint. The result is handled by
     * onDetailResult.
     */
    public void loadAppealDetail() {
        showLoadTranstView();
        llAppraiseBetail.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        llAppraiseBetail.setVisibility(View.VISIBLE);
        //top bar
        topTitleView.setTitleText("申诉详情");
        topTitleView.getTitleText().setTextColor(Color.WHITE);
        topTitleView.setBackBtnBg(R.drawable.chat_back_normal);
        topTitleView.setBgColor(com.baidu.idl.face.platform.ui.R.color._00ae66);

        McRequest refreshReq = new McRequest<>("/uapi/see_seedling/order/appeal/detail.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        refreshReq.set("orderNo", orderNo);
        CallServer.getInstance().requestJson(refreshReq, false, this::onDetailResult);
    }

    @Override
    protected void getPermissionFailDo(String[] perms) {
        // Resetting permissionType stops a later, unrelated grant from being treated as a picture
        // or video request.
        AnyLayerDia.getInstance().dismissCurrentLayer();
        permissionType = 0;
    }

    @Override
    protected void getPermissionSuccessDo(String[] perms) {
        AnyLayerDia.getInstance().dismissCurrentLayer();

        // A picture request expects two permissions, camera first. The dialog limit is what is
        // left of 4, so with 1 picture already uploaded it allows 3 more.
        if (perms.length == 2 && perms[0].equals(Manifest.permission.CAMERA) && permissionType == 1) {
            DialogManager.showPicChooseDialog(this, 4 - picUrls.size());
        }

        // A video request expects three permissions with camera first; the tag set in
        // permissionType keeps the two grant shapes from being confused.
        if (perms.length == 3 && perms[0].equals(Manifest.permission.CAMERA) && permissionType == 2) {
            DialogManager.showVideoChooseDialog(this, 0);
        }
        permissionType = 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        SoftHideKeyBoardUtil.assistActivity(this);
        // These extra keys must match the ones written by startWithImage.
        orderNo = getIntent().getStringExtra("orderNo");
        isAgree = getIntent().getBooleanExtra("isAgree", false);
        // isAgree takes priority. Otherwise the appeal extra picks between the appeal editor
        // (true) and the read-only detail view (false, the default).
        if (isAgree) {
            initView();
        } else {
            boolean toAppeal = getIntent().getBooleanExtra("appeal", false);
            if (!toAppeal) {
                loadAppealDetail();
            } else {
                //申诉
                initView();
            }
        }

        // picUrls always starts empty, so this leaves the button disabled in every mode until a
        // picture is uploaded.
        updateSubmitButton();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so data is only read on RESULT_OK.
        if (RESULT_OK != (resultCode)) {
            return;
        }

        if (PhotoUtil.PhotoCode.CAMERA.getCode() == requestCode) {
            // Camera photo: the file at the helper's camera path is compressed, then uploaded.
            // Success lands in onUploadSuccess.
            File compressedFile = UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraPhotoPath());

            UploadPresenter.upload(this, this, compressedFile, UploadPresenter.syncUploadUrl);
        } else if (requestCode == 1080) {
            // Multi-picture pick: each file is compressed and uploaded separately, so each success
            // adds one URL through onUploadSuccess.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : localMediaList) {
                File compressedFile = UploadFileUtil.compressWithLuban(this, localMedia.getPath());

                UploadPresenter.upload(OrderMiaoAppealOrAgreeAc.this, OrderMiaoAppealOrAgreeAc.this, compressedFile,
                        UploadPresenter.syncUploadUrl);
            }
        } else if (requestCode == 555) {
            // Recorded video: its saved path comes back in the "mCameraSavePath" extra and is
            // uploaded off the main thread.
            LogUtil.log("ST>>>onActivityResult", data.getStringExtra("mCameraSavePath"));

            uploadInBackground(data.getStringExtra("mCameraSavePath"));

        } else if (requestCode == 188) {
            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
            // Picked video: only the first selection is used, and get(0) requires the picker to
            // return at least one item.
            String videoUrl = selectedList.get(0).getPath();
            uploadInBackground(videoUrl);
        }
    }

    private void uploadInBackground(String videoUrl) {
        // Moves the video upload off the UI thread; its callbacks post UI changes back through the
        // same executor.
        executor.executeInBackground(() -> uploadVideo(videoUrl));
    }

    @OnClick({R.id.bt_apperal, R.id.btn_cancel})
    public void onClick(View view) {
        // Cancel just closes the screen. Submit picks the confirm or appeal request according to
        // isAgree.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.bt_apperal:
                if (isAgree) {
                    submitConfirm();
                } else {
                    submitAppeal();
                }
                break;
        }
    }

    private void submitConfirm() {
        // Repeats the button's picture check, because the button gate is only updated when picture
        // or tag state changes.
        if (picUrls.size() == 0) {
            ToastUtil.showTips(this, "上传图片");
            return;
        }

        McRequest applayReq = new McRequest<>("/uapi/see_seedling/order/confirm.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        // The whole picture list is added through getParamKeyValues rather than set. The remark
        // may be empty, and the status is always "P".
        applayReq.getParamKeyValues().add("confirmPics", picUrls);
        applayReq.set("orderNo", orderNo);
        applayReq.set("confirmRemarks", tvMessage.getText().toString());
        applayReq.set("confirmStatus", "P");
        CallServer.getInstance().requestJson(applayReq, false, this::onConfirmResult);
    }

    private void submitAppeal() {
        // Checks run in order: a reason tag first, then at least one picture, then free text when
        // the "其他" tag is chosen.
        if (tagReasons.getSelectedList().size() == 0) {
            ToastUtil.showTips(this, "选择原因");
            return;
        }
        if (picUrls.size() == 0) {
            ToastUtil.showTips(this, "上传图片");
            return;
        }

        // setMaxSelectCount(1) leaves at most one selected tag, so the first element from the
        // iterator is the chosen one.
        if ("其他".equals(tagReasons.getAdapter().getItem(tagReasons.getSelectedList().iterator().next()))) {
            if (TextUtils.isEmpty(tvReasonsOther.getText().toString().trim())) {
                ToastUtil.showTips(this, "请输入其他申诉理由");
                return;
            }
        }

        McRequest applayReq = new McRequest<>("/uapi/see_seedling/order/appeal/add.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        applayReq.set("orderNo", orderNo);
        applayReq.set("content", tvMessage.getText().toString());
        applayReq.getParamKeyValues().add("picUrls", picUrls);
        String reason = (String) tagReasons.getAdapter().getItem(tagReasons.getSelectedList().iterator().next());
        applayReq.set("reason", reason);
        // detailsReason is sent whenever the free-text field holds non-blank text, whichever tag
        // is selected.
        if (!TextUtils.isEmpty(tvReasonsOther.getText().toString().trim())) {
            applayReq.set("detailsReason", tvReasonsOther.getText().toString().trim());
        }

        // The video is optional: videoUrl is added only after a successful video upload has set
        // it.
        if (!TextUtils.isEmpty(videoUrl)) {
            applayReq.set("videoUrl", videoUrl);
        }
        CallServer.getInstance().requestJson(applayReq, false, this::onAppealResult);
    }

    private void initView() {
        // Shared setup for the confirm and appeal editors; the read-only detail mode never reaches
        // it.
        loadingDialog = new LoadingDialog(this);
        executor = new GlobalExecutor();

        llAppraiseBetail.setVisibility(View.GONE);
        topTitleView.getTitleText().setTypeface(Utils.getCustomTypeface(this), Typeface.BOLD);
        topTitleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.black));

        // Confirm mode hides the reason tags and the appraisal block, and relabels the prompts and
        // the button.
        if (isAgree) {
            llAppraise1.setVisibility(View.GONE);
            tagReasons.setVisibility(View.GONE);
            tvTitle1.setText("请上传现场图片发送给客户查看");
            tvRemarkTitle.setText("想对预约的客户说");
            tvMessage.setHint("如苗场的库存是否与采购数量匹配等");
            btApperal.setText("确定");

            topTitleView.setTitleText("同意并上传图片");
        } else {
            topTitleView.setTitleText("我要申诉");
            //标签
            final List<String> mVals = new ArrayList<>();
            mVals.add("供应商未按约定接待看苗");
            mVals.add("看苗时供应商失联");
            mVals.add("库存不对");
            mVals.add("其他");
            tagReasons.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(tagReasons.getContext()).inflate(R.layout.mc_template_find_search_history_item,
                            null);
                    tv.setText(s);
                    tv.setTextSize(14);
                    // New tag views start in the unselected style.
                    unSelected(position, tv);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(view.getResources().getColor(R.color.white));
                    view.setBackgroundColor(ContextCompat.getColor(OrderMiaoAppealOrAgreeAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                    // Selecting "其他" shows the free-text box, and selecting any other tag hides
                    // it.
                    if ("其他".equals(textView.getText().toString())) {
                        flReasonsOther.setVisibility(View.VISIBLE);
                    } else if (flReasonsOther.getVisibility() == View.VISIBLE) {
                        flReasonsOther.setVisibility(View.GONE);
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    TextView textView = (TextView) view;
                    // Restores the grey style and always hides the free-text box.
                    textView.setTextColor(view.getResources().getColor(R.color._333333));
                    view.setBackgroundColor(ContextCompat.getColor(OrderMiaoAppealOrAgreeAc.this, R.color._f2f2f2));
                    if (flReasonsOther.getVisibility() == View.VISIBLE) {
                        flReasonsOther.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Applied in both editing modes; in confirm mode the tag layout is hidden and has no
        // adapter set here.
        tagReasons.setMaxSelectCount(1);
        // Each tag change re-runs updateSubmitButton, because the appeal flow needs a tag to
        // enable submit.
        tagReasons.setOnSelectListener(this::onTagSelectChanged);
        tvMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, so 57 characters display as "57/200"; this
                // watcher does not cut the text.
                tvMessageLen.setText(s.length() + "/200");
            }
        });

        tvReasonsOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the free-text reason, shown against 20.
                tvMsgLenReasonsOther.setText(s.length() + "/20");
            }
        });

        // The tip stays until refreshMediaList finds a picture or video.
        tvPicLenTips.setVisibility(View.VISIBLE);

        // Four columns; the grid starts with only the add-picture and add-video tiles.
        picAdapter = new McPicChooseAppealAdapter(false, R.layout.item_appeal_grid_picture);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyPic.setLayoutManager(layoutManager);
        recyPic.setAdapter(picAdapter);
        addPicMedia.setPath(addPicMarker);
        addVideoMedia.setPath(addVideoMarker);
        mediaList.add(addPicMedia);
        mediaList.add(addVideoMedia);
        picAdapter.setNewData(mediaList);

        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marker tiles start the permission flow. The explanation tip is shown only when
                // the permission is missing, but requestPermissions is called either way.
                // permissionType is set first so the grant callback knows which chooser to open.
                if ("add_pic".equals(picAdapter.getData().get(position).getPath())) {
                    if (!EasyPermissions.hasPermissions(OrderMiaoAppealOrAgreeAc.this, Manifest.permission.CAMERA)) {
                        AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "权限用于拍照/上传图片功能");
                    }
                    permissionType = 1;
                    requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
                } else if ("add_video".equals(picAdapter.getData().get(position).getPath())) {
                    if (!EasyPermissions.hasPermissions(OrderMiaoAppealOrAgreeAc.this, Manifest.permission.RECORD_AUDIO)) {
                        AnyLayerDia.getInstance().showPermissionTip("相机/录音/存储权限使用说明：", "权限用于拍照/录制视频/上传图片功能");
                    }
                    permissionType = 2;
                    requestPermissions(BaseActivity.RequestCode._CAMERA_AUDIO_STORAGE);
                } else {
                    //预览图片、视频
                    if (!TextUtils.isEmpty(videoUrl) && position == 0) {
                        // preview video
                        Intent intent = new Intent(OrderMiaoAppealOrAgreeAc.this, VideoPlayerAc.class);
                        intent.putExtra("curvideo", videoUrl);
                        startActivity(intent);
                    } else {
                        int indexPic = position;
                        if (!TextUtils.isEmpty(videoUrl)) {
                            indexPic = position - 1;
                        }
                        //预览大图
                        Intent intent = new Intent(OrderMiaoAppealOrAgreeAc.this, TicketCoverActivity.class);
                        intent.putExtra("data", picUrls);
                        intent.putExtra("position", indexPic);
                        startActivity(intent);
                    }
                }
            }
        });
        // A child click on a tile removes that item; see onPicChildClick.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> onPicChildClick(adapter, view, position));
    }

    private void bindAppealDetail(OrderCommentDetailResponse detail) {
        // The avatar falls back to the placeholder while loading or when it has none.
        RequestOptions headerRequestOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.chat_head_man);

        Glide.with(this)
                .load(detail.getAvatar())
                .apply(headerRequestOptions)
                .into(ivHead);

        tvNickName.setText(detail.getNickName());
        tvAppraiseTiem.setText(detail.getTime());
        // The appeal reason is preferred; the general content is shown only when the reason is
        // empty.
        String showReason = TextUtils.isEmpty(detail.getReason()) ? detail.getContent() : detail.getReason();
        tvAppraiseInfo.setText("申诉理由：" + showReason);

        findViewById(2131298534).setVisibility(View.GONE);
        findViewById(R.id.margin_view).setVisibility(View.GONE);

        // Three-column picture grid with 6dp dividers. Decorations are added on each call, and
        // this method runs once per detail load.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyAppraisePic.setLayoutManager(layoutManager);
        recyAppraisePic.addItemDecoration(new DivItemDecoration(UiUtil.dp2px(6), false, "#ffffff"));
        recyAppraisePic.addItemDecoration(new DivItemDecorationH(UiUtil.dp2px(6), false));
        SinglePicAdapter picAdapter = new SinglePicAdapter(80, 80, 0);
        recyAppraisePic.setAdapter(picAdapter);
        // Opens the large preview of the tapped picture, with false passed as the last flag.
        picAdapter.setOnItemClickListener((adapter, view, position) -> openPicPreview(picAdapter, adapter, view, position));
        picAdapter.setNewData(detail.getPicUrlList());
    }

    private void updateSubmitButton() {
        // Appeal needs a selected tag and at least one picture; confirm needs only a picture. A
        // video never enables the button on its own. Disabled buttons are drawn at half opacity.
        if (!isAgree) {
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


    @Override
    public int getLayout() {
        return R.layout.activity_miao_order_appeal_appraise;
    }

    /**
     * Only the first adapter's data and the view's context are used; the second adapter is
     * ignored.
     */
    private static void openPicPreview(SinglePicAdapter adapter, BaseQuickAdapter adapter1, View view,
                                       int position) {
        TicketCoverActivity.startDeletable(view.getContext(), adapter.getData(), position, false);
    }

    private void onDetailResult(Result result) {
        OrderMiaoDetailResponse response = (OrderMiaoDetailResponse) result.get();
        // A null response or an empty appeal list shows the error view; otherwise only the first
        // appeal is displayed.
        if (response != null && response.getAppeals().size() != 0) {
            showContentView();
            bindAppealDetail(response.getAppeals().get(0));
        } else {
            showErrorView(result.error());
        }
    }

    private void onAppealResult(Result result) {
        int logicCode = result.getLogicCode();
        // A logic code of 200 means success. The toast uses the application context because the
        // activity finishes right away.
        if (logicCode == 200) {
            ToastUtil.showShort(getApplicationContext(), "提交成功");
            // Tells other screens listening for this event name to reload the order detail.
            EventBus.getDefault().post(new Events("refresh_order_miao_detail"));
            finish();
        } else {
            ToastUtil.showTips(this, result.error());
        }
    }

    private void onConfirmResult(Result result) {
        int logicCode = result.getLogicCode();
        if (logicCode == 200) {
            ToastUtil.showSuccess(this, "已同意预约");
            EventBus.getDefault().post(new Events("refresh_order_miao_detail"));
            // After a 500 ms delay, a chat card for the order is posted as a sticky event and the
            // chat with uid is opened. The sticky post keeps the card available to a subscriber
            // that registers later, such as the opened session. mainImage and uid come from
            // startWithImage; start passes empty strings for both.
            recyPic.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //send message
                    KanMiaoItemAttachment attachment = new KanMiaoItemAttachment();
                    attachment.setMain_image(getIntent().getStringExtra("mainImage"));
                    attachment.setPro_no(orderNo);
                    attachment.setTitle("预约已确认");
                    attachment.setInfo("您的预约我已经同意，已上传现场图片，请查收。");
                    EventBus.getDefault().postSticky(attachment);
                    SessionHelper.startP2PSession(OrderMiaoAppealOrAgreeAc.this, getIntent().getStringExtra("uid"));
                    finish();
                }
            }, 500);
        } else {
            ToastUtil.showTips(this, result.error());
        }
    }

    private void onTagSelectChanged(Set<Integer> selectPositionSet) {
        // The selected positions are not needed; only whether any tag is selected matters, and
        // updateSubmitButton reads that itself.
        updateSubmitButton();
    }


    private void onPicChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Maps the grid position back to the data. With a video, position 0 clears it and position
        // n removes picture n-1. Without one, position n removes picture n. Because the list is
        // raw and position is an int, remove works by index.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (position == 0) {
                videoUrl = "";
            } else {
                picUrls.remove(position - 1);
            }
        } else {
            picUrls.remove(position);
        }

        refreshMediaList();
        updateSubmitButton();
    }

    @Override
    public void onUploadSuccess(String picUrl) {
        // Appends in upload order, so with several parallel uploads the grid order follows
        // completion order.
        picUrls.add(picUrl);
        refreshMediaList();
        updateSubmitButton();
    }

    @Override
    public void uploadFailed() {
        // Only a toast; picUrls and the grid are left unchanged.
        ToastUtil.showShort(this, "图片上传失败");
    }

    private void uploadVideo(String uploadItem) {
        // Runs on the background thread started by uploadInBackground; the callbacks below update
        // the dialog and the grid.
        McUploadPro.getInstance().uploadVideo(uploadItem, new UploadVideoImpl() {
            @Override
            public void onUploadStart() {
                // Switches the dialog state and schedules it to close 1000 ms later.
                loadingDialog.loadFailed();

                //长时间操作，一段时间后自动关闭
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadingDialog.close();
                    }
                }, 1000);
            }

            @Override
            public void onUploadFinished(String video) {
                // Stored before the UI-thread post, so refreshMediaList sees the new URL and moves
                // the video tile to position 0.
                videoUrl = video;
                executor.executeInUiThread(() -> {
                    loadingDialog.loadSuccess();
                    refreshMediaList();

                    //长时间操作，一段时间后自动关闭
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The success state stays on screen for 3000 ms before the dialog closes.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            loadingDialog.close();
                        }

                    }, 3000);
                });
            }

            @Override
            public void onUploadCancel() {
                // Sets the dialog texts and size, then shows it on the UI thread.
                executor.executeInUiThread(() -> {
                    loadingDialog.setLoadingText("上传视频...");
                    loadingDialog.setSuccessText("上传成功   ");
                    loadingDialog.setTextSize(18);
                    loadingDialog.show();
                });
            }
        });
    }

    private void refreshMediaList() {
        // Rebuilt from scratch so it always matches picUrls and videoUrl. For example, two
        // pictures and no video give [p1, p2, add_pic, add_video], and four pictures plus a video
        // give [video, p1, p2, p3, p4].
        mediaList.clear();
        if (picUrls.size() > 0) {
            for (String item : (ArrayList<String>) picUrls) {
                LocalMedia media = new LocalMedia();
                media.setPath(item);
                // Choose model 1 marks a picture entry and 2 marks the video entry, as set here.
                media.setChooseModel(1);
                mediaList.add(media);
            }
        }

        // Dropping the add tile at 4 pictures is what caps the count, together with the
        // 4-minus-size limit passed to the chooser.
        if (picUrls.size() < 4) {
            mediaList.add(addPicMedia);
        }

        if (TextUtils.isEmpty(videoUrl)) {
            mediaList.add(addVideoMedia);
        } else {
            LocalMedia media = new LocalMedia();
            media.setPath(videoUrl);
            media.setChooseModel(2);
            mediaList.add(0, media);
        }

        picAdapter.setNewData(mediaList);

        // The empty-state tip is hidden as soon as a video or any picture exists.
        tvPicLenTips.setVisibility(!TextUtils.isEmpty(videoUrl) || picUrls.size() != 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * @param appeal false: 查看申诉内容， true：直接添加申诉内容
     */
    public static void start(BaseActivity activity, String orderNo, boolean appeal, boolean isAgree) {
        // Opens the screen without chat data, so the confirm success path has no image or user id
        // to pass on.
        startWithImage(activity, orderNo, appeal, isAgree, "", "");
    }

    public static void startWithImage(BaseActivity activity, String orderNo, boolean appeal, boolean isAgree, String mainImage, String uid) {
        // Writes the extras init reads; mainImage and uid are read only after a successful
        // confirm.
        Intent intent = new Intent(activity, OrderMiaoAppealOrAgreeAc.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("appeal", appeal);
        intent.putExtra("isAgree", isAgree);
        intent.putExtra("mainImage", mainImage);
        intent.putExtra("uid", uid);
        // NEW_TASK lets the activity start in a new task, and EXCLUDE_FROM_RECENTS keeps that task
        // out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

}
