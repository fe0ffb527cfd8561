/*
 * Declares the typed view fields of a user-choosing layout as a data-binding class, plus the
 * static entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the chooseUser layout id, and the
 * library builds the concrete subclass registered for that layout. Overloads without a component
 * pass DataBindingUtil's default component. The protected constructor only receives views that the
 * subclass has already resolved.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once in the constructor; includeSearch is a nested binding for an
 * included layout rather than a plain view.
 */
public abstract class ChooseUserBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseUser;

  @NonNull
  public final SearchBarBinding2 includeSearch;

  @NonNull
  public final AppCompatImageView checkFlag;

  @NonNull
  public final LinearLayout allChoose;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView dept;

  @NonNull
  public final RecyclerView deptMembers;

  @NonNull
  public final RecyclerView searchMembers;

  @NonNull
  public final RecyclerView selectDept;

  @NonNull
  public final RecyclerView selectUser;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are stored by position, so two views of the same type passed in swapped order would
   * still compile but land in the wrong fields; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ChooseUserBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mClChooseUser, SearchBarBinding2 mIncludeSearch,
      AppCompatImageView mIvCheckFlag, LinearLayout mLLAllChoose, LinearLayout mLLNormalLayout,
      LinearLayout mLLSearchLayout, RecyclerView mRvDept, RecyclerView mRvDeptMembers,
      RecyclerView mRvSearchMembers, RecyclerView mRvSelectDept, RecyclerView mRvSelectUser,
      TextView mTvConfirm, TextView mTvEmptyTip, TextView mTvSelectCount, TextView mTvUserName,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseUser = mClChooseUser;
    this.includeSearch = mIncludeSearch;
    this.checkFlag = mIvCheckFlag;
    this.allChoose = mLLAllChoose;
    this.normalLayout = mLLNormalLayout;
    this.searchLayout = mLLSearchLayout;
    this.dept = mRvDept;
    this.deptMembers = mRvDeptMembers;
    this.searchMembers = mRvSearchMembers;
    this.selectDept = mRvSelectDept;
    this.selectUser = mRvSelectUser;
    this.confirm = mTvConfirm;
    this.emptyTip = mTvEmptyTip;
    this.selectCount = mTvSelectCount;
    this.userName = mTvUserName;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ChooseUserBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseUserBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseUserBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its registered binding; the cast assumes
    // that binding is a ChooseUserBinding2.
    return (ChooseUserBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.chooseUser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseUserBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no layout
    // params from a parent.
    return (ChooseUserBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.chooseUser, null, false, component);
  }

  public static ChooseUserBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseUserBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from the chooseUser layout; the cast again assumes the
    // registered binding type.
    return (ChooseUserBinding2)ViewDataBinding.bind(component, view, AppResources.Layout2.chooseUser);
  }
}
