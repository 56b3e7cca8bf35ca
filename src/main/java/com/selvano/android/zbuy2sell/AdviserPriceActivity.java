/*
 * Pages through a list of reference quotes one at a time, showing each quote's images in a banner,
 * its remark with the average price, its source area and an "n/total" counter. start packs the
 * ReferenceDetailVo and unit into the intent. init reads them back, builds the banner adapter over
 * the shared images list and shows quote 0. The previous and next buttons move currentIndex within
 * the list bounds and show a toast at either end.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zbuy2sell.bean.ReferenceDetailVo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class AdviserPriceActivity extends BaseBindActivity {

    @BindView(R.id.title_view)
    SelvaNoTopTitleView titleView;

    @BindView(R.id.banner_adviser)
    Banner<String, BannerImageAdapter<String>> bannerAdviser;

    @BindView(R.id.tv_situation)
    TextView tvSituation;

    @BindView(R.id.tv_source_area)
    TextView tvSourceArea;

    @BindView(R.id.tv_index_num)
    TextView tvIndexNum;

    private ReferenceDetailVo referenceDetail;
    private String unit;

    private BannerImageAdapter bannerAdapter;

    /**
     * Index into getVoList; onClick keeps it between 0 and size-1.
     */
    private int currentIndex = 0;

    /**
     * Backing list handed to the banner adapter in init; showQuoteAt refills this same list in
     * place and then notifies, so it must not be replaced.
     */
    private List images = new ArrayList();


    private void showQuoteAt(int index) {
        // The title is 1-based: index 0 gives "报价单1".
        titleView.setTitleText("报价单" + (index + 1));
        images.clear();
        images.addAll(referenceDetail.getVoList().get(index).getList_image());
        bannerAdapter.notifyDataSetChanged();

        // With remark "good", avg 12 and unit "株", this gives "报价情况：good(均价¥12/株)".
        String quoteSitua = "报价情况：" + referenceDetail.getVoList().get(index).getRemark() + "(均价¥" + referenceDetail.getAvg() + "/" + unit + ")";
        SpannableString mSpannableString = new SpannableString(quoteSitua);
        // The prefix "报价情况：" is 5 characters, so only the remark is coloured: for "good" that is
        // characters 5 to 9, while the average-price part keeps the default colour.
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_ffe3b1_FEC6C6)),
                5,
                referenceDetail.getVoList().get(index).getRemark().length() + 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSituation.setText(mSpannableString);
        tvSourceArea.setText("苗源地：" + referenceDetail.getVoList().get(index).getQuote_address());
        // The counter is 1-based: index 1 of three quotes shows "2/3".
        tvIndexNum.setText((index + 1) + "/" + referenceDetail.getVoList().size());
    }


    public static void start(Context context, ReferenceDetailVo referenceDetailVo, String unit) {
        Intent intent = new Intent(context, AdviserPriceActivity.class);
        intent.putExtra("ReferenceDetailVo", referenceDetailVo);
        intent.putExtra("unit", unit);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // If the extra is missing, the toast shows and init returns before the adapter and banner
        // are set up; onClick then does nothing because it checks referenceDetail.
        referenceDetail = (ReferenceDetailVo) getIntent().getSerializableExtra("ReferenceDetailVo");
        unit = getIntent().getStringExtra("unit");
        if (referenceDetail == null) {
            ToastUtil.showToast(this, "数据丢失了");
            return;
        }

        // Each page loads its image URL with a placeholder drawable for missing images.
        bannerAdapter = new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                GlideClient.loadWithTransition(holder.imageView, data, R.drawable.glide_no_image_place_horizontal);

            }
        };

        bannerAdviser.setIndicator(new CircleIndicator(this));
        // false turns off the banner's infinite looping.
        bannerAdviser.setAdapter(bannerAdapter, false);
        // Ties the banner to this activity's lifecycle.
        bannerAdviser.addBannerLifecycleObserver(this);

        showQuoteAt(0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_adviser_price;
    }

    @OnClick({R.id.tv_previous, R.id.tv_next})
    public void onClick(View view) {
        if (referenceDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_previous:
                if (currentIndex > 0) {
                    // Pre-decrement moves currentIndex first, so the shown quote and the stored
                    // index stay equal.
                    showQuoteAt(--currentIndex);
                } else {
                    ToastUtil.showToast(this, "没有更多了");
                }
                break;
            case R.id.tv_next:
                // With a single quote both buttons only show the toast.
                if (currentIndex < referenceDetail.getVoList().size() - 1) {
                    showQuoteAt(++currentIndex);
                } else {
                    ToastUtil.showToast(this, "没有更多了");
                }
                break;
        }
    }
}
