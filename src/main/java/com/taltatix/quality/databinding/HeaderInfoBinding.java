/*
 * Concrete binding over the CorrectInfoBinding views; its only bind work is to apply
 * BindingAdapters.setPressStyle to tvConfirm once per invalidation. The constructor maps four ids
 * and one more view into a six-slot array, passes five of them to the base constructor and keeps
 * slot 0 as the root. invalidateAll sets bit 0 of dirtyFlags, and executeBindings reads and clears
 * the flags under the lock before acting on that bit.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.quality.AppResources;

public class HeaderInfoBinding extends CorrectInfoBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots start at 2 because slot 0 is the root and slot 1 holds a view with no entry in this
    // map, which mapBindings finds by its tag instead.
    viewsWithIds.put(AppResources.Id.LL_INFO_TITLE, 2);
    viewsWithIds.put(AppResources.Id.TV_INFO_CONTENT, 3);
    viewsWithIds.put(AppResources.Id.LL_INFO_CONTENT, 4);
    viewsWithIds.put(AppResources.Id.TV_INFO_TITLE, 5);
  }

  private long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public HeaderInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Six slots: the root, the tagged view at 1 and the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  private HeaderInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[2],
        (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
    this.tvConfirm.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // The flags are copied into a local and the field is zeroed inside the lock, so an
    // invalidateAll that runs at the same time is either seen in this pass or left set for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0 is set by the initial -1 and by invalidateAll, so the press style is applied after
    // construction and after each full invalidation, with true as the adapter's second argument.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setPressStyle(this.tvConfirm, true);
    }
  }
}
