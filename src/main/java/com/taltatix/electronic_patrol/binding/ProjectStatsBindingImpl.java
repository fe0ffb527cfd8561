/*
 * Concrete binding for R.layout.project_stats. One pass of mapBindings over the inflated tree
 * collects the root and four views by id, and the constructor hands them to the parent's fields.
 * The dirtyFlags state, guarded by this, is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. No variables or observed fields drive the views, so rebinding
 * updates nothing on screen.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.electronic_patrol.R;

public class ProjectStatsBindingImpl extends ProjectStatsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Each id gets a fixed slot from 1 to 4, and slot 0 holds the root.
    viewsWithIds.put(R.id.tv_project_name, 1);
    viewsWithIds.put(R.id.clrt_count, 2);
    viewsWithIds.put(R.id.clrt_route_count, 3);
    viewsWithIds.put(R.id.clrt_staff_count, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ProjectStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private ProjectStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not the slot order: slot 2 (clrt_count)
    // becomes count, 3 becomes routeCount, 4 becomes staffCount, and slot 1 (tv_project_name)
    // becomes projectName.
    super(bindingComponent, root, 0
        , (CommLeftAndRightTextLayout) bindings[2]
        , (CommLeftAndRightTextLayout) bindings[3]
        , (CommLeftAndRightTextLayout) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // This clears the layout tag left on the root after mapping. setRootTag then records this
    // binding on root for later lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      dirtyFlags = 0x1L;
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
      // Nothing is stored, and any id and value return true.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to run, so a rebind only resets the flag.
      this.dirtyFlags = 0;
    }
  }
}
