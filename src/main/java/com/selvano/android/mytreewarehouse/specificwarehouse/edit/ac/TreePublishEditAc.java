/*
 * Edits one published seedling listing: the presenter loads its detail, bindDetailResponse copies
 * it into the picture list, optional video, stock, price, sale type, open switch and spec rows,
 * and the complete button is enabled only while refreshChangeState finds a difference from the
 * loaded detail. Pictures and video come in through permission-gated pickers and recorders; their
 * results arrive in onActivityResult and in the upload and video callbacks, where local paths are
 * replaced by uploaded URLs. On complete the inputs are validated, packed by buildEditRequest and
 * submitted; onEditSuccess then posts refresh events and either finishes or shows a review result.
 * Many handlers share picList, videoUrl, the three sale-type strings and the detail references, so
 * each change ends with refreshChangeState and, for media, refreshMediaLayout.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.utils.thread.GlobalExecutor;
import com.jc.mycommonbase.widget.video.McPublishControlPanel;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CacheHelper;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.ImageUpload;
import com.selvano.android.common.LiteNetResponseListener;
import com.selvano.android.common.MediaHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.Route;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.VideoHandleImpl;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.bean.RefreshCompanyDataBean;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.find.treedetail.bean.TreeDetailRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseAdapter;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailBean;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeSecondListBean;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter.MediaRecyAdapter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter.SpecSelectItemAdapter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.contract.TreeEditContract;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.presenter.TreeEditPresenter;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.FileSizeUtil;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.AskOpenDialog;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.AskMiBiDialog;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

/**
 * Serves as the presenter's view, the open switch listener, the picture list's drag and swipe
 * listener, the video compression callback and the image upload callback, so results from all of
 * these land on the fields of this one activity.
 */
