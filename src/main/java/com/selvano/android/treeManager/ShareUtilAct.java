/*
 * Screen listing five sharing tools, built from a warehouse summary passed in the launching intent
 * under "model". Each tap on a row is dispatched by the row's type string: company sharing (with a
 * first-share reward flow), opening the tree list screen, a QR code dialog, a poster web page, or
 * sharing an inventory table fetched per warehouse. Every resume asks the server again whether the
 * first company and seedling shares are still unclaimed, and updates the badges on rows 0 and 1.
 * The rewardPending flag carries a successful reward grant from the server callback to the next
 * onResume, where it is shown once as a toast.
 */
package com.selvano.android.treeManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.Api;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.common.dialog.QuickUpdateDialog;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.ListMyMiaoPuImpl;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse;
import com.selvano.android.treeManager.entity.CheckFirstShareResponse;
import com.selvano.android.treeManager.entity.SendMiaoBiResponse;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.QrCodeDialog;
import com.selvano.android.widget.dialog.ShareDialog;
import com.selvano.android.widget.dialog.ShareDialogPro;
import com.selvano.android.widget.dialog.impl.ShareDialogImpl;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareUtilAct extends BaseBindActivity {

    RecyclerView recyclerView;
    ShareUtilAdapter adapter;

    /**
     * Warehouse summary read from the intent extra in init. The QR code, poster and inventory
     * flows read it directly, so the launching intent must supply it.
     */
    private MyTreeWareHouseListResponse warehouseResponse;
    private ShareDialog shareDialog;
    private ShareDialogPro shareDialogPro;
    /**
     * Set in showShareDialog from the stock-list response: 3 when a share title is present, 2
     * otherwise. createShareParams and the WeChat button read it later.
     */
    private int shareType;
    /**
     * Set by onMiaoBiSent when the reward request succeeds, and cleared in onResume after the
     * toast, so the toast appears once per grant.
     */
    private boolean rewardPending;

    @Override
    public int getLayout() {
        return R.layout.activity_share_util;
    }
    /**
     * Asks the server which first-share rewards are still open and passes the answer to
     * applyFirstShareStatus. It runs on every onResume, so the badges follow a reward claimed
     * while another screen was in front.
     */
    private void checkFirstShare() {
        McRequest request = new McRequest<>("/uapi/check_first_share.htm", RequestMethod.POST, CheckFirstShareResponse.class);
        CallServer.getInstance().request(request, false, result -> applyFirstShareStatus(result));
    }

    /**
     * Fills the parameters according to shareType. With 2 it sends link and icon with an empty
     * title and content. Any value other than 1 or 2 also copies the share title and content. With
     * 1 the parameters stay as constructed.
     */
    private ShareParams createShareParams(ShareTreeFormResponse response) {
        ShareParams params = new ShareParams();

        switch (shareType) {
            case 1:
                break;
            case 2:
                params.setTitle("");
                params.setShareUrl(response.getUrl());
                params.setImageUrl(response.getShare_icon());
                params.setContent("");
                break;
            default:
                params.setTitle(response.getShare_title());
                params.setShareUrl(response.getUrl());
                params.setImageUrl(response.getShare_icon());
                params.setContent(response.getShare_content());
                break;
        }
        return params;
    }

    /**
     * Accepts one warehouse number or several joined by commas, and hands the server result to
     * showShareDialog.
     */
    private void requestStockList(String warehouseNumber) {
        McRequest request = new McRequest<>("/uapi/share_stock_list.htm", RequestMethod.POST, ShareTreeFormResponse.class);
        request.set("warehouseNumber", warehouseNumber);
        CallServer.getInstance().request(request, false, result -> showShareDialog(result));
    }

    /**
     * Shows the share introduction, closes it after 5000 ms, and records on the server and in
     * preferences that it was shown. init checks that preference value before offering the guide
     * again.
     */
    private void showShareGuide() {
        AnyLayerDia.getInstance().showTextChoiceDialog("分享苗木", "多途径分享，助力高效推广。", "马上试试", new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... s) {
            }
        });
        // Calls dismissCurrentLayer five seconds later, whether or not the user has already closed
        // the guide.
        new Handler(this.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AnyLayerDia.getInstance().dismissCurrentLayer();
            }
        }, 5000);
        NetRequestHelper.getInstance().recordGuideShowHistory("share_seedling_guide");
        FastSharedPreference.putString(ShareUtilAct.this, "share_seedling_guide", "true");
    }

    /**
     * Sums the on-sale counts of all warehouses, parsing each as an int. For example, counts "0"
     * and "3" give 3 and return true. An empty warehouse list returns false without looping.
     */
    private boolean hasPlantedStock() {
        if (warehouseResponse.getWarehouse_ist().size() == 0) {
            return false;
        }
        int count = 0;
        for (MyTreeWareHouseItemBean bean : warehouseResponse.getWarehouse_ist()) {
            count = count + Integer.parseInt(bean.getTotal_onsale_count());
        }
        return count > 0;
    }

    /**
     * Updates the badge and description of the company row (index 0) and the seedling row (index
     * 1) from the two first-share flags. A flag of 1 shows the badge and the reward text, and any
     * other value hides the badge. A null response leaves both rows unchanged.
     */
    private void applyFirstShareStatus(Result result) {
        if (result.get() != null) {
            if (((CheckFirstShareResponse) result.get()).getFirst_share_company() == 1) {
                ((ShareUtilVM) adapter.getData().get(0)).setShowBadge(true);
                ((ShareUtilVM) adapter.getData().get(0)).setDesc("首次分享企业，即可获得100苗币");
            } else {
                ((ShareUtilVM) adapter.getData().get(0)).setShowBadge(false);
                ((ShareUtilVM) adapter.getData().get(0)).setDesc("分享企业苗木，随时进入查看苗木详情");
            }
            // Rebinds only this row, so the adapter redraws its badge and text from the changed
            // model.
            adapter.notifyItemChanged(0);

            if (((CheckFirstShareResponse) result.get()).getFirst_share_seedling() == 1) {
                ((ShareUtilVM) adapter.getData().get(1)).setShowBadge(true);
                ((ShareUtilVM) adapter.getData().get(1)).setDesc("首次分享苗木，即可获得100苗币");
            } else {
                ((ShareUtilVM) adapter.getData().get(1)).setShowBadge(false);
                ((ShareUtilVM) adapter.getData().get(1)).setDesc("分享企业苗木，随时进入查看苗木详情");
            }
            adapter.notifyItemChanged(1);
        }
    }

    /**
     * Opens one of two share dialogs for the stock-list response. An "img" type shares the
     * response URL as an image. Any other type opens the WeChat dialog, whose buttons build fresh
     * parameters from the same response each time they are pressed.
     */
    private void showShareDialog(Result result) {
        if (result.get() != null) {
            // A present share title selects the full text share (3). Without it, only link and
            // icon are sent (2).
            if (((ShareTreeFormResponse) result.get()).getShare_title() != null) {
                shareType = 3;
            } else {
                shareType = 2;
            }

            if ("img".equals(((ShareTreeFormResponse) result.get()).getType())) {
                shareDialog = new ShareDialog(new ShareDialogImpl() {
                    @Override
                    public void onShare() {
                        StUtils.shareImageUrl(ShareUtilAct.this, ((ShareTreeFormResponse) result.get()).getUrl());

                    }
                });
                shareDialog.show();
            } else {
                shareDialogPro = new ShareDialogPro(new ShareInterface() {
                    @Override
                    public void shareToMoments() {
                        ShareContorller.shareToMoments(ShareUtilAct.this, createShareParams((ShareTreeFormResponse) result.get()));
                    }

                    @Override
                    public void shareToWechat() {
                        // shareType 1 goes through shareToWechatSession, and every other value
                        // goes through shareToWechat.
                        if (shareType == 1) {
                            ShareContorller.shareToWechatSession(ShareUtilAct.this, createShareParams((ShareTreeFormResponse) result.get()));
                        } else {
                            ShareContorller.shareToWechat(ShareUtilAct.this, createShareParams((ShareTreeFormResponse) result.get()));

                        }
                    }

                });
                shareDialogPro.show();
            }
        }
    }

    /**
     * Only a logic code of 200 marks the reward as pending. Any other result is dropped without
     * feedback.
     */
    private void onMiaoBiSent(Result result) {
        if (result.getLogicCode() == 200) {
            rewardPending = true;
        }
    }

    /**
     * Requests the first-company-share coin reward. The result only sets rewardPending, and the
     * user sees the toast on the next onResume.
     */
    private void sendFirstShareReward() {
        McRequest request = new McRequest<>("/uapi/send_miaobi_for_first_share.htm", RequestMethod.POST, SendMiaoBiResponse.class);
        request.add("type", "first_share_company");
        CallServer.getInstance().request(request, false, result -> onMiaoBiSent(result));
    }

    /**
     * Builds the QR code dialog from the company number and VIP level of the intent's warehouse
     * summary.
     */
    private void showQrCode() {
        new QrCodeDialog(this, warehouseResponse.getCompany_number(), warehouseResponse.getVip_level()).show();
    }

    /**
     * Records the click and then branches. With no on-sale stock it shows an explanatory dialog.
     * With exactly one warehouse it requests that warehouse's stock list directly. With more than
     * one, it lets the user pick warehouses in a dialog first.
     */
    private void shareInventory() {
        NetRequestHelper.getInstance().recordBtnClickTrace("ku_cun_biao");
        if (hasPlantedStock()) {
            if (warehouseResponse.getWarehouse_ist().size() == 1) {
                requestStockList(warehouseResponse.getWarehouse_ist().get(0).getNumber());
            } else {
                DialogManagerCommon.getInstance().showMiaopuCheckDialog(warehouseResponse.getWarehouse_ist().size(), new ListMyMiaoPuImpl() {
                    @Override
                    public void onListLoaded(List list) {
                        // Joins the chosen warehouse numbers with commas and no trailing comma, so
                        // ["A1", "B2"] becomes "A1,B2". An empty list still sends a request with
                        // an empty string, and a null list sends nothing.
                        if (list != null) {
                            String value = "";
                            for (int i = 0; i < list.size(); i++) {
                                String s = (String) list.get(i);
                                if (i == list.size() - 1) {
                                    value = value + s;
                                } else {
                                    value = value + s + ",";
                                }
                            }
                            requestStockList(value);
                        }
                    }

                    @Override
                    public void onListFailed(String s) {
                        requestStockList(s);
                    }
                });
            }

        } else {
            // Both button callbacks are empty, so neither button triggers any further action here.
            DialogBuilder.showSpannableMessageDialog(this, null, "抱歉，您暂时没有已登记苗木，请尽快上传苗木", "知道了", "取消", new DialogCallback() {
                @Override
                public void onPositiveClick() {

                }

                @Override
                public void onNegativeClick() {

                }
            }, false);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extra must be a serialized MyTreeWareHouseListResponse. Without it the field stays
        // null.
        warehouseResponse = (MyTreeWareHouseListResponse) getIntent().getSerializableExtra("model");
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);

        // Row order matters: applyFirstShareStatus and the click handler address the company and
        // seedling rows as indexes 0 and 1. The last argument of each row is the type string that
        // the click switch dispatches on.
        ShareUtilVM vm1 = new ShareUtilVM(R.drawable.icon_share_company, "分享企业", "分享企业苗木，随时进入查看苗木详情", "share_my_company");
        ShareUtilVM vm2 = new ShareUtilVM(R.drawable.icon_share_tree, "分享苗木", "分享企业苗木，随时进入查看苗木详情", "share_tree");
        ShareUtilVM vm3 = new ShareUtilVM(R.drawable.icon_erweima, "企业二维码", "分享企业二维码，随时扫描进入企业看苗", "generate_qrcode");
        ShareUtilVM vm4 = new ShareUtilVM(R.drawable.icon_share_poster, "生成海报", "生成苗木宣传海报，分享至各大平台", "generate_poster");
        ShareUtilVM vm5 = new ShareUtilVM(R.drawable.icon_kucunbiao, "分享库存表", "一键生成库存表，随时随地分享给采购", "export_inventory");
        ArrayList<ShareUtilVM> arrays = new ArrayList<>();
        arrays.add(vm1);
        arrays.add(vm2);
        arrays.add(vm3);
        arrays.add(vm4);
        arrays.add(vm5);

        LinearLayoutManager mLayoutManage = new LinearLayoutManager(this);
        mLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ShareUtilAdapter(this, arrays);

        recyclerView.setLayoutManager(mLayoutManage);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ShareUtilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShareUtilVM item) {
                // "generate_qrcode" has no case of its own and reaches default, which shows the QR
                // code.
                switch (item.getType()) {
                    case "share_my_company":
                        // Company sharing needs WeChat. Without it, a toast is shown and nothing
                        // else happens for this tap.
                        if (!AppUtils.isWechatInstalled(ShareUtilAct.this)) {
                            ToastUtil.show(ShareUtilAct.this, "您未安装微信或未开启应用读取权限");
                            break;
                        }
                        // While the first-share badge is on, the reward dialog replaces the normal
                        // share. Only a callback whose first value is "share_circle" requests the
                        // reward.
                        if (((ShareUtilVM) adapter.getData().get(0)).isShowBadge()) {
                            AnyLayerDia.getInstance().showSimpleDialog(ShareUtilAct.this, (String... permissions) -> {
                                if ("share_circle".equals(permissions[0])) {
                                    sendFirstShareReward();
                                }
                            });
                            break;

                        }
                        McTrackUtil.trackEvent(McTrackUtil.shareMyCompanyFromShareUtil, new HashMap());
                        UserCommomUtil.getInstance().shareMyCompany(FromWhereType.workspaceShareToolCompanySource);
                        break;

                    case "share_tree":
                        McTrackUtil.trackEvent(McTrackUtil.shareTreeFromShareUtil, new HashMap());
                        Intent intent = new Intent(ShareUtilAct.this, ShareTreeListAct.class);
                        // Passes shareType 1 to the tree list only while the seedling first-share
                        // badge is shown.
                        if (((ShareUtilVM) adapter.getData().get(1)).isShowBadge()) {
                            intent.putExtra("shareType", 1);
                        }
                        ShareUtilAct.this.startActivity(intent);
                        break;

                    case "generate_poster":
                        // Checks the globally cached warehouse summary first. If it exists and
                        // reports zero on-sale seedlings, the quick upload dialog opens and the
                        // click ends with return. A null cache skips this check.
                        if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null && UserCompanyUtil.getInstance().getWarehouseListResponse().getOnsale_seedling_qty() == 0) {
                            new QuickUpdateDialog(ShareUtilAct.this, 1, McTrackUtil.addTreeFromSharePoster, "您还没有在售苗木!", "发布苗木，即可生成分享").show();
                            return;
                        }
                        McTrackUtil.trackEvent(McTrackUtil.sharePoster, new HashMap());
                        Map map = new HashMap();
                        map.put("title", "生成海报");
                        TrackUtil.onEvent(ShareUtilAct.this, "mc_gm_function", "管苗功能点击", map);
                        // This second check uses the intent's summary. The poster page opens only
                        // when there are on-sale seedlings. It uses the test poster address when
                        // the base URL contains "t2" and the regular one otherwise, each followed
                        // by the company number.
                        if (warehouseResponse.getOnsale_seedling_qty() > 0) {
                            if (MiaoLibApplication.getInstance().getBaseUrl().contains("t2")) {
                                CommonWebViewActivity.startWithUrl(ShareUtilAct.this, "生成海报", Api.SEND_POSTER_TEST + warehouseResponse.getCompany_number());
                            } else {
                                CommonWebViewActivity.startWithUrl(ShareUtilAct.this, "生成海报", Api.SEND_POSTER + warehouseResponse.getCompany_number());
                            }
                        } else {
                            DialogBuilder.showSpannableMessageDialog(ShareUtilAct.this, null, "抱歉，您暂时没有已登记苗木，无法生成海报，请尽快上传苗木", "知道了", "取消", new DialogCallback() {
                                @Override
                                public void onPositiveClick() {

                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            }, false);
                        }

                        break;

                    case "export_inventory":
                        McTrackUtil.trackEvent(McTrackUtil.shareStock, new HashMap());
                        // Same cached-summary check as the poster row, except that the stock event
                        // is tracked before the check rather than after it.
                        if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null && UserCompanyUtil.getInstance().getWarehouseListResponse().getOnsale_seedling_qty() == 0) {
                            new QuickUpdateDialog(ShareUtilAct.this, 1, McTrackUtil.addTreeFromShareStock, "您还没有在售苗木!", "发布苗木，即可生成分享").show();
                            return;
                        }
                        shareInventory();
                        break;

                    default:
                        showQrCode();
                        break;

                }
            }
        });

        // The guide is considered only while the preference written by showShareGuide is empty. It
        // is shown only if the server's novice-guide answer is the string "true".
        if (TextUtils.isEmpty(FastSharedPreference.getString(this, "share_seedling_guide"))) {
            NetRequestHelper.getInstance().showNoviceGuide("view_purchase_guide", new NetData<String>() {
                @Override
                public void loadSuccessful(String s) {
                    if ("true".equals(s)) {
                        showShareGuide();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reference to the image share dialog when the screen is destroyed.
        shareDialog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume updates the badges after the user returns from a share or from
        // the tree list screen.
        checkFirstShare();
        // Shows the reward toast once after a successful reward request, then clears the flag so
        // later resumes stay silent.
        if (rewardPending) {
            rewardPending = false;
            ToastUtil.show(this, "分享企业\n+100苗币已发放");
        }
    }
}
