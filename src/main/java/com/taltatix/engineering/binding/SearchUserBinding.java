/*
 * Gives typed access to the parts of the user-search layout through public final fields: the title
 * bar, search row, text input, filter label, container frame and user list. It builds instances
 * from an existing view or by inflating the layout. The public bind and inflate methods pass
 * DataBindingUtil's default component to deprecated WithComponent variants, which give the layout
 * id to ViewDataBinding and cast the returned binding. A subclass locates the six views and
 * assigns them through the protected constructor.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;

public abstract class SearchUserBinding extends ViewDataBinding {

  @NonNull
  public final CommTitleLayout title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView mRvSearchUser;

  @NonNull
  public final TextView mTvFilter;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Some fields are named differently from their parameters; for example, searchView is stored as
   * searchInput and mFlContainer as container, so callers must use the field names.
   */
  protected SearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, FrameLayout mFlContainer, LinearLayout mLLSearchLayout,
      RecyclerView mRvSearchUser, TextView mTvFilter, AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = mCommTitleLayout;
    this.container = mFlContainer;
    this.searchLayout = mLLSearchLayout;
    this.mRvSearchUser = mRvSearchUser;
    this.mTvFilter = mTvFilter;
    this.searchInput = searchView;
  }

  public static SearchUserBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * 该方法已过时，请使用bind(view)的方法进行ViewDataBinding的绑定
  */
  @Deprecated
  public static SearchUserBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the binding the library creates for this layout id; the cast
    // throws ClassCastException if that binding is of another type.
    return (SearchUserBinding)bind(component, view, R2.Layout2.engineering_layout_search_user);
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload for inflating into a parent; with attachToRoot false, root only provides
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * 该方法已过时，请使用inflate(inflater, root, attachToRoot)的方式进行ViewDataBinding的初始化
  */
  @Deprecated
  @NonNull
  public static SearchUserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchUserBinding)inflateInternal(inflater, R2.Layout2.engineering_layout_search_user, root, attachToRoot, component);
  }

  /**
  * 该方法已过时，请使用inflate(inflater)的方式进行ViewDataBinding的初始化
  */
  @Deprecated
  @NonNull
  public static SearchUserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return (SearchUserBinding)inflateInternal(inflater, R2.Layout2.engineering_layout_search_user, null, false, component);
  }

}
