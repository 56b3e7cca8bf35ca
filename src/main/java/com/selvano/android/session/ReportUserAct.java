/*
 * Lets the user report another user, named by the "uid" intent extra, by choosing one reason from
 * a tag list loaded from the server, writing a description and attaching up to nine uploaded
 * pictures. The reasons load once in init through ReportUserAPI. Picture tiles are built from
 * imagePaths, which grows only in onUploadSuccess, after onActivityResult has compressed and
 * uploaded a camera or gallery image. submit checks the selection, pictures, text and uid in that
 * order, then sends the reason with the joined picture list. On success a feedback dialog offers
 * to close the screen, or to go on to a confirmation that fires a NIM blacklist request and then
 * closes it.
 */
package com.selvano.android.session;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.client.android.R;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.find.adapter.McPicChooseAppealAdapter;
import com.selvano.android.find.treedetail.OrderMiaoAppealOrAgreeAc;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.session.bean.ReportUserResponse;
import com.selvano.android.session.bean.ReposrUserItemModel;
import com.selvano.android.session.presenter.ReportUserAPI;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.xw.repo.XEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements UploadInterface so the upload calls in onActivityResult report back to this activity
 * through onUploadSuccess and uploadFailed.
 */
public class ReportUserAct extends BaseBindActivity implements UploadPresenter.UploadInterface{
    @BindView(R.id.other_comment_row)
    LinearLayout other_comment_row;

    @BindView(R.id.report_reasons)
    TagFlowLayout reportReasons;

    @BindView(R.id.btn_set)
    Button btnSet;

    @BindView(R.id.report_comment)
    XEditText report_comment;

    @BindView(R.id.iv_success_picture)
    TextView ivSuccessPicture;
    @BindView(R.id.content_view)
    LinearLayout content_view;
    @BindView(R.id.report_pic)
    RecyclerView reportPic;
    @BindView(R.id.tv_upload_need)
    TextView tvUploadNeed;
    @BindView(R.id.tv_required_upload)
    TextView tvRequiredUpload;
    @BindView(R.id.tv_et_num_report)
    TextView tvEtNumReport;
    @BindView(R.id.tv_desc_need)
    TextView tvDescNeed;
    @BindView(R.id.tv_desc_need_input)
    TextView tvDescNeedInput;

    /**
     * Set once in init. An empty or missing value stops submit with a toast, and the same value is
     * the account passed to both blacklist calls.
     */
    private String reportedUid;//被举报人ID
    private McPicChooseAppealAdapter picAdapter;

    @Override
    public int getLayout() {
        return R.layout.reportuser;
    }

