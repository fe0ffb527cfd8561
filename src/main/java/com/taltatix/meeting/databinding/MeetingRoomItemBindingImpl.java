/*
 * Concrete binding for meeting_room_item. It walks the inflated tree into an eight-slot array,
 * gives seven views to the parent's fields and keeps the constraint-layout root itself. Its only
 * state is a dirty flag. invalidateAll sets that flag and schedules a rebind, and executeBindings
 * clears it, since the layout declares nothing to bind.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MeetingRoomItemBindingImpl extends MeetingRoomItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 7 and slot 0 holds the root, so mapBindings is sized 8.
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTlRoomName, 1);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mRoomNameTv, 2);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvNeedAuditFlag, 3);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mCoverIv, 4);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mLocationTv, 5);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mSeatsTv, 6);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mSearchFlexLayout, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; the constructor narrows this to 1 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetingRoomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills every slot before the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MeetingRoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent's parameter order, not slot order; for example, the cover image
    // comes from slot 4 but is the first view argument.
    super(bindingComponent, root, 0
        , (com.pelmeza.basecore.NiceImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.taltatix.baseui.widget.flowlayout.SearchFlexboxLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TableLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The cast requires the root to be a ConstraintLayout and throws ClassCastException otherwise.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag stops the binding library from treating the root as unmapped again.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
    // Zero observable fields were registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps the flag consistent with invalidateAll and
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
