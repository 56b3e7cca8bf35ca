/*
 * Collects feedback text and a contact phone, and submits them through ServiceSender. The text
 * field's length is written to a counter after each edit. The phone comes from the "phoneNum"
 * extra set by start(), or from a phone field shown only for the sentinel value. A successful
 * submit shows a toast and finishes the activity; a failure shows the returned message and the
 * screen stays open.
 */
package com.selvano.android.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.SuggestRequest;
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.http.Response;

public class SuggestActivity extends BaseBindActivity {




    @BindView(R.id.title)
    SelvaNoTopTitleView mTitle;
    @BindView(R.id.ed_info)
    EditText mEdInfo;
    @BindView(R.id.ed_phone)
    EditText mEdPhone;

    @BindView(R.id.tv_tot)
    TextView mTvTot;

    @BindView(R.id.sv_lay)
    ScrollView mSvLay;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Read from the intent in init; it is null if the activity was started without start().
     */
    private String phoneNum;

    /**
     * After every edit, writes the current text length into mTvTot through a format string
     * resource. Example: with 12 characters typed, 12 is passed into the format.
     */
    private void watchTextLength(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvTot.setText(String.format(getString(2131886895),s.length()));
            }
        });
    }

    /**
     * Entry point that sets the "phoneNum" extra init reads.
     */
    public static void start(Context context,String phoneNum){
        Intent intent = new Intent(context,SuggestActivity.class);
        intent.putExtra("phoneNum",phoneNum);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        phoneNum = getIntent().getStringExtra("phoneNum");
        mTitle.setTitleText("反馈");
        // The right icon opens a popup with a fixed hotline number and the title "complaint and
        // feedback hotline".
        mTitle.setRightIcon(R.drawable.icon_feeback_call,46,44, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CutomerDataResponse customerDataResponse = new CutomerDataResponse();
                customerDataResponse.setMobile("400-000-0000");
                customerDataResponse.setTopTitle("投诉反馈热线");
                AnyLayerDia.getInstance().showCustomerDataPopup(SuggestActivity.this,customerDataResponse);
            }
        });
        watchTextLength(mEdInfo);

        // "10086" marks a caller without a known phone number, so ask for one
        if ("10086".equals(phoneNum)){
            tvTip.setVisibility(View.VISIBLE);
            mEdPhone.setVisibility(View.VISIBLE);
        }else {
            tvTip.setVisibility(View.GONE);
            mEdPhone.setVisibility(View.GONE);
        }


        mEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()==11){
                    phoneValid = true;
                }
            }
        });
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(SuggestActivity.this);

    }





    private String contactPhone;
    private boolean phoneValid = false;
    /**
     * Chooses the contact phone first, then requires only non-empty content. Example: if phoneNum
     * is the sentinel and the phone field is empty, "" is sent as the contact.
     */
    @OnClick(2131296710)
    public void onViewClicked() {
        final String content = mEdInfo.getText().toString();
        if ("10086".equals(phoneNum)){
            contactPhone = mEdPhone.getText().toString();
        }else {
            contactPhone = phoneNum;
        }
        // Empty content returns without a toast or a request.
        if (TextUtils.isEmpty(content)){
            return;
        }

        submitSuggest(new SuggestRequest(content,contactPhone));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_suggest;
    }


    public void submitSuggest(SuggestRequest request){
        // The request is tied to this activity. onFailInfo runs the base handling before showing
        // the message.
        ServiceSender.sendWithContext(SuggestActivity.this, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(SuggestActivity.this,info);
            }

            @Override
            public void onJsonSuccess(Response responseData) {
                ToastUtil.show(SuggestActivity.this,"提交成功");
                // Finishes only on success, so typed content is kept for another try after a
                // failure.
                SuggestActivity.this.finish();
            }
        });
    }
}
