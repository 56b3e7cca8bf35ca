/*
 * Holds one tree's chosen attributes: a two-level category with a number and name for each level,
 * a planting type, a serial number, a unit and a list of SeedlingModelParamsBean specs, and turns
 * them into display strings. Each display method has a plain form and a Color form that wraps the
 * label in a grey font tag for HTML rendering, while getParamStringFromEditPage drops the label.
 * The class implements Serializable, so an instance can be passed whole through Java
 * serialization.
 */
package com.selvano.android.treeManager;

import android.text.TextUtils;

import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;

import java.io.Serializable;
import java.util.List;

public class AddTreeParamCallBackModel implements Serializable {

    public String getCate1Name() {
        return cate1Name;
    }

    public String getCate1Number() {
        return cate1Number;
    }

    public String getCate2Name() {
        return cate2Name;
    }

    public String getCate2Number() {
        return cate2Number;
    }

    /**
     * When both category levels share one name only the first is shown, else they are joined with
     * '-': names A and B give 分类：A-B, names A and A give 分类：A. cate1Name must not be null, since
     * equals is called on it.
     */
    public String getCateString() {
        if (getCate1Name().equals(getCate2Name()))
            return "分类：" + getCate1Name();
        else
            return "分类：" + getCate1Name() + "-" + getCate2Name();
    }

    public String getCateStringColor() {
        if (getCate1Name().equals(getCate2Name()))
            return "<font color='#999999'>分类：</font>" + getCate1Name();
        else
            return "<font color='#999999'>分类：</font>" + getCate1Name() + "-" + getCate2Name();
    }

    public List<SeedlingModelParamsBean> getParamList() {
        return paramList;
    }

    /**
     * Adds one entry per item whose begin and end values are both non-empty: type text gives name,
     * begin-end and unit, any other type gives name and begin only, each followed by 、. An item
     * named H with values 1 and 2 and unit m gives 规格：H1-2m.
     */
    public String getParamString() {
        String v = "规格：";
        // paramList must be set, since size() is called on it on each pass.
        for (int i = 0; i < getParamList().size(); i++) {
            SeedlingModelParamsBean modelParamsBean = getParamList().get(i);

            // The constant is on the left, so a null type does not throw and takes the non-text
            // branch.
            if ("text".equals(modelParamsBean.getType())) {
                if (!TextUtils.isEmpty(modelParamsBean.getValue_begin()) && !TextUtils.isEmpty(modelParamsBean.getValue_end()))
                    v = v + modelParamsBean.getName() + modelParamsBean.getValue_begin() + "-" + modelParamsBean.getValue_end() + modelParamsBean.getUnit() + "、";
            } else {
                // value_end must be non-empty here too, even though only value_begin is written.
                if (!TextUtils.isEmpty(modelParamsBean.getValue_begin()) && !TextUtils.isEmpty(modelParamsBean.getValue_end()))
                    v = v + modelParamsBean.getName() + modelParamsBean.getValue_begin() + "、";
            }
        }
        // Removes the final character, which after at least one entry is the closing 、.
        return v.substring(0, v.length() - 1);
    }

    public String getParamStringColor() {
        String v = "<font color='#999999'>规格：</font>";
        for (int i = 0; i < getParamList().size(); i++) {
            SeedlingModelParamsBean modelParamsBean = getParamList().get(i);

            if ("text".equals(modelParamsBean.getType())) {
                if (!TextUtils.isEmpty(modelParamsBean.getValue_begin()) && !TextUtils.isEmpty(modelParamsBean.getValue_end()))
                    v = v + modelParamsBean.getName() + modelParamsBean.getValue_begin() + "-" + modelParamsBean.getValue_end() + modelParamsBean.getUnit() + "、";
            } else {
                if (!TextUtils.isEmpty(modelParamsBean.getValue_begin()) && !TextUtils.isEmpty(modelParamsBean.getValue_end()))
                    v = v + modelParamsBean.getName() + modelParamsBean.getValue_begin() + "、";
            }
        }
        // This drops the trailing 、 when an entry was added.
        return v.endsWith("、") ? v.substring(0, v.length() - 1) : v;
    }

    /**
     * Same entries as getParamString but with no leading label.
     */
    public String getParamStringFromEditPage() {
        String v = "";
        for (int i = 0; i < getParamList().size(); i++) {
            SeedlingModelParamsBean modelParamsBean = getParamList().get(i);
            // Writes text into the item itself, so later calls of the other param methods on the
            // same list also treat that item as text.
            if (modelParamsBean.getType() == null)
                modelParamsBean.setType("text");

            if (modelParamsBean.getType().equals("text")) {
                if (!TextUtils.isEmpty(modelParamsBean.getValue_begin()) && !TextUtils.isEmpty(modelParamsBean.getValue_end()))
                    v = v + modelParamsBean.getName() + modelParamsBean.getValue_begin() + "-" + modelParamsBean.getValue_end() + modelParamsBean.getUnit() + "、";
            } else {
                if (!TextUtils.isEmpty(modelParamsBean.getValue_begin()) && !TextUtils.isEmpty(modelParamsBean.getValue_end()))
                    v = v + modelParamsBean.getName() + modelParamsBean.getValue_begin() + "、";
            }
        }
        // This drops the trailing 、; if no entry qualifies, v stays empty.
        return v.endsWith("、") ? v.substring(0, v.length() - 1) : v;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    /**
     * String concatenation turns a null plantName into the text null, giving 种植类型：null.
     */
    public String getPlantString() {
        return "种植类型：" + getPlantName();
    }

    public String getPlantStringColor() {
        return "<font color='#999999'>种植类型：</font>" + getPlantName();
    }

    public String getTreeSerNumber() {
        return treeSerNumber;
    }

    public String getUnit() {
        return unit;
    }

    public void setCate1Name(String cate1Name) {
        this.cate1Name = cate1Name;
    }

    public void setCate1Number(String cate1Number) {
        this.cate1Number = cate1Number;
    }

    public void setCate2Name(String cate2Name) {
        this.cate2Name = cate2Name;
    }

    public void setCate2Number(String cate2Number) {
        this.cate2Number = cate2Number;
    }

    public void setParamList(List<SeedlingModelParamsBean> paramList) {
        this.paramList = paramList;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    public void setTreeSerNumber(String treeSerNumber) {
        this.treeSerNumber = treeSerNumber;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Category numbers and names are set separately; nothing here keeps a number matched to its
     * name.
     */
    private String cate1Number;
    private String cate1Name;
    private String cate2Number;
    private String cate2Name;
    private String plantNumber;
    private String plantName;
    private String treeSerNumber;
    private String unit;
    private List<SeedlingModelParamsBean> paramList;
}
