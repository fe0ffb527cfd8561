/*
 * Declares the view-holder type for the question_input layout. It holds two text inputs, an input
 * row, an error group, a picture list, pairs of name texts and delete icons, and yes, no and tip
 * texts. The static methods inflate that layout or attach to an already built view, using
 * DataBindingUtil's default component when none is given. A subclass finds the twelve views and
 * hands them to the constructor, after which the fields never change.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.R;

public abstract class QuestionInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final EditText questionType;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so those
   * views are shown or hidden together through this field.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaName1;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final ImageView delIcon1;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView yesText;

  /**
   * Parameters must arrive in this order. Many share a type, so swapped arguments, such as the two
   * EditTexts, would still compile.
   */
  protected QuestionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, EditText questionType, LinearLayout inputLayout, Group errorGroup,
      RecyclerView picRecycler, TextView areaName, TextView areaName1, ImageView delIcon,
      ImageView delIcon1, TextView noText, TextView tipText, TextView yesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.questionType = questionType;
    this.inputLayout = inputLayout;
    this.errorGroup = errorGroup;
    this.picRecycler = picRecycler;
    this.areaName = areaName;
    this.areaName1 = areaName1;
    this.delIcon = delIcon;
    this.delIcon1 = delIcon1;
    this.noText = noText;
    this.tipText = tipText;
    this.yesText = yesText;
  }

  @NonNull
  public static QuestionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller must add the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.question_input, null, false, component);
  }

  @NonNull
  public static QuestionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.question_input, root, attachToRoot, component);
  }

  public static QuestionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from question_input.
    return (QuestionInputBinding)ViewDataBinding.bind(component, view, R.layout.question_input);
  }
}
