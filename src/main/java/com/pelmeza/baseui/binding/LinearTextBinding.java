/*
 * Binds a layout whose root is a LinearLayout and whose one mapped view, id y8, fills the TextView
 * that ItemNameBinding takes. mapBindings fills a two-slot array, with slot 0 as the root and slot
 * 1 as the text view, and the private constructor casts both and hands the text view up. The class
 * binds no variables, so each rebind just clears mDirtyFlags.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LinearTextBinding
  extends ItemNameBinding
{
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, which has all bits set, so hasPendingBindings() reports true until executeBindings() clears it to 0.
   */
  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;
  
  static
  {
    // view ids mapped to their index in the bindings array
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.y8, 1);
  }
  
  public LinearTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
  {
    // Size 2 covers the root and the single mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    this.mRootLayout = rootLayout;
    // Removes the root's tag left from mapping before setRootTag records this binding on it.
    rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because it calls requestRebind() on this object.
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
  
  /**
   * With 0 local fields nothing is observed, so no field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  /**
   * Reports success for every id while storing nothing.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
  {
    return true;
  }
}
