/*
 * Lets the user choose specification attributes for a seedling from a list loaded by the `number`
 * extra, then returns the choice as an activity result. The `oldAttr` extra lists numbers chosen
 * earlier. They are re-marked as selected when the list arrives, and they are saved across
 * recreation. On confirm, the selected items are reordered to follow the loaded list and returned
 * with the unit.
 */
package com.selvano.android.zbuy2sell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.bean.SpecResponse;
import com.selvano.android.zbuy2sell.presenter.SpecificationPresenter;
import com.selvano.android.zfriendsycircle.activity.ListActivity;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import java.util.ArrayList;
import java.util.List;

public class SpecificationActivity extends ListActivity implements LoadData<SpecResponse> {

    /**
     * The loaded attribute list in server order; null until a load succeeds, which also disables
     * confirming.
     */
    private List attrList;

    /**
     * Returns the selected items in the order of attrList, assigning each its sort index.
     */
    public static ArrayList mergeOrderedAttrs(List selectedItems, List attrList) {
        // Example: `attrList` names [A, B, C] with selected [c, a] gives [a (sortIndex "0"), c
        // (sortIndex "1")]. Names match ignoring case, selected items missing from `attrList` are
        // dropped, and only the first selected item matching each name is taken. The sort index is
        // written onto the selected objects themselves.
        int order = 0;
        ArrayList returnedModel = new ArrayList();
        for (int i = 0; i < attrList.size(); i++) {
            String name = ((PublishAskToBuyRequest.ModelValuesEntity)attrList.get(i)).getName();
            for (int selectedItemIndex = 0; selectedItemIndex < selectedItems.size(); selectedItemIndex++) {
                String selectedItemName = ((PublishAskToBuyRequest.ModelValuesEntity)selectedItems.get(selectedItemIndex)).getName();
                if (selectedItemName.equalsIgnoreCase(name)) {
                    ((PublishAskToBuyRequest.ModelValuesEntity)selectedItems.get(selectedItemIndex)).setSortIndex(String.valueOf(order));
                    returnedModel.add((PublishAskToBuyRequest.ModelValuesEntity)selectedItems.get(selectedItemIndex));
                    order++;
                    break;
                }
            }
        }
        return returnedModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the previous selection first, so `oldAttrs` is in place before the base class's
        // setup runs.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        super.init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the originally passed attribute numbers, not the current selection, so a recreated
        // screen re-marks the same items.
        outState.putStringArray("oldAttr", oldAttrs);
    }

    @Override
    protected void initRecyclerView() {

    }

    @Override
    protected void loadMoreData() {
    }

    @Override
    public void reloadData() {
        autoRefresh();
    }

    @Override
    public void loadSuccessful(SpecResponse pageModel) {
        // The unit from the response is kept and returned on confirm.
        unit = pageModel.getUnit();
        adapter.getDatas().addAll(pageModel.getSeedling_model_params());
        attrList = pageModel.getSeedling_model_params();
        adapter.notifyDataSetChanged();
        recyclerView.m();
        recyclerView.g();
        // Marks each loaded parameter whose number equals, ignoring case, any entry in `oldAttrs`;
        // with no previous selection the loop stops at once.
        for (int i = 0; i < pageModel.getSeedling_model_params().size(); i++) {
            if (oldAttrs == null || oldAttrs.length == 0) {
                break;
            }
            boolean oldAttr = false;
            for (int j = 0; j < oldAttrs.length; j++) {
                if (pageModel.getSeedling_model_params().get(i).getNumber().equalsIgnoreCase(oldAttrs[j])) {
                    oldAttr = true;
                }
            }
            if (oldAttr) {
                selectedAttrs.add(pageModel.getSeedling_model_params().get(i));
            }
        }
        // The adapter's selection is replaced only when something matched; otherwise it keeps its
        // current selection.
        if (selectedAttrs != null && !selectedAttrs.isEmpty()) {
            adapter.selectedItems = selectedAttrs;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail(String info) {
        recyclerView.m();
        recyclerView.g();
    }

    @Override
    protected void autoRefresh() {
        // Loads the specification for the `number` extra, with this activity receiving the result
        // through `loadSuccessful` or `loadFail`.
        SpecificationPresenter.loadSpecification(this, this, getIntent().getStringExtra("number"));
    }

    private SpecificationAdapter adapter;

    @Override
    protected void setupViews(SelvaNoTopTitleView topTitleView, SuperRecyclerView listView) {
        topTitleView.setTitleText("请选中要用的规格");
        // Pull-to-refresh is turned off, since the list is loaded once.
        listView.getSwipeToRefresh().setEnabled(false);
        adapter = new SpecificationAdapter(this, R.layout.item_choose_specification_attrs, new ArrayList());
        listView.setAdapter(adapter);
        // Adds the confirm button from a stub below the list.
        inflateStubOne(R.layout.confirm_button).setOnClickListener(v -> onConfirmClick(v));
    }

    private String[] oldAttrs;

    private ArrayList selectedAttrs = new ArrayList();

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            oldAttrs = getIntent().getStringArrayExtra("oldAttr");
        } else {
            oldAttrs = savedInstanceState.getStringArray("oldAttr");
        }
    }

    private String unit;

    private void onConfirmClick(View view) {
        // Before any load has succeeded there is nothing to order against, so the tap is ignored
        // and the screen stays open.
        if (attrList == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("unit", unit);
        // Returns the adapter's selection reordered by `mergeOrderedAttrs`, which also assigns the
        // sort indexes.
        intent.putParcelableArrayListExtra("attr", mergeOrderedAttrs(adapter.selectedItems, attrList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
