/*
 * Drives the screen for creating or editing a company profile: name, logo, location, address,
 * contacts, main business, an introduction with a live character counter, up to four images, one
 * video and a set of service labels. In edit mode, init asks CompanyInfoSetPresenter to load the
 * settings, and fillCompanyInfo copies the response into the views and into the shared fields
 * (area numbers, companyNumber, imageList, videoList, serviceMap, logoUrl). A picked image is
 * added to imageList under its local path and shown at once; after upload, replaceImage swaps that
 * path for the returned URL. A picked video goes through MediaHelper compression, comes back via
 * onProgress, onPathReady and onLoaded, and is then uploaded, with its URL kept in companyVideo.
 * The build…Request methods turn the current field and view values into request beans, and
 * EventBus delivers the chosen city from the city-list screens between the registration in init
 * and the unregistration in onDestroy.
 */
package com.selvano.android.personal.company;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.text.CharSequenceUtil;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.R2;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.DistrictListActivity;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.ImageUpload;
import com.selvano.android.common.LiteNetResponseListener;
import com.selvano.android.common.MediaHelper;
import com.selvano.android.common.impl.UploadVideoImpl;
import com.selvano.android.common.impl.VideoHandleImpl;
import com.selvano.android.common.upload.McUploadPro;
import com.selvano.android.company.CompanyFitUpSetActivity;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseNormalAdapter;
import com.selvano.android.mytreewarehouse.bean.GrowthBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter.MediaRecyAdapter;
import com.selvano.android.personal.ShowCompanyAvater;
import com.selvano.android.personal.company.bean.AddCompanySettingRequest;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.personal.company.bean.ModifyCompanySettingLogoRequest;
import com.selvano.android.personal.company.bean.ModifyCompanySettingRequest;
import com.selvano.android.personal.company.presenter.CompanyInfoSetPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.miaolib.http.Request;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.ui.ControlPanel;

/**
 * As View.OnClickListener it handles the title bar's right text set in edit mode; as
 * OnTouchListener it manages scrolling inside the introduction box; the UploadInterface callbacks
 * (onUploadSuccess, uploadFailed) receive logo or image upload results; the VideoHandleImpl
 * callbacks (onProgress, onPathReady, onLoaded) receive video compression events.
 */
public class CompanyCreateOrModifyActivity extends BaseBindActivity implements View.OnClickListener, View.OnTouchListener, UploadPresenter.UploadInterface, VideoHandleImpl {

    /**
     * Both camera paths come from the extras of the result with request code 555; only
     * cameraSavePath is used, as the file to upload.
     */
    private String cameraSavePath;
    private String cameraVideoThumbDirPath;
    @BindView(R2.id.scrollView)
    ScrollView SC;
    /**
     * Holds the uploaded or loaded video URL. removeVideo empties it, and
     * buildModifyCompanyRequest sends it as the company video.
     */
    private String companyVideo;
    /**
     * The add-photo cell at the end of the image grid; each code path that changes the image count
     * hides it at four or more images.
     */
    private View footerView;
    private McPicChooseNormalAdapter picAdapter;
    private MediaRecyAdapter videoAdapter;
    private LoadingDialog loadingDialog;

