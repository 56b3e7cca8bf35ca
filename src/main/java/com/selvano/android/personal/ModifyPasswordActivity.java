/*
 * Screen for changing the password. The submit button runs goNext, which checks the three fields
 * in a fixed order and stops with a toast at the first failure. Only when all checks pass does it
 * hand the activity to ModifyPasswordPresenter.changePassword. buildRequest turns the current old
 * and new password texts into a request object.
 */
package com.selvano.android.personal;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.ModifyPasswordRequest;
import com.selvano.android.personal.presenter.ModifyPasswordPresenter;

public class ModifyPasswordActivity extends BaseBindActivity {


    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_re_new_password)
    EditText etReNewPassword;

    @Override
    public int getLayout() {
        return R.layout.activity_modify_ps;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


    @OnClick(R.id.btSubmit)
    void goNext() {

        if (etOldPassword.getText().toString().length() == 0) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        if (etNewPassword.getText().toString().length() == 0) {
            ToastUtil.show(this, "请输入新密码");
            return;
        }
        // Only the new password has a minimum length, and the length counts every character,
        // spaces included, so "abc12" (5) is rejected and "abc 12" (6) passes.
        if (etNewPassword.getText().toString().length() < 6) {
            ToastUtil.show(this, "请输入至少6位数密码");
            return;
        }

        if (etReNewPassword.getText().toString().length() == 0) {
            ToastUtil.show(this, "请输入确认密码");
            return;
        }
        // The comparison is an exact string match, so case and trailing spaces matter.
        if (!etNewPassword.getText().toString().equals(etReNewPassword.getText().toString())) {
            ToastUtil.show(this, "两次密码输入不一致");
            return;
        }

        ModifyPasswordPresenter.changePassword(this);
    }

    /**
     * 修改密码请求实体
     */
    public ModifyPasswordRequest buildRequest() {
        // The confirmation field is not sent; it only serves the match check in goNext.
        ModifyPasswordRequest request = new ModifyPasswordRequest();
        request.setOld_pwd(etOldPassword.getText().toString());
        request.setNew_pwd(etNewPassword.getText().toString());
        return request;
    }

}
