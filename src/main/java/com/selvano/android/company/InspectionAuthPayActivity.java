/*
 * Screen for buying or renewing on-site inspection authorization. On start it registers on the
 * EventBus and requests the product offer. When the reply arrives, it keeps the reply in
 * openResponse and fills the form, price and membership text from it and from UserBiz. The pay
 * button checks the form and sends a WeChat or Alipay order request built from the fields and the
 * offer's product id. It then hands the reply to PersonalPresenter after setting static order
 * fields on WXPayEntryActivity. When the "inspection_pay_successful" event arrives, it opens
 * AuthStatusActivity with authType and the offer's age limit, then closes.
 */
package com.selvano.android.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.Route;
import com.selvano.android.company.bean.InspectionAuthAlipayRequest;
import com.selvano.android.company.bean.InspectionAuthOpenRequest;
import com.selvano.android.company.bean.InspectionAuthOpenResponse;
import com.selvano.android.company.bean.InspectionAuthPayWechatRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.personal.AuthStatusActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.PayWeiXinResponse;
import com.selvano.android.personal.bean.PayZhiHiBaoResponse;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.util.AppUtils;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.wxapi.WXPayEntryActivity;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionAuthPayActivity extends BaseBindActivity {

	/**
	 * Null until the offer request succeeds. The pay button, both payment requests and the success
	 * event all read it, so none of them can work before bindViewData has run.
	 */
	private InspectionAuthOpenResponse openResponse;
	@BindView(R.id.selvaNoTopTitleView)
	SelvaNoTopTitleView selvaNoTopTitleView;
	@BindView(R.id.tv_level_name)
	TextView tvLevelName;
	@BindView(R.id.tv_open_years)
	TextView tvOpenYears;
	@BindView(R.id.et_company_name)
	EditText etCompanyName;
	@BindView(R.id.et_person_in_charge)
	EditText etPersonInCharge;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.cb_wechat_pay)
	CheckBox cbWechatPay;
	@BindView(R.id.cb_ali_pay)
	CheckBox cbAliPay;
	@BindView(R.id.rl_no_vip_layout)
	RelativeLayout rlNoVipLayout;
	@BindView(R.id.tv_orginal_price)
	TextView tvOrginalPrice;
	@BindView(R.id.tv_vip_price_desc)
	TextView tvVipPriceDesc;
	@BindView(R.id.ll_company_info)
	LinearLayout llCompanyInfo;

	@Override
	public int getLayout() {
		return R.layout.activity_inspection_auth_pay_layout;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy. This keeps onEventMainThread receiving
		// events for the whole life of the screen.
		EventBus.getDefault().register(this);
		initData();
	}

	/**
	 * The two numeric ids are handled by the first two cases: one makes WeChat the only checked
	 * option, the other makes Alipay the only checked option.
	 */
	@OnClick({R.id.tv_go_to_open_vip, 2131298609, 2131298267, R.id.tv_inspection_pay_button})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case 2131298609:
				cbWechatPay.setChecked(true);
				cbAliPay.setChecked(false);
				break;
			case 2131298267:
				cbAliPay.setChecked(true);
				cbWechatPay.setChecked(false);
				break;
			case R.id.tv_go_to_open_vip:
				Route.Companion.getInstance().goToVipIntroduce(this);
				// Closes this screen after routing to the VIP introduction, so returning from
				// there does not land back on this form.
				finish();
				break;
			case R.id.tv_inspection_pay_button:
				// Ignores taps silently until the offer has loaded, because both payment requests
				// need its product id.
				if (openResponse == null) {
					return;
				}
				// Checks company name, then phone, then person in charge. Only the first empty
				// field is reported, and no request is sent.
				if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
					ToastUtil.showToast(this, "请输入公司名称");
					return;
				}
				if (TextUtils.isEmpty(etPhone.getText().toString())) {
					ToastUtil.showToast(this, "请输入联系电话");
					return;
				}
				if (TextUtils.isEmpty(etPersonInCharge.getText().toString())) {
					ToastUtil.showToast(this, "请输入业务负责人");
					return;
				}

				// Any state without WeChat checked falls through to Alipay, including neither box
				// being checked.
				if (cbWechatPay.isChecked()) {
					if (AppUtils.isWechatAvailable(this)) {
						payWithWechat();
					} else {
						ToastUtil.showMessage(this, "您未安装微信或未开启应用读取权限");
					}
				} else {
					// Alipay availability is judged only by whether this package name is
					// installed.
					if (AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone")) {
						payWithAlipay();
					} else {
						ToastUtil.showMessage(this, "您未安装支付宝或未开启应用读取权限");
					}
				}
				break;
		}
	}

	private void initData() {
		ServiceSender.sendWithContext(this, new InspectionAuthOpenRequest(), new IwjwRespListener<InspectionAuthOpenResponse>() {
			@Override
			public void onJsonSuccess(InspectionAuthOpenResponse inspectionAuthOpenResponse) {
				openResponse = inspectionAuthOpenResponse;
				bindViewData();
			}

			@Override
			public void onFailInfo(String s) {
				// On failure, openResponse stays null, so the pay button keeps doing nothing and
				// the view fields stay empty.
				super.onFailInfo(s);
			}
		});
	}

	private void payWithWechat() {
		InspectionAuthPayWechatRequest authPayWechatRequest = new InspectionAuthPayWechatRequest();
		authPayWechatRequest.setCompanyName(etCompanyName.getText().toString());
		authPayWechatRequest.setMobile(etPhone.getText().toString());
		authPayWechatRequest.setProductId(openResponse.getProductId());
		authPayWechatRequest.setUserName(etPersonInCharge.getText().toString());
		ServiceSender.sendWithContext(this, authPayWechatRequest, new IwjwRespListener<PayWeiXinResponse>() {
			@Override
			public void onJsonSuccess(PayWeiXinResponse payWeiXinResponse) {
				// These static fields are set before the WeChat request is launched, so the
				// payment result handling can read the order, app id and the "inspection" source
				// tag.
				WXPayEntryActivity.orderNo = payWeiXinResponse.getOrder_no();
				WXPayEntryActivity.appId = payWeiXinResponse.getApp_id();
				WXPayEntryActivity.source = "inspection";
				PersonalPresenter.sendWeiXinPayRequest(InspectionAuthPayActivity.this, payWeiXinResponse);
			}

			@Override
			public void onFailInfo(String s) {
				ToastUtil.showToast(InspectionAuthPayActivity.this, s);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Removes the loading overlay shown in onStart, whether the request succeeded or
				// failed.
				showContentView();
			}

			@Override
			public void onStart() {
				super.onStart();
				showLoadTranstView();
			}
		});
	}

	private void payWithAlipay() {
		InspectionAuthAlipayRequest authAlipayRequest = new InspectionAuthAlipayRequest();
		authAlipayRequest.setCompanyName(etCompanyName.getText().toString());
		authAlipayRequest.setMobile(etPhone.getText().toString());
		authAlipayRequest.setProductId(openResponse.getProductId());
		authAlipayRequest.setUserName(etPersonInCharge.getText().toString());
		ServiceSender.sendWithContext(this, authAlipayRequest, new IwjwRespListener<PayZhiHiBaoResponse>() {
			@Override
			public void onJsonSuccess(PayZhiHiBaoResponse payZhiHiBaoResponse) {
				// Alipay reuses WXPayEntryActivity's static orderNo and source fields but leaves
				// appId unchanged.
				WXPayEntryActivity.orderNo = payZhiHiBaoResponse.getOrder_no();
				WXPayEntryActivity.source = "inspection";
				PersonalPresenter.payWithAlipayAsync(InspectionAuthPayActivity.this, payZhiHiBaoResponse.getOrder_info_for_alipay());
			}

			@Override
			public void onFailInfo(String s) {
				ToastUtil.showToast(InspectionAuthPayActivity.this, s);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				showContentView();
			}

			@Override
			public void onStart() {
				super.onStart();
				showLoadTranstView();
			}
		});
	}

	private void bindViewData() {
		// Status "P" means renewal: authType becomes "xufei" and the company info block is hidden.
		// Any other status, null included, means first opening, with authType "kaitong".
		if ("P".equals(openResponse.getInspectionStatus())) {
			authType = "xufei";
			selvaNoTopTitleView.setTitleText("实地认证续费");
			llCompanyInfo.setVisibility(View.GONE);
		} else {
			authType = "kaitong";
			selvaNoTopTitleView.setTitleText("开通实地认证");
		}
		etCompanyName.setText(UserBiz.getCompany_name());
		// A company status of "P", in any letter case, locks the company name field to the value
		// taken from UserBiz.
		if ("P".equalsIgnoreCase(UserBiz.getCompany_status())) {
			etCompanyName.setEnabled(false);
		}

		tvOpenYears.setText(openResponse.getAge_limit());
		etPersonInCharge.setText(UserBiz.getNick_name());
		etPhone.setText(UserBiz.getMobile());
		tvPrice.setText("¥" + openResponse.getPriceDecimal());
		tvOrginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tvOrginalPrice.setText("原价¥" + openResponse.getOriginalPrice());

		// An empty, null or "0" VIP level counts as non-member: the struck-through original price
		// is hidden and the VIP upsell row is shown instead.
		if (TextUtils.isEmpty(UserBiz.getVip_levle()) || "0".equals(UserBiz.getVip_levle())) {
			tvLevelName.setText("非会员");
			tvOrginalPrice.setVisibility(View.GONE);
			rlNoVipLayout.setVisibility(View.VISIBLE);
			// The span covers the last vipPrice.length() characters. For a VIP price of "199", the
			// string has 14 prefix characters plus 3, so the colour runs from index 14 to 17 and
			// covers just the number.
			String stringPrcie = "开通任意会员后实地认证仅售¥" + openResponse.getVipPrice();
			Spannable priceSpanable = new SpannableString(stringPrcie);
			// highlight the trailing VIP price
			priceSpanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._00ae66)),
					stringPrcie.length() - openResponse.getVipPrice().length(), stringPrcie.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvVipPriceDesc.setText(priceSpanable);
		} else {
			tvOrginalPrice.setVisibility(View.VISIBLE);
			String levelName = null;
			// Level codes 1 to 4 and 9 or 10 map to names. Any other code leaves tvLevelName's
			// text unchanged, while the original price is still shown.
			switch (UserBiz.getVip_levle()) {
				case "1":
					levelName = "白银会员";
					break;
				case "2":
					levelName = "黄金会员";
					break;
				case "3":
					levelName = "钻石会员";
					break;
				case "4":
					levelName = "皇冠会员";
					break;
				case "9":
				case "10":
					levelName = "采购会员";
					break;
			}
			if (levelName != null) {
				tvLevelName.setText(levelName);
			}
			rlNoVipLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing when UserBiz.isLogin() is true. Otherwise the checks run in order. With no
	 * company number and no company, it goes to company creation. Without auth status "P", it
	 * shows the real-name dialog. A sub-account gets a toast. Only when every check passes does
	 * this activity start.
	 */
	public static void start(Context context) {
		if (!UserBiz.isLogin()) {
			if (TextUtils.isEmpty(UserBiz.getCompany_number()) && !UserBiz.getHas_company()) {
				CreateCompanyActivity.startSupplyCreateTransition(context, Boolean.TRUE);
			} else {
				if (!"P".equals(UserBiz.getAuth_status())) {
					PersonalAuthActivity.showRealNameDialog(context);
				} else {
					if (UserBiz.getIs_sub_user()) {
						ToastUtil.showToast(context, "您的账号属于子账号，购买需使用主账号");
					} else {
						context.startActivity(new Intent(context, InspectionAuthPayActivity.class));
					}
				}
			}
		}
	}

	/**
	 * Set only in bindViewData and passed to AuthStatusActivity on payment success, so it is null
	 * if that event arrives before the offer loads.
	 */
	private String authType;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Events events) {
		// Reacts only to this exact event string. Every other event is ignored.
		if (events.getWhat().equals("inspection_pay_successful")) {
			AuthStatusActivity.launch(this, null, authType, openResponse.getAge_limit());
			finish();
		}
	}
}
