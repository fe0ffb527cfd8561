/*
 * Holds references to the views of the fragment_home_new layout, with no bindable variable and no
 * view model. The bind path wraps an existing view tree, and each inflate path inflates
 * R.layout.fragment_home_new through ViewDataBinding.inflateInternal. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and each result is cast to this
 * type. Because the class is abstract and its constructor protected, a concrete subclass supplies
 * the views in constructor order. Callers then read or fill the screen only through these public
 * fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout email;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final AppCompatImageView idIcon;

  @NonNull
  public final View idLine;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * The coordinator, app bar, collapsing toolbar and refresh layout are held as separate fields.
   * Each must be passed in its own constructor slot even though some share container base types.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FrameLayout flTodoTask;

  @NonNull
  public final TextView idTodoTv;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final ImageView ivTodoTaskDateArrow;

  @NonNull
  public final ImageView ivTodoTaskStatusArrow;

  @NonNull
  public final ImageView ivTodoTaskTypeArrow;

  @NonNull
  public final LinearLayout llTodoTaskDate;

  @NonNull
  public final LinearLayout llTodoTaskStatus;

  @NonNull
  public final LinearLayout llTodoTaskType;

  /**
   * This is the one field whose constructor parameter is spelled differently,
   * mLLTotoTaskFilterLayout. Search for both spellings when renaming.
   */
  @NonNull
  public final LinearLayout llTodoTaskFilterLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvTaskTypeAndCount;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView tvLocationAndWeather;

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
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWorkState;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * The constructor takes thirty-seven views after the three superclass arguments, one for each
   * public field. It must be called with exactly this argument order.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, FrameLayout email, ImageView idArrow,
      AppCompatImageView idIcon, View idLine, ConstraintLayout mClTop, ConstraintLayout mClTopBar,
      CoordinatorLayout mCoordinatorLayout, FrameLayout mFlScan, FrameLayout mFlTodoTask,
      TextView mIdTodoTv, ImageView mIvEmail, CircleImageView mIvPortrait, ImageView mIvTodoTaskDateArrow,
      ImageView mIvTodoTaskStatusArrow, ImageView mIvTodoTaskTypeArrow, LinearLayout mLLTodoTaskDate,
      LinearLayout mLLTodoTaskStatus, LinearLayout mLLTodoTaskType,
      LinearLayout mLLTotoTaskFilterLayout, SmartRefreshLayout mRefreshLayout,
      RecyclerView mRvServices, RecyclerView mRvTaskTypeAndCount, ImageView mScanBtn,
      TextView mTvLocationAndWeather, TextView mTvTodoTaskCount, TextView mTvTodoTaskDate,
      TextView mTvTodoTaskStatus, TextView mTvTodoTaskType, TextView mTvUserName, TextView mTvWeather,
      TextView mTvWorkState, TextView messageCount, TextView notice, RelativeLayout notification,
      CollapsingToolbarLayout toolbar) {
    // After the superclass call, each parameter is stored in the field that shares its name minus
    // the m prefix, with the first letters lowercased. There are eleven TextView and six ImageView
    // parameters, so a swapped pair of the same type compiles and silently points a field at the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.email = email;
    this.idArrow = idArrow;
    this.idIcon = idIcon;
    this.idLine = idLine;
    this.clTop = mClTop;
    this.clTopBar = mClTopBar;
    this.coordinatorLayout = mCoordinatorLayout;
    this.flScan = mFlScan;
    this.flTodoTask = mFlTodoTask;
    this.idTodoTv = mIdTodoTv;
    this.ivEmail = mIvEmail;
    this.ivPortrait = mIvPortrait;
    this.ivTodoTaskDateArrow = mIvTodoTaskDateArrow;
    this.ivTodoTaskStatusArrow = mIvTodoTaskStatusArrow;
    this.ivTodoTaskTypeArrow = mIvTodoTaskTypeArrow;
    this.llTodoTaskDate = mLLTodoTaskDate;
    this.llTodoTaskStatus = mLLTodoTaskStatus;
    this.llTodoTaskType = mLLTodoTaskType;
    // The Toto-spelled parameter lands in llTodoTaskFilterLayout here, so the field name is the
    // one other code sees.
    this.llTodoTaskFilterLayout = mLLTotoTaskFilterLayout;
    this.refreshLayout = mRefreshLayout;
    this.rvServices = mRvServices;
    this.rvTaskTypeAndCount = mRvTaskTypeAndCount;
    this.scanBtn = mScanBtn;
    this.tvLocationAndWeather = mTvLocationAndWeather;
    this.tvTodoTaskCount = mTvTodoTaskCount;
    this.tvTodoTaskDate = mTvTodoTaskDate;
    this.tvTodoTaskStatus = mTvTodoTaskStatus;
    this.tvTodoTaskType = mTvTodoTaskType;
    this.tvUserName = mTvUserName;
    this.tvWeather = mTvWeather;
    this.tvWorkState = mTvWorkState;
    this.messageCount = messageCount;
    this.notice = notice;
    this.notification = notification;
    this.toolbar = toolbar;
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Binding uses the default component. The view should be the root of a fragment_home_new tree,
    // because lookup goes by that layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The component may be null. The result of ViewDataBinding.bind for this layout id is cast to
    // FragmentHomeNewBinding.
    return (FragmentHomeNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_new);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, so the returned binding's root still has to
    // be added to a hierarchy by the caller.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag pass through unchanged, and only the default component is
    // added.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call to inflateInternal. The caller-given root,
    // attachToRoot and component are forwarded as they are.
    return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the unattached form, with a null root and attachToRoot false, plus a caller-chosen
    // component.
    return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }
}
