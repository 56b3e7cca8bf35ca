/*
 * A ListView BaseAdapter that shows selectable roles. Each row shows the role name twice (title
 * and label), its permissions in parentheses, the position holder, an unavailable banner and a
 * checkbox. getView inflates the row only when no recycled view is given and caches the child
 * views in a ViewHolder stored as the view tag; it then rebinds every field from the role at that
 * position. The roles list is kept by reference, so flags changed on its RolesBean items show up
 * the next time getView runs.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.GroupListEntity;

import java.util.List;

public class SubAccountPowerSingleAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List roles;

    public SubAccountPowerSingleAdapter(Context context, List<GroupListEntity.RolesBean> roles) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.roles = roles;

    }

    /**
     * Joins permission names with "、" and wraps them in parentheses, e.g. ["A","B","C"] gives
     * "(A、B、C)". A null or empty list gives an empty string, and the result is then passed through
     * Html.fromHtml by getView.
     */
    private String formatPermissionList(List<String> permission_list) {
        StringBuilder result = new StringBuilder();
        if (permission_list!=null&&permission_list.size() > 0) {
            result.append("(");
            for (int i = 0; i < permission_list.size(); i++) {
                result.append(permission_list.get(i));
                if(i<permission_list.size()-1){
                    result.append("、");
                }
            }
            result.append(")");
        } else {
            result.append("");
        }
        return result.toString();
    }

    @Override
    public int getCount() {
        return roles.size();
    }

    @Override
    public Object getItem(int position) {
        return roles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying a role.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Child lookups run only when a row is first inflated; recycled rows get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sub_account_power_check, null);

            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.permissionView = (TextView) convertView.findViewById(R.id.tvPermission);
            viewHolder.nameLabelView = (TextView) convertView.findViewById(R.id.jobNameLabelTextView);
            viewHolder.positionView = (TextView) convertView.findViewById(R.id.positionTextView);
            viewHolder.unavailableLayout = (LinearLayout) convertView.findViewById(R.id.unavailableLayout);

            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }



        // An is_available value of 1 gives a dark name with grey permission text; any other value
        // greys both.
        if(((GroupListEntity.RolesBean)roles.get(position)).getIs_available()==1){
            viewHolder.nameView.setTextColor(Color.parseColor("#333333"));
            viewHolder.permissionView.setTextColor(Color.parseColor("#666666"));
        }else{
            viewHolder.nameView.setTextColor(Color.parseColor("#999999"));
            viewHolder.permissionView.setTextColor(Color.parseColor("#999999"));
        }

        viewHolder.nameView.setText(((GroupListEntity.RolesBean) roles.get(position)).getName());
        viewHolder.permissionView.setText(Html.fromHtml(formatPermissionList(((GroupListEntity.RolesBean) roles.get(position)).getPermission_list())));
        viewHolder.positionView.setText(((GroupListEntity.RolesBean) roles.get(position)).getPosition_holder());
        viewHolder.nameLabelView.setText(((GroupListEntity.RolesBean) roles.get(position)).getName());

        // The banner shows only when the role is neither available nor appointed (both 0); every
        // other combination hides it. The explicit hide matters because recycled rows keep their
        // previous visibility.
        if (((GroupListEntity.RolesBean) roles.get(position)).getIs_available() == 0 && ((GroupListEntity.RolesBean) roles.get(position)).getIs_appointed() == 0) {
            viewHolder.unavailableLayout.setVisibility(View.VISIBLE);
            viewHolder.positionView.setText(((GroupListEntity.RolesBean) roles.get(position)).getPosition_holder());
        } else {
            viewHolder.unavailableLayout.setVisibility(View.GONE);

        }




        // The box is checked only when the role is both flagged checked and available, so an
        // unavailable role always renders unchecked. Its checked flag itself is left unchanged
        // here.
        if (((GroupListEntity.RolesBean) roles.get(position)).isChecked()) {
            if (((GroupListEntity.RolesBean) roles.get(position)).getIs_available() == 1) {
                viewHolder.checkBox.setChecked(true);
            }else{
                viewHolder.checkBox.setChecked(false);
            }
        } else {
            viewHolder.checkBox.setChecked(false);
        }



        return convertView;
    }

    /**
     * Holds one row's child views so getView can rebind without searching the view tree.
     */
    public static class ViewHolder {
        TextView nameView;
        TextView permissionView;
        TextView nameLabelView;
        TextView positionView;
        LinearLayout unavailableLayout;
        CheckBox checkBox;
    }

}
