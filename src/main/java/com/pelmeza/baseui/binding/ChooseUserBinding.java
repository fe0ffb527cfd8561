/*
 * Abstract data-binding holder for the choose_user layout. Its fourteen public final fields expose
 * the layout's views and the nested search-bar binding, and the constructor a concrete subclass
 * calls with already-located views assigns each of them once. The static entry points either bind
 * an existing view or inflate a new one. The plain variants fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated variants that take a
 * component, which call the ViewDataBinding base helpers with R.layout.choose_user and cast the
 * result to this type.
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

import com.pelmeza.baseui.R;

public abstract class ChooseUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clChooseUser;

  /**
   * Held as a binding of its own rather than a view, so the search bar's views and bindings are
   * reached through it.
   */
  @NonNull
  public final SearchBarBinding2 includeSearch;

  @NonNull
  public final AppCompatImageView ivCheckFlag;

  @NonNull
  public final LinearLayout llAllChoose;

  @NonNull
  public final LinearLayout llNormalLayout;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvSearchMembers;

  @NonNull
  public final RecyclerView rvSelectDept;

  @NonNull
  public final RecyclerView rvSelectUser;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount goes straight to the base, which sizes its observed-field tracking from it;
   * the view arguments must be non-null to honour the field annotations.
   */
  protected ChooseUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clChooseUser, SearchBarBinding2 includeSearch, AppCompatImageView ivCheckFlag,
      LinearLayout llAllChoose, LinearLayout llNormalLayout, LinearLayout llSearchLayout,
      RecyclerView rvDept, RecyclerView rvSearchMembers, RecyclerView rvSelectDept,
      RecyclerView rvSelectUser, TextView tvConfirm, TextView tvEmptyTip, TextView tvSelectCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseUser = clChooseUser;
    this.includeSearch = includeSearch;
    this.ivCheckFlag = ivCheckFlag;
    this.llAllChoose = llAllChoose;
    this.llNormalLayout = llNormalLayout;
    this.llSearchLayout = llSearchLayout;
    this.rvDept = rvDept;
    this.rvSearchMembers = rvSearchMembers;
    this.rvSelectDept = rvSelectDept;
    this.rvSelectUser = rvSelectUser;
    this.tvConfirm = tvConfirm;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSelectCount = tvSelectCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Use this when the view was already inflated from choose_user; the base bind looks up or
   * creates the binding for that view.
   */
  public static ChooseUserBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseUserBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base returns for R.layout.choose_user is of this type.
    return (ChooseUserBinding)bind(component, view, R.layout.choose_user);
  }

  @NonNull
  public static ChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseUserBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forwards the caller's parent and attach choice together with the default component.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseUserBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ChooseUserBinding)inflateInternal(inflater, R.layout.choose_user, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChooseUserBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached and the caller
    // must add it to a hierarchy.
    return (ChooseUserBinding)inflateInternal(inflater, R.layout.choose_user, null, false, component);
  }
}
