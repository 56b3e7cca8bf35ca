/*
 * Backs a two-level shopping-cart list in which each group is a company and each child is a goods
 * item. Both are stored as Maps, keyed "parentName" and "childName", in the parallel lists groups
 * and childrenLists, matched by index. Checkbox clicks and quantity edits change the beans'
 * checked flags and quantities, refresh the list, then call recalculateCheckedGoods to rebuild the
 * totals and per-company selections for the goods-checked listener. removeCheckedItems deletes
 * checked goods, reports their ids and reports whether any company remains. The listeners are
 * called without null checks, so each must be set before clicks, quantity edits or removals
 * happen.
 */
package com.selvano.android.treeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.treeshopping.bean.CartItemSelectEntity;
import com.selvano.android.treeshopping.bean.CompanyBean;
import com.selvano.android.treeshopping.bean.GoodsAttributeBean;
import com.selvano.android.treeshopping.bean.ShoppingCartIntentEntity;
import com.selvano.android.treeshopping.bean.TreeGoodsBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.NumberAddSubView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * 选中的商品数量
     */
    int checkedCount = 0;
    /**
     * 一共的总价格
     */
    double totalPrice = 0;
    /**
     * 组
     */
    List groups;
    /**
     * 每一组对应的子List
     */
    List childrenLists;

    /**
     * Used to inflate the row layouts, load images with Glide and start the company and goods
     * detail screens.
     */
    Context context;

    /**
     * Holds one CartItemSelectEntity for each company with at least one checked goods item. It is
     * cleared and refilled by every recalculateCheckedGoods call.
     */
    List cartItemEntities = new ArrayList();
    /**
     * Parallel to cartItemEntities: one ShoppingCartIntentEntity for each company with checked
     * goods, carrying the company name, its checked goods and the joined cart ids.
     */
    List cartIntentEntities = new ArrayList();
    /**
     * Flat list of every checked goods bean across all companies, rebuilt on each recalculation;
     * it is not passed to the listener.
     */
    List selectedGoods = new ArrayList();

    /**
     * Starts with empty group and child lists, so every count is zero until setData is called.
     */
    public MyBaseExpandableListAdapter(Context context) {
        this.context = context;
        groups = new ArrayList();
        childrenLists = new ArrayList();
    }

    /**
     * Empties only the two data lists. checkedCount, totalPrice and the selection lists keep their
     * old values until the next recalculation.
     */
    public void clear() {
        groups.clear();
        childrenLists.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换全部组和子数据并刷新
     */
    public void setData(List groupList, List childList) {
        // Empties both lists before copying in the new entries. Because addAll copies references,
        // the caller's beans are the same objects this adapter later flags and edits. childList
        // must hold one child list per entry of groupList, in the same order.
        groups.removeAll(groups);
        childrenLists.removeAll(childrenLists);
        groups.addAll(groupList);
        childrenLists.addAll(childList);
        notifyDataSetChanged();
    }

    /**
     * Returns true only if every company bean is checked, so an empty cart counts as all checked.
     */
    public boolean isAllParentChecked() {
        for (int i = 0; i < groups.size(); i++) {
            if (!((CompanyBean) ((Map) groups.get(i)).get("parentName")).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only if every goods item of group i is checked, and true for a group with no
     * children.
     */
    public boolean isOneParentAllChildChecked(int i) {
        new StringBuilder().append("dealOneParentAllChildIsChecked: groupPosition：").append(i);
        List childList = (List) childrenLists.get(i);
        for (int j = 0; j < childList.size(); j++) {
            if (!((TreeGoodsBean) ((Map) childList.get(j)).get("childName")).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The all-checked listener receives the result of isAllParentChecked after each group or child
     * checkbox click.
     */
    public void setAllCheckedBoxListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        allCheckedBoxListener = onAllCheckedBoxNeedChangeListener;
    }

    OnAllCheckedBoxNeedChangeListener allCheckedBoxListener;

    public interface OnAllCheckedBoxNeedChangeListener {
        void onAllCheckedBoxNeedChange(boolean allChecked);
    }

    /**
     * The goods-checked listener receives the results of every recalculateCheckedGoods call.
     */
    public void setGoodsCheckedListener(OnGoodsCheckedChangeListener onGoodsCheckedChangeListener) {
        goodsCheckedListener = onGoodsCheckedChangeListener;
    }

    OnGoodsCheckedChangeListener goodsCheckedListener;

    public interface OnGoodsCheckedChangeListener {
        void onGoodsCheckedChanged(int checkedCount, double totalPrice, List cartItems, List cartIntents);
    }

    /**
     * Rebuilds all selection state from the beans' flags. Example: a company with checked goods id
     * 7 (price 2.5, qty 4) and id 9 (price 10, qty 1) gives checkedCount 2, totalPrice 20.0 and
     * the cart id "7,9".
     */
    public void recalculateCheckedGoods() {
        //重置判断条件
        checkedCount = 0;
        totalPrice = 0.0;
        cartItemEntities.clear();
        selectedGoods.clear();
        cartIntentEntities.clear();
        // Shared across groups, but it is set again before each use, so one company's ids never
        // leak into another's entity.
        String cart_id = "";
        for (int i = 0; i < groups.size(); i++) {
            CartItemSelectEntity cartItemEntity = new CartItemSelectEntity();
            ShoppingCartIntentEntity cartItemIntentEntity = new ShoppingCartIntentEntity();
            List childList = (List) childrenLists.get(i);
            StringBuilder cartIds = new StringBuilder();
            List groupGoods = new ArrayList();
            for (int j = 0; j < childList.size(); j++) {
                TreeGoodsBean goodsBean = (TreeGoodsBean) ((Map) childList.get(j)).get("childName");
                int qty = goodsBean.getQty();
                double price = goodsBean.getPrice();
                // Only checked goods add to the count, the total and the id string; unchecked
                // goods are read and skipped.
                if (goodsBean.isChecked()) {
                    LogUtil.debug("ST--->选中的itemId", String.valueOf(goodsBean.getId()));
                    CompanyBean companyBean = (CompanyBean) ((Map) groups.get(i)).get("parentName");
                    // Set again for every checked child of the same group, always with the same
                    // company's values.
                    cartItemEntity.setCompanyId(companyBean.getCompanyId());
                    checkedCount++;
                    totalPrice += price * qty;
                    cartIds.append(goodsBean.getId()).append(",");
                    cartItemIntentEntity.setCompanyName(companyBean.getCompanyName());
                    selectedGoods.add(goodsBean);
                    groupGoods.add(goodsBean);
                }
            }
            // Any checked item adds at least one id character plus a comma, so a length above 1
            // means this company has a selection. Companies with none add no entity. The substring
            // drops the trailing comma.
            if (cartIds.length() > 1) {
                cart_id = cartIds.toString().substring(0, cartIds.toString().length() - 1);
                cartItemEntity.setItemId(cart_id);
                cartItemEntities.add(cartItemEntity);
                // The list passed here is a new list holding only this group's checked goods.
                cartItemIntentEntity.setList(groupGoods);
                cartItemIntentEntity.setCart_id(cart_id);
                cartIntentEntities.add(cartItemIntentEntity);
            }
        }
        // Called even when nothing is checked, passing 0, 0.0 and empty lists so the caller can
        // reset its display.
        goodsCheckedListener.onGoodsCheckedChanged(checkedCount, totalPrice, cartItemEntities, cartIntentEntities);
    }

    /**
     * Forwards to setupOneParentAllChildChecked on the given adapter.
     */
    static void setOneParentChecked(MyBaseExpandableListAdapter myBaseExpandableListAdapter, boolean isChecked, int groupPosition) {
        myBaseExpandableListAdapter.setupOneParentAllChildChecked(isChecked, groupPosition);
    }

    /**
     * Copies one flag to the company and to all its goods, then refreshes and recalculates. It
     * does not notify the all-checked listener; the group checkbox handler does that after this
     * call.
     */
    private void setupOneParentAllChildChecked(boolean isChecked, int groupPosition) {
        new StringBuilder().append("setupOneParentAllChildChecked: groupPosition:").append(groupPosition);
        new StringBuilder().append("setupOneParentAllChildChecked: isChecked：").append(isChecked);
        ((CompanyBean) ((Map) groups.get(groupPosition)).get("parentName")).setChecked(isChecked);
        List childList = (List) childrenLists.get(groupPosition);
        for (int i = 0; i < childList.size(); i++) {
            ((TreeGoodsBean) ((Map) childList.get(i)).get("childName")).setChecked(isChecked);
        }
        notifyDataSetChanged();
        recalculateCheckedGoods();
    }

    /**
     * Sets every company and every goods item to the same flag in one pass. Unlike the checkbox
     * handlers, it does not call the all-checked listener, so the caller updates its own
     * all-selected box.
     */
    public void setupAllChecked(boolean isChecked) {
        new StringBuilder().append("setupAllChecked: isChecked：").append(isChecked);
        // 同上，只是是两重循环
        for (int i = 0; i < groups.size(); i++) {
            ((CompanyBean) ((Map) groups.get(i)).get("parentName")).setChecked(isChecked);
            List childList = (List) childrenLists.get(i);
            for (int j = 0; j < childList.size(); j++) {
                ((TreeGoodsBean) ((Map) childList.get(j)).get("childName")).setChecked(isChecked);
            }
        }
        notifyDataSetChanged();
        recalculateCheckedGoods();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((List) childrenLists.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) childrenLists.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids are the positions themselves, so child ids repeat from one group to the next.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_company, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.nameView = (TextView) convertView.findViewById(R.id.shoppingCartCategoryItemNameTvId);
            groupViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.shoppingCartCategoryItemCheckboxID);
            groupViewHolder.divider = convertView.findViewById(R.id.shoppingCartCategoryDividerViewId);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Only the first company row hides its divider; every later row shows one.
        if (groupPosition == 0)
            groupViewHolder.divider.setVisibility(View.GONE);
        else
            groupViewHolder.divider.setVisibility(View.VISIBLE);
        final CompanyBean companyBean = (CompanyBean) ((Map) groups.get(groupPosition)).get("parentName");
        String companyName = companyBean.getCompanyName();
        groupViewHolder.nameView.setText(companyName);
        groupViewHolder.checkBox.setChecked(companyBean.isChecked());
        // Captured at bind time. A click sets the opposite value, which stays correct because
        // every change calls notifyDataSetChanged and the row is bound again with the new flag.
        final boolean wasChecked = companyBean.isChecked();
        groupViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyNewActivity.startCompanyActivity(MyBaseExpandableListAdapter.this.context, companyBean.getCompanyId(), false, "", "");
            }
        });
        groupViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBaseExpandableListAdapter.setOneParentChecked(MyBaseExpandableListAdapter.this, !wasChecked, groupPosition);
                // A company toggle can complete or break the all-selected state, so the listener
                // is told after the children are updated.
                allCheckedBoxListener.onAllCheckedBoxNeedChange(isAllParentChecked());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_tree, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_tree_name_103c);
            childViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box_01fa);
            childViewHolder.numberView = (NumberAddSubView) convertView.findViewById(R.id.shoppingCartChildItemNumberAddSubViewId);
            childViewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rll_shopping_cart_child_container);
            childViewHolder.imageView = (ImageView) convertView.findViewById(R.id.shoppingCartChildItemIv);
            childViewHolder.attrView = (TextView) convertView.findViewById(R.id.shoppingCartChildItemTv);
            childViewHolder.priceView = (TextView) convertView.findViewById(R.id.shoppingCartChildItemWeigthTvId);
            convertView.setTag(childViewHolder);
        } else
            childViewHolder = (ChildViewHolder) convertView.getTag();

        // The last child of a company gets a different background from the other children.
        if (isLastChild)
            childViewHolder.container.setBackground(context.getResources().getDrawable(R.drawable.shape_shopping_car_item_bgs));
        else
            childViewHolder.container.setBackground(context.getResources().getDrawable(R.drawable.selector_shopping_cart_item_container));
        final TreeGoodsBean goods = (TreeGoodsBean) ((Map) ((List) childrenLists.get(groupPosition)).get(childPosition)).get("childName");
        int qty = ((TreeGoodsBean) ((Map) ((List) childrenLists.get(groupPosition)).get(childPosition)).get("childName")).getQty();
        childViewHolder.numberView.setValue(qty);
        // The stepper is limited to between 1 and the item's inventory.
        childViewHolder.numberView.setMinValue(1);
        childViewHolder.numberView.setMaxValue(goods.getInventory());
        Glide.with(context).load(goods.getSeedling_main_img()).into(childViewHolder.imageView);
        final String attr = formatGoodsAttributes(goods.getSeedling_detail_str());
        childViewHolder.attrView.setText(attr);

        // 点击跳转
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeDetailNewActivity.launchSeedling(context, false, true, goods.getSeedling_sku(), false, "", "", "", "购物车");
            }
        });

        // All three callbacks do the same work: store the new quantity on the bean, send it to the
        // server with the item id, refresh, then recalculate so the total price uses the new
        // quantity.
        childViewHolder.numberView.setOnNumberChangeListener(new NumberAddSubView.OnNumberChangeListener() {
            @Override
            public void onAdd(View view, int value) {
                goods.setQty(value);
                NetRequestHelper.getInstance().updateCartQty(String.valueOf(goods.getId()), String.valueOf(value));
                notifyDataSetChanged();
                recalculateCheckedGoods();
            }

            @Override
            public void onSubtract(View view, int value) {
                goods.setQty(value);
                NetRequestHelper.getInstance().updateCartQty(String.valueOf(goods.getId()), String.valueOf(value));
                notifyDataSetChanged();
                recalculateCheckedGoods();
            }

            @Override
            public void onValueChanged(int i) {
                goods.setQty(i);
                NetRequestHelper.getInstance().updateCartQty(String.valueOf(goods.getId()), String.valueOf(i));
                notifyDataSetChanged();
                recalculateCheckedGoods();
            }
        });


        childViewHolder.nameView.setText(goods.getSeedling_base_name());
        // A price of zero or less shows the fixed text 面议 instead of an amount; such items still
        // add price times qty to the total.
        if (goods.getPrice() > 0) {
            childViewHolder.priceView.setText("￥" + goods.getPrice());
        } else {
            childViewHolder.priceView.setText("面议");
        }

        childViewHolder.checkBox.setChecked(goods.isChecked());
        childViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the item, then sets its company to whether all its goods are now checked.
                // Unchecking one child therefore unchecks the company, and checking the last
                // unchecked child checks it.
                boolean isLastChecked = goods.isChecked();
                goods.setChecked(!isLastChecked);
                // 判断其兄弟节点是否全被选中
                final boolean isOneParentAllChildIsChecked = isOneParentAllChildChecked(groupPosition);
                new StringBuilder().append("getChildView:onClick:isOneParentAllChildIsChecked:").append(isOneParentAllChildIsChecked);
                ((CompanyBean) ((Map) groups.get(groupPosition)).get("parentName")).setChecked(isOneParentAllChildIsChecked);
                notifyDataSetChanged();
                allCheckedBoxListener.onAllCheckedBoxNeedChange(isAllParentChecked());
                recalculateCheckedGoods();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the company row's views inside the row's tag.
     */
    class GroupViewHolder {
        CheckBox checkBox;
        View divider;
        TextView nameView;

        GroupViewHolder() {
        }
    }

    /**
     * Caches the goods row's views inside the row's tag.
     */
    class ChildViewHolder {
        TextView attrView;
        CheckBox checkBox;
        RelativeLayout container;
        ImageView imageView;
        TextView nameView;
        NumberAddSubView numberView;
        TextView priceView;

        ChildViewHolder() {
        }
    }

    /**
     * Joins the formatted text of each attribute whose name is not null, with no separator added
     * here. A null or empty list gives an empty string.
     */
    public String formatGoodsAttributes(List goodsAttributes) {
        String attrFormatText = "";
        if (goodsAttributes == null || goodsAttributes.isEmpty()) {
            return attrFormatText;
        }
        for (GoodsAttributeBean attr : (List<GoodsAttributeBean>) goodsAttributes) {
            if (attr.getModel_param_name() != null) {
                attrFormatText = new StringBuilder().append(attrFormatText).append(CommonUtil.formatAttrText(attr.getModel_param_name(), attr.getModel_param_value(), attr.getModel_param_value_end(), attr.getUnit())).toString();
            }
        }
        return attrFormatText;
    }

    /**
     * Returns the live list, so changes made through it affect what the adapter shows.
     */
    public List getGroups() {
        return groups;
    }

    /**
     * Walks the children from last to first and reports the checked ids joined by commas, with the
     * last comma removed. For example, checked ids 3 then 5 are reported as "5,3".
     */
    private void reportCheckedGoodsIds(List childList) {
        StringBuilder goodsIds = new StringBuilder();
        for (int i = childList.size() - 1; i >= 0; i--) {
            TreeGoodsBean childDetailBean = (TreeGoodsBean) ((Map) childList.get(i)).get("childName");
            if (childDetailBean.isChecked()) {
                goodsIds.append(childDetailBean.getId()).append(",");
            }
        }
        removeTreeGoodsListener.onRemoveTreeGoods(goodsIds.toString().substring(0, goodsIds.toString().length() - 1));
    }

    /**
     * Walks the companies from last to first so that removing one does not shift the indices still
     * to be visited. A checked company is reported and removed from both lists at the same index,
     * keeping them aligned. Otherwise only its checked goods are removed, also walking backwards.
     */
    public void removeCheckedItems() {
        int i;
        int j;
        for (i = this.groups.size() - 1; i >= 0; i--) {
            if (((CompanyBean) ((Map) this.groups.get(i)).get("parentName")).isChecked()) {
                reportCheckedGoodsIds((List) this.childrenLists.get(i));
                this.groups.remove(i);
                this.childrenLists.remove(i);
            } else {
                List<Map> childList = (List<Map>) this.childrenLists.get(i);
                StringBuilder goodsIds = new StringBuilder();
                for (j = childList.size() - 1; j >= 0; j--) {
                    TreeGoodsBean childDetailBean = (TreeGoodsBean) childList.get(j).get("childName");
                    if (childDetailBean.isChecked()) {
                        goodsIds.append(childDetailBean.getId()).append(",");
                        childList.remove(j);
                    }
                }
                // The listener is called only if this company had checked goods, so untouched
                // companies send nothing.
                if (goodsIds.length() > 0) {
                    removeTreeGoodsListener.onRemoveTreeGoods(goodsIds.toString().substring(0, goodsIds.toString().length() - 1));
                }
            }
        }
        // Tells the listener whether any company is left, so the caller can switch to its
        // empty-cart view.
        if (this.groups == null || this.groups.size() <= 0) {
            this.checkHasGoodsListener.onCheckHasGoods(false);
        } else {
            this.checkHasGoodsListener.onCheckHasGoods(true);
        }
        // Refreshes the list before recalculating, so the totals and selection lists reflect only
        // the goods that remain.
        notifyDataSetChanged();
        recalculateCheckedGoods();
    }

    public void setRemoveTreeGoodsListener(OnRemoveTreeGoodsListener removeTreeGoodsListener) {
        this.removeTreeGoodsListener = removeTreeGoodsListener;
    }

    public void setCheckHasGoodsListener(OnCheckHasGoodsListener onCheckHasGoodsListener) {
        this.checkHasGoodsListener = onCheckHasGoodsListener;
    }

    OnCheckHasGoodsListener checkHasGoodsListener;
    OnRemoveTreeGoodsListener removeTreeGoodsListener;

    /**
     * Receives the ids of removed goods as a comma-joined string, one call per company.
     */
    public interface OnRemoveTreeGoodsListener {
        void onRemoveTreeGoods(String goodsIds);
    }

    /**
     * Receives false when removeCheckedItems leaves no companies, and true otherwise.
     */
    public interface OnCheckHasGoodsListener {
        void onCheckHasGoods(boolean hasGoods);
    }
}
