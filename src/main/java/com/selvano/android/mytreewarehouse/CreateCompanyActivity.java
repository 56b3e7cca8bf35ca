/*
 * Runs a two-step set-up screen that registers either a nursery supplier (when no "type" extra is
 * given) or a purchaser ("personal" or "company"). Step 1 collects a name and a city and hands the
 * name to the presenter for checking. Step 2 collects either nursery name, area, district and
 * contacts, or industry, staff size, department and job title, and `submit` sends them through the
 * presenter. City, town and job choices come back as EventBus events, while the map address and
 * the edited contact list return through `onActivityResult`. A one-second polling handler keeps
 * the submit button's enabled state in sync with these inputs, and `showSuccessInfo` sets the
 * `companySaved` flag that the exit paths read.
 */
package com.selvano.android.mytreewarehouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.DistrictListActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.bean.CityBean;
import com.selvano.android.citylist.bean.ProvinceBean;
import com.selvano.android.citylist.bean.TownsCountyBean;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.citylist.event.SelectTownFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.login.event.LocationEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.AddContactsRecyAdapter;
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.IndustryAndStaffResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.mytreewarehouse.map.WareHouseAct;
import com.selvano.android.mytreewarehouse.presenter.FastPublish01Presenter;
import com.selvano.android.personal.ModifyWorkActivity;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCompanyActivity extends BaseBindActivity {

    @BindView(R.id.rl_function_1)
    View rl_function_1;
    @BindView(R.id.rl_function_2)
    View rl_function_2;
    @BindView(R.id.rl_function_3)
    View rl_function_3;
    @BindView(R.id.tv_function_1)
    TextView tv_function_1;
    @BindView(R.id.tv_function_1_intro)
    TextView tv_function_1_intro;
    @BindView(R.id.tv_function_2)
    TextView tv_function_2;
    @BindView(R.id.tv_function_2_intro)
    TextView tv_function_2_intro;
    @BindView(R.id.tv_function_3)
    TextView tv_function_3;
    @BindView(R.id.tv_function_3_intro)
    TextView tv_function_3_intro;
    @BindView(R.id.tv_tips_info)
    TextView tv_tips_info;
    @BindView(R.id.iv_tips_card)
    ImageView iv_tips_card;
    @BindView(R.id.tv_succ_info)
    TextView tv_succ_info;

    @BindView(R.id.companyRow)
    LinearLayout companyRow;
    @BindView(R.id.et_company_name_036a)
    EditText etCompanyName;
    @BindView(R.id.et_com_job)
    TextView etComJob;
    @BindView(R.id.tv_com_peopleTot)
    TextView tvComPeopleTot;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvLocationBelow)
    TextView tvLocationBelow;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_com_location)
    TextView tvComLocation;
    @BindView(R.id.error_area_tips)
    View error_area_tips;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.et_com_class)
    EditText etComClass;
    @BindView(R.id.et_miao_pu_name)
    EditText etMiaoPuName;
    @BindView(R.id.et_miao_pu_area)
    EditText etMiaoPuArea;
    @BindView(R.id.comname_error_tips)
    View comname_error_tips;
    @BindView(R.id.fl_mp_name_error_tips)
    View fl_mp_name_error_tips;
    @BindView(R.id.max_area_tips)
    TextView maxAreaTips;

    @BindView(R.id.btn_next)
    View btnNext;

    @BindView(R.id.ll_step_1)
    View ll_step_1;
    @BindView(R.id.ll_step_2)
    View ll_step_2;
    @BindView(R.id.ll_miaopu)
    View ll_miaopu;
    @BindView(R.id.ll_job)
    View ll_job;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.tv_title_tips)
    TextView tvTitleTips;
    @BindView(R.id.tv_com_name_title)
    TextView tv_com_name_title;
    @BindView(R.id.tv_com_loc_title)
    TextView tv_com_loc_title;

    @BindView(R.id.top_title)
    SelvaNoTopTitleView mTopTitleView;

    private FastPublish01Presenter presenter;

    /**
     * Start at zero and are overwritten in `init` from the shared location helper or a fixed
     * fallback pair, then by the map result and by `LocationEvent`. `submit` sends whatever values
     * they hold last.
     */
    private double longitude = 0d, latitude = 0d;
    /**
     * `cityId` is the step-1 company city, sent as `city_area_number`. `provinceId` is only filled
     * from preferences.
     */
    private String cityId, provinceId;
    /**
     * Step-2 nursery city. It is prefilled from the saved preference city, changed by a step-2
     * city event or a map match, and must be non-empty before a town can be picked.
     */
    private String cityRegionId = "";
    /**
     * Step-2 district id. An empty value disables submit in the nursery flow, and it is cleared
     * whenever the step-2 city changes.
     */
    private String countyRegionId = "";

    /**
     * Upper bound in mu for the nursery area; the area watcher compares the parsed input against
     * it and formats it into the warning text.
     */
    private int maxArea = 10000;
    private AddContactsRecyAdapter contactAdapter;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null or empty selects the nursery-supplier flow; "personal" and "company" select the
     * purchaser flows. It is read from the launching intent in `init` and branches nearly every UI
     * and submit decision.
     */
    private String type = "";
    @BindView(R.id.recy_contacts)
    RecyclerView recyContacts;
    public String publishedId;
    public String companyId;
    /**
     * Set only by `showSuccessInfo`; `exitPage` and `onBackPressed` post the "goToGuanMiaoPage"
     * event only when it is true.
     */
    private boolean companySaved;
    /**
     * Cached industry and staff-size lists, fetched lazily on the first picker request and reused
     * for later requests.
     */
    private IndustryAndStaffResponse industryResponse;

    /**
     * Current visible step (1 or 2), kept by `showStep`. The city event uses it to decide whether
     * a chosen city fills the company location or the nursery location.
     */
    private int step = 1;

    // 每秒刷新一次提交按钮状态
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 re-posts itself with a 1000 ms delay, so a single `sendEmptyMessage(0)` in
            // `init` starts an endless loop. `onDestroy` removes the pending message, which stops
            // it.
            if (msg.what == 0) {
                updateSubmitButton();
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Counts every digit anywhere in the string, not only consecutive runs. For example, "abc
     * 123-4567-8901" reduces to "12345678901", which has 11 digits and returns true. Both the
     * company-name watcher and `onNextClick` use it to reject number-like names.
     */
    public static boolean hasMoreThanTenDigits(String input) {
        // 使用正则表达式去掉所有非数字字符
        String digits = "[^0-9]";
        String numbersOnly = Pattern.compile(digits).matcher(input.trim()).replaceAll("");

        // 检查数字串的长度是否超过10
        return numbersOnly.length() > 10;
    }


    /**
     * Walks contacts in order and stops at the first invalid one, optionally toasting its 1-based
     * index. A name must be non-empty and a phone value must have at least 11 characters. An empty
     * list returns false because `valid` is only set after a contact passes. The poller calls it
     * with show=false, so no toast appears while polling.
     */
    private boolean checkContactsValid(boolean show) {
        boolean valid = false;
        for (int i = 0; i < contactAdapter.getData().size(); i++) {
            if (contactAdapter.getData().get(i).getName() == null|| contactAdapter.getData().get(i).getName().length()<1) {
                if (show) {
                    ToastUtil.showText(this, "联系人" + (i + 1) + "姓名不能为空");

                }
                return false;
            }else if(contactAdapter.getData().get(i).getValue() == null|| contactAdapter.getData().get(i).getValue().length()<11){
                if (show) {
                    ToastUtil.showText(this, "联系人" + (i + 1) + "电话号码为空,或者格式错误");

                }
                return false;
            }
            valid = true;
        }
        return valid;
    }

    /**
     * Keeps contacts whose name and value are both non-null; empty strings still pass.
     * `getContactList` uses this to build the list sent in the nursery request.
     */
    private List filterCompleteContacts(List contactList) {
        List validList = new ArrayList<AddContactsBeans>();
        for (AddContactsBeans contact : (List<AddContactsBeans>) contactList) {
            if (contact.getName() != null && contact.getValue() != null) {
                validList.add(contact);
            }
        }
        return validList;
    }

    /**
     * Type 1 shows the industry list and any other value shows the staff-size list. With no cached
     * response it posts the request, and `handleIndustryResponse` stores the result and calls back
     * here, so the popup opens on the second pass.
     */
    private void showIndustryOrStaffPicker(int type) {
        if (industryResponse != null) {
            AnyLayerDia.getInstance().showListBottomPopup(this, type == 1 ? industryResponse.getIndustryList() : industryResponse.getStaffSizeList(), type == 1 ? "所属行业\n请选择所属行业类型" : "人员规模\n请选择所属行业类型", targetList -> applySelectedOption(type, targetList));
        } else {
            CallServer.getInstance().request(new McRequest<>("/api/get_industry_and_staff_size.htm", RequestMethod.POST, IndustryAndStaffResponse.class), false, result -> handleIndustryResponse(type, result));
        }
    }

    /**
     * 初始化联系人列表及苗圃输入项
     */
    private void initContactsList() {
        recyContacts.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with 3 in the nursery flow and 1 in the purchaser flows.
        contactAdapter = new AddContactsRecyAdapter(TextUtils.isEmpty(type) ? 3 : 1);
        recyContacts.setAdapter(contactAdapter);
        recyContacts.setHasFixedSize(true);
        recyContacts.setNestedScrollingEnabled(false);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> onContactChildClick(adapter, view, position));
        // First area watcher: shows the parent of `maxAreaTips` when the value exceeds `maxArea`.
        // For example, "12000" shows "苗圃面积输入不可大于10000亩", while unparsable text such as "." hides
        // it. `updateSubmitButton` reads this through `maxAreaTips.isShown()`.
        etMiaoPuArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean tooLarge = false;
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        tooLarge = Double.parseDouble(s.toString()) > maxArea;
                    } catch (NumberFormatException e) {
                        tooLarge = false;
                    }
                }
                if (tooLarge) {
                    ((View) maxAreaTips.getParent()).setVisibility(View.VISIBLE);
                    maxAreaTips.setText(String.format("苗圃面积输入不可大于%d亩", maxArea));
                } else {
                    ((View) maxAreaTips.getParent()).setVisibility(View.GONE);
                }
            }
        });
        etMiaoPuName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the nursery-name error when the name is a long digit string or contains
                // characters that `removeSpecialChars` would strip. The submit check requires this
                // tip to be GONE.
                if (CommonUtil.isLongDigitString(s.toString())
                        || !s.toString().equals(CommonUtil.removeSpecialChars(s.toString()))) {
                    fl_mp_name_error_tips.setVisibility(View.VISIBLE);
                } else {
                    fl_mp_name_error_tips.setVisibility(View.GONE);
                }
            }
        });
        // Second area watcher, which keeps at most two decimal places. For "12.345",
        // indexOf(".")=2 and 6-1-2=3>2, so the text becomes subSequence(0,5)="12.34". `setText`
        // re-enters the watchers, but the shortened text no longer triggers truncation, and the
        // cursor is moved to the end.
        etMiaoPuArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        etMiaoPuArea.setText(s);
                        etMiaoPuArea.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        CommonUtil.blockEmojiInput(etMiaoPuName);
        // Seeds one contact whose phone is the logged-in user name and whose name is null. Because
        // of the null name, `checkContactsValid` fails and submit stays disabled until the user
        // names the contact.
        List<AddContactsBeans> bean = new ArrayList<>();
        AddContactsBeans contectmodel = new AddContactsBeans();
        contectmodel.setName(null);
        contectmodel.setValue(UserBiz.getUserName());
        bean.add(contectmodel);
        contactAdapter.setNewData(bean);
    }

    private void initCompanyInputs() {
        // Prefills from saved preferences. The saved city also becomes the step-2 nursery city, so
        // step 2 starts with a city already chosen. The location label is filled only when both
        // ids and both display names are stored.
        String tempProvinceId = FastSharedPreference.getString(this, "provinceId");
        if (!TextUtils.isEmpty(tempProvinceId)) {
            provinceId = tempProvinceId;
        }
        String tempCityId = FastSharedPreference.getString(this, "cityId");
        if (!TextUtils.isEmpty(tempCityId)) {
            cityId = tempCityId;
            cityRegionId = tempCityId;
        }
        if (!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cityId)) {
            String tempProvinceName = FastSharedPreference.getString(this, "provinceName");
            String tempCityName = FastSharedPreference.getString(this, "cityName");
            if (!TextUtils.isEmpty(tempProvinceName)
                    && !TextUtils.isEmpty(tempCityName)) {
                tvComLocation.setText(tempProvinceName + "  " + tempCityName);
            }
        }
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A valid name has no characters that `removeSpecialChars` changes and no more
                // than ten digits in total. The tip's visibility then feeds `updateNextButton`.
                if (s.toString().equals(CommonUtil.removeSpecialChars(s.toString()))
                        && hasMoreThanTenDigits(s.toString()) == false) {
                    comname_error_tips.setVisibility(View.GONE);
                } else {
                    comname_error_tips.setVisibility(View.VISIBLE);
                }
                updateNextButton();
            }
        });
        CommonUtil.blockEmojiInput(etCompanyName);
    }

    /**
     * Called once a second by the poll handler rather than from every input listener. In the
     * nursery flow, tip visibility is read as state, so the watchers must have run first. Disabled
     * buttons are also dimmed to half alpha.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(getMiaoPuName())
                    || TextUtils.isEmpty(getArea())
                    || TextUtils.isEmpty(cityRegionId)
                    || TextUtils.isEmpty(countyRegionId)
                    || fl_mp_name_error_tips.getVisibility() != View.GONE
                    || maxAreaTips.isShown()
                    || !checkContactsValid(false)) {
                //按钮置灰
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(0.5f);
            } else {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1f);
            }
        } else {
            if (TextUtils.isEmpty(getIndustry())
                    || TextUtils.isEmpty(getPeopleTotal())
                    || TextUtils.isEmpty(getDepartment())
                    || TextUtils.isEmpty(getJobTitle())
                    || !checkContactsValid(false)) {
                //按钮置灰
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(0.5f);
            } else {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1f);
            }
        }
    }

    /**
     * Runs from the company-name watcher and from a step-1 city event. It requires a non-empty
     * name, a non-empty location label, and a hidden name error tip.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(getCompanyName())
                || TextUtils.isEmpty(tvComLocation.getText().toString())
                || comname_error_tips.getVisibility() != View.GONE) {
            //按钮置灰
            btnNext.setEnabled(false);
            btnNext.setAlpha(0.5f);
        } else {
            btnNext.setEnabled(true);
            btnNext.setAlpha(1f);
        }
    }

    /**
     * Uses element 1 of the picked row as the display text, so each row from the popup must have
     * at least two entries.
     */
    private void applySelectedOption(int type, String[] targetList) {
        if (type == 1) {
            tvIndustry.setText(targetList[1]);
        } else {
            tvComPeopleTot.setText(targetList[1]);
        }
    }

    private void handleIndustryResponse(int type, Result<IndustryAndStaffResponse> result) {
        // A logic code of 200 caches the lists and reopens the picker; any other code only toasts
        // the server message and leaves the cache null, so the next tap retries the request.
        if (result.getLogicCode() == 200) {
            industryResponse = result.get();
            showIndustryOrStaffPicker(type);
        } else {
            ToastUtil.show(this, result.getMessage());
        }
    }

    /**
     * Used by the title bar's back button. Unlike `onBackPressed`, it does not call
     * `UserBiz.setHas_company` before posting the event.
     */
    private void exitPage() {
        if (companySaved) {
            EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
        }
        finish();
    }

    /**
     * One child id opens `AddContactsAc` with the current list for result code 400, which
     * `onActivityResult` uses to replace the adapter data. `iv_delete` removes the row at the
     * captured position only after confirmation.
     */
    private void onContactChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (view.getId() == 2131298254) {
            Intent intent = new Intent(this, AddContactsAc.class);
            intent.putExtra("contacts_list", (Serializable) contactAdapter.getData());
            startActivityForResult(intent, 400);
        } else if (view.getId() == R.id.iv_delete) {
            AnyLayerDia.getInstance().showCallbackDialog("是否确认删除?", "取消", "确定", new DialogCallback() {
                @Override
                public void onNegativeClick() {

                }

                @Override
                public void onPositiveClick() {
                    contactAdapter.getData().remove(pos);
                    contactAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void onSeedlingSeatChecked(SeedlingSeatResponse response) {
        // Only the exact string "0" counts as no remaining seats. A null response, or any other
        // value, goes straight to publishing with the saved `companyId`.
        if (response != null && "0".equals(response.getSeedlingRemainSeat())) {
            DialogHelper.instance.showSeedlingSeatInsufficient(mContext, response);
        } else {
            FastPublishActivity02.startPublish(this, companyId, null, null, null);
        }
    }

    /**
     * Opens the company set-up (the flag of the callers is not read by this screen).
     */
    public static void start(Context context, Boolean gotoWorkbench) {
        context.startActivity(new Intent(context, CreateCompanyActivity.class));
    }

    public static void startPublishTreeTransition(Context context) {
        Intent intent = new Intent(context, SupplyCreateTransitionActivity.class);
        intent.putExtra("publish_tree", true);
        context.startActivity(intent);
    }

    /**
     * `Boolean.TRUE.equals` turns a null flag into false, whereas `startPublishTreeTransition`
     * always passes true.
     */
    public static void startSupplyCreateTransition(Context context, Boolean publish_tree) {
        Intent intent = new Intent(context, SupplyCreateTransitionActivity.class);
        intent.putExtra("publish_tree", Boolean.TRUE.equals(publish_tree));
        context.startActivity(intent);
    }

    public String getDepartment() {
        return etComClass.getText().toString();
    }

    public String getPeopleTotal() {
        return tvComPeopleTot.getText().toString();
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyName() {
        return etCompanyName.getText().toString();
    }

    public String getDetailAddress() {
        return tvAddress.getText().toString();
    }

    public List getContactList() {
        return filterCompleteContacts(contactAdapter.getData());
    }

    public String getIndustry() {
        return tvIndustry.getText().toString();
    }

    public String getJobTitle() {
        return etComJob.getText().toString();
    }

    public String getArea() {
        return etMiaoPuArea.getText().toString();
    }

    public String getMiaoPuName() {
        return etMiaoPuName.getText().toString();
    }

    // 切换填写步骤，按类型更新步骤图标与标题
    public void showStep(int step) {
        // Defaults are the supplier step-1 image and the enterprise title; each branch overrides
        // only what differs. In step 2 an empty type shows the nursery block and hides the job
        // block, and the purchaser types show the reverse.
        int drawableId = R.drawable.creat_com_gys_step_1;
        String title = "请填写企业信息";
        this.step = step;
        if (step == 1) {
            ll_step_1.setVisibility(View.VISIBLE);
            ll_step_2.setVisibility(View.GONE);
            // The personal flow relabels step 1 as a project: name title, location title, hint and
            // tips text, and the tips card is hidden.
            if ("personal".equals(type)) {
                tv_com_name_title.setText("项目名称");
                tv_com_loc_title.setText("项目所在地");
                etCompanyName.setHint("请输入项目名称");
                tv_tips_info.setText("1. 请自拟项目名称；\n2. 个人采购入驻后须提供个人身份证进行认证。");
                iv_tips_card.setVisibility(View.GONE);
                title = "请填写项目信息";
                drawableId = R.drawable.creat_com_cgs_per_step_1;
            } else if ("company".equals(type)) {
                drawableId = R.drawable.creat_com_cgs_com_step_1;
            } else {
                drawableId = R.drawable.creat_com_gys_step_1;
            }
        } else if (step == 2) {
            ll_step_1.setVisibility(View.GONE);
            ll_step_2.setVisibility(View.VISIBLE);
            if ("personal".equals(type)) {
                drawableId = R.drawable.creat_com_cgs_per_step_2;
                title = "请填写职务信息";
            } else if ("company".equals(type)) {
                drawableId = R.drawable.creat_com_cgs_com_step_2;
                title = "请填写职务信息";
            } else {
                drawableId = R.drawable.creat_com_gys_step_2;
                title = "请填写苗圃信息";
            }
            if (TextUtils.isEmpty(type)) {
                ll_miaopu.setVisibility(View.VISIBLE);
                ll_job.setVisibility(View.GONE);
            } else {
                ll_miaopu.setVisibility(View.GONE);
                ll_job.setVisibility(View.VISIBLE);
            }
        }

        ivStep.setImageResource(drawableId);
        tvTitleTips.setText(title);
    }

    public void showSuccessInfo(String companyId, String publishedId) {
        // Stores the ids returned by the presenter so the first function entry can publish under
        // `companyId`, and sets the flag that the exit paths read.
        companySaved = true;
        this.companyId = companyId;
        this.publishedId = publishedId;
        View v = findViewById(R.id.ll_succ_info);
        v.setVisibility(View.VISIBLE);
        String succ_info = "企业：" + getCompanyName() + "\n部门：" + getDepartment();
        SpannableString funcSpan = new SpannableString("快速掌握求购苗木信息的技巧方法");
        String func_1 = "如何发布一条求购信息";
        String func_2 = "完善企业介绍信息，采购提效";
        String func_2_intro = "完善企业介绍、工程实力，更易获得供应商报";
        String func_3 = "完成企业认证，真实有保证";
        String func_3_intro = "上传营业执照，确保真实有效的苗木求购信息";
        // The nursery flow swaps in nursery texts and colours one character of the offer line.
        // Span [11,12) in "注册苗企新用户免费获得5个展示苗木数量" covers the digit "5".
        if (TextUtils.isEmpty(type)) {
            succ_info = "苗企：" + getCompanyName() + "\n苗圃：" + getMiaoPuName();
            funcSpan = new SpannableString("注册苗企新用户免费获得5个展示苗木数量");
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color._00ae66));
            funcSpan.setSpan(span, 11, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            func_1 = "马上发布一条苗木信息";
            func_2 = "完善企业介绍信息，商机提效";
            func_2_intro = "完善的企业介绍、苗圃招牌，更易获得采购青";
            func_3 = "完成企业认证，真实有保证";
            func_3_intro = "上传营业执照，确保真实有效的苗企商家信息";
        } else {
            // The personal purchaser hides the company-profile entry and switches the verification
            // entry to identity-card verification; "company" keeps the default purchaser texts.
            if ("personal".equals(type)) {
                succ_info = "项目：" + getCompanyName() + "\n部门：" + getDepartment();
                rl_function_2.setVisibility(View.GONE);
                func_3 = "完成个人认证，真实有保证";
                func_3_intro = "上传个人身份证，确保真实有效的苗木求购信";
            }
        }
        tv_succ_info.setText(succ_info);
        tv_function_1.setText(func_1);
        tv_function_1_intro.setText(funcSpan);
        tv_function_2.setText(func_2);
        tv_function_2_intro.setText(func_2_intro);
        tv_function_3.setText(func_3);
        tv_function_3_intro.setText(func_3_intro);
    }

    @Override
    public int getLayout() {
        return R.layout.fast_publish02;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.install(this);
        // A missing extra leaves `type` null, which `TextUtils.isEmpty` and the `equals` checks
        // treat the same as the nursery flow.
        type = getIntent().getStringExtra("type");
        mTopTitleView.setTopTitleStyle(true);
        mTopTitleView.setBackClickListenr(() -> exitPage());
        presenter = new FastPublish01Presenter(this);
        // The current fix is used only when both coordinates are non-zero; otherwise a fixed
        // fallback pair is used, so a request always carries some coordinates.
        if (CommLocHelper.getInstance().getLongitude() != 0 && CommLocHelper.getInstance().getLatitude() != 0) {
            longitude = CommLocHelper.getInstance().getLongitude();
            latitude = CommLocHelper.getInstance().getLatitude();
        } else {
            longitude = 113.32459;
            latitude = 23.10668;
        }

        initCompanyInputs();
        showStep(1);
        // Must run before polling starts, because `updateSubmitButton` dereferences
        // `contactAdapter` on its first tick.
        initContactsList();
        pollHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the map picker (103) and the contacts editor (400) return here, and cancelled
        // results are ignored. The address block runs for any OK result that carries an "address"
        // extra, regardless of the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String address = data.getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            longitude = data.getDoubleExtra("longitude", 0);
            latitude = data.getDoubleExtra("latitude", 0);
            tvAddress.setText(address);
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String dist = data.getStringExtra("dist");
            ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(this);
            // Matches names by containment. A province matches when the returned province string
            // contains its region name, and the same test applies to city and district. The first
            // match at each level wins. The city id is set on a city match even when no district
            // matches, in which case the previous `countyRegionId` is kept.
            for (ProvinceBean provinceBean : biz.getProvinceList()) {
                if (province.indexOf(provinceBean.getRegion_name()) != -1) {
                    for (CityBean cityBean : biz.getCitiesByParentId(provinceBean.getRegion_id())) {
                        if (city.indexOf(cityBean.getRegion_name()) != -1) {
                            tvLocation.setText(provinceBean.getRegion_name() + cityBean.getRegion_name());
                            cityRegionId = cityBean.getRegion_id();
                            for (TownsCountyBean countyBean : biz.getCountiesByCityId(cityBean.getRegion_id())) {
                                if (dist.indexOf(countyBean.getCounty_name()) != -1) {
                                    countyRegionId = countyBean.getCounty_id();
                                    tvLocationBelow.setText(countyBean.getCounty_name());
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        if (requestCode == 400) {
            // Replaces the whole contact list with the edited one returned under
            // "edit_contacts_list".
            ArrayList<AddContactsBeans> contact_list = data.getParcelableArrayListExtra("edit_contacts_list");
            LogUtil.log("ST>>>>", contact_list.get(0).getName());
            contactAdapter.setNewData(contact_list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@BindView` fields and `@OnClick` handlers to this activity's views after the
        // base `onCreate` returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing message 0 ends the self-reposting loop, so `updateSubmitButton` is no longer
        // called after destruction.
        if (pollHandler != null) {
            pollHandler.removeMessages(0);
            pollHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        // The same city picker serves both steps. In step 1 the choice sets the company location.
        // In step 2 it only acts when the city actually changed, and then it clears the district
        // so a stale district cannot be submitted with the new city.
        if (step == 1) {
            tvComLocation.setText(event.getShowName());
            cityId = event.getRegionId();
            updateNextButton();
        } else if (!event.getRegionId().equals(cityRegionId)) {
            cityRegionId = event.getRegionId();
            tvLocation.setText(event.getShowName());
            countyRegionId = "";
            tvLocationBelow.setText("");
            tvLocationBelow.setHint("点击选择所在区镇");
        }
    }

    @OnClick(R.id.tv_industry)
    void onIndustry() {
        showIndustryOrStaffPicker(1);
    }

    @OnClick(R.id.et_com_job)
    void onJob() {
        // The chosen job title comes back through the `Events` subscriber with what
        // "ModifyWorkActivity", not through an activity result.
        startActivity(new Intent(this, ModifyWorkActivity.class));
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        // Repeats the watcher's digit rule but not the special-character rule, so the name is
        // checked again here because the button state alone is not relied on. Moving to step 2 is
        // left to the presenter after its name check.
        if (TextUtils.isEmpty(getCompanyName()) || hasMoreThanTenDigits(getCompanyName())) {
            ToastUtil.show(this, "请正确输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(getCityId())) {
            ToastUtil.show(this, "请选择企业所在地");
            return;
        }
        presenter.checkCompanyName(getCompanyName());

    }

    @OnClick(R.id.tv_com_peopleTot)
    void onPeopleSum() {
        showIndustryOrStaffPicker(2);
    }

    @OnClick(2131299289)
    void onSelectCity() {
        Intent intent = new Intent(this, ProvinceListActivity.class);
        intent.putExtra("isJustSelectCity", true);
        startActivity(intent);
    }

    @OnClick(2131299290)
    void onSelectTown() {
        // A district list needs a parent city, so this is blocked until `cityRegionId` is set by
        // preferences, a city event or a map match.
        if (TextUtils.isEmpty(cityRegionId)) {
            ToastUtil.show(this, "请先选择所在地");
            return;
        }
        Intent intent = new Intent(this, DistrictListActivity.class);
        intent.putExtra("isTown", true);
        intent.putExtra("cityId", cityRegionId);
        startActivity(intent);
    }

    @OnClick(2131299338)
    public void onSetCompanyLocationClick() {
        Intent intent = new Intent(this, ProvinceListActivity.class);
        intent.putExtra("isJustSelectCity", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectTownFinishEvent event) {
        countyRegionId = event.getTownId();
        tvLocationBelow.setText(event.getShowName());

    }

    @OnClick(R.id.tvAddress)
    void onloc() {
        if (CommonUtil.requestLocationPermission(this)) {
            // Seeds the map picker with the helper's current fix and address; the chosen point
            // returns under request code 103.
            Intent intent = new Intent(this, WareHouseAct.class);
            intent.putExtra("longitude", CommLocHelper.getInstance().getLongitude());
            intent.putExtra("latitude", CommLocHelper.getInstance().getLatitude());
            intent.putExtra("isEdit", false);
            intent.putExtra("address", CommLocHelper.getInstance().getAddress());
            startActivityForResult(intent, 103);
        }
    }

    @OnClick(R.id.btn_pre)
    void pre() {
        showStep(1);
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Nursery flow: builds the warehouse request from both steps. An area that fails to parse
        // aborts with a toast before anything is sent. The district id is preferred over the city
        // id when present.
        if (TextUtils.isEmpty(type)) {
            AddMyWareHouseRequest request = new AddMyWareHouseRequest();
            request.setCity_area_number(getCityId());
            request.setCompany_name(getCompanyName());
            request.setContact_list(getContactList());
            try {
                request.setArea(Double.parseDouble(getArea()));
            } catch (NumberFormatException e) {
                ToastUtil.show(this, "请正确输入苗圃面积");
                return;
            }
            request.setArea_id(TextUtils.isEmpty(countyRegionId) ? cityRegionId : countyRegionId);
            request.setDetail_address(getDetailAddress());
            request.setLatitude(latitude);
            request.setLongitude(longitude);
            request.setName(getMiaoPuName());
            request.setCoordinate_type(0);
            presenter.addWareHouse(request);
        } else {
            // Purchaser flows send nothing from here; the presenter reads the fields itself
            // through the public getters.
            presenter.modifyCompanySetting();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationEvent event) {
        // Any location update overwrites the coordinates, including a point picked earlier on the
        // map.
        longitude = CommLocHelper.getInstance().getLongitude();
        latitude = CommLocHelper.getInstance().getLatitude();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if ("ModifyWorkActivity".equalsIgnoreCase(event.getWhat())) {
            this.etComJob.setText(event.getInfo());
        }
    }

    @OnClick({R.id.rl_function_1, R.id.rl_function_2, R.id.rl_function_3, R.id.bt_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_function_3:
                // Verification target depends on the flow: personal identity verification,
                // otherwise company verification keyed by the user's company number.
                if ("personal".equals(type)) {
                    PersonalAuthActivity.start(this, "");
                } else {
                    Intent intent = new Intent(this, CompanyAuthActivity.class);
                    intent.putExtra("companyNumber", UserBiz.getCompany_number());
                    startActivity(intent);
                }
                break;
            case R.id.rl_function_2:
                startActivity(new Intent(this, CompanyCreateOrModifyActivity.class));
                break;
            case R.id.rl_function_1:
                // Nursery users first check their remaining seedling seats before publishing;
                // purchasers go straight to quick ask-to-buy publishing.
                if (TextUtils.isEmpty(type)) {
                    NetRequestHelper.getInstance().loadSeedlingSeat(response -> this.onSeedlingSeatChecked(response));
                } else {
                    PublishAskToBuyActivity.startFastPublish(this, false);
                }
                break;
            case R.id.bt_finish:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes first and then, if the company was saved, marks the user as having a company
        // before posting the page-switch event. The finish button also routes here.
        super.onBackPressed();
        if (companySaved) {
            UserBiz.setHas_company(true);
            EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
        }
    }

}
