/*
 * Concrete binding for the main-tab layout. The static block gives the three id'd views slots 1 to
 * 3, the public constructor asks ViewDataBinding.mapBindings to fill a 4-slot array with the root
 * in slot 0, and the private constructor passes slots 1 to 3 to MainTabBinding. The layout has no
 * variables or observables, so binding never writes to a view. mDirtyFlags only tracks whether a
 * rebind is pending, and every access to it is synchronized on this.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public class MainTabBindingImpl extends MainTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags;

  // Maps each view id to its index in the bindings array.
  static {
    // No included layouts exist in this layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.commTitleLayout, 1);
    sViewsWithIds.put(AppResources.Id.tabLayout, 2);
    sViewsWithIds.put(AppResources.Id.viewPager, 3);
  }

  public MainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots cover the root plus the three views in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to TabLayout and slot 3 to ViewPager; if the ids in the layout pointed at
    // other view types, these casts would throw.
    super(bindingComponent, root, 0, (CommTitleLayout) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
    // All bits are set first; invalidateAll then replaces the value with bit 0.
    this.mDirtyFlags = -1L;
    this.mRootView = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on it so that bind can return
    // the existing binding for that view.
    this.mRootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 is the only dirty bit, since no variable needs its own.
          mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Any nonzero value means executeBindings has not yet run since the last invalidation.
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; true is returned for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so nothing triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags only; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
