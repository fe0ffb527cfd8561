/*
 * Binds a layout of a root LinearLayout around one text view, giving that view to the
 * TaskTotalCountBinding parent. It has no variables or observed fields, so binding passes only
 * clear the dirty flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class SingleTextBinding extends TaskTotalCountBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The only mapped child takes slot 1; slot 0 is the root.
    sViewsWithIds.put(AppResources.Id.mTvTotalCount, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits set, so pending bindings are reported before the first pass.
   */
  private long mDirtyFlags = -1L;

  public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag comes before setRootTag, which records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // The only work per pass is clearing the flags; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
