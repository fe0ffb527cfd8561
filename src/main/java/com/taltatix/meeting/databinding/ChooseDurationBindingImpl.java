/*
 * Concrete binding for choose_duration. It maps the inflated tree into an array of views by id,
 * hands those views to the parent's fields, and tracks only whether a rebind is pending. The
 * layout declares no variables or observed fields, so executeBindings has nothing to write to the
 * views and only clears the pending flag.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChooseDurationBindingImpl extends ChooseDurationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array, and slot 0 is kept for the root layout, so
    // mapBindings is given a size of 7.
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvTitle, 1);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mIvClose, 2);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mRecyclerView, 3);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mLLConfirmLayout, 4);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvChooseDuration, 5);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvSubmit, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Any nonzero value means bindings are pending; the constructor's call to invalidateAll narrows
   * this to 1 before any rebind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChooseDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and fills the seven slots, one per listed id plus the
    // root, before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChooseDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast back to their view types in the parent's parameter order, which differs from
    // slot order; the zero means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.taltatix.baseui.widget.MaxHeightRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the layout marker the binding library reads, so this view is not
    // mapped again.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change here asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
      // across threads.
      mDirtyFlags = 0;
    }
  }
}
