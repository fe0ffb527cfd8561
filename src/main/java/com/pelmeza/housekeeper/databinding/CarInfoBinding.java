package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

/**
 * Declares no variables. The five setting rows come only from the id table.
 */
public class CarInfoBinding extends CarDetailBinding {

  @androidx.annotation.o0
  private static final j_2 sIncludes = null;

  @androidx.annotation.o0
  private static final SparseIntArray sViewsWithIds;

  static {
    // Rows fill slots 1–5 in this order. Slot 0 is the root, so q0 gets 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSrlCarNumber, 1);
    sViewsWithIds.put(R.id.mSrlCarType, 2);
    sViewsWithIds.put(R.id.mSrlCarBrand, 3);
    sViewsWithIds.put(R.id.mSrlCarSeries, 4);
    sViewsWithIds.put(R.id.mSrlCarColor, 5);
  }

  @androidx.annotation.m0
  private final LinearLayout rootLayout;

  /**
   * All bits set at start. The constructor's l0 sets it to 1 and r clears it to 0, always under
   * the instance lock.
   */
  private long mDirtyFlags = -1L;

  public CarInfoBinding(@androidx.annotation.o0 androidx.databinding.k_2 bindingComponent,
      @androidx.annotation.m0 View root) {
    this(bindingComponent, root, q0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CarInfoBinding(androidx.databinding.k_2 bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass constructor (brand, color, number, series, type), not slot
    // numbers.
    super(bindingComponent, root, 0
        , (SettingRelativeLayout) bindings[3]
        , (SettingRelativeLayout) bindings[5]
        , (SettingRelativeLayout) bindings[1]
        , (SettingRelativeLayout) bindings[4]
        , (SettingRelativeLayout) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    Y0(root);
    l0();
  }

  @Override
  public boolean h0() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void l0() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    H0();
  }

  @Override
  protected boolean s0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void r() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean w1(int variableId, @androidx.annotation.o0 Object variable) {
    // Returns true for any id. No value is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
