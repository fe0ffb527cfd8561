/*
 * Holds typed references to the views of the CORRECT_USER layout so callers can reach them without
 * repeated lookups: a title bar, two left-and-right text rows, three icons, four LinearLayout
 * containers, a RecyclerView and two text views. The class is abstract, so a concrete subclass
 * passes every view to the protected constructor, which stores each one once in a public final
 * field. The static bind and inflate helpers pass the layout id to ViewDataBinding and cast the
 * result to this type. No variables or binding logic live here.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality.AppResources;

public abstract class CorrectUserBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; the NonNull mark means the subclass
   * must pass a real view for it.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout mClCorrectUser;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCorrectUserLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout rtCorrectDateLimit;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout rtCorrectUserInfo;

  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final View mDivideView;

  @androidx.annotation.NonNull
  public final ImageView addFlag;

  @androidx.annotation.NonNull
  public final ImageView correctUserFlag;

  @androidx.annotation.NonNull
  public final ImageView switchIcon;

  @androidx.annotation.NonNull
  public final LinearLayout mLLAddMultiCorrectUser;

  @androidx.annotation.NonNull
  public final LinearLayout mLLAddMultiCorrectUserStyle1;

  @androidx.annotation.NonNull
  public final LinearLayout mLLChooseCorrectUser;

  @androidx.annotation.NonNull
  public final LinearLayout mLLSingleCorrectLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView addUserText;

  @androidx.annotation.NonNull
  public final TextView submitText;

  /**
   * Views arrive by position, and several parameters share a type (two ConstraintLayouts, two
   * CommLeftAndRightTextLayouts, three ImageViews, four LinearLayouts, two TextViews), so swapping
   * two same-typed arguments compiles yet wires the wrong view. Names also shift, e.g. mIvAddFlag
   * fills addFlag and mTvSubmit fills submitText.
   */
  protected CorrectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClCorrectUser, ConstraintLayout mClCorrectUserLayout,
      CommLeftAndRightTextLayout mClRTCorrectDateLimit, CommLeftAndRightTextLayout mClRTCorrectUserInfo,
      CommTitleLayout mCommTitleLayout, View mDivideView, ImageView mIvAddFlag, ImageView mIvCorrectUserFlag,
      ImageView mIvSwitch, LinearLayout mLLAddMultiCorrectUser, LinearLayout mLLAddMultiCorrectUserStyle1,
      LinearLayout mLLChooseCorrectUser, LinearLayout mLLSingleCorrectLayout, RecyclerView mRecyclerView,
      TextView mTvAddUser, TextView mTvSubmit) {
    // The base class is set up first; _localFieldCount tells it how many observable local fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClCorrectUser = mClCorrectUser;
    this.clCorrectUserLayout = mClCorrectUserLayout;
    this.rtCorrectDateLimit = mClRTCorrectDateLimit;
    this.rtCorrectUserInfo = mClRTCorrectUserInfo;
    this.titleLayout = mCommTitleLayout;
    this.mDivideView = mDivideView;
    this.addFlag = mIvAddFlag;
    this.correctUserFlag = mIvCorrectUserFlag;
    this.switchIcon = mIvSwitch;
    this.mLLAddMultiCorrectUser = mLLAddMultiCorrectUser;
    this.mLLAddMultiCorrectUserStyle1 = mLLAddMultiCorrectUserStyle1;
    this.mLLChooseCorrectUser = mLLChooseCorrectUser;
    this.mLLSingleCorrectLayout = mLLSingleCorrectLayout;
    this.recyclerView = mRecyclerView;
    this.addUserText = mTvAddUser;
    this.submitText = mTvSubmit;
  }

  /**
   * Binds an already inflated view with the default component registered on DataBindingUtil.
   */
  public static CorrectUserBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectUserBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this abstract type.
    return (CorrectUserBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.CORRECT_USER);
  }

  /**
   * Shortest form: it goes through the two-argument overload below, which inflates with no parent.
   */
  @androidx.annotation.NonNull
  public static CorrectUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CorrectUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CorrectUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates CORRECT_USER under root, attaches it only when attachToRoot is
    // true, and returns the binding built for it.
    return (CorrectUserBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.CORRECT_USER, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CorrectUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree that the caller must add to
    // a parent.
    return (CorrectUserBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.CORRECT_USER, null, false, component);
  }
}
