/*
 * Exposes eight views of one detail screen as final fields: a divider, a top image, a picture list
 * and five text views. The binding is created either from an existing view or by inflating the
 * layout. Each bind and inflate overload without a component supplies the default one and
 * delegates to the overload that names this layout's id. That overload calls into the library and
 * casts its result to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class ActivityOwnerPraiseDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divideView;

  @NonNull
  public final AppCompatImageView topImageView;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView communityNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView invoiceTitleText;

  @NonNull
  public final TextView projectNameText;

  /**
   * The views are stored in the order given, so a subclass must pass them in exactly this
   * parameter order. Swapping two TextView arguments still compiles but wires the wrong text
   * field.
   */
  protected ActivityOwnerPraiseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, AppCompatImageView topImageView, RecyclerView picRecyclerView,
      TextView communityNameText, TextView contentText, TextView dateText,
      TextView invoiceTitleText, TextView projectNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.topImageView = topImageView;
    this.picRecyclerView = picRecyclerView;
    this.communityNameText = communityNameText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.invoiceTitleText = invoiceTitleText;
    this.projectNameText = projectNameText;
  }

  public static ActivityOwnerPraiseDetailBinding bind(@NonNull View view) {
    // The default component may be null, and a null component is accepted by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityOwnerPraiseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOwnerPraiseDetailBinding)bind(component, view, R.layout.activity_owner_praise_detail);
  }

  @NonNull
  public static ActivityOwnerPraiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOwnerPraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityOwnerPraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the library and returns the binding for its
    // root. The cast narrows that binding to this type.
    return (ActivityOwnerPraiseDetailBinding)inflateInternal(inflater, R.layout.activity_owner_praise_detail, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityOwnerPraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    return (ActivityOwnerPraiseDetailBinding)inflateInternal(inflater, R.layout.activity_owner_praise_detail, null, false, component);
  }
}
