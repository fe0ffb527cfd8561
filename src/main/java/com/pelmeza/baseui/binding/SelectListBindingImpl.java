/*
 * Concrete PickerSheetBinding that finds a list and two text views in a LinearLayout root and
 * passes them to its superclass. mapBindings fills a four-slot array: slot 0 is the root, and
 * slots 1 to 3 come from the id map. A dirty flag, read and written under the lock on this, tells
 * the framework whether a rebind is pending. Nothing is bound to variables, so executeBindings
 * only clears it.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class SelectListBindingImpl extends PickerSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, and any non-zero value reports pending bindings. invalidateAll sets it to 1 and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(AppResources.Id.pickerSecondaryText, 1);
    sViewsWithIds.put(AppResources.Id.pickerList, 2);
    sViewsWithIds.put(AppResources.Id.pickerPrimaryText, 3);
  }

  public SelectListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // A size of 4 covers slot 0 for the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private SelectListBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Passes the RecyclerView from slot 2, then the pickerPrimaryText view from slot 3, then the
    // pickerSecondaryText view from slot 1, in the order PickerSheetBinding's constructor takes
    // them.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
    // The root must be a LinearLayout, or this cast throws.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which ends with executeBindings clearing the
    // flag.
    invalidateAll();
  }

}
