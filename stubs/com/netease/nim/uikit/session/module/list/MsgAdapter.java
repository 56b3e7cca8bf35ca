// Stand-in for NIM UIKit's MsgAdapter (com.netease.nim.uikit.session.module.list), NetEase's chat UI
// library that was never published: the adapter of a chat's message list.
package com.netease.nim.uikit.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per message, each of the row class MsgViewHolderFactory picks; a row class is a view type.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private final List<Class<? extends MsgViewHolderBase>> rowClasses = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> row = MsgViewHolderFactory.getViewHolderByType(data.get(position));
        int type = rowClasses.indexOf(row);
        if (type < 0) {
            rowClasses.add(row);
            type = rowClasses.size() - 1;
        }
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase row;
        try {
            row = rowClasses.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make row " + rowClasses.get(viewType), e);
        }
        View view = row.createItemView(parent);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setTag(row);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).convert(holder, data.get(position), position, false);
    }
}
