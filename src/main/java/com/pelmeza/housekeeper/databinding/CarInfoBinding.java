/*
 * Concrete binding for a car-detail layout: a LinearLayout root holding five SettingRelativeLayout
 * rows found by id. The public constructor maps the view tree into an array once, and the private
 * constructor hands the rows to CarDetailBinding. No variables or observed fields exist, so a
 * rebind only clears the dirty flag; the class mainly supplies view references.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

public class CarInfoBinding extends CarDetailBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so the rows take
    // slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSrlCarNumber, 1);
    sViewsWithIds.put(R.id.mSrlCarType, 2);
    sViewsWithIds.put(R.id.mSrlCarBrand, 3);
    sViewsWithIds.put(R.id.mSrlCarSeries, 4);
    sViewsWithIds.put(R.id.mSrlCarColor, 5);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits set at start. The constructor's invalidateAll() sets it to 1 and executeBindings() clears it to 0, always under
   * the instance lock.
   */
  private long mDirtyFlags = -1L;

  public CarInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The count 6 covers the root plus the five mapped rows; a smaller count would leave indices
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CarInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow CarDetailBinding's constructor order, not slot order, so slot 3
    // (R.id.mSrlCarBrand) goes first. A field count of 0 matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (SettingRelativeLayout) bindings[3]
        , (SettingRelativeLayout) bindings[5]
        , (SettingRelativeLayout) bindings[1]
        , (SettingRelativeLayout) bindings[4]
        , (SettingRelativeLayout) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's mapping tag is cleared once the views are collected. setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until executeBindings() has run.
      if (mDirtyFlags != 0L) {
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
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
