/*
 * Screen for setting a contact's remark name. start packs the current name and the two uid strings
 * into the launch intent, and init fills the input from that name and puts a save action in the
 * title bar. Saving goes through finishs, which validates the input and then calls submitRemark.
 * submitRemark sends the change with the intent's ids and shows a loading view while the request
 * runs. On success it posts an Events message carrying the new alias and closes the screen.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.RemarkChangeResquest;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class ModifyRemarkNameActivity extends BaseBindActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.tv_change_title)
    TextView mTvChangeTitle;

    private String nickName;

    private void onSaveClicked(View view) {
        finishs();
    }

    /**
     * The extra keys "nick", "uid" and "contact_uid" must match the ones read back in init,
     * finishs and submitRemark.
     */
    public static void start(Context context, String nick, String uid, String contact_uid) {
        Intent starter = new Intent();
        starter.putExtra("nick", nick);
        starter.putExtra("uid", uid);
        starter.putExtra("contact_uid", contact_uid);
        starter.setClass(context, ModifyRemarkNameActivity.class);
        context.startActivity(starter);
    }

    void finishs() {

        String nickNameNew = etPhone.getText().toString();

        if (TextUtils.isEmpty(nickNameNew)) {
            ToastUtil.show(this, "请输入备注~");
            return;
        }


        // A name identical to the one passed in is rejected, so an unchanged save sends no
        // request. If no "nick" extra was passed, equals against null is false and the check
        // passes.
        if (nickNameNew.equals(getIntent().getStringExtra("nick"))) {

            ToastUtil.show(this, "和原备注一样~");
            return;
        }

        submitRemark(this, nickNameNew);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        nickName = getIntent().getStringExtra("nick");
        // The shared layout's name label and next button are hidden, and saving is driven from the
        // title bar's right text instead.
        tv_name.setVisibility(View.GONE);
        btNext.setVisibility(View.GONE);
        mTvChangeTitle.setVisibility(View.VISIBLE);
        etPhone.setHint("添加备注名");
        etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        if (!TextUtils.isEmpty(nickName)) {
            etPhone.setText(nickName);
            // The cursor is placed at the end of the name but no further than index 11; for
            // example, a 15-character name leaves it at 11.
            etPhone.setSelection(nickName.length() <= 11 ? nickName.length() : 11);
        }
        mTopTitleView.setTitleText("备注姓名");
        mTopTitleView.setRightTextColor(R.color._0967d5);
        mTopTitleView.setRightTextAndListener(getResources().getString(R.string.save), view -> onSaveClicked(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void submitRemark(final ModifyRemarkNameActivity activity, String alias) {


        final RemarkChangeResquest request = new RemarkChangeResquest();
        request.setAlias(alias);
        request.setUid(getIntent().getStringExtra("uid"));
        request.setContact_uid(getIntent().getStringExtra("contact_uid"));
        // onStart, onFailInfo and onJsonSuccess run as callbacks of the sent request, and both the
        // fail and success paths switch back from the loading view to the content view.
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                activity.showContentView();
                ToastUtil.show(ModifyRemarkNameActivity.this, errorInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // The toast, the event, the view reset and the finish run only for a non-null
                // response.
                if (response != null) {
                    ToastUtil.show(activity, "修改成功");
                    EventBus.getDefault().post(new Events("ModifyRemarkNameActivity", request.getAlias()));
                    activity.showContentView();
                    activity.finish();
                }
            }
        });
    }
}
