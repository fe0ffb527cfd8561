/*
 * Fills GrabStatusBinding's view fields from the grab_status layout and tracks rebind state.
 * mapBindings puts the root in slot 0 and the four views with ids in slots 1 to 4. The private
 * constructor casts these into the base class's order, and a dirty-flag word marks a rebind
 * pending until executeBindings clears it.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;

public class GrabStatusBindingImpl extends GrabStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_status_flag, 1);
    sViewsWithIds.put(R.id.tv_time_duration, 2);
    sViewsWithIds.put(R.id.tv_grab_status, 3);
    sViewsWithIds.put(R.id.tv_status_desc, 4);
  }

  private long mDirtyFlags = -1L;

  public GrabStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GrabStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: tvTimeDuration sits in slot 2 but is the last
    // argument, and tvGrabStatus in slot 3 is the third.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // bg is the root LinearLayout from slot 0. Its layout tag is cleared before setRootTag stores
    // this binding on it.
    this.bg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
