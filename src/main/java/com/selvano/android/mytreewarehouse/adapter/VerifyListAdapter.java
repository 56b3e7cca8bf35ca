/*
 * Lists items waiting for outbound confirmation and lets the user choose how many units of one
 * item leave the warehouse, then submit that amount. getView reuses one ViewHolder per row view,
 * stamps it with the row position and calls bindItem, which fills the texts and wires the out,
 * plus, minus, typing and confirm handlers. Typed or stepped amounts live in outQuantities, keyed
 * by row position, so they survive view recycling. Confirming shows a dialog whose positive button
 * calls sendOutRequest, which drives the fragment's loading view and reloads the fragment's data
 * on success. When editMode is false, every edit control is hidden.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.R;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OutWareHouseRequest;
import com.selvano.android.mytreewarehouse.presenter.OnSaleOperatePresenter;
import com.selvano.android.mytreewarehouse.specificwarehouse.WaitForVerifyFragment;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.http.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 等待确认列表adapter
 */

public class VerifyListAdapter extends LibraryBaseAdapter<OnSaleListItemBean> {
    /**
     * Host screen used for the activity behind toasts and dialogs, for switching between loading
     * and content views, and for reloading data after a successful request.
     */
    private WaitForVerifyFragment fragment;
    private Context hostContext;
    /**
     * Set by the constructor; when false, bindItem hides the divider, edit row, confirm button and
     * out button for every row.
     */
    private boolean editMode = true;
    //出仓数量，key为position
    private Map outQuantities = new HashMap<>();

    public VerifyListAdapter(List dataList, Context context, WaitForVerifyFragment fragment, boolean editMode) {
        super(dataList, context);
        this.fragment = fragment;
        this.editMode = editMode;
        this.hostContext = context;
    }

    /**
     * Caches the row's views so recycled rows skip findViewById; one instance is stored as the row
     * view's tag.
     */
    class ViewHolder {
        public View divider;
        public ImageView image;
        public TextView nameText;
        public TextView categoryText;
        public TextView locationText;
        public TextView detailsText;
        public TextView priceText;
        public TextView inventoryText;
        public TextView outButton;
        public TextView validDayText;
        public View editRow;
        public TextView confirmLayout;
        public EditText quantityInput;
        public TextView minusButton;
        public TextView plusButton;
        /**
         * Stays -1 until getView assigns the row index, which every handler reads at event time
         * rather than at bind time.
         */
        int position = -1;
        /**
         * Kept so the next bind of this recycled row can detach it before attaching a fresh one.
         */
        TextWatcher quantityWatcher;

        public ViewHolder(View view) {
            divider = view.findViewById(R.id.line);
            image = (ImageView) view.findViewById(R.id.onsale_image);
            nameText = (TextView) view.findViewById(R.id.name);
            categoryText = (TextView) view.findViewById(R.id.category_name);
            locationText = (TextView) view.findViewById(R.id.location);
            detailsText = (TextView) view.findViewById(R.id.details);
            priceText = (TextView) view.findViewById(R.id.price);
            inventoryText = (TextView) view.findViewById(R.id.inventory);
            outButton = (TextView) view.findViewById(R.id.out_button);
            editRow = view.findViewById(R.id.edit_row);
            confirmLayout = (TextView) view.findViewById(R.id.confirm_layout);
            quantityInput = (EditText) view.findViewById(R.id.quantity);
            minusButton = (TextView) view.findViewById(R.id.minus);
            plusButton = (TextView) view.findViewById(R.id.plus);
            validDayText = (TextView) view.findViewById(R.id.validDay);
        }
    }

    /**
     * Builds the request from the amount stored under the holder's current position and the item's
     * SKU number, so a quantity must already be in outQuantities before this is called.
     */
    private void sendOutRequest(final ViewHolder holder, final OnSaleListItemBean item) {
        OutWareHouseRequest request = new OutWareHouseRequest();
        request.setQty("" + outQuantities.get(holder.position));
        request.setSkuNumber(item.getSku_number());
        OnSaleOperatePresenter.sendOutWareHouseRequest(
                getContext(),
                request,
                new IwjwRespListener<Response>() {

                    @Override
                    public void onErrorResponse(VolleyError e) {
                        super.onErrorResponse(e);
                    }

                    @Override
                    public void onFailInfo(String s) {
                        super.onFailInfo(s);
                        // The failure text is shown to the user as a toast.
                        ToastUtil.show(fragment.getActivity(), s);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clears the loading overlay that onStart put up.
                        fragment.showContentView();
                    }

                    @Override
                    public void onJsonSuccess(Response response) {
                        // On success the server's data string is toasted, the row goes back to
                        // showing the out button, the stored amount is dropped and the list is
                        // reloaded.
                        ToastUtil.show(fragment.getActivity(), response.getData());
                        holder.confirmLayout.setVisibility(View.GONE);
                        holder.outButton.setVisibility(View.VISIBLE);
                        outQuantities.remove(Integer.valueOf(holder.position));
                        //更新列表
                        fragment.loadData();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Covers the list while the request runs.
                        fragment.showLoadTranstView();
                    }
                });
    }

