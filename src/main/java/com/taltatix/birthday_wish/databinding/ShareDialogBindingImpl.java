/*
 * Builds a ShareDialogBinding from a view tree already inflated from share_dialog. It maps view
 * ids to array slots, hands each found view to the parent constructor, and stores itself on the
 * root view. Since nothing is bound, executeBindings only clears the pending flag that
 * invalidateAll sets.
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

public class ShareDialogBindingImpl extends ShareDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Slot 0 is kept for the root, so the five ids take slots 1 to 5.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.Id.mIvPic, 1);
    viewsWithIds.put(AppResources.Id.mLLContent, 2);
    viewsWithIds.put(AppResources.Id.mTvContent, 3);
    viewsWithIds.put(AppResources.Id.mTvWechat, 4);
    viewsWithIds.put(AppResources.Id.cancel, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLinear;
/**
 * A starting value of -1 makes hasPendingBindings true before the first executeBindings.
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
    // This schedules executeBindings, which sets the flag back to 0.
    requestRebind();
  }

  public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 6 is root slot 0 plus five mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order follows the parent constructor: cancel comes first but reads slot 5, where the
      // cancel id was mapped.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
      this.rootLinear = (LinearLayout) bindings[0];
      // Removes the tag used during mapping. setRootTag then lets bind find this binding from
      // root.
      this.rootLinear.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and no variable feeds executeBindings.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
