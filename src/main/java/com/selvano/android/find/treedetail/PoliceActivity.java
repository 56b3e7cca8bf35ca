/*
 * Lets the user report a listing identified by the "sku" extra. init fills a single-choice
 * LabelsView with six reasons, maps the chosen label to a report code in selectedReport, and keeps
 * a character counter under the comment box. The submit button checks that a reason is chosen and
 * asks for confirmation, then submitReport sends a ReportRequest through ServiceSender. A
 * successful response reveals successTips and posts a "report_success" event on the default
 * EventBus, and tapping successTips closes the screen. selectedReport is the state shared by the
 * label listener, the confirm handler and the request builder.
 */
package com.selvano.android.find.treedetail;

import com.selvano.android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.ReportRequest;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PoliceActivity extends BaseBindActivity {

    @BindView(R.id.success_tips)
    TextView successTips;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.labels_tip_select)
    LabelsView labelsTipSelect;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_input_count_gg)
    TextView tvInputCountGg;


    /**
     * Codes sent as the report code. Index 4 is the code that needs a written comment, both in the
     * confirm handler and in submitReport.
     */
    private String[] reportCodes = new String[]{"report01", "report02", "report03", "report04", "report05", "report06"};
    private String selectedReport;
    private boolean commentRequired = false;
    /**
     * Raw list of SelectTapBean items. Its insertion order is the position order the selection
     * listener below maps to report codes.
     */
    private ArrayList labelList=new ArrayList();

    /**
     * Passes the listing's sku as the "sku" extra, which the confirm handler later reads back from
     * getIntent when submitting.
     */
    public static void start(Context mContext, String sku) {
        Intent intent = new Intent(mContext, PoliceActivity.class);
        intent.putExtra("sku", sku);
        mContext.startActivity(intent);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        labelList.add(new SelectTapBean("虚假库存",1));
        labelList.add(new SelectTapBean("虚假图片",2));
        labelList.add(new SelectTapBean("虚假定位",3));
        labelList.add(new SelectTapBean("电话有误",4));
        labelList.add(new SelectTapBean("频繁骚扰",5));
        labelList.add(new SelectTapBean("其他",6));

        // Each label shows its SelectTapBean's name. The report code is picked by the label's
        // position, not by the bean's data.
        labelsTipSelect.setLabels(labelList, (label, position, data) -> ((SelectTapBean) data).getName());
        // Single selection keeps at most one reason active, so selectedReport holds one label's
        // code or null.
        labelsTipSelect.setSelectType(LabelsView.SelectType.SINGLE);
        labelsTipSelect.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // A selection sets selectedReport; a deselect event clears it.
            if (isSelect) {

                // Positions 4 and 5 use the last two report codes in swapped order
                if (position == 0) {
                    selectedReport = reportCodes[0];
                } else if (position == 1) {
                    selectedReport = reportCodes[1];
                } else if (position == 2) {
                    selectedReport = reportCodes[2];

                } else if (position == 3) {
                    selectedReport = reportCodes[3];

                } else if (position == 4) {
                    selectedReport = reportCodes[5];

                } else if (position == 5) {
                    // Example: tapping the sixth label (position 5) stores reportCodes[4], the
                    // code that the confirm handler treats as needing a comment.
                    selectedReport = reportCodes[4];

                }else {
                    selectedReport = null;
                }

            } else {
                selectedReport = null;
            }

            // Selecting the sixth label adds a red asterisk to the comment heading to show that
            // text is required. Selecting any other label resets the heading to plain text.
            if (position == 5) {
                if (isSelect) {
                    StringBuilder str = new StringBuilder();
                    str.append("<font color='#ff6666'>")
                            .append("*")
                            .append("</font>")
                            .append("<font color='#333333'>")
                            .append("投诉说明")
                            .append("</font>");
                    tvTip.setText(Html.fromHtml(str.toString()));
                }

            } else {
                StringBuilder str = new StringBuilder();
                str.append("<font color='#333333'>")
                        .append("投诉说明")
                        .append("</font>");
                tvTip.setText(Html.fromHtml(str.toString()));
            }

        });


        successTips.setOnClickListener(this::onSuccessTipsClick);


        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvInputCountGg.setText(editable.length() + "/250");
            }
        });
    }

    /**
     * Bound to successTips, which becomes visible only after a successful report, so this closes
     * the screen once the report is done.
     */
    private void onSuccessTipsClick(View view) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_police_gg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btnSet click handler to the views of the layout.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btnSet)
    public void onViewClicked() {
        // Stops before the dialog when no reason is active, for example after the user deselected
        // the only chosen label.
        if (selectedReport == null || selectedReport.length() <= 0) {
            ToastUtil.show(this, "请选择投诉理由");
            return;
        }
        DialogBuilder.showConfirmDialog(this, "    确认举报该苗木？", "是", "否", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                // The "other" reason requires a comment
                if (selectedReport.equals(reportCodes[4])) {
                    // For that code, an empty comment box only shows a toast and nothing is sent.
                    // For every other code the text is passed along, but submitReport leaves it
                    // out of the request.
                    if (etComment.getText().toString() != null && etComment.getText().toString().length() > 0) {
                        submitReport(getIntent().getStringExtra("sku"), selectedReport, etComment.getText().toString());
                    } else {
                        ToastUtil.show(mContext, "选择其他,请输入内容");
                    }
                } else {
                    submitReport(getIntent().getStringExtra("sku"), selectedReport, etComment.getText().toString());
                }
            }

            @Override
            public void onNegativeClick() {

            }
        });

    }


    /**
     * The comment is attached only when it is non-empty and the code matches reportCodes[4],
     * ignoring case. Any other reason is sent with just the code and sku.
     */
    public void submitReport(String sku, String selectedReport, String editContent) {
        ReportRequest request = new ReportRequest();
        request.setReport_code(selectedReport);
        request.setSku_number(sku);
        
        if(!TextUtils.isEmpty(editContent) && selectedReport.equalsIgnoreCase(reportCodes[4])) {
        	 request.setReport_comment(editContent);
        }
        // onStart shows the loading overlay and onFinish restores the content view. A failure
        // shows the server's message in a long toast. A non-null response reveals successTips and
        // notifies subscribers with a "report_success" event.
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                Toast.makeText(PoliceActivity.this, info, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFinish() {
                showContentView();
            }

            @Override
            public void onJsonSuccess(Response object) {
                if (object != null) {
                    successTips.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new Events("report_success"));

                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }
        });
    }
}
