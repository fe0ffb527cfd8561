/*
 * Binds a layout rooted at a ConstraintLayout to the six views that SearchLayoutBinding takes: a
 * TextView, a plain View, an AppCompatEditText, an ImageView, a RecyclerView and an inner
 * ConstraintLayout. mapBindings walks the root into a seven-slot array whose slot 0 is the root
 * and whose other slots follow the indexes in sViewsWithIds. With no variables, invalidateAll and
 * executeBindings only set and clear mDirtyFlags under the object's lock.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchInputBinding
  extends SearchLayoutBinding
{
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, so a new binding reports pending work; only executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout mRootView;
  
  static
  {
    // view ids mapped to their index in the bindings array
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.qd, 1);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.K6, 2);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.V0, 3);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.j7, 4);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.v6, 5);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.L7, 6);
  }
  
  public SearchInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots go to the superclass in its parameter order: slot 3 (id V0) comes first as the
    // TextView and slot 1 (id qd) last as the inner ConstraintLayout. Swapping two casts throws
    // ClassCastException when their view types differ.
    super(bindingComponent, root, 0, (TextView)bindings[3], (View)bindings[5], (AppCompatEditText)bindings[2], (ImageView)bindings[4], (RecyclerView)bindings[6], (ConstraintLayout)bindings[1]);
    ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    this.mRootView = rootLayout;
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
  
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
  {
    return true;
  }
}
