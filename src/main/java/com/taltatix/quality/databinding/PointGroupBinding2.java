/*
 * Declares typed access to twelve views of the point_group layout: confirm and reset text views,
 * four ConstraintLayouts for audit status, community, point group and project, a root
 * LinearLayout, a TagFlowLayout and four text views showing those values. The static inflate and
 * bind overloads all resolve to ViewDataBinding with the point_group resource, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Fields are final and set once
 * in the constructor from views the subclass locates.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PointGroupBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView confirmTv;

  /**
   * Two of the ConstraintLayout fields, this one and mClPointGroup, keep the layout id as their
   * name, while the others are shortened.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout mClAuditStatus;

  @androidx.annotation.NonNull
  public final ConstraintLayout communityLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout mClPointGroup;

  @androidx.annotation.NonNull
  public final ConstraintLayout projectLayout;

  /**
   * Holds the LinearLayout passed as mLLRootView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  /**
   * The TagFlowLayout holding the line tags, passed in as mTagLine.
   */
  @androidx.annotation.NonNull
  public final TagFlowLayout tagLineLayout;

  @androidx.annotation.NonNull
  public final TextView auditStatusTv;

  @androidx.annotation.NonNull
  public final TextView communityTv;

  @androidx.annotation.NonNull
  public final TextView pointGroupTv;

  @androidx.annotation.NonNull
  public final TextView projectTv;

  @androidx.annotation.NonNull
  public final TextView resetTv;

  /**
   * Maps parameters to fields, for example mClCommunity to communityLayout, mTagLine to
   * tagLineLayout and mTvProject to projectTv; confirmTv and resetTv keep their names.
   */
  protected PointGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, ConstraintLayout mClAuditStatus, ConstraintLayout mClCommunity,
      ConstraintLayout mClPointGroup, ConstraintLayout mClProject, LinearLayout mLLRootView,
      TagFlowLayout mTagLine, TextView mTvAuditStatus, TextView mTvCommunity,
      TextView mTvPointGroup, TextView mTvProject, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.mClAuditStatus = mClAuditStatus;
    this.communityLayout = mClCommunity;
    this.mClPointGroup = mClPointGroup;
    this.projectLayout = mClProject;
    this.rootLayout = mLLRootView;
    this.tagLineLayout = mTagLine;
    this.auditStatusTv = mTvAuditStatus;
    this.communityTv = mTvCommunity;
    this.pointGroupTv = mTvPointGroup;
    this.projectTv = mTvProject;
    this.resetTv = resetTv;
  }

  @androidx.annotation.NonNull
  public static PointGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so the hierarchy is inflated detached
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PointGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PointGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflation of this type goes through inflateInternal with the fixed point_group
    // resource; when attachToRoot is false, root only contributes layout params.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.point_group, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PointGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false attach leave the inflated root without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.point_group, null, false, component);
  }

  public static PointGroupBinding2 bind(@androidx.annotation.NonNull View view) {
    // Lets a caller holding an already inflated view obtain its binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointGroupBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The given view must be the root of a point_group hierarchy, since the result is cast to
    // PointGroupBinding2 unchecked.
    return (PointGroupBinding2)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.point_group);
  }
}
