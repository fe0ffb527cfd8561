/*
 * Declares the view handles for one layout and the static entry points that either inflate that
 * layout or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R2.Layout2.t0, and both bind overloads end in the library's
 * bind with the same id. The data binding runtime therefore picks the concrete subclass, and that
 * subclass fills the fields. The fields are final and set once in the constructor, so callers can
 * read them as soon as inflate or bind returns.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public abstract class DetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final View dot;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView idFileSize;

  @NonNull
  public final TextView idRemark;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealPerson;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Parameter order is the contract with subclasses: DetailInfoBindingImpl passes its mapped views
   * in exactly this sequence. Inserting or reordering a parameter here assigns the wrong view
   * unless the subclass call changes too. The dian parameter lands in dot.
   */
  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dian, View mBottomLine, TextView mIdFileSize, TextView mIdRemark, View mTopLine,
      TextView mTvDate, TextView mTvDealPerson, TextView mTvDel, TextView mTvNode, TextView mTvPreview,
      TextView mTvRemark, TextView mTvTime, Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dian;
    this.bottomLine = mBottomLine;
    this.idFileSize = mIdFileSize;
    this.idRemark = mIdRemark;
    this.topLine = mTopLine;
    this.tvDate = mTvDate;
    this.tvDealPerson = mTvDealPerson;
    this.tvDel = mTvDel;
    this.tvNode = mTvNode;
    this.tvPreview = mTvPreview;
    this.tvRemark = mTvRemark;
    this.tvTime = mTvTime;
    this.verticalGuideLine = verticalGuideLine;
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, then goes through the two-argument overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and the binding returned is the one registered for
    // R2.Layout2.t0.
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.t0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.t0, null, false, component);
  }

  public static DetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one. The view is expected to be the root of the
    // R2.Layout2.t0 layout for the cast to hold.
    return (DetailInfoBinding)bind(component, view, R2.Layout2.t0);
  }
}
