/*
 * Turns an inflated add area / add point view tree into a binding object whose view fields are
 * filled from a slot array. The public constructor hands the root and the static id-to-slot map to
 * mapBindings, and the private constructor casts each slot into the base class's fields. The
 * binding holds no variables, so the dirty flag is its only state: invalidateAll marks it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reads it, all under the
 * object's lock.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

/**
 * Binding for the add area / add point screen (activity_idle_add_area_point, also read as
 * activityAreaEdit): no variables or expressions, views bound by id.
 */
public class AreaEditActivityBindingImpl extends AreaEditActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps each view id to its slot in the bindings array. Slot 0 is the root layout.
  static  {
    sViewsWithIds.put(com.taltatix.guanjia.R.id.comm_title_layout, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.et_area, 2);
    sViewsWithIds.put(IdleResIds.Id.guideline, 3);
    sViewsWithIds.put(IdleResIds.Id.recycler_view, 4);
    sViewsWithIds.put(IdleResIds.Id.add_point, 5);
    sViewsWithIds.put(IdleResIds.Id.submit, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so a pass counts as pending until the first executeBindings; the
   * constructor's invalidateAll, which runs after this initializer, narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public AreaEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the 6 ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBinding, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private AreaEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order, each slot cast to its view type;
    // a view of another type in the layout throws ClassCastException here.
    super(bindingComponent, root, 0, (com.taltatix.baseui.widget.CommTitleLayout) bindings[1], (android.widget.EditText) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
