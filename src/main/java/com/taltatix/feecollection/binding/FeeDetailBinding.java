/*
 * Connects a LinearLayout-rooted form's views to the fields declared by TaskApplyFormBinding. The
 * constructor collects tagged views into a 14-slot array, passes thirteen of them upward, keeps
 * slot 0 as the root and marks itself dirty. No variables or observable fields exist, so
 * executeBindings only clears dirtyFlags. Every access to dirtyFlags holds this object's lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public class FeeDetailBinding extends TaskApplyFormBinding {

  /**
   * Null because the layout has no included layouts to resolve as nested bindings.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the mapBindings array. Slot 0 is reserved for the root, so the
    // thirteen ids take slots 1 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_arrow, 1);
    sViewsWithIds.put(R.id.ll_arrow1, 2);
    sViewsWithIds.put(R.id.ll_arrow2, 3);
    sViewsWithIds.put(R.id.vp_banner_id, 4);
    sViewsWithIds.put(R.id.tv_tab, 5);
    sViewsWithIds.put(R.id.llBottomSheetLayout, 6);
    sViewsWithIds.put(R.id.llLayoutFailStepList, 7);
    sViewsWithIds.put(R.id.ll_remark, 8);
    sViewsWithIds.put(R.id.ll_reject, 9);
    sViewsWithIds.put(R.id.srl1, 10);
    sViewsWithIds.put(R.id.srl2, 11);
    sViewsWithIds.put(R.id.srl3, 12);
    sViewsWithIds.put(R.id.sv_step_list, 13);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, and is reset to 1 by invalidateAll before the constructor
   * returns. Non-zero means a bind is pending.
   */
  private long dirtyFlags = -1;
    
  public FeeDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The size 14 is thirteen ids plus the root. For example, R.id.srl3 sits in slot 12 and is
      // the first view passed to the superclass.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FeeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 means no local observable fields. A cast throws ClassCastException when the view
      // found for a slot is of another class.
      super(bindingComponent, root, 0
              , (android.widget.FrameLayout) bindings[12]
              , (androidx.constraintlayout.widget.Guideline) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.LinearLayout) bindings[13]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
              , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
              , (android.widget.TextView) bindings[6]
              );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Clears the plain tag on the root once mapping is done; setRootTag then links this binding
      // to the root view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // list dirty pass
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Written under the lock; requestRebind is called after the lock is released and
              // schedules executeBindings.
              dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Reports a pending bind from construction or invalidateAll until executeBindings runs.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable exists to store the value in, and the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags without touching any view.
        dirtyFlags = 0;
    }
  }
}
