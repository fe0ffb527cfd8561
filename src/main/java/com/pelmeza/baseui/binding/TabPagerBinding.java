/*
 * Binds a LinearLayout-rooted layout holding a TabLayout and a ViewPager to the fields of
 * TabViewPagerBinding. mapBindings fills three slots: the root at 0, the view with id Ge at 1 and
 * the one with eh at 2. The private constructor casts slot 1 to TabLayout and slot 2 to ViewPager.
 * No variables exist, so binding only clears the dirty flag that invalidateAll sets.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding
  extends TabViewPagerBinding
{
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 keeps hasPendingBindings true from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;
  
  static
  {
    // view ids mapped to their index in the bindings array
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.Ge, 1);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.eh, 2);
  }
  
  public TabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TabLayout)bindings[1], (ViewPager)bindings[2]);
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    this.mRootLayout = rootLayout;
    // Drops the mapping tag from the root; setRootTag then stores this binding on the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // requestRebind() is called outside the lock, after the flag is set, so hasPendingBindings() already sees the flag while requestRebind()
    // runs.
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  /**
   * Accepts any id as handled yet keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
  {
    return true;
  }
}
