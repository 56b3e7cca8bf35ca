package com.selvano.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvano.android.wxapi.bean.WXCallBackBean;
import com.selvano.android.yunxin.yxactivity.Events;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with the answer to a sign-in (SendAuth) request. An authorised answer is
 * handed on over EventBus as a WXCallBackBean (the WeChat login flows) and as
 * Events("WX_callback_code", code) (binding WeChat in the settings); a refused or cancelled one as
 * Events("cancel_wx"). It shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // An intent that does not come from WeChat is not handled, and the screen just closes.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                WXCallBackBean bean = new WXCallBackBean();
                bean.setCode(authResp.code);
                bean.setState(authResp.state);
                bean.setCountry(authResp.country);
                bean.setLang(authResp.lang);
                EventBus.getDefault().post(bean);
                EventBus.getDefault().post(new Events(Events.WX_CALLBACK_CODE, authResp.code));
            } else {
                EventBus.getDefault().post(new Events("cancel_wx", String.valueOf(resp.errCode)));
            }
        }
        finish();
    }
}
