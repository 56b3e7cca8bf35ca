/*
 * Bottom sheet for choosing specifications: two single-select label rows and a list of spec items,
 * all filled from one server response. XPopup calls onCreate, which finds the views and starts
 * loadSpecs, and then onShow, which wires the confirm button. loadSpecs fills the labels and the
 * adapter, records the unit and keeps the standard spec list in modelParams. It also preselects
 * specs whose number is in numbers and labels whose name contains initialFirst or initialSecond.
 * On confirm, the chosen labels and the ticked specs, ordered by filterAndSort, go to
 * OnDataCallBack and the popup closes; getSpecMap, getPlantType and getQuality give the same data
 * to callers later.
 */
package com.selvano.android.widget.dialog.popwind;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zbuy2sell.SpecificationAdapter;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.bean.SpecRequest;
import com.selvano.android.zbuy2sell.bean.SpecResponse;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class  SpecificationPopup extends BottomPopupView {


    RecyclerView recyclerView;
    LabelsView firstLabels;
    LabelsView secondLabels;
    private Button confirmButton;
    private SpecificationAdapter adapter;
    /**
     * Specs whose number appears in numbers; on load they become the adapter's selection, and each
     * load appends to this list.
     */
    private ArrayList<PublishAskToBuyRequest.ModelValuesEntity> selectedModels = new ArrayList<>();
    private String selectedFirst;
    private String selectedSecond;
    private OnDataCallBack dataCallBack;
    /**
     * Spec numbers to preselect; null or empty preselects nothing and leaves the adapter's own
     * selection list in place.
     */
    private String[] numbers;
    /**
     * Unit from the last spec response, passed unchanged to the callback.
     */
    private String unit;
    /**
     * The full spec list from the server, in server order; it fixes the order filterAndSort
     * returns and is null until the first response.
     */
    private List<PublishAskToBuyRequest.ModelValuesEntity> modelParams;
    private String commonNameNumber;
    /**
     * Text that a first-row label name must contain to be preselected; null skips the
     * preselection.
     */
    private String initialFirst;
    private String initialSecond;

    public SpecificationPopup(Context context, String commonNameNumber, String[] numbers, String initialFirst, String initialSecond) {
        super(context);
        this.numbers = numbers;
        this.commonNameNumber = commonNameNumber;
        this.initialFirst = initialFirst;
        this.initialSecond = initialSecond;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        confirmButton = findViewById(R.id.confirmButton);
        firstLabels = findViewById(R.id.firstLabels);
        secondLabels = findViewById(R.id.secondLabels);

        firstLabels.setSelectType(LabelsView.SelectType.SINGLE);
        secondLabels.setSelectType(LabelsView.SelectType.SINGLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DivItemDecoration(LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; loadSpecs appends to its data list.
        adapter = new SpecificationAdapter(getContext(), R.layout.spec_item_layout, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        loadSpecs(commonNameNumber);
    }

    private void bindListeners() {
        // Wired in onShow, so it is set again each time the popup shows, and each time it replaces
        // the previous listener.
        confirmButton.setOnClickListener(this::onConfirm);
    }

    /**
     * Both LabelsViews are single-select, so only the first selected entry is read, and no
     * selection yields null. dataCallBack must be set. Until the spec response has arrived,
     * modelParams is null and confirm does nothing.
     */
    private void onConfirm(View view) {
        if (firstLabels.getSelectLabels().size() > 0) {
            selectedFirst = ((SpecResponse.ListBeanX.ListBean) firstLabels.getSelectLabelDatas().get(0)).getName();
        } else {
            selectedFirst = null;
        }
        if (secondLabels.getSelectLabels().size() > 0) {
            selectedSecond = ((SpecResponse.ListBeanX.ListBean) secondLabels.getSelectLabelDatas().get(0)).getName();
        } else {
            selectedSecond = null;
        }

        // Both selections are stored before this check, so getPlantType and getQuality reflect the
        // tap even when nothing is sent and the popup stays open.
        if (modelParams == null) {
            return;
        }
        // The ticked specs are filtered and reordered against modelParams; the first label goes as
        // rareness and the second as proportion.
        dataCallBack.onDataSelected(unit,filterAndSort(adapter.selectedItems,modelParams), selectedFirst, selectedSecond);

        dismiss();
    }

    /**
     * Walks standardPso in order and, for each name, takes the first entry of psoFromJson whose
     * name matches ignoring case, setting its sortIndex to its place in the result. With standard
     * [A, B, C] and selected [c, a], the result is [a, c] with sortIndex "0" and "1". Selected
     * entries with no standard match are dropped, and sortIndex is written on the passed objects
     * themselves.
     */
    public static ArrayList filterAndSort(List<PublishAskToBuyRequest.ModelValuesEntity> psoFromJson,List<PublishAskToBuyRequest.ModelValuesEntity> standardPso){
        ArrayList<PublishAskToBuyRequest.ModelValuesEntity> result = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < standardPso.size(); i++) {
            String standardName = standardPso.get(i).getName();
            for (int j = 0; j < psoFromJson.size(); j++) {
                if (psoFromJson.get(j).getName().equalsIgnoreCase(standardName)) {
                    psoFromJson.get(j).setSortIndex(String.valueOf(position));
                    result.add(psoFromJson.get(j));
                    position++;
                    break;
                }
            }
        }
        return result;
    }

    public void loadSpecs(String commonNameNumber) {
        SpecRequest request = new SpecRequest();
        request.setCommonNameNumber(commonNameNumber);

        ServiceSender.sendWithContext(getContext(), request, new IwjwRespListener<SpecResponse>() {
            @Override
            public void onJsonSuccess(SpecResponse response) {
                // The response must hold at least two groups: group 0 fills the first row and
                // group 1 the second, and each label shows its item's name.
                List<SpecResponse.ListBeanX.ListBean> firstList = response.getList().get(0).getList();
                List<SpecResponse.ListBeanX.ListBean> secondList = response.getList().get(1).getList();
                firstLabels.setLabels(firstList, (label, position, data) -> data.getName());
                secondLabels.setLabels(secondList, (label, position, data) -> data.getName());
                unit = response.getUnit();

                // Spec items are appended to the adapter's existing data, and the same list is
                // kept as modelParams for ordering later.
                adapter.getDatas().addAll(response.getSeedling_model_params());
                modelParams = response.getSeedling_model_params();
                adapter.notifyDataSetChanged();
                // A spec is preselected when its number equals any entry of numbers, ignoring
                // case.
                for (int i = 0; i < response.getSeedling_model_params().size(); i++) {
                    if (numbers != null){
                        if (numbers.length != 0) {
                            boolean isFound = false;
                            for (int j = 0; j < numbers.length; j++) {
                                if (response.getSeedling_model_params().get(i).getNumber().equalsIgnoreCase(numbers[j]))
                                    isFound = true;
                            }
                            if (isFound)
                               selectedModels.add(response
                                        .getSeedling_model_params().get(i));
                        }
                    }
                }
                // Only a non-empty match replaces the adapter's selection, so with no matches the
                // adapter keeps the selection it had.
                if (selectedModels != null && !selectedModels.isEmpty()) {
                    adapter.selectedItems = selectedModels;
                }
                adapter.notifyDataSetChanged();
                // A label is picked when its name contains initialFirst; with several matches,
                // each is passed to setSelects in turn, ending with the last.
                if (initialFirst != null) {
                    for (int i = 0; i < firstList.size(); i++) {
                        if (firstList.get(i).getName().contains(initialFirst)) {
                            firstLabels.setSelects(new int[]{i});
                        }
                    }
                }
                // The second row uses the same containment rule against initialSecond.
                if (initialSecond != null) {
                    for (int i = 0; i < secondList.size(); i++) {
                        if (secondList.get(i).getName().contains(initialSecond)) {
                            secondLabels.setSelects(new int[]{i});
                        }
                    }
                }
            }

            @Override
            public void onFailInfo(String resultInfo) {
                super.onFailInfo(resultInfo);
                ToastUtil.show(getContext(), resultInfo);
            }
        });
    }


    /**
     * The specs ticked in the list, keyed by their number, in the standard order; empty until the
     * spec list has loaded.
     */
    public LinkedHashMap<String, PublishAskToBuyRequest.ModelValuesEntity> getSpecMap() {
        LinkedHashMap<String, PublishAskToBuyRequest.ModelValuesEntity> specMap = new LinkedHashMap<>();
        if (adapter == null || modelParams == null) {
            return specMap;
        }
        ArrayList<PublishAskToBuyRequest.ModelValuesEntity> models = filterAndSort(adapter.selectedItems, modelParams);
        for (PublishAskToBuyRequest.ModelValuesEntity model : models) {
            // If two specs share a number, the key keeps its first position and takes the later
            // spec as its value.
            specMap.put(model.getNumber(), model);
        }
        return specMap;
    }

    /** The first label confirmed last time, or null. */
    public String getPlantType() {
        return selectedFirst;
    }

    /** The second label confirmed last time, or null. */
    public String getQuality() {
        return selectedSecond;
    }

    public void setOnDataCallBack(OnDataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    /**
     * Receives the unit, the ordered specs and the two label names; either name may be null.
     */
    public interface OnDataCallBack {
        void onDataSelected(String unit, ArrayList<PublishAskToBuyRequest.ModelValuesEntity> modelValues, String rareness, String proportion);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();
        bindListeners();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.spec_select_dialog;
    }
}