    @Nullable
    @BindView(R2.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @Nullable
    @BindView(R2.id.btn_complete)
    Button btnComplete;
    CompanyInfoSetPresenter presenter;
    /**
     * Read from the intent on first launch or from the saved bundle after recreation; false means
     * edit mode, which loads the existing settings and shows the delete entry.
     */
    public boolean isCreate;
    @Nullable
    @BindView(R2.id.et_company_name)
    EditText etCompanyName;

    @BindView(R2.id.error_tips)
    View errorTips;
    @Nullable
    @BindView(R2.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R2.id.ll_company_iv_layout)
    RelativeLayout rlCompanyLogo;
    @Nullable
    @BindView(R2.id.ed_info)
    EditText mEdInfo;
    @Nullable
    @BindView(R2.id.et_address)
    EditText etAddress;
    public String provinceNumber = "";

    /**
     * cityAreaNumber must be non-empty before the complete button is enabled. It is filled by
     * fillCompanyInfo or by a SelectCityFinishEvent.
     */
    public String cityAreaNumber = "";
    public String areaNumber = "";
    @Nullable
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    public String companyNumber = "";
    public String companyName = "";

    private int minLines = 7; // 最小展示行数

    private int maxCharLimit = 1000; // 英文算一个字符，中文算两个字符的最大字符限制
    /**
     * Upper bound for charCount; onCompleteClick refuses to save while the introduction exceeds
     * it.
     */
    private int maxIntroLength = 500;
    /**
     * Shared running count, written by lengthFilter and countCharacters and read by the
     * introduction watcher and onCompleteClick.
     */
    private int charCount = 0;
    @Nullable
    @BindView(R2.id.et_company_main_product)
    EditText etMainProduct;
    @Nullable
    @BindView(R2.id.et_contact)
    EditText etContact;
    @Nullable
    @BindView(R2.id.gd_pic)
    RecyclerView gdPic;
    @Nullable
    @BindView(R2.id.tv_tot)
    TextView mTvTot;
    private String logoUrl = "";
    @BindView(R2.id.rl_shop_setting)
    RelativeLayout rlShopSetting;
    /**
     * Set to true in fillCompanyInfo when the loaded name is one of the two placeholder names;
     * nothing in this class resets it.
     */
    public boolean placeholderName = false;
    /**
     * Intent extra compared against task keys to decide whether a save or upload should also
     * report growth progress for growthBean.
     */
    private String tag = "";
    @Nullable
    @BindView(R2.id.progressBar)
    ProgressWheel progressBar;
    private Activity activity;
    @Nullable
    @BindView(R2.id.id_child_account)
    TagFlowLayout mIdChilidAccount;
    @BindView(R2.id.rl_add_video)
    RelativeLayout mRlAddVideo;
    @BindView(R2.id.recy_video_add)
    RecyclerView mRecyVideoAdd;
    @BindView(R2.id.rl_video_add_des)
    RelativeLayout mRlVideoAddDec;

    private GrowthBean growthBean;

    /**
     * Image entries for the grid. A local path stays in the list until its upload returns a URL
     * that replaces it.
     */
    private List imageList = new ArrayList();
    /**
     * When true, the next onUploadSuccess treats the URL as the new logo and clears the flag;
     * otherwise the URL is added as a company image.
     */
    public boolean uploadingLogo = false;

    public List videoList = new ArrayList();
    @BindView(R2.id.tv_com_server)
    TextView tvComServer;
    /**
     * Maps each service label shown to the user to the code sent to the server. It is filled only
     * in fillCompanyInfo, so the service dialog offers nothing before the settings load.
     */
    HashMap serviceMap = new HashMap();
    @BindView(R2.id.fl_com_ser)
    View flComSer;
    @BindView(R2.id.rl_company_main_video)
    RelativeLayout rlMainBusinessTree;

    @BindView(R2.id.tv_company_main_video_red_point)
    TextView tvMainBusinessRedPoint;

    /**
     * Counts the kept text with ASCII as 1 unit and any other char as 2, while charCount counts
     * chars. It then admits source chars until the unit limit is passed. For example, with dest at
     * 999 units, a source of a CJK char followed by 'a' pushes the count to 1001 after the first
     * char, so sindex is 1 and the returned subsequence (0, 0) is empty.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 英文算一个字符，中文算两个字符，超出限制时截断输入
            charCount = 0;
            int dindex = 0;
            int count = 0;
            // 统计已有文本的字符数
            while (count <= maxCharLimit && dindex < dest.length()&&charCount<=maxIntroLength) {
                char c = dest.charAt(dindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
                charCount++;
            }

            //如果dest超出指定字符，直接舍弃source
            if(charCount>maxIntroLength||count > maxCharLimit){
                mTvTot.setText(String.format(getString(R.string.share_order_tot), charCount));
                return dest.subSequence(0, dindex - 1);
            }
            int sindex = 0;
            // Continues from the units already counted in dest; sindex ends one past the last char
            // examined.
            while (count <= maxCharLimit && sindex < source.length()) {
                char c = source.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
                charCount++;
            }

            // 判断粘贴板超出的长度，并且多减去这个长度
            if (end > start + 1) {
                charCount--;
            }

            // 删除字符时减去一个计数
            if ("".equals(source) && count > 0) {
                count--;
                charCount--;
            }

            // Within both limits the scanned part of source is kept whole; otherwise the last
            // scanned char, which crossed the limit, is dropped.
            if(charCount<=maxIntroLength&&count<=maxCharLimit){
                mTvTot.setText(String.format(getString(R.string.share_order_tot), charCount));
                return source.subSequence(0, sindex);
            }else{
                mTvTot.setText(String.format(getString(R.string.share_order_tot), charCount));
                return source.subSequence(0, sindex-1);
            }
        }

    };

    /**
     * The result is simply s.length(), stored in charCount and shown in the counter text; the
     * introduction watcher calls it on every change.
     */
    private int countCharacters(CharSequence s) {
        // 统计字符数并更新计数显示
        charCount=0;
        for (int index = 0; index < s.length(); index++) {
            charCount++;

        }
        mTvTot.setText(String.format(getString(R.string.share_order_tot), charCount));
        return charCount;
    }

    public boolean isAuth;
    private String currentText;
    private String previousText;//记录文本粘贴剪切前的状态

    /**
     * scrollRange is the laid-out text height minus the visible content height. For example, with
     * a 600 px layout, a 400 px view and 20 px padding top and bottom, the range is 240, and
     * scrollY 0 gives true because 0 < 239.
     */
    private boolean canScrollText(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        // Text that fits exactly has nothing to scroll, so the parent may keep its touch handling.
        if (scrollRange == 0) {
            return false;
        }

        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * Each contact becomes a TextView from item_account_list, holding its nick name formatted into
     * an HTML string resource; tapping a tag goes to onContactTagClick.
     */
    private void setupContactTags(final List<DownloadCompanySettingResponse.ContactData> contacts) {
        mIdChilidAccount.setAdapter(new TagAdapter<DownloadCompanySettingResponse.ContactData>(contacts) {
            @Override
            public View getView(FlowLayout parent, int position, DownloadCompanySettingResponse.ContactData o) {
                TextView mTvAcc = (TextView) LayoutInflater.from(CompanyCreateOrModifyActivity.this).inflate(R.layout.item_account_list, null);
                String formatContact = getString(R.string.tv_contact_nick);
                mTvAcc.setText(Html.fromHtml(String.format(formatContact, contacts.get(position).getNick_name())));
                return mTvAcc;
            }
        });
        mIdChilidAccount.setOnTagClickListener((view, position, parent) -> onContactTagClick(view, position, parent));
    }

    /**
     * getDistrictId tells the district screen to pick a district under the given city; the choice
     * returns as a SelectCityFinishEvent.
     */
    private void openDistrictList(String cityId, String cityName, String provinceId, String provinceName) {
        Intent intent = new Intent(this, DistrictListActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("getDistrictId", true);
        startActivity(intent);
    }

    /**
     * Compression results come back to this activity through the VideoHandleImpl callbacks, ending
     * in onPathReady with the path to upload.
     */
    private void handleMedia(LocalMedia media) {
        MediaHelper.getInstance().compressVideoUnder30s(media, this);
    }

    /**
     * Enabled only when an area is chosen, the name error tip is hidden and the name is non-empty;
     * a disabled button is shown at half alpha. It is called from the name watcher, the city event
     * and the end of init.
     */
    private void updateCompleteButton() {
        if (cityAreaNumber.length() != 0 && errorTips.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(etCompanyName.getText())) {
            btnComplete.setClickable(true);
            btnComplete.setAlpha(1f);
        } else {
            btnComplete.setClickable(false);
            btnComplete.setAlpha(0.5f);
        }
    }

    /**
     * Opens the message info screen for the tapped contact's uid; returning true marks the click
     * as handled.
     */
    private boolean onContactTagClick(View view, int position, FlowLayout parent) {
        DownloadCompanySettingResponse.ContactData item = (DownloadCompanySettingResponse.ContactData) mIdChilidAccount.getAdapter().getItem(position);
        MessageInfoActivity.startActivity(CompanyCreateOrModifyActivity.this, item.getUid());
        return true;
    }

    /**
     * Only the first entry of selectedItems is shown. The tag collects the code of every
     * serviceMap label contained in that text, joined by commas with the trailing comma removed,
     * in HashMap iteration order; buildModifyCompanyRequest sends this tag.
     */
    private void onServiceSelected(String[] selectedItems) {
        tvComServer.setText(selectedItems[0]);
        StringBuilder stringBuffer = new StringBuilder();
        for (Object key : serviceMap.keySet()) {
            if (selectedItems[0].contains((CharSequence) key)) {
                stringBuffer.append(serviceMap.get(key) + ",");
            }
        }
        tvComServer.setTag(!TextUtils.isEmpty(stringBuffer) ? stringBuffer.toString().substring(0, stringBuffer.length() - 1) : "");
        // The right arrow is shown only while no service text is set.
        tvComServer.setCompoundDrawablesWithIntrinsicBounds(0, 0, !TextUtils.isEmpty(tvComServer.getText()) ? 0 : R.drawable.arrow_right_small, 0);
    }

    /**
     * On focus, the ScrollView jumps to the top of the view looked up by that resource id,
     * bringing the introduction area into view.
     */
    private void onInfoFocusChanged(View v, boolean hasFocus) {
        if (hasFocus)
            SC.scrollTo(0, findViewById(2131296783).getTop());
    }

    /**
     * Permission results arrive in getPermissionSuccessDo. The explanation tip appears only the
     * first time, and that persisted flag is shared with the video button.
     */
    private void onCameraPermissionClick(View v) {
        requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
        if (!(Boolean) SpHelper.get("permissions_camera_modify_company_first_isshow", false)) {
            SpHelper.put("permissions_camera_modify_company_first_isshow", true);
            AnyLayerDia.getInstance().showPermissionTip("相机/录音/存储权限使用说明：", "权限用于拍照/录制视频/相册使用功能");
        }
    }

    /**
     * After a delete, the add cell reappears once fewer than four images remain.
     */
    private void onPicRemoved(BaseQuickAdapter adapter, View view, int position) {
        picAdapter.getData().remove(position);
        picAdapter.notifyDataSetChanged();
        footerView.setVisibility(picAdapter.getData().size() >= 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * The bundle keys match those written in onSaveInstanceState, so the mode survives recreation.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            isCreate = getIntent().getBooleanExtra("isCreate", false);
            isAuth = getIntent().getBooleanExtra("isAuth", false);
            modifyAddress = getIntent().getBooleanExtra("modify_address", false);
        } else {
            isCreate = savedInstanceState.getBoolean("isCreate");
            isAuth = savedInstanceState.getBoolean("isAuth");
            modifyAddress = savedInstanceState.getBoolean("modify_address");
        }
    }

    /**
     * Restores the empty video placeholder and its wider padding; clearing companyVideo means a
     * later modify request sends no video.
     */
    private void removeVideo(int position) {
        mRlVideoAddDec.setVisibility(View.VISIBLE);
        mRecyVideoAdd.setVisibility(View.GONE);
        videoAdapter.remove(position);
        companyVideo = "";
        mRlAddVideo.setPadding(0, 30, 12, 30);
    }

    private void onVideoRemoveClick(BaseQuickAdapter adapter, View view, int position) {
        runOnUiThread(() -> {
            removeVideo(position);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_company_create;
    }

    /**
     * Sets up the horizontal video list and the four-column image grid with the add cell as
     * footer. Visibility of the shop and main-business rows depends on the user's VIP level.
     * showMainTreeTip must be read before this runs.
     */
    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyVideoAdd.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoAdapter = new MediaRecyAdapter();
        mRecyVideoAdd.setAdapter(videoAdapter);
        picAdapter = new McPicChooseNormalAdapter(0);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        gdPic.setLayoutManager(mGridLayoutManager);
        gdPic.setAdapter(picAdapter);
        footerView = getLayoutInflater().inflate(R.layout.item_growth_pic_upload_steps, gdPic, false);
        footerView.findViewById(R.id.iv_params).setVisibility(View.GONE);
        ImageView img = footerView.findViewById(R.id.img_pic);
        img.setImageResource(R.drawable.add_photo_zl_size);
        picAdapter.addFooterView(footerView);
        footerView.setOnClickListener(this::onCameraPermissionClick);

        picAdapter.setOnItemChildClickListener(this::onPicRemoved);
        loadingDialog = new LoadingDialog(CompanyCreateOrModifyActivity.this);
        if ("4".equals(UserBiz.getVip_levle())) {
            rlShopSetting.setVisibility(View.VISIBLE);
        } else {
            rlShopSetting.setVisibility(View.GONE);
        }
        // This is a substring test on the literal "1,2,3,4", so each single level from 1 to 4
        // passes.
        if (!TextUtils.isEmpty(UserBiz.getVip_levle())&&"1,2,3,4".contains(UserBiz.getVip_levle())) {
            rlMainBusinessTree.setVisibility(View.VISIBLE);
        } else {
            rlMainBusinessTree.setVisibility(View.GONE);
        }
        if(showMainTreeTip){
            tvMainBusinessRedPoint.setVisibility(View.VISIBLE);
        }else{
            tvMainBusinessRedPoint.setVisibility(View.GONE);
        }

    }

    /**
     * A child click on a video item removes it and a plain item click plays it; the shop row opens
     * the shop decoration settings.
     */
    private void initViewListener() {
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击删除按钮
            onVideoRemoveClick(adapter, view, position);
        });
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击监听 视频进行预览
            playVideo(adapter, view, position);
        });
        rlShopSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyFitUpSetActivity.start(CompanyCreateOrModifyActivity.this);
            }
        });

    }

    /**
     * The VideoView is never added to this layout; it plays the item's path straight in fullscreen
     * landscape.
     */
    private void playVideo(BaseQuickAdapter adapter, View view, int position) {
        VideoView videoView = new VideoView(this);
        videoView.setUp(videoAdapter.getData().get(position).getPath());
        videoView.setControlPanel(new ControlPanel(this));
        videoView.start();
        videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Runs on a worker thread started from onActivityResult. On API 28 and above, it decodes the
     * picked file and re-encodes it as a quality-100 JPEG in temp storage, then uploads on the UI
     * thread with the original path as the entry to replace. On older versions it returns without
     * uploading, so the local path stays in the list.
     */
    private void saveImageFile(final LocalMedia media) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source source = ImageDecoder.createSource(new File(media.getPath()));
            try {
                File file = new File(StorageUtil.getWritePath(media.getPath() + "pubtemp.jpg", StorageType.TYPE_TEMP));
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadImageFile(file.getPath(), media.getPath());
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> ToastUtil.showShort(CompanyCreateOrModifyActivity.this, "上传失败"));
            }
        }
    }

    /**
     * Description : 修改成功/失败/处理中对话框消失掉
     */
    private void dismissProcessingDialog() {
        loadingDialog.close();
    }

    /**
     * Called on every compression progress tick; it sets the dialog texts and shows the loading
     * dialog.
     */
    private void showCompressFailed() {
        loadingDialog.setLoadingText("处理视频...");
        loadingDialog.setSuccessText("成功         ");
        loadingDialog.setFailedText("压缩视频失败,请选择拍摄");
        loadingDialog.setTextSize(18);
        loadingDialog.show();
    }

    /**
     * Description : 修改成功/失败/上传中对话框消失掉
     */
    private void dismissUploadingDialog() {
        loadingDialog.close();
    }

    private void resetVideoPadding() {
        mRlAddVideo.setPadding(0, 4, 12, 4);
    }

    /**
     * Posts the file to the image upload endpoint. On success, replaceImage swaps oldPath for the
     * returned URL; on an I/O error only a toast appears and the local path stays in imageList.
     */
    private void uploadImageFile(final String path, final String oldPath) {
        showContentView();

        String imageUploadUrl = "/api/img_upload.htm";

        ImageUpload.INSTANCE.upload(imageUploadUrl, path, new LiteNetResponseListener<Response>() {
            @Override
            protected void onError(Call call, IOException e) {
                super.onError(call, e);
                ToastUtil.showShort(CompanyCreateOrModifyActivity.this, "上传失败");
            }

            @Override
            public void onResult(Response response) {
                LogUtil.debug("ST图片链接", response.getData());
                replaceImage(oldPath, response.getData());
            }
        });
    }

    /**
     * Every entry equal to oldData becomes newData, but only when newData is non-empty. Callers
     * pass "" just to refresh the grid: for example, adding "/a.jpg" and calling
     * replaceImage("/a.jpg", "") changes nothing but shows the new cell.
     */
    private void replaceImage(String oldData, String newData) {
        if (!TextUtils.isEmpty(newData)) {
            for (int i = 0; i < imageList.size(); i++) {
                if (((String) imageList.get(i)).equals(oldData)) {
                    imageList.set(i, newData);
                }
            }
        }
        picAdapter.setNewData(imageList);
        footerView.setVisibility(imageList.size() >= 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Uploads through McUploadPro. Its callbacks may arrive off the UI thread, so each view change
     * is posted with runOnUiThread.
     */
    private void uploadVideo(String path) {
        LogUtil.debug("ST>>>upLoadVideo", "视频上传");
        McUploadPro.getInstance().uploadVideo(path, new UploadVideoImpl() {

            @Override
            public void onUploadStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showUploadStart();
                    }
                });
            }

            // Puts the dialog into its failed state, shows the add-video placeholder and closes
            // the dialog after 3 seconds.
            private void showUploadStart() {
                loadingDialog.loadFailed();
                mRlVideoAddDec.setVisibility(View.VISIBLE);
                mRecyVideoAdd.setVisibility(View.GONE);
                new Handler().postDelayed(() -> {
                    hideLoadingDialog();
                }, 3000);
            }

            private void hideLoadingDialog() {
                loadingDialog.close();
            }

            // Replaces videoList with a single entry pointing at the uploaded URL, so at most one
            // video is kept.
            @Override
            public void onUploadFinished(String s) {
                companyVideo = s;
                videoList.clear();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(companyVideo);
                videoList.add(localMedia);
                runOnUiThread(() -> {
                    showVideoPreview();
                });

                LogUtil.debug("ST>>>视频的播放URL", companyVideo);
            }

            // Shows the video list in place of the placeholder, marks the dialog as successful,
            // closes it after 3 seconds and restores the narrow padding.
            private void showVideoPreview() {
                mRlVideoAddDec.setVisibility(View.GONE);
                mRecyVideoAdd.setVisibility(View.VISIBLE);
                videoAdapter.setNewData(videoList);

                loadingDialog.loadSuccess();
                new Handler().postDelayed(() -> {
                    dismissLoadingDialog();
                }, 3000);
                mRlAddVideo.setPadding(0, 4, 12, 4);
            }

            private void dismissLoadingDialog() {
                loadingDialog.close();
            }

            // A cancelled upload shows the dialog again with the upload texts.
            @Override
            public void onUploadCancel() {
                runOnUiThread(() -> {
                    showUploadSuccess();
                });
            }

            private void showUploadSuccess() {

                loadingDialog.setLoadingText("上传视频...");
                loadingDialog.setSuccessText("上传成功   ");
                loadingDialog.setTextSize(18);
                loadingDialog.show();

            }
        });
    }

    /**
     * Reached through the VideoHandleImpl interface; it switches the dialog to its failed state
     * and closes it after 3 seconds.
     */
    @Override
    public void onLoaded() {
        loadingDialog.loadFailed();
        new Handler().postDelayed(() -> {
            dismissProcessingDialog();
        }, 3000);

    }

    /**
     * Logs a tracking event, then opens the company preview for the logged-in user's company
     * number.
     */
    @OnClick(R2.id.btn_to_com)
    void btnToCom() {

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("title", "预览企业");
        TrackUtil.onEvent(this, "mc_gm_function", "管苗功能点击", hashMap);
        CompanyNewActivity.startCompanyActivity(CompanyCreateOrModifyActivity.this, UserBiz.getCompany_number(), false, "", "");
    }

    /**
     * Carries only the basic fields and the logo; images, introduction, video and services are not
     * part of the create request.
     */
    public Request buildAddCompanyRequest() {
        AddCompanySettingRequest request = new AddCompanySettingRequest();
        request.setCompany_name(etCompanyName.getText().toString());
        request.setContacts(etContact.getText().toString());
        request.setDetails_address(etAddress.getText().toString());
        request.setMain_business(etMainProduct.getText().toString());
        request.setCity_area_number(cityAreaNumber);
        request.setArea_number(areaNumber);
        request.setLogo(getLogoUrl());
        return request;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Request buildLogoRequest() {
        ModifyCompanySettingLogoRequest request = new ModifyCompanySettingLogoRequest();
        request.setCompany_number(companyNumber);
        request.setLogo(getLogoUrl());
        return request;
    }

    /**
     * Also stores the current name in companyName. Only entries starting with "http" become
     * company images, so paths still waiting for upload are left out: for uploaded A and C with a
     * local path between them, the value is "A,C".
     */
    public Request buildModifyCompanyRequest() {
        companyName = etCompanyName.getText().toString();
        ModifyCompanySettingRequest request = new ModifyCompanySettingRequest();
        request.setCompany_name(companyName);
        request.setContacts(etContact.getText().toString());
        request.setDetails_address(etAddress.getText().toString());
        request.setMain_business(etMainProduct.getText().toString());
        request.setCompany_number(companyNumber);
        request.setCity_area_number(cityAreaNumber);
        request.setArea_number(areaNumber);

        StringBuffer sb = new StringBuffer();
        for (String s : picAdapter.getData()) {
            if (s.startsWith("http")) {
                sb.append(s).append(",");
            }
        }
        request.setCompany_image(sb.length() > 0 ? sb.toString().substring(0, sb.toString().length() - 1) : "");
        request.setIntroduce(mEdInfo.getText().toString());
        request.setCompany_video(companyVideo);
        request.setLogo(getLogoUrl());
        // The service value is the tag set by onServiceSelected or fillCompanyInfo; it is null
        // when neither has set one.
        request.setService((String) tvComServer.getTag());
        return request;
    }

    @OnClick(R2.id.fl_com_ser)
    void comServer() {
        // Offers the serviceMap labels, so the list is empty until fillCompanyInfo has run.
        AnyLayerDia.getInstance().showListBottomDialog(new ArrayList(serviceMap.keySet()), this::onServiceSelected);
    }

    /**
     * Compression produced a file at path: the dialog is closed on the UI thread and the upload
     * starts.
     */
    @Override
    public void onPathReady(String path) {
        runOnUiThread(() -> dismissUploadingDialog());
        uploadVideo(path);
    }

    @Override
    protected void getPermissionFailDo(String[] failPermissions) {
        super.getPermissionFailDo(failPermissions);

        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    /**
     * The request is identified by how many permissions were granted: three means the
     * camera/audio/storage request from the video button, two the camera/storage request from the
     * add-photo cell. The photo picker may pick 4 minus the current count, so with one image three
     * more may be picked.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        super.getPermissionSuccessDo(permissions);
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (permissions.length == 3) {
            DialogManager.showVideoPickDialog(this, 1);
        }
        if (permissions.length == 2) {
            DialogManager.showPhotoPickDialog(this, 4 - picAdapter.getData().size(), null);
        }
    }

    /**
     * Each progress tick calls show on the loading dialog again.
     */
    @Override
    public void onProgress(int progress) {
        runOnUiThread(() -> {
            showCompressFailed();
        });
    }

    /**
     * showMainTreeTip is read before initView, which decides the red dot's visibility from it.
     * Launched from the personal settings, the screen loads the settings and hides the contacts
     * row and two more views found by resource id. Otherwise, edit mode loads the settings and
     * adds the delete entry, and create mode only sets the title.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        showMainTreeTip=getIntent().getBooleanExtra("showMainTreeTip",false);
        getDataFromIntentOrSavedInstance(savedInstanceState);
        presenter = new CompanyInfoSetPresenter(this);
        activity = this;
        tag = getIntent().getStringExtra("tag");
        growthBean = (GrowthBean) getIntent().getSerializableExtra("growthBean");
        if (getIntent().getBooleanExtra("formPersonSet", false)) {
            topTitleView.setTitleText("所属企业");
            presenter.loadCompanySetting();
            findViewById(2131299285).setVisibility(View.GONE);
            findViewById(R.id.rl_contacts).setVisibility(View.GONE);
            findViewById(2131296783).setVisibility(View.GONE);
        } else {
            if (!isCreate) { // show edit
                presenter.loadCompanySetting();
                topTitleView.setRightText("删除企业", this);
            } else {
                topTitleView.setTitleText("创建企业信息");
            }
            if (isAuth) {
                btnComplete.setText("下一步");
            }
        }
        topTitleView.setRightTextColor(R.color.color_333);
        // Paired with the unregister call in onDestroy; required for onEventMainThread to receive
        // city selections.
        EventBus.getDefault().register(this);
        mEdInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString(); // 记录文本状态的改变
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框文本变化监听，在这里处理剪切、粘贴后的逻辑
                countCharacters(s);

                // When the count exceeds the limit, the saved text states are left as they were.
                if (charCount > maxIntroLength) {
                    // 如果复制内容后的长度超过了限制，则不应用改变
                    return;
                }
                currentText = s.toString(); // 更新当前文本状态
                previousText = currentText; // 更新记录的上一个状态
            }

            // The introduction box shows at least minLines lines and grows with its content, since
            // the outer ScrollView does the scrolling.
            @Override
            public void afterTextChanged(Editable s) {
                // 获取当前的行数
                int lineCount = mEdInfo.getLineCount();

                // 如果行数不超过7，则设置为7行
                if (lineCount <= minLines) {
                    mEdInfo.setLines(minLines);
                } else {
                    // 否则，设置为当前行数
                    mEdInfo.setLines(lineCount);
                }
            }

        });
        mEdInfo.setOnFocusChangeListener((v, hasFocus) -> {
            onInfoFocusChanged(v, hasFocus);
        });
        mEdInfo.setOnTouchListener(this);
        initView();
        initViewListener();
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error tip shows when the name is a mobile number or contains characters that
                // CommonUtil.removeSpecialChars strips.
                if (PhoneUtil.isMobileNumber(s.toString()) || !s.toString().equals(CommonUtil.removeSpecialChars(s.toString()))) {
                    errorTips.setVisibility(View.VISIBLE);
                } else {
                    errorTips.setVisibility(View.GONE);
                }
                updateCompleteButton();
            }
        });
        CommonUtil.blockEmojiInput(etCompanyName);
        updateCompleteButton();
    }

    /**
     * Any result other than RESULT_OK is ignored. Photo results add their local path to imageList,
     * refresh the grid and start an upload whose URL will replace that path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) { // from take photo
            // The camera photo is compressed with Luban first; the compressed path serves as both
            // the upload file and the entry to replace.
            String imagePath = UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()).getAbsolutePath();
            imageList.add(imagePath);
            replaceImage(imagePath, "");
            uploadImageFile(imagePath, imagePath);
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) { // from album
            // PhotoHelper.openAlbum opens PhotoActivity, which returns its picks under "imgs".
            List<LocalMedia> selectList = new ArrayList<>();
            for (PhotoItem item : data.getExtras().<PhotoItem>getParcelableArrayList("imgs")) {
                LocalMedia media = new LocalMedia();
                media.setPath(item.getImgPath());
                selectList.add(media);
            }
            // Compressed picks upload at once; others are re-encoded by saveImageFile on a new
            // thread before uploading.
            for (LocalMedia localMedia : selectList) {
                if (localMedia.isCompressed()) {
                    imageList.add(localMedia.getCompressPath());
                    replaceImage(localMedia.getCompressPath(), "");
                    uploadImageFile(localMedia.getCompressPath(), localMedia.getCompressPath());
                } else {
                    //保存图片
                    imageList.add(localMedia.getPath());
                    replaceImage(localMedia.getPath(), "");
                    new Thread(() -> saveImageFile(localMedia)).start();
                }
            }
        } else if (requestCode == 188) {
            // The picked videos replace videoList, and each one is sent through compression.
            videoList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : (List<LocalMedia>) videoList) {
                LogUtil.debug("获取的资源的地址", localMedia.getPath());
                handleMedia(localMedia);
            }
        } else if (requestCode == 555) {
            mRlVideoAddDec.setVisibility(View.GONE);
            mRecyVideoAdd.setVisibility(View.VISIBLE);
            cameraSavePath = data.getStringExtra("mCameraSavePath");
            cameraVideoThumbDirPath = data.getStringExtra("mCameraVideoThumbDirPath");
            LogUtil.debug("ST>>>onNewIntent", cameraSavePath);
            uploadVideo(cameraSavePath);
        }
    }

    /**
     * Opens the delete-company screen with the workbench flag set, whichever view was clicked; in
     * this class the listener is only registered on the title bar's right text.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, DeleteCompanyActivity.class);
        intent.putExtra("workbench", true);
        startActivity(intent);
    }

    /**
     * The checks run in order: empty name, a name longer than 50 UTF-16 chars, then an
     * introduction over maxIntroLength. The growth status is reported right after saveCompanyInfo
     * is called, without waiting for its result, and only for the introduction task with a
     * non-blank introduction.
     */
    @OnClick(R2.id.btn_complete)
    void onCompleteClick() {
        if (etCompanyName.getText().toString().length() == 0) {
            ToastUtil.show(this, "请输入企业名称");
        } else if (etCompanyName.getText().toString().length() > 50) {
            ToastUtil.show(this, "企业名称不能超过50个字符");
        } else if (charCount > maxIntroLength) {
            ToastUtil.show(this, "企业介绍不能超过500字");
        } else {
            presenter.saveCompanyInfo();
            if (Objects.equals(tag, "completeCompanyIntroduction") && CharSequenceUtil.isNotBlank(mEdInfo.getText().toString())) {
                presenter.updateGrowthStatus(growthBean);
            }
        }
    }

    @OnClick(R2.id.rl_contacts)
    void onContactsClick() {
        CompanyContactsSettingActivity.start(this);
    }


    /**
     * The views are bound only after super.onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The region id of the chosen city becomes cityAreaNumber, which can enable the complete
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull SelectCityFinishEvent event) {
        provinceNumber = event.getProvinceId();
        cityAreaNumber = event.getRegionId();
        areaNumber = event.getAreaId();
        tvLocation.setText(event.getShowName());
        updateCompleteButton();
    }

    /**
     * The logo is reloaded on every resume, so a logo changed on another screen shows after
     * returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadCompanyLogo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isCreate", isCreate);
        outState.putBoolean("isAuth", isAuth);
        outState.putBoolean("modify_address", modifyAddress);
    }

    @OnClick(R2.id.rl_edit_address)
    void onSetCompanyLocationClick() {
        startActivity(new Intent(this, ProvinceListActivity.class));
    }

    /**
     * The logo screen opens only when UserBiz.isLogin() returns false.
     */
    @OnClick(R2.id.ll_company_iv_layout)
    void onSetCompayLogoClick() {
        if (!UserBiz.isLogin()) {
            ShowCompanyAvater.launch(this, getLogoUrl(), true, companyNumber);
        }
    }

    /**
     * While the introduction can scroll, the parent is kept from intercepting the gesture until
     * the finger lifts. Returning false lets the EditText still handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.ed_info) {
            if (canScrollText(mEdInfo)) {
                //当文本可以滚动时，让父布局不拦截touch事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //手指离开屏幕时，让父布局拦截touch事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    public boolean modifyAddress;

    /**
     * The explanation tip appears only when RECORD_AUDIO is not yet granted and the shared
     * first-show flag is unset.
     */
    @OnClick(R.id.iv_video_add)
    public void onViewClicked() {
        requestPermissions(BaseActivity.RequestCode._CAMERA_AUDIO_STORAGE);
        if (!hasPermission(new String[]{"android.permission.RECORD_AUDIO"})) {
            if (!(Boolean) SpHelper.get("permissions_camera_modify_company_first_isshow", false)) {
                SpHelper.put("permissions_camera_modify_company_first_isshow", true);
                AnyLayerDia.getInstance().showPermissionTip("相机/录音/存储权限使用说明：", "权限用于拍照/录制视频/相册使用功能");
            }
        }
    }

    /**
     * Called with the loaded settings. Placeholder company names leave the name field empty,
     * images fill the grid with the add cell hidden at four, a non-empty video switches to the
     * preview list, and auth status "p" locks the name.
     */
    public void fillCompanyInfo(DownloadCompanySettingResponse data) {
        this.provinceNumber = data.getProvince_number();
        this.cityAreaNumber = data.getRegionId();
        this.areaNumber = data.getArea_number();
        this.companyNumber = data.getCompany_number();
        if ( data.getCompany_name() != null && !"暂无企业".equalsIgnoreCase(data.getCompany_name()) && !data.getCompany_name().equalsIgnoreCase("暂无公司")) {
            this.etCompanyName.setText(data.getCompany_name());
            this.etCompanyName.setSelection(etCompanyName.getText().toString().length());
        }else{
            this.etCompanyName.setText("");
            this.etCompanyName.setSelection(0);
        }
        this.tvLocation.setText(data.getProvinceAndCityDesc());
        this.etMainProduct.setText(data.getMain_business());
        this.etContact.setText(data.getContact());
        this.etAddress.setText(data.getAddress_details());
        this.mEdInfo.setText(data.getIntroduce());
        this.imageList.clear();
        this.imageList.addAll(data.getCompany_image());
        this.picAdapter.setNewData(this.imageList);
        this.footerView.setVisibility(picAdapter.getData().size() >= 4 ? View.GONE : View.VISIBLE);
        // Marks a placeholder name, so that other code can tell the company was never really
        // named.
        if (!TextUtils.isEmpty(data.getCompany_name()) && ("暂无企业".equalsIgnoreCase(data.getCompany_name()) || "暂无公司".equalsIgnoreCase(data.getCompany_name()))) {
            placeholderName = true;
        }

        rlCompanyLogo.setVisibility(View.VISIBLE);
        setLogoUrl(data.getLogo());
        loadLogo();
        setupContactTags(data.getContact_list());
        if (data.getCompany_video() != null && data.getCompany_video().length() >= 1) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(data.getCompany_video());
            videoList.clear();
            videoList.add(localMedia);
            mRlVideoAddDec.setVisibility(View.GONE);
            mRecyVideoAdd.setVisibility(View.VISIBLE);
            companyVideo = data.getCompany_video();
            videoAdapter.setNewData(videoList);
            runOnUiThread(() -> {
                resetVideoPadding();
            });
        } else {
            mRlVideoAddDec.setVisibility(View.VISIBLE);
            mRecyVideoAdd.setVisibility(View.GONE);

        }
        if ("p".equalsIgnoreCase(data.getAuthStatus())) {
            etCompanyName.setEnabled(false);
            etCompanyName.setTextColor(Color.parseColor("#999999"));
        }
        flComSer.setVisibility(data.isServiceUsable() ? View.VISIBLE : View.GONE);
        tvComServer.setText(data.getService());
        tvComServer.setCompoundDrawablesWithIntrinsicBounds(0, 0, !TextUtils.isEmpty(tvComServer.getText()) ? 0 : R.drawable.arrow_right_small, 0);
        // Only a main account gets the invoice service. The other four labels are added each time,
        // and repeated loads just overwrite the same keys.
        if (data.isIs_main_account()) {
            serviceMap.put("可开发票", "invoice");
        }
        serviceMap.put("检疫证", "epidemic");
        serviceMap.put("运输证", "transport");
        serviceMap.put("可物流", "logistics");
        serviceMap.put("对公转账", "publicTransfer");
        // Rebuilds the service-code tag from the loaded service text; when no label matches, the
        // tag keeps its previous value.
        StringBuilder stringBuffer = new StringBuilder();
        for (Object key : serviceMap.keySet()) {
            if (!TextUtils.isEmpty(data.getService()) && data.getService().contains((CharSequence) key)) {
                stringBuffer.append(serviceMap.get(key) + ",");
            }
        }
        if (stringBuffer.length() > 0)
            tvComServer.setTag(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
        // Set when the screen was opened to change the address; it jumps straight to the district
        // list for the loaded city.
        if (this.modifyAddress) {
            openDistrictList(data.getCity_number(), data.getCity_name(), data.getProvince_number(), data.getProvince_name());
        }

    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Shows logoUrl as a rounded image, with the add-image drawable as placeholder.
     */
    public void loadLogo() {
        GlideClient.loadRoundImage(ivCompanyLogo, getLogoUrl(), R.drawable.add_images, 4);
    }

    /**
     * With uploadingLogo set, the URL becomes the logo and is saved via modifyCompanyLogo.
     * Otherwise the URL is appended to the image grid, and the add cell stays visible only below
     * four images. Each branch reports growth only for its own task tag.
     */
    @Override
    public void onUploadSuccess(String url) {
        progressBar.setVisibility(View.GONE);
        if (uploadingLogo) {
            uploadingLogo = false;
            setLogoUrl(url);
            loadLogo();
            presenter.modifyCompanyLogo();
            if (Objects.equals(tag, "uploadCompanyLogo")) {
                presenter.updateGrowthStatus(growthBean);
            }
        } else {
            picAdapter.addData(url);
            footerView.setVisibility(picAdapter.getData().size() < 4 ? View.VISIBLE : View.GONE);
            if (Objects.equals(tag, "uploadCompanyImage")) {
                presenter.updateGrowthStatus(growthBean);
            }
        }
    }

    /**
     * Read from the intent in init before initView uses it.
     */
    private boolean showMainTreeTip=false;

    /**
     * Opening the main-business screen also clears its red dot for the rest of this screen's life.
     */
    @OnClick(R2.id.rl_company_main_video)
    void toMainBusinessTree() {
        MainBusinessTreeSetActivity.start(this);
        tvMainBusinessRedPoint.setVisibility(View.GONE);
    }

    /**
     * A failed upload only hides the progress wheel; uploadingLogo stays as it was.
     */
    @Override
    public void uploadFailed() {
        progressBar.setVisibility(View.GONE);
    }


}
