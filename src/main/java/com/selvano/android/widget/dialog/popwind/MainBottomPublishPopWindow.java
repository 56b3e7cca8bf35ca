/*
 * A PopupWindow that handles taps on a publish menu through onClick, switching on the id of the
 * tapped view.
 */
package com.selvano.android.widget.dialog.popwind;

import android.view.View;
import android.widget.PopupWindow;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;

public class MainBottomPublishPopWindow extends PopupWindow implements View.OnClickListener{

	private BaseActivity activity;

	public MainBottomPublishPopWindow(BaseActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The wait-plant entry depends on UserBiz.isLogin(). When it is false, the popup records a
		// click trace, opens fast publish and dismisses; when it is true, it opens login and
		// leaves the popup showing. The plant entry opens the warehouse selector and dismisses.
		// Cancel and the parent area only dismiss, and any other id is ignored.
		switch (v.getId()){
			case R.id.ll_publish_wait_plant:
				if(!UserBiz.isLogin()){
					NetRequestHelper.getInstance().recordBtnClickTrace("shouYe_faBu_qiuGou");
					PublishAskToBuyActivity.startFastPublish(activity,false);
					dismiss();
				}else {
					LoginActivity.start(activity);
				}
				break;
			case R.id.ll_publish_plant:
				NetRequestHelper.getInstance().showWarehouseSelector(activity);
				dismiss();
				break;
			case R.id.iv_cancel:
			case R.id.ll_parent:
				dismiss();
				break;
		}
	}
}