    /**
     * Closes the permission tip layer that onPicItemClick may have shown, so a denied request
     * leaves no overlay behind.
     */
    @Override
    protected void getPermissionFailDo(String[] permissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    /**
     * Only a grant of exactly two permissions with the camera first opens the picker. The picker
     * is told how many slots remain: with 3 uploaded pictures it allows 9 - 3 = 6 more.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (permissions.length == 2 && permissions[0].equals(Manifest.permission.CAMERA)) {
            DialogManager.showPhotoPickDialog(this,9 - imagePaths.size());
        }
    }

    /**
     * Wires the submit button, starts the reason load and builds a three-column picture grid that
     * holds only the add tile, because nothing has been uploaded yet.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        reportedUid = getIntent().getStringExtra("uid");

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        loadReportReasons();

        picAdapter = new McPicChooseAppealAdapter(false, R.layout.pic_choose_item_layout);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        reportPic.setLayoutManager(layoutManager);
        reportPic.setAdapter(picAdapter);

        // This is the same LocalMedia instance that refreshPicList appends later, so the add tile
        // keeps one identity across every refresh.
        addPicPlaceholder.setPath(OrderMiaoAppealOrAgreeAc.addPicMarker);
        picList.add(addPicPlaceholder);

        picAdapter.setNewData(picList);

        picAdapter.setOnItemClickListener((adapter, view, position) -> onPicItemClick(adapter, view, position));

        // Child clicks come from a picture tile's delete control. The position maps straight into
        // imagePaths because the add tile is always last.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> onPicItemChildClick(adapter, view, position));

        report_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows only the current length followed by a slash; for example, 12
                // typed characters display "12/".
                tvEtNumReport.setText(s.length()+"/");
            }
        });

    }

    /**
     * Shows a loading view, and the callback always switches back to content. If the result is
     * null or its list is empty, no tags are shown and no reason can be picked, so every later
     * submit stops at the pick-a-reason toast.
     */
    private void loadReportReasons() {
        showLoadTranstView();
        ReportUserAPI.loadReportTypes(this, new ReportUserAPI.ReportUserAPIInterface() {
            @Override
            public void onResult(Object obj, String errmsg) {
                showContentView();
                if (obj!=null) {
                    ReportUserResponse response = (ReportUserResponse) obj;
                    if (response.getList()!=null && response.getList().size()>0) {
                        initReasonTags(response.getList());
                    }
                }
            }
        });
    }

    /**
     * setMaxSelectCount(1) below allows at most one selected tag, which is what lets submit read a
     * single index from getSelectedList.
     */
    private void initReasonTags(final List<ReposrUserItemModel> list) {
        reportReasons.setAdapter(new TagAdapter<ReposrUserItemModel>(list){
            @Override
            public void unSelected(int i, View view) {
                ((TextView)view).setTextColor(view.getResources().getColor(R.color.black33));
                view.setBackgroundResource(R.drawable.shape_trans_corner_f2f4f8_5);
            }

            @Override
            public void onSelected(int i, View view) {
                TextView tv = (TextView) view;
                tv.setTextColor(view.getResources().getColor(com.jc.mycommonbase.R.color.white));
                view.setBackgroundResource(R.drawable.bg_order_login_btn_c5d522);

                // Selecting "违法活动" marks pictures as required and the description as optional, and
                // "其它" reverses both. These labels follow the tag text only, while submit decides
                // whether text is required from the server's is_detail_required flag.
                if ("违法活动".contentEquals(tv.getText())) {
                    tvUploadNeed.setVisibility(View.VISIBLE);
                    tvRequiredUpload.setText("(必填)");
                    tvDescNeed.setVisibility(View.GONE);
                    tvDescNeedInput.setText("(选填)");

                } else {
                    if ("其它".contentEquals(tv.getText())) {
                        tvDescNeed.setVisibility(View.VISIBLE);
                        tvDescNeedInput.setText("(必填)");
                        tvUploadNeed.setVisibility(View.GONE);
                        tvRequiredUpload.setText("(选填)");
                    } else {
                        // Every other reason resets both labels to optional and hides both hints,
                        // so moving away from a special reason undoes its marking.
                        tvUploadNeed.setVisibility(View.GONE);
                        tvRequiredUpload.setText("(选填)");
                        tvDescNeed.setVisibility(View.GONE);
                        tvDescNeedInput.setText("(选填)");
                    }
                }

            }

            // Each tag is inflated without a parent and given its own LinearLayout params with
            // margins of 12, 5, 10 and 5 dp (left, top, right, bottom). Calling unSelected gives
            // it the unselected style before it is first shown.
            @Override
            public View getView(FlowLayout parent, int position, ReposrUserItemModel reposrUserItemModel) {
                TextView tv = (TextView) LayoutInflater.from(reportReasons.getContext())
                        .inflate(R.layout.item_tag_report, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(UiUtil.dp2px(12), UiUtil.dp2px(5), UiUtil.dp2px(10), UiUtil.dp2px(5));
                tv.setLayoutParams(layoutParams);
                tv.setText(reposrUserItemModel.getContent());
                unSelected(position, tv);
                return tv;
            }
        });
        reportReasons.setMaxSelectCount(1);
    }

    /**
     * Field initializers run at construction, before init adds this placeholder to picList, so
     * these three fields are ready when the grid is built.
     */
    private LocalMedia addPicPlaceholder = new LocalMedia();
    /**
     * A raw list handed to the adapter. It holds one LocalMedia per entry of imagePaths, in the
     * same order, followed by the placeholder while there are fewer than nine pictures.
     */
    private List picList = new ArrayList();
    /**
     * Holds the strings returned by successful uploads, not local file paths. The 9 is only an
     * initial capacity; the nine-picture limit comes from refreshPicList and from the slot count
     * given to the picker.
     */
    private ArrayList<String> imagePaths = new ArrayList<>(9);

    /**
     * Removes by adapter position. This matches the imagePaths index because refreshPicList lists
     * the pictures first and the add tile last.
     */
    private void onPicItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点击删除的时候调用
        imagePaths.remove(position);
        refreshPicList();
    }

    /**
     * Rebuilds every tile from imagePaths and marks each one as JPEG. For example, 2 paths give 3
     * tiles, and 9 paths give 9 tiles with no add tile.
     */
    private void refreshPicList() {
        picList.clear();
        if (imagePaths.size() > 0) {
            for (String path : imagePaths) {
                LocalMedia l = new LocalMedia();
                l.setPath(path);
                l.setMimeType(PictureMimeType.ofJPEG());
                picList.add(l);
            }
        }
        if (imagePaths.size() < 9) {
            picList.add(addPicPlaceholder);
        }
        picAdapter.setNewData(picList);
    }

    /**
     * The add tile is recognized by a path equal to "add_pic". Any other tile opens the viewer
     * with the whole imagePaths list and the tapped position, and that position matches because
     * pictures come first.
     */
    private void onPicItemClick(BaseQuickAdapter adapter, View view, int position) {
        LocalMedia lm = picAdapter.getData().get(position);
        if ("add_pic".equals(lm.getPath())) {
            // if had no permission show this layer
            if (!EasyPermissions.hasPermissions(ReportUserAct.this, Manifest.permission.CAMERA)) {
                AnyLayerDia.getInstance().showPermissionTip(
                        "相机权限使用说明：",
                        "权限用于拍照/上传图片功能");
            }
            // The tip layer appears only when the camera permission is missing, but the request
            // runs either way. getPermissionSuccessDo or getPermissionFailDo then dismisses the
            // tip.
            requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
        } else {
            Intent intent = new Intent(ReportUserAct.this, TicketCoverActivity.class);
            intent.putExtra("data", imagePaths);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    /**
     * Each failed check shows one toast and stops. The order is: a reason is selected, at least
     * one picture (only for "违法活动"), a description when the reason's is_detail_required equals 1,
     * and finally a non-empty uid.
     */
    private void submit() {
        // 校验
        if (reportReasons.getSelectedList().size()==0) {
            ToastUtil.showMessage(this, "请选择投诉原因");
            return;
        }
        String reportContent = report_comment.getText().toString();
        String reportContentFin = "";
        // Null or empty text ends up as an empty string in the request.
        if (TextUtils.isEmpty(reportContent)) {
            reportContentFin = "";
        } else{
            reportContentFin = reportContent;
        }
        // Takes the first and only selected index, since at most one tag can be selected, and
        // reads the matching model from the adapter.
        ReposrUserItemModel item = (ReposrUserItemModel) reportReasons.getAdapter().getItem(
                reportReasons.getSelectedList().iterator().next());
        if ("违法活动".contentEquals(item.getContent())) {
            if (imagePaths.size()==0) {
                ToastUtil.show(this, "请上传图片");
            } else {
                if (item.getIs_detail_required()==1 && TextUtils.isEmpty(reportContentFin)) {
                    ToastUtil.show(this, "请填写原因!");
                } else {
                    if (TextUtils.isEmpty(reportedUid)) {
                        ToastUtil.show(this, "uid为空!");
                    } else {
                        // Joins the uploaded paths with ";" and no trailing separator:
                        // ["a","b","c"] gives "a;b;c", and a single path gives that path alone.
                        StringBuilder sb = new StringBuilder();
                        for(int i=0;i<imagePaths.size();i++){
                            if (i<imagePaths.size()-1){
                                sb.append(imagePaths.get(i)+";");
                            } else {
                                sb.append(imagePaths.get(i));
                            }
                        }
                        String path = sb.toString();

                        showLoadTranstView();
                        // Any non-null result counts as success and opens the feedback dialog. A
                        // null result shows errmsg as it was received.
                        ReportUserAPI.submitReport(this, reportedUid, item.getType_id(),
                                reportContentFin, path, new ReportUserAPI.ReportUserAPIInterface() {
                                    @Override
                                    public void onResult(Object obj, String errmsg) {
                                        showContentView();
                                        if (obj != null) {
                                            showFeedbackDialog();
                                        } else {
                                            ToastUtil.show(ReportUserAct.this, errmsg);
                                        }
                                    }
                                });
                    }
                }
            }
        } else {
            // The same flow without the picture check, so pictures are optional here. An empty
            // list sends an empty path string, since [] joins to "".
            if (item.getIs_detail_required()==1 && TextUtils.isEmpty(reportContentFin)) {
                ToastUtil.show(this, "请填写原因!");
            } else {
                if (TextUtils.isEmpty(reportedUid)) {
                    ToastUtil.show(this, "uid为空!");
                } else {
                    StringBuilder sb = new StringBuilder();
                    for(int i=0;i<imagePaths.size();i++){
                        if (i<imagePaths.size()-1){
                            sb.append(imagePaths.get(i)+";");
                        } else {
                            sb.append(imagePaths.get(i));
                        }
                    }

                    String path = sb.toString();

                    showLoadTranstView();
                    ReportUserAPI.submitReport(this, reportedUid, item.getType_id(), reportContentFin, path,
                            new ReportUserAPI.ReportUserAPIInterface() {
                                @Override
                                public void onResult(Object obj, String errmsg) {
                                    showContentView();
                                    if (obj != null) {
                                        showFeedbackDialog();
                                    } else {
                                        ToastUtil.show(ReportUserAct.this, errmsg);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * A callback whose first value is "yes" moves on to the blacklist step, and any other value
     * closes the screen. The callback must pass at least one value, because s[0] is read.
     */
    private void showFeedbackDialog() {
        AnyLayerDia.getInstance().showFourFieldDialog("提示","感谢您的反馈，我们将核实处理，\n期待未来给您提供更好的体验",
                "关闭","关闭并拉黑", new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... s) {
                        if ("yes".equals(s[0])) {
                            showBlacklistDialog();
                        } else {
                            finish();
                        }
                    }
                });
    }


    /**
     * Checks the local NIM blacklist state first. A user who is already blacklisted gets only a
     * toast, and the screen closes without sending a second request.
     */
    private void showBlacklistDialog() {
        boolean inBlackList = NIMClient.getService(FriendService.class).isInBlackList(reportedUid);
        if (inBlackList) {
            ToastUtil.show(getApplicationContext(), "用户已移入黑名单，请勿重复操作 ");
            finish();
        } else {
            AnyLayerDia.getInstance().showFourFieldDialog("提示","加入黑名单，您将不再接收到对方的消息",
                    "取消","确定", new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... s) {
                            if ("yes".equals(s[0])) {
                                // The request is fired and the screen is closed right away without
                                // waiting. Because of that both result toasts use the application
                                // context.
                                NIMClient.getService(FriendService.class).addToBlackList(reportedUid).setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        ToastUtil.show(getApplicationContext(), "已移入黑名单");
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                        ToastUtil.show(getApplicationContext(), "移入黑名单失败");
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        ToastUtil.show(getApplicationContext(), "移入黑名单失败");
                                    }
                                });
                            }
                            // Runs for every callback value, so cancelling also closes the screen.
                            finish();
                        }
                    });
        }

    }

    /**
     * A result other than OK returns at once, so a cancelled camera or gallery flow adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        // The camera photo at PhotoHelper's path is compressed and uploaded, and its outcome comes
        // back through onUploadSuccess or uploadFailed.
        if (PhotoUtil.PhotoCode.CAMERA.getCode() == requestCode) {
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl);
        } else {
            switch (requestCode) {
                case 1080: //相册回调Pic
                    // Each selected gallery item is compressed and uploaded on its own. Picking
                    // three images starts three uploads, which can produce up to three
                    // onUploadSuccess calls.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getPath();
                        UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, path), UploadPresenter.syncUploadUrl);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Appends the returned string and redraws the tiles. This is the only place imagePaths grows,
     * so every listed picture has gone through an upload.
     */
    @Override
    public void onUploadSuccess(String thirdUrl) {
        imagePaths.add(thirdUrl);
        refreshPicList();
    }

    /**
     * A failed upload only shows a toast, and imagePaths and the tiles stay as they were.
     */
    @Override
    public void uploadFailed() {
        ToastUtil.show(this, "图片上传失败");
    }
}
