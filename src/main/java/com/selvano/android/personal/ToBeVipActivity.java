/*
 * Shows the VIP purchase page, where the user picks a level and a payment term and then pays. init
 * registers for events and requests the user's grade data. loadSuccessful then either hands users
 * who already bought a level to VipPowersShowActivity, or fills the profile header and builds the
 * sale-type group and both view pagers, in that order. The power pager's page index is the
 * selected level, and together with the sale type it picks one entry of the price list; that entry
 * gives both the price shown and the order id that submitOrder sends. onCreate and onNewIntent
 * handle goToVipPage links only while no user is logged in, and such a link can preselect a page
 * or hand off to VipUpGradeActivity.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.loginmanager.UserBiz;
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

public class ToBeVipActivity extends BaseBindActivity implements LoadData<GetVipGradeAndCountInfoResponse> {
    @BindView(R.id.iv_com_head)
    ImageView mIvComHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rb_1500)
    RadioButton rb1500New;
    @BindView(R.id.rb_2500)
    RadioButton rb2500New;
    @BindView(R.id.rg_sale_type)
    RadioGroup mRgSaleType;
    @BindView(R.id.rg_pay_way)
    RadioGroup mRgPayWay;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.vipPowersViewpager)
    ViewPager vipPowerViewpager;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.vipHeadsViewpager)
    ViewPager vipHeadViewpager;

    /**
     * Pages of the power pager, one VipHeadPicFg per level: index 0 is level 3, 1 is level 2 and 2
     * is level 1. The list is a raw List, so the adapter casts each entry.
     */
    private List powerFragments;
    /**
     * Card pages of the head pager, in the same level order as powerFragments, so index i means
     * the same level in both pagers.
     */
    private List headFragments;
    /**
     * 0 while rb_2500 is checked and 1 otherwise. It starts at 0, which matches the default check
     * made in initSaleTypeGroup before its listener is attached.
     */
    private int saleType;
    /**
     * Index of the shown power page, 0 to 2. With saleType it picks the price entry: for example,
     * page 1 reads list index 1 with saleType 0 and list index 0 with saleType 1.
     */
    private int selectedLevel;
    /**
     * Set only in loadSuccessful and null until then; the click and page handlers check it before
     * reading prices.
     */
    private GetVipGradeAndCountInfoResponse vipGradeInfo;
    private VipPaySuccessDialog paySuccessDialog;
    /**
     * Set when the activity was opened through a goToVipPage link; loadSuccessful then shows the
     * purchase page even if a level was already bought.
     */
    private boolean fromScheme = false;
    private MyFragmentPagerAdapter powerAdapter;
    private MyHeadFgPagerAdapter headAdapter;
    @BindView(R.id.llViewPager)
    RelativeLayout llViewPager;
    @BindView(R.id.llVipPayView)
    LinearLayout llVipPayView;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    public static void start(Context context) {
        Intent intent = new Intent(context, ToBeVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_to_be_vip;
    }


    /**
     * Outside a link, a non-null bought level sends the user to VipPowersShowActivity and returns
     * before any pager is built. The four init calls must follow the assignment of vipGradeInfo,
     * since each one reads it, and initPagers must run after both adapters are set.
     */
    @Override
    public void loadSuccessful(GetVipGradeAndCountInfoResponse data) {

        if (fromScheme) {//来自Scheme
            mTvName.setText(data.getNick_name());
            tvTips.setText("账户安全等级： " + "安全");
            if (mIvComHead.getContext() != null) {
                Glide.with(this)
                        .load(data.getAvatar())
                        .into(mIvComHead);
            }
            vipGradeInfo = data;
        } else {//不是来自Scheme
            if (data.getBought_vip_level() == null) {
                mTvName.setText(data.getNick_name());
                tvTips.setText("账户安全等级： " + "安全");
                if (mIvComHead.getContext() != null) {
                    Glide.with(this)
                            .load(data.getAvatar())
                            .into(mIvComHead);
                }
                vipGradeInfo = data;
            } else {
                startActivity(new Intent(ToBeVipActivity.this, VipPowersShowActivity.class));
                finish();
                return;
            }
        }
        initSaleTypeGroup();
        initPowerPager();
        initHeadPager();
        initPagers();

    }

    /**
     * Shows the error text as a toast. The page stays empty, and clicks are ignored because
     * vipGradeInfo remains null.
     */
    @Override
    public void loadFail(String dataException) {
        ToastUtil.show(this, dataException);
    }

    /**
     * The EventBus registration made here is undone in onDestroy. The dialog used by
     * onPayResultsEvent is created right after the load request.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        PersonalPresenter.loadVipGradeAndCount(this, this);
        initPaySuccessDialog();
    }

    /**
     * A link is handled only when the intent carries a URI with a scheme and no user is logged in.
     * Any other launch just binds the views and waits for the data load started in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null && !UserBiz.isLogin()) {
            if (uri != null) {
                if ("goToVipPage".equals(uri.getHost())) {
                    fromScheme = true;
                    String vipLevel = null, positionLevel = null;
                    if (uri.getQueryParameter("upgrade") != null) {
                        vipLevel = uri.getQueryParameter("upgrade");
                    }
                    if (uri.getQueryParameter("recommend_level") != null) {
                        positionLevel = uri.getQueryParameter("recommend_level");
                    }
                    // recommend_level on its own picks the power page: recommend_level=2 shows
                    // index 2, the level 1 page, and a non-numeric value makes parseInt throw. An
                    // upgrade value takes precedence, opens VipUpGradeActivity, posts the level as
                    // an Events message and closes this page.
                    if (vipLevel == null && positionLevel != null) {
                        showPowerPage(Integer.parseInt(positionLevel));
                    } else if (vipLevel != null) {
                        startActivity(new Intent(ToBeVipActivity.this, VipUpGradeActivity.class));
                        EventBus.getDefault().post(new Events("vip_level", vipLevel));
                        finish();
                    }
                }
            } else {
                EventBus.getDefault().post(new Events("this_is_a_message_of_scheme"));
                ToastUtil.show(this, "请先登录，再从新打开！");
            }
        }
    }

    /**
     * Receives every Events post on the main thread, including the last sticky one delivered at
     * registration, and ignores it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventpay(Events event) {

    }

    /**
     * Unregisters to match init, and dismisses a pay dialog that is still showing so it does not
     * outlive the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (paySuccessDialog != null && paySuccessDialog.isShowing()) {
            paySuccessDialog.dismiss();
        }
    }

    /**
     * Repeats the link handling from onCreate for a link delivered to an instance that is already
     * running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null && !UserBiz.isLogin()) {
            if (uri != null) {
                if ("goToVipPage".equals(uri.getHost())) {
                    fromScheme = true;
                    String vipLevel = null, positionLevel = null;
                    if (uri.getQueryParameter("upgrade") != null) {
                        vipLevel = uri.getQueryParameter("upgrade");
                    }
                    if (uri.getQueryParameter("recommend_level") != null) {
                        positionLevel = uri.getQueryParameter("recommend_level");
                    }
                    if (vipLevel == null && positionLevel != null) {
                        showPowerPage(Integer.parseInt(positionLevel));
                    } else if (vipLevel != null) {
                        startActivity(new Intent(ToBeVipActivity.this, VipUpGradeActivity.class));
                        EventBus.getDefault().post(new Events("vip_level", vipLevel));
                        finish();
                    }
                }
            } else {
                EventBus.getDefault().post(new Events("this_is_a_message_of_scheme"));
                ToastUtil.show(this, "请先登录，再从新打开！");
            }
        }
    }

    /**
     * Shows the pay-success dialog for the level reported in a pay result. A second result while
     * the dialog is open only updates its pay type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent event) {
        paySuccessDialog.setPayType(event.getBackLevel());
        if (!paySuccessDialog.isShowing()) {
            paySuccessDialog.show();
        }
    }

    /**
     * Both targets read the loaded data, so clicks made before a successful load, or after a
     * failed one, are dropped.
     */
    @OnClick({R.id.btn_apply, R.id.tv_protocol})
    public void onViewClicked(View view) {
        if (vipGradeInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_apply:
                submitOrder();
                break;
            case R.id.tv_protocol:
                VipProActivity.start(ToBeVipActivity.this, vipGradeInfo.getProtocol_url());
                break;
        }
    }

    /**
     * 初始化 Pager
     */

    private void initPagers() {
        // Each pager gets a BaseLinkPageChangeListener built with itself first and the other pager
        // second, one listener per direction.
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

        // Touches on the container are not split among its children, and every touch on the
        // container is forwarded to the head pager, so a swipe anywhere in the area moves the head
        // cards.
        llViewPager.setMotionEventSplittingEnabled(false);
        llViewPager.setOnTouchListener(this::onLayoutTouch);

        // Opens on the recommended level and shows its price for saleType 0, the type checked at
        // start. The fields are set here as well because setCurrentItem(0) on a pager already at 0
        // fires no onPageSelected. Any other recommendation leaves the price text unset.
        if ("3".equals(vipGradeInfo.getVip_level_recommend())) {
            showPowerPage(0);
            selectedLevel = 0;
            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(5).getPrice()));
        } else if ("2".equals(vipGradeInfo.getVip_level_recommend())) {

            showPowerPage(1);
            selectedLevel = 1;
            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(1).getPrice()));

        } else if ("1".equals(vipGradeInfo.getVip_level_recommend())) {
            showPowerPage(2);
            selectedLevel = 2;
            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(3).getPrice()));
        }
    }

    /**
     * Returns whether the head pager consumed the forwarded event, which the container reports as
     * its own handling.
     */
    private boolean onLayoutTouch(View view, MotionEvent event) {
        return vipHeadViewpager.dispatchTouchEvent(event);
    }

    private void initHeadPager() {

        headFragments = new ArrayList<>();
        // The levels' cards, page for page with the power pager.
        headFragments.add(VipHeadPicFg.newInstance(vipGradeInfo.getVip_card_image().getLevel3(), "3"));
        headFragments.add(VipHeadPicFg.newInstance(vipGradeInfo.getVip_card_image().getLevel2(), "2"));
        headFragments.add(VipHeadPicFg.newInstance(vipGradeInfo.getVip_card_image().getLevel1(), "1"));
        // With three pages and an offscreen limit of 3, the pager keeps every card page alive. The
        // indicator is sized to the same three pages and follows the selected head page.
        headAdapter = new MyHeadFgPagerAdapter(getSupportFragmentManager());
        vipHeadViewpager.setAdapter(headAdapter);
        vipHeadViewpager.setOffscreenPageLimit(3);

        pageIndicatorView.setAnimationType(AnimationType.WORM);
        pageIndicatorView.setCount(3);
        pageIndicatorView.setRadius(3);

        vipHeadViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                pageIndicatorView.setSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initSaleTypeGroup() {
        // rb_2500 is checked before the listener is attached, so no change callback runs and
        // saleType keeps its initial 0, which matches this button.
        mRgSaleType.check(R.id.rb_2500);
        mRgSaleType.setOnCheckedChangeListener(this::onSaleTypeChanged);

    }

    /**
     * 初始化权益pager
     */
    private void initPowerPager() {
        // Each power page is a VipHeadPicFg given an android.resource URI of a bundled drawable,
        // so the same fragment type loads these local images through Glide.
        powerFragments = new ArrayList<>();
        // One page a level, in the order of the price table: 钻石 (3), 黄金 (2), 白银 (1), each
        // showing its level's power table.
        powerFragments.add(VipHeadPicFg.newInstance("android.resource://" + getPackageName() + "/" + R.drawable.vip3_power, "3"));
        powerFragments.add(VipHeadPicFg.newInstance("android.resource://" + getPackageName() + "/" + R.drawable.vip2_power, "2"));
        powerFragments.add(VipHeadPicFg.newInstance("android.resource://" + getPackageName() + "/" + R.drawable.vip1_power, "1"));
        powerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vipPowerViewpager.setAdapter(powerAdapter);
        vipPowerViewpager.setOffscreenPageLimit(3);
        // A touch on this pager stops its ancestors, such as the scroll view, from intercepting,
        // so a horizontal swipe is not taken over by vertical scrolling.
        vipPowerViewpager.setOnTouchListener(this::onPowerPagerTouch);
        vipPowerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //阻止父布局拦截触摸事件
                vipPowerViewpager.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int i) {
                // Uses the same mapping as onSaleTypeChanged: saleType 0 reads list entries 5, 1
                // and 3 for pages 0, 1 and 2, and saleType 1 reads entries 4, 0 and 2. For
                // example, swiping to page 2 with saleType 1 shows the price of entry 2.
                selectedLevel = i;
                if (vipGradeInfo != null) {
                    if (saleType == 0) {
                        if (i == 0) {
                            selectedLevel = 0;
                            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(5).getPrice()));
                        } else if (i == 1) {
                            selectedLevel = 1;
                            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(1).getPrice()));
                        } else if (i == 2) {
                            selectedLevel = 2;
                            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(3).getPrice()));
                        }
                    } else if (saleType == 1) {
                        if (i == 0) {
                            selectedLevel = 0;
                            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(4).getPrice()));
                        } else if (i == 1) {
                            selectedLevel = 1;
                            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(0).getPrice()));
                        } else if (i == 2) {
                            selectedLevel = 2;
                            tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(2).getPrice()));
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Returns false so that the pager still handles the touch itself after the parent has been
     * told not to intercept.
     */
    private boolean onPowerPagerTouch(View view, MotionEvent event) {
        vipPowerViewpager.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Records the sale type and reprices the current page with the same index mapping as
     * onPageSelected. For example, on page 0 checking the other button moves the price from entry
     * 5 to entry 4.
     */
    private void onSaleTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_2500) {
            saleType = 0;
            if (vipGradeInfo != null) {
                if (selectedLevel == 0) {
                    tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(5).getPrice()));
                } else if (selectedLevel == 1) {
                    tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(1).getPrice()));
                } else if (selectedLevel == 2) {
                    tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(3).getPrice()));
                }
            }
        } else {
            saleType = 1;
            if (vipGradeInfo != null) {
                if (selectedLevel == 0) {
                    tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(4).getPrice()));
                } else if (selectedLevel == 1) {
                    tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(0).getPrice()));
                } else if (selectedLevel == 2) {
                    tvVipPrice.setText(String.format("¥%s", vipGradeInfo.getList().get(2).getPrice()));
                }
            }
        }
    }


    //提交订单
    private void submitOrder() {
        // This local saleType is 2 for rb_2500 and 1 otherwise, unlike the field's 0 and 1, and it
        // is read from the radio group rather than from the field.
        int saleType = mRgSaleType.getCheckedRadioButtonId() == R.id.rb_2500 ? 2 : 1;
        // Stays empty if selectedLevel is outside 0 to 2. For example, page 1 with rb_2500 checked
        // gives the id of list entry 1, the same entry whose price was shown.
        String vipLevelId = "";
        //按所选档位和付费方式取对应价目的 id
        if (selectedLevel == 0 && saleType == 2) {
            vipLevelId = Integer.toString(vipGradeInfo.getList().get(5).getId());
        } else if (selectedLevel == 0 && saleType == 1) {
            vipLevelId = Integer.toString(vipGradeInfo.getList().get(4).getId());
        } else if (selectedLevel == 1 && saleType == 2) {
            vipLevelId = Integer.toString(vipGradeInfo.getList().get(1).getId());
        } else if (selectedLevel == 1 && saleType == 1) {
            vipLevelId = Integer.toString(vipGradeInfo.getList().get(0).getId());
        } else if (selectedLevel == 2 && saleType == 2) {
            vipLevelId = Integer.toString(vipGradeInfo.getList().get(3).getId());
        } else if (selectedLevel == 2 && saleType == 1) {
            vipLevelId = Integer.toString(vipGradeInfo.getList().get(2).getId());
        }
        // Any choice other than rb_wx_pay, including no checked button, goes to payZhiHuBao.
        if (mRgPayWay.getCheckedRadioButtonId() == R.id.rb_wx_pay) {
            PersonalPresenter.payWeiXin(this, null, vipLevelId, "");
        } else {
            PersonalPresenter.payZhiHuBao(this, null, vipLevelId, "");
        }
    }

    /**
     * Once initPowerPager has added its listener, a change of page reaches onPageSelected, which
     * updates selectedLevel and the price.
     */
    private void showPowerPage(int position) {
        vipPowerViewpager.setCurrentItem(position);
    }

    /**
     * Serves the head cards from headFragments by index.
     */
    private class MyHeadFgPagerAdapter extends FragmentStatePagerAdapter {


        public MyHeadFgPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return headFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) headFragments.get(i);
        }

        /**
         * Does nothing when the pager releases a page, so the state adapter neither removes nor
         * saves that fragment. With three pages and an offscreen limit of 3, no page is released
         * during normal paging.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Serves the power pages from powerFragments, and unlike the head adapter keeps the default
     * handling when a page is released.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {


        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return powerFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) powerFragments.get(i);
        }
    }

    /**
     * Created once in init and reused for every pay result; onDestroy dismisses it.
     */
    private void initPaySuccessDialog() {
        paySuccessDialog = new VipPaySuccessDialog(this);
    }
}
