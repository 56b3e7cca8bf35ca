/*
 * Binds a cart layout with plain view binding. inflate builds the view tree, and bind looks up
 * each required child by id and passes them all to a private constructor that stores them in final
 * fields. bind stops at the first id it cannot find and throws with that id's resource name, so a
 * returned instance never holds a missing view. getRoot returns the layout's RelativeLayout root.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityShoppingCartBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ExpandableListView listCart;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private ActivityShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonFirst,
      @NonNull Button buttonSecond, @NonNull CheckBox checkAll,
      @NonNull ExpandableListView listCart, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull LinearLayout layoutFourth, @NonNull RelativeLayout layoutFifth,
      @NonNull SelvaNoTopTitleView titleView, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.checkAll = checkAll;
    this.listCart = listCart;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.titleView = titleView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so bind always receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break the error can name exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the rest; reaching the end
    // means all thirteen views were found.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById returns null when no view under the root has the id, which triggers the
      // break.
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.btnPayCost;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.list_cart;
      ExpandableListView listCart = ViewBindings.findChildViewById(rootView, id);
      if (listCart == null) {
        break missingId;
      }

      id = R.id.layout_first_0761;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second_076b;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      LinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      RelativeLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.title_view_0e88;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // bind expects this layout's own root, a RelativeLayout; any other view type fails this
      // cast.
      return new ActivityShoppingCartBinding((RelativeLayout) rootView, buttonFirst, buttonSecond,
          checkAll, listCart, layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth,
          titleView, textFirst, textSecond, textThird);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing check box yields a name ending in check_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
