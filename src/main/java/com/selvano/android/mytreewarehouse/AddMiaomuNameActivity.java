/*
 * Form for adding a new name entry with a category. It fills the name field from the "name" extra.
 * On submit it checks that both fields are non-empty, hides the keyboard and sends the request. A
 * successful response posts AddMiaomuNameSuccessEvent on the default EventBus and closes the
 * screen. A failure shows the server's message in a toast and leaves the form open for another
 * try.
 */
package com.selvano.android.mytreewarehouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.AddMiaomuNameRequest;
import com.selvano.android.mytreewarehouse.event.AddMiaomuNameSuccessEvent;
import com.selvano.android.util.UiUtil;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class AddMiaomuNameActivity extends BaseBindActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_type)
    EditText etType;

    @OnClick(R.id.tv_submit)
    void goSubmit() {
        if (validateInput()) {
            UiUtil.hideSoftKeyboard(this);
            submitName();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_miaomu_name;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fillNameFromIntent();
    }

    private void fillNameFromIntent() {
        String name = getIntent().getStringExtra("name");
        etName.setText(name);
        // Puts the cursor after the prefilled text. The "name" extra must be present, because
        // length() is called on it directly.
        etName.setSelection(name.length());
    }

    private boolean validateInput() {
        // Name is checked before category, so only the first missing field is reported and only
        // one toast shows at a time.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.show(this, "苗木名称不能为空");
            return false;
        }

        if (TextUtils.isEmpty(etType.getText().toString())) {
            ToastUtil.show(this, "所属分类不能为空");
            return false;
        }

        return true;
    }

    public AddMiaomuNameRequest buildSubmitRequest() {
        AddMiaomuNameRequest request = new AddMiaomuNameRequest();
        request.setBase_name(etName.getText().toString());
        request.setType_name(etType.getText().toString());
        return request;
    }

    public void submitName() {
        ServiceSender.sendWithContext(this, buildSubmitRequest(), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                // The event is posted before finish(), so subscribers learn about the new entry
                // even though this screen is closing.
                EventBus.getDefault().post(new AddMiaomuNameSuccessEvent());
                AddMiaomuNameActivity.this.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on failure alike and takes away the loading overlay that
                // onStart put up.
                AddMiaomuNameActivity.this.showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(AddMiaomuNameActivity.this, info);
            }

            @Override
            public void onStart() {
                super.onStart();
                AddMiaomuNameActivity.this.showLoadTranstView();
            }
        });
    }
}
