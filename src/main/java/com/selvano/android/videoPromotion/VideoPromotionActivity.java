/*
 * Shows one promoted video in portrait with its seller's logo, name, membership badge, years in
 * business, traceability mark and certification mark, then plays the video. Callers open it
 * through launch, which puts each value into Intent extras under fixed keys that init reads back,
 * so a key renamed on one side must be renamed on the other. init fills the views once and calls
 * startPlayback. After that, onPause pauses the video, each onResume restarts it 300 ms later, and
 * onDestroy releases the shared player. The back and company rows are wired to onClickView.
 */
package com.selvano.android.videoPromotion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.mycommonbase.widget.video.PromotionControlPanel;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.widget.photo.GlideClient;

import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

/***
 * 视频推广
 */
public class VideoPromotionActivity extends BaseBindActivity {

    /**
     * These view fields are assigned and later cleared by VideoPromotionActivity_ViewBinding.
     */
    @BindView(R.id.videoView)
    VideoView videoView;   //视频播放view
    @BindView(R.id.iv_logo)
    ImageView ivLogo;   //苗商logo
    @BindView(R.id.tv_com_name)
    TextView tvComName; //公司名称
    @BindView(R.id.tv_vip)
    TextView tvVip;     //会员
    @BindView(R.id.tv_years)
    TextView tvYears;   //经营年限
    @BindView(R.id.tv_sdrz)
    TextView tvSDRZ;    //苗木溯源
    @BindView(R.id.tv_com_auth)
    TextView tvComAuth; //企业认证
    @BindView(R.id.tv_title)
    TextView tvTitle;   //标题
    @BindView(R.id.tv_price)
    TextView tvPrice;   //价格


    private int advVideoId;  //视频id
    private String videoUrl; //视频地址
    private String videoTitle; //视频标题
    private String videoPrice; //视频价格
    private String companyAgeLimit; //经营年限
    private String vipAgeLimit; //会员等级年限
    private String inspectionAuth; //企业溯源认证状态
    private boolean companyAuth; //是否认证
    private String vipLevel; //会员等级，空或0为非会员
    private String companyName; //公司名称
    private String companyLogo; //公司logo
    private String companyId;   //公司id

    @Override
    public int getLayout() {
        return R.layout.activity_video_promotion;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each key here matches the one launch writes. getStringExtra returns null for an absent
        // key, while the int and boolean reads fall back to 0 and false.
        advVideoId = getIntent().getIntExtra("adv_video_id", 0);
        videoUrl = getIntent().getStringExtra("adv_video_url");
        videoTitle = getIntent().getStringExtra("adv_video_title");
        videoPrice = getIntent().getStringExtra("adv_video_price");
        companyAgeLimit = getIntent().getStringExtra("company_age_limit");
        vipAgeLimit = getIntent().getStringExtra("vip_age_limit");
        inspectionAuth = getIntent().getStringExtra("inspection_auth");
        companyId = getIntent().getStringExtra("company_id");
        vipLevel = getIntent().getStringExtra("vip_level");
        companyLogo = getIntent().getStringExtra("company_logo");
        companyName = getIntent().getStringExtra("company_name");
        companyAuth = getIntent().getBooleanExtra("company_auth", false);

        //显示Logo
        GlideClient.loadImage(ivLogo, companyLogo, R.drawable.guide, 4);
        //显示苗商名称
        tvComName.setText(companyName);
        //商品名称
        tvTitle.setText(videoTitle);
        //显示会员信息
        if (!TextUtils.isEmpty(vipLevel) && !("0").equals(vipLevel)) {
            // Reached only when vipLevel is non-empty and not "0". Levels 1 to 4, 9 and 10 each
            // set a label made of the level name, vipAgeLimit and "年", plus a matching background.
            // For example, level "2" with vipAgeLimit "3" shows 黄金3年. Any other value keeps the
            // badge visible with the layout's own text and background.
            tvVip.setVisibility(View.VISIBLE);
            switch (vipLevel) {
                case "1":  //白银
                    tvVip.setText("白银" + vipAgeLimit + "年");
                    tvVip.setBackgroundResource(R.drawable.bg_video_vip_silver);
                    break;
                case "2":  //黄金
                    tvVip.setText("黄金" + vipAgeLimit + "年");
                    tvVip.setBackgroundResource(R.drawable.bg_video_vip_gold);
                    break;
                case "3":  //钻石
                    tvVip.setText("钻石" + vipAgeLimit + "年");
                    tvVip.setBackgroundResource(R.drawable.bg_video_vip_diamond);
                    break;
                case "4":  //皇冠
                    tvVip.setText("皇冠" + vipAgeLimit + "年");
                    tvVip.setBackgroundResource(R.drawable.bg_video_vip_crown);
                    break;
                // Levels 9 and 10 share one label and one background.
                case "9":  //采购
                case "10":  //采购
                    tvVip.setText("采购" + vipAgeLimit + "年");
                    tvVip.setBackgroundResource(R.drawable.bg_video_vip_buy);
                    break;
            }
        } else {
            //非会员
            tvVip.setVisibility(View.GONE);
        }
        //经营年限
        if (!TextUtils.isEmpty(companyAgeLimit)) {
            tvYears.setVisibility(View.VISIBLE);
            // companyAgeLimit is shown exactly as passed, with no unit added, unlike the
            // membership label.
            tvYears.setText(companyAgeLimit);
        } else {
            tvYears.setVisibility(View.GONE);
        }
        //苗木溯源
        if ("P".equals(inspectionAuth)) {
            tvSDRZ.setVisibility(View.VISIBLE);
        } else {
            // Null, or any value other than exactly "P", hides the traceability mark. Calling
            // equals on the literal keeps a null inspectionAuth from throwing.
            tvSDRZ.setVisibility(View.GONE);
        }
        //公司认证信息
        if (companyAuth) {
            tvComAuth.setVisibility(View.VISIBLE);
        } else {
            tvComAuth.setVisibility(View.GONE);
        }
        //开启播放
        startPlayback();
    }

