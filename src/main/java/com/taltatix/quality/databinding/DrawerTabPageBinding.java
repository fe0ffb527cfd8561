/*
 * Binds a view tree holding the title, search row, tabs, pager, action button and drawer container
 * named in sViewsWithIds to the view fields of FabSearchTabsBinding. mapBindings fills an
 * eight-slot array, with the root at slot 0, and the private constructor passes all eight slots to
 * the superclass in its parameter order. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class DrawerTabPageBinding extends FabSearchTabsBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.Id.mCommTitleLayout, 1);
    sViewsWithIds.put(AppResources.Id.searchLayout, 2);
    sViewsWithIds.put(AppResources.Id.searchView, 3);
    sViewsWithIds.put(AppResources.Id.tabLayout, 4);
    sViewsWithIds.put(AppResources.Id.contentPager, 5);
    sViewsWithIds.put(AppResources.Id.actionButton, 6);
    sViewsWithIds.put(AppResources.Id.drawerContainer, 7);
  }

  private long mDirtyFlags = -1L;

  public DrawerTabPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DrawerTabPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, and each cast must match
    // the view type in its slot or construction fails with a ClassCastException. The root at slot
    // 0 goes in third, as a DrawerLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    // Clears a tag through the inherited drawerLayout field; setRootTag then ties this binding to
    // the root view.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag and writes to no view, so repeated calls change nothing beyond the
    // flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
