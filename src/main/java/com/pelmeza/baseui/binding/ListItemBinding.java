/*
 * Holds the views of the list_item layout: a ConstraintLayout root with a divider view, three
 * TextViews and a vertical Guideline. Both inflate overloads end in bind, which looks up each
 * child by id. bind either builds the holder with its final fields or throws, naming the first id
 * it could not find. The class keeps no dirty state and needs no rebind calls.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.R;

public final class ListItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final TextView leftText;

  @androidx.annotation.NonNull
  public final TextView chooseText;

  @androidx.annotation.NonNull
  public final TextView showText;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  private ListItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View mIdDivideLine, @androidx.annotation.NonNull TextView mIdLeftText,
      @androidx.annotation.NonNull TextView mTvChoose, @androidx.annotation.NonNull TextView mTvShow,
      @androidx.annotation.NonNull Guideline verticalGuideLine1) {
    this.rootView = rootView;
    this.divideLine = mIdDivideLine;
    this.leftText = mIdLeftText;
    this.chooseText = mTvChoose;
    this.showText = mTvShow;
    this.verticalGuideline = verticalGuideLine1;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself. LayoutInflater would otherwise
    // return the parent, and bind needs the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id in place. The lookup
    // order decides which id is reported: if both tv_choose and tv_show are absent, tv_choose is
    // named.
    missingId: {
      id = R.id.id_divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.id_left_text;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView chooseText = (TextView) rootView.findViewById(id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView showText = (TextView) rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line1;
      Guideline verticalGuideline = (Guideline) rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ListItemBinding((ConstraintLayout) rootView, divideLine, leftText, chooseText,
          showText, verticalGuideline);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
