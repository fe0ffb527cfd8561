/*
 * Binds a layout whose root is a LinearLayout to the six view fields that CompanySelectBinding
 * declares. The public constructor has ViewDataBinding.mapBindings walk the root into a seven-slot
 * array, with slot 0 for the root and slots 1 to 6 for the views whose ids sViewsWithIds lists.
 * The private constructor then casts those slots into the superclass fields. No variable or
 * observed field exists, so binding only moves mDirtyFlags between nonzero and zero under the
 * object's lock.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CompanyListBinding
  extends CompanySelectBinding
{
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Nonzero means a rebind is pending. Every method that reads or writes it does so inside
   * synchronized (this).
   */
  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;
  
  static
  {
    // view ids mapped to their index in the bindings array
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.z7, 1);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.v7, 2);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.a7, 3);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.c8, 4);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.Y6, 5);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.D7, 6);
  }
  
  public CompanyListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
  {
    // The 7 is the array size: the root plus six mapped views, so each index put in the static
    // block must stay below 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private CompanyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Cast order follows the superclass parameter order, not the slot order: slot 5 (id Y6)
    // becomes ivArrow, slot 3 (a7) ivChooseFlag and slot 6 (D7) the RecyclerView.
    super(bindingComponent, root, 0, (ImageView)bindings[5], (ImageView)bindings[3], (LinearLayout)bindings[2], (LinearLayout)bindings[1], (RecyclerView)bindings[6], (TextView)bindings[4]);
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    this.mRootLayout = rootLayout;
    // Clears the root's tag once mapping is done; setRootTag then records this binding on the root
    // view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * True for any nonzero flag, both the initial -1 and the 1 set by invalidateAll(). Only executeBindings() resets it to 0,
   * under the same lock.
   */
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
   * Returns false for any field, since the superclass was given 0 local fields and nothing is
   * observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  /**
   * Returns true for every id and stores nothing, so a variable set here never reaches the views.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
  {
    return true;
  }
}
