/*
 * Binds the header row of the circle feed: the user's avatar, name and VIP badge, a scope selector
 * for which posts to show, a publish entry and a lazily shown new-message banner. The constructor
 * wires the clicks and picks the first scope label from the friend count and whether a province is
 * known. Choosing a scope in the popup rewrites the label and posts a "circleLocation" Events
 * carrying a region id over EventBus. The popup reference is shared by the toggle in
 * showCityPicker and the selection callbacks, which clear it through the static accessors at the
 * end of the file. refreshInfo also stores the name and avatar URL in static fields that every
 * instance shares.
 */
package com.selvano.android.zfriendsycircle.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.citypicker.CityListAdapter;
import com.selvano.android.citylist.citypicker.SelectCity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.activity.MessageListActivity;
import com.selvano.android.zfriendsycircle.activity.PersonalListActivity;
import com.selvano.android.zfriendsycircle.activity.PublishCircleActivity;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.HeadMsgResponse;
import com.selvano.android.zfriendsycircle.bean.User;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import org.greenrobot.eventbus.EventBus;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private Context context;

    public TextView cityText;   //切换圈子位置
    public TextView publishText;    //发布
    public TextView nameText;   //用户名字
    public ImageView avatarImage;   //头像
    public ImageView vipImage;      //vip图标
    public TextView messageText;    //消息提示
    private ViewStub messageStub;
    private View messageTip;
    public RelativeLayout emptyLayout;
    /**
     * Static, so each refreshInfo call on any header overwrites them; they hold the values of the
     * most recently bound item.
     */
    public static String userName;
    public static String avatarUrl;
    public Button actionButton;
    public ImageView arrowImage;
    /**
     * Non-null only while the scope picker is open; showCityPicker treats a non-null value as a
     * request to close it.
     */
    private PopupWindow popupWindow;

    public HeaderViewHolder(View view) {
        super(view);
        cityText = view.findViewById(R.id.tv_city);
        publishText = view.findViewById(R.id.tv_publish);
        nameText = view.findViewById(R.id.tv_nickname);
        avatarImage = view.findViewById(R.id.img_avatar);
        vipImage = view.findViewById(R.id.iv_vip_icon);
        arrowImage=view.findViewById(R.id.iv_change_city);
        messageStub = view.findViewById(R.id.vs_message);
        emptyLayout = view.findViewById(R.id.rl_empty_layout);
        actionButton = view.findViewById(R.id.action_bt);
        context = view.getContext();

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        cityText.setOnClickListener(v -> showCityPicker(v));
        publishText.setOnClickListener(v -> openPublish(v));
        avatarImage.setOnClickListener(v -> openPersonalList(v));

        // Sets only the label and posts no event. With fewer than 20 friend accounts the label
        // depends on whether a province is known. For example, 5 friends with a province gives
        // "当前:附近的人", and 5 friends without one gives "当前:全国". With 20 or more friends it is
        // "当前:我的苗友".
        if(NIMClient.getService(FriendService.class).getFriendAccounts().size() < 20){
            if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince())) {
                cityText.setText("当前:附近的人");
            }else{
                cityText.setText("当前:全国");
            }
        }else{
            cityText.setText("当前:我的苗友");
        }


    }

    /**
     * Works as a toggle: a second tap while the picker is open dismisses it and returns without
     * building a new one.
     */
    private void showCityPicker(View v) {
        if(popupWindow!=null){
            popupWindow.dismiss();
            popupWindow=null;
            return;
        }
        // The current label, minus its "当前:" prefix, is passed to SelectCity as the current
        // choice.
        SelectCity cityPickerView = new SelectCity(context,new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCitySelected(String name) {
                LogUtil.debug("ST>>>选择的名字", name);
                String cityID = null;
                    // An exact "全国" maps to id "0". Any name that merely contains "我的苗友" maps to
                    // "-1".
                    if("全国".equals(name) || name.contains("我的苗友") ){
                    if (name.equals("全国")){
                        cityID = "0";
                    }else{
                        cityID = "-1";
                    }
                }
                else{
                    // Every other name is resolved to its region id through the
                    // province/city/district database lookup.
                    ProvinceCityDistrictBiz mDBManager = new ProvinceCityDistrictBiz(getContext(HeaderViewHolder.this));
                    cityID = mDBManager.findCityByName(name).getRegion_id();
                }
                LogUtil.debug("ST>>>城市ID", cityID);

                // The label becomes the prefix plus the chosen name, e.g. "当前:" + "全国" gives
                // "当前:全国".
                StringBuffer ptext= new StringBuffer()
                        .append("当前:")
                        .append(name);
                cityText.setText(ptext);
                // Subscribers receive the region id, not the display name, so listeners get "0",
                // "-1" or a database region id.
                EventBus.getDefault().post(new Events("circleLocation",cityID));
                // Clearing the field after dismissing means the next tap on cityText opens a fresh
                // picker instead of taking the close-only branch.
                if (getPopupWindow(HeaderViewHolder.this) != null) {
                    getPopupWindow(HeaderViewHolder.this).dismiss();
                    CustomPopWindow.release();
                    setPopupWindow(HeaderViewHolder.this,null);
                }
            }

            @Override
            public void onCityPicked(String name) {
                LogUtil.debug("ST>>>选择的名字", name);
                String cityID = null;
                if("全国".equals(name) || name.contains("我的苗友") ){
                    if (name.equals("全国")){
                        cityID = "0";
                    }else{
                        cityID = "-1";
                    }
                }
                else{
                    ProvinceCityDistrictBiz mDBManager = new ProvinceCityDistrictBiz(getContext(HeaderViewHolder.this));
                    cityID = mDBManager.findCityByName(name).getRegion_id();
                }
                LogUtil.debug("ST>>>城市ID", cityID);

                StringBuffer ptext= new StringBuffer()
                        .append("当前:")
                        .append("附近的人");
                cityText.setText(ptext);
                EventBus.getDefault().post(new Events("circleLocation",cityID));
                if (getPopupWindow(HeaderViewHolder.this) != null) {
                    getPopupWindow(HeaderViewHolder.this).dismiss();
                    CustomPopWindow.release();
                    setPopupWindow(HeaderViewHolder.this,null);
                }
            }
        },cityText.getText().toString().replace("当前:",""));

        // The popup is anchored to cityText, and the returned window is kept for the toggle check.
        popupWindow = CustomPopWindow.show(v.getContext(), cityPickerView.getView(), cityText);

    }

    private void openPublish(View v) {
        PublishCircleActivity.Companion.start(context);
    }

    private void openPersonalList(View v) {
        PersonalListActivity.start(context, Preferences.getUserAccount());
    }

    /**
     * Opens the message list, hides the banner, and posts a sticky zero count so that subscribers
     * registering later still see the reset.
     */
    private void onMessageClick(View msgTip, View v) {
        MessageListActivity.start(context);
        msgTip.setVisibility(View.GONE);
        EventBus.getDefault().postSticky(new Events("dynamic_msg_count","0"));
    }

    /**
     * Empty text is ignored. The rest runs only when messageText is null (first use) or currently
     * shown, so after a click hides the banner, later counts leave it hidden.
     */
    private void showMessageTip(String text, String avatarUrl) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (messageText != null && messageText.isShown() || messageText == null) {
            // A ViewStub can be inflated only once, so the inflated banner is cached in messageTip
            // and reused on later calls.
            View inflate = messageTip != null ? messageTip : (messageTip = messageStub.inflate());
            messageText = inflate.findViewById(R.id.tv_message);
            CircleImageView messageImg = inflate.findViewById(R.id.img_message_avatar);
            CommonUtil.loadAvatar(messageImg, avatarUrl, context);
            messageText.setText(text);

            inflate.setOnClickListener(v -> onMessageClick(inflate, v));
        }
    }

    /**
     * A zero count does nothing. For example, a count of 3 shows "3条新消息" with the bean's avatar.
     */
    public void updateMessageCount(HeadMsgResponse bean) {
        int messCount = bean.getNew_message_count();
        if (messCount != 0) {
            String msg = messCount + "条新消息";
            showMessageTip(msg, bean.getNew_message_avatar());
        }

    }


    /**
     * Rebinds the header from a CircleItem. The empty-state layout is visible exactly when the
     * item has no User.
     */
    public void refreshInfo(CircleItem item) {
        avatarUrl = item.getAvatar();
        User user = item.getUser();


        if (null == user) {
            emptyLayout.setVisibility(View.VISIBLE);
            LogUtil.debug("ST>>>refreshInfo", "空内容");
        }else{
            emptyLayout.setVisibility(View.GONE);
            LogUtil.debug("ST>>>refreshInfo", "不为空");
        }

        emptyLayout.setVisibility(item.getUser() == null ? View.VISIBLE : View.GONE);

        // Loads the avatar as a circle, with the default avatar image as the placeholder.
        GlideClient.loadCircle(avatarImage, avatarUrl, R.mipmap.default_useravatar_nim);

        boolean user_vip_status = item.isUser_vip_status();
        String vip_level = item.getVip_level();
        // The badge image is chosen by the level string: "1" shows ic_vip_2, "2" shows ic_vip_1,
        // "3" and "4" show their matching icons, and "9" or "10" show the auth icon. Any other
        // level stays visible with whatever image the view last had. Non-VIP users get INVISIBLE,
        // which keeps the badge's space in the layout, unlike GONE.
        if (user_vip_status) {
            vipImage.setVisibility(View.VISIBLE);
            if ("1".equals(vip_level)) {

                vipImage.setImageResource(R.mipmap.ic_vip_2);

            } else if ("2".equals(vip_level)) {
                vipImage.setImageResource(R.mipmap.ic_vip_1);
            } else if ("3".equals(vip_level)) {
                vipImage.setImageResource(R.mipmap.ic_vip_3);
            } else if ("4".equals(vip_level)) {
                vipImage.setImageResource(R.mipmap.ic_vip_4);
            } else if ("9".equals(vip_level) || "10".equals(vip_level)) {
                vipImage.setImageResource(R.mipmap.ic_vip_auth);
            }
        } else {
            vipImage.setVisibility(View.INVISIBLE);
        }


        //获得认证状态
        String auth_status = item.getAuth_status();
        if (!TextUtils.isEmpty(auth_status)) {
            auth_status.equalsIgnoreCase("P");
        }

        userName = item.getUser_name();
        nameText.setText(userName);

    }

    /**
     * Static accessors let the picker's anonymous listener read and clear the holder's context and
     * popup through an explicit holder reference.
     */
    static Context getContext(HeaderViewHolder headerViewHolder) {
        return headerViewHolder.context;
    }

    static PopupWindow getPopupWindow(HeaderViewHolder headerViewHolder) {
      return   headerViewHolder.popupWindow;
    }

    static void setPopupWindow(HeaderViewHolder headerViewHolder,PopupWindow popupWindow) {
         headerViewHolder.popupWindow=popupWindow;
    }
}