    //开始播放
    private void startPlayback() {
        // On each call a new control panel is attached before setUp and start.
        PromotionControlPanel controlPanel = new PromotionControlPanel(this);
        videoView.setControlPanel(controlPanel);
        videoView.setUp(videoUrl);
        videoView.start();
        // Runs after start and unbinds the orientation manager of the shared MediaPlayerManager
        // singleton, while init has already fixed the screen to portrait.
        MediaPlayerManager.instance().unbindOrientationManager();
    }

    /**
     * The parameter order differs from the order of the extras, since companyId comes before
     * inspectionAuth. Positional callers such as VideoPromotionManagerFg must follow this
     * signature exactly.
     */
    public static void launch(Context context, int adVideoId, String videoUrl, String videoTitle
            , String videoPrice, String companyAgeLimit, String vipAgeLimit, String companyId
            , String inspectionAuth, boolean companyAuth, String vipLevel, String companyName, String companyLogo) {
        Intent intent = new Intent(context, VideoPromotionActivity.class);
        intent.putExtra("adv_video_id", adVideoId);
        intent.putExtra("adv_video_url", videoUrl);
        intent.putExtra("adv_video_title", videoTitle);
        intent.putExtra("adv_video_price", videoPrice);
        intent.putExtra("company_age_limit", companyAgeLimit);
        intent.putExtra("vip_age_limit", vipAgeLimit);
        intent.putExtra("company_id", companyId);
        intent.putExtra("inspection_auth", inspectionAuth);
        intent.putExtra("company_auth", companyAuth);
        intent.putExtra("vip_level", vipLevel);
        intent.putExtra("company_name", companyName);
        intent.putExtra("company_logo", companyLogo);
        context.startActivity(intent);
    }

    /**
     * Both rows share one handler switched on view id. The company row passes companyId, which is
     * null if that extra was absent, to CompanyNewActivity.
     */
    @OnClick({R.id.ll_back, R.id.ll_company})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:  //返回
                finish();
                break;
            case R.id.ll_company:  //点击进入公司
                CompanyNewActivity.startCompanyActivity(this, companyId, false, "qinghuo", "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; then the singleton releases the player and the view tied to
        // this activity.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Pauses only when the shared manager reports that playback is in progress.
            if (MediaPlayerManager.instance().isPlaying()) {
                videoView.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after a pause, so start is also requested when playback
        // is already running. The call is posted to videoView and runs 300 ms later.
        if (videoView != null) {
            //延迟重新开始播放
            videoView.postDelayed(() -> restartVideo(), 300);
        }
    }

    private void restartVideo() {
        videoView.start();
    }
}
