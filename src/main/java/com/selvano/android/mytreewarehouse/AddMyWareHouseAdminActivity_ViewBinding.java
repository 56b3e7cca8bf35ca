/*
 * Wires AddMyWareHouseAdminActivity's views through ButterKnife. It looks up sixteen views into
 * the activity's fields and connects four clickable views to their handlers: commit to
 * onNextClick, city to onSelectCity, town to onSelectTown and map select to onMapImageViewClick.
 * Each click goes through a debouncing listener that filters rapid repeated clicks. Every lookup
 * is required, so a layout missing any of these ids throws during construction, using the field or
 * method text as the description. unbind reverses all of this. It nulls every field the
 * constructor set, detaches the four listeners and drops the stored views, so the activity holds
 * no views after it is unbound.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class AddMyWareHouseAdminActivity_ViewBinding implements Unbinder {
  private AddMyWareHouseAdminActivity target;

  /**
   * These four views are kept only for unbind, which needs them to detach their listeners. The
   * activity gets no field for them, apart from the commit button, which is also stored in
   * btnCommit.
   */
  private View cityView;

  private View townView;

  private View mapSelectView;

  private View commitView;

  @UiThread
  public AddMyWareHouseAdminActivity_ViewBinding(final AddMyWareHouseAdminActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
    target.etMiaoPuName = Utils.findRequiredViewAsType(source, R.id.et_miaopu_name, "field 'etMiaoPuName'", EditText.class);
    target.etMiaoPuArea = Utils.findRequiredViewAsType(source, R.id.et_miaopu_area, "field 'etMiaoPuArea'", EditText.class);
    target.etMainProduct = Utils.findRequiredViewAsType(source, R.id.et_main_product, "field 'etMainProduct'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLocationBelow = Utils.findRequiredViewAsType(source, R.id.tv_location_below, "field 'tvLocationBelow'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flMap = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'flMap'", FrameLayout.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_layout_container, "field 'inputContainer'", LinearLayout.class);
    // The commit button serves as both a field and a click target. It is looked up once as a plain
    // View, then cast to Button for btnCommit, and the same View gets the onNextClick listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onNextClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'btnDel'", Button.class);
    target.recyContacts = Utils.findRequiredViewAsType(source, R.id.recy_contacts, "field 'recyContacts'", RecyclerView.class);
    // Bound as a plain View with no type cast, so any view type with this id is accepted.
    target.fl_error_tips = Utils.findRequiredView(source, R.id.fl_error_tips, "field 'fl_error_tips'");
    target.maxAreaTips = Utils.findRequiredViewAsType(source, R.id.max_area_tips, "field 'maxAreaTips'", TextView.class);
    target.tvMiaoPuTitle = Utils.findRequiredViewAsType(source, R.id.tv_miaopu_title, "field 'tvMiaoPuTitle'", TextView.class);
    // The city, town and map-select views have click handlers only and no fields in the activity.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onSelectCity'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_town, "method 'onSelectTown'");
    townView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTown();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_select, "method 'onMapImageViewClick'");
    mapSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapImageViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of clearing things
    // twice.
    AddMyWareHouseAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etMiaoPuName = null;
    target.etMiaoPuArea = null;
    target.etMainProduct = null;
    target.tvLocation = null;
    target.tvLocationBelow = null;
    target.tvAddress = null;
    target.flMap = null;
    target.ivMap = null;
    target.inputContainer = null;
    target.btnCommit = null;
    target.btnDel = null;
    target.recyContacts = null;
    target.fl_error_tips = null;
    target.maxAreaTips = null;
    target.tvMiaoPuTitle = null;

    // The listeners are removed after the fields are cleared. This uses the views stored here,
    // because btnCommit has already been set to null.
    commitView.setOnClickListener(null);
    commitView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    townView.setOnClickListener(null);
    townView = null;
    mapSelectView.setOnClickListener(null);
    mapSelectView = null;
  }
}
