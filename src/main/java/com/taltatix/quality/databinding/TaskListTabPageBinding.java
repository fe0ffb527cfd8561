/*
 * Binds a task-list view tree, whose root is a DrawerLayout, to the seventeen fields of
 * TaskListPageBinding. sViewsWithIds gives sixteen ids the slots 1 to 16, and mapBindings collects
 * them, with the root at slot 0, into a seventeen-entry array. The private constructor then passes
 * each slot to the parameter for the same view. The layout has no variables, so the binding's only
 * state is the dirty flag handled by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class TaskListTabPageBinding extends TaskListPageBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must agree with the indexes in the private constructor. For example,
   * mTvTaskTransfer maps to 14, and bindings[14] is the eleventh view argument, which
   * TaskListPageBinding stores in taskTransferText.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.Id.mCommTitleLayout, 1);
    sViewsWithIds.put(AppResources.Id.mTvFilter, 2);
    sViewsWithIds.put(AppResources.Id.searchLayout, 3);
    sViewsWithIds.put(AppResources.Id.searchView, 4);
    sViewsWithIds.put(AppResources.Id.mTvCorrectTaskCount, 5);
    sViewsWithIds.put(AppResources.Id.mLine1, 6);
    sViewsWithIds.put(AppResources.Id.refreshLayout, 7);
    sViewsWithIds.put(AppResources.Id.mCoordinatorLayout, 8);
    sViewsWithIds.put(AppResources.Id.appBar, 9);
    sViewsWithIds.put(AppResources.Id.toolbar, 10);
    sViewsWithIds.put(AppResources.Id.mRvTaskInfo, 11);
    sViewsWithIds.put(AppResources.Id.tabLayout, 12);
    sViewsWithIds.put(AppResources.Id.viewPager, 13);
    sViewsWithIds.put(AppResources.Id.mTvTaskTransfer, 14);
    sViewsWithIds.put(AppResources.Id.mTvCorrectTask, 15);
    sViewsWithIds.put(AppResources.Id.mFrameLayout, 16);
  }

  private long mDirtyFlags = -1L;

  public TaskListTabPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 17 is one more than the largest slot, 16 for mFrameLayout; adding an id means raising this
    // size along with giving it a new slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private TaskListTabPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[16]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (com.taltatix.baseui.widget.KQDrawableCenterTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    // The superclass set drawerLayout from bindings[0], the root, so this clears the root's tag
    // before setRootTag records this binding on it.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Accepts any id and discards the value, since there is no variable to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
