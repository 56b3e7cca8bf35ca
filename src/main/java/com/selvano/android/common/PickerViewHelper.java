/*
 * Process-wide holder for one two-level options picker and a LiveData that receives the confirmed
 * choice as "postValue/second-level text". Each showPicker call builds a new picker, replaces the
 * stored one, selects the given initial options and loads the data. The caller shows the picker
 * through getPickerView. The LiveData is created only in getLiveData, so that method must run
 * before a choice is confirmed, or the select listener has no LiveData to write to.
 */
package com.selvano.android.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selvano.android.mytreewarehouse.special.entity.DateListItem;

import java.util.List;

public class PickerViewHelper {
    private OptionsPickerView pickerView;
    private MutableLiveData<String> liveData;

    /**
     * Created eagerly when the class loads; state is shared by every caller and replaced on each
     * showPicker.
     */
    private static PickerViewHelper INSTANCE = new PickerViewHelper();

    public static PickerViewHelper getInstance() {
        return INSTANCE;
    }

    private PickerViewHelper() {

    }

    public OptionsPickerView getPickerView() {
        return pickerView;
    }

    public MutableLiveData<String> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    /**
     * secondLevel is indexed by first-level position, so its outer list must be parallel to
     * firstLevel. The builder's setSelectOptions(0, 1) is overridden after build by initOption1
     * and intiOption2.
     */
    public void showPicker(Context context, List<DateListItem> firstLevel, List<List<String>> secondLevel, int initOption1, int intiOption2) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (pickerView.isShowing()) {
                    // For first-level choice i and second-level choice j, the result is
                    // firstLevel[i].getPostValue() + "/" + secondLevel[i][j].
                    String str = firstLevel.get(options1).getPostValue() + "/" + secondLevel.get(options1).get(option2);
                    liveData.setValue(str);
                }
            }
        }).setTitleText("")
                .setContentTextSize(20)
                .setSelectOptions(0, 1)
                .setDividerColor(Color.parseColor("#00ae66"))
                .setTextColorCenter(Color.parseColor("#00ae66"))
                .isCenterLabel(true)
                .setCyclic(false)
                .isDialog(false)
                .setOutSideCancelable(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        pickerView.setSelectOptions(initOption1, intiOption2);

        pickerView.setPicker(firstLevel, secondLevel);

    }

}
