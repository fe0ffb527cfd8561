/*
 * Fills SearchTabBinding from a search_tab view tree: it finds each view by id, passes them up to
 * the parent constructor, and tags the root so a later bind can find this binding. Nothing is
 * bound to the views, so the dirty flag only records whether a rebind is pending.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.birthday_wish.AppResources;

public class SearchTabBindingImpl extends SearchTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so the
    // ids use slots 1 to 8.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.Id.mCommTitleLayout, 1);
    viewsWithIds.put(AppResources.Id.mLLTop, 2);
    viewsWithIds.put(AppResources.Id.mTvBirthday, 3);
    viewsWithIds.put(AppResources.Id.mTvBlurBirthday, 4);
    viewsWithIds.put(AppResources.Id.mTvBannerTip, 5);
    viewsWithIds.put(AppResources.Id.searchView, 6);
    viewsWithIds.put(AppResources.Id.tabLayout, 7);
    viewsWithIds.put(AppResources.Id.viewpager, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLinear;
/**
 * Starts at -1 so a new binding counts as pending before its first executeBindings runs. Any
 * nonzero value means pending.
 */
private long dirtyFlags = -1;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0 | 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // dirtyFlags is only read or written while holding this lock, so this check never overlaps a
    // reset or a set.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  public SearchTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The length 9 covers root slot 0 plus the eight mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private SearchTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent's parameter order, not slot order. For example, tvBannerTip
      // comes third but reads slot 5, where mTvBannerTip was mapped.
      super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
      this.rootLinear = (LinearLayout) bindings[0];
      // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
      // root.
      this.rootLinear.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed-field count passed up is 0, so no field change ever requests a rebind.
    return false;
  }
}
