/*
 * Builds the concrete binding for expand_month. mapBindings fills six slots, with the root at 0
 * and the five ids of sViewsWithIds at 1 to 5, and the constructor casts them into the parent's
 * fields. No variables exist, so a binding pass only clears the dirty flag that invalidateAll
 * sets.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.R;

public class ExpandMonthBindingImpl extends ExpandMonthBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mLLTop, 1);
    sViewsWithIds.put(R.id.mTvMonth, 2);
    sViewsWithIds.put(R.id.mTvExpandTip, 3);
    sViewsWithIds.put(R.id.mIvIcon, 4);
    sViewsWithIds.put(R.id.recyclerview, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The value -1 marks every bit dirty, so a binding pass is pending from construction.
   */
  private long mDirtyFlags = -1L;
  public ExpandMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ExpandMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[5]
        );
    // Initialize Views
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so that bind() on the same view can find it.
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
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass rather than running one; executeBindings clears the flag later.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
