/*
 * Screen for picking or typing a job role. init keeps the "job" extra and calls initData, which
 * fetches the role list, orders it into displayRoles and calls setupTagFlow to render tags into
 * the flow layout. Tapping a tag either fixes the text field to that role or, for the last tag,
 * clears the field and unlocks it for typing. The save button runs finishs, which validates the
 * input before submitJob sends either the chosen role id or the typed name. On success an Events
 * message is posted and the new name and id are returned as the activity result.
 */
package com.selvano.android.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.IndustryRoleBean;
import com.selvano.android.personal.bean.IndustryRoleRequest;
import com.selvano.android.personal.bean.IndustryRoleResponse;
import com.selvano.android.personal.bean.ModifyIndustryRoleRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyWorkActivity extends BaseBindActivity {

    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.tv_job)
    EditText mTvJob;

    private String jobName;
    /**
     * A value of 0 means no preset role is chosen, and submitJob then sends the typed name instead
     * of an id.
     */
    private int selectedRoleId = 0;
    private TagAdapter tagAdapter;
    private List<IndustryRoleBean> allRoles = new ArrayList<>();
    //实际显示出来的几个标签
    private List<IndustryRoleBean> displayRoles = new ArrayList<>();

    private void initData() {
        ServiceSender.sendWithContext(this, new IndustryRoleRequest(), new IwjwRespListener<IndustryRoleResponse>() {
            @Override
            public void onJsonSuccess(IndustryRoleResponse response) {
                // Both lists are cleared first so that a repeated response does not duplicate
                // tags.
                allRoles.clear();
                displayRoles.clear();
                allRoles.addAll(response.getDatas());
                LogUtil.log("ModifyWorkActivity", response.getDatas().toString());
                boolean hasCustomRole = false;
                // Non-custom roles go to displayRoles in server order. Any role whose status is
                // "Y" overwrites jobName, so the last such role wins over the "job" extra.
                for (IndustryRoleBean role : allRoles) {
                    if (!"Y".equalsIgnoreCase(role.getIsCustomize())) {
                        displayRoles.add(role);
                    } else {
                        hasCustomRole = true;
                    }
                    if ("Y".equalsIgnoreCase(role.getStatus())) {
                        jobName = role.getRoleName();
                    }
                }
                // Custom roles are appended after all preset ones, and if there are none, an empty
                // placeholder marked custom is added. Either way the last entry of displayRoles is
                // a custom one, which onTagClick relies on.
                if (hasCustomRole) {
                    for (IndustryRoleBean customRole : allRoles) {
                        if ("Y".equalsIgnoreCase(customRole.getIsCustomize())) {
                            displayRoles.add(customRole);
                        }
                    }
                } else {
                    IndustryRoleBean roleToAdd = new IndustryRoleBean();
                    roleToAdd.setIsCustomize("Y");
                    displayRoles.add(roleToAdd);
                }
                setupTagFlow();
            }
        });
    }


    private void setupTagFlow() {
        // The text field starts locked; only tapping the last tag unlocks it.
        mTvJob.setEnabled(false);
        if (!TextUtils.isEmpty(jobName)) {
            mTvJob.setText(jobName);
            mTvJob.setSelection(jobName.length());
        }
        tagAdapter = new TagAdapter<IndustryRoleBean>(displayRoles) {
            @Override
            public View getView(FlowLayout parent, int position, IndustryRoleBean t) {
                ViewGroup inflate = (ViewGroup) LayoutInflater.from(ModifyWorkActivity.this).inflate(R.layout.storks_item_job, null);
                TextView jobTv = inflate.findViewById(R.id.tv_job);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jobTv.getLayoutParams();
                int dp_10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                jobTv.setLayoutParams(layoutParams);
                // Every custom entry is drawn as the same "+ 自定义" label, without its role name.
                if ("Y".equalsIgnoreCase(t.getIsCustomize())) {
                    jobTv.setTextColor(ContextCompat.getColor(ModifyWorkActivity.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                    jobTv.setText("+ 自定义");
                } else {
                    // A status of "Y" marks the selected tag, which updateRoleStatus keeps in step
                    // with taps.
                    if ("Y".equalsIgnoreCase(t.getStatus())) {
                        jobTv.setBackgroundResource(R.drawable.publish_buy_style_select);
                    } else {
                        //未被选中的
                        jobTv.setBackgroundResource(com.selvano.android.R.drawable.stork_bg_job);
                    }
                    jobTv.setText(t.getRoleName());
                }
                layoutParams.setMargins(dp_10,dp_10,0,0);
                return inflate;
            }
        };
        mIdFlowlayout.setAdapter(tagAdapter);
        mIdFlowlayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // Any tag but the last picks that preset role. The last tag switches to free text with id
        // 0, shows the keyboard and focuses the field.
        if (position != displayRoles.size() - 1) {
            mTvJob.setText(displayRoles.get(position).getRoleName());
            mTvJob.setEnabled(false);
            selectedRoleId = (displayRoles.get(position).getId());
        } else {
            selectedRoleId = (0);
            mTvJob.setText("");
            mTvJob.setEnabled(true);
            UiUtil.toggleSoftKeyboard(this);
            mTvJob.requestFocus();
            CommonUtil.limitInputChars(mTvJob, 10);
        }
        updateRoleStatus(position);
        // The adapter is redrawn so that each tag's background follows the statuses just set.
        tagAdapter.notifyDataChanged();
        return true;
    }

    private void updateRoleStatus(int position) {
        for (int i = 0; i < displayRoles.size(); i++) {
            // Example with four tags: tapping index 1 gives N, Y, N, N, while tapping index 3 (the
            // last) sets all four to N, so no tag shows as selected while a custom name is typed.
            if (position == displayRoles.size() - 1 || position != i) {
                displayRoles.get(i).setStatus("N");
            } else {
                displayRoles.get(i).setStatus("Y");
            }
        }
    }

    private void submitJob() {
        ModifyIndustryRoleRequest modifyIndustryRoleRequest = new ModifyIndustryRoleRequest();
        // Only one of the two request fields is set: the trimmed text for a custom name, or the id
        // as a string for a preset role.
        if (selectedRoleId == 0) {
            modifyIndustryRoleRequest.setRoleName(mTvJob.getText().toString().trim());
        } else {
            modifyIndustryRoleRequest.setRoleId(String.valueOf(selectedRoleId));
        }
        ServiceSender.sendWithContext(this, modifyIndustryRoleRequest, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(ModifyWorkActivity.this, errorInfo);
            }

            @Override
            public void onJsonSuccess(Response response) {
                if (response != null) {
                    ToastUtil.show(ModifyWorkActivity.this, "修改成功");
                    // The event and the result both carry the untrimmed field text, while the
                    // request used the trimmed text for custom names.
                    EventBus.getDefault().post(new Events("ModifyWorkActivity", mTvJob.getText().toString()));
                    Intent intent = new Intent();
                    intent.putExtra("position_name", mTvJob.getText().toString());
                    // position_number is 0 when a custom name was submitted.
                    intent.putExtra("position_number", selectedRoleId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    void finishs() {

        String nickNameNew = mTvJob.getText().toString();

        // The empty check is on the trimmed text, so text made only of spaces is rejected here.
        if (TextUtils.isEmpty(nickNameNew.trim())) {
            ToastUtil.show(this, "请输入职称~");
            return;
        }


        // The untrimmed text is compared with the "job" extra, so adding a trailing space to an
        // unchanged name passes this check.
        if (nickNameNew.equals(getIntent().getStringExtra("job"))) {

            ToastUtil.show(this, "和原职称一样~");
            return;
        }

        submitJob();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_modify_work;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // jobName starts from the extra, but initData may replace it with the server's selected
        // role before the field is filled.
        jobName = getIntent().getStringExtra("job");
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSave)
    public void onViewClicked() {
        finishs();
    }
}
