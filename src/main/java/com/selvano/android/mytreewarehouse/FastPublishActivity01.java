/*
 * First step of quick publishing: the user enters a company name, picks a city and chooses how
 * many nurseries there are. A company name passed in the intent locks the name and location fields
 * and skips the server submit. Otherwise the presenter submits the name. City choices arrive as
 * EventBus events from the province list screen, and earlier choices are restored from shared
 * preferences. updateNextButton is re-run after each input change, and it dims and disables Next
 * until every condition holds.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.common.guide.SetCompanyGuideDialog;
import com.selvano.android.mytreewarehouse.map.YFKeyboardListener;
import com.selvano.android.mytreewarehouse.presenter.FastPublish01Presenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.PhoneUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastPublishActivity01 extends BaseBindActivity {
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(2131299094)
    TextView tvLocation;
    @BindView(R.id.rg_miaopu_shu)
    RadioGroup mRgMiaopuShu;
    @BindView(R.id.btnNext)
    View btnNext;
    private FastPublish01Presenter presenter;
    @BindView(R.id.error_tips)
    View fl_error_tips;
    /**
     * Set from shared preferences in init, or from a city-selection event; it may stay null.
     */
    private String cityId;
    private String provinceId;
    /**
     * Holds the name from the intent, not the typed text; a non-empty value switches the screen
     * into locked mode.
     */
    private String companyName;
    /**
     * True only while the single-nursery radio button is checked. It decides whether the name is
     * sent, or an empty string instead.
     */
    private boolean singleSelected = false;

    @BindView(R.id.company_row)
    LinearLayout companyRow;

    public static void start(Context context) {
        Intent intent = new Intent(context, FastPublishActivity01.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. City events sent before init runs are not
        // received.
        EventBus.getDefault().register(this);
        presenter = new FastPublish01Presenter(this);
        mRgMiaopuShu.setOnCheckedChangeListener((group, checkedId) -> onMiaopuShuChecked(group, checkedId));

        String comName = getIntent().getStringExtra("comName");
        companyName = comName;
        // In locked mode the name and location are shown greyed out and cannot be edited, and Next
        // is enabled straight away without the usual checks.
        if (!TextUtils.isEmpty(companyName)) {
            etCompanyName.setText(getIntent().getStringExtra("comName"));
            etCompanyName.setEnabled(false);
            etCompanyName.setTextColor(ContextCompat.getColor(this, R.color.grey));
            tvLocation.setText(getIntent().getStringExtra("location"));
            tvLocation.setTextColor(ContextCompat.getColor(this, R.color.grey));
            findViewById(R.id.rlLocation).setEnabled(false);
            findViewById(R.id.ivRightArrow).setVisibility(View.GONE);
            btnNext.setEnabled(true);
        }


        // A stored id replaces the field only when it is non-empty, so an empty preference keeps
        // the current value.
        String provinceIdLocal = FastSharedPreference.getString(this, "provinceId");
        if (!TextUtils.isEmpty(provinceIdLocal))
            provinceId = provinceIdLocal;
        String cityIdLocal = FastSharedPreference.getString(this, "cityId");
        if (!TextUtils.isEmpty(cityIdLocal))
            cityId = cityIdLocal;

        // The label is replaced only when both ids and both names are stored. For example, a
        // province name P and a city name C display as "P  C" with two spaces.
        if (!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cityId)) {
            String provinceIName = FastSharedPreference.getString(this, "provinceName");
            String cityName = FastSharedPreference.getString(this, "cityName");
            if (!TextUtils.isEmpty(provinceIName) && !TextUtils.isEmpty(cityName))
                tvLocation.setText(provinceIName + "  " + cityName);
        }


        YFKeyboardListener.setListener(this, new YFKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {
                etCompanyName.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int keyboardHeight) {
                etCompanyName.setCursorVisible(false);
            }
        });
        // Each text change re-checks the name and then re-evaluates Next, so the error tip must be
        // updated before updateNextButton reads its visibility.
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tip is shown when PhoneUtil accepts the text as a phone number, or when
                // CommonUtil.filterSpecialCharacters would change the text, which means the text
                // contains characters that the filter removes.
                boolean isEmojiCharacter = PhoneUtil.isPhoneNumber(editable.toString())
                        || !editable.toString().equals(CommonUtil.filterSpecialCharacters(editable.toString()));
                if (isEmojiCharacter) {
                    fl_error_tips.setVisibility(View.VISIBLE);
                } else {
                    fl_error_tips.setVisibility(View.GONE);
                }
                updateNextButton();

            }
        });
        CommonUtil.setInputFilter(etCompanyName);
    }

    /**
     * Every checked change recomputes singleSelected, then refreshes the Next button, so the
     * button tracks the current radio choice.
     */
    private void onMiaopuShuChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_miaopu_single) {
            singleSelected = true;
        } else {
            singleSelected = false;
        }
        updateNextButton();
    }

    /**
     * Next is enabled only when the name is non-empty, a city is chosen (cityId may be null) unless
     * the name came from the intent, a radio button is checked (-1 means none), and the error tip
     * is hidden.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(getCompanyName())
                || (TextUtils.isEmpty(getCityId()) && TextUtils.isEmpty(companyName))
                || mRgMiaopuShu.getCheckedRadioButtonId() == -1
                || fl_error_tips.getVisibility() != View.GONE) {
            btnNext.setEnabled(false);
            btnNext.setAlpha(0.5f);
        } else {
            btnNext.setEnabled(true);
            btnNext.setAlpha(1f);

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (GuideHelper.getInstance().needShowSetCompanyGuide(this)) {
                // Runs each time the window regains focus, so the dialog appears whenever
                // GuideHelper says the guide is still needed.
                new SetCompanyGuideDialog(this, companyRow, mRgMiaopuShu).show();

            }
        }
    }

    @OnClick(R.id.btnNext)
    void onNextClick() {
        // Locked mode goes straight to the admin screen and closes this one. The extra key is
        // spelled as written here, and the receiving screen must read that exact key.
        if (!TextUtils.isEmpty(companyName)) {
            Intent intent = new Intent(this,
                    AddMyWareHouseAdminActivity.class);
            intent.putExtra("compnayName", singleSelected ? companyName : "");
            startActivity(intent);
            finish();
            return;
        }
        // Checks run in order, and only the first failure is shown. In normal mode an empty cityId
        // blocks submission even though the button logic allows it in locked mode.
        if (TextUtils.isEmpty(getCompanyName())) {
            ToastUtil.show(this, "请输入企业名称");
        } else if (TextUtils.isEmpty(getCityId())) {
            ToastUtil.show(this, "请选择企业所在地");
        } else if (mRgMiaopuShu.getCheckedRadioButtonId() == -1) {
            ToastUtil.show(this, "请选择苗圃数量");
        } else {
            // The presenter receives the typed name only for a single nursery; otherwise it
            // receives an empty string.
            presenter.submitCompanyName(singleSelected ? getCompanyName() : "");
        }
    }


    @OnClick(R.id.rlLocation)
    void onSetCompanyLocationClick() {
        Intent intent = new Intent(this, ProvinceListActivity.class);
        // Asks the list to stop at city level. The result comes back through onEventMainThread,
        // not as an activity result.
        intent.putExtra("isJustSelectCity", true);
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        // Runs on the main thread, so the views can be updated directly. The new cityId may enable
        // Next.
        tvLocation.setText(event.getCityName());
        cityId = event.getCityId();
        updateNextButton();
    }


    public String getCompanyName() {

        // Returns the live text in the field, which can differ from companyName.
        return etCompanyName.getText().toString();
    }

    public String getCityId() {

        return cityId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fast_publish_activity01;
    }
}
