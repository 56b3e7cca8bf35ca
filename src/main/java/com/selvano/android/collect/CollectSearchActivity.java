/*
 * Searches the user's collected seedlings by keyword. Pressing the keyboard search action sends
 * the typed text through CollectSearchPresenter, which reports back to onMiaomuListLoaded to fill
 * the list or show the no-data view. Both un-collecting an item through toggleMiaomuCollect and
 * tapping the search label close the activity.
 */
package com.selvano.android.collect;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.bean.EnterpriceCollectListResponse;
import com.selvano.android.collect.bean.MiaomuCollectListResponse;
import com.selvano.android.util.CommonUtil;

public class CollectSearchActivity extends BaseBindActivity implements CollectListInterface {

  @BindView(R.id.et_search_collect)
  EditText etSearchCollect;
  @BindView(R.id.tv_no_data)
  TextView noData;
  @BindView(R.id.listview_browse)
  ListView listViewResult;
  private MiaomuCollectAdapter adapter;


  private void initAdapter() {
    // Starts with no data; rows arrive through setData after a search returns.
    adapter=new MiaomuCollectAdapter(this, R.layout.item_miaomu_browse,null, this);
    listViewResult.setAdapter(adapter);
  }

  private void finishAfterSuccess() {
    // Closes the screen after a successful un-collect, by way of onSearch, which calls finish.
    onSearch();
  }

  @OnClick(R.id.tv_search)
  void onSearch() {
    finish();
  }

  @Override
  public void onMiaomuListLoaded(MiaomuCollectListResponse response) {
    // A null or empty result shows the no-data view and clears the previous rows from the adapter.
    if(response.getSns_follow_seedling()==null || response.getSns_follow_seedling().size()==0){
      noData.setVisibility(View.VISIBLE);
      adapter.setData(new ArrayList<>());
    }else {
      noData.setVisibility(View.GONE);
      adapter.setData(response.getSns_follow_seedling());
    }
  }

  @Override
  public void onEnterpriseListLoaded(EnterpriceCollectListResponse response) {

  }

  @Override
  public void init(Bundle savedInstanceState) {
    CommonUtil.applyStatusBarPadding(this, findViewById(R.id.main_content));

    initAdapter();
    setupSearchInput();
  }

  private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Only the IME search action triggers a query; returning false leaves other actions to their
    // default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      CollectSearchPresenter.searchMiaomuCollect(this, getSearchText(), this);
      return true;
    }
    return false;
  }

  @Override
  public int getLayout() {
    return R.layout.activity_collect_search_;
  }

  public void toggleMiaomuCollect(String id) {
    // Always cancels (true); the lambda closes the activity once the request succeeds.
    CollectPresenter.toggleMiaomuCollect(this, id, () -> finishAfterSuccess(), true);
  }

  public String getSearchText() {
    return etSearchCollect.getText().toString();
  }


  void setupSearchInput() {
    // Sets the search action so that the editor listener receives IME_ACTION_SEARCH.
    etSearchCollect.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    etSearchCollect.setOnEditorActionListener(
            (view, actionId, event) -> onEditorAction(view, actionId, event));
  }


}
