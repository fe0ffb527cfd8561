/*
 * Abstract data binding for the fragment_home layout, giving callers typed references to its
 * views. These include containers such as the app bar, collapsing toolbar, coordinator and refresh
 * layouts, plus third-party widgets such as a Banner, a MagicIndicator and a portrait widget. A
 * concrete subclass looks the views up and passes them to the protected constructor, which stores
 * each one once. Callers get instances only through the static inflate and bind factories, which
 * all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_home layout
 * id. Overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FrameLayout flTodoTask;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTodoTaskDateArrow;

  @NonNull
  public final ImageView ivTodoTaskStatusArrow;

  @NonNull
  public final ImageView ivTodoTaskTypeArrow;

  @NonNull
  public final KQUserPortraitWidget kqPortrait;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llOrgInfo;

  @NonNull
  public final LinearLayout llTodoTaskDate;

  @NonNull
  public final LinearLayout llTodoTaskStatus;

  @NonNull
  public final LinearLayout llTodoTaskType;

  @NonNull
  public final LinearLayout llTodoTaskFilter;

  @NonNull
  public final LinearLayout llWorkInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvTodoTaskCount;

  @NonNull
  public final TextView tvTodoTaskDate;

  @NonNull
  public final TextView tvTodoTaskStatus;

  @NonNull
  public final TextView tvTodoTaskType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkState;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * The long parameter list is positional. Generated subclasses must pass the views in exactly
   * this order, and many neighbouring parameters share a type (runs of ImageView, LinearLayout and
   * TextView), so a misordered call still compiles but points fields at the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, ConstraintLayout clMessage, ConstraintLayout clTop,
      ConstraintLayout clUserInfo, CoordinatorLayout coordinatorLayout, FrameLayout flScan,
      FrameLayout flTodoTask, ImageView ivMessage, ImageView ivTodoTaskDateArrow,
      ImageView ivTodoTaskStatusArrow, ImageView ivTodoTaskTypeArrow,
      KQUserPortraitWidget kqPortrait, LinearLayout llNotification, LinearLayout llOrgInfo,
      LinearLayout llTodoTaskDate, LinearLayout llTodoTaskStatus, LinearLayout llTodoTaskType,
      LinearLayout llTotoTaskFilterLayout, LinearLayout llWorkInfo,
      SmartRefreshLayout refreshLayout, RecyclerView rvServices, ImageView scanBtn,
      TextView tvCompanyName, TextView tvNotification, TextView tvOrg, TextView tvTodoTaskCount,
      TextView tvTodoTaskDate, TextView tvTodoTaskStatus, TextView tvTodoTaskType,
      TextView tvUserName, TextView tvWorkState, MagicIndicator magicIndicator,
      TextView tvMessageCount, CollapsingToolbarLayout toolbar) {
    // ViewDataBinding is set up with the root and the local field count before any field is
    // assigned; every field is final, so each assignment below must run exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.clMessage = clMessage;
    this.clTop = clTop;
    this.clUserInfo = clUserInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.flScan = flScan;
    this.flTodoTask = flTodoTask;
    this.ivMessage = ivMessage;
    this.ivTodoTaskDateArrow = ivTodoTaskDateArrow;
    this.ivTodoTaskStatusArrow = ivTodoTaskStatusArrow;
    this.ivTodoTaskTypeArrow = ivTodoTaskTypeArrow;
    this.kqPortrait = kqPortrait;
    this.llNotification = llNotification;
    this.llOrgInfo = llOrgInfo;
    this.llTodoTaskDate = llTodoTaskDate;
    this.llTodoTaskStatus = llTodoTaskStatus;
    this.llTodoTaskType = llTodoTaskType;
    // Parameter and field names differ only here: the llTotoTaskFilterLayout argument is stored as
    // llTodoTaskFilter, so searching by the field name will not find the constructor parameter.
    this.llTodoTaskFilter = llTotoTaskFilterLayout;
    this.llWorkInfo = llWorkInfo;
    this.refreshLayout = refreshLayout;
    this.rvServices = rvServices;
    this.scanBtn = scanBtn;
    this.tvCompanyName = tvCompanyName;
    this.tvNotification = tvNotification;
    this.tvOrg = tvOrg;
    this.tvTodoTaskCount = tvTodoTaskCount;
    this.tvTodoTaskDate = tvTodoTaskDate;
    this.tvTodoTaskStatus = tvTodoTaskStatus;
    this.tvTodoTaskType = tvTodoTaskType;
    this.tvUserName = tvUserName;
    this.tvWorkState = tvWorkState;
    this.magicIndicator = magicIndicator;
    this.tvMessageCount = tvMessageCount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload; the default component is read on each call, so a
    // default component set later applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; when
    // attachToRoot is false, root only lends layout parameters and the caller adds the returned
    // root view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the top view's layout_ attributes are not resolved against a parent
    // until it is placed in one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; view must be the root of an inflated
    // fragment_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the generated subclass registered for
    // fragment_home.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
