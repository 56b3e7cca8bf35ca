/*
 * Singleton that drives share flows. An entry method (shareTree, shareMyCompany,
 * shareInviteFriends) stores a share kind in shareType along with the data it needs, then shows
 * ShareView with this object as the ShareInterface. The button the user picks calls shareToWechat,
 * shareToMoments, copyLink or shareToAddressBook, which branch on shareType to build ShareParams.
 * The invite flow first loads points data through JiFenPresenter and shows the panel only in
 * loadSuccessful. All fields are shared across calls, so a later entry call replaces the data an
 * open panel will use.
 */
package com.selvano.android.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.ShareBean;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.personal.bean.JiFenMainResponse;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StUtils;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import mvp.LoadCallbacks;
import share.ShareHelper;

/**
 * 分享工具
 */

public class UserCommomUtil implements ShareInterface, LoadData<JiFenMainResponse> {

    private static final UserCommomUtil INSTANCE = new UserCommomUtil();

    /**
     * Holds one of "shareMyCompany", "shareInvitiFriends" or "shareTree". Each button callback
     * calls equals on it, so an entry method must run first; if it is still null, a button press
     * throws NullPointerException.
     */
    private String shareType;
    /**
     * Appended as the fromPage query value of share links and kept until the next entry call
     * replaces it.
     */
    private String fromPage;
    /**
     * Must be set through setWarehouseResponse before any company share or company link copy,
     * since those read it without a null check.
     */
    private MyTreeWareHouseListResponse warehouseResponse;
    private List dataList;
    private TreeAttrBean treeAttr;
    private JiFenMainResponse jiFenInfo;
    private int permissionRequestCode;

    /**
     * Set by shareTree and called only for tree shares, with 0 for WeChat and 1 for Moments.
     */
    private UserCommomShareCompleted shareCompletedCallback;

    private UserCommomUtil() {

    }

    public static UserCommomUtil getInstance() {
        return INSTANCE;
    }

