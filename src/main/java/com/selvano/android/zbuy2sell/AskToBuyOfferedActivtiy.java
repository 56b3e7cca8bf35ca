/*
 * Shows a purchase request and either lets the user submit a price quote for it or shows the
 * user's existing quote with options to delete, call or chat. init chooses the mode from the
 * "is_post_price" extra. In quote mode the activity passes itself to
 * PostPriceAddPresenter.addPostPriceHead as the listener and sets up an upload grid. In view mode
 * editing is disabled and loadPurchaseDetail feeds the same loadSuccessful. Picked photos each get
 * an empty slot and are then uploaded or reused; imagePaths, imageViews and deleteViews are kept
 * in step by index, and uploadedCount marks the next slot to fill. EventBus, registered in init
 * and unregistered in onDestroy, delivers city choices, image deletions and close requests.
 */
package com.selvano.android.zbuy2sell;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.MyApplication;
import com.selvano.android.R2;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.ViewClickCallBack;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.AddPriceSuccResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceAddFinishResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceAddRequest;
import com.selvano.android.zbuy2sell.bean.PostPriceAddResponse;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.presenter.AskToBuyPostPriceDetailPresenter;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zfriendsycircle.adapter.PublishGridViewAdapter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tencent.map.geolocation.TencentLocation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskToBuyOfferedActivtiy  extends BaseBindActivity implements View.OnClickListener,
        UploadPresenter.UploadInterface, LoadData<PostPriceAddResponse> {

    @BindView(R2.id.top)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R2.id.iv_user_head)
    ImageViewHead mIvUserHead;
    @BindView(R2.id.tv_user_names)
    TextView mTvUserNames;
    @BindView(R2.id.tv_com_names)
    TextView mTvComNames;
    @BindView(R2.id.tv_treeName)
    TextView mTvTreeName;
    @BindView(R2.id.tv_location)
    TextView mTvLocation;
    @BindView(R2.id.tv_quantity)
    TextView mTvAttr;
    @BindView(R2.id.et_inventory)
    EditText mEtInventory;
    @BindView(R2.id.tv_message)
    EditText mTvMessage;
    @BindView(R2.id.tv_unit)
    TextView mTvUnit;
    @BindView(R2.id.grid_view)
    GridView gridView;
    @BindView(R2.id.rb_taWareHouse)
    RadioButton mRbTaWarehouse;
    @BindView(R2.id.rb_postPrice)
    RadioButton mRbPostPrice;
    @BindView(R2.id.rb_notFit)
    RadioButton mRbNotFit;
    @BindView(R2.id.tv_postTot)
    TextView mTvPostTot;
    @BindView(R2.id.tv_call)
    RadioButton mTvCall;
    @BindView(R2.id.chat)
    RadioButton mChat;
    @BindView(R2.id.llipcture)
    LinearLayout mLlipcture;
    @BindView(R2.id.rl_remark)
    LinearLayout rlRemark;
    @BindView(R2.id.rl_location)
    LinearLayout rlLocation;
    @BindView(R2.id.iv_not_suitable)
    ImageView ivNotSuitable;
    @BindView(R2.id.iv_purchase_finish)
    ImageView ivPurchaseFinish;

    /**
     * In view mode this is copied from purchaseNumber; after a successful submit it holds the id
     * the server returned. It is sent in the chat attachment, the call record and the delete
     * event.
     */
    private String quoteId;
    /**
     * Stored paths of finished images, in the order they were filled. buildPostPriceRequest joins
     * them with commas. removeImage drops entries by value.
     */
    private List imagePaths = new ArrayList();
    /**
     * One ImageView per grid slot, including slots whose upload has not finished. This list is
     * what the grid adapter shows.
     */
    private List imageViews = new ArrayList();
    /**
     * Delete buttons that match imageViews index for index, so both lists must always grow and
     * shrink together.
     */
    private List deleteViews = new ArrayList();
    private PublishGridViewAdapter gridAdapter;
    private String areaId;
    /**
     * Reused for each request; buildPostPriceRequest empties it first so earlier joins do not pile
     * up.
     */
    private StringBuffer imageJoinBuffer = new StringBuffer();
    /**
     * Side length of one grid cell in pixels, set by setGridMargins and read by refreshGridLayout
     * to size the grid.
     */
    private int itemHeight = 0;
    private BroadcastReceiver phoneReceiver;
    private String cityName;


    /**
     * Set only by loadSuccessful. dialSeller, startChat, registerBrodcastPhone, validateInput and
     * the dialogs read it, so those paths expect a load to have succeeded first.
     */
    private PostPriceAddResponse purchaseInfo;
    /**
     * Index of the next empty slot. Uploads raise it, removals lower it, and uploadFailed drops
     * the slot at this index.
     */
    private int uploadedCount = 0;
    /**
     * Taken from the "buyId" extra or from the purchase_number query of an offer_detail link. In
     * view mode it holds the quote id.
     */
    private String purchaseNumber;
    @BindView(R2.id.ll_details)
    LinearLayout llDetails;
    @BindView(R2.id.ll_do)
    LinearLayout llDo;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R2.id.tv_plant_type)
    TextView tvPlantType;
    @BindView(R2.id.ll_plant_type)
    LinearLayout llPlantType;
    @BindView(R2.id.tv_quality)
    TextView tvQuality;
    @BindView(R2.id.ll_quality)
    LinearLayout llQuality;
    @BindView(R2.id.tv_use_seedling_land)
    TextView tvUseSeedlingLand;
    @BindView(R2.id.tv_qty)
    TextView tvQty;
    @BindView(R2.id.tv_guige)
    TextView tvGuige;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.tv_improve)
    TextView tvImprove;
    @BindView(R2.id.isWatch)
    TextView isWatch;
    @BindView(R2.id.tv_average_price_ask_to_buy)
    TextView tvAveragePriceAskToBuy;
    @BindView(R2.id.tv_source_area_ask_to_buy)
    TextView tvSourceAreaAskToBuy;
    @BindView(R2.id.ll_adviser_tip)
    LinearLayout llAdviserTip;
    @BindView(R2.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R2.id.ll_not_suitable)
    LinearLayout llNotSuitable;
    @BindView(R2.id.ll_sample_pic)
    LinearLayout mLlSamplePic;

    /**
     * Both lists stay null until a response carrying quote_info arrives. Picked album paths found
     * in either list are reused without uploading.
     */
    private List quoteImages;
    private List quoteSmallImages;
    private String samplePic;
    /**
     * loadSuccessful appends to this list and never clears it, so each load adds its sample
     * pictures again.
     */
    private ArrayList samplePics = new ArrayList();
    /**
     * Images of the existing quote in view mode. The list is cleared and refilled on each detail
     * load and passed to the viewer on long press.
     */
    private ArrayList displayImages = new ArrayList();



    @BindView(R2.id.rl_user_info)
    RelativeLayout mLlUserInfo;





    /**
     * Closes the screen whenever an Events whose what is "not_fit" is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        if (events.getWhat().equals("not_fit")) {
            finish();
        }
    }

    /**
     * Removes the path by value but removes the views by index, then lowers uploadedCount so the
     * next upload fills the slot after the ones that remain. Example: with 3 filled slots,
     * removing index 1 leaves 2 views and uploadedCount goes from 3 to 2.
     */
    private void removeImage(String url, int index) {
        imagePaths.remove(url);
        imageViews.remove(index);
        deleteViews.remove(index);
        uploadedCount--;
        refreshImageGrid();
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        // Branches on the first granted permission. A call permission goes through the call-quota
        // check; any other grant, such as the storage request from onClick, opens the picture
        // chooser.
        if (permissions[0].equalsIgnoreCase(Manifest.permission.CALL_PHONE)) {

            // Both callbacks dial the seller; the second one first spends a call quota through
            // JiFenPresenter.
            CallQuotaUtil.checkCallQuota(this, new DialogCallback() {

                @Override
                public void onPositiveClick() {
                    dialSeller();
                }

                @Override
                public void onNegativeClick() {
                }
            },
                    new DialogCallback() {

                        @Override
                        public void onPositiveClick() {
                            JiFenPresenter.consumeCallQuota(mContext);
                            dialSeller();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }

            );
        } else {
            // Allows at most 4 images in total. Example: with 1 stored path the chooser may return
            // 3 more.
            ChoosePictureActivity.start(this, (ArrayList) quoteSmallImages, 4 - imagePaths.size());
        }
    }



    @Override
    protected void getPermissionFailDo(String[] permissions) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        // Only a different region updates areaId and the label, so picking the same region again
        // does nothing.
        if (!event.getRegionId().equals(areaId)) {
            areaId = event.getRegionId();
            mTvLocation.setText(event.getShowName());
        }
    }

    /**
     * Sends the call record before dialing. ACTION_CALL needs the CALL_PHONE grant, which is why
     * this is reached only from getPermissionSuccessDo.
     */
    private void dialSeller() {
        registerBrodcastPhone();
        AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + purchaseInfo.getMobile());
        intent.setData(data);
        this.startActivity(intent);
    }

    private void refreshImageGrid() {
        // Resizes the grid before the adapter redraws, so new slots get the right height.
        refreshGridLayout();
        gridAdapter.notifyDataSetChanged();
    }

    private void startChat() {
        // When isLogin returns true the login screen opens and no chat starts.
        if (UserBiz.isLogin()) {
            LoginActivity.start(this);
        } else {
            PostPriceAttachment priceAttachment = new PostPriceAttachment();
            priceAttachment.setQuote_id(quoteId);
            priceAttachment.setQuote_user_id(Preferences.getUserAccount());
            priceAttachment.setPurchase_number(purchaseInfo.getNumber());
            priceAttachment.setBase_name(purchaseInfo.getBase_name());
            priceAttachment.setDate(purchaseInfo.getTime());
            priceAttachment.setDetails_str(PublishAskToBuyRequest.getDetailString(purchaseInfo.getDetails()));
            String inventory = mEtInventory.getText().toString();
            // An empty price field is sent as "0".
            priceAttachment.setPrice(TextUtils.isEmpty(inventory) ? "0" : inventory);
            priceAttachment.setTimeLimit(String.valueOf(purchaseInfo.getPurchase_day()));
            priceAttachment.setUnit_desc(purchaseInfo.getUnit());
            priceAttachment.setConOrAsk("");
            // Posted sticky so the session screen started next can still receive the attachment
            // after it registers.
            EventBus.getDefault().postSticky(priceAttachment);
            // Opens a one-to-one session with the buyer's uid.
            SessionHelper.startP2PSession(this, purchaseInfo.getUid());
        }
    }

    /**
     * On success it shows a toast, posts "postpricedelsuccess" with quoteId so listeners can drop
     * the quote, then closes. On failure it only shows the server message.
     */
    private void deletePostPrice() {
        PostPriceAddPresenter.deletePostPrice(this, new LoadData<Response>() {
            @Override
            public void loadSuccessful(Response data) {
                ToastUtil.show(getApplicationContext(), "删除成功");
                EventBus.getDefault().post(new Events("postpricedelsuccess", quoteId));
                finish();
            }

            @Override
            public void loadFail(String msg) {
                ToastUtil.show(AskToBuyOfferedActivtiy.this, msg);
            }
        }, quoteId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent deleteImageEvent) {
        // Events with a null path are ignored.
        String url = deleteImageEvent.getPath();
        if (url != null) {
            // indexOfImage falls back to 0 when the path is not stored, so slot 0 is the one
            // removed in that case.
            int i = indexOfImage(url);
            removeImage(url, i);
        }
    }


    private int indexOfImage(String url) {
        for (int i = 0; i < imagePaths.size(); i++) {
            if (((String) imagePaths.get(i)).equals(url)) {
                return i;
            }
        }
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. It also releases the receiver and any dialogs the
        // shared manager still holds.
        EventBus.getDefault().unregister(this);
        unRegisterBrodcastPhone();
        DialogManagerCommon.getInstance().clearDialogs();
    }

    /**
     * View-mode loader. It copies unit, number and time from the outer response onto purchase_info
     * and then reuses loadSuccessful to fill the shared fields. Afterwards it adds what only a
     * finished quote has: price, status badges, read mark, location, remark and the quote's
     * pictures.
     */
    private void loadPurchaseDetail() {
        PostPriceAddPresenter.finishPostPriceAdd(this, new LoadData<PostPriceAddFinishResponse>() {
            @Override
            public void loadSuccessful(final PostPriceAddFinishResponse data) {
                // In view mode the "buyId" extra carried the quote id, so it becomes quoteId for
                // delete, chat and call records.
                quoteId = purchaseNumber;
                PostPriceAddResponse info = data.getPurchase_info();
                info.setUnit(data.getUnit());
                info.setNumber(data.getPurchase_number());
                info.setTime(data.getTime());
                AskToBuyOfferedActivtiy.this.loadSuccessful(info);
                // The quote_type picks one of two price prefixes; the field is disabled in this
                // mode, so the text is display only.
                if ("daohuojia".equals(data.getPurchase_info().getQuote_type())) {
                    mEtInventory.setText("到货价：¥" + data.getPrice());
                } else {
                    mEtInventory.setText("上车价：¥" + data.getPrice());
                }

                boolean flag = "notSuitable".equals(data.getPurchase_info().getStatus());
                ivNotSuitable.setVisibility((flag ? View.VISIBLE : View.GONE));
                ivPurchaseFinish.setVisibility(("over".equals(data.getPurchase_info().getPurchase_status()) ? View .VISIBLE : View.GONE));
                // The read mark is shown only when has_read is "Y", compared without regard to
                // case.
                isWatch.setVisibility("Y".equalsIgnoreCase(data.getHas_read()) ? View.VISIBLE : View.GONE);
                mTvLocation.setText(data.getLocation());
                LogUtil.log("ST>>>loadSuccessful", data.getRemark());
                mTvMessage.setText(TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());
                // Removing before adding moves the picture block to the end of llDetails. Adding a
                // view that still has a parent would throw.
                llDetails.removeView(mLlipcture);
                llDetails.addView(mLlipcture);
                // Clearing first keeps a repeated load from duplicating images.
                displayImages.clear();
                displayImages.addAll(data.getList_image());
                // Only a long press opens the viewer, and deletion is turned off there; a plain
                // click does nothing.
                CommonUtil.addImagesToLayout(AskToBuyOfferedActivtiy.this, displayImages, mLlipcture, new ViewClickCallBack() {
                    @Override
                    public void onItemLongClick(int position) {

                        Intent intent = new Intent(AskToBuyOfferedActivtiy.this, TicketCoverActivity.class);
                        intent.putExtra("data", displayImages);
                        intent.putExtra("position", position);
                        intent.putExtra("isDelete", false);
                        startActivity(intent);


                    }

                    @Override
                    public void onItemClick(int position) {

                    }
                });

                // The company-auth button is only ever shown here, never hidden, and only when the
                // flag equals "1".
                if ("1".equals(data.getShow_company_auth_button())) {
                    tvImprove.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void loadFail(String msg) {
                ToastUtil.show(AskToBuyOfferedActivtiy.this, msg);
            }
        }, purchaseNumber);
    }


    /**
     * Used for a finished quote: the quote and not-fit buttons are hidden, and delete, chat and
     * call are shown. rb_taWareHouse acts as the delete button in onViewClicked.
     */
    private void updateButtonVisibility() {
        mRbNotFit.setVisibility(View.GONE);
        mRbPostPrice.setVisibility(View.GONE);
        mRbTaWarehouse.setVisibility(View.VISIBLE);
        mChat.setVisibility(View.VISIBLE);
        mTvCall.setVisibility(View.VISIBLE);
    }

    private void setupImageGrid(int num) {
        // The grid adapter receives imageViews itself, so changes to that list appear after
        // notifyDataSetChanged.
        gridAdapter = new PublishGridViewAdapter(mContext, imageViews, num, this);
        gridView.setAdapter(gridAdapter);
        // The separate add icon shows only while there are no slots.
        if (imageViews.size() < 1) {
            findViewById(R.id.addImageIcon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.addImageIcon).setVisibility(View.GONE);
        }
    }

    /**
     * Creates an empty slot before an upload starts, so onUploadSuccess has a view waiting at
     * uploadedCount.
     */
    public void addEmptyImageSlot() {
        View view = getLayoutInflater().inflate(R.layout.delete_buy, null);
        ImageView delete_buy = (ImageView) view.findViewById(R.id.delete_buy);
        ImageView buy_image = (ImageView) view.findViewById(R.id.buy_image);
        // Square cell of (screen width − 60dp)/4. Example: a 1080px screen at density 3 gives
        // (1080 − 180)/4 = 225px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4,
               (UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4);
        params.setMargins(0, 0, UiUtil.dipToPixelsWithContext(this, 12), 0);
        buy_image.setLayoutParams(params);
        // The image and its delete button are added to the two lists at the same index.
        imageViews.add(buy_image);
        deleteViews.add(delete_buy);
        refreshImageGrid();
    }

    /**
     * Returns the index of the path in imagePaths, or 0 if it is not found, so the viewer then
     * opens at the first image.
     */
    public int findImagePosition(String path) {
        for (int i = 0; i < imagePaths.size(); i++) {
            if (path.equals(imagePaths.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onUploadSuccess(String imgPath) {
        addImage(imgPath, uploadedCount, false);
        uploadedCount += 1;
    }

    @Override
    public void uploadFailed() {
        imageViews.remove(uploadedCount);
        deleteViews.remove(uploadedCount);
        refreshImageGrid();
    }

    /**
     * Sends the request built from the current inputs. On success it keeps the new id, posts
     * "postpricesuccess" with it, shows a toast and closes. On failure it only shows the message.
     */
    private void submitPostPrice() {
        PostPriceAddPresenter.addPostPrice(AskToBuyOfferedActivtiy.this, new LoadData<AddPriceSuccResponse>() {
            @Override
            public void loadSuccessful(AddPriceSuccResponse data) {
                quoteId = data.getId();
                EventBus.getDefault().post(new Events("postpricesuccess", quoteId));
                ToastUtil.show(getApplicationContext(), "报价成功");
                finish();
            }

            @Override
            public void loadFail(String message) {
                ToastUtil.show(AskToBuyOfferedActivtiy.this, message);
            }
        }, buildPostPriceRequest());
    }

    /**
     * Shared by both modes. It stores the response as purchaseInfo and fills the buyer, request
     * and sample-picture views from it.
     */
    @Override
    public void loadSuccessful(PostPriceAddResponse info) {
        purchaseInfo = info;
        if (info.getSample_pics() != null) {
            for (String sp : info.getSample_pics()) {
                samplePics.add(sp);
            }
        }
        // A null status leaves the not-suitable row as the layout set it.
        if (info.getStatus() != null) {
            if ("notSuitable".equals(info.getStatus())) {
                llNotSuitable.setVisibility(View.VISIBLE);
            } else {
                llNotSuitable.setVisibility(View.GONE);
            }
        }
        if (info.getPlanting_type() != null) {
            tvPlantType.setText(info.getPlanting_type());
            llPlantType.setVisibility(View.VISIBLE);
        } else {
            llPlantType.setVisibility(View.GONE);
        }
        if (info.getQuality() != null) {
            tvQuality.setText(info.getQuality());
            llQuality.setVisibility(View.VISIBLE);
        } else {
            llQuality.setVisibility(View.GONE);
        }
        tvUseSeedlingLand.setText(info.getLocation());
        mTvUnit.setText(PublishAskToBuyRequest.getPriceUnit("", purchaseInfo.getUnit()));
        // The quantity and unit strings are joined with no space between them.
        tvQty.setText(purchaseInfo.getInventory() + purchaseInfo.getUnit());
        tvGuige.setText(PublishAskToBuyRequest.getDetailString(purchaseInfo.getDetails()));
        tvDesc.setText(TextUtils.isEmpty(purchaseInfo.getRemark()) ? "" : purchaseInfo.getRemark());
        String attrText = "求购时间       " + purchaseInfo.getTime() + "\n" +
                "求购期限       " + CommonUtil.getPeriodName(purchaseInfo.getPurchase_day());
        mTvAttr.setText(attrText);
        mTvTreeName.setText(purchaseInfo.getBase_name());
        mTvTreeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, purchaseInfo.isUser_vip_status() ? R.drawable.huiyuan_v2 : 0, 0);
        // A nonzero count gets a padded round badge and green "N people quoted" text. Zero gets a
        // transparent background and the first-to-quote string.
        if (purchaseInfo.getQuote_count() != 0) {
            mTvPostTot.setPadding(ScreenUtil.dip2px(5), ScreenUtil.dip2px(3), ScreenUtil.dip2px(5), ScreenUtil.dip2px(3));
            mTvPostTot.setBackgroundResource(R.drawable.round_postprice);
            mTvPostTot.setText(String.format("%d人已报价", purchaseInfo.getQuote_count()));
            mTvPostTot.setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        } else {
            mTvPostTot.setPadding(ScreenUtil.dip2px(0), ScreenUtil.dip2px(2), ScreenUtil.dip2px(0), ScreenUtil.dip2px(2));
            mTvPostTot.setBackgroundResource(R.color.transparent);
            mTvPostTot.setText(R.string.be_the_first_to_post_price);
        }
        // Passes "P" for each of auth and VIP when true, and an empty string otherwise.
        mIvUserHead.setStaus(purchaseInfo.getAvatar(),
                purchaseInfo.getUser_auth_status() ? "P" : "",
                purchaseInfo.isUser_vip_status() ? "P" : "",
                purchaseInfo.getVip_level(), .5f, true);
        mTvUserNames.setText(purchaseInfo.getNick_name());
        mTvComNames.setText(purchaseInfo.getCompany_name());
        int authImgres = info.getAuth_status() ? com.netease.nim.uikit.R.drawable.auth : 0;
        mTvComNames.setCompoundDrawablesWithIntrinsicBounds(0, 0, authImgres, 0);
        // The quote image lists are only set when quote_info exists; otherwise they keep their
        // previous value.
        if (purchaseInfo.getQuote_info() != null) {
            quoteImages = purchaseInfo.getQuote_info().getList_image();
            quoteSmallImages = purchaseInfo.getQuote_info().getList_image_small();
        }

        // The sample picture row is visible only when sample_pics is non-null and non-empty.
        mLlSamplePic.setVisibility(this.purchaseInfo.getSample_pics() != null&&this.purchaseInfo.getSample_pics().size() > 0 ? View.VISIBLE : View.GONE);
        if (this.purchaseInfo.getSample_pics() != null && purchaseInfo.getSample_pics().size() > 0) {
            mLlSamplePic.setVisibility(View.VISIBLE);
        }
        // The single sample_pic is read only when the list is non-empty. onViewClicked() uses it
        // when samplePics is empty.
        if (purchaseInfo.getSample_pics() != null && purchaseInfo.getSample_pics().size() > 0) {
            samplePic = purchaseInfo.getSample_pic();
            LogUtil.log("st样板图>>>", samplePic);
        }

        showAdviserTip(info);
    }

    private void showAdviserTip(PostPriceAddResponse info) {
        // Without reference details the adviser tip is hidden.
        if (info.getReference_details_vo() == null) {
            llAdviserTip.setVisibility(View.GONE);
        } else {
            String text = "¥" + info.getReference_details_vo().getAvg() + "\n" + info.getReference_details_vo().getDescribed();
            SpannableString formatedText = new SpannableString(text);
            // The green span covers the currency sign plus the average, hence length + 1. Example:
            // avg "120" colors characters 0–4, that is "¥120", and leaves the description plain.
            formatedText.setSpan(new ForegroundColorSpan(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66)), 0, info.getReference_details_vo().getAvg().length() + 1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            tvAveragePriceAskToBuy.setText(formatedText);
            tvSourceAreaAskToBuy.setText(info.getReference_details_vo().getQuote_address());
            llAdviserTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the paths with a trailing comma and then cuts the last character. Example: [a.jpg,
     * b.jpg] becomes "a.jpg,b.jpg,", then "a.jpg,b.jpg". With no images list_image is left unset.
     * Price and remark are sent as raw field text.
     */
    public PostPriceAddRequest buildPostPriceRequest() {
        imageJoinBuffer.setLength(0);
        for (int i = 0; i < imagePaths.size(); i++) {
            imageJoinBuffer.append(imagePaths.get(i) + ",");
        }
        PostPriceAddRequest request = new PostPriceAddRequest();
        if (imagePaths.size() != 0) {
            request.setList_image(imageJoinBuffer.toString().substring(0, imageJoinBuffer.toString().length() - 1));
        }
        request.setPrice(mEtInventory.getText().toString());
        request.setArea_id(areaId);
        request.setPurchase_number(purchaseNumber);
        request.setRemark(mTvMessage.getText().toString());
        return request;
    }

    /**
     * Grid height follows the slot count. Up to 4 slots take one row. 5–7 slots take two rows plus
     * a 10dp gap. 8 or more take three rows plus two gaps. Example: 6 slots of 225px at density 3
     * give 2·225 + 30 = 480px. It expects setupImageGrid to have set an adapter.
     */
    public void refreshGridLayout() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        if (imageViews.size() <= 4) {
            layoutParams.height = itemHeight;
        } else if (imageViews.size() < 8) {
            layoutParams.height = 2 * itemHeight + UiUtil.dipToPixelsWithContext(this, 10);
        } else {
            layoutParams.height = 3 * itemHeight + 2 * UiUtil.dipToPixelsWithContext(this, 10);
        }
        // The add icon shows while the adapter reports fewer than 2 items.
        if (gridView.getAdapter().getCount() < 2) {
            findViewById(R.id.addImageIcon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.addImageIcon).setVisibility(View.GONE);
        }
        gridView.setLayoutParams(layoutParams);
    }

    /**
     * Fills the slot at index with a finished image. The path stored is the matching quote image
     * when one exists, else the given url. The delete listener looks up its slot when clicked, so
     * an earlier removal that moved the slot forward is taken into account.
     */
    public void addImage(final String url, int index, boolean isUrl) {
        ImageView iv = (ImageView) imageViews.get(index);
        // A failed load shows the head-icon placeholder in the slot.
        GlideClient.loadWithError(iv, url, com.netease.nim.uikit.R.drawable.headicon);
        // When the url contains the base name of a quote image, the full quote image path is
        // stored in place of the url.
        imagePaths.add(findMatchingImage(url, quoteImages));
        ((ImageView) deleteViews.get(index)).setEnabled(true);
        ((ImageView) deleteViews.get(index)).setVisibility(View.VISIBLE);
        ((ImageView) deleteViews.get(index)).setOnClickListener(v -> onDeleteClick(url, deleteViews.indexOf(v), v));
        ((ImageView) imageViews.get(index)).setOnClickListener(v -> onImageClick(url, v));
        // Refreshes after the slot is filled so the grid height and the add icon follow the new
        // state.
        refreshImageGrid();
    }

    /**
     * Makes the view-mode screen read-only: the price field, location row and remark are disabled.
     * The remark row wraps its content instead of keeping its input height.
     */
    private void disableEditing() {
        updateButtonVisibility();
        mEtInventory.setEnabled(false);
        mEtInventory.setBackgroundResource(R.color.transparent);
        rlLocation.setEnabled(false);
        mTvLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTvMessage.setHint("");
        mTvMessage.setEnabled(false);
        rlRemark.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rlRemark.requestLayout();
    }

    private void onDeleteClick(String url, int index, View view) {
        // Maps the url the same way addImage stored it, so removal by value finds the path. The
        // index is the delete button's position at click time.
        removeImage(findMatchingImage(url, quoteImages), index);
    }

    private void onImageClick(String url, View view) {
        Intent intent = new Intent(this, TicketCoverActivity.class);
        // Passes a copy of the paths, and the start position uses the same url mapping as storage.
        // Deletion is allowed in the viewer.
        intent.putExtra("data", new ArrayList(imagePaths));
        intent.putExtra("position", findImagePosition(findMatchingImage(url, quoteImages)));
        intent.putExtra("isDelete", true);
        startActivity(intent);
    }

    /**
     * Computes the same cell side as addEmptyImageSlot; only the height is kept, as itemHeight.
     */
    private void setGridMargins(int top, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4,
                (UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4);

        params.setMargins(0, top, 0, bottom);
        itemHeight = params.height;
    }

    // Returns the first list entry whose name without extension occurs in the url, else the url itself
    public static String findMatchingImage(String url, List list) {
        // An empty list returns the url unchanged.
        if (list.isEmpty()) {
            return url;
        }
        for (String localImage : (List<String>) list) {
            // Strips a trailing extension. Example: "pic1.jpg" becomes "pic1", so
            // "thumbs/pic1_s.png" matches and "pic1.jpg" is returned.
            String base = localImage.replaceAll("\\.\\w+$", "");
            // Only the first matching entry is used.
            if (url.indexOf(base, 0) != -1) {
                url = localImage;
                break;
            }
        }
        return url;
    }

    /**
     * Clicks from the grid adapter ask for storage permission. A grant opens the chooser through
     * getPermissionSuccessDo.
     */
    @Override
    public void onClick(View v) {
        requestPermissions(RequestCode._WRITE_EXTENRNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each camera photo gets its own slot first and is then compressed with Luban and
        // uploaded. Results fill slots in the order they complete.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            Intent intent = data;
            Bundle bundle = intent.getExtras();
            ArrayList<PhotoItem> list = bundle.getParcelableArrayList("imgs");
            for (int i = 0; i < list.size(); i++) {
                addEmptyImageSlot();
                PhotoItem photoItem = list.get(i);
                String imgPath = photoItem.getImgPath();
                File s = UploadFileUtil.compressWithLuban(this, imgPath);
                UploadPresenter.upload(this, this, s, UploadPresenter.uploadUrl);
            }

        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // An album path already among the quote's large or small images is stored straight
            // away without uploading; other paths are compressed and uploaded.
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("imgs");
            for (int i=0; i<selectedPhotos.size(); i++) {
                addEmptyImageSlot();
                String imgPath = selectedPhotos.get(i);
                if (quoteImages.contains(imgPath) || quoteSmallImages.contains(imgPath)) {
                    onUploadSuccess(imgPath);
                } else {
                    File s = UploadFileUtil.compressWithLuban(this, imgPath);
                    UploadPresenter.upload(this, this, s, UploadPresenter.uploadUrl);
                }
            }
        }


    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Uri data = intent.getData();

        // With no link, or a link without a scheme, the "buyId" extra is used. With a link while
        // isLogin returns true, purchaseNumber stays null. Otherwise only an offer_detail host
        // with a purchase_number query sets it.
        if (intent.getData() == null || intent.getData().getScheme() == null) {
            purchaseNumber = getIntent().getStringExtra("buyId");
        } else if (UserBiz.isLogin()) {
        } else {
            if (data != null) {
                if ("offer_detail".equals(data.getHost())) {
                    if (data.getQueryParameter("purchase_number") != null) {
                        purchaseNumber = data.getQueryParameter("purchase_number");
                        LogUtil.log("scheme", purchaseNumber);
                    }
                }
            }
        }


        // Must run before any slot is sized, because refreshGridLayout reads itemHeight.
        setGridMargins(UiUtil.dipToPixelsWithContext(this, 12), UiUtil.dipToPixelsWithContext(this, 12));
        boolean isPostPrice = getIntent().getBooleanExtra("is_post_price", false);
        // View mode loads the finished quote and hides the upload grid. Quote mode fetches the
        // location, watches for the keyboard, loads the purchase header and builds a 4-slot grid.
        if (isPostPrice) {
            gridView.setVisibility(View.GONE);
            findViewById(R.id.addImageIcon).setVisibility(View.GONE);
            disableEditing();
            loadPurchaseDetail();
            mTopTitleView.setTitleText("我的报价");
        } else {
            locateCity();
            adjustScrollForKeyboard();
            PostPriceAddPresenter.addPostPriceHead(this, this, purchaseNumber, 0, "");
            setupImageGrid(4);
        }

    }

    /**
     * Fills the location only when both city and province names came back. It looks up the city's
     * region id and the province's display name, and the label shows "province  city".
     */
    private void locateCity() {
        BaiduMapUtils.getInstance().requestLocation(this, new BaiduMapUtils.TencentCallBack() {
            @Override
            public void onLocationResult(TencentLocation location) {

                if (location != null && !TextUtils.isEmpty(location.getCity())
                        && !TextUtils.isEmpty(location.getProvince())) {
                    ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(AskToBuyOfferedActivtiy.this);
                    areaId = biz.findCityByName(location.getCity()).getRegion_id();

                    String provinceName = biz.findProvinceByName(location.getProvince()).getRegion_name();
                    cityName = location.getCity();
                    mTvLocation.setText(provinceName + "  " + cityName);
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // Only a link with a scheme while isLogin returns false posts the scheme event. No field
        // changes and nothing is reloaded.
        if (intent.getData() == null || intent.getData().getScheme() == null) {
        } else if (UserBiz.isLogin()) {
        } else {
            if (data != null) {
                EventBus.getDefault().post(new Events("this_is_a_message_of_scheme"));
                if ("offer_detail".equals(data.getHost())) {
                    if (data.getQueryParameter("purchase_number") != null) {
                        data.getQueryParameter("purchase_number");
                    }
                }
            }
        }
    }


    /**
     * On every layout pass the keyboard height is taken as root height − visible bottom. The
     * bottom margin is keyboard − navigation bar − action bar height, clamped at 0. Example: 2340
     * − 1500 = 840; 840 − 126 − 150 = 564px.
     */
    private void adjustScrollForKeyboard() {
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int keyboardHeight = decorView.getRootView().getHeight() - rect.bottom;
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                        int margin = keyboardHeight - ScreenUtil.getNavigationBarHeight(AskToBuyOfferedActivtiy.this) - llDo.getHeight();
                        params.setMargins(0, 0, 0, margin <= 0 ? 0 : margin);
                        scrollView.requestLayout();
                    }
                });
    }

    /**
     * View mode is used only when isRecomendPrice is true and postPriceBuyId is non-null; "buyId"
     * then carries that id. Otherwise "buyId" carries number and the screen opens in quote mode.
     */
    public static void launchDetail(Context mContext, String number, String postPriceBuyId, boolean isRecomendPrice) {
        Intent intent = new Intent(mContext, AskToBuyOfferedActivtiy.class);
        if (isRecomendPrice && postPriceBuyId != null) {
            intent.putExtra("buyId", postPriceBuyId);
            intent.putExtra("is_post_price", true);
        } else {
            intent.putExtra("buyId", number);
            intent.putExtra("is_post_price", false);
        }
        mContext.startActivity(intent);
    }

    /**
     * Sends a call record to the server with the buyer, both mobiles, the app version, the current
     * page, the quote id, and the call time in seconds. The key names are sent exactly as written.
     */
    private void registerBrodcastPhone() {


        HashMap<String,Object> map = new HashMap<>();
        map.put("be_called_uid",purchaseInfo.getUid());
        map.put("be_called_mobile",purchaseInfo.getMobile());
        map.put("version",ApplicationUtil.getVersionName(this));
        map.put("call_time",System.currentTimeMillis()/1000);
        map.put("from_mobile",UserBiz.getMobile());
        map.put("from_page",MyApplication.currentPageName);
        map.put("be_called_name",purchaseInfo.getCompany_number());
        map.put("call_type","from_quote");
        map.put("queote_id",quoteId);

        NetRequestHelper.getInstance().sendCallMessage(map);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ask_to_buy_ticket_detail;
    }

    /**
     * The binding uses R2 ids and the switch matches R ids. One entry is a fixed numeric id,
     * listed in both places, which opens AdviserPriceActivity with the reference details.
     */
    @OnClick({R2.id.chat, R2.id.tv_call, R2.id.rb_taWareHouse, R2.id.rb_notFit, R2.id.rb_postPrice, R2.id.rl_location, R2.id.tv_improve,2131299329,R2.id.rl_user_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_taWareHouse:
                DialogBuilder.showHtmlMessageCancelable(this, "确认删除报价吗？", "确认", "取消", new DialogCallback() {

                    @Override
                    public void onPositiveClick() {
                        deletePostPrice();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
                break;
            case R.id.rb_postPrice:
                // The confirm dialog appears only after every input check passes.
                if (!validateInput()) return;
                DialogBuilder.showHtmlMessageCancelable(this, "确认报价吗？", "确认", "取消", new DialogCallback() {

                    @Override
                    public void onPositiveClick() {
                        submitPostPrice();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
                break;
            case R.id.rb_notFit:
                showTipDialog();
                break;
            case R.id.tv_call:

                // When isLogin returns true the login screen opens instead of the call. Otherwise
                // the CALL_PHONE grant leads on to getPermissionSuccessDo.
                if (UserBiz.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                break;
            case R.id.chat:
                startChat();
                break;
            case R.id.rl_location:
                // A chosen region comes back through the SelectCityFinishEvent handler, which
                // updates areaId.
                ProvinceListActivity.launch(this, true);
                break;
            case R.id.tv_improve:
                Intent i = new Intent(AskToBuyOfferedActivtiy.this, CompanyAuthActivity.class);
                i.putExtra("companyNumber", UserBiz.getCompany_number());
                startActivity(i);
                break;
            case 2131299329:
                AdviserPriceActivity.start(this, purchaseInfo.getReference_details_vo(), purchaseInfo.getUnit());
                break;
            case R.id.rl_user_info:
                    MessageInfoActivity.startActivity(this, purchaseInfo.getUid());

                break;
        }
    }

    /**
     * After confirming, the request is marked not suitable by its purchase number.
     */
    private void showTipDialog() {
        DialogManagerCommon.getInstance()
                .showSureOrCancelDialog("确定求购不合适?", "确认后,报价管理列表", "将清除该条求购信息~", new IAskDo() {
                    @Override
                    public void doPosiThing() {
                        AskToBuyPostPriceDetailPresenter.markPostPriceNotFit(AskToBuyOfferedActivtiy.this, purchaseInfo.getNumber());
                    }

                    @Override
                    public void doCancThing() {

                    }
                });
    }

    /**
     * Does nothing when no receiver is held. Clearing the field stops a second call from
     * unregistering again.
     */
    public void unRegisterBrodcastPhone() {
        if (phoneReceiver != null) {
            unregisterReceiver(phoneReceiver);
            phoneReceiver = null;
        }
    }
    /**
     * Checks run in order, and the first failure shows its toast and stops. The order is source
     * area, then price, then at least one picture. The picture check applies only when
     * is_necessary_pic is 1.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(areaId)) {
            ToastUtil.show(this, "选择苗源地");
            return false;
        } else if (TextUtils.isEmpty(mEtInventory.getText().toString())) {
            ToastUtil.show(this, "填写报价");
            return false;
        } else if (imagePaths.size() < 1 && purchaseInfo.getIs_necessary_pic() == 1) {
            ToastUtil.show(this, "上传报价苗木图片");
            return false;
        }
        return true;
    }

    /**
     * Prefers the sample picture list, opened at index 0 with deletion off, and falls back to the
     * single samplePic page. Nothing opens when both are empty.
     */
    @OnClick(R2.id.ll_sample_pic)
    public void onViewClicked() {
        if (samplePics != null&&samplePics.size() > 0) {
            Intent intent1 = new Intent(this, TicketCoverActivity.class);
            intent1.putExtra("data", samplePics);
            intent1.putExtra("position", 0);
            intent1.putExtra("isDelete", false);
            startActivity(intent1);
        } else if (samplePic != null) {
            Intent i = new Intent(this, PicSampleAc.class);
            i.putExtra("PicSample", samplePic);
            startActivity(i);
        }
    }
}
