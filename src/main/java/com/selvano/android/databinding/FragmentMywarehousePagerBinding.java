/*
 * Holds typed references to every view of the warehouse pager layout, plus slots for the adapters
 * and view model the layout binds to. Every view field is final and set once by the constructor,
 * which takes the views positionally in the same order the fields are declared. The adapter and
 * view-model fields are protected and not final, and nothing in this class assigns them, so they
 * stay null until a subclass fills them. The class is abstract and only stores what it is given.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.MyWareHouseVM;
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter;
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter;
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter;
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter;
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMywarehousePagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSecond;

  @NonNull
  public final RadioButton tabRadioButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RelativeLayout slotLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final RelativeLayout statsLayout;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final RelativeLayout tabLayoutSec;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A Banner from the com.youth.banner library, held like any other view; nothing here configures
   * it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerIcon;

  /**
   * A CircleImageView from the hdodenhof library, distinct from the plain ImageView avatarImage
   * declared above.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * A StickyNestedScrollView from the yanzhenjie library, not a framework ScrollView, so code that
   * treats it as one should use the library's type.
   */
  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final RadioButton filterRadioButton;

  /**
   * Eight RecyclerView fields appear in this class; which adapter serves which list is not fixed
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final RecyclerView todoRecycler;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final RecyclerView floatRecycler;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView functionRecycler;

  @NonNull
  public final RecyclerView warehouseRecycler;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RadioButton sortRadioButton;

  @NonNull
  public final RadioButton tabRadioButtonSec;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView slotText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView floatBRecycler;

  /**
   * One of eight SectionV2Adapter fields: sectionAdapter and sectionAdapterOne through
   * sectionAdapterSeven. Each is set independently, so one adapter can back several sections or
   * each can have its own.
   */
  protected SectionV2Adapter sectionAdapterSeven;

  protected MiaoPuFunctionAdapter functionAdapter;

  protected WareHouseFloatItemAdapter floatItemAdapter;

  protected WareHouseFloatItemBAdapter floatItemBAdapter;

  /**
   * The view model of type MyWareHouseVM; null until assigned, like the adapter fields.
   */
  protected MyWareHouseVM viewModel;

  protected SectionV2Adapter sectionAdapterOne;

  /**
   * Together with the function, float-item and float-item-B adapters, this gives the class twelve
   * adapter fields.
   */
  protected ManagerToDoAdapter managerToDoAdapter;

  protected SectionV2Adapter sectionAdapterTwo;

  protected SectionV2Adapter sectionAdapterThree;

  protected SectionV2Adapter sectionAdapterFour;

  protected SectionV2Adapter sectionAdapterFive;

  protected SectionV2Adapter sectionAdapterSix;

  protected SectionV2Adapter sectionAdapter;

  /**
   * Takes 59 views in exactly the field declaration order. Many neighbours share a type, such as
   * runs of TextView or RecyclerView parameters, so a swapped pair would compile and quietly bind
   * the wrong view.
   */
  protected FragmentMywarehousePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerLayout, CardView cardView,
      CardView cardViewSecond, RadioButton tabRadioButton, FrameLayout frameLayout,
      RelativeLayout bannerLayout, RelativeLayout slotLayout, LinearLayout actionLayout,
      ImageView avatarImage, TextView areaText, RelativeLayout statsLayout, TextView statsText,
      RelativeLayout leftLayout, TextView valueText, RelativeLayout rightLayout, TextView unitText,
      RelativeLayout tabLayoutSec, TextView tabText, ImageView arrowIcon, Banner banner,
      ImageView bannerIcon, CircleImageView avatarView, ImageView addIcon, ImageView scanIcon,
      ImageView filterIcon, ImageView imageView, LinearLayout tabLayout, LinearLayout toolsLayout,
      LinearLayout sortLayout, LinearLayout filterLayout, StickyNestedScrollView scrollView,
      RadioButton filterRadioButton, RecyclerView bottomRecycler, RecyclerView gridRecycler,
      RecyclerView todoRecycler, LinearLayout floatLayout, RecyclerView floatRecycler,
      RecyclerView listRecycler, RecyclerView functionRecycler, RecyclerView warehouseRecycler,
      TextView bannerText, TextView countText, TextView dateText, TextView emptyText,
      TextView labelText, TextView detailText, RadioButton sortRadioButton,
      RadioButton tabRadioButtonSec, TextView tipText, TextView statusText, TextView slotText,
      TextView textView, TextView nameText, TextView priceText, TextView titleText,
      TextView descText, TextView moreText, ImageView closeIcon, RecyclerView floatBRecycler) {
    // The superclass receives the binding component, root and observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.cardViewSecond = cardViewSecond;
    this.tabRadioButton = tabRadioButton;
    this.frameLayout = frameLayout;
    this.bannerLayout = bannerLayout;
    this.slotLayout = slotLayout;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.areaText = areaText;
    this.statsLayout = statsLayout;
    this.statsText = statsText;
    this.leftLayout = leftLayout;
    this.valueText = valueText;
    this.rightLayout = rightLayout;
    this.unitText = unitText;
    this.tabLayoutSec = tabLayoutSec;
    this.tabText = tabText;
    this.arrowIcon = arrowIcon;
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.avatarView = avatarView;
    this.addIcon = addIcon;
    this.scanIcon = scanIcon;
    this.filterIcon = filterIcon;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.toolsLayout = toolsLayout;
    this.sortLayout = sortLayout;
    this.filterLayout = filterLayout;
    this.scrollView = scrollView;
    this.filterRadioButton = filterRadioButton;
    this.bottomRecycler = bottomRecycler;
    this.gridRecycler = gridRecycler;
    this.todoRecycler = todoRecycler;
    this.floatLayout = floatLayout;
    this.floatRecycler = floatRecycler;
    this.listRecycler = listRecycler;
    this.functionRecycler = functionRecycler;
    this.warehouseRecycler = warehouseRecycler;
    this.bannerText = bannerText;
    this.countText = countText;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.sortRadioButton = sortRadioButton;
    this.tabRadioButtonSec = tabRadioButtonSec;
    this.tipText = tipText;
    this.statusText = statusText;
    this.slotText = slotText;
    this.textView = textView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.descText = descText;
    this.moreText = moreText;
    this.closeIcon = closeIcon;
    // The last view assigned; the adapter and view-model fields are not touched by the
    // constructor.
    this.floatBRecycler = floatBRecycler;
  }
}
