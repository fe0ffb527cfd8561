/*
 * Fills MeetingMenuBinding's fields from the meeting_menu layout, whose root is a
 * TransformersTipLinearLayout held privately here. mapBindings puts the root in slot 0 and the
 * scan, apply-record and introduce rows in slots 1 to 3. The constructor casts them and marks a
 * rebind pending. There are no variables or observed fields, so the rebind only clears the dirty
 * flags.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.taltatix.meeting.R;

public class MeetingMenuBindingImpl extends MeetingMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_scan, 1);
    sViewsWithIds.put(R.id.ll_apply_record, 2);
    sViewsWithIds.put(R.id.ll_introduce, 3);
  }

  /**
   * Holds the root here because the base class has no field for it.
   */
  @NonNull
  private final TransformersTipLinearLayout transformersTip;

  private long mDirtyFlags = -1L;

  public MeetingMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MeetingMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (ll_scan) is passed last, because the base constructor takes apply record, introduce,
    // scan.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        );
    // Slot 0 must hold the root; a root of any other class fails this cast.
    this.transformersTip = (TransformersTipLinearLayout) bindings[0];
    this.transformersTip.setTag(null);
    // Stores this binding on the root under its own key, after the plain layout tag is cleared
    // above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; hasPendingBindings reads the same field
        // under the same lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No views are written; clearing the flags only ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
