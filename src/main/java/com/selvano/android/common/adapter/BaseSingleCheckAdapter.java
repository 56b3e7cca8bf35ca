/*
 * ListView adapter that renders BaseSelectEntity items as rows with a title, an optional subtitle
 * and a check box mirroring each item's is_checked flag. The adapter keeps the caller's list
 * itself rather than a copy, so edits to that list show up after notifyDataSetChanged. The check
 * box only displays state here, and the selection itself lives in the items.
 */
package com.selvano.android.common.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.common.bean.BaseSelectEntity;

import java.util.List;

public class BaseSingleCheckAdapter<T extends BaseSelectEntity> extends BaseAdapter {
    private List<T> items;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * The list must not be null, since getCount and getView index into it directly.
     */
    public BaseSingleCheckAdapter(Context mContext, List<T> list){ // 定义构造器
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
        BaseSingleCheckAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rv_multi_select_level1, null);
            holder=new BaseSingleCheckAdapter.ViewHolder();
            holder.titleView = (TextView)convertView.findViewById(R.id.tv_level1_title);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_multi_select_level1);
            holder.subtitleView = (TextView)convertView.findViewById(R.id.tv_level1_sub_title);
            convertView.setTag(holder); // 将Holder与View绑定
        }else {
            holder = (BaseSingleCheckAdapter.ViewHolder) convertView.getTag(); // 重新获取Holder,节省了需要重复获取控件的开销
        }
        // 显示选项
        holder.titleView.setText(items.get(position).getTitle());
        // The subtitle is wrapped in parentheses and parsed as HTML. A null subtitle writes an
        // empty string so that a recycled row never keeps the previous item's text.
        if(items.get(position).getSmall_title()!=null){
            String small_title = items.get(position).getSmall_title();
            holder.subtitleView.setText(Html.fromHtml("(" +small_title +")"));
        }else{
            holder.subtitleView.setText("");
        }
        // 显示选中状态
        if(items.get(position).isIs_checked()){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    public static class ViewHolder{ // 自定义控件集合
        TextView titleView;
        CheckBox checkBox; // 选择控件
        TextView subtitleView;
    }
}
