/*
 * Shows a guide step made of a mask pierced by a circle around a target, an arrow, a message and a
 * next button, all positioned from extras in the launching intent. On each resume initView
 * resolves the step id. showStep then reads that step's circle from the intent and calls
 * configureStep to set the arrow, text and direction fields, and createOverlay lays the views out
 * from those fields. Every shown step is recorded in preferences. Steps 3, 4 and 5 chain through
 * pendingId, each opened as a new instance by the next button, and each instance finishes itself
 * three seconds after init.
 */
package com.selvano.android.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.MaskPierceView;
import com.selvano.android.yunxin.Preferences;

public class NewFunctionTipV2Activity extends BaseBindActivity {
    /**
     * Step id the next button opens, where 0 means the button closes the screen. As an instance
     * field it starts at 0 in each new instance, which therefore takes its step from the intent.
     */
    private int pendingId = 0;
    /**
     * The circle centre and radius are read from intent extras in showStep, and configureStep
     * derives the arrow offsets from them.
     */
    private int centerX;
    private int centerY;
    private int radius;
    private int arrowImageRes;
    private int arrowOffsetY;
    private int arrowOffsetX;
    private String tipMessage;
    /**
     * Either "left" or "right". "left" places views by left margin from the parent's left edge;
     * "right" aligns them to the parent's right edge and uses the offsets as right margins.
     */
    private String direction = "left";
    private int textOffsetX;
    private int textOffsetY = -1;
    private int lastStep = -1;
    /**
     * True puts the text under the arrow and the button under the text; false stacks them upward
     * instead.
     */
    private boolean arrowBelow = true;
    private ImageView arrowView;
    private TextView tipText;
    /**
     * Static, filled in init from the display metrics, and read by configureStep and layoutArrow.
     */
    private static int screenWidth;
    private static int screenHeight;
    private ImageView nextButton;


    private void initView() {

        // Uses the intent's id unless an earlier pass on this instance left a pending id, which is
        // consumed here.
        int stepId = getIntent().getIntExtra("id", 0);
        if (0 != pendingId) {
            stepId = pendingId;
            pendingId = 0;
        }
        int currentStep;

        // Each case pairs a step id with the index used for the intent's circle extras: ids 1 to 3
        // read index 0, id 4 reads index 1, and id 5 reads index 2. Only ids 3 and 4 set a
        // follow-up, so the chain is 3, then 4, then 5; unknown ids close the screen.
        switch (stepId) {
            case 1:
                pendingId = 0;
                currentStep = 0;
                showStep(currentStep ,1);
                break;
            case 2:
                currentStep = 0;
                showStep(currentStep, 2);
                break;

            case 3:
                currentStep = 0;
                showStep(currentStep,3);
                pendingId = 4;
                break;

            case 4:
                currentStep = 1;
                showStep(currentStep, 4);
                pendingId = 5;
                break;

            case 5:
                currentStep = 2;
                showStep(currentStep, 5);
                pendingId = 0;
                break;

            default:
                finish();
                break;
        }
    }


