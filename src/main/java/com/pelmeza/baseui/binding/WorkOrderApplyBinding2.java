/*
 * Binds a LinearLayout-rooted layout to the five views that WorkOrderApplyBinding takes: a plain
 * View, two TextViews, an ImageView and a WorkOrderApplyInputWidget. mapBindings fills a six-slot
 * array with the root at 0 and the views at the indexes in sViewsWithIds, and the private
 * constructor casts them and passes them up. No variable is bound, so the only state is the dirty
 * flag.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;

public class WorkOrderApplyBinding2
  extends WorkOrderApplyBinding
{
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets all bits, so hasPendingBindings() is true from the start. invalidateAll() at the end of the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;
  
  static
  {
    // view ids mapped to their index in the bindings array
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.S6, 1);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.i9, 2);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.R6, 3);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.S8, 4);
    viewsWithIds.put(com.pelmeza.baseui.AppResources.Id.b7, 5);
  }
  
  public WorkOrderApplyBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
  {
    // 6 is the root plus the five mapped ids, so an id added to the static block needs a larger
    // size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private WorkOrderApplyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Order follows the superclass parameters: slot 3 (id R6) goes first as the plain View and
    // slot 2 (id i9) last as the input widget.
    super(bindingComponent, root, 0, (View)bindings[3], (TextView)bindings[1], (ImageView)bindings[5], (TextView)bindings[4], (WorkOrderApplyInputWidget)bindings[2]);
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    this.mRootLayout = rootLayout;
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
  
  /**
   * With 0 local fields nothing is registered for observation, so this returns false for all
   * input.
   */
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
