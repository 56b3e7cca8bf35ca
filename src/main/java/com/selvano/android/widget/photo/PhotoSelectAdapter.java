/*
 * Binds each PhotoBucket to a list row showing its first image as a thumbnail, its bucket name,
 * how many images it holds, and a mark when it is selected. Rows are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.widget.photo.bean.PhotoBucket;

import java.util.List;

public class PhotoSelectAdapter extends ABaseAdapter<PhotoBucket> {

    public PhotoSelectAdapter(List items, Context context) {
        super(items, context);
    }

    //控件包装类
    static class ViewHolder {
        ImageView thumb;
        TextView nameText;
        TextView countText;
        ImageView selectedMark;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row is inflated and given its holder. Otherwise, the
        // recycled row's holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(getContext(), R.layout.item_photo_selector, null);
            holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.countText = (TextView) convertView.findViewById(R.id.count);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.selected_mark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //加载图片
        GlideClient.load(getContext(), ((PhotoBucket) getItem(position)).getFirstImg(), holder.thumb);

        //设置文件夹名字
        holder.nameText.setText(((PhotoBucket) getItems().get(position)).getImageBucket());
        //设置数量
        holder.countText.setText(((PhotoBucket) getItems().get(position)).getImageItems().size() + "");

        // Both branches set visibility because a recycled row may carry another bucket's state.
        // INVISIBLE keeps the mark's space, so the row layout stays the same.
        if(((PhotoBucket) getItem(position)).isSelect()){
            //选中图标
            holder.selectedMark.setVisibility(View.VISIBLE);
        }else{
            holder.selectedMark.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }
}
