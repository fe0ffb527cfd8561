/*
 * Concrete binding that fills the two views declared by DeptItemBinding and keeps the root
 * LinearLayout. It maps two ids into a three-slot array and passes them to the base constructor.
 * It has no variables, so a bind pass only clears its pending flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class IconNameBinding extends DeptItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root.
    viewsWithIds.put(AppResources.Id.TV_ICON_NAME, 1);
    viewsWithIds.put(AppResources.Id.IV_ARROW, 2);
  }

  /**
   * -1 marks a pass as pending until invalidateAll replaces it with 1 and executeBindings clears
   * it to 0.
   */
  private long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public IconNameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private IconNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (IV_ARROW) goes first as the ImageView and slot 1 (TV_ICON_NAME) second as the
    // TextView, which follows the base constructor's order rather than slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root so the library can find this binding from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
