/*
 * Sign-up screen for the program. On init it posts a request for registration info, and a reply
 * with logic code 200 fills the field-inspection status section, a required-materials list and
 * three prefilled form fields. The submit button validates the agreement box, company name,
 * contact name and mobile number, then posts an apply request and goes to the main activity on
 * code 200. Two links open web pages, and when the app host contains t2 they use a test host
 * instead.
 */
package com.selvano.android.find.treedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.R;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.find.treedetail.adapter.FieldAuthDataAdapter;
import com.selvano.android.find.treedetail.bean.ZhenMiaoSignResponse;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

public class ZhenMiaoYuanSignUpActivity extends BaseBindActivity {

  @BindView(R.id.topTitleView)
  SelvaNoTopTitleView topTitleView;
  @BindView(R.id.tvStatus)
  TextView tvStatus;

  @BindView(R.id.tvExpiredDate)
  TextView tvExpiredDate;
  @BindView(R.id.flExpiredDate)
  FrameLayout flExpiredDate;//实地认证

  @BindView(R.id.tvFieldAuthTips)
  TextView tvFieldAuthTips;
  @BindView(R.id.rvAuthFieldNeedData)
  RecyclerView rvAuthFieldNeedData;//实地认证需要的资料
  @BindView(R.id.tvAttention)
  TextView tvAttention;

  @BindView(R.id.etComName)
  EditText etComName;

  @BindView(R.id.etPersonalName)
  EditText etPersonalName;

  @BindView(R.id.etContactTel)
  EditText etContactTel;

  @BindView(R.id.tvTips)
  View tvTips;

  @BindView(R.id.cbAgree)
  CheckBox cbAgree;

  @BindView(R.id.sv)
  ScrollView sv;

  /**
   * Null until the info request returns code 200; initView reads it without a null check, so it
   * must only run from onSignInfoResult.
   */
  private ZhenMiaoSignResponse signResponse;

  /**
   * Created only in the not-verified branch of initView; stays null when the field inspection
   * status is P.
   */
  private FieldAuthDataAdapter adapter;

  /**
   * The request carries no parameters; its reply is parsed as ZhenMiaoSignResponse and handed to
   * onSignInfoResult.
   */
  private void initData() {
    McRequest request=
        new McRequest("/uapi/realSeedling/information_for_registration.htm",
            RequestMethod.POST, ZhenMiaoSignResponse.class);

    CallServer.getInstance().request(request, false, result -> onSignInfoResult(result));
  }

