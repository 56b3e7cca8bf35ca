/*
 * Drives the screen where a nursery user publishes a seedling listing, resumes a saved draft, or
 * edits fields of an existing listing. startPublish checks booth seats and authentication before
 * launching. init reads the extras and subscribes to the draft store; the store's emission
 * triggers initView, which either restores a draft through fillFromDetail or asks the presenter
 * for fresh publish options. The user then picks a name (result 200), specifications (1055 for
 * catalogue names, 300 for custom ones where commonNumber is "0"), pictures that upload one by one
 * and swap their local paths in imageList for URLs, an optional video, a quota-gated sale type and
 * prices. The publish buttons run validateBeforePublish and hand off to the presenter, while the
 * public build*Request methods turn the form into request objects; leaving with content offers to
 * store the form as a draft that fillFromDetail reads back later.
 */
package com.selvano.android.mytreewarehouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.baselib.MiaoLibApplication;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ApplicationUtil;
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
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.utils.thread.GlobalExecutor;
import com.jc.mycommonbase.widget.video.McPublishControlPanel;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommResponse;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.ImageUpload;
import com.selvano.android.common.LiteNetResponseListener;
import com.selvano.android.common.MediaHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.Route;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.impl.VideoHandleImpl;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.common.upload.FileUploadCallback;
import com.selvano.android.common.upload.McUploadPro;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.FastPublish02GridViewKindAdapter;
import com.selvano.android.mytreewarehouse.adapter.FastPublish02GridViewTypeAdapter;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseAdapter;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublish02Response;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.FastPublishSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.FastUndifendMiaoPublishSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.PlantCategoryListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeRequest;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeSecondListBean;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.mytreewarehouse.presenter.FastPublish02Presenter;
import com.selvano.android.mytreewarehouse.room.EditTreeCacheData;
import com.selvano.android.mytreewarehouse.room.EditTreeCacheDataViewModel;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.SpecificationsAc;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter.MediaRecyAdapter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter.SpecSelectItemAdapter;
import com.selvano.android.mytreewarehouse.view.SpecListView;
import com.selvano.android.mytreewarehouse.view.UndifendTreeSpecificationActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.AuthCenterResponse;
import com.selvano.android.personal.bean.AuthCenterResquest;
import com.selvano.android.personal.bean.AutoCenterBean;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.treeManager.AddTreeParamCallBackModel;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.FileSizeUtil;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.AskOpenDialog;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

/**
 * Implements several listener interfaces so views can point at the activity itself.
 * OnDateSetListener receives the presale month, the drag and swipe listeners observe picture
 * reordering, CompoundButton.OnCheckedChangeListener serves the public/unlisted switch sbOpen, and
 * VideoHandleImpl receives video compression progress and the compressed path.
 */
public class FastPublishActivity02 extends BaseBindActivity implements View.OnClickListener, SpecListView.EditTextFocusChangeListener, OnDateSetListener, OnItemDragListener, OnItemSwipeListener, CompoundButton.OnCheckedChangeListener, VideoHandleImpl {
    /**
     * Draft store for the form. Its live data feeds onEditCacheLoaded, which decides whether
     * initView restores a draft; saveDraft, resetUploadState and finish write to it or clear it.
     */
    private EditTreeCacheDataViewModel viewModel;
    private String eventPathParam;
    private GrowthBean growthBean;
    /**
     * Total booth count from the launch intent; init shows it as "/n" only when it is positive.
     */
    private int boothNum;
    /**
     * Remaining booth count as a string from the launch intent; small counts show the VIP booth
     * row, and "无限" hides the upgrade link.
     */
    private String residueBoothNum;
    private FastPublish02GridViewKindAdapter kindAdapter;
    /**
     * Picture pick target. Every assignment in this class sets it to 0, and removals and list
     * additions from picker results run only while it is 0.
     */
    private int pickMode;
    private FastPublish02GridViewTypeAdapter typeAdapter;
    private SpecSelectItemAdapter specSelectAdapter;
    private FastPublish02Presenter presenter;
    /**
     * Set true by onProgress once the video-processing dialog is up, so later progress callbacks
     * do not show it again; onPathReady and onLoaded set it back to false for the next video.
     */
    boolean uploadError;
    /**
     * Catalogue number of the chosen seedling name, sent as base_name_number. The name result and
     * drafts set it, and a custom name clears it; hasPictures treats a length above one as entered
     * content.
     */
    private String commonNameNumber;
    private TagAdapter tagAdapter;
    /**
     * Remaining promotion and choicest slots; null until loadPersonalInfo or folder returns.
     * showQuotaDialog does nothing while it is null, and the labels fall back to plain names.
     */
    private SeedlingPublishQuotaResponse quotaResponse;
    /**
     * Video URL after a successful upload, or the first video path restored from a draft. Empty
     * means no video, which refreshVideoLayout uses to pick between add tiles and thumbnails.
     */
    private String videoPath;
    private String advServiceLevel;
    private McPicChooseAdapter picAdapter;
    private MyTreeWareHouseItemBean warehouseItem;

