/*
 * A concrete CloseTipBinding whose constructor has mapBindings collect the root and two id-tagged
 * views into an array, then passes the icon and text up to CloseTipBinding. It declares no
 * variables, so a rebind only clears its dirty state.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.View;

import com.taltatix.elevator_ticket.R;

public class ImageTextItemBinding extends CloseTipBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  static  {
    // The values are array slots, not view ids: slot 1 gets the tip text and slot 2 the close
    // icon, while slot 0 is the root, which is why mapBindings is given 3 slots.
    viewsWithIds.put(R.id.m_tv_tip_desc, 1);
    viewsWithIds.put(R.id.m_iv_close, 2);
  }
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  public ImageTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag is cleared once the views have been mapped; setRootTag then records
    // this binding on the root view so later lookups find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Any nonzero value means a rebind is pending: the field starts as all ones (−1), invalidateAll
   * sets it to 1, and executeBindings resets it to 0.
   */
  private  long dirtyFlags = 0xffffffffffffffffL;
}