  private void initView(){
    // Compared case-insensitively to P; any other value, including null, takes the not-verified
    // branch.
    if ("P".equalsIgnoreCase(signResponse.getCompany_inspection_auth_status())){
      flExpiredDate.setVisibility(View.VISIBLE);
      tvAttention.setVisibility(View.GONE);
      rvAuthFieldNeedData.setVisibility(View.GONE);
      tvStatus.setText("已认证");
      tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_00BD66));
      tvFieldAuthTips.setText("温馨提示：如果实地认证过期，会导致您开通真苗源后，无法享用真苗源的各项权益，请确保实地认证在有效期内。");
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append("剩余");
      stringBuilder.append(String.valueOf(signResponse.getExpired_date()));
      stringBuilder.append("天");
      // The span starts at index 2, right after the two-character prefix, and spans the day
      // count's digits: for expired_date 15 the text is 剩余15天 and only indexes 2 to 4 (end
      // exclusive), the digits 15, are colored.
      stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color._00ae66)), 2, 2+String.valueOf(signResponse.getExpired_date()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      tvExpiredDate.setText(stringBuilder);

    }else {
      flExpiredDate.setVisibility(View.GONE);
      tvAttention.setVisibility(View.VISIBLE);
      rvAuthFieldNeedData.setVisibility(View.VISIBLE);
      tvStatus.setText("未认证");
      tvStatus.setTextColor(ContextCompat.getColor(this,R.color._f25c5c));
      tvFieldAuthTips.setText("成为真苗源合作伙伴商家必须先通过实地认证，如需预约实地认证服务，请提前准备以下资料，7个工作日内绿野将有专属客服联系您。");
      rvAuthFieldNeedData.setLayoutManager(new LinearLayoutManager(this));
      adapter = new FieldAuthDataAdapter();
      rvAuthFieldNeedData.setAdapter(adapter);
      adapter.setNewData(signResponse.getVoList());
    }
    // When company auth status is P the company name field can no longer take focus, so the
    // prefilled name can't be edited; the other two fields stay editable.
    if("P".equalsIgnoreCase(signResponse.getCompany_auth_status())){
      etComName.setFocusable(false);
      etComName.setFocusableInTouchMode(false);
    }
    etComName.setText(signResponse.getCompany_name());
    etPersonalName.setText(signResponse.getContact_name());
    etContactTel.setText(signResponse.getContact_phone());
  }

  /**
   * Any logic code other than 200 is ignored without a message, leaving the form empty and
   * signResponse null.
   */
  private void onSignInfoResult(Result result){
    if (result.getLogicCode()==200){
      signResponse= (ZhenMiaoSignResponse) result.get();
      initView();
    }
  }

  @Override
  public void init(Bundle savedInstanceState) {

    SoftHideKeyBoardUtil.assistActivity(this);
    initData();
  }


  @OnClick({R.id.btn_back,R.id.tv_check_condition,R.id.tv_check_example})
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.btn_back:
        // Checks run in order: agreement, company name, contact name, phone; the first failure
        // shows its message and returns, so each tap shows at most one message.
        if(!cbAgree.isChecked()){
          ToastUtil.showMessage(this,"请勾选同意服务协议");
          return;
        }
        String comName=etComName.getText().toString();
        String personalName=etPersonalName.getText().toString();
        String contactTel=etContactTel.getText().toString();
        if(TextUtils.isEmpty(comName)){
          ToastUtil.showTip(this,"填写公司名称");
          return;
        }
        if(TextUtils.isEmpty(personalName)){
          ToastUtil.showTip(this,"填写负责人");
          return;
        }
        // The phone must be non-empty and pass PhoneUtil.isMobileNumber, else the phone prompt is
        // shown; login_phone is taken from UserBiz, not from the form.
        if(!TextUtils.isEmpty(contactTel)&&PhoneUtil.isMobileNumber(contactTel)){
          McRequest request=
              new McRequest("/uapi/realSeedling/apply.htm",
                  RequestMethod.POST, Response.class);

          request.set("company_name",comName);
          request.set("contact_name",personalName);
          request.set("contact_phone",contactTel);
          request.set("login_phone", UserBiz.getMobile());

          CallServer.getInstance().request(request, false, result -> onApplyResult(result));
        }else {
          ToastUtil.showTip(this,"正确填写电话号码");
        }
        break;
      case R.id.tv_check_condition:
        String url="https://mobi.nursery.example/GuaranteeAgreement";
        // A plain substring check: any host containing t2 switches to the test page.
        if(MiaoLibApplication.getInstance().getHost().contains("t2")){
          url="http://tmobi.nursery.example/GuaranteeAgreement";
        }
        CommonWebViewActivity.startWithUrl(this,"绿野看苗保障服务协议-供应商版",url);
        break;
      case R.id.tv_check_example:
        String url2="https://mobi.nursery.example/GuaranteeRuleDetail";
        if(MiaoLibApplication.getInstance().getHost().contains("t2")){
          url2="http://tmobi.nursery.example/GuaranteeRuleDetail";
        }
        CommonWebViewActivity.startWithUrl(this,"绿野看苗保障服务-详细规则",url2);
        break;
    }
  }

  /**
   * Does nothing when UserBiz.isLogin() returns true. Otherwise an empty company number with no
   * company flag opens company creation instead; any other case opens this screen.
   */
  public static void start(Context context){
    if (!UserBiz.isLogin()) {
      if(TextUtils.isEmpty(UserBiz.getCompany_number())&&!UserBiz.getHas_company()){
        CreateCompanyActivity.startSupplyCreateTransition(context,true);
      }else {
        context.startActivity(new Intent(context,ZhenMiaoYuanSignUpActivity.class));
      }
    }

  }

  /**
   * The server message is shown whether or not the apply succeeded; only code 200 leaves for the
   * main activity.
   */
  private void onApplyResult(Result result){
    ToastUtil.showMessage(this,result.getMessage());
    if(result.getLogicCode()==200){
      AppManager.getAppManager().goMainActivity();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_zhenmiaoyuan_signup;
  }
}
