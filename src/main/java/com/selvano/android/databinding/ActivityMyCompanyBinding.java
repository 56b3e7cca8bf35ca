/*
 * Builds a typed holder for the views of the activity_my_company layout, all under a
 * ConstraintLayout root. These are a guideline, an image, five plain section views, a toolbar,
 * fourteen text labels and a footer. The inflate overloads create the view tree and pass it to
 * bind. bind finds each child by id in declaration order and calls the private constructor only
 * after every lookup succeeds. If any id is absent, bind throws a NullPointerException naming the
 * first missing view, so a returned binding holds non-null references for every field.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;

public final class ActivityMyCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions other children and draws nothing itself, yet it is looked up like any
   * other view, so the layout must contain it or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * The five section fields are typed as plain View, so only generic View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View sectionOne;

  @NonNull
  public final View sectionTwo;

  @NonNull
  public final View sectionThree;

  @NonNull
  public final View sectionFour;

  @NonNull
  public final View sectionFive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  /**
   * labelEight and labelNine are filled from the views with ids title_view and input_field.
   * Renaming those two ids in the layout therefore affects these fields, not label ids.
   */
  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final View footerView;

  /**
   * Each argument is assigned one-to-one to its final field. bind passes them positionally, so any
   * reordering of parameters here must be mirrored in its call.
   */
  private ActivityMyCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull View sectionOne, @NonNull View sectionTwo,
      @NonNull View sectionThree, @NonNull View sectionFour, @NonNull View sectionFive,
      @NonNull Toolbar toolbar, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
      @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight,
      @NonNull TextView labelNine, @NonNull TextView labelTen, @NonNull TextView labelEleven,
      @NonNull TextView labelTwelve, @NonNull TextView labelThirteen,
      @NonNull TextView labelFourteen, @NonNull View footerView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters; attachment happens separately
    // below. That attachment requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to that
    // view. For example, with both label_three and footer_view missing, the message names
    // label_three and the later lookups never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.section_one;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.section_two;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.section_three;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.section_four;
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.section_five;
      View sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      // The toolbar field is bound from the view with id toolbar_company.
      id = R.id.toolbar_company;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_seven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.input_field;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.label_ten;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.label_eleven;
      TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = R.id.label_twelve;
      TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      id = R.id.label_thirteen;
      TextView labelThirteen = ViewBindings.findChildViewById(rootView, id);
      if (labelThirteen == null) {
        break missingId;
      }

      id = R.id.label_fourteen;
      TextView labelFourteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFourteen == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all twenty-three child lookups returned a view. The cast needs the
      // layout root to be a ConstraintLayout, or a ClassCastException follows.
      return new ActivityMyCompanyBinding((ConstraintLayout) rootView, guideline, imageView,
          sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, toolbar, labelOne,
          labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine,
          labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, footerView);
    }
    // Uses the id left over from the failed step, turning the number into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