    /**
     * With centerX 200 and centerY 400, step 1 puts the arrow 270 px from the left and 550 px from
     * the top, and the text and button 80 px from the left.
     */
    private void configureStep(int stepId) {
        switch (stepId) {
            case 1:
                arrowImageRes = R.mipmap.guide_arrow1;
                arrowOffsetX = this.centerX + 70;
                arrowOffsetY = centerY + 150;//距离原点的距离
                arrowBelow = true;
                direction = "left";
                tipMessage = "苗圃还是空的，赶紧点击进去登记苗木";
                textOffsetX = 80;
                textOffsetY = textOffsetX;
                break;
            case 2:
                arrowImageRes = R.mipmap.guide_arrow3;
                // Step 2 measures from the right: with screenWidth 1080 and centerX 900 the
                // arrow's right margin is 1080 - 900 - 90 = 90. The text and button sit 70 px from
                // the right edge, and arrowBelow false stacks arrow, text and button upward from
                // the bottom.
                arrowOffsetX = screenWidth - this.centerX - 90;
                arrowOffsetY = centerY - 150;
                arrowBelow = false;
                tipMessage = "点击添加苗木，填写苗木信息";
                direction = "right";
                textOffsetY = textOffsetX = arrowOffsetX - 20;
                break;
            case 3:
                arrowImageRes = R.mipmap.guide_arrow2;
                // Steps 3 and 5 use fixed horizontal margins rather than ones derived from
                // centerX.
                arrowOffsetX = 80;
                arrowOffsetY = centerY + 150;
                arrowBelow = true;
                direction = "left";
                tipMessage = "根据您的喜好选择以下排序：\n会员优先、关注优先、最近距离、最新发布";
                textOffsetX = arrowOffsetX;
                textOffsetY = textOffsetX;
                break;
            case 4:
                arrowImageRes = R.mipmap.guide_arrow2;
                arrowOffsetX = this.centerX - 120;
                arrowOffsetY = centerY + 150;
                arrowBelow = true;
                direction = "left";
                tipMessage = "点击“分类”\n可筛选出品种二级分类";
                textOffsetX = arrowOffsetX;
                textOffsetY = textOffsetX;
                break;
            case 5:
                arrowImageRes = R.mipmap.guide_arrow1;
                arrowOffsetX = 50;
                arrowOffsetY = centerY + 150;
                arrowBelow = true;
                tipMessage = "点击“筛选”\n可对品种进行高级筛选，搜索更精确";
                textOffsetX = 70;
                textOffsetY = textOffsetX;
                direction = "right";
                break;
            default:
                break;
        }

    }

    private void createOverlay() {
        MaskPierceView maskView = this.findViewById(R.id.mask_view);
        RelativeLayout rootLayout = findViewById(R.id.parent);
        // Removes the views of any earlier pass, so a repeated onResume does not stack tip
        // layouts.
        rootLayout.removeAllViews();
        // Passes this step's circle to the mask view; requestLayout makes it lay out again with
        // the new position.
        maskView.setPiercePosition(this.centerX, this.centerY, this.radius);
        maskView.requestLayout();
        View showTip = this.getLayoutInflater().inflate(R.layout.new_tip_view_layout, null);
        arrowView = showTip.findViewById(R.id.arrow);
        tipText = showTip.findViewById(R.id.tip_text);

        nextButton = showTip.findViewById(R.id.next_button);
        // All three params are set before the tip layout is added. The text and button use BELOW
        // and ABOVE rules that refer to the arrow and tip_text ids.
        this.layoutArrow();
        this.layoutText();
        this.layoutNextButton();

        rootLayout.addView(showTip);
    }

    public static void markShown(int id) {

        // Stores the formatted current time under a per-step key, such as "show_tip_v2_3" for step
        // 3.
        String timestamp = CommonUtil.formatDate(System.currentTimeMillis());
        String key = String.format("show_tip_v2_%d", id);
        Preferences.saveString(key, timestamp);
    }

