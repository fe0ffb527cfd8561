/*
 * Holds direct references to the views of the activity_fee_user layout, including a nested
 * LayoutOperatorBinding for the included operator layout. Its fields match
 * ActivityFeeHouseBinding's one for one, so code written for one screen maps directly onto the
 * other. The static bind and inflate methods all end in ViewDataBinding.bind or inflateInternal
 * with this layout id, and the result is cast to this type. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.R;

public abstract class ActivityFeeUserBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView idHouseName;

  @NonNull
  public final TextView idUser;

  /**
   * Nested binding for the included operator layout; its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutOperatorBinding operatorLayout;

  @NonNull
  public final LinearLayout addNewFeeItem;

  @NonNull
  public final LinearLayout houseAndPersonInfo;

  @NonNull
  public final LinearLayout houseInfo;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameHint;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Stores each view passed in by the implementing subclass; the first three arguments are
   * forwarded to ViewDataBinding as they are.
   */
  protected ActivityFeeUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mClRootView, CommTitleLayout mCommTitleLayout,
      View mDivideView1, TextView mIdHouseName, TextView mIdUser,
      LayoutOperatorBinding mIncludeOperatorLayout, LinearLayout mLLAddNewFeeItem,
      LinearLayout mLLHouseAndPersonInfo, LinearLayout mLLHouseInfo, LinearLayout mLLUserInfo,
      LinearLayout mLLUserName, RecyclerView mRecyclerView, NestedScrollView mScrollView,
      TextView mTvHouseName, TextView mTvUserName, TextView mTvUserNameHint,
      TextView mTvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = mClRootView;
    this.titleLayout = mCommTitleLayout;
    this.divider = mDivideView1;
    this.idHouseName = mIdHouseName;
    this.idUser = mIdUser;
    this.operatorLayout = mIncludeOperatorLayout;
    this.addNewFeeItem = mLLAddNewFeeItem;
    this.houseAndPersonInfo = mLLHouseAndPersonInfo;
    this.houseInfo = mLLHouseInfo;
    this.userInfo = mLLUserInfo;
    this.userName = mLLUserName;
    this.recyclerView = mRecyclerView;
    this.scrollView = mScrollView;
    this.tvHouseName = mTvHouseName;
    this.tvUserName = mTvUserName;
    this.tvUserNameHint = mTvUserNameHint;
    this.tvUserPhone = mTvUserPhone;
  }

  public static ActivityFeeUserBinding bind(@NonNull View view) {
    // Delegates to bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeeUserBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding implementation created for this view, and the cast holds
    // because that implementation extends this class.
    return (ActivityFeeUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_fee_user);
  }

  @NonNull
  public static ActivityFeeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root view has no parent layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for the root view's layout params;
    // with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeeUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeeUserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (ActivityFeeUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_user, null, false, component);
  }
}
