/*
 * Binds the views of the act_pick_up_remind layout to typed, non-null fields, so callers reach the
 * title bar, text views, containers and two lists without lookups. The static inflate methods
 * create the view tree and the binding in one step, while bind wraps a tree that already exists.
 * Each path delegates to ViewDataBinding, which builds the concrete subclass. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class ActPickUpRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView jdOrderIdTv;

  @NonNull
  public final AppCompatTextView mPickUpTv;

  @NonNull
  public final CommTitleLayout mTitleLayout;

  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final LinearLayout noRemindLayout;

  @NonNull
  public final RecyclerView noRemindRecyclerView;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final RecyclerView remindRecyclerView;

  /**
   * Only subclasses call this, handing in views already located in the inflated tree. The fields
   * are final, so one binding always refers to that one tree.
   */
  protected ActPickUpRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jdOrderIdTv, AppCompatTextView mPickUpTv, CommTitleLayout mTitleLayout, TextView noDataLayout,
      LinearLayout noRemindLayout, RecyclerView noRemindRecyclerView, LinearLayout remindLayout,
      RecyclerView remindRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jdOrderIdTv = jdOrderIdTv;
    this.mPickUpTv = mPickUpTv;
    this.mTitleLayout = mTitleLayout;
    this.noDataLayout = noDataLayout;
    this.noRemindLayout = noRemindLayout;
    this.noRemindRecyclerView = noRemindRecyclerView;
    this.remindLayout = remindLayout;
    this.remindRecyclerView = remindRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new root view is not
   * added to it. With true, the view becomes a child of root.
   */
  @NonNull
  public static ActPickUpRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPickUpRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (ActPickUpRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_pick_up_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActPickUpRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPickUpRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must supply layout parameters when it later adds the root
    // view.
    return (ActPickUpRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_pick_up_remind, null, false, component);
  }

  public static ActPickUpRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPickUpRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_pick_up_remind tree for the returned binding to match
    // it.
    return (ActPickUpRemindBinding)ViewDataBinding.bind(component, view, R.layout.act_pick_up_remind);
  }
}
