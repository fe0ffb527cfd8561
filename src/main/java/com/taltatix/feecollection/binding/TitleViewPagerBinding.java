/*
 * Binds a pager screen whose ConstraintLayout root holds a top background view, a header
 * LinearLayout, a title bar, a tab RecyclerView and a ViewPager, and passes these to
 * StatePagerBinding. Views are located by id into a 6-slot array, with the root in slot 0 found by
 * its tag. The single dirty bit exists only to satisfy the rebind cycle: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without applying any value.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;

public class TitleViewPagerBinding extends StatePagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 come from these ids, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTopBgView, 1);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mLLHeader, 2);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mCommTitleLayout, 3);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mRvTab, 4);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mViewPager, 5);
  }

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public TitleViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the root plus five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  private TitleViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the parent's: the title bar from slot 3 comes first and the top background
    // view from slot 1 comes fourth. Each cast fails with ClassCastException if the layout holds
    // another view type at that slot.
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (View) bindings[1]
        , (ViewPager) bindings[5]);
    // Flags start fully set until invalidateAll reduces them to 1 and requests the first rebind.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
