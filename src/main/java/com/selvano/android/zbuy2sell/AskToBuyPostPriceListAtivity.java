/*
 * Shows one purchase request's header details and a paged list of the quotes it has received.
 * Pages load through PostPriceAddPresenter, with this activity as the LoadData callback. onResume
 * resets page to 1 and calls reloadData. loadSuccessful fills the header only on page 1, appends
 * the entries, and installs or removes the load-more listener that advances page. Rows sit behind
 * a HeaderAndFooterWrapper with one header, so adapter position p is wrapper position p + 1.
 * EventBus events either close the screen or mark the clicked quote unsuitable. Share actions
 * build their parameters from the last listResponse.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceDetailResponse;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceListResponse;
import com.selvano.android.zbuy2sell.bean.BuyerNotFitRequest;
import com.selvano.android.zbuy2sell.bean.MyAskToBuyListRequest;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.presenter.AskToBuyPostPriceDetailPresenter;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zbuy2sell.presenter.PublishAskToBuyPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.LoadCallbacks;
import share.ShareHelper;

/**
 * Serves as its own LoadData sink for the quote list and as the ShareInterface passed to
 * ShareView. Share and copy actions read listResponse, so they rely on at least one successful
 * load.
 */
public class AskToBuyPostPriceListAtivity extends BaseBindActivity implements LoadData<AskToBuyPostPriceListResponse>, ShareInterface {

