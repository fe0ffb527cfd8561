/*
 * Holds typed references to five views of R.layout.patrol_list: three CommLeftAndRightTextLayout
 * rows, a LinearLayout and a RecyclerView. Static factories bind an existing view or inflate that
 * layout, and each one ends in the base class's bind or inflateInternal with the same layout id.
 * The overloads without a component use DataBindingUtil's default one, which is null unless the
 * app has set it. A subclass fills the final fields once through the protected constructor.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.electronic_patrol.R;

public abstract class PatrolListBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clrtDateTime;

  @NonNull
  public final CommLeftAndRightTextLayout clrtStaffName;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final CommLeftAndRightTextLayout slrtPatrolStatus;

  protected PatrolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clrtDateTime, CommLeftAndRightTextLayout clrtStaffName,
      LinearLayout llPic, RecyclerView rvPics, CommLeftAndRightTextLayout slrtPatrolStatus) {
    // The base constructor runs first. The three row parameters share one type, so their positions
    // alone decide which field each view lands in.
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtDateTime = clrtDateTime;
    this.clrtStaffName = clrtStaffName;
    this.llPic = llPic;
    this.rvPics = rvPics;
    this.slrtPatrolStatus = slrtPatrolStatus;
  }

  public static PatrolListBinding bind(@NonNull View view) {
    // Delegates with the default component, so this gives the same result as calling
    // bindWithComponent with DataBindingUtil.getDefaultComponent().
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the base bind maps R.layout.patrol_list to a subclass of this
    // type.
    return (PatrolListBinding)bind(component, view, R.layout.patrol_list);
  }

  @NonNull
  public static PatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatrolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view, and the tree joins root only when
    // attachToRoot is true.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PatrolListBinding)inflateInternal(inflater, R.layout.patrol_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PatrolListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no layout params until the caller adds
    // it to a parent.
    return (PatrolListBinding)inflateInternal(inflater, R.layout.patrol_list, null, false, component);
  }
}