public class TreePublishEditAc extends BaseBindActivity implements TreeEditContract.View, CompoundButton.OnCheckedChangeListener, OnItemDragListener, OnItemSwipeListener, VideoHandleImpl, UploadPresenter.UploadInterface {
    /**
     * Holds the current video as LocalMedia entries: showVideoFromDetail adds the loaded URL,
     * onVideoUploaded replaces the content with one entry, the delete handlers clear it and result
     * 188 replaces it with the picker's selection.
     */
    public List<LocalMedia> videoList = new ArrayList<>();
    @BindView(R.id.et_tree_num_03c0)
    EditText etTreeNum;
    @BindView(R.id.rl_video_main)
    RelativeLayout rlVideoMain;
    @BindView(R.id.ll_video_main)
    LinearLayout llVideoMain;
    /**
     * Guards onProgress so the processing dialog opens once per compression; onLoaded and
     * onPathReady set it back to false.
     */
    boolean videoFailed;
    @BindView(R.id.tv_real_reason_time)
    TextView tvRealReasonTime;
    @BindView(R.id.tv_priceExplain)
    TextView mTvPriceExplain;
    @BindView(R.id.ll_priceExplain)
    LinearLayout mLlPriceExplain;
    @BindView(R.id.et_count)
    EditText mEtCount;
    @BindView(R.id.tv_unit_edit)
    TextView tvUnitEdit;
    @BindView(R.id.ll_realReason)
    LinearLayout llRealReason;
    @BindView(R.id.tv_real_error)
    TextView tvRealError;
    @BindView(R.id.text_plus_edit)
    TextView textPlusEdit;
    @BindView(R.id.warning_update_tip_lab)
    TextView warning_update_tip_lab;
    @BindView(R.id.warning_update_tip_lab2)
    TextView warning_update_tip_lab2;
    @BindView(R.id.warning_update_tip_view)
    LinearLayout warning_update_tip_view;
    @BindView(R.id.tree_param_type_view)
    LinearLayout tree_param_type_view;
    @BindView(R.id.tree_param_type_lab)
    TextView tree_param_type_lab;
    @BindView(R.id.tree_param_plant_view)
    LinearLayout tree_param_plant_view;
    @BindView(R.id.tree_param_plant_lab)
    TextView tree_param_plant_lab;
    @BindView(R.id.tree_param_guige_view)
    LinearLayout tree_param_guige_view;
    @BindView(R.id.rb_0)
    RadioButton mRb0;
    @BindView(R.id.rb_1)
    RadioButton mRb1;
    @BindView(R.id.rb_2)
    RadioButton mRb2;
    @BindView(R.id.rg_0)
    RadioGroup mRg0;
    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;
    @BindView(R.id.ll_miaomu_tip)
    LinearLayout mLlMiaomuTip;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.tv_cashDec)
    TextView mTvCashDec;
    @BindView(R.id.tv_alias)
    TextView mTvAlias;
    @BindView(R.id.tv_realName)
    TextView mTvRealName;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.sb_open)
    SwitchButton mSbOpen;
    @BindView(R.id.llButton)
    LinearLayout mLlButton;
    @BindView(R.id.btn_action)
    Button mBtnAction;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.recy_pic_upload)
    RecyclerView mRecyPicUpload;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.et_min)
    EditText mEtMin;
    @BindView(R.id.et_max)
    EditText mEtMax;
    @BindView(R.id.warehouse_name_edit)
    TextView tvMiaoPuNameEdit;
    @BindView(R.id.llUploadPicDec)
    LinearLayout mLlUploadPicDec;
    @BindView(R.id.bt_complete)
    Button mBtComplete;
    @BindView(R.id.error_info_stub)
    ViewStub mErrorinfoStub;
    @BindView(R.id.rv_spec_select)
    RecyclerView rvSpecSelect;
    @BindView(R.id.rl_add_video)
    RelativeLayout mRlAddVideo;
    @BindView(R.id.rl_videoAddDec)
    RelativeLayout mRlVideoAddDec;
    @BindView(R.id.recy_video_add)
    RecyclerView mRecyVideoAdd;
    @BindView(R.id.iv_video_add)
    ImageView mIvVideoAdd;
    @BindView(R.id.iv_video_main)
    ImageView ivVideoMain;
    @BindView(R.id.iv_video_del_main)
    ImageView ivVideoDelMain;
    @BindView(R.id.iv_video_add_main)
    ImageView ivVideoAddMain;
    @BindView(R.id.warning_update_tip_lab_top)
    TextView tvBoothNum;
    @BindView(R.id.warning_update_tip_lab2_top)
    TextView tvBoothNumTotal;
    @BindView(R.id.ll_vip_booth)
    LinearLayout llVipBooth;
    @BindView(R.id.tv_understand_more_vip_edit)
    TextView tvMoreVipPublish;
    @BindView(R.id.layout_vip_booth_tips)
    TextView tvVipBooth;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    private GlobalExecutor executor = null;
    /**
     * Seedling number from the launch extras; bindDetailResponse overwrites it with the loaded
     * detail's sku, which submit, delete and appeal then use.
     */
    private String skuNumber;
    private String intentType;
    private TreeEditPresenter presenter;
    private String commonNameNumber;
    private String cameraSavePath;
    private String cameraThumbPath;
    /**
     * Status handed to submitEdit; it starts as the detail's status and is forced to O on complete
     * when the open switch is visible.
     */
    private String status;

    /**
     * Continues the action that asked for permissions, using permissionRequestType set by the
     * click handler. A two-permission grant starting with CAMERA opens the photo picker with the
     * slots left out of four, e.g. 1 picture already present gives 3. A three-permission grant
     * with type 2 opens the video recorder. The type is reset to 0 afterwards so a later unrelated
     * grant opens nothing.
     */
    @Override
    protected void getPermissionSuccessDo(String[] successPermission) {
        AnyLayerDia.getInstance().dismissPermissionExplain();
        if (successPermission.length == 2 && successPermission[0].equals(Manifest.permission.CAMERA)) {
            if (picAddMode == 0 && permissionRequestType == 1) {// 申请的相机权限
                DialogManager.showPhotoPicker(this, 4 - picList.size());
            }
        }
        if (successPermission.length == 3 && permissionRequestType == 2) {// 申请的视频权限
            DialogManager.showVideoRecorder(this, 0);
        }
        permissionRequestType = 0;
    }

    @Override
    protected void getPermissionFailDo(String[] failPermission) {
        // Closes the explanation overlay that showCameraPermissionNotice or
        // showAudioPermissionNotice may have shown, and clears the pending type so no picker
        // opens.
        AnyLayerDia.getInstance().dismissPermissionExplain();
        permissionRequestType = 0;
    }

    /**
     * Builds a half-mode request carrying only the promotion level, warehouse and seedling, with
     * both prices set to null, unlike the full request from buildEditRequest. onActionButtonClick
     * sends it with level productAdvLevel1.
     */
    public FastPublishEditSubmitRequest buildAdvRequest(String adLevel, String warehouseNumber, String skuNumber) {//adLevel:推广标识  warehouseNumber:苗圃编号  skuNumber:苗木编号
        FastPublishEditSubmitRequest fastPublishEditSubmitRequest = new FastPublishEditSubmitRequest();
        fastPublishEditSubmitRequest.setEdit_mode("half");
        fastPublishEditSubmitRequest.setPrice(null);
        fastPublishEditSubmitRequest.setPrice_end(null);
        fastPublishEditSubmitRequest.setAdv_service_level(adLevel);// 推广标识
        fastPublishEditSubmitRequest.setWarehouse_number(warehouseNumber);// 苗圃
        fastPublishEditSubmitRequest.setSeedling_number(skuNumber);// 苗木
        return fastPublishEditSubmitRequest;
    }

    /**
     * Reads listItem, skuNumber and type from the launch extras on first creation, or from the
     * saved bundle after recreation, using the keys launchWithEventPath writes. The presenter is
     * created here, before initView, and asked for the publish data; when listItem is present its
     * own sku number is used instead of the separate skuNumber extra.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {// 由意图创建
            // getExtras must be non-null here; launch and launchWithEventPath always put extras on
            // the intent.
            Bundle bundle = getIntent().getExtras();
            listItem = (OnSaleListItemBean) bundle.get("data");
            skuNumber = (String) bundle.get("skuNumber");
            intentType = (String) bundle.get("type");

        } else {// 由保存状态创建
            listItem = (OnSaleListItemBean) savedInstanceState.get("data");
            skuNumber = (String) savedInstanceState.get("skuNumber");
            intentType = (String) savedInstanceState.get("type");
        }
        if (listItem != null) {
            presenter = new TreeEditPresenter(this);
            LogUtil.debug("ST>>>", "保存赋值type" + intentType);
            presenter.fetchPublishData(listItem.getSku_number(), intentType);
        } else {
            presenter = new TreeEditPresenter(this);
            LogUtil.debug("ST>>>", "保存赋值type" + intentType);
            presenter.fetchPublishData(skuNumber, intentType);
        }


    }

    @Override
    public void onVideoUploaded(String path1) {
        videoUrl = path1;
        videoList.clear();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path1);
        videoList.add(localMedia);
        runOnUiThread(() -> showVideoPreview(path1));
        LogUtil.debug("ST>>>视频的播放URL", path1);
    }

    @Override
    public void onVideoUploadStart() {
        runOnUiThread(() -> showVideoUploading());
    }

    @Override
    public void onProgress(int progress) {
        if (videoFailed == false) {
            videoFailed = true;
            runOnUiThread(() -> showVideoProcessFailed());
        }
    }

    @Override
    public void onLoaded() {
        videoFailed = false;
        loadingDialog.loadFailed();
        new Handler().postDelayed(() -> {
            dismissVideoProcessing();
        }, 3000);
    }

    @Override
    public void onVideoUploadSuccess() {
        runOnUiThread(() -> showUploadSuccess());
    }

    @Override
    public void onVideoUploadFailed() {
        showContentView();
    }

    @Override
    public void onPathReady(String originalPath) {
        videoFailed = false;
        runOnUiThread(() -> dismissVideoFailure());
        presenter.checkDuplicate(originalPath);
    }

    /**
     * Starts compression of a picked video, passing this activity as the callback object.
     */
    private void uploadSelectedMedia(LocalMedia media) {
        MediaHelper.getInstance().compressVideoUnder16s(media, this);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_edit_modify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        watchKeyboardLayout();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getDataFromIntentOrSavedInstance(savedInstanceState);
        //初始化View
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initViewListener();
        bindFooterClicks();
        // When the caller passed an event path, it is extended with this screen's segment and
        // tracked once; the complete handler later appends a success segment to it.
        String eventPathStr = getIntent().getStringExtra(CommonUtil.PRE_EVENT_PATH);
        if (!TextUtils.isEmpty(eventPathStr)) {
            this.setEventPath(eventPathStr, "mmbj");
            CommonUtil.trackEvent(this.eventPath, "");
        }
    }

    /**
     * Wires the video controls in both places they appear, the footer inside the picture list and
     * the main video row; refreshMediaLayout decides which set is visible at a time.
     */
    private void bindFooterClicks() {
        footerVideoDelete.setOnClickListener(v -> {//视频删除事件
            onFooterVideoDelete(v);
        });
        ivVideoDelMain.setOnClickListener(v -> {//视频删除事件
            onMainVideoDelete(v);
        });
        footerVideoThumb.setOnClickListener(v -> {//视频的预览
            playVideoThumb(v);
        });
        ivVideoMain.setOnClickListener(v -> {//视频的预览
            playVideoMain(v);
        });
        footerVideoAdd.setOnClickListener(v -> {
            onFooterVideoAdd(v);
        });
        ivVideoAddMain.setOnClickListener(v -> {
            onVideoAdd(v);
        });
    }

    // 键盘弹出时收起底部操作栏，收起时恢复
    private void watchKeyboardLayout() {
        // Treats the keyboard as open when the hidden part of the window exceeds a quarter of the
        // root height, e.g. root 2000 px with visible bottom 1200 px hides 800 px, more than 500.
        // The height checks let each branch replace the layout params only on a state change
        // rather than on every layout pass; the closed state restores a 70 dp bar.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                if (decorView.getRootView().getHeight() - rect.bottom > decorView.getRootView().getHeight() / 4) {
                    if (mLlButton.getHeight() != 0) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        mLlButton.setLayoutParams(params);
                    }
                } else if (mLlButton.getHeight() == 0) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtil.dp2px(70));
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    mLlButton.setLayoutParams(params);
                }
            }
        });
    }


    /**
     * Views inside the picture list's footer; initView assigns them and refreshMediaLayout toggles
     * them.
     */
    private ImageView footerPicAdd, footerVideoThumb, footerVideoDelete, footerVideoAdd;
    private RelativeLayout footerVideoLayout;
    private LinearLayout footerLayout;

    /**
     * Requests the seat counts asynchronously, sets the member-level caption, then builds the
     * spec, video and picture lists. The picture list cannot scroll horizontally and reorders by
     * drag with swipe disabled; the footer holding the add and video controls is attached as the
     * adapter footer, and the action button click is throttled.
     */
    private void initView() {
        NetRequestHelper.getInstance().requestSeedlingSeat(seedlingSeatResponse -> showVipBooth(seedlingSeatResponse));
        // Levels 1 to 4 get their own captions, 9 and 10 share the purchase-member caption, and
        // any other value, including an empty one, falls to the non-member text.
        switch (UserBiz.getVip_levle()) {
            case "1":// 1:白银会员 2: 黄金会员 3:钻石会员 4:皇冠会员
                tvVipBooth.setText("您当前为白银会员，剩余苗木展位为：");
                break;
            case "2":
                tvVipBooth.setText("您当前为黄金会员，剩余苗木展位为：");
                break;
            case "3":
                tvVipBooth.setText("您当前为钻石会员，剩余苗木展位为：");
                break;
            case "4":
                tvVipBooth.setText("您当前为皇冠会员，剩余苗木展位为：");
                break;
            case "9":
            case "10":
                tvVipBooth.setText("您当前为采购会员，剩余苗木展位为：");
                break;
            default://非会员
                tvVipBooth.setText("您当前为非会员，剩余苗木展位为：");
                break;
        }
        if (executor == null) {
            executor = new GlobalExecutor();
        }
        rvSpecSelect.setLayoutManager(new LinearLayoutManager(this));
        specAdapter = new SpecSelectItemAdapter();
        rvSpecSelect.setAdapter(specAdapter);
        /**
         * 处理视频数据
         */
        LinearLayoutManager videoAddGridManager = new LinearLayoutManager(this);
        videoAddGridManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyVideoAdd.setLayoutManager(videoAddGridManager);
        mediaAdapter = new MediaRecyAdapter();
        mRecyVideoAdd.setAdapter(mediaAdapter);
        // Starts empty; bindDetailResponse later hands it picList.
        picAdapter = new McPicChooseAdapter(1, new ArrayList<String>());

        LinearLayoutManager picAddGridManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        picAddGridManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyPicUpload.setLayoutManager(picAddGridManager);

        // The drag callback wraps picAdapter, so ItemTouchHelper moves items within the adapter's
        // own data; the end of a drag is handled in onItemDragEnd.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(picAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyPicUpload);
        // 关闭滑动删除
        picAdapter.disableSwipeItem();
        // 开启拖动
        picAdapter.setItemDragListener(this);
        picAdapter.enableDragItem(itemTouchHelper);
        picAdapter.setItemSwipeListener(this);
        mRecyPicUpload.setAdapter(picAdapter);

        footerView = getLayoutInflater().inflate(R.layout.item_upload_add_pic, mRecyPicUpload, false);
        footerLayout = (LinearLayout) footerView.findViewById(R.id.llLayout);
        // The llLayout part of the footer stays hidden; only the add, thumbnail and demo controls
        // inside it are used.
        footerLayout.setVisibility(View.GONE);
        footerPicAdd = (ImageView) footerView.findViewById(R.id.iv_pic_add);
        footerVideoLayout = (RelativeLayout) footerView.findViewById(R.id.rl_add_video_list);
        footerVideoThumb = (ImageView) footerView.findViewById(R.id.iv_video_thumb);
        footerVideoDelete = (ImageView) footerView.findViewById(R.id.iv_video_del);
        footerVideoAdd = (ImageView) footerView.findViewById(R.id.footer_video_add);
        picAdapter.addFooterView(footerView);
        footerLabel = (TextView) footerView.findViewById(R.id.btn_example);
        TextView demo = footerView.findViewById(R.id.demo);
        demo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        demo.setOnClickListener(v -> {
            openUploadDemo(v);
        });
        loadingDialog = new LoadingDialog(this);
        // 防暴力点击
        RxView.clicks(mBtnAction).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> onActionRxClick(unit));

    }

    private TextView footerLabel;


    private void initViewListener() {
        // Sets the camera request type before asking for permissions so getPermissionSuccessDo
        // knows to open the photo picker, and shows the one-time explanation next to the system
        // prompt.
        footerView.findViewById(R.id.iv_pic_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picAddMode = 0;
                permissionRequestType = 1;
                requestPermissions(RequestCode._CAMERA_STORAGE);
                showCameraPermissionNotice();
            }
        });
        // Every stock edit re-runs the change check, which skips an empty field and otherwise
        // parses the text as an int.
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshChangeState("stock");
            }
        });
        // Child clicks on a picture remove it, taps on a picture open the viewer, and the video
        // list gets matching delete and preview handlers.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> removePic(adapter, view, position));
        mediaAdapter.setOnItemChildClickListener((adapter, view, position) -> onVideoItemDelete(adapter, view, position));
        mediaAdapter.setOnItemClickListener((adapter, view, position) -> previewVideoItem(adapter, view, position));
        picAdapter.setOnItemClickListener((adapter, view, position) -> openTicketCover(adapter, view, position));
    }

    /**
     * Latest detail from onDetailLoaded; the promotion dialog reads its balance and the price
     * watchers compare against its prices.
     */
    private FastPublish02DetailResponse detail;
    /**
     * Gate for submitting: true when the listing was reported fewer than 3 times or after any
     * picture upload succeeds; otherwise complete asks the user to change pictures.
     */
    private boolean photoEdited = false;

    /**
     * Fills every field from the loaded detail. editedDetail, originalDetail and specDetail all
     * start as this same object, so values refreshChangeState normalises on originalDetail are
     * seen through the others until the spec editor result replaces editedDetail and specDetail.
     * Listeners for sale type, negotiable, remark, prices and serial number are attached only
     * after the initial values are set, and setCompleteEnabled(false) at the end leaves complete
     * disabled after setup.
     */
    private void bindDetailResponse(FastPublish02DetailResponse detail) {
        if (detail == null)
            return;
        editedDetail = detail;
        originalDetail = detail;
        specDetail = detail;
        originalSaleStatus = detail.getSales_type();
        if (!TextUtils.isEmpty(editedDetail.getUnreal_reason())) {
            llRealReason.setVisibility(View.VISIBLE);
            // The pre-draw listener removes itself first, so the line count is read once after
            // layout; more than three lines collapses the text to three with an ellipsis and shows
            // the expand toggle.
            tvRealError.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvRealError.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 超过3行时折叠并显示展开按钮
                    if (tvRealError.getLineCount() > 3) {
                        tvRealError.setMaxLines(3);
                        tvRealError.setEllipsize(TextUtils.TruncateAt.END);
                        tvRealError.setText(editedDetail.getUnreal_reason());
                        textPlusEdit.setVisibility(View.VISIBLE);
                        textPlusEdit.setText("展开详细");
                        textPlusEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                    }
                    return true;
                }
            });
            tvRealError.setText(editedDetail.getUnreal_reason());
            tvRealReasonTime.setText(editedDetail.getReal_review_time());
            textPlusEdit.setOnClickListener(v -> toggleRealReason(v));
        }
        if (detail.getWarehouse_number() != null) {
            warehouseNumber = detail.getWarehouse_number();
        }
        // Cached warehouses are appended to warehouseList; only when the cache is empty is the
        // list fetched, and onWarehouseListLoaded then performs the same lookup. The matching
        // entry is flagged selected so the warehouse picker opens on it.
        warehouseList.addAll(SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class));
        if (warehouseList.size() != 0) {
            for (int i = 0; i < warehouseList.size(); i++) {
                if (warehouseNumber.equals(warehouseList.get(i).getNumber())) {
                    tvMiaoPuNameEdit.setText(warehouseList.get(i).getName());
                    warehouseList.get(i).setSelected(true);
                    break;
                }
            }
        } else {
            UserCompanyUtil.getInstance().requestWarehouseList(result -> onWarehouseListLoaded(result));
        }
        // These values are the baseline that the open switch, the negotiable box and the radio
        // group are compared against in refreshChangeState.
        isOpen = "1".equals(originalDetail.getIs_open());
        isNegotiable = originalDetail.is_egotiable();
        salesType = originalDetail.getSales_type();
        if (!TextUtils.isEmpty(detail.getReport_reason_sup())) {
            warning_update_tip_view.setVisibility(View.VISIBLE);
            // A supplement such as A|B is split on the pipe into two labels; without a pipe the
            // tip view is shown with its labels left as they are.
            if (detail.getReport_reason_sup().contains("|")) {
                String reportAll = detail.getReport_reason_sup();
                String[] strings = reportAll.split("\\|");
                warning_update_tip_lab.setText(strings[0]);
                warning_update_tip_lab2.setText(strings[1]);
            }
        } else warning_update_tip_view.setVisibility(View.GONE);
        //苗木编号
        if (!TextUtils.isEmpty(editedDetail.getSerialNumber())) {
            etTreeNum.setText(editedDetail.getSerialNumber());
        }

        skuNumber = detail.getSku_number();
        status = detail.getStatus();
        showVideoFromDetail(detail);
        if (detail.getPhotoTime() != null) {
            mTvCreateTime.setText(detail.getPhotoTime());
            mTvCreateTime.setVisibility(View.VISIBLE);
        } else {
            mTvCreateTime.setVisibility(View.GONE);
        }
        // Three cases set the bottom action. A reported listing shows the appeal button only when
        // is_report is N and otherwise hides the switch and the whole bar. A withdrawn listing
        // with a reason shows that reason and hides the switch. Any other listing keeps the switch
        // and, when a promotion level is present, relabels the button as already promoting, which
        // onActionButtonClick checks by its text.
        if (detail.getIs_report() != null) {// 存在举报
            if (detail.getReport_reason() != null) {
                showReportInfo(detail);
            }
            if ("N".equals(detail.getIs_report())) {
                mBtnAction.setText("申诉");
                mBtnAction.setVisibility(View.VISIBLE);
                mBtnAction.setTextColor(ContextCompat.getColor(this, R.color.global_red));
                mBtnAction.setBackgroundResource(R.drawable.btn_stroke_ff6666_corners_54dp);
                mSbOpen.setVisibility(View.VISIBLE);
                mLlButton.setVisibility(View.VISIBLE);
            } else {
                // 隐藏开关按钮
                mSbOpen.setVisibility(View.GONE);
                // 隐藏底部操作栏
                mLlButton.setVisibility(View.GONE);
            }
        } else if ("W".equals(detail.getStatus())) {
            if (detail.getReport_reason() != null) {
                showWithdrawReason(detail);
                mSbOpen.setVisibility(View.GONE);
            } else {
                mSbOpen.setVisibility(View.VISIBLE);
            }

        } else {
            mSbOpen.setVisibility(View.VISIBLE);
            if (detail.getAdv_service_level() != null) {

                mBtnAction.setTextColor(Color.parseColor("#666666"));
                mBtnAction.setText("推广中");
            }
        }


        detail.getSeedling_off_reason_list();
        seedlingTypeNumber = detail.getSeedling_type_number();
        seedlingTypeNumber2 = detail.getSeedling_type_number2();
        // 上下架
        mSbOpen.setOnCheckedChangeListener(null);
        if ("1".equals(detail.getIs_open())) {
            mSbOpen.setChecked(true);
            mSbOpen.setTextColor(Color.parseColor("#00ae66"));
            mSbOpen.setThumbColorRes(com.baidu.idl.face.platform.ui.R.color._00ae66);
        } else {
            mSbOpen.setChecked(false);
            mSbOpen.setTextColor(Color.parseColor("#ff6666"));
            mSbOpen.setThumbColorRes(R.color.global_red);
        }
        mSbOpen.setOnCheckedChangeListener(this);
        // 预售
        if (!"promotion".equals(detail.getSales_type()) && !"choicest".equals(detail.getSales_type()) && !TextUtils.isEmpty(detail.getPresale_time())) {
            "presale".equals(detail.getOff_status());
        }
        commonNameNumber = detail.getCommon_name_number();
        baseName = detail.getBase_name();
        mTvRealName.setText(detail.getBase_name());

        if (TextUtils.isEmpty(detail.getCommon_names())) {
            mTvAlias.setVisibility(View.GONE);
        } else {
            mTvAlias.setVisibility(View.VISIBLE);
            String commonNames = detail.getCommon_names();
            mTvAlias.setText("常用名：" + commonNames);
        }
        // 库存
        mEtCount.setText("" + detail.getInventory());
        tvUnitEdit.setText(detail.getUnit());
        mEtRemark.setText(detail.getRemark());
        // 显示价格说明
        mLlPriceExplain.setVisibility(detail.is_egotiable() ? View.VISIBLE : View.GONE);
        mCb.setChecked(detail.is_egotiable());

        // 图片展示
        picList = new ArrayList<>(detail.getList_image());
        mLlUploadPicDec.setVisibility(picList.size() < 2 ? View.GONE : View.VISIBLE);
        picAdapter.setNewData(picList);

        // The report count also becomes the adapter's select count; below 3 reports the user may
        // submit without replacing pictures.
        if (detail.getGot_reported() < 3) {
            photoEdited = true;
        }
        picAdapter.setSelectCount(detail.getGot_reported());
        picAdapter.notifyDataSetChanged();

        List<SeedlingModelParamsBean> seedlingModelParams = new ArrayList<>();
        List<FastPublish02DetailBean> array = detail.getDetails();
        for (int i = 0; i < array.size(); i++) {
            SeedlingModelParamsBean SeedLingModelParamsBean = new SeedlingModelParamsBean();
            SeedLingModelParamsBean.setName(array.get(i).getName());
            SeedLingModelParamsBean.setNumber(array.get(i).getNumber());
            SeedLingModelParamsBean.setUnit(array.get(i).getUnit());
            SeedLingModelParamsBean.setValue_begin(array.get(i).getValue_begin());
            SeedLingModelParamsBean.setValue_end(array.get(i).getValue_end());
            seedlingModelParams.add(SeedLingModelParamsBean);
        }
        List<SeedlingTypeSecondListBean> list2 = new ArrayList<>();
        // Gives every second-level type a combined name of its parent's name plus its own, marks
        // it checked when its number equals seedlingTypeNumber2, and marks each first-level type
        // checked when its number equals seedlingTypeNumber.
        if (detail.getSeedling_base_params() != null) {
            List<SeedlingTypeListBean> seedling_type_list = detail.getSeedling_base_params().getSeedling_type_list();
            for (int j = 0; j < seedling_type_list.size(); j++) {
                List<SeedlingTypeSecondListBean> second_seedling_type_list = seedling_type_list.get(j).getSecond_seedling_type_list();
                for (int i = 0; i < second_seedling_type_list.size(); i++) {
                    second_seedling_type_list.get(i).setCombineName(seedling_type_list.get(j).getName() + second_seedling_type_list.get(i).getName());
                    if (seedlingTypeNumber2.equals(second_seedling_type_list.get(i).getNumber())) {
                        second_seedling_type_list.get(i).setChecked(true);
                        second_seedling_type_list.get(i).getCombineName();
                        list2.addAll(second_seedling_type_list);
                    } else {
                        second_seedling_type_list.get(i).setChecked(false);
                    }

                }
                if (seedlingTypeNumber.equals(seedling_type_list.get(j).getNumber())) {
                    seedling_type_list.get(j).setChecked(true);
                } else {
                    seedling_type_list.get(j).setChecked(false);
                }
            }
        }

        // Both sale-type strings default to normal and are then set to the loaded type; an empty
        // sales type is treated like normal and checks rb_0. For normal and choicest a negotiable
        // listing blanks both price fields and ticks the box, while promotion always shows the
        // prices, the required-price note and hides the explanation.
        pendingSaleType = "normal";
        saleType = "normal";
        if ("normal".equals(detail.getSales_type()) || "".equals(detail.getSales_type())) {
            mTvCashDec.setVisibility(View.GONE);
            mLlPriceExplain.setVisibility(View.VISIBLE);
            mRg0.check(R.id.rb_0);
            mLlMoney.setVisibility(View.VISIBLE);
            if (detail.getPrice().length() > 0) {
                mEtMin.setText(detail.getPrice());
                mEtMax.setText(detail.getPrice_end());
            }
            if (detail.is_egotiable()) {
                mEtMin.setText("");
                mEtMin.clearFocus();
                mEtMax.setText("");
                mEtMax.clearFocus();
                mCb.setChecked(true);
                LogUtil.debug("St>>>", "面议");
            } else {
                mCb.setChecked(false);
            }
        } else if ("promotion".equals(detail.getSales_type())) {
            mRg0.check(R.id.rb_1);
            //根据视频是否存在决定显示状态
            if (!TextUtils.isEmpty(detail.getVideo_url())) {
                mRecyVideoAdd.setVisibility(View.VISIBLE);
                mRlVideoAddDec.setVisibility(View.GONE);
            } else {
                mRecyVideoAdd.setVisibility(View.GONE);
                mRlVideoAddDec.setVisibility(View.VISIBLE);
            }
            mEtMin.setText(detail.getPrice());
            mEtMax.setText(detail.getPrice_end());
            mLlMoney.setVisibility(View.VISIBLE);
            mTvCashDec.setVisibility(View.VISIBLE);
            mLlPriceExplain.setVisibility(View.GONE);
            mTvCashDec.setTextColor(Color.parseColor("#ff6666"));
            mTvCashDec.setText("必须要填写价格");
            pendingSaleType = "promotion";
            saleType = "promotion";
        } else if ("choicest".equals(detail.getSales_type())) {
            mRg0.check(R.id.rb_2);
            //根据视频是否存在决定显示状态
            if (!TextUtils.isEmpty(detail.getVideo_url())) {
                mRecyVideoAdd.setVisibility(View.VISIBLE);
                mRlVideoAddDec.setVisibility(View.GONE);
            } else {
                mRecyVideoAdd.setVisibility(View.GONE);
                mRlVideoAddDec.setVisibility(View.VISIBLE);
            }
            mEtMin.setText(detail.getPrice());
            mEtMax.setText(detail.getPrice_end());
            mLlMoney.setVisibility(View.VISIBLE);
            mLlPriceExplain.setVisibility(View.VISIBLE);
            mTvCashDec.setTextColor(Color.parseColor("#00ae66"));
            mTvCashDec.setVisibility(View.GONE);
            pendingSaleType = "choicest";
            saleType = "choicest";
            if (detail.is_egotiable()) {
                mEtMin.setText("");
                mEtMin.clearFocus();
                mEtMax.setText("");
                mEtMax.clearFocus();
                mCb.setChecked(true);
                LogUtil.debug("St>>>", "面议");
            } else {
                mCb.setChecked(false);
            }
        }
        // 销售类型选择
        mRg0.setOnCheckedChangeListener((group, checkedId) -> onSaleTypeChecked(group, checkedId));
        // 控制面议
        mCb.setOnCheckedChangeListener((buttonView, isChecked) -> onNegotiableChanged(buttonView, isChecked));
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshChangeState("remark");
                // Shows the length against a 100 limit, e.g. 37/100.
                tvRemarkNum.setText(s.length() + "/100");
            }
        });
        mEtMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recolours both fields through isPriceRangeValid, then copies the typed minimum
                // into both hints, so an empty maximum later resolves to it in valueOrDefault;
                // e.g. minimum 20 with maximum left empty submits 20 to 20. Clearing the field
                // restores the placeholder hints.
                isPriceRangeValid();

                String max_priceS = s.toString();

                if (TextUtils.isEmpty(max_priceS)) {
                    mEtMin.setHint("最小值");
                    mEtMax.setHint("最大值");
                } else {
                    mEtMin.setHint(s.toString());
                    mEtMax.setHint(s.toString());
                }
                if (max_priceS.equals(detail.getPrice()) && (mRg0.getCheckedRadioButtonId() != R.id.rb_1 || !"promotion".equals(pendingSaleType)) && mRg0.getCheckedRadioButtonId() == R.id.rb_2) {
                    "choicest".equals(pendingSaleType);
                }
                refreshChangeState("price_min");
            }
        });
        mEtMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the minimum watcher: the typed maximum becomes both hints, so an empty
                // minimum falls back to it, and clearing restores the placeholders.
                isPriceRangeValid();

                String max_priceS = s.toString();

                if (TextUtils.isEmpty(max_priceS)) {
                    mEtMax.setHint("最大值");
                    mEtMin.setHint("最小值");
                } else {
                    mEtMax.setHint(s.toString());
                    mEtMin.setHint(s.toString());
                }
                if (max_priceS.equals(detail.getPrice_end()) && (mRg0.getCheckedRadioButtonId() != R.id.rb_1 || !"promotion".equals(pendingSaleType)) && mRg0.getCheckedRadioButtonId() == R.id.rb_2) {
                    "choicest".equals(pendingSaleType);
                }
                refreshChangeState("price_min");
            }
        });

        // Focusing either price field unticks negotiable, which through onNegotiableChanged
        // updates isNegotiable and the change state.
        mEtMin.setOnFocusChangeListener((v, hasFocus) -> onMinPriceFocus(v, hasFocus));
        mEtMax.setOnFocusChangeListener((v, hasFocus) -> onMaxPriceFocus(v, hasFocus));

        etTreeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshChangeState("tree_num");
            }
        });
        // Records that the error stub has been inflated.
        mErrorinfoStub.setOnInflateListener((stub, inflated) -> onErrorStubInflated(stub, inflated));

        // initParamList runs on editedDetail before bindParamViews reads its categories and spec
        // values; bindParamViews also records the baseline for the parameter comparison and runs a
        // change check.
        editedDetail.initParamList();
        bindParamViews();
        setCompleteEnabled(false);
        refreshMediaLayout();
    }

    private void onErrorStubInflated(ViewStub stub, View inflated) {
        stubInflated = true;
    }

    /**
     * Resets the select count to 0, removes the picture at the clicked position, then refreshes
     * the media layout, the reorder hint and the change state.
     */
    private void removePic(BaseQuickAdapter adapter, View view, int position) {
        picAddMode = 0;
        picAdapter.setSelectCount(0);
        picAdapter.remove(position);
        refreshMediaLayout();
        mLlUploadPicDec.setVisibility(picList.size() < 2 ? View.GONE : View.VISIBLE);
        refreshChangeState("image");
    }

    /**
     * Deleting from the video list clears videoUrl and shows the add placeholder again; this path
     * shows no member warning, unlike the footer and main delete buttons.
     */
    private void onVideoItemDelete(BaseQuickAdapter adapter, View view, int position) {
        mRlVideoAddDec.setVisibility(View.VISIBLE);
        mRecyVideoAdd.setVisibility(View.GONE);
        mediaAdapter.remove(position);

        videoUrl = "";
        refreshChangeState("video_del");
    }

    /**
     * Plays the tapped entry's path in a full-screen portrait player; onBackPressed lets
     * MediaPlayerManager take the back key first.
     */
    private void previewVideoItem(BaseQuickAdapter adapter, View view, int position) {

        VideoView playerView = new VideoView(this);
        playerView.setUp(mediaAdapter.getData().get(position).getPath());
        playerView.setControlPanel(new McPublishControlPanel(this));
        playerView.start();
        playerView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);


    }

    /**
     * Opens the picture viewer on the whole list at the tapped position with isDelete true; a
     * DeleteImageEvent is handled by onEventMainThread, which removes the picture at the event's
     * position.
     */
    private void openTicketCover(BaseQuickAdapter adapter, View view, int position) {


        picAddMode = 0;
        Intent intent = new Intent(this, TicketCoverActivity.class);
        intent.putExtra("data", (Serializable) picList);
        intent.putExtra("position", position);
        intent.putExtra("isDelete", true);
        startActivity(intent);
    }

    /**
     * Clears the video once the warning dialog confirms, then refreshes layout and change state.
     */
    private void clearVideoNonMemberMenu(String[] strings) {
        videoUrl = "";
        videoList.clear();

        refreshMediaLayout();
        refreshChangeState("video_del");
    }

    private void clearVideoSilverMenu(String[] strings) {
        videoUrl = "";
        videoList.clear();

        refreshMediaLayout();
        refreshChangeState("video_del");
    }

    /**
     * Members with a level other than 0, 9 and 10 delete at once. Purchase members (9, 10) and
     * non-members (empty or 0) first see a warning whose first three characters are red, and the
     * clearing runs from the dialog callback.
     */
    private void onFooterVideoDelete(View v) {

        if (!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) {//会员的VIP
            if ("9".equals(UserBiz.getVip_levle()) || "10".equals(UserBiz.getVip_levle())) {//采购会员

                SpannableString sp = new SpannableString("注意：您当前为非白银或以上会员删除该视频后，将无法再次上传，请谨慎。 ");
                //第一个参数：前景色的意思（就是字体颜色了），第二个参数：是开始位置，第三个是结束位置
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_red)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AnyLayerDia.getInstance().showVideoDeleteWarning(this, sp, "treeEdit", (s) -> {
                    clearVideoSilverMenu(s);
                });
            } else {
                videoUrl = "";
                videoList.clear();

                refreshMediaLayout();
                refreshChangeState("video_del");
            }
        } else {
            SpannableString sp = new SpannableString("注意：您当前为非会员，删除该视频后，将无法再次上传，请谨慎。 ");
            //第一个参数：前景色的意思（就是字体颜色了），第二个参数：是开始位置，第三个是结束位置
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_red)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AnyLayerDia.getInstance().showVideoDeleteWarning(this, sp, "treeEdit", (s) -> {
                clearVideoNonMemberMenu(s);
            });


        }

    }

    /**
     * Clears the video once the warning dialog confirms, then refreshes layout and change state.
     */
    private void clearVideoNonMemberMain(String[] strings) {
        videoUrl = "";
        videoList.clear();
        refreshMediaLayout();
        refreshChangeState("video_del");
    }

    private void clearVideoSilverMain(String[] strings) {
        videoUrl = "";
        videoList.clear();

        refreshMediaLayout();
        refreshChangeState("video_del");
    }

    /**
     * Same member rules as onFooterVideoDelete, for the delete button in the main video row.
     */
    private void onMainVideoDelete(View v) {
        if (!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) {//会员的VIP
            if ("9".equals(UserBiz.getVip_levle()) || "10".equals(UserBiz.getVip_levle())) {//采购会员

                SpannableString sp = new SpannableString("注意：您当前为非白银或以上会员删除该视频后，将无法再次上传，请谨慎。 ");
                //第一个参数：前景色的意思（就是字体颜色了），第二个参数：是开始位置，第三个是结束位置
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_red)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AnyLayerDia.getInstance().showVideoDeleteWarning(this, sp, "treeEdit", (s) -> {
                    clearVideoSilverMain(s);
                });
            } else {
                videoUrl = "";
                videoList.clear();

                refreshMediaLayout();
                refreshChangeState("video_del");
            }
        } else {
            SpannableString sp = new SpannableString("注意：您当前为非会员，删除该视频后，将无法再次上传，请谨慎。 ");
            //第一个参数：前景色的意思（就是字体颜色了），第二个参数：是开始位置，第三个是结束位置
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_red)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AnyLayerDia.getInstance().showVideoDeleteWarning(this, sp, "treeEdit", (s) -> {
                clearVideoNonMemberMain(s);
            });


        }


    }


    /**
     * Plays videoUrl, the current loaded or uploaded video, full screen in portrait.
     */
    private void playVideoThumb(View view) {

        VideoView playerView = new VideoView(this);
        playerView.setUp(videoUrl);
        playerView.setControlPanel(new McPublishControlPanel(this));
        playerView.start();
        playerView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);


    }

    private void playVideoMain(View view) {
        VideoView playerView = new VideoView(this);
        playerView.setUp(videoUrl);
        playerView.setControlPanel(new McPublishControlPanel(this));
        playerView.start();
        playerView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

    }

    /**
     * Only levels found inside the text 1,2,3,4 may record, e.g. 3 requests camera, audio and
     * storage with request type 2; 9 or 10 is told silver or above is needed, and any other level,
     * or none, gets the not-a-member dialog.
     */
    private void onFooterVideoAdd(View view) {
        if (!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) {//会员的VIP
            if ("1,2,3,4".contains(UserBiz.getVip_levle())) {
                permissionRequestType = 2;
                requestPermissions(RequestCode._CAMERA_AUDIO_STORAGE);
                showAudioPermissionNotice();
            } else if ("9".equals(UserBiz.getVip_levle()) || "10".equals(UserBiz.getVip_levle())) {//采购会员
                AnyLayerDia.getInstance().showVipRequiredDialog(this, "需要白银或以上会员", "建议：视频详细介绍苗木，获取", "商品优势");

            } else {
                AnyLayerDia.getInstance().showVipRequiredDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");

            }
        } else {
            AnyLayerDia.getInstance().showVipRequiredDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");
        }
    }

    /**
     * With no video yet this follows the onFooterVideoAdd rules; when a video already exists the
     * main add icon instead starts the picture flow with request type 1.
     */
    private void onVideoAdd(View view) {
        if (TextUtils.isEmpty(videoUrl)) {
            if (!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) {//会员的VIP

                if ("1,2,3,4".contains(UserBiz.getVip_levle())) {
                    permissionRequestType = 2;
                    requestPermissions(RequestCode._CAMERA_AUDIO_STORAGE);
                    showAudioPermissionNotice();
                } else if ("9".equals(UserBiz.getVip_levle()) || "10".equals(UserBiz.getVip_levle())) {//采购会员
                    AnyLayerDia.getInstance().showVipRequiredDialog(this, "需要白银或以上会员", "建议：视频详细介绍苗木，获取", "商品优势");

                } else {
                    AnyLayerDia.getInstance().showVipRequiredDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");

                }
            } else {
                AnyLayerDia.getInstance().showVipRequiredDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");
            }


        } else {
            picAddMode = 0;
            permissionRequestType = 1;
            requestPermissions(RequestCode._CAMERA_STORAGE);
            showCameraPermissionNotice();
        }


    }

    /**
     * Switches both the background and the enabled state of complete; its callers are
     * refreshChangeState and the end of bindDetailResponse.
     */
    private void setCompleteEnabled(Boolean completeEnabled) {//完成按钮的状态设置
        if (completeEnabled) {
            LogUtil.debug("yuan", "改变了！！");
            mBtComplete.setBackgroundResource(2131231015);
            mBtComplete.setEnabled(true);
        } else {
            LogUtil.debug("yuan", "啥也没改变了！！");
            mBtComplete.setBackgroundResource(2131231061);
            mBtComplete.setEnabled(false);
        }
    }

    /**
     * Switches the loading dialog's state and closes it three seconds later.
     */
    private void showUploadSuccess() {
        loadingDialog.loadFailed();
        new Handler().postDelayed(() -> {
            dismissLoadingDelayedInner();
        }, 3000);
    }

    /**
     * Configures and shows the shared loading dialog; showVideoProcessFailed reconfigures the same
     * dialog, so whichever ran last decides its texts.
     */
    private void showVideoUploading() {
        loadingDialog.setLoadingText("上传视频...");
        loadingDialog.setSuccessText("上传成功   ");
        loadingDialog.setTextSize(18F);
        loadingDialog.show();
    }

    private String baseName;

    private void dismissAfterAdd() {
        loadingDialog.close();
    }

    /**
     * Swaps the placeholder for the video list, loads a 70 dp centre-cropped frame with 8 dp
     * corners from the video path into both thumbnails while skipping the memory cache, then
     * relays out the media and marks the change; the dialog closes three seconds later.
     */
    private void showVideoPreview(String path) {
        mRlVideoAddDec.setVisibility(View.GONE);
        mRecyVideoAdd.setVisibility(View.VISIBLE);
        mediaAdapter.setNewData(videoList);
        loadingDialog.loadSuccess();
        //视频封面预览
        RequestOptions options = new RequestOptions()
                .override(UiUtil.dp2px(70), UiUtil.dp2px(70))
                .placeholder(R.color.color_f6)
                .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(path)
                .apply(options)
                .into(footerVideoThumb);
        //视频封面预览
        Glide.with(this)
                .load(path)
                .apply(options)
                .into(ivVideoMain);
        refreshMediaLayout();
        refreshChangeState("video_add");

        new Handler().postDelayed(() -> {
            dismissAfterAdd();
        }, 3000);
    }

    private void dismissVideoProcessing() {
        loadingDialog.close();
    }

    private void showVideoProcessFailed() {
        loadingDialog.setLoadingText("处理视频...");
        loadingDialog.setSuccessText("成功         ");
        loadingDialog.setFailedText("压缩视频失败,请选择拍摄");
        loadingDialog.setTextSize(18F);
        loadingDialog.show();
    }

    private void dismissVideoFailure() {
        loadingDialog.close();
    }

    /**
     * salesType, which refreshChangeState compares, changes on every check; saleType, which is
     * submitted, changes here only for normal and otherwise after the quota dialog confirms.
     * isPressed is true only for a touch, so checks made by the dialog's cancel path do not reopen
     * it, and re-picking the type already confirmed skips it.
     */
    private void onSaleTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_0:
                mLlMoney.setVisibility(View.VISIBLE);
                mLlPriceExplain.setVisibility(View.VISIBLE);
                mTvCashDec.setVisibility(View.GONE);
                pendingSaleType = "normal";
                saleType = "normal";
                salesType = "normal";
                refreshChangeState("sale_type");

                break;
            case R.id.rb_1:
                mLlMoney.setVisibility(View.VISIBLE);
                mTvCashDec.setTextColor(Color.parseColor("#ff6666"));
                mTvCashDec.setText("必须要填写价格");
                mTvCashDec.setVisibility(View.VISIBLE);
                mLlPriceExplain.setVisibility(View.GONE);
                if (mRb1.isPressed() && !"promotion".equals(pendingSaleType)) {
                    showSaleTypeDialog(checkedId);
                }
                mRg0.getCheckedRadioButtonId();
                salesType = "promotion";
                refreshChangeState("sale_type");
                break;
            case R.id.rb_2:
                mLlMoney.setVisibility(View.VISIBLE);
                mTvCashDec.setTextColor(Color.parseColor("#00ae66"));
                mLlPriceExplain.setVisibility(View.VISIBLE);
                mTvCashDec.setVisibility(View.GONE);
                mTvCashDec.setText("非必填项");
                mLlPriceExplain.setVisibility(View.VISIBLE);
                if (mRb2.isPressed() && !"choicest".equals(pendingSaleType)) {
                    showSaleTypeDialog(checkedId);
                }
                mRg0.getCheckedRadioButtonId();
                salesType = "choicest";
                refreshChangeState("sale_type");
                break;

            default:
                break;
        }
    }

    /**
     * Last sale type loaded or confirmed; the cancel path of the quota dialog restores the radio
     * group from it.
     */
    private String pendingSaleType = "";

    /**
     * Updates the flag compared in refreshChangeState and blanks the prices when ticked.
     */
    private void onNegotiableChanged(CompoundButton buttonView, boolean isChecked) {
        isNegotiable = isChecked;
        clearPriceIfNegotiable();
        refreshChangeState("isMianyi");
    }

    private void onMinPriceFocus(View v, boolean hasFocus) {
        if (hasFocus) {//获取输入框焦点
            mCb.setChecked(false);//去除掉选择
        }
    }

    private void onMaxPriceFocus(View v, boolean hasFocus) {
        if (hasFocus) {//获取输入框焦点
            mCb.setChecked(false);//去除掉选择
        }
    }


    /**
     * Subscriber for the throttled action button clicks.
     */
    private void onActionRxClick(Unit unit) {
        onActionButtonClick();
    }


    /**
     * Shows the seat row only when the remaining-seat text is found inside 0123, e.g. 2 is shown
     * and 5 hides the row; the total is appended as /N when positive.
     */
    private void showVipBooth(SeedlingSeatResponse seedlingSeatResponse) {
        if ("0123".contains(seedlingSeatResponse.getSeedlingRemainSeat())) {
            if (!TextUtils.isEmpty(seedlingSeatResponse.getSeedlingRemainSeat())) {
                tvBoothNum.setText(seedlingSeatResponse.getSeedlingRemainSeat());
            }
            if (seedlingSeatResponse.getSeedlingSeat() > 0) {
                tvBoothNumTotal.setText("/" + seedlingSeatResponse.getSeedlingSeat());
            }
            if ("无限".equals(seedlingSeatResponse.getSeedlingRemainSeat())) {
                tvMoreVipPublish.setVisibility(View.GONE);
            }
            llVipBooth.setVisibility(View.VISIBLE);
        } else {
            llVipBooth.setVisibility(View.GONE);
        }
    }

    /**
     * Opens warehouse admin in edit mode for the current warehouse; the report shortcut uses it
     * when the reason mentions phone or location.
     */
    private void openWarehouseAdmin(View v) {
        Intent intent = new Intent();
        intent.putExtra("isEdit", true);
        intent.putExtra("wareHouseNumber", warehouseNumber);
        intent.setClass(this, AddMyWareHouseAdminActivity.class);
        startActivity(intent);
    }

    /**
     * The environment check picks the test or the production demo page.
     */
    private void openUploadDemo(View v) {
        CommonWebViewActivity.start(this, "查看示例", MiaoLibApplication.getInstance().getEnvironment().contains("t2") ? "http://tmobi.nursery.example/UploadImgDemo" : "http://mobi.nursery.example/UploadImgDemo");
    }

    /**
     * Scratch buffer for the comma-joined image list built in buildEditRequest.
     */
    private StringBuffer imageListBuilder = new StringBuffer();

    /**
     * Treats null and empty as equal, e.g. null against empty is no difference, null against A is
     * one.
     */
    private boolean isDifferent(String a, String b) {
        if (a == null) a = "";
        if (b == null) b = "";
        return !a.equals(b);
    }

    /**
     * Returns false and colours both fields red only when both hold numbers and the minimum
     * exceeds the maximum, e.g. 50 and 30; if either side is empty it passes and both turn green.
     * Float.parseFloat throws NumberFormatException on text that is not a number.
     */
    private boolean isPriceRangeValid() {
        String priceMinStr = mEtMin.getText().toString();
        String priceMaxStr = mEtMax.getText().toString();
        float priceMin = 0;
        float priceMax = 0;
        if (!priceMinStr.isEmpty() && !priceMaxStr.isEmpty()) {
            priceMin = Float.parseFloat(priceMinStr);
            priceMax = Float.parseFloat(priceMaxStr);

            if (priceMin > priceMax) {
                mEtMin.setTextColor(Color.RED);
                mEtMax.setTextColor(Color.RED);
                return false;
            }
        }
        mEtMin.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.global_green));
        mEtMax.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.global_green));
        return true;
    }

    /**
     * Acts only when the box is ticked; the hints are reset as well, so valueOrDefault no longer
     * picks up a mirrored price.
     */
    private void clearPriceIfNegotiable() {
        if (mCb.isChecked()) {
            mEtMin.setText("");
            mEtMax.setText("");
            mEtMin.clearFocus();
            mEtMax.clearFocus();
            mEtMin.setHint("最小值");
            mEtMax.setHint("最大值");
        }
    }

    private Map paramsByCombineName = new HashMap();

    private int permissionRequestType = 0;//申请权限的类型 0表示不处理 1表示相机事件 2表示视频事件
    /**
     * Shows the camera and storage explanation only while one of those permissions is missing and
     * only the first time, because the stored flag is set before showing; the permission request
     * itself is made by the caller.
     */
    private void showCameraPermissionNotice() {

        if (!hasPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Boolean alreadyShowed=(Boolean) SpHelper.get("permissions_camera_publish_first_isshow", false);
            if(!alreadyShowed){
                SpHelper.put("permissions_camera_publish_first_isshow", true);
                AnyLayerDia.getInstance().showPermissionExplain("相机/存储权限使用说明：", "权限用于拍照/相册使用功能");
            }
        }
    }

    /**
     * Same one-time explanation for the video flow, keyed on RECORD_AUDIO alone and stored under
     * its own flag.
     */
    private void showAudioPermissionNotice() {

        if (!hasPermission(new String[]{Manifest.permission.RECORD_AUDIO})) {
            Boolean alreadyShowed=(Boolean) SpHelper.get("permissions_audio_publish_first_isshow", false);
            if(!alreadyShowed){
                SpHelper.put("permissions_audio_publish_first_isshow", true);
                AnyLayerDia.getInstance().showPermissionExplain("相机/录音/存储权限使用说明：", "权限用于拍照/录制视频/相册使用功能");
            }
        }
    }

    /**
     * Sale type sent in buildEditRequest and tracking events; onSaleTypeChecked explains how it
     * differs from salesType and pendingSaleType.
     */
    private String saleType;
    private String plantCategory;
    /**
     * editedDetail carries the spec values to submit, originalDetail is the baseline for change
     * detection and specDetail is what the spec editor opens with; all three start as the loaded
     * detail.
     */
    private FastPublish02DetailResponse editedDetail;
    private FastPublish02DetailResponse originalDetail;
    private FastPublish02DetailResponse specDetail;
    /**
     * Needs quotaResponse from onQuotaLoaded; until it arrives this only shows a wait message and
     * asks the presenter to reload. Confirm commits the chosen type to saleType and
     * pendingSaleType. Cancel restores the radio buttons and prices from pendingSaleType; those
     * setChecked calls rerun onSaleTypeChecked without a press, so salesType follows the restored
     * choice.
     */
    private void showSaleTypeDialog(int checkedId) {
        if (quotaResponse == null) {
            ToastUtil.showTip(this, "名额数据加载中，请稍后再试！");
            presenter.loadData();//刷新名额
            presenter.loadData();
            return;
        }
        DialogBuilder.showSaleQuotaDialog(this, quotaResponse, checkedId == R.id.rb_1 ? "promotion" : "choicest", new DialogBuilder.EditDialogCallback() {

            @Override
            public void onTextConfirm(String content) {
                //点击了确认按钮
                LogUtil.debug("St>>>onPositiveClick", TreePublishEditAc.this.pendingSaleType);
                if (checkedId == R.id.rb_2) {//精品
                    saleType = "choicest";
                    pendingSaleType = "choicest";
                } else if (checkedId == R.id.rb_1) {//推广
                    saleType = "promotion";
                    pendingSaleType = "promotion";
                }
            }

            @Override
            public void onNegativeClick() {
                //点击了取消按钮，恢复之前的销售类型
                if ("choicest".equals(pendingSaleType)) {
                    mRb0.setChecked(false);
                    mRb1.setChecked(false);
                    mRb2.setChecked(true);
                    mEtMin.setText(editedDetail.getPrice());
                    mEtMax.setText(editedDetail.getPrice_end());
                    mLlMoney.setVisibility(View.VISIBLE);
                    mTvCashDec.setTextColor(Color.parseColor("#00ae66"));
                    mTvCashDec.setVisibility(View.GONE);
                    mLlPriceExplain.setVisibility(View.VISIBLE);
                    mTvCashDec.setText("非必填项");
                } else if ("promotion".equals(pendingSaleType)) {
                    mRb0.setChecked(false);
                    mRb1.setChecked(true);
                    mRb2.setChecked(false);
                    mEtMin.setText(editedDetail.getPrice());
                    mEtMax.setText(editedDetail.getPrice_end());
                    mLlMoney.setVisibility(View.VISIBLE);
                    mTvCashDec.setTextColor(Color.parseColor("#ff6666"));
                    mTvCashDec.setText("必须要填写价格");
                } else {
                    LogUtil.debug("st>>>", "点击取消");
                    mRb0.setChecked(true);
                    mRb1.setChecked(false);
                    mRb2.setChecked(false);
                    mLlPriceExplain.setVisibility(View.VISIBLE);
                    mLlMoney.setVisibility(View.VISIBLE);
                    mTvCashDec.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Builds red HTML for the reason, plus the solution in brackets on a new line, inflates the
     * error stub and offers a shortcut when the reason mentions phone or location.
     * ViewStub.inflate works once per stub, since the stub leaves its parent after inflating.
     */
    private void showReportInfo(FastPublish02DetailResponse detail) {
        StringBuilder builder = new StringBuilder();
        builder.append("<font color='#ff6666'>");
        builder.append(detail.getReport_reason());
        builder.append("</font>");
        if (detail.getReport_solution() != null) {
            builder.append("<br />");
            builder.append("(" + detail.getReport_solution() + ")");
        }
        // 添加举报原因
        LogUtil.debug("ST--->调用的次数", "调用");
        View inflate = mErrorinfoStub.inflate();
        TextView infoTitle = inflate.findViewById(R.id.info_text_view);
        TextView reportTime = inflate.findViewById(R.id.report_start_time_text);
        reportTime.setText(detail.getReport_time());
        infoTitle.setText(Html.fromHtml(builder.toString()));
        TextView action = (TextView) inflate.findViewById(R.id.goto_tv);
        if (detail.getReport_reason().contains("电话") || detail.getReport_reason().contains("定位")) {
            action.setText(detail.getReport_reason().contains("电话") ? "修改联系电话" : "修改苗圃定位");
            action.setOnClickListener(v -> {
                openWarehouseAdmin(v);
            });
        } else {
            action.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the report time in red on the first line and the reason below it, in the same stub.
     */
    private void showWithdrawReason(FastPublish02DetailResponse detail) {
        String reportTime = detail.getReport_time();
        String reportReason = detail.getReport_reason();
        View inflate = mErrorinfoStub.inflate();
        TextView infoTitle = inflate.findViewById(R.id.info_text_view);
        infoTitle.setText(Html.fromHtml("<font color='#ff6666'>" + reportTime + "</font><br />" + reportReason));
    }

    /**
     * Branches that add pictures to picList run only when this is 0.
     */
    private int picAddMode = 0;

    /**
     * Uploads the local file. On success the local path in picList is replaced by the returned
     * URL, which is what the complete check looks for, and photoEdited is set; on a network error
     * only a toast is shown and the local path stays in the list.
     */
    private void uploadImage(String p, String path) {
        showContentView();
        ImageUpload.INSTANCE.upload("/api/img_upload.htm", p, new LiteNetResponseListener<Response>() {

            @Override
            protected void onError(Call call, IOException e) {
                super.onError(call, e);
                ToastUtil.show(TreePublishEditAc.this, "上传失败");
            }

            @Override
            public void onResult(Response response) {
                LogUtil.debug("ST图片链接", response.getData());
                replacePicPath(path, response.getData());
                photoEdited = true;
                refreshChangeState("image");// 通知图片刷新
            }
        });
    }

    /**
     * Replaces every entry equal to path with value and hands the list to the adapter again; with
     * an empty value it only refreshes, which is how newly added local paths are displayed before
     * upload.
     */
    private void replacePicPath(String path, String value) {
        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < picList.size(); i++) {
                if (picList.get(i).equals(path)) picList.set(i, value);
            }
        }
        picAdapter.setNewData(picList);
        picAdapter.setNotDoAnimationCount(picAdapter.getItemCount() - 2);
        refreshMediaLayout();
    }

    /**
     * Adds the loaded video URL to videoList and loads its frame into both thumbnails with the
     * same options as showVideoPreview; without a URL the add placeholder shows instead.
     */
    private void showVideoFromDetail(FastPublish02DetailResponse detail) {
        if (!TextUtils.isEmpty(detail.getVideo_url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(detail.getVideo_url());
            videoList.add(localMedia);
            mRlVideoAddDec.setVisibility(View.GONE);
            mRecyVideoAdd.setVisibility(View.VISIBLE);
            videoUrl = detail.getVideo_url();
            mediaAdapter.setNewData(videoList);
            //视频封面预览
            RequestOptions options = new RequestOptions()
                    .override(UiUtil.dp2px(70), UiUtil.dp2px(70))
                    .placeholder(R.color.color_f6)
                    .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8)))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(videoUrl)
                    .apply(options)
                    .into(footerVideoThumb);
            //视频封面预览
            Glide.with(this)
                    .load(videoUrl)
                    .apply(options)
                    .into(ivVideoMain);
        } else {
            mRlVideoAddDec.setVisibility(View.VISIBLE);
            mRecyVideoAdd.setVisibility(View.GONE);
        }


    }

    /**
     * The layout depends on videoUrl and the picture count. Without a video: 3 pictures keep the
     * picture add in the footer and move video add to the main row, 4 hide the footer and show
     * only the main add, fewer put video add in the footer. With a video: 3 hide both footer adds
     * and show another icon in the main row, 4 show the main video and hide the footer, fewer keep
     * the picture add beside the footer video.
     */
    private void refreshMediaLayout() {//更新界面状态
        if (TextUtils.isEmpty(videoUrl)) {
            rlVideoMain.setVisibility(View.GONE);
            footerVideoLayout.setVisibility(View.GONE);
            if (picList.size() == 3) {//如果是3 则显示 最后图片添加 显示下方视频添加
                footerView.setVisibility(View.VISIBLE);
                footerVideoAdd.setVisibility(View.GONE);
                footerPicAdd.setVisibility(View.VISIBLE);
                llVideoMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setImageResource(R.drawable.box_add_viedo);
            } else if (picList.size() == 4) {//如果是4 则隐藏下方action,显示主窗口视频
                footerView.setVisibility(View.GONE);
                llVideoMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setImageResource(R.drawable.box_add_viedo);
            } else {
                llVideoMain.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
                footerVideoAdd.setVisibility(View.VISIBLE);
                llVideoMain.setVisibility(View.GONE);
            }
        } else {
            footerVideoLayout.setVisibility(View.VISIBLE);
            if (picList.size() == 3) {
                footerView.setVisibility(View.VISIBLE);
                footerPicAdd.setVisibility(View.GONE);
                footerVideoAdd.setVisibility(View.GONE);
                llVideoMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setImageResource(2131232854);
                rlVideoMain.setVisibility(View.GONE);
            } else if (picList.size() == 4) {
                footerView.setVisibility(View.GONE);
                llVideoMain.setVisibility(View.VISIBLE);
                rlVideoMain.setVisibility(View.VISIBLE);
                ivVideoAddMain.setVisibility(View.GONE);
            } else {
                footerView.setVisibility(View.VISIBLE);
                footerVideoAdd.setVisibility(View.GONE);
                footerPicAdd.setVisibility(View.VISIBLE);
                llVideoMain.setVisibility(View.GONE);
            }
        }

    }

    private OnSaleListItemBean listItem;
    /**
     * Current video URL; empty means no video. refreshMediaLayout, the submit request and the
     * change check all read it.
     */
    private String videoUrl = "";
    private MediaRecyAdapter mediaAdapter;
    private McPicChooseAdapter picAdapter;
    private View footerView;
    /**
     * Picture paths or URLs in display order; local paths are replaced by URLs as uploads finish.
     */
    private ArrayList<String> picList;
    private boolean stubInflated;


    /**
     * Uses the toggle's own text as the state: expanding lifts the line limit, collapsing returns
     * to three lines.
     */
    private void toggleRealReason(View v) {
        if ("展开详细".equals(textPlusEdit.getText().toString().trim())) {
            tvRealError.setMaxLines(Integer.MAX_VALUE);
            textPlusEdit.setText("收起详细");
            textPlusEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233374, 0);
        } else {
            tvRealError.setMaxLines(3);
            textPlusEdit.setText("展开详细");
            textPlusEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
        }
    }


    private void dismissLoadingDelayedInner() {
        loadingDialog.close();
    }

    /**
     * Runs on a worker thread started from result 1080. On Android 9 (API 28) and later it decodes
     * the picked image with ImageDecoder, re-encodes it as JPEG at quality 100 into a temp file
     * named after the source path, copies image info across, then on the main thread swaps the
     * path in picList and uploads the new file.
     */
    private void compressMediaForUpload(LocalMedia media) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source source = ImageDecoder.createSource(new File(media.getPath()));
            try {
                String img1 = media.getPath() + "pubtemp.jpg";
                String path = StorageUtil.getWritePath(img1, StorageType.TYPE_TEMP);
                File file = new File(path);
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                try {
                    UploadFileUtil.copyImageInfo(media.getPath(), file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(() -> {
                    if (picAddMode == 0) {
                        replacePicPath(media.getPath(), file.getPath());
                        uploadImage(file.getPath(), file.getPath());
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the editor with an empty event path.
     */
    public static void launch(Context context, OnSaleListItemBean listItem, String skuNumber, String type) {
        launchWithEventPath(context, listItem, skuNumber, type, "");
    }

    LoadingDialog loadingDialog;

    /**
     * Extras use the keys data, skuNumber and type read back in getDataFromIntentOrSavedInstance;
     * an empty event path means init tracks nothing.
     */
    public static void launchWithEventPath(Context context, OnSaleListItemBean listItem, String skuNumber, String type, String preEventPath) {
        LogUtil.debug("ST>>>上下文的名字", context.getClass().getName());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtra("data", listItem);
        intent.putExtra("skuNumber", skuNumber);
        intent.putExtra("type", type);
        intent.putExtra(CommonUtil.PRE_EVENT_PATH, preEventPath);
        intent.putExtras(bundle);
        startEditActivity(context, intent);
    }

    private static void startEditActivity(Context context, Intent intent) {

        intent.setClass(context, TreePublishEditAc.class);
        context.startActivity(intent);
    }

    /**
     * On confirm, logs a delete event with name and sale type, then calls presenter.pickImage with
     * the sku number; cancel does nothing.
     */
    private void confirmDeleteTree() {

        AnyLayerDia.getInstance().showConfirmDialog("确认删除该苗木?", "取消", "确定", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                //点击了确认按钮
                Map<String, String> map = new HashMap<>();
                map.put("name", baseName);
                map.put("sale_type", saleType);
                TrackUtil.onEvent(TreePublishEditAc.this, "mc_tree_action_delete", "苗木信息-删除", map);
                presenter.pickImage(TreePublishEditAc.this, skuNumber);
            }

            @Override
            public void onNegativeClick() {
                //点击了取消按钮
            }
        });

    }

    /**
     * Dispatches on the button's text: the appeal label opens the appeal dialog, the promoting
     * label only shows a toast, and any other text opens AskMiBiDialog with the detail's balance
     * and, on confirm, sends buildAdvRequest at level productAdvLevel1.
     */
    private void onActionButtonClick() {
        if ("申诉".equals(mBtnAction.getText())) {
            AnyLayerDia.getInstance().showAppealDialog(skuNumber);
        } else {
            if ("推广中".equals(mBtnAction.getText())) {
                ToastUtil.show(this, "已经开通了推广");

            } else {
                new AskMiBiDialog("热门推送广告", detail.getHave_miao_bi(), 100, new IAskDo() {

                    @Override
                    public void doPosiThing() {
                        NetRequestHelper.getInstance().requestAdvService(TreePublishEditAc.this, buildAdvRequest("productAdvLevel1", warehouseNumber, skuNumber), 1);
                    }

                    @Override
                    public void doCancThing() {
                    }

                }).show();
            }
        }
    }

    /**
     * Baseline of category, plant, spec text and serial number recorded by bindParamViews.
     */
    private Map originalParams;

    /**
     * Compares the open switch, the pictures in order ignoring case, stock, the negotiable flag,
     * both prices, the sale type, the video URL when the type is unchanged, and the remark, then
     * enables complete only when something differs. Prices are compared as strings, e.g. original
     * 12 against typed 12.0 counts as changed. Missing original values are written back onto
     * originalDetail as defaults before comparing.
     */
    private void refreshChangeState(String event) {
        boolean edited = originalDetail != null && originalDetail.getIs_open() != null && "1".equals(originalDetail.getIs_open()) != isOpen;
        if (picList != null && originalDetail != null && originalDetail.getList_image() != null) {
            if (picList.size() != originalDetail.getList_image().size()) {
                edited = true;
            } else {
                for (int i = 0; i < picList.size(); i++) {
                    if (!picList.get(i).equalsIgnoreCase(originalDetail.getList_image().get(i))) {
                        edited = true;
                        break;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mEtCount.getText().toString())) {
            // An empty stock field is skipped; otherwise the text must parse as an int or
            // Integer.valueOf throws NumberFormatException.
            int count = Integer.valueOf(mEtCount.getText().toString());
            if (originalDetail != null && originalDetail.getInventory() != count) {
                edited = true;
            }
        }
        if (originalDetail != null && isNegotiable != originalDetail.is_egotiable()) {
            edited = true;
        }
        String priceMin = mEtMin.getText().toString();
        String priceMax = mEtMax.getText().toString();
        if (originalDetail != null && TextUtils.isEmpty(originalDetail.getPrice())) {
            originalDetail.setPrice("0");
        }
        if (originalDetail != null && TextUtils.isEmpty(originalDetail.getPrice_end())) {
            originalDetail.setPrice_end("0");
        }
        if (originalDetail != null && !originalDetail.getPrice().equals(priceMin)) {
            edited = true;
        }
        if (originalDetail != null && !originalDetail.getPrice_end().equals(priceMax)) {
            edited = true;
        }
        if (originalDetail != null && TextUtils.isEmpty(originalDetail.getSales_type())) {
            originalDetail.setSales_type("normal");
        }
        // A different sale type marks a change by itself; only with the same type is the video
        // compared, e.g. a removed video gives empty against the original URL.
        if (originalDetail == null || originalDetail.getSales_type().equalsIgnoreCase(salesType)) {
            if (originalDetail != null && originalDetail.getVideo_url() == null) {
                originalDetail.setVideo_url("");
            }
            if (originalDetail != null && !originalDetail.getVideo_url().equals(videoUrl)) {
                edited = true;
            }
        } else {
            edited = true;
        }
        if (originalDetail != null && TextUtils.isEmpty(originalDetail.getRemark())) {
            originalDetail.setRemark("");
        }
        if (originalDetail != null && !originalDetail.getRemark().equals(mEtRemark.getText().toString())) {
            edited = true;
        }
        // Runs only when nothing else changed and replaces edited with its own result: it compares
        // originalDetail's category, plant, spec text and serial number with the strings
        // bindParamViews took from editedDetail, which become different objects after a spec edit.
        if (originalDetail != null && originalParams != null && !edited) {
            String cate = originalDetail.getFirstCate() == null ? "" : originalDetail.getFirstCate().getName() + "-" + (originalDetail.getSecondCate() == null ? "" : originalDetail.getSecondCate().getName());
            String plant = originalDetail.getPlantItem() == null || originalDetail.getPlantItem().getName() == null ? "" : originalDetail.getPlantItem().getName();
            String param = originalDetail.getParamString() == null ? "" : originalDetail.getParamString();
            String number = originalDetail.getSerialNumber() == null ? "" : originalDetail.getSerialNumber();
            edited = isDifferent(cate, (String) originalParams.get("cate"))
                    || isDifferent(plant, (String) originalParams.get("plant"))
                    || isDifferent(param, (String) originalParams.get("param"))
                    || isDifferent(number, (String) originalParams.get("number"));
        }
        setCompleteEnabled(edited);

    }

    /**
     * Resolves a price field: typed text wins, then a hint holding a mirrored price, while the
     * placeholder hints or an empty hint give 0; e.g. empty text with hint 35 gives 35.
     */
    private String valueOrDefault(String text, String hintText) {
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else if (!TextUtils.isEmpty(hintText)) {
            if ("最大值".equals(hintText) || "最小值".equals(hintText)) {
                return "0";
            }
            return hintText;
        }
        return "0";
    }


    /**
     * A full-screen player takes the back press first; the activity closes only when it declines.
     */
    @Override
    public void onBackPressed() {
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private String salesType;

    private boolean isOpen;
    private boolean isNegotiable;
    private List<MyTreeWareHouseItemBean> warehouseList = new ArrayList<>();
    private SpecSelectItemAdapter specAdapter;

    @Override
    public void uploadFailed() {
        ToastUtil.show(this, "图片上传失败");
    }

    @Override
    public void onUploadStart() {
        showLoadView();
    }

    @Override
    public void onUploadSuccess(String url) {
        if (picAddMode == 0) {
            picList.add(url);
            picAdapter.setSelectCount(0);
            picAdapter.setNewData(picList);
            picAdapter.setNotDoAnimationCount(picAdapter.getItemCount() - 2);
            mLlUploadPicDec.setVisibility(picList.size() < 2 ? View.GONE : View.VISIBLE);
        }
        photoEdited = true;
        refreshChangeState("image");
    }

    @Override
    public void onDetailLoaded(FastPublish02DetailResponse detail) {
        showContentView();
        this.detail = detail;
        bindDetailResponse(detail);
    }

    private String warehouseNumber;

    /**
     * Joins at most the first five pictures with commas and drops the trailing one, e.g. a and b
     * give a,b; the list must be non-empty, which the complete handler checks first. Prices are
     * blank when negotiable and otherwise resolved through valueOrDefault. The switch maps to
     * status O or W, with W also marking no_publish, and the submitted sale type is kept in
     * requestSaleStatus for onEditSuccess.
     */
    public FastPublishEditSubmitRequest buildEditRequest() {//组装编辑的数据
        imageListBuilder.setLength(0);
        imageListBuilder = new StringBuffer();
        for (int i = 0; i < picAdapter.getData().size(); i++) {//拼接图片地址
            if (i < 5)
                imageListBuilder.append(picAdapter.getData().get(i) + ",");
        }
        FastPublishEditSubmitRequest params = new FastPublishEditSubmitRequest();
        params.setBase_name_number(commonNameNumber);
        params.setImage_list(imageListBuilder.toString().substring(0, imageListBuilder.toString().length() - 1));//去掉最后一个逗号
        params.setSeedling_type_number(editedDetail.getSeedling_type_number());//苗木分类
        params.setSeedling_type_number2(editedDetail.getSeedling_type_number2());//苗木子分类
        params.setPlant_category_number(editedDetail.getPlant_category());//品种类别
        params.setModel_values(editedDetail.getSecondCate().getSeedling_model_params());//规格参数
        params.setSerialNumber(etTreeNum.getText().toString());
        params.setInventory(mEtCount.getText().toString());//库存
        params.setWarehouse_number(warehouseNumber);//苗圃
        params.setSeedling_number(skuNumber);//苗木
        params.setVideo_url(videoUrl);//视频链接
        params.setIs_egotiable(mCb.isChecked() ? "true" : "false");//是否面议
        if (mCb.isChecked()) {//面议的
            params.setPrice("");
            params.setPrice_end("");
        } else {
            String newMin = valueOrDefault(mEtMin.getText().toString(), mEtMin.getHint().toString());
            String newMax = valueOrDefault(mEtMax.getText().toString(), mEtMax.getHint().toString());
            params.setPrice(newMin);//价格
            params.setPrice_end(newMax);//价格
        }
        if (mSbOpen.isChecked()) {//开启的
            params.setStatus("O");
            params.setIs_open(true);
        } else {//关闭的
            params.setStatus("W");
            params.setIs_open(false);
            params.setOff_status("no_publish");//不发布
        }
        params.setBuild(IwjwHttp.getBuild());
        params.setRemark(mEtRemark.getText().toString());//描述
        requestSaleStatus=saleType;
        params.setSales_type(saleType);//销售类型
        return params;
    }

    @Override
    public void onQuotaLoaded(SeedlingPublishQuotaResponse quotaResponse) {
        this.quotaResponse = quotaResponse;
    }

    private List modelParams;
    private String seedlingTypeNumber = "";
    private String seedlingTypeNumber2 = "";
    /**
     * Sale type at submit and at load; onEditSuccess notifies the company screen only when they
     * differ.
     */
    private String requestSaleStatus = "";
    private String originalSaleStatus = "";

    @Override
    public void onEditSuccess() {
        showContentView();
        LogUtil.debug("ST>>>苗木修改", "提交成功");
        if (!originalSaleStatus.equals(requestSaleStatus)) {
            if (AppManager.getAppManager().getActivityByClass(CompanyNewActivity.class) != null) {
                RefreshCompanyDataBean refreshCompanyBean = new RefreshCompanyDataBean();
                refreshCompanyBean.setOldSaleStatus(originalSaleStatus);
                refreshCompanyBean.setRequestSaleStatus(requestSaleStatus);
                EventBus.getDefault().post(refreshCompanyBean);
            }
        }

        EventBus.getDefault().post(new Events("refresh_tree_details"));
        NetTreeActionResponse response = CacheHelper.instance.getTreeResponse() == null ? null : CacheHelper.instance.getTreeResponse().get(0);
        if (response != null) {
            int recent_photo_edit = originalDetail.getRecent_photo_edit();
            if (recent_photo_edit >= 180) {
                finish();
                return;
            }

            if (!response.isOpenWindow()) {
                EventBus.getDefault().post(new Events("edit_success_no_open_window"));
                finish();
                return;
            }
            TreeDetailRequest request = new TreeDetailRequest();
            request.setSkuNumber(response.getSku_number());
            // Province and city come from the live location when known, else from the names kept
            // in shared preferences; each is left out when both sources are empty.
            if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) || !TextUtils.isEmpty(FastSharedPreference.getString(this, "provinceName"))) {
                request.setProvince_name(TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString(this, "provinceName") : CommLocHelper.getInstance().getProvince());
            }
            if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) || !TextUtils.isEmpty(FastSharedPreference.getString(this, "cityName"))) {
                request.setCity_name(TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ? FastSharedPreference.getString(this, "cityName") : CommLocHelper.getInstance().getCity());
            }
            NetTreeActionResponse actionResponse = response;
            ServiceSender.sendWithContext(this, request, new IwjwRespListener<TreeDetailResponse>() {
                @Override
                public void onJsonSuccess(TreeDetailResponse treeDetailResponse) {
                    if (treeDetailResponse != null) {
                        if ("system".equals(actionResponse.getReview_type())) {
                            AnyLayerDia.getInstance().showSystemReviewResult(TreePublishEditAc.this, treeDetailResponse);
                        } else {
                            AnyLayerDia.getInstance().showReviewResult(TreePublishEditAc.this, 1, treeDetailResponse);
                        }
                    } else finish();
                }
            });
        } else {
            ToastUtil.show(getApplicationContext(), "编辑成功");
            finish();
        }
    }


    @Override
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "view swiped start: " + pos);
    }

    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "View reset: " + pos);
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "View Swiped: " + pos);

    }

    @Override
    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        canvas.drawColor(ContextCompat.getColor(this, com.jc.mycommonbase.R.color.white));
    }

    /**
     * Opens the spec editor with specDetail as the response extra under request code 255, which
     * onActivityResult handles.
     */
    private void openSpecEditor(FastPublish02DetailResponse detail) {
        Intent intent = new Intent(this, SpecificationsAc.class);
        intent.putExtra("response", specDetail);
        startActivityForResult(intent, 255);
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            // The camera image is compressed to a file, appended to picList, shown through
            // replacePicPath with an empty value, and uploaded so the URL replaces it.
            String absolutePath = UploadFileUtil.compressToFile(this, PhotoHelper.getCameraImagePath()).getAbsolutePath();
            if (this.picAddMode == 0) {
                picList.add(absolutePath);
                replacePicPath(absolutePath, "");
                uploadImage(absolutePath, absolutePath);
            }
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {//从相册选择图片
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            ArrayList<PhotoItem> itemList = bundle.getParcelableArrayList("imgs");
            // Each album picture is compressed and uploaded on its own; onUploadSuccess appends it
            // only when its upload returns.
            for (int i = 0; i < itemList.size(); i++) {
                File file = UploadFileUtil.compressToFile(this, itemList.get(i).getImgPath());
                UploadPresenter.upload(this, this, file, UploadPresenter.uploadUrl);
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: {// 资源选择的回调
                    videoList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : videoList) {
                        LogUtil.debug("获取的资源的地址", media.getPath());
                        uploadSelectedMedia(media);
                    }
                    break;
                }
                case 255: {//规格等修改的回调
                    LogUtil.debug("ST>>>规格其他的修改", "返回陈工");
                    // Type 1 means the editor changed data; specDetail is updated on any return so
                    // the next edit starts from the latest values.
                    int type = data.getIntExtra("type", 0);
                    specDetail = (FastPublish02DetailResponse) data.getSerializableExtra("model");
                    if (type == 1) {
                        FastPublish02DetailResponse detailResponse = (FastPublish02DetailResponse) data.getSerializableExtra("model");

                        editedDetail = detailResponse;
                        if (detailResponse != null) {
                            // Begin and end are swapped when both are numeric and begin is larger,
                            // e.g. 30 to 10 becomes 10 to 30.
                            for (SeedlingModelParamsBean modelParams : editedDetail.getSecondCate().getSeedling_model_params()) {
                                if (FileSizeUtil.isNumeric(modelParams.getValue_begin()) && FileSizeUtil.isNumeric(modelParams.getValue_end())) {
                                    if (!TextUtils.isEmpty(modelParams.getValue_begin()) && !TextUtils.isEmpty(modelParams.getValue_end()))
                                        if (Float.parseFloat(modelParams.getValue_begin()) > Float.parseFloat(modelParams.getValue_end())) {
                                            String tempBeginVal = modelParams.getValue_begin();
                                            modelParams.setValue_begin(modelParams.getValue_end());
                                            modelParams.setValue_end(tempBeginVal);
                                        }
                                }
                            }
                        }
                        LogUtil.info("Specifi编辑规格后", editedDetail.toString());
                        plantCategory = editedDetail.getPlant_category();
                        seedlingTypeNumber = editedDetail.getSeedling_type_number();
                        seedlingTypeNumber2 = editedDetail.getSeedling_type_number2();
                        modelParams = editedDetail.getSecondCate().getSeedling_model_params();
                        bindParamViews();
                    }

                    break;
                }
                case 555: {//拍摄的视频

                    mRlVideoAddDec.setVisibility(View.GONE);
                    mRecyVideoAdd.setVisibility(View.VISIBLE);
                    // The recorded file goes to the duplicate check the same way a compressed pick
                    // does; its thumbnail directory path is kept.
                    cameraSavePath = data.getStringExtra("mCameraSavePath");
                    cameraThumbPath = data.getStringExtra("mCameraVideoThumbDirPath");
                    LogUtil.debug("ST>>>onNewIntent", cameraSavePath);
                    presenter.checkDuplicate(cameraSavePath);
                    break;
                }
                case 1080: {// 图片选择的回调
                    // Picked pictures: an already compressed file is shown and uploaded at once;
                    // an uncompressed one is shown from its original path and converted on a new
                    // thread by compressMediaForUpload, which uploads when done.
                    int picAddMode = this.picAddMode;
                    showLoadTranstView();
                    for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                        if (media.isCompressed()) {
                            try {
                                UploadFileUtil.copyImageInfo(media.getPath(), media.getCompressPath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (picAddMode == 0) {
                                picList.add(media.getCompressPath());
                                replacePicPath(media.getCompressPath(), "");
                                uploadImage(media.getCompressPath(), media.getCompressPath());
                            }

                        } else {
                            if (picAddMode == 0) {//选择图片
                                picList.add(media.getPath());
                                replacePicPath(media.getPath(), "");
                            }
                            new Thread(() -> {
                                compressMediaForUpload(media);
                            }).start();

                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Pauses any playing video when the screen leaves the foreground.
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onResume() {
        // Asks the presenter to reload on every return to the screen, once it exists.
        super.onResume();
        if (presenter != null) presenter.loadData();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.isOpen = isChecked;
        if (isChecked) {// open
            mSbOpen.setTextColor(Color.parseColor("#00ae66"));
            mSbOpen.setThumbColorRes(com.baidu.idl.face.platform.ui.R.color._00ae66);
        } else {
            // close
            mSbOpen.setTextColor(Color.parseColor("#ff6666"));
            mSbOpen.setThumbColorRes(R.color.global_red);

            if (TextUtils.isEmpty(originalDetail.getAdv_status()))
                originalDetail.setAdv_status("w");
            Boolean isPromoting = "o".equalsIgnoreCase(originalDetail.getAdv_status());
            String aString = isPromoting ? "本商品正在推广中,设置" : (mRg0.getCheckedRadioButtonId() == R.id.rb_0 ? "" : (mRg0.getCheckedRadioButtonId() == R.id.rb_1 ? "本商品为清货苗木,设置" : "本商品为精品苗木,设置"));
            new AskOpenDialog(this, isPromoting, new IAskDo() {
                @Override
                public void doPosiThing() {
                    mSbOpen.setChecked(false);
                }

                @Override
                public void doCancThing() {
                    mSbOpen.setChecked(true);
                }
            }, aString).show();
        }
        refreshChangeState("open");
    }

    /**
     * Appends the fetched warehouses and selects the one matching warehouseNumber, the same lookup
     * as the cached path in bindDetailResponse.
     */
    private void onWarehouseListLoaded(Result result) {
        MyTreeWareHouseListResponse response = (MyTreeWareHouseListResponse) result.get();
        warehouseList.addAll(response.getWarehouse_ist());
        for (int i = 0; i < warehouseList.size(); i++) {
            if (warehouseNumber.equals(warehouseList.get(i).getNumber())) {
                tvMiaoPuNameEdit.setText(warehouseList.get(i).getName());
                warehouseList.get(i).setSelected(true);
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        MediaPlayerManager.instance().releasePlayerAndView(this);
        DialogManagerCommon.getInstance().clearDialogs();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent event) {
        if (picAddMode == 0 && event.getPosition() < picAdapter.getItemCount()) {
            picAdapter.remove(event.getPosition());
            refreshMediaLayout();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUpdateDataMainThread(Events events) {
        if ("update_promotion_list".equals(events.getWhat())) {
            EventBus.getDefault().removeStickyEvent(events);
            mBtnAction.setTextColor(Color.parseColor("#666666"));
            mBtnAction.setText("推广中");
        }
    }

    private SeedlingPublishQuotaResponse quotaResponse;

    @OnClick({R.id.iv_video_add, R.id.rl_tree_param, R.id.bt_complete, R.id.btn_delete, R.id.upload_demo_lab_edit, R.id.tv_understand_more_vip_edit, R.id.warehouse_edit})
    public void onViewClicked(View v) {

        switch (v.getId()) {

            case R.id.iv_video_add://视频添加
                permissionRequestType = 2;
                requestPermissions(RequestCode._CAMERA_AUDIO_STORAGE);
                showCameraPermissionNotice();
                break;
            case R.id.warehouse_edit://苗圃选择

                // The picker opens on the entry flagged selected, or the first one; the callback
                // then takes whichever entry is flagged selected when it runs as the new warehouse
                // and shows its name.
                if (warehouseList.size() == 0) {
                    ToastUtil.show(this, "苗圃数据为空");
                    return;
                } else {
                    int selection = 0;
                    for (int j = 0; j < warehouseList.size(); j++) {
                        if (warehouseList.get(j).isSelected()) {
                            selection = j;
                            break;
                        }

                    }

                    AnyLayerDia.getInstance().showWarehousePicker(TreePublishEditAc.this, warehouseList, selection, new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... callback) {
                            for (int i = 0; i < warehouseList.size(); i++) {
                                if (warehouseList.get(i).isSelected()) {
                                    warehouseNumber = warehouseList.get(i).getNumber();
                                    tvMiaoPuNameEdit.setText(warehouseList.get(i).getName());
                                    break;
                                }
                            }
                        }
                    });
                }

                break;

            case R.id.rl_tree_param:// 苗木参数编辑
                openSpecEditor(detail);
                break;
            case R.id.upload_demo_lab_edit:
                CommonWebViewActivity.start(this, "查看示例", MiaoLibApplication.getInstance().getEnvironment().contains("t2") ? "http://tmobi.nursery.example/UploadImgDemo" : "http://mobi.nursery.example/UploadImgDemo");

                break;
            case R.id.tv_understand_more_vip_edit:
                // Maps the current level to the target shown on the VIP page: 1 goes to 2, 2 and 3
                // go to 4, 9 and 10 go to 1, and anything else opens membership at level 2.
                String vipLevel = UserBiz.getVip_levle();
                String vipType = "shengji";
                switch (vipLevel) {
                    case "1":// 1:白银会员 2: 黄金会员 3:钻石会员
                        vipLevel = "2";
                        break;
                    case "2":
                    case "3":
                        vipLevel = "4";
                        break;
                    case "9":
                    case "10":
                        vipLevel = "1";
                        break;
                    default:
                        vipType = "kaitong";
                        vipLevel = "2";
                        break;
                }
                Route.Companion.getInstance().goToVipIntroduceWithLevel(this, vipType, vipLevel);
                break;
            case R.id.bt_complete:
                // Checks run in this order, each stopping with a toast: price range, at least one
                // picture, every picture already an http URL, stock present and not 0.
                if (isPriceRangeValid() == false) {
                    ToastUtil.show(this, "价格最小值不能大于最大值");
                    return;
                }
                if (picAdapter.getData().isEmpty()) {
                    ToastUtil.show(this, "请上传至少一张图片");
                    return;
                }
                for (int i = 0; i < picAdapter.getData().size(); i++) {
                    if (!picAdapter.getData().get(i).contains("http")) {
                        ToastUtil.show(this, "有图片未上传成功，点击图片重新上传");
                        return;
                    }
                }
                if (TextUtils.isEmpty(mEtCount.getText().toString())) {
                    ToastUtil.show(this, "请输入库存数量");
                    return;
                }
                if ("0".equals(mEtCount.getText().toString())) {
                    ToastUtil.show(this, "库存不能为0");
                    return;
                }
                // The button stays unclickable for three seconds so a double tap cannot submit
                // twice; the null check covers the view being gone when the delay fires.
                mBtComplete.setClickable(false);
                mBtComplete.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mBtComplete) {
                            mBtComplete.setClickable(true);
                        }
                    }
                }, 3000);

                // A visible open switch forces status O for submission.
                if (mSbOpen.getVisibility() == View.VISIBLE) {
                    status = "O";
                }
                String newMin = valueOrDefault(mEtMin.getText().toString(), mEtMin.getHint().toString());
                String newMax = valueOrDefault(mEtMax.getText().toString(), mEtMax.getHint().toString());
                // Unless negotiable, a price that resolves to 0 is rejected, which includes both
                // fields empty with placeholder hints.
                if (!mCb.isChecked()) {
                    if ("0".equals(newMin) || "0".equals(newMax)) {

                        ToastUtil.show(mContext, "价格不能输入0");
                        return;
                    }
                }

                // Stock is parsed from the built request and must be above 0; submission also
                // needs photoEdited, otherwise the user is asked to change pictures. A track event
                // is logged and, with an event path, a success segment is appended.
                if (Integer.parseInt(buildEditRequest().getInventory()) > 0) {
                    if (photoEdited) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", baseName);
                        map.put("sale_type", saleType);
                        TrackUtil.onEvent(TreePublishEditAc.this, "mc_tree_action_edit", "苗木信息-更新", map);
                        if (!TextUtils.isEmpty(this.eventPath)) {
                            CommonUtil.trackEvent(this.eventPath + ".bjcg", "");
                        }
                        showLoadTranstView();
                        presenter.submitEdit(buildEditRequest(), status);
                    } else {
                        ToastUtil.show(mContext, "请更换图片");
                    }

                } else {
                    ToastUtil.show(mContext, "库存要大于0");
                }
                break;
            case R.id.btn_delete:
                confirmDeleteTree();
                break;

        }
    }

    /**
     * Shows category, plant and spec rows from editedDetail and records them as originalParams for
     * refreshChangeState. The label is only the first-level name when the selected first-level
     * type has exactly one second-level type or both names match, e.g. Shrub and Shrub show Shrub;
     * the stored cate is always first-second. Spec rows appear only when both begin and end are
     * set.
     */
    private void bindParamViews() {
        this.originalParams = new HashMap();
        String cate = "";
        String plant = "";
        String param = "";
        String number = "";
        String firstCate = editedDetail.getFirstCate() != null ? editedDetail.getFirstCate().getName() : "";
        String secondCate = editedDetail.getSecondCate() != null ? editedDetail.getSecondCate().getName() : "";
        boolean hasWhat = false;
        tree_param_type_view.setVisibility(View.VISIBLE);
        for (SeedlingTypeListBean seedlingTypeList : editedDetail.getSeedling_base_params().getSeedling_type_list()) {
            if (editedDetail.getSeedling_type_number().equals(seedlingTypeList.getNumber())) {
                if (seedlingTypeList.getSecond_seedling_type_list().size() == 1) {
                    hasWhat = true;
                    break;
                }
            }
        }

        // 只有一个二级分类时只显示一级分类名
        if (hasWhat || firstCate.equals(secondCate)) {
            tree_param_type_lab.setText(firstCate);
        } else {
            tree_param_type_lab.setText((firstCate + "-" + secondCate));
        }
        cate = firstCate + "-" + secondCate;
        if (editedDetail.getPlantItem() != null) {
            tree_param_plant_view.setVisibility(View.VISIBLE);
            tree_param_plant_lab.setText(editedDetail.getPlantItem().getName());
            plant = editedDetail.getPlantItem().getName();
        } else {
            tree_param_plant_view.setVisibility(View.GONE);
            plant = "";
        }
        tree_param_guige_view.setVisibility(View.VISIBLE);
        List<SeedlingModelParamsBean> showList = new ArrayList<>();
        if (editedDetail.getSecondCate() != null) {
            for (SeedlingModelParamsBean p : editedDetail.getSecondCate().getSeedling_model_params()) {
                if (!TextUtils.isEmpty(p.getValue_begin()) && !TextUtils.isEmpty(p.getValue_end())) {
                    showList.add(p);
                }
            }
        }
        specAdapter.setNewData(showList);
        param = editedDetail.getParamString();
        number = editedDetail.getSerialNumber();

        originalParams.put("cate", cate);
        originalParams.put("plant", plant);
        originalParams.put("param", param);
        originalParams.put("number", number);

        refreshChangeState("param");

    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder source, int pos) {
        LogUtil.debug("BaseActivity", "drag start");
        BaseViewHolder holder = (BaseViewHolder) source;
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        LogUtil.debug("BaseActivity", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "drag end");
        picAdapter.setSelectCount(0);
        picAdapter.notifyDataSetChanged();
        viewHolder.itemView.postDelayed(() -> notifyImageChanged(), 200);
    }

    private void notifyImageChanged() {
        refreshChangeState("image");
    }
}
