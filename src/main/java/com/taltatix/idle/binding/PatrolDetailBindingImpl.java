/*
 * Concrete binding for patrolDetail. mapBindings fills a 4-slot array, the constructor passes the
 * slots to the base by position, and a single dirty flag tracks pending passes, which change no
 * view.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PatrolDetailBindingImpl extends PatrolDetailBinding {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // maps each view id to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slots here are not in constructor order: mTvDetail at 3 is the first argument, detailText,
    // followed by slots 1 and 2.
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvHouseName, 1);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvPatrolDuration, 2);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvDetail, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PatrolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PatrolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root LinearLayout, which no mapped id uses.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Schedules executeBindings, which only clears the flag set just above.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable as handled while storing nothing; no expression here reads one.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
