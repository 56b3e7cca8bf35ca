/*
 * Lists the companies the user follows, one row each, showing logo, name, verification badge,
 * follower count and region, plus a count of newly listed seedlings when that count is positive.
 * Tapping the phone icon runs a call-quota check with two callbacks, and both open the dialer with
 * the company's contact number. Tapping a row records a tracking event, clears the company's
 * notice icon and opens the company page. A long press asks for confirmation, then passes the
 * company number to the owning fragment's cancelCollect.
 */
package com.selvano.android.collect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.collect.bean.EnterpriceCollectBean;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriceCollectAdapter extends LibraryBaseAdapter<EnterpriceCollectBean>{
    private Context context;
    /**
     * Owning list fragment. The long-press confirmation calls cancelCollect on it, so the adapter
     * must be built with the live fragment that shows it.
     */
    private EnterpriceCollectListFragment fragment;

    public EnterpriceCollectAdapter(Context c, List<EnterpriceCollectBean> list,EnterpriceCollectListFragment fragment) {
        super(list, c);
        this.context = c;
        this.fragment=fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled. A row is inflated only when convertView is null, and its ViewHolder
        // is kept in the tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_collect_enterprice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each listener below captures this bean and is replaced on every bind, so a recycled row
        // acts on the item it currently shows, not the one it first showed.
        final EnterpriceCollectBean bean = getItem(position);

        // The badge is hidden again for zero or negative counts because a recycled row may still
        // show an earlier item's badge. For example, a count of 3 shows "3件苗木上新".
        if (bean.getUnread_seedling_count() > 0) {
            holder.unreadLayout.setVisibility(View.VISIBLE);
            holder.unreadText.setText(bean.getUnread_seedling_count() + "件苗木上新");
        } else {
            holder.unreadLayout.setVisibility(View.GONE);
        }

        GlideClient.loadRoundedWithPlaceholder(holder.logo, bean.getLogo(), R.drawable.img_company_logo_default, 8);

        holder.name.setText(bean.getName());

        if (bean.isHas_auth()) {
            holder.authIcon.setVisibility(View.VISIBLE);
        } else {
            holder.authIcon.setVisibility(View.GONE);
        }

        holder.fans.setText("粉丝  " + bean.getFans());
        // Province and city are joined with one space. String concatenation would print a null
        // part as the text "null".
        holder.location.setText(bean.getProvince_name() + " " + bean.getCity_name());
        holder.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCallQuota receives two callbacks, and CallQuotaUtil decides which one runs.
                // Both dial the same number, but the second calls JiFenPresenter.consumeCallQuota
                // first, so only that path spends quota.
                CallQuotaUtil.checkCallQuota(context, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getContacts_phone()));
                        context.startActivity(dialIntent);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        JiFenPresenter.consumeCallQuota(context);
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getContacts_phone()));
                        context.startActivity(dialIntent);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> param = new HashMap<>();
                param.put("number", bean.getCompany_number());
                param.put("name", bean.getName());
                param.put("from", "收藏关注");
                // The event is sent before navigating. Its parameters carry the company number,
                // the name and a fixed label for the source screen.
                TrackUtil.onEvent(getContext(), "mc_other_company", "进入TA的苗仓", param);

                // The notice icon is cleared under the favNFollowCompany group, keyed by company
                // number, before the company page starts.
                YFCloseNoticeHelper.closeNoticeIconForCompany(YFCloseNoticeHelper.favNFollowCompany, bean.getCompany_number());
                CompanyNewActivity.startCompanyActivity(getContext(),bean.getCompany_number(),false,"","wdgz");
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Unfollowing happens only through the positive button. The negative button leaves
                // the list as it is.
                DialogBuilder.showHtmlMessageCancelable(context, "确认取消关注吗？", "确认", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        fragment.cancelCollect(bean.getCompany_number());
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

                // Returning true consumes the long press, so the row's click listener does not
                // also fire and open the company page.
                return true;
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views once per inflated row. Every field is looked up from the item
     * layout in the constructor.
     */
    static class ViewHolder {
        LinearLayout unreadLayout;
        TextView unreadText;
        ImageView logo;
        TextView name;
        ImageView authIcon;
        TextView fans;
        TextView location;
        ImageView phoneButton;

        public ViewHolder(View view) {
            unreadLayout = (LinearLayout) view.findViewById(R.id.unreadLayout);
            unreadText = (TextView) view.findViewById(R.id.unreadText);
            logo = (ImageView) view.findViewById(R.id.logo);
            name = (TextView) view.findViewById(R.id.tvTitle);
            fans = (TextView) view.findViewById(R.id.fans);
            location = (TextView) view.findViewById(R.id.location);
            phoneButton = (ImageView) view.findViewById(R.id.phoneButton);
            authIcon = (ImageView) view.findViewById(R.id.authIcon);
        }
    }
}
