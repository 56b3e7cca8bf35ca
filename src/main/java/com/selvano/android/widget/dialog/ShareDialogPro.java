/*
 * Full-screen share sheet with two share targets and a cancel option. ButterKnife binds the views
 * and routes all three clicks to onViewClicked, which calls the matching ShareInterface method and
 * closes the sheet.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.selvano.android.view.shareview.ShareInterface;

public class ShareDialogPro extends Dialog {

    /**
     * Each instance uses the interface passed to its own constructor.
     */
    private ShareInterface        shareInterface;
    @BindView(R.id.tv_share_friend)
    TextView tvShareWeixinFriends;
    @BindView(R.id.tv_share_circle_friend)
    TextView tvShareCircleFriends;

    public ShareDialogPro(ShareInterface shareInterface) {
        // The activity AppManager reports as current serves as both the dialog context and the
        // inflation context.
        super(AppManager.getAppManager().currentActivity(), 2131952917);
        this.shareInterface = shareInterface;
        View dialogLayout = View.inflate(AppManager.getAppManager().currentActivity(), R.layout.dialog_share_pro, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogLayout);
        ButterKnife.bind(this, dialogLayout);
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Both dimensions match the parent, so the transparent window covers the whole screen and
        // the layout positions the sheet.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p); // 设置生效
    }

    @OnClick({R.id.tv_share_friend, R.id.tv_share_circle_friend,R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each share choice calls its ShareInterface method
        // and then dismisses, cancel only dismisses, and any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_share_friend:
                shareInterface.shareToWechat();
                dismiss();
                break;
            case R.id.tv_share_circle_friend:
                shareInterface.shareToMoments();
                dismiss();
                break;
            case R.id.tv_cancel:
                 dismiss();
                 break;
        }
    }
}