    public void shareCompanyMoments() {
        ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), buildCompanyShareParams());
    }

    public void shareCompanyToSession() {
        ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), buildCompanyShareParams());
    }

    /**
     * Picks the separator from the existing URL: "a/c?id=7" becomes "a/c?id=7&fromPage=home", and
     * "a/c" becomes "a/c?fromPage=home". Fans_qty is parsed with Integer.valueOf, so a non-numeric
     * value throws NumberFormatException. "3" gives empty content, while "12" gives "  粉丝数12".
     */
    private ShareParams buildCompanyShareParams() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(getWarehouseResponse().getCompany_name());
        shareParams.setShareUrl(getWarehouseResponse().getShare_url() + (getWarehouseResponse().getShare_url().contains("?") ? "&fromPage=" : "?fromPage=") + fromPage);
        shareParams.setImageUrl(getWarehouseResponse().getCompany_logo());
        if (Integer.valueOf(getWarehouseResponse().getFans_qty()) < 5) {
            shareParams.setContent("");
        } else {
            shareParams.setContent("  粉丝数" + getWarehouseResponse().getFans_qty());
        }

        shareParams.setPath("pages/company/company?company_number=" + getWarehouseResponse().getCompany_number() + "&open=true");
        return shareParams;
    }

    /**
     * Only the group's first permission is checked. If it is READ_CONTACTS, the contact picker
     * opens with request code 1, and the pick arrives in the current activity's onActivityResult.
     * Any other group does nothing here.
     */
    protected void onContactsPermissionGranted(String[] perms) {

        if (perms[0].contains("READ_CONTACTS")) {
            final Intent i = new Intent(Intent.ACTION_PICK, android.provider.ContactsContract.Contacts.CONTENT_URI);
            AppManager.getAppManager().currentActivity().startActivityForResult(i, 1);
        }
    }

    /**
     * Indexed by RequestCode ordinal, so the row order must follow the enum's declaration order.
     * There are eight rows (indexes 0 to 7), and an ordinal of 8 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[][] permissionGroups = new String[][]{
            {
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, {

                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, {

                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }, {

            Manifest.permission.CAMERA
    }, {

            Manifest.permission.READ_PHONE_STATE
    }, {

            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    }, {

            Manifest.permission.READ_CONTACTS,
            Manifest.permission.SEND_SMS
    }, {

            Manifest.permission.READ_CONTACTS,
    }
    };

    /**
     * When every permission in the group is already held, this continues straight to
     * onContactsPermissionGranted. Otherwise it asks the system, using the ordinal as the request
     * code, and the answer goes to the current activity's onRequestPermissionsResult rather than
     * back here.
     */
    public void requestPermission(BaseActivity.RequestCode code) {

        int value = code.ordinal();

        if (hasPermissions(permissionGroups[value])) {
            onContactsPermissionGranted(permissionGroups[value]);

        } else {
            permissionRequestCode = value;
            ActivityCompat.requestPermissions(
                    AppManager.getAppManager().currentActivity(), permissionGroups[value], value);
        }
    }

    public boolean hasPermissions(String[] permissions) {
        return EasyPermissions.hasPermissions(AppManager.getAppManager().currentActivity(), permissions);
    }

    /**
     * An empty or null fromPage keeps the stored one, which is how the button callbacks (which
     * pass "") reuse the page set by shareTree. At most the first two detail attributes go into
     * the content, so three details yield two, followed by a line with inventory and price. The
     * image is the first of mlist_image, so an empty list throws. The URL always joins with "&".
     */
    public ShareParams buildTreeShareParams(TreeAttrBean o, String fromPage) {

        if (!TextUtils.isEmpty(fromPage)) {
            this.fromPage = fromPage;
        }

        StringBuffer stringBuffer = new StringBuffer();

        if (o.getDetails() != null && !o.getDetails().isEmpty()) {
            for (int i = 0; i < o.getDetails().size() && i < 2; i++) {
                TreeApperenceAttrBean myTreeAttrBean = o.getDetails().get(i);
                stringBuffer.append(CommonUtil.formatAttrText(
                        myTreeAttrBean.getName(),
                        myTreeAttrBean.getValue_begin(),
                        myTreeAttrBean.getValue_end(),
                        myTreeAttrBean.getUnit())
                );
            }
        }
        stringBuffer.append("\n库存:" + o.getInventory() + " 价格:" + o.getPriceDesc());

        ShareParams shareParams = new ShareParams();
        shareParams.setTitle("【" + o.getBase_name() + "】");
        shareParams.setContent(stringBuffer.toString());
        shareParams.setShareUrl(o.getShare_url() + "&fromPage=" + this.fromPage);
        shareParams.setImageUrl(o.getMlist_image().get(0));
        shareParams.setPath("pages/tree/tree?sku=" + o.getSku_number() + "&open=true");

        return shareParams;
    }

    @Override
    public void shareToWechat() {
        // A shareType matching none of the three kinds does nothing.
        if (shareType.equals("shareMyCompany")) {
            ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), buildCompanyShareParams());
        } else if (shareType.equals("shareInvitiFriends")) {
            ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), buildInviteShareParams());
        } else if (shareType.equals("shareTree")) {
            // The completion callback runs before the WeChat share is started, passing 0.
            if (getShareCompletedCallback() != null) {
                getShareCompletedCallback().onShareCompleted(0);
            }
            ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), buildTreeShareParams(treeAttr, ""));
        }
    }

    @Override
    public void shareToMoments() {


        if (shareType.equals("shareMyCompany")) {
            ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), buildCompanyShareParams());
        } else if (shareType.equals("shareInvitiFriends")) {
            ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), buildInviteShareParams());
        } else if (shareType.equals("shareTree")) {
            // Same as the WeChat path, but reports 1 for Moments.
            if (getShareCompletedCallback() != null) {
                getShareCompletedCallback().onShareCompleted(1);
            }
            ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), buildTreeShareParams(treeAttr, ""));
        }
    }

    @Override
    public void copyLink() {

        if (shareType.equals("shareMyCompany")) {
            // Copies the same company link that buildCompanyShareParams builds, and shows the
            // toast only when the copy succeeds.
            boolean success = StUtils.copyToClipboard(AppManager.getAppManager().currentActivity(), getWarehouseResponse().getShare_url() + (getWarehouseResponse().getShare_url().contains("?") ? "&fromPage=" : "?fromPage=") + fromPage);
            if (success) {
                com.android.baselib.util.ToastUtil.show(AppManager.getAppManager().currentActivity(), "成功复制到剪贴板");
            }
        } else if (shareType.equals("shareInvitiFriends")) {
            boolean success = StUtils.copyToClipboard(AppManager.getAppManager().currentActivity(), jiFenInfo.getShare_invite_friend_url());
            if (success) {
                ToastUtil.show(AppManager.getAppManager().currentActivity(), "成功复制到剪贴板");
            }

        } else if (shareType.equals("shareTree")) {
            // The tree link always joins with "&", matching buildTreeShareParams.
            boolean success = StUtils.copyToClipboard(AppManager.getAppManager().currentActivity(), treeAttr.getShare_url() + "&fromPage=" + fromPage);
            if (success) {
                ToastUtil.show(AppManager.getAppManager().currentActivity(), "成功复制到剪贴板");
            }
        }
    }

    @Override
    public void shareToAddressBook() {

        // Only the invite kind opens the contact picker; the other kinds ignore this button.
        if (shareType.equals("shareInvitiFriends")) {
            final Intent i = new Intent(Intent.ACTION_PICK, android.provider.ContactsContract.Contacts.CONTENT_URI);
            AppManager.getAppManager().currentActivity().startActivityForResult(i, 1);
        }
    }

    public void shareTree(TreeAttrBean treeAttr, String fromPage, UserCommomShareCompleted userCommomShareCompleted) {
        // Stored even when empty, and the later buildTreeShareParams call with "" keeps this
        // value.
        this.fromPage = fromPage;
        setShareCompletedCallback(userCommomShareCompleted);

        this.shareType = "shareTree";
        this.treeAttr = treeAttr;

        ShareView.showShare(AppManager.getAppManager().currentActivity(), this);
    }

    /** Same as shareMyCompany. */
    public void shareCompany(String fromPage) {
        shareMyCompany(fromPage);
    }

    public void shareMyCompany(String fromPage) {

        this.fromPage = fromPage;
        this.shareType = "shareMyCompany";

        ShareView.showShare(AppManager.getAppManager().currentActivity(), this);
    }

    public void shareInviteFriends() {

        this.shareType = "shareInvitiFriends";

        // Casts the current activity to BaseActivity, so calling from any other activity throws
        // ClassCastException. The panel appears only after the load succeeds.
        JiFenPresenter.loadMain((BaseActivity) AppManager.getAppManager().currentActivity(), this);
    }

    /**
     * Null bean fields are left unset on the params. The panel gets its own ShareInterface that
     * captures these params instead of using the shared fields. Its address-book and copy buttons
     * pass that interface to ShareHelper, and the Moments and WeChat shares use the AppManager's
     * current activity, not the given context.
     */
    public void shareBean(Context currentActivity, ShareBean shareBean) {

        final ShareParams shareParams = new ShareParams();

        if (shareBean.getTitle() != null) {
            shareParams.setTitle(shareBean.getTitle());
        }
        if (shareBean.getShare_url() != null) {
            shareParams.setShareUrl(shareBean.getShare_url());
        }
        if (shareBean.getShare_img() != null) {
            shareParams.setImageUrl(shareBean.getShare_img());
        }
        if (shareBean.getShort_content() != null) {
            shareParams.setContent(shareBean.getShort_content());
        }

        ShareView.showShare(currentActivity, new ShareInterface() {
            @Override
            public void shareToAddressBook() {

                ShareHelper.showShareDialog(this);

            }

            @Override
            public void shareToMoments() {
                ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), shareParams);
            }

            @Override
            public void shareToWechat() {
                ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), shareParams);
            }

            @Override
            public void copyLink() {
                ShareHelper.dismissShareDialog(this);
            }
        });

    }

    /**
     * Like shareBean, but all four values are set even when null, and the panel is shown on the
     * current activity.
     */
    public void shareCustomContent(String title, String url, String img, String content) {
        final ShareParams shareParams = new ShareParams();
        shareParams.setTitle(title);
        shareParams.setShareUrl(url);
        shareParams.setImageUrl(img);
        shareParams.setContent(content);

        ShareView.showShare(AppManager.getAppManager().currentActivity(), new ShareInterface() {
            @Override
            public void shareToAddressBook() {

                ShareHelper.showShareDialog(this);

            }

            @Override
            public void shareToMoments() {

                ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), shareParams);
            }

            @Override
            public void shareToWechat() {

                ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), shareParams);
            }

            @Override
            public void copyLink() {
                ShareHelper.dismissShareDialog(this);
            }
        });
    }

    /**
     * Shows the typed panel with 3. Its address-book button goes through requestPermission with
     * _READ_CONTACTS, which opens the contact picker right away only if that group is already
     * granted and its first entry is READ_CONTACTS.
     */
    public void shareCustomContentWithContacts(String title, String url, String img, String content) {

        final ShareParams shareParams = new ShareParams();
        shareParams.setTitle(title);
        shareParams.setShareUrl(url);
        shareParams.setImageUrl(img);
        shareParams.setContent(content);

        ShareView.showShareWithType(AppManager.getAppManager().currentActivity(), new ShareInterface() {
            @Override
            public void shareToAddressBook() {

                requestPermission(BaseActivity.RequestCode._READ_CONTACTS);
            }

            @Override
            public void shareToMoments() {

                ShareContorller.shareToMoments(AppManager.getAppManager().currentActivity(), shareParams);
            }

            @Override
            public void shareToWechat() {

                ShareContorller.shareToWechat(AppManager.getAppManager().currentActivity(), shareParams);
            }

            @Override
            public void copyLink() {
                ShareHelper.dismissShareDialog(this);
            }
        }, 3);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one falls back to the fixed title or
     * content. jiFenInfo must already be loaded by loadSuccessful, or this throws
     * NullPointerException.
     */
    private ShareParams buildInviteShareParams() {

        ShareParams shareParams = new ShareParams();
        if (TextUtils.isEmpty(jiFenInfo.getShare_invite_title())) {
            shareParams.setTitle("苗木人必备神器,不用你就out了!!");
        } else {
            shareParams.setTitle(jiFenInfo.getShare_invite_title());
        }

        if (TextUtils.isEmpty(jiFenInfo.getShare_invite_content())) {
            shareParams.setContent("青禾-青禾在手，生意就有，行业的搜苗神器！点我注册，获取更多园林苗木信息额~");
        } else {
            shareParams.setContent(jiFenInfo.getShare_invite_content());
        }
        shareParams.setShareUrl(jiFenInfo.getShare_invite_friend_url());
        shareParams.setImageUrl(jiFenInfo.getShare_invite_friend_img());
        return shareParams;
    }

    public MyTreeWareHouseListResponse getWarehouseResponse() {
        return warehouseResponse;
    }

    public void setWarehouseResponse(MyTreeWareHouseListResponse warehouseResponse) {
        this.warehouseResponse = warehouseResponse;
    }

    /** The sort fields kept here (getDataList). */
    public List getSortFields() {
        return getDataList();
    }

    public List getDataList() {
        return dataList;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    @Override
    public void loadSuccessful(JiFenMainResponse response) {
        // The response is stored before the panel opens, so every invite button reads this data.
        this.jiFenInfo = response;

        ShareView.showShareWithOptions(AppManager.getAppManager().currentActivity(), this, 3, false);
    }

    @Override
    public void loadFail(String error) {
        // On failure only the error is forwarded, and no share panel is shown.
        LoadCallbacks.notifyLoadFail(this, error);
    }

    public UserCommomShareCompleted getShareCompletedCallback() {
        return shareCompletedCallback;
    }

    public void setShareCompletedCallback(UserCommomShareCompleted shareCompletedCallback) {
        this.shareCompletedCallback = shareCompletedCallback;
    }

    /**
     * Receives which channel a tree share used: 0 for WeChat, 1 for Moments.
     */
    public interface UserCommomShareCompleted{
        void onShareCompleted(int which);
    }
}
