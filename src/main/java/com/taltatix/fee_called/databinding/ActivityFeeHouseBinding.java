/*
 * Holds direct references to the views of the activity_fee_house layout so callers can use them
 * without lookups. This includes a nested LayoutOperatorBinding for the included operator layout.
 * Every static bind and inflate method ends in ViewDataBinding.bind or inflateInternal with this
 * layout id, which selects the concrete implementation, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityFeeHouseBinding extends ViewDataBinding {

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
   * Binding for the included operator layout, which exposes that layout's amount and action views
   * through this one field.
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
   * Stores each view passed in by the implementing subclass; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ActivityFeeHouseBinding(Object _bindingComponent, View _root,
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

  public static ActivityFeeHouseBinding bind(@NonNull View view) {
    // Same as bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeeHouseBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding implementation to create for the view. The
    // cast holds because that implementation extends this class.
    return (ActivityFeeHouseBinding)ViewDataBinding.bind(component, view, R.layout.activity_fee_house);
  }

  @NonNull
  public static ActivityFeeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // root. When it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeeHouseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeeHouseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot set to false.
    return (ActivityFeeHouseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_house, null, false, component);
  }
}
