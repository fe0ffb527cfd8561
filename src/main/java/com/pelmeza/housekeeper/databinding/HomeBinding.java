/*
 * Binds a home fragment layout that has no variables and no observed fields. The constructor maps
 * the view tree into 37 slots, hands them to the superclass and invalidates. executeBindings only
 * applies a divider to one list and a rounded background to the notification view. The single
 * dirty bit is set only by invalidateAll, so this runs once after construction and again only
 * after another invalidateAll.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import app.ui.BindingAdapters;

public class HomeBinding
    extends FragmentHomeNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1, full invalidation, is used. The initial -1 is replaced by 0x1 in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    // There are no included layouts, so mapBindings receives null.
    sIncludes = null;
    // Maps view ids to slots 3 to 36. Slots 0 to 2 are not listed; they hold the three views whose
    // tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mCoordinatorLayout, 3);
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.mClTop, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.mTvLocationAndWeather, 8);
    sViewsWithIds.put(R.id.mTvWeather, 9);
    sViewsWithIds.put(R.id.mRvServices, 10);
    sViewsWithIds.put(R.id.id_icon, 11);
    sViewsWithIds.put(R.id.id_line, 12);
    sViewsWithIds.put(R.id.notice, 13);
    sViewsWithIds.put(R.id.id_arrow, 14);
    sViewsWithIds.put(R.id.mIdTodoTv, 15);
    sViewsWithIds.put(R.id.mLLTotoTaskFilterLayout, 16);
    sViewsWithIds.put(R.id.mLLTodoTaskType, 17);
    sViewsWithIds.put(R.id.mTvTodoTaskType, 18);
    sViewsWithIds.put(R.id.mTvTodoTaskCount, 19);
    sViewsWithIds.put(R.id.mIvTodoTaskTypeArrow, 20);
    sViewsWithIds.put(R.id.mLLTodoTaskStatus, 21);
    sViewsWithIds.put(R.id.mTvTodoTaskStatus, 22);
    sViewsWithIds.put(R.id.mIvTodoTaskStatusArrow, 23);
    sViewsWithIds.put(R.id.mLLTodoTaskDate, 24);
    sViewsWithIds.put(R.id.mTvTodoTaskDate, 25);
    sViewsWithIds.put(R.id.mIvTodoTaskDateArrow, 26);
    sViewsWithIds.put(R.id.mFlTodoTask, 27);
    sViewsWithIds.put(R.id.mClTopBar, 28);
    sViewsWithIds.put(R.id.mIvPortrait, 29);
    sViewsWithIds.put(R.id.mTvUserName, 30);
    sViewsWithIds.put(R.id.mTvWorkState, 31);
    sViewsWithIds.put(R.id.mFlScan, 32);
    sViewsWithIds.put(R.id.mScanBtn, 33);
    sViewsWithIds.put(R.id.email, 34);
    sViewsWithIds.put(R.id.mIvEmail, 35);
    sViewsWithIds.put(R.id.messageCount, 36);
  }

  public HomeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, which is why onFieldChange always returns false. The
    // casts must follow the superclass parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.youth.banner.Banner) bindings[7]
        , (android.widget.FrameLayout) bindings[34]
        , (android.widget.ImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[35]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        );
    // These tags were only needed to locate the views in mapBindings.
    this.refreshLayout.setTag(null);
    this.rvTaskTypeAndCount.setTag(null);
    this.notification.setTag(null);
    setRootTag(root);
    // Sets the bit so the first executeBindings applies the divider and background.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Stores nothing and returns true for any id and any value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With no observed fields, no change callback can mark anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, so a concurrent invalidateAll leaves its bit
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both calls take constant arguments, so running them again only reapplies the same divider
    // and background. The color string is parsed on each pass.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setDivider(this.rvTaskTypeAndCount, 5);
        BindingAdapters.setViewRoundBg(this.notification, 8, Color.parseColor("#FFF6F6"));
    }
  }
}