    @BindView(R.id.mTopTitleView)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.mRecyclerView_userprice_list)
    SuperRecyclerView mRecyclerViewUserpriceList;
    @BindView(R.id.ll_no_post_price)
    LinearLayout llNoPostPrice;
    @BindView(R.id.bt_over_buy)
    Button btOverBuy;
    private LinearLayoutManager layoutManager;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private AskTopBuyPriceListAdapter adapter;
    /**
     * Current page, counted from 1. onResume resets it to 1, the load-more listener advances it,
     * and loadFail steps it back so a failed page is requested again.
     */
    private int page = 1;
    private TextView baseNameText;
    private TextView detailsText;
    private TextView inventoryText;
    private TextView locationText;
    private TextView dateText;
    private TextView priceText;
    private TextView quoteCountText;
    private TextView sourceText;
    /**
     * Last response received. buildSharePparams and copyLink read its purchase info.
     */
    private AskToBuyPostPriceListResponse listResponse;
    int pendingIndex = 0;
    /**
     * Purchase number, set from the number extra each time reloadData runs. It is used in the
     * share path and in the re-publish and end-purchase calls.
     */
    private String number;

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so Events reach onEventMainThread while the
        // activity exists.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerViewUserpriceList.setLayoutManager(layoutManager);
        // Stretches the load-more progress view to full width.
        mRecyclerViewUserpriceList.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The adapter starts with an empty list that loadSuccessful fills through getDatas. Child
        // clicks dispatch by view id to chat or mark-not-fit, passing the adapter position without
        // the header.
        adapter = new AskTopBuyPriceListAdapter(this, R.layout.item_ask_to_buy_post_price_list, new ArrayList<AskToBuyPostPriceListResponse.ListEntity>(), new AskTopBuyPriceListAdapter.OnItemChildClickListener() {
            @Override
            public void onChildClick(int position, int viewId) {
                switch (viewId) {
                    case R.id.bt_chat:
                        openChatWithQuote(position);
                        break;
                    case R.id.bt_not_price:
                        markNotFit(position);
                        break;
                }
            }
        });
        // The wrapper adds one header row, which is why every wrapper notification below uses
        // adapter position plus one.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        View headerView = getLayoutInflater().inflate(R.layout.item_ask_to_buy_post_price_header, null);
        headerAndFooterWrapper.addHeaderView(headerView);
        mRecyclerViewUserpriceList.setAdapter(headerAndFooterWrapper);
        // Header TextViews are looked up once here so that page-1 responses can write to them
        // directly.
        bindHeaderViews(headerView);
    }

    private void bindHeaderViews(View headerView) {
        baseNameText = headerView.findViewById(R.id.base_name);
        detailsText = headerView.findViewById(R.id.details);
        inventoryText = headerView.findViewById(R.id.inventory);
        locationText = headerView.findViewById(R.id.location);
        dateText = headerView.findViewById(R.id.time);
        priceText = headerView.findViewById(R.id.price);
        quoteCountText = headerView.findViewById(R.id.quote_count);
        sourceText = headerView.findViewById(R.id.source_place);
    }

    private void markNotFit(final int position) {
        // Sends the id of the tapped quote. The loading view shows from onStart until onFinish,
        // and a failure only shows the server message as a toast.
        ServiceSender.sendWithContext(this, new BuyerNotFitRequest(String.valueOf(adapter.getDatas().get(position).getId())), new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showMessage(AskToBuyPostPriceListAtivity.this,info);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // Updates the status locally instead of reloading, and redraws only that row.
                adapter.getDatas().get(position).setStatus("notSuitable");
                // +1 skips the header view of the wrapper
                headerAndFooterWrapper.notifyItemChanged(position + 1);
            }
        });
    }

    private void showQuoteGuide() {
        // Returns without a guide when the adapter has no first item view to anchor the popup to.
        View view = adapter.getFirstItemView();
        if(view == null){
            return;
        }
        // Anchors the popup to the first quote row, shifted left by 20 dp. The callback's first
        // argument decides what happens next.
        AnyLayerDia.getInstance().showViewPopup(view, 2131232881, 2131232882, UiUtil.dipToPixels(-20), 0, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... args) {
                // NEXT opens the detail of the first quote if one exists. Any other answer records
                // the guide on the server and stores "true" locally; loadSuccessful checks that
                // flag so the guide is not offered again.
                if ("NEXT".equals(args[0])) {
                    if (adapter.getDatas().size() > 0) {
                        final int quoteId = adapter.getDatas().get(0).getId();
                        AskToBuyPostPriceDetailActivity.start(AskToBuyPostPriceListAtivity.this, quoteId + "");
                    }
                } else {
                    NetRequestHelper.getInstance().recordGuideShowHistory("view_purchase_quote_guide");
                    FastSharedPreference.putString(AskToBuyPostPriceListAtivity.this, "view_purchase_quote_guide", "true");
                }
            }
        });
    }


    private void openChatWithQuote(int position) {
        // Loads the full detail for the row's quote id. It then builds a PostPriceAttachment,
        // posts it, and opens a one-to-one session with the quoting user.
        AskToBuyPostPriceDetailPresenter.loadPostPriceDetail(this, new LoadData<AskToBuyPostPriceDetailResponse>() {
            @Override
            public void loadSuccessful(AskToBuyPostPriceDetailResponse response) {
                PostPriceAttachment postPriceAttachment = new PostPriceAttachment();
                postPriceAttachment.setQuote_user_id(response.getUid());
                // A non-empty quoteId extra overrides the detail's id. When that extra is absent,
                // conOrAsk is "2"; otherwise it is empty.
                postPriceAttachment.setQuote_id(TextUtils.isEmpty(getIntent().getStringExtra("quoteId")) ? String.valueOf(response.getId()) : getIntent().getStringExtra("quoteId"));
                postPriceAttachment.setConOrAsk(TextUtils.isEmpty(getIntent().getStringExtra("quoteId")) ? "2" : "");
                postPriceAttachment.setPurchase_number(response.getPurchase_number());
                postPriceAttachment.setBase_name(response.getPurchase_info().getBase_name());
                postPriceAttachment.setDate(response.getTime());
                postPriceAttachment.setDetails_str(PublishAskToBuyRequest.getDetailString(response.getPurchase_info().getDetails()));
                postPriceAttachment.setPrice(response.getPrice());
                postPriceAttachment.setTimeLimit(String.valueOf(response.getPurchase_info().getPurchase_day()));
                postPriceAttachment.setUnit_desc(response.getUnit());
                // The attachment is posted sticky before the session starts, so a subscriber that
                // registers later still receives it.
                EventBus.getDefault().postSticky(postPriceAttachment);
                SessionHelper.startP2PSession(AskToBuyPostPriceListAtivity.this, response.getUid());
            }

            @Override
            public void loadFail(String info) {
                LoadCallbacks.notifyLoadFail(this,info);
            }
        }, String.valueOf(adapter.getDatas().get(position).getId()));
    }

    /**
     * Callers pass the purchase number and a position. The position extra is read again in
     * loadSuccessful and when ending the purchase.
     */
    public static void start(Context context, String number,int position) {
        Intent intent = new Intent(context, AskToBuyPostPriceListAtivity.class);
        intent.putExtra("number", number);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Handles every page. Page 1 clears the list and redraws the header and button. Each page then
     * sets the load-more state, appends its entries and may trigger the first-use guide.
     */
    @Override
    public void loadSuccessful(AskToBuyPostPriceListResponse response) {
        this.listResponse = response;
        List<AskToBuyPostPriceListResponse.ListEntity> data = adapter.getDatas();
        boolean flag = false;
        if (page == 1) {
            data.clear();
            AskToBuyPostPriceListResponse.PurchaseInfoEntity purchaseEntity = response.getPurchase_info();
            adapter.priceUnit = purchaseEntity.getUnit();
            baseNameText.setText(purchaseEntity.getBase_name());
            // Inventory and unit are joined with no separator, so 500 plus a unit prints as "500"
            // immediately followed by the unit.
            inventoryText.setText(purchaseEntity.getInventory() + purchaseEntity.getUnit());
            // Planting type and quality are each appended after four spaces, and only when
            // non-empty.
            detailsText.setText(PublishAskToBuyRequest.getDetailString(purchaseEntity.getDetails()).trim() +
                    (TextUtils.isEmpty(purchaseEntity.getPlanting_type()) ? "" : "    种植类型:" + purchaseEntity.getPlanting_type()) +
                    (TextUtils.isEmpty(purchaseEntity.getQuality()) ? "" : "    品质:" + purchaseEntity.getQuality()));
            locationText.setText("用苗地:" + purchaseEntity.getLocation());
            dateText.setText("求购日期:" + purchaseEntity.getTime() + "    求购期限:" + CommonUtil.getPeriodName(purchaseEntity.getPurchase_day()));
            quoteCountText.setText("收到报价（" + purchaseEntity.getQuote_count() + "）");

            // The city is added after the province only when present. Without a province, the
            // source reads 全国.
            if (!TextUtils.isEmpty(purchaseEntity.getSend_out_province_name())) {
                sourceText.setVisibility(View.VISIBLE);
                sourceText.setText("期望货源:" + purchaseEntity.getSend_out_province_name()
                        + (!TextUtils.isEmpty(purchaseEntity.getSend_out_city_name()) ? purchaseEntity.getSend_out_city_name() : ""));
            }else {
                sourceText.setText("期望货源:全国");
            }
            // Only a status containing "buying" recolors the right title text. The share listener
            // is attached whatever the status.
            if(purchaseEntity.getStatus().contains("buying")){
                mTopTitleView.setRightTextColor(R.color.title_color);
            }
            mTopTitleView.setRightTextAndListener("分享", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareView.show(AskToBuyPostPriceListAtivity.this, AskToBuyPostPriceListAtivity.this);
                }
            });

            // The price line appears only if price or price_end is non-empty and not "0". A range
            // shows when price is set and differs from price_end: price 10 with price_end 20 gives
            // 10-20, price 20 with price_end 20 gives 20. An empty or "0" price shows price_end
            // alone.
            if ((!TextUtils.isEmpty(purchaseEntity.getPrice()) && !"0".equals(purchaseEntity.getPrice())) || (!TextUtils.isEmpty(purchaseEntity.getPrice_end()) && !"0".equals(purchaseEntity.getPrice_end()))) {
                priceText.setText("心理价位：" + (((!TextUtils.isEmpty(purchaseEntity.getPrice()) && !"0".equals(purchaseEntity.getPrice())) && !purchaseEntity.getPrice().equals(purchaseEntity.getPrice_end())) ?
                        (purchaseEntity.getPrice() + "-" + purchaseEntity.getPrice_end()) : purchaseEntity.getPrice_end()) + "元/" + purchaseEntity.getUnit());
            }

            // For any status other than BUY_ING, compared ignoring case, the adapter is disabled.
            // A position extra of 19999 turns the button into the re-publish label. Any other
            // value, including the default 9999, hides the button and sets flag.
            if (!MyAskToBuyListRequest.BUY_ING.equalsIgnoreCase(purchaseEntity.getStatus())) {
                int index = getIntent().getIntExtra("position", 9999);
                if (index == 19999) {
                    btOverBuy.setText("重发求购");
                } else {
                    btOverBuy.setVisibility(View.GONE);
                    flag =true;
                }
                adapter.enabled = false;
            }
        }

        // While pages remain, a load-more listener with threshold 1 advances page and reloads. On
        // the last page, the listener and progress view are removed.
        if (response.getTotal_page() > page) {
            mRecyclerViewUserpriceList.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    page++;
                    reloadData();
                }
            }, 1);
        } else {
            mRecyclerViewUserpriceList.removeMoreListener();
            mRecyclerViewUserpriceList.hideMoreProgress();
        }

        // An empty page still notifies the wrapper, so a cleared first page is redrawn before the
        // empty view shows.
        if (!response.getList().isEmpty()) {
            llNoPostPrice.setVisibility(View.GONE);
            data.addAll(response.getList());
            headerAndFooterWrapper.notifyDataSetChanged();
        } else {
            headerAndFooterWrapper.notifyDataSetChanged();
            llNoPostPrice.setVisibility(View.VISIBLE);
            // When the button was hidden, the empty view gets weight 1 and zero margins and
            // padding.
            if(flag){
                LinearLayout.LayoutParams params    = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT );
                params.weight = 1;
                params.setMargins(UiUtil.dipToPixels(0),UiUtil.dipToPixels(0), UiUtil.dipToPixels(0), UiUtil.dipToPixels(0));
                llNoPostPrice.setLayoutParams(params);
                llNoPostPrice.setPadding(UiUtil.dipToPixels(0),UiUtil.dipToPixels(0), UiUtil.dipToPixels(0), UiUtil.dipToPixels(0));
            }
        }

        // The guide is offered only when quotes exist and no local flag is stored. The server
        // reply must also be "true".
        if (data.size() > 0) {
            if (TextUtils.isEmpty(FastSharedPreference.getString(this, "view_purchase_quote_guide"))) {
                NetRequestHelper.getInstance().showNoviceGuide("view_purchase_quote_guide", new NetData<String>() {
                    @Override
                    public void loadSuccessful(String response) {
                        if ("true".equals(response)) {
                            showGuideDialog();
                        }
                    }
                });
            }
        }
    }

    private void showGuideDialog() {
        // Choosing the dialog's action leads on to the guide anchored on the first quote.
        AnyLayerDia.getInstance().showTextChoiceDialog("查看报价", "降低采购成本，优化采购决策", "马上试试", new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... args) {
                showQuoteGuide();
            }
        });

        // After 5 seconds, dismisses whatever layer is current at that moment.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AnyLayerDia.getInstance().dismissCurrentLayer();
            }
        }, 5 * 1000);
    }

    @Override
    public void loadFail(String info) {
        // Undoes the increment made by load-more so the same page is requested next time. Page 1
        // stays 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showMessage(this, info);
    }

    @Override
    public void shareToMoments() {
        ShareContorller.shareToWechatMoments(this, buildSharePparams());
    }

    @Override
    public void shareToWechat() {
        ShareContorller.shareToWechat(this, buildSharePparams());
    }

    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    /**
     * Builds share parameters from listResponse's purchase info. The mini-program path carries
     * number and open=true; number A1 gives pages/offer/doffer?number=A1&open=true.
     */
    private ShareParams buildSharePparams() {
        ShareParams paras = new ShareParams();
        paras.setTitle("有货吗？求购:" + listResponse.getPurchase_info().getBase_name()
                + listResponse.getPurchase_info().getInventory() + listResponse.getPurchase_info().getUnit());
        paras.setContent("规格要求：" + listResponse.getPurchase_info().getDetailString(true)
                + "用苗地：" + listResponse.getPurchase_info().getLocation()
                + "诚意求购，点击下方链接给我报价哦~");
        paras.setShareUrl(listResponse.getPurchase_info().getShare_url());
        paras.setImageUrl(listResponse.getPurchase_info().getShare_purchase_img_url());
        paras.setPath("pages/offer/doffer?number="+number + "&open=true");
        return paras;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        // "atbOff" closes the screen. "price_not_fit" marks the row at clickedPosition unsuitable,
        // redraws it at clickedPosition + 1, and resets clickedPosition to -1 so a repeated event
        // does nothing.
        if (events.getWhat().equals("atbOff")) {
            finish();
        }else if(events.getWhat().equals("price_not_fit")){
            if(adapter.clickedPosition != -1){
                adapter.getDatas().get(adapter.clickedPosition).setStatus("notSuitable");
                headerAndFooterWrapper.notifyItemChanged(adapter.clickedPosition + 1);
                adapter.clickedPosition = -1;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which also covers the first display after init.
        page = 1;
        reloadData();
    }

    @Override
    public int getLayout() {
        return R.layout.actiyity_ask_to_buy_post_price_list;
    }


    @OnClick(R.id.bt_over_buy)
    public void onViewClicked() {
        // The button text chooses the action. The re-publish label retries publishing with number
        // and -1. Any other text asks for confirmation, then ends the purchase with the position
        // extra.
        if ("重发求购".equals(btOverBuy.getText())) {
            PublishAskToBuyPresenter.retryPublishMergeAskToBuy(this, number, -1);
            return;
        }
        DialogBuilder.showHtmlConfirmDialog(this, "确定结束该求购？", "<font color='#ff6666'>确定</font>", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                PublishAskToBuyPresenter.offAskToBuy(AskToBuyPostPriceListAtivity.this,
                        number, getIntent().getIntExtra("position", 9999));
            }

            @Override
            public void onNegativeClick() {

            }
        }, true);
    }

    @Override
    public void copyLink() {
        // The success toast shows only if copyToClipboard reports success.
        if (StUtils.copyToClipboard(this, listResponse.getPurchase_info().getShare_url())) {
            ToastUtil.showSuccessMessage(this, "成功复制到剪贴板");
        }
    }

    @Override
    public void reloadData() {
        // number is re-read from the intent on each call, before the current page is requested.
        number = getIntent().getStringExtra("number");
        PostPriceAddPresenter.loadPostPriceList(this,this,number,page);
    }
}
