/*
 * Looks up seven views by id (an image view, a recycler view and five text views) and hands them
 * to the base binding as typed fields. After construction the only state is a dirty flag that
 * moves between 1 and 0.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout pic_upload_dialog: finds the views with the ids below and hands them to PicUploadDialogBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class PicUploadDialogBindingImpl extends PicUploadDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.ivClose, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvPic, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tv1, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tv2, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvSubmit, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTipContent, 6);
    // Each id maps to a fixed slot in the array mapBindings fills; slots 1 to 7 must match the
    // constructor's argument order, and slot 0 is the root, hence the array size 8.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTitle, 7);
  }

  private long mDirtyFlags = -1L;

  public PicUploadDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PicUploadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
    );
    ((View) bindings[0]).setTag(null);
    // Runs after the root's lookup tag has been cleared and attaches this binding to the root
    // view, so it can be fetched back from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This lock pairs with the ones in invalidateAll and executeBindings, which may run on
      // different threads, so the flag is read and written consistently.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Called outside the lock; it schedules a later pass that calls executeBindings, which resets
    // the flag to 0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
