/*
 * Carries a category summary from a search response: a keyword, a total, and a list of categories
 * that each hold sub-categories. It also shapes that list for two-level selection. addAllItem
 * builds the selectable list: a synthetic all-categories entry first, then each given category
 * with a synthetic all-items sub entry placed in front of its own sub list. The two sum helpers
 * add up type_count values and can supply the counts those synthetic entries carry.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class SearchTreeType2SummaryResponse extends Response {

    private int total_count;
    private String keyword;
    /**
     * Starts as an empty list, so getSummary_list returns a non-null list until a setter passes
     * null.
     */
    private List<TreeType2SummaryListBean> summary_list = new ArrayList<>();

    public int getTotal_count() {
        return total_count;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<TreeType2SummaryListBean> getSummary_list() {
        return summary_list;
    }

    public void setSummary_list(List<TreeType2SummaryListBean> summary_list) {
        this.summary_list = summary_list;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Reuses and changes the given beans in place, inserting a sub entry at index 0 of each.
     * Calling it twice on the same list therefore stacks a second one. summary_list must be
     * non-null.
     */
    public static List<TreeType2SummaryListBean> addAllItem(List<TreeType2SummaryListBean> summary_list, int total) {
        List<TreeType2SummaryListBean> treeTypeSummarys = new ArrayList<>();

        // The leading entry and its single sub entry both use number "-1" and count total, and
        // both start selected.
        TreeType2SummaryListBean status1 = new TreeType2SummaryListBean();
        status1.setType_number("-1");
        status1.setType_name("全部分类");
        status1.setType_count(total);
        status1.setSub_type_list(new ArrayList<>());
        status1.setSelected(true);
        TreeTypeSubItemModel allSubTypeModel = new TreeTypeSubItemModel();
        allSubTypeModel.setType_name("全部苗木");
        allSubTypeModel.setType_number("-1");
        allSubTypeModel.setType_count(total);
        allSubTypeModel.setSelected(true);
        status1.getSub_type_list().add(allSubTypeModel);
        treeTypeSummarys.add(status1);

        // Example: category A with sub counts 3 and 4, and B with no sub list, give [all(total), A
        // with subs all(7), 3, 4, B with a new list holding only all(0)].
        for (TreeType2SummaryListBean treeTypeBean : summary_list) {
            TreeType2SummaryListBean itemBean = treeTypeBean;
            TreeTypeSubItemModel subItemModel = new TreeTypeSubItemModel();
            subItemModel.setType_name("全部苗木");
            subItemModel.setType_number("-1");
            if (treeTypeBean.getSub_type_list() != null) {
                subItemModel.setType_count(getAllSubCount(treeTypeBean.getSub_type_list()));
            } else {
                subItemModel.setType_count(0);
            }
            subItemModel.setSelected(true);
            if (itemBean.getSub_type_list() == null) {
                itemBean.setSub_type_list(new ArrayList<>());
            }
            itemBean.getSub_type_list().add(0, subItemModel);
            treeTypeSummarys.add(itemBean);
        }
        return treeTypeSummarys;
    }

    /**
     * Sums type_count over the list; an empty list yields 0, and a sum past the int range wraps.
     */
    public static int getAllCount(List<TreeType2SummaryListBean> allStatus) {
        int total = 0;
        for (TreeType2SummaryListBean item : allStatus) {
            total += item.getType_count();
        }
        return total;
    }

    /**
     * Same summation over sub entries; addAllItem uses it for each category's all-items count.
     */
    public static int getAllSubCount(List<TreeTypeSubItemModel> allStatus) {
        int total = 0;
        for (TreeTypeSubItemModel item : allStatus) {
            total += item.getType_count();
        }
        return total;
    }

}