    private void loadImage(ViewHolder holder, OnSaleListItemBean item) {
        String iconUrl = item.getMain_image();
        GlideClient.loadWithError(holder.image, iconUrl, 0);
    }

    /**
     * Called on every getView, so it must reset every view state and replace every listener,
     * because the holder may previously have shown another item.
     */
    private void bindItem(final ViewHolder holder, final OnSaleListItemBean item) {
        loadImage(holder, item);
        holder.nameText.setText(item.getBase_name());
        String categoryName = CommonUtil.getTreeShapeChar(item.getPlant_category());
        if (TextUtils.isEmpty(categoryName)) {
            // INVISIBLE rather than GONE keeps the category's space in the layout when there is no
            // category text.
            holder.categoryText.setVisibility(View.INVISIBLE);
        } else {
            holder.categoryText.setText(categoryName);
            holder.categoryText.setVisibility(View.VISIBLE);
        }
        holder.locationText.setText(item.getLocation());
        holder.detailsText.setText(CommonUtil.buildOnSaleAttrText(item.getDetails(), true, -1));
        holder.priceText.setText(item.getPriceDesc());
        holder.inventoryText.setText("库存" + CommonUtil.formatCountString(item.getInventory()));
        holder.validDayText.setText(String.format(getContext().getString(R.string.valid_day), item.getValid_day()));

        // Restores the amount saved for this position, or clears the field when none or zero is
        // stored. The previous watcher is still attached here; it reads the holder's already
        // updated position, ignores empty text and stores back the same value.
        if (outQuantities.get(holder.position) != null && ((int) outQuantities.get(holder.position)) > 0) {
            holder.quantityInput.setText("" + outQuantities.get(holder.position));
        } else {
            holder.quantityInput.setText("");
        }

        if (editMode) {
            holder.divider.setVisibility(View.VISIBLE);
            // Only an item flagged as editing shows the edit row and confirm button instead of the
            // out button.
            if (item.isEditing()) {
                //编辑行显示出来
                holder.editRow.setVisibility(View.VISIBLE);
                holder.confirmLayout.setVisibility(View.VISIBLE);
                holder.outButton.setVisibility(View.GONE);
            } else {
                holder.editRow.setVisibility(View.GONE);
                holder.confirmLayout.setVisibility(View.GONE);
                holder.outButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.editRow.setVisibility(View.GONE);
            holder.confirmLayout.setVisibility(View.GONE);
            holder.outButton.setVisibility(View.GONE);
        }

        //出仓按钮
        holder.outButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisClient.onEvent(hostContext, "OutBtnClick", "release");
                // Clears the editing flag on every item before setting this one, and
                // notifyDataSetChanged rebinds all rows so any other open edit row collapses.
                for (OnSaleListItemBean _item : getData()) {
                    _item.setEditing(false);
                }
                holder.confirmLayout.setVisibility(View.VISIBLE);
                holder.outButton.setVisibility(View.GONE);
                holder.editRow.setVisibility(View.VISIBLE);
                item.setEditing(true);
                notifyDataSetChanged();
            }
        });

        //编辑行“+”按钮
        holder.plusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field counts as 0. The amount only rises while it is below inventory:
                // with inventory 5, pressing on "4" gives "5", and pressing again shows the limit
                // toast.
                int quantity = 0;
                if (TextUtils.isEmpty(holder.quantityInput.getText().toString())) {
                    quantity = 0;
                } else {
                    quantity = Integer.parseInt(holder.quantityInput.getText().toString());
                }
                if (quantity < item.getInventoryInt()) {
                    quantity++;
                    holder.quantityInput.setText("" + quantity);
                    outQuantities.put(holder.position,quantity);
                    // Puts the cursor after the last digit of the new value.
                    holder.quantityInput.setSelection(String.valueOf(quantity).length());
                } else {
                    ToastUtil.show(getContext(), "出仓数不能超出库存");
                }
            }
        });

        //编辑行“-”按钮
        holder.minusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field does nothing. Going from 1 to 0 clears the text and removes the
                // stored key, so confirm then treats the row as having no amount.
                if (TextUtils.isEmpty(holder.quantityInput.getText().toString())) {
                } else {
                    int quantity = Integer.parseInt(holder.quantityInput.getText().toString());
                    if (quantity > 0) {
                        quantity--;
                        if (quantity == 0) {
                            holder.quantityInput.setText("");
                            outQuantities.remove(holder.position);
                        } else {
                            holder.quantityInput.setText("" + quantity);
                            outQuantities.put(holder.position,quantity);
                            holder.quantityInput.setSelection(String.valueOf(quantity).length());
                        }
                    }
                }
            }
        });

        //编辑框输入监听
        if (holder.quantityWatcher != null) {
            // Without this, each rebind would stack another watcher on the same EditText.
            holder.quantityInput.removeTextChangedListener(holder.quantityWatcher);
        }
        holder.quantityWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored. Any number not above the row's inventory is stored as
                // typed.
                if (TextUtils.isEmpty(s.toString())) {
                } else {
                    int _count = Integer.parseInt(s.toString());
                    int inventory=getData().get(holder.position).getInventoryInt();
                    if (_count <=inventory ) {
                        outQuantities.put(holder.position,_count);
                    } else {
                        // Clamps an over-limit entry: with inventory 20, typing 25 makes the text
                        // "20" and stores 20. The setText call re-enters this watcher with "20",
                        // which falls under the limit and only stores 20 again, so there is no
                        // loop.
                        holder.quantityInput.setText(inventory + "");
                        outQuantities.put(holder.position,inventory);
                        holder.quantityInput.setSelection(String.valueOf(inventory).length());
                        // Limits the over-limit toast to one every two seconds while the user
                        // keeps typing.
                        if(isRapidClick()){
                            return;
                        }
                        ToastUtil.show(getContext(), "出仓数不能超出库存");
                    }
                }
            }
        };
        holder.quantityInput.addTextChangedListener(holder.quantityWatcher);

        holder.quantityInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    imm.showSoftInput(v, 0);
                }
                // Returning false lets the EditText still handle the touch itself, placing focus
                // and the cursor.
                return false;
            }
        });

        //确认
        holder.confirmLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before either outcome.
                imm.hideSoftInputFromWindow(holder.quantityInput.getWindowToken(), 0);
                String _num = holder.quantityInput.getText().toString();
                // An empty field or exactly "0" closes the edit row and shows a toast instead of
                // asking to submit.
                if (TextUtils.isEmpty(_num) || "0".equals(_num)) {
                    holder.confirmLayout.setVisibility(View.GONE);
                    holder.outButton.setVisibility(View.VISIBLE);
                    holder.editRow.setVisibility(View.GONE);
                    item.setEditing(false);
                    ToastUtil.show(getContext(), "库存不能为0");
                } else {
                    // Compares the stored amount with inventory to build the dialog text. Equal
                    // values produce the message that everything has left and the item's data will
                    // be cleared. Otherwise, with inventory 10 and 3 out, the message reports 10,
                    // 3 and a new stock of 7.
                    int outQty=(int)outQuantities.get(holder.position);
                    int inventory=item.getInventoryInt();
                    String message;
                    if(outQty==inventory){
                        message="该苗木已全部出仓,相关苗木信息将自动清除。";
                    }else{
                        message=String.format("该苗木原来库存为%d,出仓%d,现库存%d",inventory,outQty,inventory-outQty);
                    }
                    DialogBuilder.showHtmlMessageCancelable(fragment.getActivity(),
                            message,"确认","取消", new DialogCallback() {
                                @Override
                                public void onPositiveClick() {
                                    // The request is sent only when the user accepts the dialog;
                                    // cancelling leaves the row in editing state.
                                    sendOutRequest(holder, item);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                }
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new holder is created only for a fresh view. Recycled views bring back the holder
            // stored in their tag.
            convertView = mInflater.inflate(R.layout.item_wait_for_verify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Must be set before bindItem, because the restored quantity and every handler look up
        // outQuantities and the data by this index.
        holder.position = position;
        bindItem(holder, getData().get(position));
        return convertView;
    }

    private long lastToastTime;
    // 两次点击按钮之间的点击间隔不能少于2000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * Returns true when the previous recorded time is less than 2000 ms earlier. The time is
     * recorded only on a false result. With lastToastTime starting at 0, a first call at time t
     * returns false and records t; a call at t+1500 returns true, and one at t+2100 returns false.
     */
    public boolean isRapidClick() {
        long curClickTime = System.currentTimeMillis();
        long firstClickTime = curClickTime - lastToastTime;
        // A difference of 0 or less, meaning the same millisecond or a clock moved backwards, is
        // not treated as rapid.
        if (MIN_CLICK_DELAY_TIME > firstClickTime && firstClickTime > 0) {
            //在此之前已经触发了
            return true;
        }
        lastToastTime = curClickTime;
        return false;
    }

}
