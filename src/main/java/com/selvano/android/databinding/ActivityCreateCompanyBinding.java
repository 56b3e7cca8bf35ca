/*
 * Binds an inflated layout with a ConstraintLayout root to 35 required child views, exposed as
 * public final fields. Either inflate overload inflates the layout without attaching it, attaches
 * it by hand when asked, and passes it to bind. bind can also take a view inflated elsewhere. It
 * looks the views up one by one in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names that id. Several field names differ from the ids they are looked
 * up by, so read bind before renaming either.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
public final class ActivityCreateCompanyBinding implements ViewBinding {
  /**
   * The root returned by getRoot, held apart from the constraintLayout field, which bind finds by
   * R.id.constraint_layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found by R.id.edit_text_03a2; not to be confused with editText1, which comes from
   * R.id.edit_text1_109a.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * The six section views are plain View instances, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View sectionView1;

  @NonNull
  public final View sectionView2;

  @NonNull
  public final View sectionView3;

  @NonNull
  public final View sectionView4;

  @NonNull
  public final View sectionView5;

  @NonNull
  public final View sectionView6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * textView1 through textView21 mostly follow matching text_view ids; the exceptions are
   * textView6, textView13 and textView21, set from tv_company_name_1149, tv_location_1280 and
   * tv_title.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Declared between textView3 and textView4 because its lookup and constructor slot sit there
   * too.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * Private, so bind is its only caller, and every argument has already passed a null check there.
   */
  private ActivityCreateCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editText, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull View sectionView1, @NonNull View sectionView2, @NonNull View sectionView3,
      @NonNull View sectionView4, @NonNull View sectionView5, @NonNull View sectionView6,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText1,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21) {
    // Stores references only; nothing here touches the views, so construction has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.sectionView1 = sectionView1;
    this.sectionView2 = sectionView2;
    this.sectionView3 = sectionView3;
    this.sectionView4 = sectionView4;
    this.sectionView5 = sectionView5;
    this.sectionView6 = sectionView6;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.editText1 = editText1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so attaching is done explicitly below, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_create_company, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation of the freshly inflated tree happens entirely in bind.
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere; that root must be a ConstraintLayout
   * containing all 35 ids.
   */
  @NonNull
  public static ActivityCreateCompanyBinding bind(@NonNull View rootView) {
    // When a required view is missing, id still holds the id that was looked up last.
    int id;
    // Every failed check breaks out of this labeled block, so control skips the return and falls
    // through to the throw.
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both linear_layout
      // and toolbar gone, only linear_layout is named, because the first break ends the search.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The view types come from the declared local types. ViewBindings.findChildViewById is
      // generic, so a view of another type under this id fails with ClassCastException at this
      // assignment.
      id = R.id.edit_text_03a2;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Each section view only has to exist; any View subclass under these ids is accepted.
      id = R.id.section_view1;
      View sectionView1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView1 == null) {
        break missingId;
      }

      id = R.id.section_view2;
      View sectionView2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView2 == null) {
        break missingId;
      }

      id = R.id.section_view3;
      View sectionView3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView3 == null) {
        break missingId;
      }

      id = R.id.section_view4;
      View sectionView4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView4 == null) {
        break missingId;
      }

      id = R.id.section_view5;
      View sectionView5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView5 == null) {
        break missingId;
      }

      id = R.id.section_view6;
      View sectionView6 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView6 == null) {
        break missingId;
      }

      // recycler_view_0ca9 and toolbar_0def must resolve to a RecyclerView and to the androidx
      // Toolbar respectively, not the platform Toolbar.
      id = R.id.recycler_view_0ca9;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_0def;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reaching this lookup means the 16 views before it were all found.
      id = R.id.edit_text1_109a;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // A missing company-name view is reported under tv_company_name_1149, not as text_view6,
      // because the message uses the id's resource name.
      id = R.id.tv_company_name_1149;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Likewise, textView13 is reported under tv_location_1280 when absent.
      id = R.id.tv_location_1280;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.text_view17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.text_view18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.text_view19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.text_view20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Last lookup: if it fails, the other 34 views were all found and the message names
      // tv_title.
      id = R.id.tv_title;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The root cast is the final check; a root of another type throws ClassCastException even
      // after all 35 lookups pass.
      return new ActivityCreateCompanyBinding((ConstraintLayout) rootView, linearLayout,
          constraintLayout, editText, imageView1, imageView2, sectionView1, sectionView2,
          sectionView3, sectionView4, sectionView5, sectionView6, recyclerView, toolbar, textView1,
          textView2, textView3, editText1, textView4, textView5, textView6, textView7, textView8,
          textView9, textView10, textView11, textView12, textView13, textView14, textView15,
          textView16, textView17, textView18, textView19, textView20, textView21);
    }
    // getResourceName yields the package:type/entry form of the id, so the message shows the id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so a layout lacking any one view fails before any field can be
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
