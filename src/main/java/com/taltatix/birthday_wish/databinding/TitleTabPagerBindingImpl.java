/*
 * Turns a title_tab_pager view tree into a TitleTabPagerBinding. It finds the three views by id,
 * passes them up, and tags the root so the binding can be found from the view. With nothing bound,
 * the dirty flag only tells whether executeBindings is still due.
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

public class TitleTabPagerBindingImpl extends TitleTabPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Slots 1 to 3 hold the mapped views, and slot 0 holds the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.Id.mCommTitleLayout, 1);
    viewsWithIds.put(AppResources.Id.tabLayout, 2);
    viewsWithIds.put(AppResources.Id.viewpager, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLinear;
/**
 * Starting at -1 means the binding counts as pending before its first executeBindings.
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

  public TitleTabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The length 4 is the root slot plus three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private TitleTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parameter order matches the slot order here: title bar 1, tabs 2, pager 3.
      super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
      this.rootLinear = (LinearLayout) bindings[0];
      // Clears the tag used while mapping. setRootTag then stores this binding on root.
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
    // With 0 observed fields, nothing ever triggers a rebind through this path.
    return false;
  }
}
