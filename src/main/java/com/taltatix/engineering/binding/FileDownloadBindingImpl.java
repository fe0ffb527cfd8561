/*
 * Builds the file_download binding by resolving its four id-mapped views from the inflated tree
 * and handing them to the superclass in its parameter order. It keeps one dirty flag for pending
 * work. The layout has no variables and no observed fields, so executeBindings only clears that
 * flag and onFieldChange always reports no change.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class FileDownloadBindingImpl extends FileDownloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    // The index order here differs from the superclass parameter order. The private constructor
    // passes bindings[4] (mProgress) first and bindings[1] (mTvFileName) third.
    sViewsWithIds.put(R2.Id.mTvFileName, 1);
    sViewsWithIds.put(R2.Id.mTvDownloadFile, 2);
    sViewsWithIds.put(R2.Id.mTvLookFile, 3);
    sViewsWithIds.put(R2.Id.mProgress, 4);
  }

  @NonNull
  private final ConstraintLayout layoutRoot;

  // Non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public FileDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are the root at index 0 plus the four views mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag starts at -1 and invalidateAll sets it to 1, so any value other than 0 counts as
      // pending.
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // The flag is set before requestRebind because the scheduled pass checks hasPendingBindings
    // first and skips executeBindings when it is false.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FileDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the mapped id sits on a view of the declared type. A different view type
    // in the layout would throw ClassCastException here.
    super(bindingComponent, root, 0, (ProgressBar)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3]);
    this.layoutRoot = (ConstraintLayout)bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Called last, after all fields are assigned, so the first rebind starts from a fully built
    // binding.
    invalidateAll();
  }
}