    private void layoutArrow() {
        RelativeLayout.LayoutParams arrowParam  = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (this.direction.equalsIgnoreCase("left")) {
            arrowParam.leftMargin = this.arrowOffsetX;
            arrowParam.topMargin = this.arrowOffsetY;
        }else if (this.direction.equalsIgnoreCase("right")) {
            arrowParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            arrowParam.rightMargin = this.arrowOffsetX;
            if (arrowBelow) {
                arrowParam.topMargin = this.arrowOffsetY;
            } else {
                arrowParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
        arrowView.setLayoutParams(arrowParam);
        arrowView.setImageResource(arrowImageRes);
        // When the arrow is bottom-aligned, a bottom padding of screenHeight - arrowOffsetY lifts
        // its image so the image's lower edge sits arrowOffsetY from the top of a full-height
        // parent. With screenHeight 1920 and centerY 1700, arrowOffsetY is 1550 and the padding is
        // 370.
        if (!arrowBelow) {
            arrowView.setPadding(0,0,0, screenHeight - arrowOffsetY);
        }
    }

    private void layoutNextButton() {
        RelativeLayout.LayoutParams nextParam  = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (this.direction.equalsIgnoreCase("left")) {
            nextParam.leftMargin = this.textOffsetX;
        }else if (this.direction.equalsIgnoreCase("right")) {
            nextParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            nextParam.rightMargin = this.textOffsetX;
        }

        if (arrowBelow) {
            // The button sits 20 px below the text, or 20 px above it when the stack runs upward.
            nextParam.addRule(RelativeLayout.BELOW, R.id.tip_text);
            nextParam.topMargin = 20;
        } else {
            nextParam.addRule(RelativeLayout.ABOVE, R.id.tip_text);
            nextParam.bottomMargin = 20;
        }


        nextButton.setLayoutParams(nextParam);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (0 != pendingId) {
                    // A pending step opens as a new instance from a copy of this intent, so the
                    // circle extras for every index carry over and only the id changes. This
                    // instance stays open underneath.
                    Intent nextIntent = new Intent(NewFunctionTipV2Activity.this.getIntent());
                    nextIntent.putExtra("id", pendingId);
                    NewFunctionTipV2Activity.this.startActivity(nextIntent);

                } else {
                    NewFunctionTipV2Activity.this.finish();
                    NewFunctionTipV2Activity.this.overridePendingTransition(0, R.anim.anim_bottom_out);
                }
            }
        });
    }

    private void layoutText() {
        RelativeLayout.LayoutParams textParam  = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (this.direction.equalsIgnoreCase("left")) {
            // Every configured step sets textOffsetY equal to textOffsetX, so the text and the
            // next button share the same horizontal margin.
            textParam.leftMargin = this.textOffsetY;
        }else if (this.direction.equalsIgnoreCase("right")) {
            textParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textParam.rightMargin = this.textOffsetY;
        }

        if (arrowBelow) {
            textParam.addRule(RelativeLayout.BELOW, R.id.arrow);
            textParam.topMargin = 20;
        } else {
            textParam.addRule(RelativeLayout.ABOVE, R.id.arrow);
        }

        tipText.setLayoutParams(textParam);
        tipText.setText(tipMessage);
        if (!arrowBelow) {
            // With the ABOVE rule the text gets no margin, so 20 px of padding above and below
            // separates it from the arrow and the button.
            tipText.setPadding(0, 20,0, 20);
        }

    }

    private void showStep(int refStep, int currentStep) {
        try {
            // refStep selects the extras index and currentStep the step passed to configureStep;
            // missing extras read as 0.
            this.centerX = getIntent().getIntExtra("centerX" + refStep, 0);
            this.centerY = getIntent().getIntExtra("centerY" + refStep, 0);
            this.radius = getIntent().getIntExtra("radius" + refStep, 0);

            this.configureStep(currentStep);
            this.createOverlay();


        } catch (Exception e) {
            // A layout error is logged and skipped, and the step is still marked shown under the
            // intent's id.
            LogUtil.log("NewFunctionTipV2Activity-show", e.getMessage());
        }
        int tipId = getIntent().getIntExtra("id", 0);
        markShown(tipId);
    }


    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context,NewFunctionTipV2Activity.class);
        context.startActivity(intent);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        ButterKnife.bind(this);
        // The Handler posts to this thread's looper. Three seconds after init the screen finishes
        // with the slide-out animation, whether or not the next button was pressed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NewFunctionTipV2Activity.this.finish();
                NewFunctionTipV2Activity.this.overridePendingTransition(0, R.anim.anim_bottom_out);
            }
        },3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The step layout runs on every resume.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_function_tipv2;
    }
}