    @BindView(R.id.btComplete)
    Button btComplete;
    @BindView(R.id.btFastSale)
    Button btFastSale;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Current nursery number, taken from the intent, the saved state, refreshWarehouseList's
     * default or the nursery picker; validateBeforePublish rejects an empty value.
     */
    public String warehouseNumber;
    @BindView(R.id.errorinfo_stub)
    ViewStub errorinfo_stub;
    @BindView(R.id.et_inventory)
    TextView etInventory;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_priceh)
    EditText etPriceh;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_treeNum)
    EditText etTreeNum;
    private boolean noAdvService;
    @BindView(R.id.fenlieList)
    TagFlowLayout fenlieList;
    /**
     * Non-empty when an existing listing is being edited. It routes btFastSalef to publishAndSell,
     * blocks the name picker and makes the sale-type labels show "(目前状态)". fillFromDetail clears
     * it, so a restored draft publishes as a new listing.
     */
    public String skuNumber;
    @BindView(R.id.gridView_kind)
    GridView gridViewKind;
    @BindView(R.id.gridView_type)
    GridView gridViewType;
    /**
     * Local file path of a recorded video (result 555); it is the file passed to uploadVideo.
     */
    private String cameraSavePath;
    /**
     * Thumbnail directory from the recorder result; the add and edit requests send it as
     * video_main.
     */
    private String cameraThumbDirPath;
    @BindView(R.id.iv_video_add_main)
    ImageView ivVideoAddMain;
    @BindView(R.id.iv_video_del_main)
    ImageView ivVideoDelMain;
    @BindView(R.id.iv_video_main)
    ImageView ivVideoMain;
    private View footerView;
    private ImageView footerAddImage;
    private RelativeLayout footerLayout;
    @BindView(R.id.llBottomBtn)
    LinearLayout llBottomBtn;
    @BindView(R.id.llCateFirst)
    LinearLayout llCateFirst;
    @BindView(R.id.llCateSecond)
    LinearLayout llCateSecond;
    @BindView(R.id.llCreateTime)
    LinearLayout llCreateTime;
    @BindView(R.id.llEdit)
    LinearLayout llEditContent;
    @BindView(R.id.ll_inventory_layout)
    LinearLayout llInventoryLayout;
    @BindView(R.id.llPhoto)
    LinearLayout llPhoto;
    @BindView(R.id.llPlantCategory)
    LinearLayout llPlantCategory;
    @BindView(R.id.ll_price_layout)
    LinearLayout llPriceLayout;
    @BindView(R.id.ll_RequestStatus)
    LinearLayout llRequestStatus;
    @BindView(R.id.llSpecSelect)
    LinearLayout llSpecSelect;
    @BindView(R.id.llSpecShowEdit)
    LinearLayout llSpecShowEdit;
    @BindView(R.id.llTreeCateTitle)
    LinearLayout llTreeCateTitle;
    @BindView(R.id.ll_treeName)
    LinearLayout llTreeName;
    @BindView(R.id.llTvRequest)
    LinearLayout llTvRequest;
    @BindView(R.id.llVideoMain)
    LinearLayout llVideoMain;
    @BindView(R.id.llVipBooth)
    LinearLayout llVipBooth;
    public boolean isWaitSale;
    private ImageView footerVideoThumb;
    @BindView(R.id.mIvVideoAdd)
    ImageView mIvVideoAdd;
    @BindView(R.id.mLlUploadPicDec)
    LinearLayout mLlUploadPicDec;
    @BindView(R.id.mRecyPicUpload)
    RecyclerView mRecyPicUpload;
    @BindView(R.id.mRecyVideoAdd)
    RecyclerView mRecyVideoAdd;
    @BindView(R.id.mRlAddVideo)
    RelativeLayout mRlAddVideo;
    @BindView(R.id.mRlVideoAddDec)
    RelativeLayout mRlVideoAddDec;
    @BindView(R.id.mllYushou)
    LinearLayout mllYushou;
    @BindView(R.id.mtvpriceExplain)
    TextView mtvpricExplain;
    @BindView(R.id.mvgSaleType)
    RadioGroup mvgSaleType;
    /**
     * Base name of the last picked seedling name; btFastSalef reports it with the sale type in the
     * add-tree tracking event.
     */
    public String selectedName;
    private ImageView footerClearButton;
    /**
     * Name number used for spec lookups. "0" marks a name with no catalogue number, which switches
     * the spec screen input, validation and drafts to the custom (undifend) path.
     */
    private String commonNumber;
    private ImageView footerAddButton;
    /**
     * Last model returned by the spec screen (request 1055) or restored from a draft; it is passed
     * back to that screen so it reopens prefilled.
     */
    private AddTreeParamCallBackModel paramModel;
    private LinearLayout footerPlaceholder;
    /**
     * Spec model that validation and buildAddRequest read. It is set only when the spec screen
     * returns type 1 or a draft is restored, and cleared when a new name is picked.
     */
    private AddTreeParamCallBackModel selectedModel;
    private TextView footerCountText;
    /**
     * Type number from the name picker, sent to the spec screen together with subTypeNumber to
     * preselect a subtype when no model exists yet.
     */
    private String commonNames;
    @BindView(R.id.rb_CuXiao)
    CheckBox rbCuxiao;
    @BindView(R.id.rb_JingPing)
    CheckBox rbJingping;
    @BindView(R.id.rb_normal)
    CheckBox rbNormal;
    @BindView(R.id.rb_select_time)
    CheckBox rbSelect_time;
    @BindView(R.id.rlKind)
    RelativeLayout rlKind;
    @BindView(R.id.rl_real_tree_publish_tip)
    RelativeLayout rlRealTreePublishTip;
    @BindView(R.id.rlSpecListHeader)
    LinearLayout rlSpecListHeader;
    @BindView(R.id.rlTreeNum)
    RelativeLayout rlTreeNum;
    @BindView(R.id.rlVideoMain)
    RelativeLayout rlVideoMain;
    @BindView(R.id.rvSpecSelect)
    RecyclerView rvSpecSelect;
    /**
     * Subtype number from the name picker, used to preselect the spec screen while no model has
     * been chosen.
     */
    private String subTypeNumber;
    @BindView(R.id.sbOpen)
    SwitchButton sbOpen;
    @BindView(com.mobile.auth.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.specListView)
    SpecListView specListView;
    @BindView(R.id.stock_price_content)
    LinearLayout stockPriceContent;
    /**
     * Catalogue type list set by applyTypeList; the spec screen needs it for catalogue names, and
     * its click handler refuses to open while it is null.
     */
    private SeedlingTypeListResponse typeListResponse;
    /**
     * Attribute catalogue for custom names, filled by setUnDefendList or a draft. It feeds the
     * spec screen and the attribute editor opened from rlSpecListHeader.
     */
    private List unDefendSeedlings;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.treeCateContentView)
    LinearLayout treeCateContentView;
    @BindView(R.id.treeCateLab)
    TextView treeCateLab;
    @BindView(R.id.tuodong_image_tip_lab)
    TextView tuodong_image_tip_lab;
    @BindView(R.id.tvAlias)
    TextView tvAlias;
    @BindView(R.id.tvBoothNum)
    TextView tvBoothNum;
    @BindView(R.id.tvBoothTotal)
    TextView tvBoothTotal;
    @BindView(R.id.tvCancelRequestOld)
    TextView tvCancelRequestOld;
    @BindView(R.id.tvCateFirst)
    TextView tvCateFirst;
    @BindView(R.id.tvCateSecond)
    TextView tvCateSecond;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tv_miaoPuName_publish)
    TextView tvMiaoPuNamePublish;
    @BindView(R.id.tvMoreVipPublish)
    TextView tvMoreVipPublish;
    @BindView(R.id.tvPayAdvRight)
    TextView tvPayAdvRight;
    @BindView(R.id.tvRealName)
    TextView tvRealName;
    @BindView(R.id.tvRemarkNum)
    TextView tvRemarkNum;
    @BindView(R.id.tvRequest)
    TextView tvRequest;
    @BindView(R.id.tvRequestOld)
    TextView tvRequestOld;
    @BindView(R.id.tvRequestRight)
    TextView tvRequestRight;
    @BindView(R.id.tvStarRealName)
    TextView tvStarRealName;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvVipBooth)
    TextView tvVipBooth;
    @BindView(R.id.uploadDemoLab2)
    TextView uploadDemoLab2;
    @BindView(R.id.viewRule)
    View viewRule;
    @BindView(R.id.view_type)
    View viewType;
    private LoadingDialog loadingDialog;
    private MediaRecyAdapter mediaAdapter;
    public List videoMediaList = new ArrayList<>();
    /**
     * Sale type currently in force. The quota dialog compares against it to restore the boxes on
     * cancel and to skip the dialog when the type is already active.
     */
    public String currentSalesType = "";
    public List kindList = new ArrayList<>();
    /**
     * Marks that the activity may close without the draft prompt. saveDraft, the discard choice,
     * resetUploadState and finish set it, and onEditCacheLoaded stops initView from rebuilding
     * once it is set.
     */
    boolean exitConfirmed = false;
    /**
     * True when some subtype in the current tag list arrived already checked; it blocks
     * setupTypeTags from auto-selecting the first tag.
     */
    boolean hasCheckedSecondType = false;
    /**
     * True once a tag has been selected in the current tag list, so getView does not auto-select
     * again when it rebinds views.
     */
    boolean firstTagSelected = false;
    /**
     * Progress callback counter for uploadDemoVideo; it cycles so the upload dialog is re-shown
     * only periodically.
     */
    int counter = 0;
    private boolean pendingSync = false;
    private List cachedItems = new ArrayList<>();
    private Map identityCache = new IdentityHashMap<>();
    private List extraItems = new ArrayList<>();
    private List legacyItems = new ArrayList<>();
    private List selectedTypes = new ArrayList<>();
    private List spareItems = new ArrayList<>();
    /**
     * Scratch buffer the build methods use to join picture URLs with commas.
     */
    private StringBuffer imageBuffer = new StringBuffer();
    /**
     * Spec parameter lists keyed by subtype combineName, or by "Undifend" for custom names;
     * showSpecsForType reads it to fill specListView.
     */
    private Map specMap = new TreeMap<>();
    private String treeName = "";
    /**
     * Despite its name, it holds the second-level type number: setupTypeTags stores the first
     * tag's number there when it auto-selects, onSpecListChanged clears it, and
     * getSecondTypeNumber falls back to it.
     */
    private String priceEndCache = "";
    /**
     * Picture entries in display order. A local path marks a picture still uploading or failed,
     * and an entry starting with http is uploaded; it also sets the picture count that
     * refreshVideoLayout and the chooser limit use.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Name of the selected subtype; its length picks the tag background in setupTypeTags.
     */
    private String seedlingCategoryName = "";
    /**
     * Sale type sent in requests and drafts (normal, promotion, choicest, presale). It is usually
     * set together with currentSalesType.
     */
    private String saleTypeValue = "";
    /**
     * Plant category to preselect; when non-empty, setupTypeGrid checks the matching category
     * instead of the server default.
     */
    private String plantNumber = "";
    private boolean fromCamera = false;
    /**
     * Whether the last getSerialNumber call found a typed serial number; requests send it as
     * is_sn_captured.
     */
    private boolean isSnCaptured = false;
    /**
     * Common names of the chosen seedling, shown under the name and saved in drafts.
     */
    private String commonNamesValue = "";
    /**
     * True when initView restored a draft; it suppresses loading fresh publish options and keeps
     * tag selection state in setupTypeTags.
     */
    private boolean editMode = false;
    /**
     * Custom-name mode. It changes validation, the builder used by buildAddRequest, the publish
     * route in btFastSalef and whether the attribute editor opens.
     */
    private boolean undifendMode = false;
    /**
     * Values typed into the custom spec list, keyed by attribute number. setupSpecListHeader fills
     * it before opening the attribute editor, and the request-300 result copies values back for
     * attributes that remain.
     */
    private Map<String, SeedlingModelParamsBean> undifendParamCache = new TreeMap<>();
    /**
     * Background executor, created lazily in initView, that runs video uploads off the UI thread.
     */
    private GlobalExecutor executor = null;
    private TimePickerDialog timePickerDialog = null;
    /**
     * Draft record loaded for the current user, or null. saveDraft uses it to choose update over
     * save.
     */
    private EditTreeCacheData editCache = null;
    /**
     * Help video URL from the publish options or a draft; playCoverVideo plays it.
     */
    private String videoHelpUrl = "";
    /**
     * Nurseries for the picker, from the cached "WareHouseList" or the network; the isSelected
     * flag on each item marks the current one.
     */
    List<MyTreeWareHouseItemBean> warehouses = new ArrayList<>();
    /**
     * Which chooser to open after a permission grant: 1 for pictures, 2 for video, 0 when idle.
     * The permission callbacks reset it to 0.
     */
    private int permissionRequestCode = 0;

    /**
     * Wires the two parallel sets of video controls: the footer cell in the picture row and the
     * separate llVideoMain row, whose visibility refreshVideoLayout switches. It must run after
     * initView has inflated the footer views, or the footer fields are still null.
     */
    private void bindVideoButtons() {
        this.footerClearButton.setOnClickListener(v -> onClearVideoClick(v));
        this.ivVideoDelMain.setOnClickListener(v -> onClearVideoClick2(v));
        this.footerVideoThumb.setOnClickListener(v -> playVideoFromCover(v));
        this.ivVideoMain.setOnClickListener(v -> playVideoMain(v));
        this.footerAddButton.setOnClickListener(v -> onVideoAddClick(v));
        this.ivVideoAddMain.setOnClickListener(v -> onVideoMainAddClick(v));
    }

    /**
     * Decides whether leaving should offer to keep a draft. It returns true once any picture has
     * finished uploading (its entry starts with http) or a name number longer than one character
     * is set; pictures still on local paths do not count. Example: [local path, http URL] gives
     * true.
     */
    private boolean hasPictures() {
        if (picAdapter == null) {
            return false;
        }
        Iterator it = picAdapter.getData().iterator();
        boolean hasUploadedServerImage = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (((String) it.next()).startsWith("http")) {
                hasUploadedServerImage = true;
                break;
            }
        }
        boolean hasNonEmptyCommonName = commonNameNumber != null && commonNameNumber.length() > 1;
        return hasNonEmptyCommonName || hasUploadedServerImage;
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, so the user
     * sees one problem at a time. Custom-name mode relies on specListView's own rules, while
     * catalogue mode checks selectedModel from the spec screen. Both then check inventory, nursery
     * and price the same way.
     */
    private boolean validateBeforePublish() {
        if (undifendMode) {
            // The custom branch accepts commonNumber only when it is "0", the value the name
            // result and draft restore set for names without a catalogue number.
            if (TextUtils.isEmpty(this.commonNumber) || !"0".equals(this.commonNumber)) {
                ToastUtil.show(this, "请选择苗木名称");
                return false;
            }
            // An entry still holding a local path means its upload failed or is still running;
            // tapping that picture retries the upload through onPicItemClick.
            for (String s : this.imageList) {
                if (!s.contains("http")) {
                    ToastUtil.show(this, "有图片未上传成功，点击图片重新上传");
                    return false;
                }
            }
            if (this.picAdapter.getData().size() == 0) {
                ToastUtil.show(this, "请上传至少一张图片");
                return false;
            }
            // SpecListView validates its own rows and supplies the message shown on failure.
            SpecListView.ParamsIsPassBean valid = this.specListView.validate();
            if (!valid.isPass()) {
                ToastUtil.show(this, valid.getErrorInfo());
                return false;
            } else if (this.etInventory.getText().toString().length() == 0) {
                ToastUtil.show(this, "请输入库存数量");
                return false;
            } else if ("0".equals(this.etInventory.getText().toString())) {
                ToastUtil.show(this, "库存不能为0");
                return false;
            } else if (TextUtils.isEmpty(this.warehouseNumber)) {
                ToastUtil.show(this, "苗圃不能为空");
                return false;
            } else if (this.cb.isChecked()) {
                return true;
            } else {
                // Each field is judged by its text and its hint, because an empty field can carry
                // the other field's value as its hint. At least one of the two must parse above
                // zero. Example: a minimum left empty with hint "120" passes.
                if (!isPriceValid(this.etPrice.getText().toString(), this.etPrice.getHint().toString()) || !isPriceValid(this.etPriceh.getText().toString(), this.etPriceh.getHint().toString())) {
                    ToastUtil.show(this, "请输入单价或者选择面议");
                    return false;
                }
                // normalizePrice resolves the same pairs into the values that will be sent. A
                // minimum left empty whose hint was reset to the placeholder, as happens when only
                // the maximum is typed, resolves to "0" and is stopped here.
                String p1 = normalizePrice(this.etPrice.getText().toString(), this.etPrice.getHint().toString());
                String p2 = normalizePrice(this.etPriceh.getText().toString(), this.etPriceh.getHint().toString());
                if ("0".equals(p1) || "0".equals(p2)) {
                    ToastUtil.show(this, "价格不能写0");
                    return false;
                }
                Double.parseDouble(p1);
                Double.parseDouble(p2);
                return true;
            }
        } else if ((this.commonNameNumber == null || this.commonNameNumber.length() == 0) && !this.undifendMode) {
            ToastUtil.show(this, "请选择苗木名称");
            return false;
        } else {
            // The same upload check as the custom branch; failed pictures are retried by tapping
            // them.
            for (String s2 : this.imageList) {
                if (!s2.contains("http")) {
                    ToastUtil.show(this, "有图片上传失败，点击图片重新上传");
                    return false;
                }
            }
            if (this.picAdapter.getData().size() == 0) {
                ToastUtil.show(this, "请上传至少一张图片");
                return false;
            } else if (this.selectedModel == null) {
                ToastUtil.show(this, "请完成填写分类、规格");
                return false;
            } else if (TextUtils.isEmpty(this.selectedModel.getCate1Number())) {
                ToastUtil.show(this, "请选择分类");
                return false;
            } else if (TextUtils.isEmpty(this.selectedModel.getCate2Number())) {
                ToastUtil.show(this, "请选择二级分类");
                return false;
            } else if (TextUtils.isEmpty(this.selectedModel.getPlantNumber())) {
                ToastUtil.show(this, "请选择种植类型");
                return false;
            } else if (this.selectedModel.getParamList() == null || this.selectedModel.getParamList().size() == 0) {
                ToastUtil.show(this, "请填写规格");
                return false;
            } else if (this.etInventory.getText().toString().length() == 0) {
                ToastUtil.show(this, "请输入库存数量");
                return false;
            } else if (Integer.parseInt(this.etInventory.getText().toString()) == 0) {
                ToastUtil.show(this, "库存不能为0");
                return false;
            } else if (TextUtils.isEmpty(this.warehouseNumber)) {
                ToastUtil.show(this, "苗圃不能为空");
                return false;
            } else if (this.cb.isChecked()) {
                return true;
            } else {
                if (!isPriceValid(this.etPrice.getText().toString(), this.etPrice.getHint().toString()) || !isPriceValid(this.etPriceh.getText().toString(), this.etPriceh.getHint().toString())) {
                    ToastUtil.show(this, "请输入单价或者选择面议");
                    return false;
                }
                String p12 = normalizePrice(this.etPrice.getText().toString(), this.etPrice.getHint().toString());
                String p22 = normalizePrice(this.etPriceh.getText().toString(), this.etPriceh.getHint().toString());
                if ("0".equals(p12) || "0".equals(p22)) {
                    ToastUtil.show(this, "价格不能写0");
                    return false;
                }
                Double.parseDouble(p12);
                Double.parseDouble(p22);
                return true;
            }
        }
    }

    /**
     * Change listener of the negotiable box. When it turns on while presale is checked, both price
     * fields are emptied and the keyboard closes.
     */
    private void onPriceTimeChecked(CompoundButton compoundButton, boolean z) {
        if (z && this.rbSelect_time.isChecked()) {
            this.etPrice.setText("");
            this.etPrice.clearFocus();
            this.etPriceh.setText("");
            this.etPriceh.clearFocus();
            UiUtil.hideKeyboard(this);
        }
    }

    /**
     * Click handler of the negotiable box; it runs after the toggle. When the box ends up checked,
     * both prices are cleared and the placeholder hints restored, so normalizePrice and saveDraft
     * find no mirrored value.
     */
    private void onNegotiableClick(View view) {
        if (this.cb.isChecked()) {
            this.etPrice.setText("");
            this.etPrice.clearFocus();
            this.etPriceh.setText("");
            this.etPriceh.clearFocus();
            this.etPrice.setHint("最小值");
            this.etPriceh.setHint("最大值");
            UiUtil.hideKeyboard(this);
        }
    }

    /**
     * Focus listener of the minimum field. On gaining focus, a pair left red by validatePriceOrder
     * (minimum above maximum) is wiped and recoloured green so the user starts over. On losing
     * focus with the minimum empty and promotion not checked, the price falls back to negotiable.
     * Example: min 90 and max 50 show red, and refocusing the minimum clears both.
     */
    private void checkPriceRangeOnFocus(TextView textView, TextView priceH, View v, boolean hasFocus) {
        if (hasFocus) {
            String minStr = textView.getText().toString();
            String maxStr = priceH.getText().toString();
            if (!minStr.isEmpty() && !maxStr.isEmpty() && Float.parseFloat(minStr) > Float.parseFloat(maxStr) && textView.getCurrentTextColor() == Color.RED) {
                textView.setText("");
                priceH.setText("");
                textView.setTextColor(ContextCompat.getColor(this.mContext, com.netease.nim.uikit.R.color.global_green));
                textView.setHint("最小值");
                priceH.setTextColor(ContextCompat.getColor(this.mContext, com.netease.nim.uikit.R.color.global_green));
                priceH.setHint("最大值");
            }
        } else if (TextUtils.isEmpty(textView.getText().toString()) && !this.rbCuxiao.isChecked()) {
            this.cb.setChecked(true);
        } else {
            TextUtils.isEmpty(priceH.getText().toString());
        }
    }

    /**
     * Maps the checked flag to updateSaleTypeTint's 1 for checked and 0 for unchecked.
     */
    private void updateSaleTypeColor(CheckBox checkBox, boolean isChecked) {
        if (isChecked) {
            updateSaleTypeTint(checkBox, 1);
        } else {
            updateSaleTypeTint(checkBox, 0);
        }
    }

    /**
     * Focus listener of the maximum field. It wipes a red pair like the minimum's listener and
     * also unchecks negotiable on gaining focus, since a price is about to be typed. Leaving it
     * with the minimum empty rechecks negotiable, without the promotion exception the minimum
     * field has.
     */
    private void checkPriceRangeOnFocusLost(TextView textView, TextView priceH, View v, boolean hasFocus) {
        if (hasFocus) {
            String minStr = textView.getText().toString();
            String maxStr = priceH.getText().toString();
            if (!minStr.isEmpty() && !maxStr.isEmpty() && Float.parseFloat(minStr) > Float.parseFloat(maxStr) && textView.getCurrentTextColor() == Color.RED) {
                textView.setText("");
                priceH.setText("");
                textView.setTextColor(ContextCompat.getColor(this.mContext, com.netease.nim.uikit.R.color.global_green));
                textView.setHint("最小值");
                priceH.setTextColor(ContextCompat.getColor(this.mContext, com.netease.nim.uikit.R.color.global_green));
                priceH.setHint("最大值");
            }
            this.cb.setChecked(false);
        } else if (TextUtils.isEmpty(textView.getText().toString())) {
            this.cb.setChecked(true);
        } else {
            TextUtils.isEmpty(priceH.getText().toString());
        }
    }

    /**
     * Stores the quota and relabels the promotion and choicest boxes with it.
     */
    private void applyQuota(SeedlingPublishQuotaResponse seedlingPublishQuotaResponse) {
        this.quotaResponse = seedlingPublishQuotaResponse;
        setQuotaLabels(seedlingPublishQuotaResponse);
    }

    // Collapses the bottom buttons while the soft keyboard is shown.
    private void setupKeyboardListener() {
        View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;
            // The keyboard counts as shown when it covers more than a quarter of the screen.
            // Example: root 2000 px and visible bottom 1300 give 700 > 500, so the 90 dp button
            // bar collapses to height 0; closing the keyboard restores it.
            if (keypadHeight <= screenHeight / 4) {
                // The height checks make each change happen once. setLayoutParams triggers another
                // layout pass, which then finds nothing to do.
                if (this.llBottomBtn.getHeight() == 0) {
                    RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(90));
                    bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    this.llBottomBtn.setLayoutParams(bottomParams);
                    return;
                }
                return;
            }
            if (this.llBottomBtn.getHeight() != 0) {
                RelativeLayout.LayoutParams bottomParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                bottomParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                this.llBottomBtn.setLayoutParams(bottomParams2);
            }
        });
    }

    /**
     * Stores the quota without relabelling; folder() uses it.
     */
    private void storeQuota(SeedlingPublishQuotaResponse seedlingPublishQuotaResponse) {
        this.quotaResponse = seedlingPublishQuotaResponse;
    }

    /**
     * Cancel handler that refreshSaleTypeUi installs. It hides the status chip, shows the
     * sale-type group again and clicks llTvRequest so folder() fetches the quota if it is missing.
     * Unchecking the box moves the group to rb_invisible, and the price note returns to the
     * negotiable state.
     */
    private void resetRequestStatus(CheckBox checkBox, View view) {
        this.llRequestStatus.setVisibility(View.GONE);
        this.mvgSaleType.setVisibility(View.VISIBLE);
        this.llTvRequest.callOnClick();
        checkBox.setChecked(false);
        this.cb.setChecked(false);
        this.cb.setVisibility(View.VISIBLE);
        this.mtvpricExplain.setTextSize(12.0f);
        this.mtvpricExplain.setTextColor(getResources().getColor(R.color.global_green));
        this.mtvpricExplain.setText("面议");
    }

    /**
     * Receives the stored drafts from the view model's live data. Only the first record is used,
     * and only if it was saved under the current user's mobile; a draft of another user wipes the
     * store instead. initView then builds the screen with or without editCache, unless the
     * activity is already exiting.
     */
    private void onEditCacheLoaded(List list) {
        if (list.size() > 0) {
            LogUtil.debug("ST--->List<EditTreeCacheData>的大小", ((EditTreeCacheData) list.get(0)).toString());
            if (((EditTreeCacheData) list.get(0)).getPhone() != null && ((EditTreeCacheData) list.get(0)).getPhone().equals(UserBiz.getMobile())) {
                this.editCache = (EditTreeCacheData) list.get(0);
                LogUtil.debug("ST--->取出的数据", ((EditTreeCacheData) list.get(0)).getDetailResponse().getBase_name());
            } else {
                this.viewModel.deleteAll();
            }
        } else {
            this.editCache = null;
        }
        if (!this.exitConfirmed) {
            initView();
        }
    }

    /**
     * Attaches the same two-decimal limit and negotiable reset to either price field.
     */
    private void addPriceWatcher(final EditText priceField) {
        priceField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep at most two decimal places
                if (s.toString().contains(".") && ((s.length() - 1) - s.toString().indexOf(".")) > 2) {
                    // Example: "12.345" has three digits after the dot at index 2, so it is cut to
                    // "12.34". setText re-enters this watcher, which now finds two decimals and
                    // stops, and setSelection keeps the cursor at the end.
                    CharSequence trimmed = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    priceField.setText(trimmed);
                    priceField.setSelection(trimmed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any price unchecks negotiable. This is how the box is usually cleared,
                // since its touch listener swallows taps while it is checked.
                if (s.length() > 0 && FastPublishActivity02.this.cb.isChecked()) {
                    FastPublishActivity02.this.cb.setChecked(false);
                }
            }
        });
    }

    /**
     * Child-view click inside a picture cell removes the picture at that position.
     */
    private void onChildItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.pickMode = 0;
        removePicAt(i);
    }

    /**
     * Tapping a picture that still holds a local path retries its upload, passing the path as both
     * the upload path and the list path. Tapping an uploaded picture opens the viewer on a copy of
     * the list with deletion enabled.
     */
    private void onPicItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.pickMode = 0;
        if (!this.imageList.get(i).contains("http")) {
            List<String> list = this.imageList;
            uploadImage(list.get(i), list.get(i));
            return;
        }
        Intent intent = new Intent(this, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList(this.imageList));
        intent.putExtra("position", i);
        intent.putExtra("isDelete", true);
        startActivity(intent);
    }

    /**
     * Opens the attribute editor for custom names and does nothing in catalogue mode. Before
     * leaving, the values typed in the spec list are cached by attribute number so the request-300
     * result can put them back onto the attributes the user keeps.
     */
    private void setupSpecListHeader() {
        this.rlSpecListHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FastPublishActivity02.this.undifendMode) {
                    return;
                }
                try {
                    FastPublishActivity02.this.undifendParamCache.clear();
                    for (int i = 0; i < FastPublishActivity02.this.specListView.getAllListData().size(); i++) {
                        FastPublishActivity02.this.undifendParamCache.put(FastPublishActivity02.this.specListView.getAllListData().get(i).getNumber(), FastPublishActivity02.this.specListView.getAllListData().get(i));
                    }
                    Intent intent = new Intent(view.getContext(), UndifendTreeSpecificationActivity.class);
                    String[] strArr;
                    // oldAttr carries the names of the attributes shown now, taken from the
                    // "Undifend" entry of specMap; with none it is an empty array.
                    if (FastPublishActivity02.this.specMap.get("Undifend") != null && !((List) FastPublishActivity02.this.specMap.get("Undifend")).isEmpty()) {
                        List list = (List) FastPublishActivity02.this.specMap.get("Undifend");
                        strArr = new String[list.size()];
                        for (int chosenIndex = 0; chosenIndex < list.size(); chosenIndex++) {
                            strArr[chosenIndex] = ((SeedlingModelParamsBean) list.get(chosenIndex)).getName();
                        }
                    } else {
                        strArr = new String[0];
                    }
                    List arrayList = new ArrayList<>();
                    // Converts the attribute catalogue into name, number and unit entries, which
                    // are sent as JSON in SeedlingModelList.
                    for (int seedlingIndex = 0; seedlingIndex < FastPublishActivity02.this.unDefendSeedlings.size(); seedlingIndex++) {
                        PublishAskToBuyRequest.ModelValuesEntity modelValuesEntity = new PublishAskToBuyRequest.ModelValuesEntity();
                        modelValuesEntity.setName(((SeedlingModelParamsBean) FastPublishActivity02.this.unDefendSeedlings.get(seedlingIndex)).getName());
                        modelValuesEntity.setNumber(((SeedlingModelParamsBean) FastPublishActivity02.this.unDefendSeedlings.get(seedlingIndex)).getNumber());
                        modelValuesEntity.setUnit(((SeedlingModelParamsBean) FastPublishActivity02.this.unDefendSeedlings.get(seedlingIndex)).getUnit());
                        arrayList.add(seedlingIndex, modelValuesEntity);
                    }
                    intent.putExtra("oldAttr", strArr);
                    intent.putExtra("SeedlingModelList", JSON.toJSONString(arrayList));
                    FastPublishActivity02.this.startActivityForResult(intent, 300);
                } catch (Exception e) {
                    LogUtil.debug("SeedlingModelList to json", e.getMessage());
                }
            }
        });
    }

    /**
     * Same reset as resetRequestStatus without clicking llTvRequest; applySaleType installs it for
     * restored drafts.
     */
    private void resetRequestStatusAlt(CheckBox checkBox, View view) {
        this.llRequestStatus.setVisibility(View.GONE);
        this.mvgSaleType.setVisibility(View.VISIBLE);
        checkBox.setChecked(false);
        this.cb.setChecked(false);
        this.cb.setVisibility(View.VISIBLE);
        this.mtvpricExplain.setTextSize(12.0f);
        this.mtvpricExplain.setTextColor(getResources().getColor(R.color.global_green));
        this.mtvpricExplain.setText("面议");
    }

    /**
     * Appends the nursery list fetched from the network and applies the default selection.
     */
    private void onWarehouseResult(Result result) {
        this.warehouses.addAll(((MyTreeWareHouseListResponse) result.get()).getWarehouse_ist());
        refreshWarehouseList();
    }

    /**
     * Called right after requestPermissions. It shows the usage tip only while the permission is
     * missing and only the first time, recorded in SpHelper. getPermissionSuccessDo and
     * getPermissionFailDo dismiss the current layer, which removes the tip once the system dialog
     * resolves.
     */
    private void checkAudioPermission() {
        if (hasPermission(new String[]{"android.permission.RECORD_AUDIO"}) || (Boolean) SpHelper.get("permissions_audio_publish_first_isshow", Boolean.FALSE)) {
            return;
        }
        SpHelper.put("permissions_audio_publish_first_isshow", Boolean.TRUE);
        AnyLayerDia.getInstance().showPermissionTip("相机/录音/存储权限使用说明：", "权限用于拍照/录制视频/相册使用功能");
    }

    /**
     * Either focus change clears the serial-number hint, so a hint fetched by fetchTypeNameHint is
     * gone once the field has been touched.
     */
    private void onTreeNumFocusChange(View view, boolean z) {
        if (z) {
            LogUtil.debug("St>>>", "光标集中");
            this.etTreeNum.setHint("");
            return;
        }
        this.etTreeNum.setHint("");
    }

    /**
     * Camera and storage version of checkAudioPermission, with its own first-show flag.
     */
    private void checkCameraPermission() {
        if (hasPermission(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}) || (Boolean) SpHelper.get("permissions_camera_publish_first_isshow", Boolean.FALSE)) {
            return;
        }
        SpHelper.put("permissions_camera_publish_first_isshow", Boolean.TRUE);
        AnyLayerDia.getInstance().showPermissionTip("相机/存储权限使用说明：", "权限用于拍照/相册使用功能");
    }

    /**
     * Plays the uploaded video full screen in sensor portrait. MediaPlayerManager pauses it in
     * onPause, releases it in onDestroy and lets it consume back presses first.
     */
    private void playVideoMain(View view) {
        VideoView videoView = new VideoView(this);
        videoView.setUp(this.videoPath);
        videoView.setControlPanel(new McPublishControlPanel(this));
        videoView.start();
        videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    /**
     * First step of the guide chain: camera, tree name, category, price, inventory, then bottom
     * buttons. Each step's NEXT moves on; any other action ends the guide on the server and stores
     * the flag locally, so onCreate does not request it again.
     */
    private void showCameraHint() {
        AnyLayerDia.getInstance().showViewPopup(this.llPhoto, R.drawable.guideflag_1, R.drawable.guide_icon_1, 0, 0.0f, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                if ("NEXT".equals(strArr[0])) {
                    FastPublishActivity02.this.showTreeNameGuide();
                } else {
                    NetRequestHelper.getInstance().finishGuide("add_seedling_guide");
                    FastSharedPreference.putString(FastPublishActivity02.this, "add_seedling_guide", "true");
                }
            }
        });
    }

    /**
     * Copies the form into a FastPublish02DetailResponse, the same shape fillFromDetail reads
     * back, and stores it under id 99 with the user's mobile. save is used when no draft was
     * loaded and update otherwise. exitConfirmed is set before finish so the prompt does not
     * appear again.
     */
    private void saveDraft() {
        FastPublish02DetailResponse fastPublish02DetailResponse = new FastPublish02DetailResponse();
        fastPublish02DetailResponse.setVideoHelpUrl(this.videoHelpUrl);
        fastPublish02DetailResponse.setBase_name(this.tvRealName.getText().toString());
        fastPublish02DetailResponse.setCommon_names(this.commonNamesValue);
        fastPublish02DetailResponse.setCommon_name_number(this.commonNameNumber);
        fastPublish02DetailResponse.setSku_number(this.commonNameNumber);
        if (this.videoMediaList.size() > 0) {
            fastPublish02DetailResponse.setVideoList(this.videoMediaList);
        }
        // Inventory is stored only when the field has text.
        if (this.etInventory.getText().toString() != null && this.etInventory.getText().toString().length() >= 1) {
            fastPublish02DetailResponse.setInventory(Integer.parseInt(this.etInventory.getText().toString()));
        }
        List<String> arrayList = new ArrayList<>();
        // Only uploaded pictures are kept; local paths still uploading are dropped from the draft.
        for (String s : this.imageList) {
            if (s.startsWith("http")) {
                arrayList.add(s);
            }
        }
        fastPublish02DetailResponse.setList_image(arrayList);
        AddTreeParamCallBackModel addTreeParamCallBackModel = this.selectedModel;
        if (addTreeParamCallBackModel != null) {
            fastPublish02DetailResponse.setSelectModel(addTreeParamCallBackModel);
        }
        // For custom names the attribute catalogue and the typed values are saved, so
        // fillFromDetail can rebuild the spec list.
        if ("0".equals(this.commonNumber)) {
            fastPublish02DetailResponse.setUn_difend_seedling(this.unDefendSeedlings);
            fastPublish02DetailResponse.setUn_difend_select(this.specListView.getAllListData());
        }
        fastPublish02DetailResponse.setSales_type(this.saleTypeValue);
        fastPublish02DetailResponse.setPresale_time(!TextUtils.isEmpty(this.tvDateTime.getText()) ? this.tvDateTime.getText().toString() : "");
        // off_status is written as presale in every draft; fillFromDetail restores presale only
        // when a presale time is present as well.
        fastPublish02DetailResponse.setOff_status("presale");
        if (this.sbOpen.isChecked()) {
            fastPublish02DetailResponse.setIs_open("1");
        } else {
            fastPublish02DetailResponse.setIs_open("0");
        }
        fastPublish02DetailResponse.setIs_egotiable(this.cb.isChecked());
        fastPublish02DetailResponse.setUnit(this.tvUnit.getText().toString());
        // Saved price: typed text first, else a hint that carries a mirrored value, else empty,
        // which fillFromDetail turns back into the placeholder.
        if (this.etPrice.getText().toString().length() > 0) {
            fastPublish02DetailResponse.setPrice(this.etPrice.getText().toString());
        } else if (!"最小值".equals(this.etPrice.getHint().toString())) {
            fastPublish02DetailResponse.setPrice(this.etPrice.getHint().toString());
        } else {
            fastPublish02DetailResponse.setPrice("");
        }
        if (this.etPriceh.getText().toString().length() > 0) {
            fastPublish02DetailResponse.setPrice_end(this.etPriceh.getText().toString());
        } else if (!"最大值".equals(this.etPriceh.getHint().toString())) {
            fastPublish02DetailResponse.setPrice_end(this.etPriceh.getHint().toString());
        } else {
            fastPublish02DetailResponse.setPrice_end("");
        }
        EditTreeCacheData editTreeCacheData = new EditTreeCacheData(99, UserBiz.getMobile(), fastPublish02DetailResponse);
        if (this.editCache == null) {
            this.viewModel.save(editTreeCacheData);
        } else {
            this.viewModel.update(editTreeCacheData);
        }
        this.exitConfirmed = true;
        finish();
    }

    /**
     * Video upload is gated by VIP level. A level found in "1,2,3,4" requests camera, audio and
     * storage with permissionRequestCode 2, so a grant opens the video chooser. Levels 9 and 10
     * get the silver-or-above dialog, and an empty, "0" or other level gets the not-VIP dialog.
     */
    private void onVideoAddClick(View view) {
        if (!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) {
            if ("1,2,3,4".contains(UserBiz.getVip_levle())) {
                this.permissionRequestCode = 2;
                requestPermissions(BaseActivity.RequestCode._CAMERA_AUDIO_STORAGE);
                checkAudioPermission();
                return;
            } else if ("9".equals(UserBiz.getVip_levle()) || "10".equals(UserBiz.getVip_levle())) {
                AnyLayerDia.getInstance().showDismissableDialog(this, "需要白银或以上会员", "建议：视频详细介绍苗木，获取", "商品优势");
                return;
            } else {
                AnyLayerDia.getInstance().showDismissableDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");
                return;
            }
        }
        AnyLayerDia.getInstance().showDismissableDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");
    }

    private void showTreeNameGuide() {
        AnyLayerDia.getInstance().showViewPopup(this.llTreeName, R.drawable.guideflag_2, R.drawable.guide_icon_2, 0, 0.0f, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                if ("NEXT".equals(strArr[0])) {
                    FastPublishActivity02.this.showTreeCateGuide();
                } else {
                    NetRequestHelper.getInstance().finishGuide("add_seedling_guide");
                    FastSharedPreference.putString(FastPublishActivity02.this, "add_seedling_guide", "true");
                }
            }
        });
    }

    /**
     * 0 is the promotion state: negotiable is unchecked and hidden, and a red note says a price is
     * required. 1 brings negotiable back and, when both price fields are empty, checks it so an
     * empty price reads as negotiable.
     */
    private void updatePriceHint(int i) {
        if (i == 0) {
            this.cb.setChecked(false);
            this.cb.setVisibility(View.GONE);
            this.mtvpricExplain.setTextSize(9.0f);
            this.mtvpricExplain.setTextColor(getResources().getColor(R.color.color_red));
            this.mtvpricExplain.setText("(清货必须输入价格)");
        } else if (i == 1) {
            if (TextUtils.isEmpty(this.etPrice.getText()) && TextUtils.isEmpty(this.etPriceh.getText())) {
                this.cb.setChecked(true);
            }
            this.cb.setVisibility(View.VISIBLE);
            this.mtvpricExplain.setTextSize(12.0f);
            this.mtvpricExplain.setTextColor(getResources().getColor(R.color.global_green));
            this.mtvpricExplain.setText("面议");
        }
    }

    /**
     * Add control in the separate video row. With no video yet it applies the same VIP gate as
     * onVideoAddClick; once a video exists the same control opens the picture chooser, which is
     * how a fourth picture is added beside a video.
     */
    private void onVideoMainAddClick(View view) {
        if (TextUtils.isEmpty(this.videoPath)) {
            if (!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) {
                if ("1,2,3,4".contains(UserBiz.getVip_levle())) {
                    this.permissionRequestCode = 2;
                    requestPermissions(BaseActivity.RequestCode._CAMERA_AUDIO_STORAGE);
                    checkAudioPermission();
                    return;
                } else if ("9".equals(UserBiz.getVip_levle()) || "10".equals(UserBiz.getVip_levle())) {
                    AnyLayerDia.getInstance().showDismissableDialog(this, "需要白银或以上会员", "建议：视频详细介绍苗木，获取", "商品优势");
                    return;
                } else {
                    AnyLayerDia.getInstance().showDismissableDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");
                    return;
                }
            }
            AnyLayerDia.getInstance().showDismissableDialog(this, "您还不是VIP会员", "建议：视频详细介绍苗木，获取", "商品优势");
            return;
        }
        this.pickMode = 0;
        this.permissionRequestCode = 1;
        requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
        checkCameraPermission();
    }

    private void showTreeCateGuide() {
        AnyLayerDia.getInstance().showViewPopup(this.treeCateContentView, R.drawable.guideflag_3, R.drawable.guide_icon_3, 0, 0.0f, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                if ("NEXT".equals(strArr[0])) {
                    FastPublishActivity02.this.showPriceGuide();
                } else {
                    NetRequestHelper.getInstance().finishGuide("add_seedling_guide");
                    FastSharedPreference.putString(FastPublishActivity02.this, "add_seedling_guide", "true");
                }
            }
        });
    }

    /**
     * Recolours one sale-type box for checked (1) or unchecked (0), and does nothing when
     * ApplicationUtil.checkContext returns non-null. On uncheck, promotion and choicest rebuild
     * their label: "(目前状态)" when editing a listing of that type, else the remaining quota when it
     * is zero or more.
     */
    private void updateSaleTypeTint(View view, int i) {
        if (ApplicationUtil.checkContext(view.getContext()) != null) {
            return;
        }
        String str = view == this.rbNormal ? "normal" : "";
        if (view == this.rbSelect_time) {
            str = "yushou";
        }
        if (view == this.rbCuxiao) {
            str = "chuxiao";
        }
        if (view == this.rbJingping) {
            str = "jingping";
        }
        switch (str) {
            case "normal":
                if (i == 0) {
                    this.rbNormal.setTextColor(getResources().getColor(R.color.color_3f3f3f));
                    break;
                }
                if (i == 1) {
                    this.rbNormal.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.global_green));
                }
                break;
            case "yushou":
                if (i == 0) {
                    this.rbSelect_time.setTextColor(getResources().getColor(R.color.color_3f3f3f));
                    break;
                }
                if (i == 1) {
                    this.rbSelect_time.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.global_green));
                }
                break;
            case "chuxiao": {
                String promotionLabel = "清货";
                if (!TextUtils.isEmpty(this.skuNumber) && "promotion".equals(this.currentSalesType)) {
                    promotionLabel = "清货" + "(目前状态)";
                } else if (this.quotaResponse != null && this.quotaResponse.getPromotion_rest_count() >= 0) {
                    promotionLabel = "清货(" + this.quotaResponse.getPromotion_rest_count() + "个名额可用)";
                }
                if (i == 0) {
                    ForegroundColorSpan colorSpanDarkGray2 = new ForegroundColorSpan(getResources().getColor(R.color.color_3f3f3f));
                    ForegroundColorSpan colorSpanRed2 = new ForegroundColorSpan(getResources().getColor(R.color.color_3f3f3f));
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(promotionLabel);
                    // Both names are two characters, so index 2 splits the name from its suffix.
                    // For example, "清货(3个名额可用)" keeps 清货 at normal size and sets the rest to 25
                    // px.
                    spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(25), 2, promotionLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableStringBuilder2.setSpan(colorSpanDarkGray2, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableStringBuilder2.setSpan(colorSpanRed2, 2, promotionLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    this.rbCuxiao.setText(spannableStringBuilder2);
                    spannableStringBuilder2.clear();
                    break;
                }
                if (i == 1) {
                    this.rbCuxiao.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.global_green));
                }
                break;
            }
            case "jingping": {
                String xiaoxiangCai = "精品";
                if (!TextUtils.isEmpty(this.skuNumber) && "choicest".equals(this.currentSalesType)) {
                    xiaoxiangCai = "精品" + "(目前状态)";
                } else if (this.quotaResponse != null && this.quotaResponse.getChoicest_rest_count() >= 0) {
                    xiaoxiangCai = "精品(" + this.quotaResponse.getChoicest_rest_count() + "个名额可用)";
                }
                if (i == 0) {
                    ForegroundColorSpan colorSpanDarkGray = new ForegroundColorSpan(getResources().getColor(R.color.color_3f3f3f));
                    ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(getResources().getColor(R.color.color_3f3f3f));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(xiaoxiangCai);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(25), 2, xiaoxiangCai.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(colorSpanDarkGray, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(colorSpanRed, 2, xiaoxiangCai.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    this.rbJingping.setText(spannableStringBuilder);
                    break;
                }
                if (i == 1) {
                    this.rbJingping.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.global_green));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Removes the video from the footer cell; the empty path makes refreshVideoLayout show add
     * tiles again.
     */
    private void onClearVideoClick(View view) {
        this.videoPath = "";
        this.videoMediaList.clear();
        refreshVideoLayout();
    }

    private void showPriceGuide() {
        AnyLayerDia.getInstance().showViewPopup(this.llPriceLayout, R.drawable.guideflag_4, R.drawable.guide_icon_4, 0, 0.0f, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                if ("NEXT".equals(strArr[0])) {
                    FastPublishActivity02.this.showInventoryGuide();
                } else {
                    NetRequestHelper.getInstance().finishGuide("add_seedling_guide");
                    FastSharedPreference.putString(FastPublishActivity02.this, "add_seedling_guide", "true");
                }
            }
        });
    }

    /**
     * Binds onPriceTimeChecked as the negotiable box's change listener.
     */
    private void bindNegotiableListener() {
        this.cb.setOnCheckedChangeListener((button, isChecked) -> onPriceTimeChecked(button, isChecked));
    }

    /**
     * Same removal for the delete control in the separate video row.
     */
    private void onClearVideoClick2(View view) {
        this.videoPath = "";
        this.videoMediaList.clear();
        refreshVideoLayout();
    }

    private void showInventoryGuide() {
        AnyLayerDia.getInstance().showViewPopup(this.llInventoryLayout, R.drawable.guideflag_5, R.drawable.guide_icon_5, 0, 0.0f, true, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                if ("NEXT".equals(strArr[0])) {
                    FastPublishActivity02.this.showBottomGuide();
                } else {
                    NetRequestHelper.getInstance().finishGuide("add_seedling_guide");
                    FastSharedPreference.putString(FastPublishActivity02.this, "add_seedling_guide", "true");
                }
            }
        });
    }

    /**
     * Binds onNegotiableClick as the negotiable box's click handler.
     */
    private void bindNegotiableClick() {
        this.cb.setOnClickListener(view -> onNegotiableClick(view));
    }

    /**
     * Plays the video from the footer thumbnail the same way as playVideoMain.
     */
    private void playVideoFromCover(View view) {
        VideoView videoView = new VideoView(this);
        videoView.setUp(this.videoPath);
        videoView.setControlPanel(new McPublishControlPanel(this));
        videoView.start();
        videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    /**
     * Last guide step; whichever action is taken, the guide is marked finished on the server and
     * locally.
     */
    private void showBottomGuide() {
        AnyLayerDia.getInstance().showViewPopup(this.llBottomBtn, R.drawable.guideflag_6, R.drawable.guide_icon_6, UiUtil.dip2px(16), 0.0f, true, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                NetRequestHelper.getInstance().finishGuide("add_seedling_guide");
                FastSharedPreference.putString(FastPublishActivity02.this, "add_seedling_guide", "true");
            }
        });
    }

    /**
     * Returning true swallows every touch while negotiable is checked, so a tap cannot uncheck it.
     * Typing a price, or focusing the maximum field, clears it instead.
     */
    private void bindNegotiableTouch() {
        this.cb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (FastPublishActivity02.this.cb.isChecked()) {
                    return true;
                }
                return false;
            }
        });
    }

    // Re-encodes the picked image as JPEG before uploading it.
    private void compressAndUploadVideo(final LocalMedia localMedia, final int mode) {
        // ImageDecoder exists from API 28, so this method does nothing on older releases. It runs
        // on the worker thread started in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source createSource = ImageDecoder.createSource(new File(localMedia.getPath()));
            final File file2;
            try {
                // The temporary JPEG is named after the source path plus "pubtemp.jpg" and placed
                // in StorageUtil's temp storage. If decoding or writing fails, the method returns
                // without uploading and the local path stays in the list, where a tap retries it.
                file2 = new File(StorageUtil.getWritePath(localMedia.getPath() + "pubtemp.jpg", StorageType.TYPE_TEMP));
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    ImageDecoder.decodeBitmap(createSource).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                return;
            }
            try {
                // Copies image info from the original file onto the new JPEG; a failure is only
                // logged and the upload still runs.
                UploadFileUtil.copyImageInfo(localMedia.getPath(), file2.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upload is posted to the UI thread. The original path is given as the list path
            // because that is the entry onActivityResult added to imageList.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mode == 0) {
                        FastPublishActivity02.this.uploadImage(file2.getPath(), localMedia.getPath());
                    }
                }
            });
        }
    }

    /**
     * Shows the help entry point. If the help guide is still pending, the guide stub is inflated
     * with a dismiss button and a video button; otherwise the title bar gets a "帮助视频" text. Both
     * play videoHelpUrl.
     */
    private void setupHelpButton() {
        if (GuideHelper.getInstance().needHelpGuide(this)) {
            View inflatedGuide = ((ViewStub) findViewById(R.id.stub_anylayer_Dia1)).inflate();
            findViewById(R.id.tv_bt).setOnClickListener(v -> dismissTitleGuide(inflatedGuide, v));
            findViewById(R.id.iv_guide_code).setOnClickListener(v -> onHelpVideoClick(v));
        } else {
            this.topTitleView.setRightTextColor(getResources().getColor(R.color.color_3399FF));
            this.topTitleView.setRightText("帮助视频", v -> onHelpVideoClick2(v));
        }
        this.topTitleView.setRightTextColor(R.color.color_3399FF);
    }

    /**
     * Compares the two typed prices as floats and skips the check if either is empty. The red
     * colour it sets is what both focus listeners look for before wiping the pair. Example: 90 and
     * 50 turn red and return false, and btFastSalef refuses to publish.
     */
    private boolean validatePriceOrder() {
        String priceStr = this.etPrice.getText().toString();
        String priceEndStr = this.etPriceh.getText().toString();
        if (!priceStr.isEmpty() && !priceEndStr.isEmpty() && Float.parseFloat(priceStr) > Float.parseFloat(priceEndStr)) {
            this.etPrice.setTextColor(Color.RED);
            this.etPriceh.setTextColor(Color.RED);
            return false;
        }
        this.etPrice.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.global_green));
        this.etPriceh.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.global_green));
        return true;
    }

    /**
     * Configures and shows the shared loading dialog for the compression stage; onProgress calls
     * it once per video.
     */
    private void showVideoProcessing() {
        this.loadingDialog.setLoadingText("处理视频...");
        this.loadingDialog.setSuccessText("成功         ");
        this.loadingDialog.setFailedText("压缩视频失败,请选择拍摄");
        this.loadingDialog.setTextSize(18.0f);
        this.loadingDialog.show();
    }

    /**
     * Entry point for opening the screen. A user without a role goes to company creation.
     * Otherwise the seat count is fetched first: "0" remaining shows the insufficient-seat dialog
     * and a null result shows a toast. Auth status "P" starts the screen at once; other users pass
     * the personal auth window, which may demand real-name auth or report an error.
     */
    public static void startPublish(final Context context, final String warehouseNumber, final MyTreeWareHouseItemBean warehouse, final String preEventPath, final GrowthBean growthBean) {
        if (TextUtils.isEmpty(UserBiz.getRole())) {
            CreateCompanyActivity.start(context, null);
            return;
        }
        NetRequestHelper.getInstance().loadSeedlingSeat(seatInfo -> {
            if (seatInfo != null && "0".equals(seatInfo.getSeedlingRemainSeat())) {
                DialogHelper.instance.showSeedlingSeatInsufficient(context, seatInfo);
            } else if (seatInfo == null) {
                ToastUtil.showMessage(context, "剩余苗木展位获取异常");
            } else {
                final Intent intent = new Intent(context, FastPublishActivity02.class);
                intent.putExtra("wareHousenumber", warehouseNumber);
                intent.putExtra("MyTreeWareHouseItemBean", warehouse);
                intent.putExtra(CommonUtil.preEventPath, preEventPath);
                intent.putExtra("growthBean", growthBean);
                intent.putExtra("booth_num", seatInfo.getSeedlingSeat());
                intent.putExtra("residue_booth_num", seatInfo.getSeedlingRemainSeat());
                if ("P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                    context.startActivity(intent);
                } else {
                    PersonalAuthActivity.requestAuthWindow("addSeedling", result -> {
                        if (result.getLogicCode() == 200) {
                            if (((CommResponse) result.get()).needNameAuth()) {
                                PersonalAuthActivity.showRealNameDialog(context);
                            } else {
                                // firtstPublish is true when the server's sku count parses below
                                // 1; onWindowFocusChanged then hides the sale-type group.
                                intent.putExtra("firtstPublish", !TextUtils.isEmpty(((CommResponse) result.get()).getSkuCount()) && Long.parseLong(((CommResponse) result.get()).getSkuCount()) < 1L);
                                context.startActivity(intent);
                            }
                        } else if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> showResultError(context, result));
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the error text of a failed auth request.
     */
    private static void showResultError(Context context, Result result) {
        ToastUtil.show(context, result.error());
    }

    /**
     * Lays out the picture-row footer and the separate video row by picture count (up to four) and
     * whether a video exists. Without a video: up to two pictures the footer offers video add; at
     * three the footer offers picture add and the row offers video add; at four the footer is
     * hidden and the row offers video add. With a video the footer shows its thumbnail; at three
     * the row's tile adds the fourth picture; at four the row shows the video.
     */
    private void refreshVideoLayout() {
        if (TextUtils.isEmpty(this.videoPath)) {
            this.rlVideoMain.setVisibility(View.GONE);
            this.footerLayout.setVisibility(View.GONE);
            if (this.imageList.size() == 3) {
                this.footerView.setVisibility(View.VISIBLE);
                this.footerAddButton.setVisibility(View.GONE);
                this.footerAddImage.setVisibility(View.VISIBLE);
                this.llVideoMain.setVisibility(View.VISIBLE);
                this.ivVideoAddMain.setVisibility(View.VISIBLE);
                this.ivVideoAddMain.setImageResource(R.drawable.fabumiaomu_pic_zhengshu_img2);
                return;
            } else if (this.imageList.size() == 4) {
                this.footerView.setVisibility(View.GONE);
                this.llVideoMain.setVisibility(View.VISIBLE);
                this.ivVideoAddMain.setVisibility(View.VISIBLE);
                this.ivVideoAddMain.setImageResource(R.drawable.fabumiaomu_pic_zhengshu_img2);
                return;
            } else {
                this.llVideoMain.setVisibility(View.GONE);
                this.footerView.setVisibility(View.VISIBLE);
                this.footerAddButton.setVisibility(View.VISIBLE);
                this.llVideoMain.setVisibility(View.GONE);
                return;
            }
        }
        this.footerLayout.setVisibility(View.VISIBLE);
        if (this.imageList.size() == 3) {
            this.footerView.setVisibility(View.VISIBLE);
            this.footerAddImage.setVisibility(View.GONE);
            this.footerAddButton.setVisibility(View.GONE);
            this.llVideoMain.setVisibility(View.VISIBLE);
            this.ivVideoAddMain.setVisibility(View.VISIBLE);
            this.ivVideoAddMain.setImageResource(R.drawable.fabumiaomu_pic_zhengshu_img4);
            this.rlVideoMain.setVisibility(View.GONE);
        } else if (this.imageList.size() == 4) {
            this.footerView.setVisibility(View.GONE);
            this.llVideoMain.setVisibility(View.VISIBLE);
            this.rlVideoMain.setVisibility(View.VISIBLE);
            this.ivVideoAddMain.setVisibility(View.GONE);
        } else {
            this.footerView.setVisibility(View.VISIBLE);
            this.footerAddButton.setVisibility(View.GONE);
            this.footerAddImage.setVisibility(View.VISIBLE);
            this.llVideoMain.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the compression dialog; onPathReady posts this to the UI thread.
     */
    private void dismissLoading() {
        this.loadingDialog.close();
    }

    /**
     * Selects a subtype by tag position: its name drives the tag background, and its combineName
     * keys the spec list in specMap.
     */
    private void selectSecondType(int i) {
        SeedlingTypeSecondListBean bean = (SeedlingTypeSecondListBean) this.tagAdapter.getItem(i);
        this.seedlingCategoryName = bean.getName();
        showSpecsByNumber(bean.getCombineName());
    }

    /**
     * Shows the publish guide; onWindowFocusChanged posts it with a delay.
     */
    private void showGuide() {
        GuideHelper.getInstance().showPublishGuide(this);
    }

    /**
     * uploadPath is sent to /api/img_upload.htm and listPath is the imageList entry it stands for.
     * They differ for re-encoded pictures, where a temp JPEG is sent while the original path stays
     * in the list. The result must therefore be matched by listPath.
     */
    private void uploadImage(final String uploadPath, final String listPath) {
        ImageUpload.INSTANCE.upload("/api/img_upload.htm", uploadPath, new LiteNetResponseListener<Response>() {
            @Override
            protected void onError(Call call, IOException iOException) {
                super.onError(call, iOException);
                // The failure toast finds listPath in imageList to name the picture's position.
                FastPublishActivity02.this.showUploadFailToast(listPath);
            }

            @Override
            public void onResult(Response response) {
                // The server returns the picture URL in data; addPicToList swaps it in for
                // listPath.
                FastPublishActivity02.this.addPicToList(listPath, response.getData());
            }
        });
    }

    /**
     * Removes a picture when pickMode is 0 and the index is in range, then redoes the layout.
     * footerCountText (8 is GONE, 0 VISIBLE) shows only while no picture remains. DeleteImageEvent
     * reaches here as well.
     */
    private void removePicAt(int i) {
        if (this.pickMode == 0) {
            LogUtil.info("ItemCount", String.valueOf(this.picAdapter.getItemCount()));
            if (i < this.picAdapter.getItemCount()) {
                this.picAdapter.remove(i);
            }
            refreshVideoLayout();
            this.footerCountText.setVisibility(this.picAdapter.getData().size() > 0 ? 8 : 0);
        }
    }

    /**
     * The four sale-type boxes act as one choice. Checking one unchecks the others and checks its
     * id in mvgSaleType, which fires onSaleGroupChecked; unchecking moves the group to
     * rb_invisible so no real type stays selected.
     */
    private void onNormalChecked(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.rbCuxiao.setChecked(false);
            this.rbSelect_time.setChecked(false);
            this.rbJingping.setChecked(false);
            this.mvgSaleType.check(R.id.rb_normal);
        } else {
            this.mvgSaleType.check(R.id.rb_invisible);
        }
        updateSaleTypeColor(this.rbNormal, z);
    }

    /**
     * Runs the video upload on the executor's background thread.
     */
    private void uploadVideo(final String str) {
        this.executor.executeInBackground(() -> uploadDemoVideo(str));
    }

    /**
     * Asks the user to spend a promotion or choicest slot, and does nothing while the quota is
     * unknown. Cancel puts the boxes back to currentSalesType, the type in force before the tap.
     * Confirm clears any presale date, records the new type and sets the price note: promotion
     * needs a price (0), choicest allows negotiable (1).
     */
    private void showQuotaDialog(final CheckBox checkBox) {
        if (this.quotaResponse != null) {
            String str = checkBox == this.rbCuxiao ? "promotion" : "choicest";
            DialogBuilder.showSaleQuotaDialog(this, this.quotaResponse, str, new DialogBuilder.EditDialogCallback() {
                @Override
                public void onNegativeClick() {
                    if ("promotion".equals(FastPublishActivity02.this.currentSalesType)) {
                        FastPublishActivity02.this.rbCuxiao.setChecked(true);
                        FastPublishActivity02.this.rbJingping.setChecked(false);
                        LogUtil.debug("st>>>", "点击取消1");
                    } else if ("choicest".equals(FastPublishActivity02.this.currentSalesType)) {
                        FastPublishActivity02.this.rbJingping.setChecked(true);
                        FastPublishActivity02.this.rbCuxiao.setChecked(false);
                        FastPublishActivity02.this.updatePriceHint(1);
                        LogUtil.debug("st>>>", "点击取消2");
                    } else {
                        LogUtil.debug("st>>>", "点击取消3");
                        FastPublishActivity02.this.rbJingping.setChecked(false);
                        FastPublishActivity02.this.rbCuxiao.setChecked(false);
                        FastPublishActivity02.this.updatePriceHint(1);
                    }
                }

                @Override
                public void onTextConfirm(String data) {
                    FastPublishActivity02.this.tvDateTime.setText("");
                    FastPublishActivity02.this.mllYushou.setVisibility(View.GONE);
                    if (checkBox == FastPublishActivity02.this.rbCuxiao || checkBox == FastPublishActivity02.this.rbJingping) {
                        if (checkBox == FastPublishActivity02.this.rbCuxiao) {
                            FastPublishActivity02.this.currentSalesType = "promotion";
                            FastPublishActivity02.this.saleTypeValue = "promotion";
                            FastPublishActivity02.this.updatePriceHint(0);
                        }
                        if (checkBox == FastPublishActivity02.this.rbJingping) {
                            FastPublishActivity02.this.currentSalesType = "choicest";
                            FastPublishActivity02.this.saleTypeValue = "choicest";
                            FastPublishActivity02.this.updatePriceHint(1);
                        }
                        FastPublishActivity02.this.refreshSaleTypeUi(checkBox);
                        LogUtil.debug("ST>>>", "点击确定0");
                        return;
                    }
                    LogUtil.debug("ST>>>", "点击确定1");
                }
            });
        }
    }

    /**
     * Opens the month picker only when the user pressed the box, so setChecked from fillFromDetail
     * restores presale without a dialog. Cancelling the picker unchecks the box again.
     */
    private void onPresaleChecked(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.rbNormal.setChecked(false);
            this.rbCuxiao.setChecked(false);
            this.rbJingping.setChecked(false);
            this.mvgSaleType.check(R.id.rb_select_time);
            if (this.rbSelect_time.isPressed()) {
                timeSelect();
            }
        }
    }

    /**
     * Names the failed picture by its 1-based position; for example, the third entry gives "第3
     * 上传失败...". No toast appears if the path is no longer in the list, for example after it was
     * deleted.
     */
    private void showUploadFailToast(String str) {
        for (int i = 0; i < this.imageList.size(); i++) {
            if (str.equals(this.imageList.get(i))) {
                ToastUtil.show(this, "第" + (i + 1) + " 上传失败,点击图片重新上传");
                return;
            }
        }
    }

    /**
     * Promotion version of onNormalChecked; the quota dialog comes from onSaleGroupChecked.
     */
    private void onPromotionChecked(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.rbNormal.setChecked(false);
            this.rbSelect_time.setChecked(false);
            this.rbJingping.setChecked(false);
            this.mvgSaleType.check(R.id.rb_CuXiao);
        } else {
            this.mvgSaleType.check(R.id.rb_invisible);
        }
        updateSaleTypeColor(this.rbCuxiao, z);
    }

    /**
     * Called twice for each picture: once with an empty URL right after the local path is
     * appended, to show it at once, and again with the uploaded URL, which replaces every entry
     * equal to path. It also re-enables the fast sale button that showLoadingTranst disabled.
     */
    private void addPicToList(String path, String imagePrimaryUrl) {
        showContentLoaded();
        if (this.fromCamera) {
            TextUtils.isEmpty(imagePrimaryUrl);
        }
        if (!TextUtils.isEmpty(imagePrimaryUrl)) {
            for (int i = 0; i < this.imageList.size(); i++) {
                if (path.equals(this.imageList.get(i))) {
                    this.imageList.set(i, imagePrimaryUrl);
                }
            }
        }
        this.picAdapter.setNewData(this.imageList);
        refreshVideoLayout();
        this.picAdapter.setNotDoAnimationCount(this.picAdapter.getItemCount() - 2);
        this.footerCountText.setVisibility(this.picAdapter.getData().size() > 0 ? 8 : 0);
    }

    /**
     * The two fields get different listeners: only the maximum's unchecks negotiable on focus, and
     * only the minimum's spares promotion when refilling negotiable.
     */
    private void bindPriceFocus(TextView textView, TextView priceH) {
        textView.setOnFocusChangeListener((v, hasFocus) -> checkPriceRangeOnFocus(textView, priceH, v, hasFocus));
        priceH.setOnFocusChangeListener((v, hasFocus) -> checkPriceRangeOnFocusLost(textView, priceH, v, hasFocus));
    }

    /**
     * Choicest version of onNormalChecked; the quota dialog comes from onSaleGroupChecked.
     */
    private void onChoicestChecked(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.rbNormal.setChecked(false);
            this.rbCuxiao.setChecked(false);
            this.rbSelect_time.setChecked(false);
            this.mvgSaleType.check(R.id.rb_JingPing);
        } else {
            this.mvgSaleType.check(R.id.rb_invisible);
        }
        updateSaleTypeColor(this.rbJingping, z);
    }

    /**
     * Plays the publishing help video from videoHelpUrl full screen.
     */
    private void playCoverVideo() {
        VideoView videoView = new VideoView(this);
        videoView.setUp(this.videoHelpUrl);
        videoView.setControlPanel(new McPublishControlPanel(this));
        videoView.start();
        videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    /**
     * Shows the real-tree publishing tip when the company guarantee entry in the auth center has
     * status "P".
     */
    private void checkCompanyAuth() {
        ServiceSender.exec(this, new AuthCenterResquest(), new IwjwRespListener<AuthCenterResponse>() {
            @Override
            public void onJsonSuccess(AuthCenterResponse authCenterResponse) {
                for (AutoCenterBean bean : authCenterResponse.getDatas()) {
                    if ("company_guarantee_status".equals(bean.getName()) && "P".equals(bean.getStatus())) {
                        FastPublishActivity02.this.rlRealTreePublishTip.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Reacts to the group selection set by the box listeners. Promotion or choicest pressed by the
     * user while not already the current type goes through the quota dialog; when it already is
     * the current type, as after a draft restore or a cancelled dialog, only the UI is refreshed.
     * Normal applies at once with the negotiable price note, and presale is handled by the picker
     * and onDateSet.
     */
    private void onSaleGroupChecked(RadioGroup radioGroup, int i) {
        if (i != R.id.rb_CuXiao) {
            if (i != R.id.rb_JingPing) {
                if (i == R.id.rb_normal) {
                    this.currentSalesType = "normal";
                    this.saleTypeValue = "normal";
                    this.mllYushou.setVisibility(View.GONE);
                    updatePriceHint(1);
                    refreshSaleTypeUi(this.rbNormal);
                }
            } else if (this.rbJingping.isPressed() && !"choicest".equals(this.currentSalesType)) {
                showQuotaDialog(this.rbJingping);
            } else if ("choicest".equals(this.currentSalesType)) {
                refreshSaleTypeUi(this.rbJingping);
            }
        } else if (this.rbCuxiao.isPressed() && !"promotion".equals(this.currentSalesType)) {
            showQuotaDialog(this.rbCuxiao);
        } else if ("promotion".equals(this.currentSalesType)) {
            refreshSaleTypeUi(this.rbCuxiao);
        }
    }

    /**
     * Clears the old tag views before building new tags.
     */
    private void setupTypeFlowLayout(List list) {
        this.fenlieList.removeAllViews();
        setupTypeTags(list);
    }

    /**
     * When tags are not clickable (a custom name was picked) and there is more than one, a tap
     * clears the selection and asks for a first-level category. Otherwise the tapped subtype
     * becomes the only selection and its specs load. Returning true marks the tap as handled.
     */
    private boolean onTypeTagClick(boolean z, View view, int i, FlowLayout flowLayout) {
        if (!z && this.tagAdapter.getCount() != 1) {
            this.tagAdapter.setSelectedList(new HashSet<>());
            ToastUtil.show(this, "请先选择苗木一级分类");
        } else {
            selectSecondType(i);
            this.tagAdapter.setSelectedList(new HashSet<>(Collections.singletonList(i)));
        }
        return true;
    }

    /**
     * Builds the screen once the draft lookup is done. Adapters and the picture footer come first,
     * since listeners, refreshVideoLayout and fillFromDetail use them. Then either a draft is
     * restored (editMode, with a type reload when it has a name) or defaults are set (normal sale
     * type, open switch on). Nurseries load from the SpHelper cache or the network, and at the end
     * listeners are bound and, outside edit mode, publish options are requested.
     */
    private void initView() {
        this.rvSpecSelect.setLayoutManager(new LinearLayoutManager(this));
        SpecSelectItemAdapter specSelectItemAdapter = new SpecSelectItemAdapter();
        this.specSelectAdapter = specSelectItemAdapter;
        this.rvSpecSelect.setAdapter(specSelectItemAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.mRecyVideoAdd.setLayoutManager(linearLayoutManager);
        MediaRecyAdapter mediaRecyAdapter = new MediaRecyAdapter();
        this.mediaAdapter = mediaRecyAdapter;
        this.mRecyVideoAdd.setAdapter(mediaRecyAdapter);
        // Horizontal, non-scrolling picture row over imageList with drag to reorder. The build
        // methods send pictures in adapter order, so a drag changes the image_list order.
        this.picAdapter = new McPicChooseAdapter(1, this.imageList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        this.mRecyPicUpload.setLayoutManager(linearLayoutManager2);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(this.picAdapter));
        itemTouchHelper.attachToRecyclerView(this.mRecyPicUpload);
        this.picAdapter.disableSwipeItem();
        this.picAdapter.setItemDragListener(this);
        this.picAdapter.enableDragItem(itemTouchHelper);
        this.picAdapter.setItemSwipeListener(this);
        this.mRecyPicUpload.setAdapter(this.picAdapter);
        // Footer cell of the picture row: picture add tile, video add button, video thumbnail with
        // delete, placeholder and count text. It is added as the adapter footer, so it follows the
        // pictures.
        View inflate = getLayoutInflater().inflate(R.layout.item_dt_publish_choose, this.mRecyPicUpload, false);
        this.footerView = inflate;
        this.footerAddImage = (ImageView) inflate.findViewById(R.id.iv_pic_add);
        this.footerLayout = (RelativeLayout) this.footerView.findViewById(R.id.rl_video);
        this.footerVideoThumb = (ImageView) this.footerView.findViewById(R.id.iv_video);
        this.footerClearButton = (ImageView) this.footerView.findViewById(R.id.iv_video_del);
        ImageView imageViewVideoAdd = (ImageView) this.footerView.findViewById(R.id.iv_video_add);
        this.footerAddButton = imageViewVideoAdd;
        imageViewVideoAdd.setVisibility(View.VISIBLE);
        this.footerPlaceholder = (LinearLayout) this.footerView.findViewById(R.id.ll_pic_place_holder);
        this.footerPlaceholder.setVisibility(View.GONE);
        this.footerCountText = (TextView) this.footerView.findViewById(R.id.tv_pic_count);
        this.picAdapter.addFooterView(this.footerView);
        TextView tvAuth = (TextView) this.footerView.findViewById(R.id.tvAuth);
        if (this.executor == null) {
            this.executor = new GlobalExecutor();
        }
        this.loadingDialog = new LoadingDialog(this);
        EditTreeCacheData editTreeCacheData = this.editCache;
        FastPublish02DetailResponse detailResponse = editTreeCacheData != null ? editTreeCacheData.getDetailResponse() : null;
        if (detailResponse != null) {
            LogUtil.debug("ST--->编辑保存的种植类型", detailResponse.getPlant_category());
            this.editMode = true;
            if (!TextUtils.isEmpty(detailResponse.getCommon_name_number())) {
                this.presenter.loadSeedlingTypes(detailResponse.getCommon_name_number(), this.warehouseNumber);
            }
            fillFromDetail(detailResponse);
        } else {
            this.saleTypeValue = "normal";
            this.rbNormal.setChecked(true);
            refreshSaleTypeUi(this.rbNormal);
            this.editMode = false;
            this.topTitleView.setTitleText("发布苗木");
            this.llEditContent.setVisibility(View.GONE);
            this.stockPriceContent.setVisibility(View.VISIBLE);
            this.tvAlias.setVisibility(View.GONE);
            this.viewType.setVisibility(View.VISIBLE);
            this.viewRule.setVisibility(View.VISIBLE);
            // The listener is attached after setChecked(true), so this default does not run
            // onCheckedChanged and its confirmation dialog.
            this.sbOpen.setChecked(true);
            this.sbOpen.setOnCheckedChangeListener(this);
            setLayoutMargins(UiUtil.dipToPx(this, 12), UiUtil.dipToPx(this, 12));
            if (this.sbOpen.isChecked()) {
                this.sbOpen.setTextColor(Color.parseColor("#00ae66"));
                this.sbOpen.setThumbColorRes(com.baidu.idl.face.platform.ui.R.color._00ae66);
            } else {
                this.sbOpen.setTextColor(Color.parseColor("#ff6666"));
                this.sbOpen.setThumbColorRes(R.color.color_red);
            }
        }
        // A non-empty cached nursery list skips the network request.
        this.warehouses.addAll(SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class));
        if (this.warehouses.size() == 0) {
            UserCompanyUtil.getInstance().requestWarehouseList(result -> onWarehouseResult(result));
        } else {
            refreshWarehouseList();
        }
        this.tvCancelRequestOld.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bantou, 0, 0, 0);
        bindSaleTypeListeners();
        this.etTreeNum.setOnFocusChangeListener((view, z) -> onTreeNumFocusChange(view, z));
        this.etTreeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() <= 0) {
                    FastPublishActivity02.this.etTreeNum.setHint("");
                }
            }
        });
        // Edit mode already has its data from the draft, so only a fresh form asks the presenter
        // for publish options.
        if (!this.editMode) {
            this.presenter.loadFastPublishData();
        }
        initViewListener();
        setupHelpButton();
    }

    /**
     * Binds the remaining listeners; it must follow the footer inflation in initView because
     * bindVideoButtons and bindClicks use those views.
     */
    private void initViewListener() {
        bindNegotiableTouch();
        bindNegotiableListener();
        bindNegotiableClick();
        bindPriceFocus(this.etPrice, this.etPriceh);
        addPriceWatcher(this.etPrice);
        addPriceWatcher(this.etPriceh);
        setupScrollListener();
        setupSpecListHeader();
        bindEditWatchers();
        bindVideoButtons();
        bindClicks();
    }

    /**
     * Marks the help guide finished and hides the inflated guide view.
     */
    private void dismissTitleGuide(View view, View v) {
        GuideHelper.getInstance().finishHelpGuide(this);
        view.setVisibility(View.GONE);
    }

    private void onHelpVideoClick(View view) {
        playCoverVideo();
    }

    private void onHelpVideoClick2(View view) {
        playCoverVideo();
    }

    /**
     * Loads the publish quota and relabels the boxes. init, onResume, reloadData and the payment
     * event call it, so the counts stay current after a purchase.
     */
    private void loadPersonalInfo() {
        PersonalPresenter.loadSeedlingPublishQuota(this, new LoadData<SeedlingPublishQuotaResponse>() {
            @Override
            public void loadSuccessful(SeedlingPublishQuotaResponse response) {
                applyQuota(response);
            }

            @Override
            public void loadFail(String errorMsg) {
            }
        });
    }

    /**
     * Second-level type for edit requests: the selected tag's number, else priceEndCache, which
     * holds the first tag's number after an auto-select and is empty after onSpecListChanged.
     */
    private String getSecondTypeNumber() {
        if (this.fenlieList.getSelectedList().size() != 0) {
            int pos = this.fenlieList.getSelectedList().iterator().next();
            return ((SeedlingTypeSecondListBean) this.tagAdapter.getItem(pos)).getNumber();
        }
        return this.priceEndCache;
    }

    /**
     * Resolves the value sent for one price field: the typed text, else a hint mirrored from the
     * other field, else "0" when the hint is empty or a placeholder. Example: an empty minimum
     * with hint "120" gives "120", and an empty minimum with hint "最小值" gives "0".
     */
    private String normalizePrice(String priceStr, String hintStr) {
        if (TextUtils.isEmpty(priceStr)) {
            if (TextUtils.isEmpty(hintStr)) {
                return "0";
            }
            return ("最大值".equals(hintStr) || "最小值".equals(hintStr)) ? "0" : hintStr;
        }
        return priceStr;
    }

    /**
     * Cancel in the month picker: the presale row hides when no month was set earlier, and the
     * presale box is unchecked.
     */
    private void onTimeCancelClick(TimePickerDialog dialog, View view) {
        if (TextUtils.isEmpty(this.tvDateTime.getText())) {
            this.mllYushou.setVisibility(View.GONE);
        }
        this.rbSelect_time.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Returns the typed serial number or an empty string and sets isSnCaptured as a side effect.
     * The builders call it before setIs_sn_captured, so the flag matches the value just sent.
     */
    private String getSerialNumber() {
        if (this.etTreeNum.getText().toString().length() > 0) {
            this.isSnCaptured = true;
            return this.etTreeNum.getText().toString();
        }
        this.isSnCaptured = false;
        return "";
    }

    /**
     * Restyles the picker's own views after it has been shown; timeSelect posts this 100 ms later
     * so the dialog exists. A tip row is inserted at index 0 of the toolbar's parent, above the
     * toolbar, and the cancel button is rebound to onTimeCancelClick.
     */
    private void setupTimePickerStyle(TimePickerDialog timePickerDialog) {
        Dialog dialog = timePickerDialog.getDialog();
        ((TextView) dialog.findViewById(com.jc.mycommonbase.R.id.tv_cancel)).setTextColor(getResources().getColor(R.color.color_3f3f3f));
        ((TextView) dialog.findViewById(R.id.tv_sure)).setTextColor(getResources().getColor(R.color.color_3f3f3f));
        ((TextView) dialog.findViewById(com.jc.mycommonbase.R.id.tv_title)).setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        dialog.findViewById(com.jc.mycommonbase.R.id.toolbar).setBackgroundColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
        // The window grows by 40 dp to fit the 40 dp tip row inserted above the toolbar.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getDecorView().getHeight() + UiUtil.dip2px(40));
        ViewGroup viewGroup = (LinearLayout) dialog.findViewById(com.jc.mycommonbase.R.id.toolbar).getParent();
        TextView tipsView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(40));
        tipsView.setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        tipsView.setTextSize(15.0f);
        tipsView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        tipsView.setBackgroundColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
        tipsView.setLayoutParams(layoutParams);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setText("苗木没到销售时间？请设置预售时间");
        viewGroup.addView(tipsView, 0);
        ((TextView) dialog.findViewById(com.jc.mycommonbase.R.id.tv_cancel)).setOnClickListener(v -> onTimeCancelClick(timePickerDialog, v));
    }

    /**
     * Hands the picked video to MediaHelper's compressor, with this activity as the
     * VideoHandleImpl callback.
     */
    private void onMediaSelected(LocalMedia localMedia) {
        MediaHelper.getInstance().compressVideoUnder16s(localMedia, this);
    }

    /**
     * Uploads a video file through McUploadPro; uploadVideo calls it on the executor thread.
     */
    private void uploadDemoVideo(String str) {
        McUploadPro.getInstance().uploadVideo(str, new FileUploadCallback() {
            @Override
            public void onFailure(Exception exc) {
                ToastUtil.showMessage(FastPublishActivity02.this, "失败原因：" + exc.getMessage());
                // A failed upload drops the video from the list, and the layout returns to add
                // tiles.
                FastPublishActivity02.this.videoMediaList.clear();
                FastPublishActivity02.this.refreshVideoLayout();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // Percentage from the byte counts; for example, 3 MB of 12 MB gives 25.
                int i = (int) ((currentSize * 100) / totalSize);
                // counter cycles 1, 2, 3, 4, 5→0, so loadingDialog.show() runs on the first callback
                // and on every fifth one after it. The text is updated on every call.
                if (FastPublishActivity02.this.counter == 0) {
                    FastPublishActivity02.this.loadingDialog.setLoadingText("已上传" + i + "%");
                    FastPublishActivity02.this.loadingDialog.setSuccessText(i + "%");
                    FastPublishActivity02.this.loadingDialog.show();
                    FastPublishActivity02.this.counter = FastPublishActivity02.this.counter + 1;
                    return;
                }
                FastPublishActivity02.this.counter = FastPublishActivity02.this.counter + 1;
                if (FastPublishActivity02.this.counter == 5) {
                    FastPublishActivity02.this.counter = 0;
                }
                FastPublishActivity02.this.loadingDialog.setLoadingText("已上传" + i + "%");
                FastPublishActivity02.this.loadingDialog.setSuccessText(i + "%");
                LogUtil.debug("ST>>", "" + i);
            }

            @Override
            public void onSuccess(String url) {
                // Closes the progress dialog and dismisses the current layer 300 ms later. It then
                // stores the URL, shows the video list and loads the thumbnail into both video
                // cells; an empty URL clears the video instead.
                FastPublishActivity02.this.loadingDialog.close();
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnyLayerDia.getInstance().dismissCurrentLayer();
                    }
                }, 300L);
                FastPublishActivity02.this.videoPath = url;
                if (FastPublishActivity02.this.videoPath.length() != 0) {
                    if (FastPublishActivity02.this.mRlVideoAddDec.getVisibility() == View.VISIBLE) {
                        FastPublishActivity02.this.mRlVideoAddDec.setVisibility(View.GONE);
                    }
                    if (FastPublishActivity02.this.mRecyVideoAdd.getVisibility() == View.GONE) {
                        FastPublishActivity02.this.mRecyVideoAdd.setVisibility(View.VISIBLE);
                    }
                    FastPublishActivity02.this.videoMediaList.clear();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(FastPublishActivity02.this.videoPath);
                    FastPublishActivity02.this.videoMediaList.add(localMedia);
                    FastPublishActivity02.this.mediaAdapter.setNewData(FastPublishActivity02.this.videoMediaList);
                    // Thumbnails are 70 dp, centre-cropped with 8 dp corners, and skip the memory
                    // cache.
                    RequestOptions options = new RequestOptions().override(UiUtil.dp2px(70), UiUtil.dp2px(70)).placeholder(R.color.bg).transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(FastPublishActivity02.this).load(FastPublishActivity02.this.videoPath).apply(options).into(FastPublishActivity02.this.footerVideoThumb);
                    Glide.with(FastPublishActivity02.this).load(FastPublishActivity02.this.videoPath).apply(options).into(FastPublishActivity02.this.ivVideoMain);
                    FastPublishActivity02.this.refreshVideoLayout();
                    return;
                }
                FastPublishActivity02.this.videoMediaList.clear();
                FastPublishActivity02.this.refreshVideoLayout();
            }
        });
    }

    /**
     * Highlights the chosen box with its colour and background and resets the other three to grey.
     * Presale shows the date row again if a month is set. For promotion, choicest and presale the
     * group is then replaced by a status chip (tvRequestOld) with a cancel button bound to
     * resetRequestStatus; normal keeps the group. The chip step is skipped when
     * ApplicationUtil.checkContext is non-null.
     */
    private void refreshSaleTypeUi(CheckBox checkBox) {
        int colorToCheck = getResources().getColor(R.color.color_3f3f3f);
        int backgroundRes = R.drawable.bg_cor_whitegrapy_5c;
        int colorChecked = getResources().getColor(R.color.color_3f3f3f);
        if (checkBox == this.rbCuxiao) {
            colorToCheck = Color.parseColor("#ff6666");
            this.rbJingping.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbJingping.setTextColor(colorChecked);
            this.rbSelect_time.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbSelect_time.setTextColor(colorChecked);
            this.rbNormal.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbNormal.setTextColor(colorChecked);
            backgroundRes = R.drawable.bg_cor_whitegray_cxiao;
        } else if (checkBox == this.rbJingping) {
            colorToCheck = Color.parseColor("#c15719");
            this.rbCuxiao.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbCuxiao.setTextColor(colorChecked);
            this.rbSelect_time.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbSelect_time.setTextColor(colorChecked);
            this.rbNormal.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbNormal.setTextColor(colorChecked);
            backgroundRes = R.drawable.bg_cor_orange_5c;
        } else if (checkBox == this.rbSelect_time) {
            if (!TextUtils.isEmpty(this.tvDateTime.getText())) {
                this.mllYushou.setVisibility(View.VISIBLE);
            }
            colorToCheck = Color.parseColor("#00ae66");
            this.rbJingping.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbJingping.setTextColor(colorChecked);
            this.rbCuxiao.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbCuxiao.setTextColor(colorChecked);
            this.rbNormal.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbNormal.setTextColor(colorChecked);
            backgroundRes = R.drawable.bg_cor_green_5c;
        } else if (checkBox == this.rbNormal) {
            colorToCheck = Color.parseColor("#00ae66");
            this.rbJingping.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbJingping.setTextColor(colorChecked);
            this.rbCuxiao.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbCuxiao.setTextColor(colorChecked);
            this.rbSelect_time.setBackgroundResource(R.drawable.bg_cor_whitegrapy_5c);
            this.rbSelect_time.setTextColor(colorChecked);
            backgroundRes = R.drawable.bg_cor_green_5c;
        }
        checkBox.setTextColor(colorToCheck);
        checkBox.setBackgroundResource(backgroundRes);
        if (ApplicationUtil.checkContext(this) != null) {
            return;
        }
        String dateTime = "";
        int resId = R.drawable.bg_presale_label;
        if (checkBox == this.rbCuxiao) {
            this.tvRequestOld.setTextColor(Color.parseColor("#ff6666"));
            dateTime = "清货";
            resId = R.drawable.bg_cor_whitegray_cxiao;
        }
        if (checkBox == this.rbJingping) {
            this.tvRequestOld.setTextColor(Color.parseColor("#c15719"));
            dateTime = "精品";
            resId = R.drawable.bg_cor_orange_5c;
        }
        if (checkBox == this.rbSelect_time) {
            this.tvRequestOld.setTextColor(Color.parseColor("#00ae66"));
            dateTime = "预售";
            resId = R.drawable.bg_presale_label;
        }
        if ("".equals(dateTime)) {
            return;
        }
        this.tvRequestOld.setText(dateTime);
        this.tvRequestOld.setBackgroundResource(resId);
        this.mvgSaleType.setVisibility(View.GONE);
        this.tvCancelRequestOld.setOnClickListener(view -> resetRequestStatus(checkBox, view));
        this.llRequestStatus.setVisibility(View.VISIBLE);
    }

    private void bindEditWatchers() {
        this.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A minimum typed while the maximum is empty becomes the maximum's hint, so
                // normalizePrice also sends it as price_end. Example: min 50 with max empty sends
                // 50 and 50.
                if (s.toString().length() != 0 && TextUtils.isEmpty(FastPublishActivity02.this.etPriceh.getText())) {
                    FastPublishActivity02.this.etPriceh.setHint(s.toString());
                }
                FastPublishActivity02.this.validatePriceOrder();
            }
        });
        this.etPriceh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A maximum typed while the minimum is empty resets the minimum's hint to the
                // placeholder. Otherwise the minimum's hint mirrors the maximum text, which only
                // takes effect once the minimum is cleared.
                if (s.toString().length() != 0 && TextUtils.isEmpty(FastPublishActivity02.this.etPrice.getText())) {
                    FastPublishActivity02.this.etPrice.setHint("最小值");
                } else {
                    FastPublishActivity02.this.etPrice.setHint(s.toString());
                }
                FastPublishActivity02.this.validatePriceOrder();
            }
        });
        this.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Character counter, for example "37/100".
                FastPublishActivity02.this.tvRemarkNum.setText(s.length() + "/100");
            }
        });
    }

    /**
     * Shows the content and re-enables the fast sale button; addPicToList calls it after each
     * picture update.
     */
    public void showContentLoaded() {
        showContentView();
        this.btFastSale.setBackgroundResource(R.drawable.btn_bg_light_shape);
        this.btFastSale.setEnabled(true);
    }

    /**
     * Shows the transparent loader and disables the fast sale button while picked pictures are
     * being processed.
     */
    public void showLoadingTranst(String desc) {
        showLoadTranstView();
        this.btFastSale.setBackgroundResource(R.drawable.btn_bg_disable_shape);
        this.btFastSale.setEnabled(false);
    }

    /**
     * Invites the user to start the guide; its button starts the guide chain, and the dialog is
     * dismissed after 5 s either way.
     */
    private void showHelpDialog() {
        AnyLayerDia.getInstance().showTextChoiceDialog("发布苗木", "助力苗木快速上架展示，精准触达潜在客户", "马上试试", new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strArr) {
                FastPublishActivity02.this.showCameraHint();
            }
        });
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AnyLayerDia.getInstance().dismissCurrentLayer();
            }
        }, 5000L);
    }

    /**
     * Stores the banner flag under "showb" in the "bottomBanner" preferences; commit writes
     * synchronously.
     */
    public void saveBannerState(String flag) {
        SharedPreferences.Editor editor = getSharedPreferences("bottomBanner", Context.MODE_PRIVATE).edit();
        editor.putString("showb", flag);
        editor.commit();
    }

    /**
     * A fresh launch reads every value from the intent. After recreation the editable values come
     * from the saved state written by onSaveInstanceState, while the nursery item and booth counts
     * are read from the intent again.
     */
    private void readIntentData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            this.warehouseNumber = getIntent().getStringExtra("wareHousenumber");
            this.skuNumber = getIntent().getStringExtra("skuNumber");
            this.isWaitSale = getIntent().getBooleanExtra("isWaitSale", false);
            this.warehouseItem = (MyTreeWareHouseItemBean) getIntent().getSerializableExtra("MyTreeWareHouseItemBean");
            this.boothNum = getIntent().getIntExtra("booth_num", 0);
            this.residueBoothNum = getIntent().getStringExtra("residue_booth_num");
            return;
        }
        this.warehouseItem = (MyTreeWareHouseItemBean) getIntent().getSerializableExtra("MyTreeWareHouseItemBean");
        this.warehouseNumber = savedInstanceState.getString("wareHousenumber");
        this.skuNumber = savedInstanceState.getString("skuNumber");
        this.isWaitSale = savedInstanceState.getBoolean("isWaitSale", false);
        this.currentSalesType = savedInstanceState.getString("sales_type");
        this.boothNum = getIntent().getIntExtra("booth_num", 0);
        this.residueBoothNum = getIntent().getStringExtra("residue_booth_num");
    }

    /**
     * Each box's change listener feeds mvgSaleType, whose listener then applies the type; the
     * group listener is the single place where sale types take effect.
     */
    private void bindSaleTypeListeners() {
        this.rbNormal.setOnCheckedChangeListener((button, isChecked) -> onNormalChecked(button, isChecked));
        this.rbSelect_time.setOnCheckedChangeListener((button, isChecked) -> onPresaleChecked(button, isChecked));
        this.rbCuxiao.setOnCheckedChangeListener((button, isChecked) -> onPromotionChecked(button, isChecked));
        this.rbJingping.setOnCheckedChangeListener((button, isChecked) -> onChoicestChecked(button, isChecked));
        this.mvgSaleType.setOnCheckedChangeListener((group, checkedId) -> onSaleGroupChecked(group, checkedId));
    }

    /**
     * The footer's picture tile requests camera and storage with code 1, so a grant opens the
     * picture chooser. The demo link picks the test or live page by whether the base URL contains
     * "t2".
     */
    private void bindClicks() {
        this.footerAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastPublishActivity02.this.pickMode = 0;
                FastPublishActivity02.this.permissionRequestCode = 1;
                FastPublishActivity02.this.requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
                FastPublishActivity02.this.checkCameraPermission();
            }
        });
        this.uploadDemoLab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiaoLibApplication.getInstance().getBaseUrl().contains("t2")) {
                    CommonWebViewActivity.startWithUrl(FastPublishActivity02.this, "查看示例", "http://test-site.example/UploadImgDemo");
                } else {
                    CommonWebViewActivity.startWithUrl(FastPublishActivity02.this, "查看示例", "https://site.example/UploadImgDemo");
                }
            }
        });
        this.picAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onChildItemClick(baseQuickAdapter, view, i));
        this.picAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onPicItemClick(baseQuickAdapter, view, i));
    }

    private void setLayoutMargins(int top, int bottom) {
        new LinearLayout.LayoutParams((UiUtil.getScreenWidth(this) - UiUtil.dipToPx(this, 60)) / 4, (UiUtil.getScreenWidth(this) - UiUtil.dipToPx(this, 60)) / 4).setMargins(0, top, 0, bottom);
    }

    /**
     * Restores a saved sale type for a draft. Normal or empty keeps the group visible; the other
     * types set the chip background and bind cancel to resetRequestStatusAlt, and
     * refreshSaleTypeUi then sets the chip text. Any value other than normal, promotion and
     * choicest is treated as presale.
     */
    private void applySaleType(String saleType) {
        CheckBox targetCheckBox;
        this.saleTypeValue = saleType;
        this.currentSalesType = saleType;
        if ("normal".equals(saleType) || saleType.isEmpty()) {
            this.mvgSaleType.setVisibility(View.VISIBLE);
            this.llRequestStatus.setVisibility(View.GONE);
            targetCheckBox = this.rbNormal;
        } else if ("promotion".equals(saleType)) {
            this.tvRequestOld.setText("");
            this.tvRequestOld.setBackgroundResource(R.drawable.bg_light_orange);
            targetCheckBox = this.rbCuxiao;
            this.tvCancelRequestOld.setOnClickListener(view -> resetRequestStatusAlt(targetCheckBox, view));
        } else if ("choicest".equals(saleType)) {
            this.tvRequestOld.setText("");
            this.tvRequestOld.setBackgroundResource(R.drawable.bg_light_cjingpin);
            targetCheckBox = this.rbJingping;
            this.tvCancelRequestOld.setOnClickListener(view -> resetRequestStatusAlt(targetCheckBox, view));
        } else {
            this.tvRequestOld.setText("");
            this.tvRequestOld.setBackgroundResource(R.drawable.bg_light_cyulou);
            targetCheckBox = this.rbSelect_time;
            this.tvCancelRequestOld.setOnClickListener(view -> resetRequestStatusAlt(targetCheckBox, view));
        }
        if (targetCheckBox != null) {
            refreshSaleTypeUi(targetCheckBox);
        }
    }

    /**
     * Badge for the promotion package: 0 shows that none exists, and 1 and 2 show the opened level
     * on an orange background.
     */
    private void setAdvBadge(int level) {
        if (level == 0) {
            this.tvPayAdvRight.setText("(暂无推广套餐)");
        } else if (level == 1) {
            this.tvPayAdvRight.setBackground(getResources().getDrawable(R.drawable.rectangle_orange2));
            this.tvPayAdvRight.setText("已经开启初级推广");
            this.tvPayAdvRight.setTextColor(Color.parseColor("#ffffff"));
        } else if (level == 2) {
            this.tvPayAdvRight.setBackground(getResources().getDrawable(R.drawable.rectangle_orange2));
            this.tvPayAdvRight.setText("已经开启中级推广");
            this.tvPayAdvRight.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Labels the promotion and choicest boxes with their remaining slots; zero or less shows 0.
     * Example: 2 and -1 give "清货(2个名额可用)" and "精品(0个名额可用)". The suffix from index 2 is drawn at 25
     * px. Skipped when ApplicationUtil.checkContext is non-null.
     */
    private void setQuotaLabels(SeedlingPublishQuotaResponse response) {
        if (ApplicationUtil.checkContext(this) != null) {
            return;
        }
        int promotionRestCount = response.getPromotion_rest_count();
        int choicestRestCount = response.getChoicest_rest_count();
        ForegroundColorSpan cuxiao = new ForegroundColorSpan(getResources().getColor(R.color.color_3f3f3f));
        String cuxiaoText = "清货" + (promotionRestCount > 0 ? "(" + promotionRestCount + "个名额可用)" : "(0个名额可用)");
        SpannableStringBuilder cuxiaoSpan = new SpannableStringBuilder(cuxiaoText);
        cuxiaoSpan.setSpan(new AbsoluteSizeSpan(25), 2, cuxiaoText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        cuxiaoSpan.setSpan(cuxiao, 2, cuxiaoText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.rbCuxiao.setText(cuxiaoSpan);
        String jingpinText = "精品" + (choicestRestCount > 0 ? "(" + choicestRestCount + "个名额可用)" : "(0个名额可用)");
        SpannableStringBuilder jingpinBuilder = new SpannableStringBuilder(jingpinText);
        jingpinBuilder.setSpan(new AbsoluteSizeSpan(25), 2, jingpinText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        jingpinBuilder.setSpan(cuxiao, 2, jingpinText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.rbJingping.setText(jingpinBuilder);
    }

    // Clears input focus once the soft keyboard has been closed.
    private void setupScrollListener() {
        View rootView = getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(new Rect());
        // A third of the root height is the jump in the scroll view's bottom that counts as the
        // keyboard closing.
        int keypadHeight = rootView.getRootView().getHeight() / 3;
        this.scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The condition reduces to: both bottoms non-zero and the bottom grew by more than
                // the threshold. Example: root 2400 gives 800; a bottom going from 1400 to 2300
                // grows by 900, so focus is cleared.
                if ((oldBottom == 0 || bottom == 0 || oldBottom - bottom <= keypadHeight) && oldBottom != 0 && bottom != 0 && bottom - oldBottom > keypadHeight) {
                    FastPublishActivity02.this.etPrice.clearFocus();
                    FastPublishActivity02.this.etInventory.clearFocus();
                    FastPublishActivity02.this.etRemark.clearFocus();
                }
            }
        });
    }

    /**
     * Picks and shows the nursery. Without a number, the first warehouse where the user is admin
     * and whose status is not "R" is selected; with a number, the matching warehouse is marked. If
     * nothing matches, the label says no nursery is available, and the flagged item is what
     * chooseMiaoPu preselects.
     */
    private void refreshWarehouseList() {
        if (this.warehouses.size() > 0) {
            String str = "";
            for (int i = 0; i < this.warehouses.size(); i++) {
                if (TextUtils.isEmpty(this.warehouseNumber)) {
                    if (this.warehouses.get(i).is_admin() && !"R".equals(this.warehouses.get(i).getWarehouse_status())) {
                        str = this.warehouses.get(i).getName();
                        this.warehouseNumber = this.warehouses.get(i).getNumber();
                        this.warehouses.get(i).setSelected(true);
                        break;
                    }
                } else if (this.warehouseNumber.equals(this.warehouses.get(i).getNumber())) {
                    str = this.warehouses.get(i).getName();
                    this.warehouseNumber = this.warehouses.get(i).getNumber();
                    this.warehouses.get(i).setSelected(true);
                }
            }
            if (TextUtils.isEmpty(str)) {
                str = "暂无可用苗圃";
            }
            this.tvMiaoPuNamePublish.setText(str);
        }
    }

    /**
     * Restores the form from a draft record written by saveDraft.
     */
    private void fillFromDetail(FastPublish02DetailResponse fastPublish02DetailResponse) {
        // The first saved video becomes videoPath, and its thumbnail loads into both video cells.
        if (fastPublish02DetailResponse.getVideoList() != null && fastPublish02DetailResponse.getVideoList().size() > 0) {
            this.mRlVideoAddDec.setVisibility(View.GONE);
            this.mRecyVideoAdd.setVisibility(View.VISIBLE);
            this.videoMediaList.addAll(fastPublish02DetailResponse.getVideoList());
            this.mediaAdapter.setNewData(this.videoMediaList);
            this.videoPath = ((LocalMedia) this.videoMediaList.get(0)).getPath();
            RequestOptions options = new RequestOptions().override(UiUtil.dp2px(70), UiUtil.dp2px(70)).placeholder(R.color.bg).transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(this.videoPath).apply(options).into(this.footerVideoThumb);
            Glide.with(this).load(this.videoPath).apply(options).into(this.ivVideoMain);
        }
        this.videoHelpUrl = fastPublish02DetailResponse.getVideoHelpUrl();
        this.commonNumber = fastPublish02DetailResponse.getCommon_name_number();
        // A saved spec model shows the chosen-spec summary. Only parameters with both range ends
        // are listed, and custom names hide the category rows.
        if (fastPublish02DetailResponse.getSelectModel() != null) {
            this.llSpecShowEdit.setVisibility(View.VISIBLE);
            this.llTreeCateTitle.setVisibility(View.GONE);
            this.paramModel = fastPublish02DetailResponse.getSelectModel();
            this.selectedModel = fastPublish02DetailResponse.getSelectModel();
            if ("0".equals(this.commonNumber)) {
                this.llCateFirst.setVisibility(View.GONE);
                this.llCateSecond.setVisibility(View.GONE);
                List<SeedlingModelParamsBean> arrayList = new ArrayList<>();
                for (SeedlingModelParamsBean paramsBean : this.paramModel.getParamList()) {
                    if (!TextUtils.isEmpty(paramsBean.getValue_begin()) && !TextUtils.isEmpty(paramsBean.getValue_end())) {
                        arrayList.add(paramsBean);
                    }
                }
                this.specSelectAdapter.setNewData(arrayList);
            } else {
                this.llCateFirst.setVisibility(View.VISIBLE);
                this.llCateSecond.setVisibility(View.VISIBLE);
                this.tvCateFirst.setText(TextUtils.isEmpty(this.paramModel.getCate2Name()) ? this.paramModel.getCate1Name() : this.paramModel.getCate2Name());
                List<SeedlingModelParamsBean> arrayList2 = new ArrayList<>();
                for (SeedlingModelParamsBean paramsBean2 : this.paramModel.getParamList()) {
                    if (!TextUtils.isEmpty(paramsBean2.getValue_begin()) && !TextUtils.isEmpty(paramsBean2.getValue_end())) {
                        arrayList2.add(paramsBean2);
                    }
                }
                this.specSelectAdapter.setNewData(arrayList2);
                this.tvCateSecond.setText(this.paramModel.getPlantName());
            }
        } else {
            // Without a model, saved custom attributes rebuild the custom spec list under the
            // "Undifend" key and switch on undifend mode.
            this.llTreeCateTitle.setVisibility(View.VISIBLE);
            this.llSpecShowEdit.setVisibility(View.GONE);
            if (fastPublish02DetailResponse.getUn_difend_seedling().size() > 0) {
                this.commonNumber = "0";
                this.treeCateContentView.setVisibility(View.GONE);
                this.llEditContent.setVisibility(View.VISIBLE);
                this.rlSpecListHeader.setVisibility(View.VISIBLE);
                this.specListView.setVisibility(View.VISIBLE);
                findViewById(R.id.llSetPrice).setVisibility(View.VISIBLE);
                this.rlKind.setVisibility(View.GONE);
                this.llPlantCategory.setVisibility(View.GONE);
                this.llTvRequest.setVisibility(View.GONE);
                this.viewType.setVisibility(View.GONE);
                this.viewRule.setVisibility(View.VISIBLE);
                setUndifendFlag(true);
                this.unDefendSeedlings = fastPublish02DetailResponse.getUn_difend_seedling();
                this.specMap.clear();
                this.specMap.put("Undifend", fastPublish02DetailResponse.getUn_difend_select());
                showSpecsForType("Undifend");
            }
        }
        this.commonNameNumber = fastPublish02DetailResponse.getCommon_name_number();
        // "苗木名称" is the placeholder that fillFromResponse sets, so a draft saved before any name
        // was picked keeps the placeholder style.
        if (!"苗木名称".equals(fastPublish02DetailResponse.getBase_name())) {
            this.tvStarRealName.setVisibility(View.GONE);
            this.tvRealName.setText(fastPublish02DetailResponse.getBase_name());
            this.tvRealName.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.global_green));
            this.tvRealName.setBackground(ContextCompat.getDrawable(this, R.drawable.text_green_select));
        }
        // Cleared so a restored draft is published as a new listing, not as an edit.
        this.skuNumber = "";
        LogUtil.debug("ST--->苗木的名字", fastPublish02DetailResponse.getBase_name());
        if (fastPublish02DetailResponse.getList_image() != null) {
            this.picAdapter.setNewData(fastPublish02DetailResponse.getList_image());
        }
        this.etTreeNum.setTextColor(Color.parseColor("#00ae66"));
        if (fastPublish02DetailResponse.getSerialNumber() != null) {
            this.etTreeNum.setText(fastPublish02DetailResponse.getSerialNumber());
        }
        // The switch listener is detached while the saved state is applied, so restoring does not
        // open onCheckedChanged's confirmation dialog.
        this.sbOpen.setOnCheckedChangeListener(null);
        if (fastPublish02DetailResponse.getIs_open() == null || !"1".equals(fastPublish02DetailResponse.getIs_open())) {
            this.sbOpen.setChecked(false);
            this.sbOpen.setTextColor(Color.parseColor("#ff6666"));
            this.sbOpen.setThumbColorRes(R.color.color_red);
        } else {
            this.sbOpen.setChecked(true);
            this.sbOpen.setTextColor(Color.parseColor("#00ae66"));
            this.sbOpen.setThumbColorRes(com.baidu.idl.face.platform.ui.R.color._00ae66);
        }
        this.sbOpen.setOnCheckedChangeListener(this);
        if (fastPublish02DetailResponse.getAdv_service_level() == null) {
            this.noAdvService = true;
            setAdvBadge(0);
        } else if ("productAdvLevel1".equals(fastPublish02DetailResponse.getAdv_service_level())) {
            setAdvBadge(1);
            this.noAdvService = false;
        } else if ("productAdvLevel2".equals(fastPublish02DetailResponse.getAdv_service_level())) {
            this.noAdvService = false;
            setAdvBadge(2);
        }
        SeedlingPublishQuotaResponse cachedQuota = this.quotaResponse;
        if (cachedQuota != null) {
            setQuotaLabels(cachedQuota);
        }
        // Priority: promotion, then choicest, then presale when a presale time exists and
        // off_status is presale, else normal. The local saleType tracks that choice for
        // applySaleType.
        String salesType = fastPublish02DetailResponse.getSales_type();
        String saleType = "promotion";
        if ("promotion".equals(salesType)) {
            this.rbCuxiao.setChecked(true);
            this.cb.setVisibility(View.GONE);
            this.mtvpricExplain.setTextColor(getResources().getColor(R.color.color_red));
            this.mtvpricExplain.setText("(清货必须输入价格)");
        } else {
            String salesType2 = fastPublish02DetailResponse.getSales_type();
            saleType = "choicest";
            if ("choicest".equals(salesType2)) {
                this.rbJingping.setChecked(true);
            } else if (!TextUtils.isEmpty(fastPublish02DetailResponse.getPresale_time())) {
                String offStatus = fastPublish02DetailResponse.getOff_status();
                saleType = "presale";
                if ("presale".equals(offStatus)) {
                    this.rbSelect_time.setChecked(true);
                    this.tvDateTime.setText(fastPublish02DetailResponse.getPresale_time());
                } else {
                    this.rbNormal.setChecked(true);
                    saleType = "normal";
                }
            } else {
                this.rbNormal.setChecked(true);
                saleType = "normal";
            }
        }
        applySaleType(saleType);
        if (TextUtils.isEmpty(fastPublish02DetailResponse.getCommon_names())) {
            this.tvAlias.setVisibility(View.GONE);
        } else {
            this.tvAlias.setVisibility(View.VISIBLE);
            this.tvAlias.setText("常用名：" + fastPublish02DetailResponse.getCommon_names());
            this.commonNamesValue = fastPublish02DetailResponse.getCommon_names();
        }
        this.etInventory.setText("" + fastPublish02DetailResponse.getInventory());
        if (fastPublish02DetailResponse.getRemark() != null) {
            this.etRemark.setText(fastPublish02DetailResponse.getRemark());
        }
        if (!TextUtils.isEmpty(fastPublish02DetailResponse.getUnit())) {
            this.tvUnit.setText(fastPublish02DetailResponse.getUnit());
        } else {
            AddTreeParamCallBackModel addTreeParamCallBackModel2 = this.paramModel;
            if (addTreeParamCallBackModel2 != null) {
                this.tvUnit.setText(!TextUtils.isEmpty(addTreeParamCallBackModel2.getUnit()) ? this.paramModel.getUnit() : "株");
            } else {
                this.tvUnit.setText("株");
            }
        }
        // An empty saved price goes back to the placeholder hint instead of text.
        if ("".equals(fastPublish02DetailResponse.getPrice())) {
            this.etPrice.setHint("最小值");
        } else {
            this.etPrice.setText(fastPublish02DetailResponse.getPrice());
        }
        if ("".equals(fastPublish02DetailResponse.getPrice_end())) {
            this.etPriceh.setHint("最大值");
        } else {
            this.etPriceh.setText(fastPublish02DetailResponse.getPrice_end());
        }
        // Negotiable is restored last, after the price texts, whose watchers would otherwise
        // uncheck it.
        this.cb.setChecked(fastPublish02DetailResponse.is_egotiable());
        // imageList is switched to the restored list before refreshVideoLayout, so the layout
        // counts the restored pictures.
        this.imageList = fastPublish02DetailResponse.getList_image();
        refreshVideoLayout();
    }

    /**
     * Shows the first-level kinds with one column per kind up to four; five or more use five
     * columns, so seven kinds wrap onto two rows. The unit defaults from the first kind's first
     * subtype, falling back to "株".
     */
    public void showKindGrid(List list) {
        if (list == null || list.isEmpty()) {
            this.gridViewKind.setAdapter(null);
            UiUtil.hideKeyboard(this);
            return;
        }
        if (list.size() > 4) {
            this.gridViewKind.setNumColumns(5);
        } else {
            this.gridViewKind.setNumColumns(list.size());
        }
        FastPublish02GridViewKindAdapter fastPublish02GridViewKindAdapter = new FastPublish02GridViewKindAdapter(this, list);
        this.kindAdapter = fastPublish02GridViewKindAdapter;
        this.gridViewKind.setAdapter(fastPublish02GridViewKindAdapter);
        SeedlingTypeSecondListBean firstSecondType = ((SeedlingTypeListBean) list.get(0)).getSecond_seedling_type_list().get(0);
        String unit2 = TextUtils.isEmpty(firstSecondType.getUnit()) ? "株" : firstSecondType.getUnit();
        this.tvUnit.setText(unit2);
        UiUtil.hideKeyboard(this);
        this.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Fills a fresh form from the publish options: placeholder name, quota labels, the kind and
     * subtype maps with their default unit, plant categories and the help video URL.
     */
    public void fillFromResponse(FastPublish02Response response) {
        this.tvRealName.setText("苗木名称");
        LogUtil.debug("st苗币数", String.valueOf(response.getHave_miao_bi()));
        setQuotaLabels(this.quotaResponse);
        List seedlingTypeList = response.getSeedling_type_list();
        if (seedlingTypeList != null) {
            buildSecondTypeMap(seedlingTypeList);
            setupSecondTypes(response.getSeedling_type_list());
            SeedlingTypeSecondListBean firstSecondType = ((SeedlingTypeListBean) seedlingTypeList.get(0)).getSecond_seedling_type_list().get(0);
            String unit3 = TextUtils.isEmpty(firstSecondType.getUnit()) ? "株" : firstSecondType.getUnit();
            this.tvUnit.setText(unit3);
        }
        if (response.getPlant_category_list() != null) {
            List<PlantCategoryListBean> plantCategoryList = response.getPlant_category_list();
            plantCategoryList.get(0).setChecked(true);
            setupTypeGrid(plantCategoryList);
        }
        this.videoHelpUrl = response.getPublish_seedling_video_url();
    }

    /**
     * Rebuilds specMap with every subtype's parameter list keyed by its combineName across all
     * kinds, so later lookups need only the key.
     */
    public void buildSecondTypeMap(List list) {
        this.specMap.clear();
        for (int i = 0; i < list.size(); i++) {
            List<SeedlingTypeSecondListBean> listSecondList = ((SeedlingTypeListBean) list.get(i)).getSecond_seedling_type_list();
            for (int j = 0; j < listSecondList.size(); j++) {
                this.specMap.put(listSecondList.get(j).getCombineName(), listSecondList.get(j).getSeedling_model_params());
            }
        }
    }

    /**
     * Shows the spec rows stored under the key; a missing or empty entry shows an empty list.
     */
    public void showSpecsForType(String number) {
        List list = (List) this.specMap.get(number);
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }
        this.specListView.resetData(list);
    }

    /**
     * The subtype chosen under each kind, by kind position; the kind grid reads it when the kind
     * changes.
     */
    public List<SeedlingTypeSecondListBean> secondTypeSelections = new ArrayList<>();

    /**
     * Marks the tag of the given subtype as chosen; null leaves the tags as they are.
     */
    public void setSecondTypeSelection(SeedlingTypeSecondListBean bean) {
        if (bean == null || tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            if (tagAdapter.getItem(i) == bean) {
                tagAdapter.setSelectedList(i);
                return;
            }
        }
    }

    /**
     * Builds the tag row 200 ms later; a null list is ignored.
     */
    public void postSetupTypeTags(List list) {
        if (list == null) {
            return;
        }
        new Handler().postDelayed(() -> setupTypeFlowLayout(list), 200L);
    }

    /**
     * The second argument is the field's hint, not the other field. Empty text or a placeholder
     * hint counts as 0, and the pair passes when either parses above zero; unparseable input
     * returns false. Example: ("", "120") passes and ("", "最小值") fails.
     */
    public boolean isPriceValid(String price, String priceEnd) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (TextUtils.isEmpty(priceEnd) || "最大值".equals(priceEnd) || "最小值".equals(priceEnd)) {
            priceEnd = "0";
        }
        try {
            return Double.parseDouble(price) > 0.0d || Double.parseDouble(priceEnd) > 0.0d;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Receives the subtype list for the chosen kind. A single subtype hides the viewRule overlay,
     * the cached second type is reset and the tags are rebuilt as clickable.
     */
    public void onSpecListChanged(List list) {
        if (list.size() == 1) {
            this.viewRule.setVisibility(View.GONE);
        } else {
            this.viewRule.setVisibility(View.VISIBLE);
        }
        this.priceEndCache = "";
        postSetupTypeTags(list);
        setTagClickEnabled(true);
    }

    /**
     * Hides the rule overlay and shows the specs of the given subtype key.
     */
    public void showSpecsByNumber(String number) {
        this.viewRule.setVisibility(View.GONE);
        showSpecsForType(number);
    }

    /**
     * Sets the plant category grid. When plantNumber is set, only the matching category is
     * checked; otherwise the server's default category is checked.
     */
    public void setupTypeGrid(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        FastPublish02GridViewTypeAdapter fastPublish02GridViewTypeAdapter = new FastPublish02GridViewTypeAdapter(this, list);
        this.typeAdapter = fastPublish02GridViewTypeAdapter;
        this.gridViewType.setAdapter(fastPublish02GridViewTypeAdapter);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PlantCategoryListBean bean = (PlantCategoryListBean) list.get(i);
                if (!this.plantNumber.isEmpty()) {
                    if (bean.getNumber().equals(this.plantNumber)) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                } else if (bean.isIs_def()) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }
    }

    /**
     * Shows the kinds and the specs of the first kind's first subtype. The tag row is built here
     * only when there is a single kind; otherwise it stays empty.
     */
    public void setupSecondTypes(List list) {
        showKindGrid(list);
        if (list != null && !list.isEmpty()) {
            showSpecsForType(((SeedlingTypeListBean) list.get(0)).getSecond_seedling_type_list().get(0).getCombineName());
            this.fenlieList.removeAllViews();
            if (list.size() == 1) {
                postSetupTypeTags(((SeedlingTypeListBean) list.get(0)).getSecond_seedling_type_list());
                setTagClickEnabled(true);
            }
            return;
        }
        this.fenlieList.removeAllViews();
    }

    /**
     * Switches undifend mode; turning it on also hides the rule overlay.
     */
    public void setUndifendFlag(boolean on) {
        if (on) {
            setUndifendState(true);
            this.viewRule.setVisibility(View.GONE);
            return;
        }
        setUndifendState(false);
    }

    /**
     * Compression failure: resets the processing flag, marks the dialog failed and shows the mp4
     * hint on the UI thread.
     */
    @Override
    public void onLoaded() {
        this.uploadError = false;
        this.loadingDialog.loadFailed();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showMessage(FastPublishActivity02.this, "视频处理失败,请确保是mp4格式的视频");
            }
        });
    }

    /**
     * Rebinds the tag click listener with the given clickability.
     */
    public void setTagClickEnabled(final boolean isClickable) {
        this.fenlieList.setOnTagClickListener((view, position, parent) -> onTypeTagClick(isClickable, view, position, parent));
    }

    public void setUndifendState(boolean isNotDefend) {
        this.undifendMode = isNotDefend;
    }

    /**
     * Entry for the custom-name path: stores the attribute catalogue, sets the unit to "株" and
     * shows an empty spec list under "Undifend" until the attribute editor returns (request 300).
     */
    public void setUnDefendList(List list) {
        this.specMap.clear();
        this.unDefendSeedlings = list;
        this.tvUnit.setText("株");
        this.specMap.put("Undifend", null);
        showSpecsForType("Undifend");
    }

    /**
     * Asks the server for a hint text for the serial-number field, based on the picked name and
     * the current nursery.
     */
    public void fetchTypeNameHint(String treeNumber) {
        SeedlingTypeRequest seedlingTypeRequest = new SeedlingTypeRequest();
        seedlingTypeRequest.setBaseName(treeNumber);
        seedlingTypeRequest.setWarehouse_number(this.warehouseNumber);
        seedlingTypeRequest.setApp_version("android-" + SystemUtil.getVersionName());
        ServiceSender.exec(this, seedlingTypeRequest, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
            }

            @Override
            public void onJsonSuccess(Response response) {
                if (response != null) {
                    FastPublishActivity02.this.etTreeNum.setHint(response.getData());
                }
            }
        });
    }

    /**
     * Marks the screen as done and clears stored drafts, so the next finish closes without the
     * draft prompt.
     */
    public void resetUploadState() {
        this.exitConfirmed = true;
        this.viewModel.deleteAll();
    }

    @OnClick({R.id.btComplete})
    void btCompletef() {
        // Validation runs first; the presenter is called only for a complete form.
        if (validateBeforePublish()) {
            this.presenter.publishTree(true, false);
        }
    }

    @OnClick({R.id.btFastSale})
    void btFastSalef() {
        // The price order is checked before the other rules, so a reversed range is reported even
        // when other fields are also missing.
        if (!validatePriceOrder()) {
            ToastUtil.show(this, "价格最小值不能大于最大值");
        } else if (validateBeforePublish()) {
            // Route: editing an existing listing, publishing a custom name, or publishing a
            // catalogue name. The growth record is submitted after any route.
            if (!TextUtils.isEmpty(this.skuNumber)) {
                this.presenter.publishAndSell(true, false);
                LogUtil.debug("st", "进入1");
            } else if (this.undifendMode) {
                this.presenter.submitUndifendPublish(false, false);
                NetRequestHelper.getInstance().addEventCount("shouYe_MiaoMu_DengJi");
                LogUtil.debug("st", "进入2");
            } else {
                if (this.selectedName != null && this.saleTypeValue != null) {
                    Map<String, String> iDList = new HashMap<>();
                    iDList.put("name", this.selectedName);
                    iDList.put("sale_type", this.saleTypeValue);
                    TrackUtil.onEvent(this, "mc_tree_action_add", "苗木信息-新增", iDList);
                } else {
                    Map<String, String> iDList2 = new HashMap<>();
                    iDList2.put("name", this.selectedName);
                    iDList2.put("sale_type", this.saleTypeValue);
                    TrackUtil.onEvent(this, "mc_tree_action_add", "苗木信息-新增", iDList2);
                }
                this.presenter.publishTree(false, false);
                NetRequestHelper.getInstance().addEventCount("shouYe_MiaoMu_DengJi");
                LogUtil.debug("st", "进入3>>>" + this.advServiceLevel);
            }
            GrowthBean growthBean = this.growthBean;
            if (growthBean != null) {
                this.presenter.submitGrowth(growthBean);
            }
        }
    }

    /**
     * Opens the nursery list with the flagged item preselected, defaulting to the first. After the
     * dialog returns, the first warehouse flagged selected becomes the current nursery.
     */
    @OnClick({R.id.rl_choose_miaopu})
    void chooseMiaoPu() {
        if (this.warehouses.size() != 0) {
            int selected = 0;
            for (int i = 0; i < this.warehouses.size(); i++) {
                if (this.warehouses.get(i).isSelected()) {
                    selected = i;
                    break;
                }
            }
            AnyLayerDia.getInstance().showSelectableList(this, this.warehouses, selected, new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... strType) {
                    for (int index = 0; index < FastPublishActivity02.this.warehouses.size(); index++) {
                        if (FastPublishActivity02.this.warehouses.get(index).isSelected()) {
                            FastPublishActivity02.this.warehouseNumber = FastPublishActivity02.this.warehouses.get(index).getNumber();
                            FastPublishActivity02.this.tvMiaoPuNamePublish.setText(FastPublishActivity02.this.warehouses.get(index).getName());
                            return;
                        }
                    }
                }
            });
            return;
        }
        ToastUtil.showMessage(this, "暂无苗圃可用");
    }

    /**
     * Drag cleanup callback; it only logs.
     */
    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "View reset: " + pos);
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
    }

    /**
     * Compressed video path: closes the processing dialog on the UI thread and starts the upload
     * on the executor.
     */
    @Override
    public void onPathReady(final String path) {
        this.uploadError = false;
        runOnUiThread(() -> dismissLoading());
        uploadVideo(path);
    }

    /**
     * Builds the subtype tags. Outside edit mode the auto-select flag resets. A subtype that is
     * already checked in the data turns off auto-selection of the first tag.
     */
    public void setupTypeTags(final List list) {
        if (!this.editMode) {
            this.firstTagSelected = false;
        }
        for (SeedlingTypeSecondListBean next : (List<SeedlingTypeSecondListBean>) list) {
            LogUtil.debug("ST--->被选中的二级分类的类型0", next.getName());
            if (next.isChecked()) {
                LogUtil.debug("ST--->被选中的二级分类的类型1", next.getName());
                this.hasCheckedSecondType = true;
                break;
            }
        }
        TagAdapter tagAdapter = new TagAdapter(list) {
            @Override
            public View getView(FlowLayout parent, int position, Object item) {
                TextView tv = (TextView) LayoutInflater.from(FastPublishActivity02.this).inflate(R.layout.tv, null);
                tv.setText(((SeedlingTypeSecondListBean) list.get(position)).getName());
                // The first tag is auto-selected when nothing was selected or pre-checked and a
                // kind with a number is chosen. Its number goes to priceEndCache, and the row
                // hides when it is the only tag.
                if (position == 0 && !FastPublishActivity02.this.firstTagSelected && !FastPublishActivity02.this.hasCheckedSecondType && FastPublishActivity02.this.kindAdapter.selectedKind.getNumber().length() != 0) {
                    FastPublishActivity02.this.selectSecondType(position);
                    onSelected(position, tv);
                    FastPublishActivity02.this.priceEndCache = ((SeedlingTypeSecondListBean) list.get(0)).getNumber();
                    FastPublishActivity02.this.fenlieList.setVisibility(list.size() == 1 ? 8 : 0);
                    FastPublishActivity02.this.firstTagSelected = true;
                }
                // A pre-checked subtype is shown as selected once, then its flag is cleared so
                // rebinding does not select it again.
                if (((SeedlingTypeSecondListBean) list.get(position)).isChecked()) {
                    FastPublishActivity02.this.seedlingCategoryName = ((SeedlingTypeSecondListBean) list.get(position)).getName();
                    onSelected(position, tv);
                    ((SeedlingTypeSecondListBean) list.get(position)).setChecked(false);
                    FastPublishActivity02.this.hasCheckedSecondType = false;
                    FastPublishActivity02.this.firstTagSelected = true;
                    FastPublishActivity02.this.fenlieList.setVisibility(list.size() != 1 ? 0 : 8);
                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // Names shorter than four characters use the narrow selected background, longer
                // ones the wide one.
                if (FastPublishActivity02.this.seedlingCategoryName.length() < 4) {
                    view.setBackgroundResource(R.drawable.tag_text_choosed_bg);
                } else {
                    view.setBackgroundResource(R.drawable.tag_text_choosed_bg2);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                view.setBackgroundResource(R.drawable.tag_text_bg);
            }
        };
        this.tagAdapter = tagAdapter;
        this.fenlieList.setAdapter(tagAdapter);
    }

    /**
     * A month picked for presale makes presale the sale type, shows the date row and allows a
     * negotiable price. The date is formatted as yyyy-MM, so presale_time has month precision.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog2, long time) {
        this.currentSalesType = "presale";
        this.saleTypeValue = "presale";
        this.mllYushou.setVisibility(View.VISIBLE);
        updatePriceHint(1);
        this.tvDateTime.setText(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Long.valueOf(time)));
        refreshSaleTypeUi(this.rbSelect_time);
    }

    /**
     * Leaving goes through this check. Without exitConfirmed and with content, the user is asked
     * whether to keep the edit: keep calls saveDraft, discard clears the store; both finish
     * afterwards with exitConfirmed set, so this method passes straight to super.finish on the
     * second call.
     */
    @Override
    public void finish() {
        if (this.exitConfirmed) {
            super.finish();
        } else if (hasPictures()) {
            AnyLayerDia.getInstance().showCallbackDialog2("需要保留此次编辑吗？", "不保留", "保留", new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    FastPublishActivity02.this.saveDraft();
                }

                @Override
                public void onNegativeClick() {
                    FastPublishActivity02.this.viewModel.deleteAll();
                    FastPublishActivity02.this.exitConfirmed = true;
                    FastPublishActivity02.this.finish();
                }
            });
        } else {
            this.exitConfirmed = true;
            super.finish();
        }
    }

    /**
     * Fetches the quota when it has not arrived yet, so a later promotion or choicest tap can show
     * the quota dialog.
     */
    @OnClick({R.id.llTvRequest})
    void folder() {
        LinearLayout llRequest = (LinearLayout) findViewById(R.id.llPirceSet);
        if (this.quotaResponse == null) {
            PersonalPresenter.loadSeedlingPublishQuota(this, new LoadData<SeedlingPublishQuotaResponse>() {
            @Override
            public void loadSuccessful(SeedlingPublishQuotaResponse response) {
                storeQuota(response);
            }

            @Override
            public void loadFail(String errorMsg) {
            }
        });
        }
    }

    /**
     * On denial the tip is dismissed and no chooser opens.
     */
    @Override
    protected void getPermissionFailDo(String[] strArr) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        this.permissionRequestCode = 0;
    }

    /**
     * Two granted permissions starting with CAMERA under code 1 open the picture chooser with the
     * remaining slots, for example 3 after one picture. Three permissions under code 2 open the
     * video chooser. The code is then reset.
     */
    @Override
    protected void getPermissionSuccessDo(String[] strArr) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (strArr.length == 2 && strArr[0].equals("android.permission.CAMERA") && this.pickMode == 0 && this.permissionRequestCode == 1) {
            DialogManager.showPicChooser(this, 4 - this.imageList.size());
        }
        if (strArr.length == 3 && this.permissionRequestCode == 2) {
            DialogManager.showVideoChooser(this, 0);
        }
        this.permissionRequestCode = 0;
    }

    /**
     * The name can be picked only for a new listing; an existing one shows a toast instead.
     */
    @OnClick({R.id.lltof})
    void goChooseName() {
        if (TextUtils.isEmpty(this.skuNumber)) {
            ChooseMiaomuNameActivity.start2(this);
            return;
        }
        ToastUtil.showMessage(this, "苗木名称不可编辑");
    }

    /**
     * The first compression progress callback shows the processing dialog; the flag stops later
     * callbacks from showing it again.
     */
    @Override
    public void onProgress(int i) {
        if (!this.uploadError) {
            this.uploadError = true;
            runOnUiThread(() -> showVideoProcessing());
        }
    }

    /**
     * Request for custom names, reached through buildAddRequest in undifend mode. It sends the
     * typed base name and specListView's values instead of the catalogue model.
     */
    public FastPublishSubmitRequest buildPublishRequest() {
        FastPublishSubmitRequest request = new FastPublishSubmitRequest();
        this.imageBuffer.setLength(0);
        this.imageBuffer = new StringBuffer();
        for (int i = 0; i < this.picAdapter.getData().size(); i++) {
            // At most the first five pictures are joined.
            if (i < 5) {
                this.imageBuffer.append(this.picAdapter.getData().get(i) + ",");
            }
        }
        // Strips the trailing comma, so ["a", "b"] gives "a,b". The validation before each publish
        // button's presenter call rejects an empty picture list.
        request.setImage_list(this.imageBuffer.toString().substring(0, this.imageBuffer.toString().length() - 1));
        request.setBase_name(this.tvRealName.getText().toString());
        request.setModel_values(this.specListView.getAllListData());
        request.setInventory(this.etInventory.getText().toString());
        if (this.cb.isChecked()) {
            request.setPrice("");
            request.setPrice_end("");
        } else {
            String price = normalizePrice(this.etPrice.getText().toString(), this.etPrice.getHint().toString());
            String priceEnd = normalizePrice(this.etPriceh.getText().toString(), this.etPriceh.getHint().toString());
            request.setPrice(price);
            request.setPrice_end(priceEnd);
        }
        request.setRemark(this.etRemark.getText().toString());
        if (this.sbOpen.isChecked()) {
            request.setStatus("O");
            request.setIs_open(true);
        } else {
            request.setStatus("W");
            request.setIs_open(false);
            request.setOff_status("no_publish");
        }
        if (!TextUtils.isEmpty(this.videoPath)) {
            request.setVideo_url(this.videoPath);
        }
        request.setSerialNumber(getSerialNumber());
        request.setIs_sn_captured(this.isSnCaptured);
        request.setBuild(IwjwHttp.getBuild());
        return request;
    }

    /**
     * Edit request for an existing catalogue listing. It reads the selected plant category and
     * kind from typeAdapter and kindAdapter, so those grids must have been set up, and the second
     * type from getSecondTypeNumber.
     */
    public FastPublishEditSubmitRequest buildEditRequest() {
        this.imageBuffer.setLength(0);
        this.imageBuffer = new StringBuffer();
        for (int i = 0; i < this.picAdapter.getData().size(); i++) {
            if (i < 5) {
                this.imageBuffer.append(this.picAdapter.getData().get(i) + ",");
            }
        }
        FastPublishEditSubmitRequest request = new FastPublishEditSubmitRequest();
        request.setBase_name_number(this.commonNameNumber);
        request.setImage_list(this.imageBuffer.toString().substring(0, this.imageBuffer.toString().length() - 1));
        request.setIs_egotiable(this.cb.isChecked() ? "true" : "false");
        request.setPlant_category_number(this.typeAdapter.selectedType.getNumber());
        request.setSeedling_type_number(this.kindAdapter.selectedKind.getNumber());
        request.setSeedling_type_number2(getSecondTypeNumber());
        request.setModel_values(this.specListView.getAllListData());
        request.setSerialNumber(getSerialNumber());
        request.setInventory(this.etInventory.getText().toString());
        request.setWarehouse_number(this.warehouseNumber);
        request.setSeedling_number(this.skuNumber);
        request.setUnit(this.tvUnit.getText().toString());
        // A price with neither text nor a real hint is left unset instead of being sent as "0".
        if (this.etPrice.getText().toString().length() > 0) {
            request.setPrice(this.etPrice.getText().toString());
        } else if (!"最小值".equals(this.etPrice.getHint().toString())) {
            request.setPrice(this.etPrice.getHint().toString());
        }
        if (this.etPriceh.getText().toString().length() > 0) {
            request.setPrice_end(this.etPriceh.getText().toString());
        } else if (!"最大值".equals(this.etPriceh.getHint().toString())) {
            request.setPrice_end(this.etPriceh.getHint().toString());
        }
        if (this.sbOpen.isChecked()) {
            LogUtil.debug("St>>>编辑上传SB开关", "公开");
            request.setIs_open(Boolean.TRUE);
        } else {
            LogUtil.debug("St>>>编辑上传SB开关", "关闭");
            request.setIs_open(Boolean.FALSE);
        }
        request.setBuild(IwjwHttp.getBuild());
        request.setRemark(this.etRemark.getText().toString());
        request.setPresale_time(this.tvDateTime.getText().toString());
        request.setSales_type(this.saleTypeValue);
        request.setAdv_service_level(this.advServiceLevel);
        LogUtil.debug("St>>>是否编辑过", String.valueOf(this.isSnCaptured));
        request.setVideo_url(this.videoPath);
        request.setVideo_main(this.cameraThumbDirPath);
        return request;
    }

    /**
     * Setup before the draft lookup. EventBus registration, the intent data and the presenter come
     * first; the view model's live data then triggers initView through onEditCacheLoaded.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);
        EventBus.getDefault().register(this);
        readIntentData(savedInstanceState);
        this.presenter = new FastPublish02Presenter(this);
        loadPersonalInfo();
        this.viewModel = ViewModelProviders.of(this).get(EditTreeCacheDataViewModel.class);
        this.viewModel.getLiveData().observe(this, list -> onEditCacheLoaded((List) list));
        this.rlTreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastPublishActivity02.this.etTreeNum.setFocusable(true);
                FastPublishActivity02.this.etTreeNum.setFocusableInTouchMode(true);
                FastPublishActivity02.this.etTreeNum.requestFocus();
                ((InputMethodManager) FastPublishActivity02.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(FastPublishActivity02.this.etTreeNum, 0);
            }
        });
        // Opens the spec screen with request 1055. A custom name sends the attribute catalogue and
        // a catalogue name sends typeListResponse, and each waits with a toast until its data is
        // loaded. A previous model is passed to prefill the screen; otherwise the subtype chosen
        // with the name preselects it.
        this.treeCateContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(FastPublishActivity02.this.commonNumber)) {
                    ToastUtil.showMessage(FastPublishActivity02.this, "请选择苗木");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(FastPublishActivity02.this, SpecificationsAc.class);
                intent.putExtra("treeLatingNumber", FastPublishActivity02.this.commonNumber);
                if ("0".equals(FastPublishActivity02.this.commonNumber)) {
                    if (FastPublishActivity02.this.unDefendSeedlings == null) {
                        ToastUtil.showMessage(FastPublishActivity02.this, "数据加载中,请稍后再试");
                        return;
                    }
                    intent.putExtra("apiData", (Serializable) FastPublishActivity02.this.unDefendSeedlings);
                } else {
                    if (FastPublishActivity02.this.typeListResponse == null) {
                        ToastUtil.showMessage(FastPublishActivity02.this, "数据加载中,请稍后再试");
                        return;
                    }
                    intent.putExtra("apiData", FastPublishActivity02.this.typeListResponse);
                }
                intent.putExtra("isAdd", 1);
                if (FastPublishActivity02.this.paramModel != null) {
                    intent.putExtra("model", FastPublishActivity02.this.paramModel);
                } else if (!TextUtils.isEmpty(FastPublishActivity02.this.subTypeNumber)) {
                    intent.putExtra("select_sub_type_number", FastPublishActivity02.this.subTypeNumber);
                    intent.putExtra("select_type_number", FastPublishActivity02.this.commonNames);
                }
                FastPublishActivity02.this.startActivityForResult(intent, 1055);
            }
        });
        // The VIP booth row shows when the remaining count is one of the substrings of "0123",
        // such as "0" to "3". The label names the account's membership level.
        if ("0123".contains(this.residueBoothNum)) {
            this.llVipBooth.setVisibility(View.VISIBLE);
            if (UserBiz.getIs_sub_user()) {
                this.tvVipBooth.setText("您当前为子账号，剩余苗木展位为：");
            } else {
                String vip_levle = UserBiz.getVip_levle();
                switch (vip_levle) {
                    case "1":
                        this.tvVipBooth.setText("您当前为白银会员，剩余苗木展位为：");
                        break;
                    case "2":
                        this.tvVipBooth.setText("您当前为黄金会员，剩余苗木展位为：");
                        break;
                    case "3":
                        this.tvVipBooth.setText("您当前为钻石会员，剩余苗木展位为：");
                        break;
                    case "4":
                        this.tvVipBooth.setText("您当前为皇冠会员，剩余苗木展位为：");
                        break;
                    case "9":
                    case "10":
                        this.tvVipBooth.setText("您当前为采购会员，剩余苗木展位为：");
                        break;
                    default:
                        this.tvVipBooth.setText("您当前为非会员，剩余苗木展位为：");
                        break;
                }
            }
        } else {
            this.llVipBooth.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.residueBoothNum)) {
            this.tvBoothNum.setText(this.residueBoothNum);
        }
        if (this.boothNum > 0) {
            this.tvBoothTotal.setText("/" + this.boothNum);
        }
        if ("无限".equals(this.residueBoothNum)) {
            this.tvMoreVipPublish.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a request with no fields set.
     */
    public FastUndifendMiaoPublishSubmitRequest buildUndifendRequest() {
        return new FastUndifendMiaoPublishSubmitRequest();
    }

    /**
     * Add request for a catalogue name, built from selectedModel; undifend mode goes to
     * buildPublishRequest instead. A closed switch sends status "W" with off_status "no_publish",
     * an open one status "O".
     */
    public FastPublishSubmitRequest buildAddRequest() {
        if (this.undifendMode) {
            return buildPublishRequest();
        }
        this.imageBuffer.setLength(0);
        this.imageBuffer = new StringBuffer();
        for (int i = 0; i < this.picAdapter.getData().size(); i++) {
            if (i < 5) {
                this.imageBuffer.append(this.picAdapter.getData().get(i) + ",");
            }
        }
        FastPublishSubmitRequest request = new FastPublishSubmitRequest();
        request.setBase_name_number(this.commonNameNumber);
        request.setImage_list(this.imageBuffer.toString().substring(0, this.imageBuffer.toString().length() - 1));
        request.setIs_egotiable(this.cb.isChecked() ? "true" : "false");
        request.setPlant_category_number(this.selectedModel.getPlantNumber());
        request.setSeedling_type_number(this.selectedModel.getCate1Number());
        request.setSeedling_type_number2(this.selectedModel.getCate2Number());
        request.setInventory(this.etInventory.getText().toString());
        request.setWarehouse_number(this.warehouseNumber);
        request.setModel_values(this.selectedModel.getParamList());
        request.setUnit(this.tvUnit.getText().toString());
        if (this.cb.isChecked()) {
            request.setPrice("");
            request.setPrice_end("");
        } else {
            String price = normalizePrice(this.etPrice.getText().toString(), this.etPrice.getHint().toString());
            String priceEnd = normalizePrice(this.etPriceh.getText().toString(), this.etPriceh.getHint().toString());
            request.setPrice(price);
            request.setPrice_end(priceEnd);
        }
        request.setRemark(this.etRemark.getText().toString());
        request.setPresale_time(this.tvDateTime.getText().toString());
        request.setAdv_service_level(this.advServiceLevel);
        request.setSales_type(this.saleTypeValue);
        if (this.sbOpen.isChecked()) {
            request.setStatus("O");
            request.setIs_open(true);
        } else {
            request.setStatus("W");
            request.setIs_open(false);
            request.setOff_status("no_publish");
        }
        request.setSerialNumber(getSerialNumber());
        request.setIs_sn_captured(this.isSnCaptured);
        LogUtil.debug("St>>>是否编辑过", String.valueOf(this.isSnCaptured));
        request.setBuild(IwjwHttp.getBuild());
        if (!TextUtils.isEmpty(this.videoPath)) {
            request.setVideo_url(this.videoPath);
        }
        request.setVideo_main(this.cameraThumbDirPath);
        return request;
    }

    /**
     * Edit request for a custom-name listing, built from the typed name and specListView. Prices
     * follow the same text-or-hint rule as buildEditRequest.
     */
    public FastUndifendMiaoPublishSubmitRequest buildUndifendEditRequest() {
        this.imageBuffer.setLength(0);
        this.imageBuffer = new StringBuffer();
        for (int i = 0; i < this.picAdapter.getData().size(); i++) {
            if (i < 5) {
                this.imageBuffer.append(this.picAdapter.getData().get(i) + ",");
            }
        }
        FastUndifendMiaoPublishSubmitRequest request = new FastUndifendMiaoPublishSubmitRequest();
        request.setBase_name(this.tvRealName.getText().toString());
        request.setImage_list(this.imageBuffer.toString().substring(0, this.imageBuffer.toString().length() - 1));
        request.setIs_egotiable(this.cb.isChecked() ? "true" : "false");
        if (this.etPrice.getText().toString().length() > 0) {
            request.setPrice(this.etPrice.getText().toString());
        } else if (!"最小值".equals(this.etPrice.getHint().toString())) {
            request.setPrice(this.etPrice.getHint().toString());
        }
        if (this.etPriceh.getText().toString().length() > 0) {
            request.setPrice_end(this.etPriceh.getText().toString());
        } else if (!"最大值".equals(this.etPriceh.getHint().toString())) {
            request.setPrice_end(this.etPriceh.getHint().toString());
        }
        if (this.sbOpen.isChecked()) {
            LogUtil.debug("St>>>编辑新品种上传SB开关", "公开");
            request.setIs_open(true);
        } else {
            LogUtil.debug("St>>>编辑新品种上传SB开关", "关闭");
            request.setIs_open(false);
        }
        request.setBuild(IwjwHttp.getBuild());
        request.setInventory(this.etInventory.getText().toString());
        request.setWarehouse_number(this.warehouseNumber);
        request.setModel_values(this.specListView.getAllListData());
        request.setUnit(this.tvUnit.getText().toString());
        request.setRemark(this.etRemark.getText().toString());
        request.setPresale_time(this.tvDateTime.getText().toString());
        request.setAdv_service_level(this.advServiceLevel);
        request.setSales_type(this.saleTypeValue);
        request.setSerialNumber(getSerialNumber());
        LogUtil.debug("St>>>是否编辑过", String.valueOf(this.isSnCaptured));
        // The video URL is sent here only for promotion and choicest sale types.
        if ("promotion".equals(this.saleTypeValue) || "choicest".equals(this.saleTypeValue)) {
            request.setVideo_url(this.videoPath);
        }
        request.setVideo_main(this.cameraThumbDirPath);
        return request;
    }

    /**
     * Maps the member level to an upgrade action and recommended level. Level "1" recommends 2,
     * "2" keeps 3, "3" recommends 4, and "9" or "10" recommend 1, all with action shengji. Any
     * other level, "4" included, sets action kaitong and falls through into case "1", so it
     * recommends 2.
     */
    @OnClick({R.id.tvMoreVipPublish})
    void moreVip() {
        String vip_levle = UserBiz.getVip_levle();
        String recommendLevel = "3";
        String action = "shengji";
        switch (vip_levle) {
            default:
                action = "kaitong";
            case "1":
                recommendLevel = "2";
                break;
            case "2":
                break;
            case "3":
                recommendLevel = "4";
                break;
            case "9":
            case "10":
                recommendLevel = "1";
                break;
        }
        Route.Companion.getInstance().goToVipIntroduceWithLevel(this, action, recommendLevel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Camera photo: the file path is appended, shown locally, then uploaded with itself as
        // list path.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            this.fromCamera = true;
            String path = UploadFileUtil.getFile(this, PhotoHelper.getPhotoPath()).getAbsolutePath();
            if (this.pickMode == 0) {
                this.imageList.add(path);
                addPicToList(path, "");
                uploadImage(path, path);
            }
        } else {
            int i = 0;
            // Spec screen result. paramModel is kept in every case so the screen can reopen
            // prefilled, but only type 1 replaces selectedModel and updates the summary.
            if (requestCode == 1055) {
                this.paramModel = (AddTreeParamCallBackModel) data.getSerializableExtra("model");
                if (data.getIntExtra("type", 0) == 1) {
                    AddTreeParamCallBackModel model = (AddTreeParamCallBackModel) data.getSerializableExtra("model");
                    this.selectedModel = model;
                    if (model != null) {
                        // Swap the range ends when the minimum exceeds the maximum
                        for (SeedlingModelParamsBean seedlingModelParamsBean : model.getParamList()) {
                            if (FileSizeUtil.isNumber(seedlingModelParamsBean.getValue_begin()) && FileSizeUtil.isNumber(seedlingModelParamsBean.getValue_end()) && !TextUtils.isEmpty(seedlingModelParamsBean.getValue_begin()) && !TextUtils.isEmpty(seedlingModelParamsBean.getValue_end()) & Float.parseFloat(seedlingModelParamsBean.getValue_begin()) > Float.parseFloat(seedlingModelParamsBean.getValue_end())) {
                                String del = seedlingModelParamsBean.getValue_begin();
                                seedlingModelParamsBean.setValue_begin(seedlingModelParamsBean.getValue_end());
                                seedlingModelParamsBean.setValue_end(del);
                            }
                        }
                    }
                    // The summary lists only parameters with both range ends, and the unit comes
                    // from the model.
                    this.llTreeCateTitle.setVisibility(View.GONE);
                    this.llSpecShowEdit.setVisibility(View.VISIBLE);
                    this.tvUnit.setText(this.selectedModel.getUnit());
                    if ("0".equals(this.commonNumber)) {
                        this.llCateFirst.setVisibility(View.GONE);
                        this.llCateSecond.setVisibility(View.GONE);
                        List<SeedlingModelParamsBean> arrayList = new ArrayList<>();
                        for (SeedlingModelParamsBean paramsBean : this.selectedModel.getParamList()) {
                            if (!TextUtils.isEmpty(paramsBean.getValue_begin()) && !TextUtils.isEmpty(paramsBean.getValue_end())) {
                                arrayList.add(paramsBean);
                            }
                        }
                        this.specSelectAdapter.setNewData(arrayList);
                    } else {
                        this.llCateFirst.setVisibility(View.VISIBLE);
                        this.llCateSecond.setVisibility(View.VISIBLE);
                        this.tvCateFirst.setText(TextUtils.isEmpty(this.selectedModel.getCate2Name()) ? this.selectedModel.getCate1Name() : this.selectedModel.getCate2Name());
                        List<SeedlingModelParamsBean> arrayList2 = new ArrayList<>();
                        for (SeedlingModelParamsBean paramsBean2 : this.selectedModel.getParamList()) {
                            if (!TextUtils.isEmpty(paramsBean2.getValue_begin()) && !TextUtils.isEmpty(paramsBean2.getValue_end())) {
                                arrayList2.add(paramsBean2);
                            }
                        }
                        this.specSelectAdapter.setNewData(arrayList2);
                        this.tvCateSecond.setText(this.selectedModel.getPlantName());
                    }
                }
            } else if (requestCode == 200) {
                getSerialNumber();
                this.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FastPublishActivity02.this.scrollView.smoothScrollTo(0, 0);
                    }
                }, 200L);
                TreeNamesAttr treeNamesAttr = (TreeNamesAttr) data.getSerializableExtra("TreeNamesAttr");
                this.selectedName = treeNamesAttr.getBase_name();
                this.paramModel = null;
                this.selectedModel = null;
                this.commonNames = "";
                this.subTypeNumber = "";
                this.llTreeCateTitle.setVisibility(View.VISIBLE);
                this.llSpecShowEdit.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(treeNamesAttr.getSelect_sub_type_number())) {
                    this.commonNames = treeNamesAttr.getSelect_type_number();
                    this.subTypeNumber = treeNamesAttr.getSelect_sub_type_number();
                }
                this.llEditContent.setVisibility(View.GONE);
                this.tvRealName.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.global_green));
                this.tvRealName.setBackground(ContextCompat.getDrawable(this, R.drawable.text_green_select));
                // Picking the same name again keeps the specs and only scrolls back to the top.
                if (this.tvRealName.getText().toString().equals(treeNamesAttr.getBase_name())) {
                    UiUtil.hideKeyboard(this);
                    this.scrollView.smoothScrollTo(0, 0);
                    return;
                }
                this.tvRealName.setText(treeNamesAttr.getBase_name());
                this.tvStarRealName.setVisibility(View.GONE);
                // A name without a number becomes a custom name: commonNumber "0", the custom spec
                // and price sections shown, tags disabled. The attribute catalogue and serial hint
                // load 200 ms later.
                if (TextUtils.isEmpty(treeNamesAttr.getNumber())) {
                    this.treeCateContentView.setVisibility(View.GONE);
                    this.commonNumber = "0";
                    this.llEditContent.setVisibility(View.VISIBLE);
                    this.rlSpecListHeader.setVisibility(View.VISIBLE);
                    this.topTitleView.setTitleText("发布苗木");
                    this.tvAlias.setVisibility(View.GONE);
                    findViewById(R.id.llSetPrice).setVisibility(View.VISIBLE);
                    this.commonNameNumber = "";
                    this.rlKind.setVisibility(View.GONE);
                    this.llPlantCategory.setVisibility(View.GONE);
                    this.llTvRequest.setVisibility(View.GONE);
                    this.viewType.setVisibility(View.GONE);
                    this.viewRule.setVisibility(View.VISIBLE);
                    setTagClickEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FastPublishActivity02.this.presenter.loadUndifendSeedlings(FastPublishActivity02.this.warehouseNumber);
                            FastPublishActivity02.this.fetchTypeNameHint(FastPublishActivity02.this.tvRealName.getText().toString());
                        }
                    }, 200L);
                } else {
                    this.treeCateContentView.setVisibility(View.VISIBLE);
                    this.commonNumber = treeNamesAttr.getNumber();
                    findViewById(R.id.llSetPrice).setVisibility(View.GONE);
                    if (TextUtils.isEmpty(this.skuNumber)) {
                        this.topTitleView.setTitleText("发布苗木");
                    } else {
                        this.topTitleView.setTitleText("编辑苗木");
                    }
                    if (TextUtils.isEmpty(treeNamesAttr.getCommon_names())) {
                        this.tvAlias.setVisibility(View.GONE);
                    } else {
                        this.tvAlias.setVisibility(View.VISIBLE);
                        this.commonNamesValue = treeNamesAttr.getCommon_names();
                        this.tvAlias.setText("常用名：" + treeNamesAttr.getCommon_names());
                    }
                    this.commonNameNumber = treeNamesAttr.getNumber();
                    this.viewType.setVisibility(View.GONE);
                    this.viewRule.setVisibility(View.VISIBLE);
                    this.llTvRequest.setVisibility(View.VISIBLE);
                    setUndifendState(false);
                    this.presenter.loadSeedlingTypes(treeNamesAttr.getNumber(), this.warehouseNumber);
                }
            } else if (requestCode == 300) {
                this.specMap.clear();
                List paramList = new ArrayList<>();
                ArrayList<PublishAskToBuyRequest.ModelValuesEntity> arrayList3 = data.getParcelableArrayListExtra("newAttr");
                if (arrayList3 != null && arrayList3.size() > 0) {
                    if (this.specListView.getVisibility() != View.VISIBLE) {
                        this.specListView.setVisibility(View.VISIBLE);
                    }
                } else if (this.specListView.getVisibility() == View.VISIBLE) {
                    this.specListView.setVisibility(View.GONE);
                }
                if (arrayList3 != null) {
                    for (PublishAskToBuyRequest.ModelValuesEntity entity : arrayList3) {
                        SeedlingModelParamsBean modelParamsBean = new SeedlingModelParamsBean();
                        modelParamsBean.setName(entity.getName());
                        modelParamsBean.setNumber(entity.getNumber());
                        modelParamsBean.setUnit(entity.getUnit());
                        modelParamsBean.setType("text");
                        if (this.undifendParamCache.get(entity.getNumber()) != null) {
                            modelParamsBean.setValue_begin(this.undifendParamCache.get(entity.getNumber()).getValue_begin());
                            modelParamsBean.setValue_end(this.undifendParamCache.get(entity.getNumber()).getValue_end());
                        }
                        // i starts at 0 and rises with each entry, so each attribute is appended
                        // in editor order.
                        paramList.add(i, modelParamsBean);
                        i++;
                    }
                }
                this.specMap.put("Undifend", paramList);
                this.undifendParamCache.clear();
                showSpecsForType("Undifend");
            } else if (requestCode == 188) {
                this.videoMediaList = PictureSelector.obtainMultipleResult(data);
                onMediaSelected((LocalMedia) this.videoMediaList.get(0));
            } else if (requestCode == 1080) {
                // pickMode is captured before the loop because the worker threads read it later.
                final int pickMode2 = this.pickMode;
                List<LocalMedia> selectResults = PictureSelector.obtainMultipleResult(data);
                showLoadingTranst("");
                for (final LocalMedia result : selectResults) {
                    LogUtil.info("fastpublish", "isCompressed:" + result.isCompressed() + "getPath:" + result.getPath());
                    // A compressed picture is uploaded directly. Otherwise the original path is
                    // shown at once and a worker thread re-encodes it to JPEG before uploading.
                    if (result.isCompressed()) {
                        try {
                            UploadFileUtil.copyImageInfo(result.getPath(), result.getCompressPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (pickMode2 == 0) {
                            this.imageList.add(result.getCompressPath());
                            addPicToList(result.getCompressPath(), "");
                            uploadImage(result.getCompressPath(), result.getCompressPath());
                        }
                    } else {
                        if (pickMode2 == 0) {
                            this.imageList.add(result.getPath());
                            addPicToList(result.getPath(), "");
                        }
                        new Thread(() -> compressAndUploadVideo(result, pickMode2)).start();
                    }
                }
            } else if (requestCode == 555) {
                this.mRlVideoAddDec.setVisibility(View.GONE);
                this.mRecyVideoAdd.setVisibility(View.VISIBLE);
                this.cameraSavePath = data.getStringExtra("mCameraSavePath");
                this.cameraThumbDirPath = data.getStringExtra("mCameraVideoThumbDirPath");
                LogUtil.debug("ST>>>onActivityResult", this.cameraSavePath);
                uploadVideo(this.cameraSavePath);
            }
        }
    }

    /**
     * A true result from MediaPlayerManager.instance().backPress() consumes the back press, so finish()
     * and its draft prompt are not reached.
     */
    @Override
    public void onBackPressed() {
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Public/unlisted switch. Turning it on changes the button to confirm publishing. Turning it
     * off changes it to save as unlisted and asks for confirmation: confirm keeps it off, cancel
     * turns it back on, which runs this method again with true.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.sbOpen.setTextColor(Color.parseColor("#00ae66"));
            this.sbOpen.setThumbColorRes(com.baidu.idl.face.platform.ui.R.color._00ae66);
            this.btFastSale.setText("确认发布");
            return;
        }
        this.btFastSale.setText("保存至未公开");
        this.sbOpen.setTextColor(Color.parseColor("#ff6666"));
        this.sbOpen.setThumbColorRes(R.color.color_red);
        new AskOpenDialog(this, false, new IAskDo() {
            @Override
            public void doPosiThing() {
                FastPublishActivity02.this.sbOpen.setChecked(false);
            }

            @Override
            public void doCancThing() {
                FastPublishActivity02.this.sbOpen.setChecked(true);
            }
        }).show();
    }

    /**
     * Picture add click: requests camera and storage with code 1 so a grant opens the picture
     * chooser.
     */
    @Override
    public void onClick(View v) {
        this.pickMode = 0;
        this.permissionRequestCode = 1;
        requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
        checkCameraPermission();
    }

    /**
     * Installs the keyboard listener, records the event path when one was passed, and reads the
     * growth record. It asks the server for the guide flag only while no local flag is stored,
     * then checks company auth for the real-tree tip.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupKeyboardListener();
        this.eventPathParam = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(this.eventPathParam)) {
            setEventPath(this.eventPathParam, "tjmmy");
            CommonUtil.trackEvent(this.eventPath, "");
        }
        this.growthBean = (GrowthBean) getIntent().getSerializableExtra("growthBean");
        if (TextUtils.isEmpty(FastSharedPreference.getString(this, "add_seedling_guide"))) {
            NetRequestHelper.getInstance().loadGuideFlag("add_seedling_guide", new NetData<String>() {
                @Override
                public void loadSuccessful(String str) {
                    if ("true".equals(str)) {
                        FastPublishActivity02.this.showHelpDialog();
                    }
                }
            });
        }
        checkCompanyAuth();
    }

    /**
     * Unregisters from EventBus and releases the player and any open dialogs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MediaPlayerManager.instance().releasePlayerAndView(this);
        DialogManagerCommon.getInstance().clearDialogs();
    }

    /**
     * Deletion from another screen arrives on the main thread and removes the picture at the
     * event's position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent deleteImageEvent) {
        removePicAt(deleteImageEvent.getPosition());
    }

    /**
     * After a successful payment the quota is reloaded so the labels show the new counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventpay(Events events) {
        if (events.getWhat().equals("pay_successful")) {
            loadPersonalInfo();
        }
    }

    /**
     * Redraws the row after a reorder; the build methods read pictures in this order.
     */
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "drag end");
        this.picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder target, int to) {
        LogUtil.debug("BaseActivity", "move from: " + viewHolder.getAdapterPosition() + " to: " + target.getAdapterPosition());
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "drag start");
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
    }

    /**
     * Paints the row white behind a moving item.
     */
    @Override
    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        canvas.drawColor(ContextCompat.getColor(this, com.jc.mycommonbase.R.color.white));
    }

    @Override
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "view swiped start: " + pos);
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        LogUtil.debug("BaseActivity", "View Swiped: " + pos);
    }

    /**
     * Pauses any playing video when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    /**
     * Reloads the quota each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPersonalInfo();
    }

    /**
     * Saves the values that readIntentData restores after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isWaitSale", this.isWaitSale);
        outState.putString("skuNumber", this.skuNumber);
        outState.putString("wareHousenumber", this.warehouseNumber);
        outState.putSerializable("MyTreeWareHouseItemBean", this.warehouseItem);
    }

    /**
     * Opens the paid-advertising help page.
     */
    @OnClick({R.id.tv_adv_dev})
    public void onTvAdvDevClicked() {
        CommonWebViewActivity.startWithUrl(this, "付费广告", "http://m-site.example/help/2");
    }

    /**
     * A first publish hides the sale-type group. Otherwise, on gaining focus, the publish guide is
     * shown after 200 ms if it is still pending.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (getIntent().getBooleanExtra("firtstPublish", false)) {
            this.mvgSaleType.setVisibility(View.GONE);
        } else if (hasFocus && GuideHelper.getInstance().needPublishGuide(this)) {
            new Handler().postDelayed(() -> showGuide(), 200L);
        }
    }

    /**
     * Keeps the catalogue types for the spec screen. The unit defaults from the first type's first
     * subtype unless a spec model already set it.
     */
    public void applyTypeList(SeedlingTypeListResponse typeListResponse2) {
        this.typeListResponse = typeListResponse2;
        if (typeListResponse2.getDatas().size() > 0 && this.selectedModel == null) {
            this.tvUnit.setText(typeListResponse2.getDatas().get(0).getSecond_seedling_type_list().get(0).getUnit());
        }
    }

    /**
     * Retry: reloads the quota and, for a fresh form, the publish options.
     */
    @Override
    public void reloadData() {
        loadPersonalInfo();
        if (!this.editMode) {
            this.presenter.loadFastPublishData();
        }
    }

    @OnClick({R.id.rl_select_time})
    void timeSelect() {
        // The month picker ranges from 30 days ahead (2592000000 ms) to 364 days ahead
        // (31449600000 ms) and shows only year and month.
        TimePickerDialog mDialogYearMonth = new TimePickerDialog.Builder().setCallBack(this).setTitleStringId("").setCyclic(false).setMinMillseconds(System.currentTimeMillis() + 2592000000L).setMaxMillseconds(System.currentTimeMillis() + 31449600000L).setCurrentMillseconds(System.currentTimeMillis()).setThemeColor(getResources().getColor(R.color.color_3f3f3f)).setToolBarTextColor(getResources().getColor(R.color.white)).setType(Type.YEAR_MONTH).setWheelItemTextNormalColor(getResources().getColor(R.color._c5c5c5)).setWheelItemTextSelectorColor(getResources().getColor(R.color.white)).setWheelItemTextSize(16).build();
        mDialogYearMonth.show(getSupportFragmentManager(), null);
        new Handler().postDelayed(() -> setupTimePickerStyle(mDialogYearMonth), 100L);
    }

    @OnClick({R.id.rl_real_tree_publish_tip})
    void toRealTreePublishTip() {
        // Opens the real-tree guide, on the test or live page depending on whether the base URL
        // contains "t2".
        CommonWebViewActivity.startWithUrl(this, "商家指南", MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://test-site.example/RealTutorial" : "https://site.example/RealTutorial");
    }

    /**
     * Tap handler of viewType, which initView shows on a fresh form and the name result hides.
     */
    @OnClick({R.id.view_type})
    void toast() {
        ToastUtil.showMessage(this, "请选择苗木");
    }

    /**
     * Tap handler of viewRule, shown until a category with its specs is chosen.
     */
    @OnClick({R.id.viewRule})
    void toasts() {
        ToastUtil.showMessage(this, "请选择苗木分类");
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_ac_fast_publish02;
    }
}
