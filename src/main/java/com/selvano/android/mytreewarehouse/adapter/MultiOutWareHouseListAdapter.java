/*
 * Lists stock items for a multi-item warehouse release, letting the user pick an outgoing quantity
 * per row with plus/minus buttons or by typing. Every row's listeners and text watcher write the
 * chosen quantity into the adapter-wide saleCounts map, keyed by list position, and copy it onto
 * the item bean through setSaleCountFlag. buildSaleParams later turns each positive entry into one
 * request parameter. getView must detach the row's previous watcher before restoring the edit
 * text, so rebinding a recycled row does not write stale counts.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.selvano.android.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.SingleOutWareHouseParam;
import com.selvano.android.mytreewarehouse.specificwarehouse.MultiOutWareHouseActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiOutWareHouseListAdapter extends LibraryBaseAdapter<OnSaleListItemBean> {


  /**
   * Position-to-quantity map shared by all rows, holding boxed Integers on both sides. A zero
   * entry means nothing is chosen and is kept in the map, but buildSaleParams skips it.
   */
  private Map saleCounts = new HashMap();

  /**
   * Holds the row's child views; it is stored as the row view's tag, so a recycled convertView is
   * rebound without new lookups.
   */
  private class ViewHolder {

    /**
     * The position this row is bound to, rewritten on every getView. Listeners read it at event
     * time, so they always target the row's latest position.
     */
    int position = -1;
    public ImageView productImage;
    public TextView nameText;
    public TextView subtitleText;
    public TextView locationText;
    public TextView detailsText;
    public TextView priceText;
    public TextView inventoryText;
    public View panelView;
    public TextView extraText;
    public EditText countEdit;
    public TextView minusButton;
    public TextView plusButton;
    public TextView publishTimeText;

    public TextView remainingText;

    private TextView typeTagText;
    public ImageView salesTypeIcon;
    TextWatcher countWatcher;


    public ViewHolder(View rootView) {
      productImage = (ImageView) rootView.findViewById(R.id.clear_icon);
      nameText = (TextView) rootView.findViewById(R.id.name_text_0faf);
      subtitleText = (TextView) rootView.findViewById(R.id.second_text_0fb2);
      locationText = (TextView) rootView.findViewById(R.id.location_text);
      detailsText = (TextView) rootView.findViewById(R.id.details_text);
      priceText = (TextView) rootView.findViewById(R.id.price_text_0f31);
      inventoryText = (TextView) rootView.findViewById(R.id.inventory_text);
      panelView = rootView.findViewById(R.id.ll_attr);
      extraText = (TextView) rootView.findViewById(R.id.phone_text);
      countEdit = (EditText) rootView.findViewById(R.id.count_edit);
      minusButton = (TextView) rootView.findViewById(R.id.minus_button);
      plusButton = (TextView) rootView.findViewById(R.id.plus_button);
      publishTimeText = (TextView) rootView.findViewById(R.id.text_first);
      remainingText = (TextView) rootView.findViewById(R.id.remaining_text);

      typeTagText = (TextView) rootView.findViewById(R.id.type_tag_text);

      salesTypeIcon = (ImageView) rootView.findViewById(R.id.sales_type_icon);

    }


  }

  private long lastClickTime;

  /**
   * Returns true when called within 2000 ms of the last call that returned false, and only a false
   * result refreshes lastClickTime. For example, calls at 10000, 11500 and 12100 ms return false,
   * true and false, because the third is measured against 10000.
   */
  public boolean isFastClick() {
    long time = System.currentTimeMillis();
    long timeD = time - lastClickTime;
    //点击时间控制在2000毫秒
    if (0 < timeD && timeD < 2000) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    View view = null;
    ViewHolder holder = null;

    if (null == convertView) {
      view = mInflater.inflate(R.layout.item_job_tip, null);
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else {
      view = convertView;
      holder = (ViewHolder) view.getTag();
    }

    holder.position = position;

    final OnSaleListItemBean bean = getData().get(position);
    final ViewHolder finalHolder = holder;
    {
      String url = bean.getMain_image();

      GlideClient.loadImage(holder.productImage, url, 0);
    }

    holder.nameText.setText(bean.getBase_name());
    holder.locationText.setText(bean.getLocation());

    holder.detailsText.setText(CommonUtil.buildOnSaleAttrText(bean.getDetails(), true, -1));

    holder.priceText.setText(bean.getPriceDesc());

    holder.inventoryText.setText(String.format("库存 %s", CommonUtil.formatCountString(bean.getInventory())));

    holder.publishTimeText.setText(String.format("发布时间%s", bean.getTime()));

    // Shows the raw inventory when the row is bound; the plus and minus handlers later replace it
    // with inventory minus the chosen count.
    holder.remainingText.setText(String.format("剩:%s", bean.getInventory())
    );

    if (bean.getType_name2() != null && !TextUtils.isEmpty(bean.getType_name2())) {
      holder.typeTagText.setText(bean.getType_name2());
      holder.typeTagText.setVisibility(View.VISIBLE);
    } else {
      holder.typeTagText.setText("");
      holder.typeTagText.setVisibility(View.GONE);
    }

    // Three sales types map to icons; any other value, or null, hides the icon so a recycled row
    // does not keep the previous item's icon.
    if (bean.getSales_type() != null) {
      String sales_type = bean.getSales_type();
      if ("promotion".equals(sales_type)) {
        holder.salesTypeIcon.setImageResource(R.drawable.icon_hot_search);
        holder.salesTypeIcon.setVisibility(View.VISIBLE);
      } else if ("choicest".equals(sales_type)) {
        holder.salesTypeIcon.setImageResource(R.drawable.icon_contacts_head);
        holder.salesTypeIcon.setVisibility(View.VISIBLE);
      } else if ("presale".equals(sales_type)) {
        holder.salesTypeIcon.setImageResource(R.drawable.icon_small_miaobi);
        holder.salesTypeIcon.setVisibility(View.VISIBLE);
      } else {
        holder.salesTypeIcon.setVisibility(View.GONE);
      }
    } else {
      holder.salesTypeIcon.setVisibility(View.GONE);
    }


    // Detaching first keeps the setText calls below from firing the previous binding's watcher,
    // which would update the old item's bean and the shared map.
    if (holder.countWatcher != null) {
      holder.countEdit.removeTextChangedListener(holder.countWatcher);
    }
    // Restores the saved count. A zero count or a missing entry shows an empty field rather than
    // "0".
    if (saleCounts.get(holder.position) != null
        && (int) saleCounts.get(holder.position) > 0) {
      holder.countEdit.setText("" + saleCounts.get(holder.position));
    } else {
      holder.countEdit.setText("");
    }

    // Treats an empty field as 0 and adds one while the count is below getInventoryInt(). With
    // inventory 3 and text "2", the count becomes 3 and the row shows "剩:0"; a further tap only
    // shows the over-stock toast. The watcher is attached by then, so setText here also runs
    // afterTextChanged, which stores the same value.
    holder.plusButton.setOnClickListener(new View.OnClickListener() {
      int saleCount;

      @Override
      public void onClick(View v) {

        if (TextUtils.isEmpty(finalHolder.countEdit.getText().toString())) {
          saleCount = 0;
        } else {
          saleCount = Integer.parseInt(finalHolder.countEdit.getText().toString());
        }

        if (saleCount < bean.getInventoryInt()) {
          saleCount++;
          finalHolder.countEdit.setText("" + saleCount);
          saleCounts.put(finalHolder.position, saleCount);

          finalHolder.countEdit.setSelection(String.valueOf(saleCount).length());
          bean.setSaleCountFlag(saleCount);
          finalHolder.remainingText.setText(String.format("剩:%s", bean.getInventoryInt() - saleCount)
          );
        } else {
          ToastUtil.show(getContext(),
              "出仓数不能超出库存");
        }

      }
    });

    // 出仓数减少
    holder.minusButton.setOnClickListener(new View.OnClickListener() {
      int saleCount;

      @Override
      public void onClick(View v) {
        // An empty field already means zero, so there is nothing to decrement.
        if (TextUtils.isEmpty(finalHolder.countEdit.getText().toString())) {
          return;
        }
        saleCount = Integer.parseInt(finalHolder.countEdit.getText().toString());

        if (saleCount > 0) {
          saleCount--;
          // Reaching zero empties the field instead of showing "0", which matches how getView
          // renders a zero count; the watcher then stores 0 as well.
          if (saleCount == 0) {
            finalHolder.countEdit.setText("");
          } else {
            finalHolder.countEdit.setText("" + saleCount);
            finalHolder.countEdit.setSelection(String.valueOf(saleCount).length());
          }

          finalHolder.remainingText.setText(String.format("剩:%s", bean.getInventoryInt() - saleCount)
          );

          saleCounts.put(finalHolder.position, saleCount);

          bean.setSaleCountFlag(saleCount);
        }
      }
    });


    holder.countWatcher = new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The typed text decides the count: an empty field stores 0, and a value within stock is
        // saved as typed.
        if (TextUtils.isEmpty(s.toString())) {
          saleCounts.put(finalHolder.position, 0);
          bean.setSaleCountFlag(0);
          return;
        } else {
          int out = Integer.parseInt(s.toString());
          // Stock is read from the adapter data at the holder's current position, while the bean
          // is the one captured at bind time.
          int kucun = getData().get(finalHolder.position).getInventoryInt();

          if (out <= kucun) {
            saleCounts.put(finalHolder.position, out);
            bean.setSaleCountFlag(out);
          } else {
            // Clamps over-stock input. Typing 8 with stock 5 sets the text to "5", which re-enters
            // this method and stores 5 along with the bean flag; the outer call then stores 5
            // again and moves the cursor to the end.
            finalHolder.countEdit.setText("" + kucun);
            saleCounts.put(finalHolder.position, kucun);
            finalHolder.countEdit.setSelection(String.valueOf(kucun).length());
            // Repeated clamping within 2 seconds shows the toast only once.
            if (isFastClick()) {
              return;
            }
            ToastUtil.show(getContext(),
                "出仓数不能超出库存");
          }
        }
      }
    };
    // The watcher is attached only after the restored text is set, so binding the row does not
    // itself trigger a save.
    holder.countEdit.addTextChangedListener(holder.countWatcher);


    return view;
  }

  public MultiOutWareHouseListAdapter(List list, MultiOutWareHouseActivity activity) {
    super(list, activity);
  }

  /**
   * Builds one parameter, holding the SKU number and the quantity as a string, for each positive
   * entry. For {0→2, 3→0} it returns one parameter with qty "2". Order follows HashMap key
   * iteration rather than list order, and an empty result means nothing was chosen.
   */
  public List<SingleOutWareHouseParam> buildSaleParams() {
    List<SingleOutWareHouseParam> saleParams = new ArrayList<>();
    Set<Integer> positions = saleCounts.keySet();
    for (int position : positions) {
      if ((int) saleCounts.get(position) > 0) {
        SingleOutWareHouseParam param = new SingleOutWareHouseParam();
        param.setSku_number(getData().get(position).getSku_number());
        param.setQty(saleCounts.get(position) + "");
        saleParams.add(param);
      }
    }

    return saleParams;
  }

}
