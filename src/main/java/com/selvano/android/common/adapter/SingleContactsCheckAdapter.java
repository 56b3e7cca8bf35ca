/*
 * ListView adapter that shows ContactsCheckBean items as a name with a check box reflecting
 * isChecked. It reuses the sub-item multi-select layout but hides its rl_sub_container on every
 * row. It keeps the caller's list itself, so changes appear after notifyDataSetChanged.
 */
package com.selvano.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.common.bean.ContactsCheckBean;

import java.util.List;

public class SingleContactsCheckAdapter extends BaseAdapter {
    private List<ContactsCheckBean> items;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * The list must not be null, since getCount calls size on it directly.
     */
    public SingleContactsCheckAdapter(Context mContext, List<ContactsCheckBean> list){ // 定义构造器
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.items = list;
    }
    @Override
    public int getCount() {
        return items.size(); // 返回列表的长度
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleContactsCheckAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rv_multi_select_sub, null);
            holder=new SingleContactsCheckAdapter.ViewHolder();
            holder.nameView = (TextView)convertView.findViewById(R.id.tv_sub_choose);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_multi_select_level1);
            holder.container = (LinearLayout)convertView.findViewById(R.id.rl_sub_container);
            convertView.setTag(holder); // 将Holder与View绑定
        }else {
            holder = (SingleContactsCheckAdapter.ViewHolder) convertView.getTag(); // 重新获取Holder,节省了需要重复获取控件的开销
        }
        // 显示选项
        holder.nameView.setText(items.get(position).getName());
        // 显示选中状态
        if(items.get(position).isChecked()){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
        // The container is hidden on every bind, whatever the item, so rows show only the name and
        // the check box.
        holder.container.setVisibility(View.GONE);
        return convertView;
    }

    public static class ViewHolder{ // 自定义控件集合
        TextView nameView;
        CheckBox checkBox; // 选择控件
        LinearLayout container;
    }

}
