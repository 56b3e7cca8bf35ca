/*
 * Loads every seedling category into a three-column grid and opens the search screen for the one
 * the user taps. init styles the status bar, wires the list, adapter and item click listener, then
 * posts the category request. handleCategoryResult fills the adapter when the logic code is 200
 * and otherwise shows the server message as a toast. A tap reads the entry at that position from
 * the adapter's data and passes its number and name to openSearchWithCategory, which builds the
 * intent. The grid stays empty until the request returns.
 */
package com.selvano.android.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.utils.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.adapter.AllCategoryAdapter;
import com.selvano.android.find.bean.AllCategoryResponse;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.yanzhenjie.nohttp.RequestMethod;

public class CategoryActivity extends BaseBindActivity {

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created in init and given new data in handleCategoryResult; the click listener reads from
     * this same instance, so a tapped position always indexes the list currently shown.
     */
    AllCategoryAdapter categoryAdapter;

    @Override
    public int getLayout() {

        return R.layout.activity_category_layout;

    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setShowSystemBarTint(false);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);

        CommonUtil.applyStatusBarPadding(this, findViewById(R.id.clBar));

        // GridLayoutManager extends LinearLayoutManager, so the wider declared type still accepts
        // setOrientation; span count 3 gives three cells per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        categoryAdapter = new AllCategoryAdapter();

        list.setLayoutManager(layoutManager);
        // Spacing is 20dp converted to pixels and drawn in white.
        list.addItemDecoration(new DivItemDecoration(UiUtil.dp2px(20), false, "#ffffff"));
        list.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both values come from the same getData() entry, so the number and the name
                // passed on always belong to one category.
                openSearchWithCategory(categoryAdapter.getData().get(position).getNumber(),
                        categoryAdapter.getData().get(position).getName());
            }
        });

        // A POST with no added parameters; the response body is parsed into AllCategoryResponse,
        // which handleCategoryResult relies on when it casts.
        McRequest mcRequest = new McRequest("/uapi/get_seedling_type_list.htm", RequestMethod.POST, AllCategoryResponse.class);

        // The callback is a method reference, so the result is handled on this activity instance.
        CallServer.getInstance().requestJson(
                mcRequest,
                false,
                this::handleCategoryResult);
    }

    private void handleCategoryResult(Result result) {
        // Only logic code 200 counts as success; any other code, including an error result, goes
        // to the toast branch.
        if (result.getLogicCode() == 200) {
            AllCategoryResponse response = (AllCategoryResponse) result.get();

            // setNewData replaces any earlier list rather than appending to it.
            categoryAdapter.setNewData(response.getTypeList());

        } else {
            ToastUtil.show(this, result.getMessage());
        }
    }


    /**
     * Besides the type number and name, sends an empty "keywork" extra and sets "allCategoryvalue"
     * to true, so the search screen receives a category with no keyword.
     */
    public void openSearchWithCategory(String typeNumber, String categoryName) {

        Intent intent = new Intent(this, SearchHistoryAndSuggestActivity.class);
        intent.putExtra("typeNumber", typeNumber);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("keywork", "");
        intent.putExtra("allCategoryvalue",true);

        startActivity(intent);
    }

}
