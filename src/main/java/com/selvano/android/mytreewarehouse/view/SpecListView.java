/*
 * Shows spec rows in a RecyclerView fed by TreeEditParamAdapter, with an inflated footer below it
 * that switches between only the first two rows and the full list. The full list is kept in
 * listData. showData, showExpanded, showCollapsed and resetData each replace that list and decide
 * how much of it reaches the adapter. hintMore decides whether the footer toggle is offered. The
 * show methods find the list and the footer by child positions 0 and 1. validate checks listData,
 * then marks and re-renders the rows that fail.
 */
package com.selvano.android.mytreewarehouse.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecListView extends LinearLayout {

    private Context context;
    private TreeEditParamAdapter adapter;
    /**
     * Full spec list from the latest show or reset call, while the adapter may hold only its first
     * two items; it is null until one of those methods runs.
     */
    private List listData;
    private boolean hintMore;

    private EditTextChangeListener changeListener;
    private EditTextFocusChangeListener focusChangeListener;

    public ParamListMoreListener getOnListener() {
        return null;
    }

    public void setOnListener(ParamListMoreListener onListener) {
    }

    public SpecListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SpecListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Child order matters: the RecyclerView is added first (index 0) and the footer second (index
     * 1), and the show methods depend on that.
     */
    private void initView() {
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setTag("111");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new TreeEditParamAdapter(context);
        adapter.setEditTextChangeListener((position, view) -> onItemChanged(position, view));
        adapter.setCloseOpenClickListener(new TreeEditParamAdapter.CloseOpenClickListener() {
            @Override
            public void onCloseOpenClick(int type) {
                // The adapter's own toggle: type 1 collapses to the first two rows with the footer
                // hidden, and any other type expands to the full list.
                if (type == 1) {
                    showCollapsed(listData);
                } else {
                    showExpanded(listData);
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View view = View.inflate(context, R.layout.item_param_more_view, null);
        view.setTag("222");
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Treats null or empty text, the exact string "0" and the two max/min label strings as no
     * value; only exact matches count, so "0.0" or "00" pass as values.
     */
    private boolean isEmptyValue(String value) {
        if (TextUtils.isEmpty(value)) return true;
        if (value.equals("0")) return true;
        if (value.equals("最大值") || value.equals("最小值")) return true;
        return false;
    }

    private void onItemChanged(int position, View view) {
        if (changeListener != null) {
            changeListener.onItemTextChanged(position, view);
        }
    }

    /**
     * Rules run in order, and the first failure returns at once with pass false and its message;
     * if none fail, pass stays true and errorInfo stays null. Non-numeric text in a checked bound
     * makes Float.parseFloat throw NumberFormatException out of this method.
     */
    public ParamsIsPassBean validate() {
        ParamsIsPassBean bean = new ParamsIsPassBean();
        bean.setPass(true);
        List<SeedlingModelParamsBean> data = getAllListData();
        if (data.size() < 2) {
            bean.setErrorInfo("需要至少选择两种规格");
            bean.setPass(false);
            return bean;
        }

        String min1 = data.get(0).getValue_begin();
        String max1 = data.get(0).getValue_end();
        String min2 = data.get(1).getValue_begin();
        String max2 = data.get(1).getValue_end();
        // Runs only when both of the first two rows have all four bounds filled. If both are
        // reversed, e.g. 5–3 and 8–2, both rows are flagged and one message names both; if only
        // one is reversed, the loop below reports it alone.
        if (!isEmptyValue(min1) && !isEmptyValue(max1) && !isEmptyValue(min2) && !isEmptyValue(max2)) {
            if (Float.parseFloat(min1) > Float.parseFloat(max1)
                    && Float.parseFloat(min2) > Float.parseFloat(max2)) {
                data.get(0).setEditMaxLessMinError(true);
                data.get(1).setEditMaxLessMinError(true);
                bean.setErrorInfo(data.get(0).getName()+"、"+data.get(1).getName()+"最小值不能大于最大值");
                bean.setPass(false);
                showData(data);
                return bean;
            }
        }

        for (int i = 0; i < data.size(); i++) {
            SeedlingModelParamsBean paramsBean = data.get(i);
            if (i==0 || i==1){//处理前两个元素
                // The type is compared in lower case, so "ENUM" also counts as enum, and a missing
                // type is treated as a numeric range.
                if (TextUtils.isEmpty(paramsBean.getType()) || !"enum".equals(paramsBean.getType().toLowerCase())){//如果不是枚举类型
                    if (isEmptyValue(paramsBean.getValue_begin())) {
                        bean.setErrorInfo(paramsBean.getName()+"最小值不能为空或0");
                        bean.setPass(false);
                        return bean;
                    }
                    if (isEmptyValue(paramsBean.getValue_end())) {
                        bean.setErrorInfo(paramsBean.getName()+"最大值不能为空或0");
                        bean.setPass(false);
                        return bean;
                    }
                    // The flagged row is index 0 or 1, so it stays visible even when showData
                    // trims the list to two rows.
                    if (Float.parseFloat(paramsBean.getValue_begin()) > Float.parseFloat(paramsBean.getValue_end())) {
                        bean.setErrorInfo(paramsBean.getName()+"最小值不能大于最大值");
                        data.get(i).setEditMaxLessMinError(true);
                        showData(data);
                        bean.setPass(false);
                        return bean;
                    }
                    // With unit 米, either bound above 50 fails: 10–60 is rejected, while 50–50
                    // passes.
                    if ("米".equals(paramsBean.getUnit()) && (Float.parseFloat(paramsBean.getValue_begin())>50 || Float.parseFloat(paramsBean.getValue_end())>50)){
                        bean.setErrorInfo(paramsBean.getName()+"不能大于50"+paramsBean.getUnit());
                        data.get(i).setEditMaxLessMinError(true);
                        showData(data);
                        bean.setPass(false);
                        return bean;
                    }
                }else {
                    if (isEmptyValue(paramsBean.getValue_begin())) {
                        bean.setErrorInfo("请选择"+paramsBean.getName()+"的值");
                        bean.setPass(false);
                        return bean;
                    }
                }
            }else {//处理其它当前item不进行非空判断
                if (TextUtils.isEmpty(paramsBean.getType()) || !"enum".equals(paramsBean.getType().toLowerCase())){//如果不是枚举类型
                    if (isEmptyValue(paramsBean.getValue_begin()) && !isEmptyValue(paramsBean.getValue_end())) {
                        bean.setErrorInfo(paramsBean.getName()+"最小值不能为空或0");
                        bean.setPass(false);
                        return bean;
                    }
                    if (isEmptyValue(paramsBean.getValue_end())&& !isEmptyValue(paramsBean.getValue_begin())) {
                        bean.setErrorInfo(paramsBean.getName()+"最大值不能为空或0");
                        bean.setPass(false);
                        return bean;
                    }
                }
            }
        }
        return bean;
    }

    public List<SeedlingModelParamsBean> getAllListData() {
        return listData;
    }

    /**
     * Without hintMore, only items 0 and 1 reach the adapter and the footer is set up to expand;
     * with hintMore, the whole list goes in.
     */
    public void showData(List data) {
        this.listData = data;
        if (!hintMore) {
            View lastView = getChildAt(1);
            List listData = new ArrayList<>();
            for (int i = 0; i < this.listData.size(); i++) {
                if (i > 1) continue;
                listData.add(this.listData.get(i));
            }
            adapter.setItems(listData);
            TextView textView = lastView.findViewById(R.id.itemParamMoreDesc);
            ImageView imageView = lastView.findViewById(R.id.itemParamMoreClose_open);
            imageView.setImageResource(R.drawable.textview_drop_down_arror);
            textView.setText("填写更多规格");
            lastView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 展开全部规格
                    showExpanded(getAllListData());
                }
            });
        } else {
            final RecyclerView recyclerView = (RecyclerView) getChildAt(0);
            // During a layout pass, the update is posted so the adapter is not changed mid-layout;
            // the posted code reads the listData field when it runs, so it shows the latest list.
            if (recyclerView.isComputingLayout()) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setItems(listData);
                    }
                });
            } else {
                adapter.setItems(this.listData);
            }
        }
    }

    /**
     * Sends the whole list to the adapter, then either hides the footer under hintMore or turns it
     * into a collapse button.
     */
    public void showExpanded(List data) {
        this.listData = data;
        adapter.setItems(listData);
        View lastView = getChildAt(1);
        if (hintMore) {
            lastView.setVisibility(View.GONE);
        } else {
            TextView textView = lastView.findViewById(R.id.itemParamMoreDesc);
            ImageView imageView = lastView.findViewById(R.id.itemParamMoreClose_open);
            imageView.setImageResource(R.drawable.textview_drop_up_arror);
            textView.setText("收起");
            // Collapsing goes through showData, which reads listData at click time and sets the
            // footer back to expand.
            lastView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 收起为前两个规格
                    showData(listData);
                }
            });
        }
    }

    /**
     * Drops the footer when present, leaving the full list with no toggle, so child 1 no longer
     * exists afterwards.
     */
    public void resetData(List datas) {
        this.listData = datas;
        if (getChildCount() > 1) this.removeView(getChildAt(1));
        adapter.setItems(listData);
    }

    /**
     * Keeps only the first two items, like showData, but hides the footer instead of offering an
     * expand button; a missing footer is skipped.
     */
    public void showCollapsed(List datas) {
        this.listData = datas;
        View lastView = getChildAt(1);   // 收起按钮
        if (lastView != null) lastView.setVisibility(View.GONE);
        List newDatas = new ArrayList<>();
        for (int i = 0; i < this.listData.size(); i++) {
            if (i > 1) continue;
            newDatas.add(this.listData.get(i));
        }
        adapter.setItems(newDatas);
    }

    public void setAdapterHintMiddle(boolean hintMiddle) {
        adapter.setCollapsed(hintMiddle);
    }

    public void setEditTextChangeListener(EditTextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setEditTextFocusChangeListener(EditTextFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setHintMoreView(boolean hintMore) {
        this.hintMore = hintMore;
    }

    public interface ParamListMoreListener {
    }

    public interface EditTextChangeListener {
        void onItemTextChanged(int position, View itemView);
    }

    public interface EditTextFocusChangeListener {
    }

    /**
     * Result of validate: isPass is false until validate sets it, and errorInfo holds the message
     * of the first rule that failed.
     */
    public class ParamsIsPassBean implements Serializable {
        private String errorInfo;
        private boolean isPass;
        public String getErrorInfo() {
            return errorInfo;
        }

        public boolean isPass() {
            return isPass;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public void setPass(boolean pass) {
            isPass = pass;
        }

    }
}
