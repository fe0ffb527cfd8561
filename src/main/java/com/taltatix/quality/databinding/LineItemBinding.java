/*
 * Concrete LineGroupBinding that finds the five LINE_GROUP views by id and keeps the root
 * LinearLayout; it has no variables or expressions. Construction maps the ids into a six-slot
 * array, passes five slots to LineGroupBinding and then requests a rebind, whose executeBindings
 * only clears the pending flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public class LineItemBinding extends LineGroupBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot values start at 1 because slot 0 is the root.
    viewsWithIds.put(AppResources.Id.LL_LINE_GROUP, 1);
    viewsWithIds.put(AppResources.Id.TV_LINE_NAME, 2);
    viewsWithIds.put(AppResources.Id.TV_SCORE_INFO, 3);
    viewsWithIds.put(AppResources.Id.IV_ARROW, 4);
    viewsWithIds.put(AppResources.Id.RECYCLER_VIEW, 5);
  }

  private long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public LineItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  private LineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the LineGroupBinding constructor: 4 (IV_ARROW) as the arrow, 1 as
    // the container and 5 as the RecyclerView. Then 2 (TV_LINE_NAME) comes before 3
    // (TV_SCORE_INFO), so the name and score texts are not swapped.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[1],
        (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and schedules a pass; hasPendingBindings stays true until
    // executeBindings clears it.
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
