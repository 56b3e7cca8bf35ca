/*
 * Shows a VIP upgrade screen. init registers for EventBus events and requests the grade and count
 * info. loadSuccessful then builds two fragment pagers, a card "head" pager and a power-table
 * pager, and links them to each other. The selected page index in currentPage picks which entry of
 * the response list (index 5 or index 1) supplies the displayed price and the id sent to payWeiXin
 * or payZhiHuBao. A payment-result event sets hasPaid and shows a success dialog, and each later
 * onResume reloads the info, which rebuilds the pagers from scratch. A bought level of "3" or null
 * closes the screen.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.customview.BaseLinkPageChangeListener;
import com.selvano.android.personal.event.VipPayBackLevelEvent;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.widget.dialog.VipPaySuccessDialog;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.LoadCallbacks;

/**
 * The activity is passed as the LoadData receiver in both loadVipGradeAndCount calls, so results
 * come back through loadSuccessful or loadFail below.
 */
public class VipUpGradeActivity extends BaseBindActivity implements LoadData<GetVipGradeAndCountInfoResponse> {


    @BindView(R.id.iv_com_head)
    ImageView ivComHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.rb_vip_aggre)
    RadioButton rbVipAggre;
    @BindView(R.id.rg_pay_way)
    RadioGroup mRgPayWay;

    @BindView(R.id.iv_com_head_bg)
    ImageView ivComHeadBg;
    @BindView(R.id.nestsv)
    ScrollView nestsv;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.vip_head_viewpager)
    ViewPager vipHeadViewpager;
    @BindView(R.id.vip_power_viewpager)
    ViewPager vipPowerViewpager;
    @BindView(R.id.ll_view_pager)
    LinearLayout llViewPager;
    @BindView(R.id.rl_indicator_view)
    RelativeLayout rlIndicatorView;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    private VipPaySuccessDialog paySuccessDialog;

    /**
     * Raw list of Fragment items read by position in MyFragmentPagerAdapter; entry i pairs with
     * entry i of headFragments, so both lists are filled in the same level order.
     */
    private List powerFragments;
    private List headFragments;
    private String boughtVipLevel;
    /**
     * Page 0 maps to response list entry 5 and page 1 to entry 1, both for the shown price and for
     * the id submitted for payment.
     */
    private int currentPage;
    private GetVipGradeAndCountInfoResponse vipGradeInfo;
    private String protocolUrl;
    /**
     * Set by onPayResultsEvent and never reset, so once true every onResume reloads the grade
     * info.
     */
    private boolean hasPaid = false;
    private MyHeadFgPagerAdapter headAdapter;
    private MyFragmentPagerAdapter powerAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_vip_upgrade;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Until the response reaches loadSuccessful, vipGradeInfo stays null, so the price
        // listener and submitPayment do nothing.
        PersonalPresenter.loadVipGradeAndCount(this, this);
        createPayDialog();

    }

    /*
    * head部分viewpager与power部分viewpager 动态关联
    * */
    private void linkViewPagers() {
        // Each pager gets a BaseLinkPageChangeListener built with itself first and the other pager
        // second, so the link runs in both directions; the overrides only defer to the base class.
        vipPowerViewpager.addOnPageChangeListener(new BaseLinkPageChangeListener(vipPowerViewpager, vipHeadViewpager) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        vipHeadViewpager.addOnPageChangeListener(new BaseLinkPageChangeListener(vipHeadViewpager, vipPowerViewpager) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // With splitting off, a multi-touch gesture in the container is not divided between its
        // children, and touches the container handles are handed to the head pager by
        // dispatchHeadTouch.
        llViewPager.setMotionEventSplittingEnabled(false);
        llViewPager.setOnTouchListener(((v, event) -> dispatchHeadTouch(v, event)));
    }

    /**
     *  监听power页面滑动事件
     */
    private void bindPowerPageListener() {
        vipPowerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the power pager is scrolling, its parent is told not to intercept, so a
                // horizontal swipe is not taken over by the enclosing scroll.
                vipPowerViewpager.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 update currentPage but leave the price text
                // unchanged.
                currentPage = position;
                if (vipGradeInfo != null) {
                    if (position == 0) {
                        tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(5).getPrice()));
                    } else if (position == 1) {
                        tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(1).getPrice()));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * 跳转到支付页面
     */
    private void submitPayment() {
        // Despite its name, this holds the id of the chosen list entry as a string; for example,
        // page 0 with entry 5 having id 12 sends "12".
        String price = "";
        if (vipGradeInfo == null) {
            return;
        }
        if (currentPage == 0) {
            price = Integer.toString(vipGradeInfo.getList().get(5).getId());
        } else if (currentPage == 1) {
            price = Integer.toString(vipGradeInfo.getList().get(1).getId());
        }
        // Any checked id other than rb_wechat_pay, including no selection at all, goes to
        // payZhiHuBao.
        if (mRgPayWay.getCheckedRadioButtonId() == R.id.rb_wechat_pay) {
            PersonalPresenter.payWeiXin(VipUpGradeActivity.this, null, price, "");
        } else {
            PersonalPresenter.payZhiHuBao(VipUpGradeActivity.this, null, price, "");
        }
    }


    /**
     * currentPage is set before moving the pager; when the item actually changes, setCurrentItem
     * fires the power pager's onPageSelected, which sets it again and refreshes the price.
     */
    private void selectPage(int currentPage) {
        this.currentPage = currentPage;
        vipPowerViewpager.setCurrentItem(currentPage);
    }


    /**
     * 创建支付成功dialog
     */
    private void createPayDialog() {
        // Created once and reused; onPayResultsEvent only changes its pay type and shows it if
        // hidden.
        paySuccessDialog = new VipPaySuccessDialog(this);
    }

    /**
     * 设置Viewpager及适配器
     */
    private void setupPagers() {
        // Fresh lists and fresh adapters on each call let a reload after payment rebuild the pages
        // for the new level.
        powerFragments = new ArrayList();
        headFragments = new ArrayList();

        vipHeadViewpager.setAdapter(headAdapter);
        // Level "2" hides the indicator. Level "1" shows it as three worm-style dots.
        // A page a level the member can move up to, in the order of the price table: 钻石 (3), and
        // for 白银 also 黄金 (2); the head pager shows the level's card, the power pager its power table.
        if (vipGradeInfo != null && "2".equals(vipGradeInfo.getBought_vip_level())) {
            headFragments.add(VipHeadPicFg.newInstance(vipGradeInfo.getVip_card_image().getLevel3(), "3"));
            powerFragments.add(VipHeadPicFg.newInstance("android.resource://" + getPackageName() + "/" + R.drawable.vip3_power, "3"));
            headAdapter = new MyHeadFgPagerAdapter(getSupportFragmentManager());
            vipHeadViewpager.setAdapter(headAdapter);
            powerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
            vipPowerViewpager.setAdapter(powerAdapter);
            rlIndicatorView.setVisibility(View.GONE);
        } else if (vipGradeInfo != null && "1".equals(vipGradeInfo.getBought_vip_level())) {
            headFragments.add(VipHeadPicFg.newInstance(vipGradeInfo.getVip_card_image().getLevel3(), "3"));
            headFragments.add(VipHeadPicFg.newInstance(vipGradeInfo.getVip_card_image().getLevel2(), "2"));
            powerFragments.add(VipHeadPicFg.newInstance("android.resource://" + getPackageName() + "/" + R.drawable.vip3_power, "3"));
            powerFragments.add(VipHeadPicFg.newInstance("android.resource://" + getPackageName() + "/" + R.drawable.vip2_power, "2"));
            headAdapter = new MyHeadFgPagerAdapter(getSupportFragmentManager());
            vipHeadViewpager.setAdapter(headAdapter);
            pageIndicatorView.setAnimationType(AnimationType.WORM);
            pageIndicatorView.setCount(3);
            pageIndicatorView.setRadius(3);
            powerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
            vipPowerViewpager.setAdapter(powerAdapter);
        }

        // Selecting a head page moves the indicator selection to the same position.
        vipHeadViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndicatorView.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Every touch on the power pager asks its parent not to intercept; returning false still
        // lets the pager handle the event itself.
        vipPowerViewpager.setOnTouchListener(((v, event) -> disallowInterceptTouch(v, event)));
        // The start page and price follow the bought level first and the recommendation second.
        // Level "2" gives page 0 with the price of entry 5, a recommendation of "3" also gives
        // page 0, and anything else gives page 1. For example, level "1" with recommendation "2"
        // selects page 1 and shows the price of list entry 1.
        if ("2".equals(vipGradeInfo.getBought_vip_level())) {
            selectPage(0);
            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(5).getPrice()));
        } else if ("3".equals(vipGradeInfo.getVip_level_recommend())) {
            selectPage(0);
            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(5).getPrice()));
        } else {
            selectPage(1);
            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(1).getPrice()));
        }
    }


    private static boolean disallowInterceptTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Returns the head pager's own result, so the container reports the touch as consumed only
     * when the head pager consumes it.
     */
    private boolean dispatchHeadTouch(View v, MotionEvent ev) {
        return vipHeadViewpager.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and the click handlers through
        // VipUpGradeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the event bus would keep a reference to the destroyed activity
        // and keep delivering events to it.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload the grade info after a payment result arrived
        if (hasPaid) {
            PersonalPresenter.loadVipGradeAndCount(this, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent event) {
        // The dialog is shown only when not already visible, so repeated result events update its
        // type without opening it twice.
        hasPaid = true;
        paySuccessDialog.setPayType(event.getBackLevel());
        if (!paySuccessDialog.isShowing()) {
            paySuccessDialog.show();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // Events with any other getWhat value are ignored. The info text is parsed as a page
        // index, so "0" selects page 0, and non-numeric text throws NumberFormatException.
        if (event.getWhat().equals("vip_level")) {
            if (event.getInfo() == null) {
                return;
            }
            selectPage(Integer.parseInt(event.getInfo()));
        }
    }


    /**
     * The agreement button opens VipProActivity only once protocolUrl has arrived with the loaded
     * info.
     */
    @OnClick({R.id.rb_vip_aggre, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_vip_aggre:
                if (protocolUrl != null) {
                    VipProActivity.start(this, protocolUrl);
                }
                break;
            case R.id.btn_submit:
                submitPayment();
                break;
        }
    }

    @Override
    public void loadSuccessful(GetVipGradeAndCountInfoResponse result) {
        vipGradeInfo = result;
        // Clearing the listeners first stops a reload from stacking duplicate link and price
        // listeners on the pagers.
        vipPowerViewpager.clearOnPageChangeListeners();
        vipHeadViewpager.clearOnPageChangeListeners();
        setupPagers();
        linkViewPagers();
        bindPowerPageListener();

        tvName.setText(result.getNick_name());
        boughtVipLevel = result.getBought_vip_level();
        tvVipTime.setText(result.getVip_timeout());
        protocolUrl = result.getProtocol_url();


        if (ivComHead.getContext() != null) {
            Glide.with(this).load(result.getAvatar()).into(ivComHead);
        }
        if (ivComHead.getContext() != null) {
            Glide.with(this).load(result.getAvatar()).into(ivComHead);
        }

        // Levels "2" and "1" set the tip text and header background. "3" and null close the screen
        // after the pagers have already been built, and any other value leaves the tips unchanged.
        if ("3".equals(result.getBought_vip_level())) {
            finish();
        } else if ("2".equals(result.getBought_vip_level())) {
            tvTips.setText("您当前等级为:   黄金  账户安全等级:  安全");
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.vip_head_bg_gold_ic));
        } else if ("1".equals(result.getBought_vip_level())) {
            tvTips.setText("您当前等级为:   白银   账户安全等级:  安全");
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.vip_head_bg_ic));
        } else if (result.getBought_vip_level() == null) {
            finish();
        }
    }

    @Override
    public void loadFail(String msg) {
        // The failure message is handed on to LoadCallbacks.notifyLoadFail.
        LoadCallbacks.notifyLoadFail(this, msg);
    }

    /**
     * 权益的viewpager
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentStatePagerAdapter asks for pages on demand, and the position indexes
         * powerFragments directly.
         */
        @Override
        public Fragment getItem(int position) {
            return (Fragment) powerFragments.get(position);
        }

        @Override
        public int getCount() {
            return powerFragments.size();
        }
    }


    /**
     * head部分的viewpage
     */
    private class MyHeadFgPagerAdapter extends FragmentStatePagerAdapter {


        public MyHeadFgPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The position indexes headFragments directly, so its count must match the head pager's
         * pages.
         */
        @Override
        public Fragment getItem(int position) {
            return (Fragment) headFragments.get(position);
        }

        @Override
        public int getCount() {
            return headFragments.size();
        }
    }


    /**
     * Page adapter that builds one ImageView per drawable resource id in imageResIds.
     */
    public class ViewPagerAdater extends PagerAdapter {
        VipUpGradeActivity activity;
        private List imageResIds;
        private Context context;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return imageResIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView that shows the drawable whose resource id is stored at
            // this position, centred without scaling; destroyItem removes that same view.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageDrawable(activity.getResources().getDrawable((int) imageResIds.get(position)));
            container.addView(imageView);
            return imageView;
        }
    }

}
