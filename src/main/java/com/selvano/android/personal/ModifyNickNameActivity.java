/*
 * Lets the user change their nickname. init fills the form with the nick passed in the intent, a
 * click on bt_next checks the edited text, and requestNickChange sends it through ServiceSender,
 * posting an EventBus event and closing the screen on success. The layout's phone-number field is
 * relabelled and switched to plain text for this use.
 */
package com.selvano.android.personal;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.NickChangeResquest;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class ModifyNickNameActivity extends BaseBindActivity {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * The intent's nick extra, kept for prefilling; finishs reads the extra again for its own
     * comparison.
     */
    private String originalNick;

    @OnClick(R.id.bt_next)
    void finishs() {
        // Newlines are stripped before both checks, so a nick made only of line breaks counts as
        // empty.
        String nick = etPhone.getText().toString().replace("\n","");
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showToast(this, "请输入昵称~");
        } else if(nick.equals(getIntent().getStringExtra("nick"))){
            ToastUtil.showToast(this, "和原昵称一样~");
        }else {
            requestNickChange(this,nick);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        originalNick = getIntent().getStringExtra("nick");
        tv_name.setText("昵称:");
        etPhone.setHint("请输入昵称");
        etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        if (!TextUtils.isEmpty(originalNick)) {
            etPhone.setText(originalNick);
            // The cursor goes to the end for nicks up to 11 characters and stops at position 11
            // for longer ones; a 15-character nick puts it at 11.
            etPhone.setSelection(originalNick.length() <= 11 ? originalNick.length() : 11);
        }
        btNext.setText("确认修改");
        mTopTitleView.setTitleText("修改昵称");
    }

    /**
     * activity is the same instance as this; the callbacks use it to show and hide the loading
     * view.
     */
    public void requestNickChange(final ModifyNickNameActivity activity, String nickName) {
        final NickChangeResquest request = new NickChangeResquest();
        request.setNick_name(nickName);
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // Only a non-null response is handled as success here.
                if (response != null) {
                    ToastUtil.showToast(activity, "修改成功");
                    // 发送昵称修改事件
                    EventBus.getDefault().post(new Events("ModifyNickNameActivity", request.getNick_name()));
                    activity.showContentView();
                    activity.finish();
                }
            }

            @Override
            public void onFailInfo(String responseInfo) {
                super.onFailInfo(responseInfo);
                activity.showContentView();
                ToastUtil.showToast(ModifyNickNameActivity.this, responseInfo);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_modifymobile_01;
    }
}
