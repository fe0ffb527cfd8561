/*
 * Abstract binding for the question_item layout: nine public view fields plus static bind and
 * inflate helpers. Each helper that lacks a component argument fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload asks the data-binding runtime
 * for the binding of question_item and casts it to this class. A subclass supplies the views
 * through the protected constructor and implements the rebinding.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class QuestionItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView idDesc;

  @androidx.annotation.NonNull
  public final AppCompatTextView idMarkQuestion;

  @androidx.annotation.NonNull
  public final AppCompatTextView idQuestionType;

  @androidx.annotation.NonNull
  public final LinearLayout llTopTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvItemTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvMarkQuestion;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvQuestionDesc;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvQuestionType;

  /**
   * All nine views are positional and seven of them share the AppCompatTextView type, so swapping
   * two arguments still compiles but binds the wrong views; callers must follow this exact order.
   */
  protected QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView idDesc, AppCompatTextView idMarkQuestion,
      AppCompatTextView idQuestionType, LinearLayout llTopTitle, AppCompatTextView tvDesc,
      TextView tvItemTitle, AppCompatTextView tvMarkQuestion, AppCompatTextView tvQuestionDesc,
      AppCompatTextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDesc = idDesc;
    this.idMarkQuestion = idMarkQuestion;
    this.idQuestionType = idQuestionType;
    this.llTopTitle = llTopTitle;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvMarkQuestion = tvMarkQuestion;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionType = tvQuestionType;
  }

  public static QuestionItemBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from question_item, because the binding is looked up by that layout id
    // rather than from the view itself.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (QuestionItemBinding)bind(component, view, R2.Layout2.question_item);
  }

  @androidx.annotation.NonNull
  public static QuestionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static QuestionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static QuestionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (QuestionItemBinding)inflateInternal(inflater, R2.Layout2.question_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static QuestionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return (QuestionItemBinding)inflateInternal(inflater, R2.Layout2.question_item, null, false, component);
  }
}
