/*
 * Binds each incoming-call record to a list row showing the caller's name with a gender icon, the
 * time, company and location, an unread marker, VIP and auth badges, the avatar, a contact line,
 * and an optional main image with a status overlay. Tapping the row marks the record read and
 * opens the user's info page. Tapping the image opens the seedling detail when a SKU number
 * exists. Otherwise it shows a modal dialog for the deleted, reported or violation statuses. That
 * dialog is built on the activity that AppManager reports as current, not on the adapter's
 * context.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.util.UiUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.R;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.message.browesAndCollectMessage.StrangerBroMessagePresenterCopy;
import com.selvano.android.message.browesAndCollectMessage.bean.BeCallMessageListBean;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

public class BeCallRecyAdapter extends BaseQuickAdapter<BeCallMessageListBean, BaseViewHolder> {
    /**
     * Used only to launch the seedling detail page; the other lookups in convert use the inherited
     * mContext.
     */
    Context context;


    public BeCallRecyAdapter( Context context) {
        super(R.layout.item_message_beall);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BeCallMessageListBean item) {
        helper.setText(R.id.tvTitle, item.getUser_name());
        helper.setText(R.id.tvTime, item.getShow_time());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getMobile_province_name()).append(item.getMobile_city_name());
        // Each of the three parts falls back to "" when null or empty, so the joined label never
        // contains "null"; for example company "A", province "B" and an empty city give "A|B".
        String province = "";
        if (!TextUtils.isEmpty(item.getMobile_province_name())) {
            province = item.getMobile_province_name();
        }
        String city = "";
        if (!TextUtils.isEmpty(item.getMobile_city_name())) {
            city = item.getMobile_city_name();
        }
        String company = "";
        if (!TextUtils.isEmpty(item.getCompany_name())) {
            company = item.getCompany_name();
        }
        String txt = company + "|" + province + city;
        // A length of 1 happens only when all three parts are empty and just the "|" remains, so
        // the label is cleared instead of showing a lone separator.
        if (txt.length() == 1) {
            helper.setText(R.id.tvCompanyName, "");
        } else {
            helper.setText(R.id.tvCompanyName, txt);
        }
        // Only an exact "N" shows the dot; null or any other value hides it.
        if ("N".equals(item.getHas_read())) {
            helper.getView(R.id.view_unread).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_unread).setVisibility(View.GONE);
        }
        // Rows are recycled, so the listener is set again on every bind and the lambda captures
        // this row's item and holder.
        helper.getView(R.id.item_message).setOnClickListener((view) -> onMessageClick(item, helper, view));
        // -1 means the gender matched neither string, which leaves no drawable at the end of the
        // title.
        int genderId = -1;
        if (mContext.getString(R.string.console_lady).equals(item.getGender())) {
            genderId = com.netease.nim.uikit.R.drawable.nv;
        } else if (mContext.getString(R.string.console_gent).equals(item.getGender())) {
            genderId = com.netease.nim.uikit.R.drawable.nan;
        }
        ((TextView) helper.getView(R.id.tvTitle)).setCompoundDrawablesWithIntrinsicBounds(null, null, genderId == -1 ? null : ContextCompat.getDrawable(mContext, genderId), null);
        // The auth badge shows only for auth status "P" when the VIP status is not "P", so VIP
        // users get the VIP icon instead of this badge.
        if ("P".equals(item.getAuth_status()) && !"P".equals(item.getVip_status())) {
            helper.getView(R.id.yrz).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.yrz).setVisibility(View.GONE);
        }
        GlideClient.loadAvatar(((ImageView) helper.getView(R.id.ivHeader1)), item.getAvatar(), R.drawable.dt_mr);
        ImageView vipIcon = (ImageView) helper.getView(R.id.im_vip);
        // Levels "1", "2", "3", "4", "9" and "10" map to badge drawables. An unknown level clears
        // the image but keeps the view visible, and non-VIP rows use INVISIBLE so the space is
        // kept.
        if ("P".equalsIgnoreCase(item.getVip_status())) {
            if ("2".equals(item.getVip_level())) {
                vipIcon.setImageResource(R.drawable.gold);
            } else if ("1".equals(item.getVip_level())) {
                vipIcon.setImageResource(R.drawable.appo);
            } else if ("3".equals(item.getVip_level())) {
                vipIcon.setImageResource(R.drawable.blue);
            } else if ("4".equals(item.getVip_level())) {
                vipIcon.setImageResource(R.drawable.gree);
            } else if ("9".equals(item.getVip_level()) || "10".equals(item.getVip_level())) {
                vipIcon.setImageResource(R.drawable.silver);
            } else {
                vipIcon.setImageDrawable(null);
            }
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.INVISIBLE);
        }
        StringBuffer contact = new StringBuffer();
        contact.append(item.getContact()).append("  ").append(item.getContact_phone());
        // Contact name and phone are joined with two spaces, then set with a fixed prefix label
        // drawn in #333333.
        UiUtil.setPrefixText(((TextView) helper.getView(R.id.tvContact)), contact.toString(), "接听:", "#333333");
        ImageView ivMainImage = (ImageView) helper.getView(R.id.ivMainImage);
        // A null or empty image URL hides the view; otherwise the image loads with no placeholder
        // (0).
        if (item.getMainImage() == null || item.getMainImage().length() <= 0) {
            ivMainImage.setVisibility(View.GONE);
        } else {
            ivMainImage.setVisibility(View.VISIBLE);
            GlideClient.loadImage(ivMainImage, item.getMainImage(), 0);
        }
        TextView tv_status = helper.getView(R.id.tv_status);
        // The overlay appears only for DELETE, BEREPORT or VIOLATION, on a half-transparent black
        // (alpha 127 of 255). Any other status, or null, hides it.
        if (item.getStatus() != null) {
            if (!item.getStatus().equals("DELETE") && !item.getStatus().equals("BEREPORT") && !item.getStatus().equals("VIOLATION")) {
                tv_status.setVisibility(View.GONE);
            } else {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setBackgroundColor(Color.argb(127, 0, 0, 0));
                if (item.getStatus().equals("DELETE")) {
                    tv_status.setText("已删除");
                } else if (item.getStatus().equals("BEREPORT")) {
                    tv_status.setText("被投诉");
                } else if (item.getStatus().equals("VIOLATION")) {
                    tv_status.setText("不公开");
                }
            }
        } else {
            tv_status.setVisibility(View.GONE);
        }
        ivMainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a SKU number a tap never navigates. It shows a dialog for the three
                // overlay statuses and does nothing for any other status.
                if (TextUtils.isEmpty(item.getSkuNumber())) {
                    if (item.getStatus() != null) {
                        if (item.getStatus().equals("DELETE")) {
                            showAlertDialog(BeCallRecyAdapter.this, "该苗木已删除");
                        } else if (item.getStatus().equals("BEREPORT")) {
                            showAlertDialog(BeCallRecyAdapter.this, "该苗木被投诉");
                        } else if (item.getStatus().equals("VIOLATION")) {
                            showAlertDialog(BeCallRecyAdapter.this, "该苗木不公开");
                        }
                    }
                    return;
                }
                // Opens the seedling detail for this SKU with fixed source arguments; the three
                // false flags and empty strings are passed as they stand.
                TreeDetailNewActivity.launchSeedling(context,
                        false, false, item.getSkuNumber(), false, "", "ldjl", "", "来电记录");
            }
        });

    }

    /**
     * Static helper that forwards to the given adapter's dialog method.
     */
    static void showAlertDialog(BeCallRecyAdapter beCallRecyAdapter, String msg) {
        beCallRecyAdapter.showMessageDialog(msg);
    }


    /**
     * Only an unread ("N") record hides its dot at once and reports the read through the
     * presenter. The user page opens in every case.
     */
    private void onMessageClick(BeCallMessageListBean messageBean, BaseViewHolder helper, View v) {
        if ("N".equals(messageBean.getHas_read())) {
            helper.getView(R.id.view_unread).setVisibility(View.GONE);
            StrangerBroMessagePresenterCopy.sendRead(mContext, messageBean.getId());
        }
        MessageInfoActivity.startActivity(mContext, messageBean.getUid());
    }


    /**
     * Builds a non-cancelable dialog with one button whose listener is empty, so the button only
     * closes it.
     */
    private void showMessageDialog(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                AppManager.getAppManager().currentActivity());
        alertDialog.setTitle("提示");
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        Dialog dialog = alertDialog.create();
        dialog.show();

        // The window attributes are changed after show() so they apply to the shown dialog. The
        // width is 95% of the display width, truncated; for example 1080 px gives 1026 px.
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }
}
