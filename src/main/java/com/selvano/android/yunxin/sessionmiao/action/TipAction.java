/*
 * Declares a session action that passes the white colour resource as its icon and whose click does
 * nothing.
 */
package com.selvano.android.yunxin.sessionmiao.action;

import com.jc.mycommonbase.R;
import com.netease.nim.uikit.session.actions.BaseAction;

public class TipAction extends BaseAction {

    public TipAction() {
        super(R.color.white, 2131886425);
    }

    @Override
    public void onClick() {
    }
}
