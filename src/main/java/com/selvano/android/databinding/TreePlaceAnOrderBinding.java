/*
 * Binds the tree_place_an_order layout, rooted in a LinearLayout, to twelve typed view references.
 * It can inflate that layout itself or wrap a root the caller has already inflated. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and throws on the first
 * missing one. The private constructor only stores what bind found, so callers get a fully
 * populated, immutable set of references tied to one root.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.widget.NumberAddSubViewBig;

public final class TreePlaceAnOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Fresco SimpleDraweeView bound to the view with id iv_tree.
   */
  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final NumberAddSubViewBig quantityView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  /**
   * Bound to the view with id tv_tree_name_103c.
   */
  @NonNull
  public final TextView totalText;

  private TreePlaceAnOrderBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CardView cardView, @NonNull EditText editText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull SimpleDraweeView photoView,
      @NonNull NumberAddSubViewBig quantityView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView priceText,
      @NonNull TextView stockText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.editText = editText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.photoView = photoView;
    this.quantityView = quantityView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.stockText = stockText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static TreePlaceAnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static TreePlaceAnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. During inflation parent only supplies
    // layout params, and any attaching is done here before bind runs.
    View root = inflater.inflate(R.layout.tree_place_an_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view; each child is found with ViewBindings.findChildViewById, and
   * the root is cast to LinearLayout only after every lookup succeeds.
   */
  @NonNull
  public static TreePlaceAnOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On the first null lookup, break leaves id set to that view's id. For example, a layout
    // without quantity_view stops there and reports quantity_view, even if the later views exist.
    missingId: {
      id = R.id.btnAction;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view_02c9;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon_0657;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_tree;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      NumberAddSubViewBig quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content_layout_0c25;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.tv_tree_name_103c;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new TreePlaceAnOrderBinding((LinearLayout) rootView, button, cardView, editText,
          leftIcon, rightIcon, photoView, quantityView, recyclerView, contentLayout, priceText,
          stockText, totalText);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
