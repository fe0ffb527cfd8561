/*
 * Binds a layout of eight id-bearing views: mapBindings looks them up and they are passed to the
 * WorkHourAdjustBinding constructor. The layout has no variables or expressions, so
 * executeBindings only clears the dirty state and never touches a view. dirtyFlags is read and
 * written only under the instance lock.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.ticket.R;
import com.taltatix.ticket.widget.TicketChooseMemberLayout;

public class TicketChooseMemberBindingImpl extends WorkHourAdjustBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Every child view is found by id in slots 1 through 8, and slot 0 holds the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();;

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    viewsWithIds.put(R.id.mTvPopupTitle, 1);
    viewsWithIds.put(R.id.mTvMemberTitle, 2);
    viewsWithIds.put(R.id.mChooseMemberLayout, 3);
    viewsWithIds.put(R.id.mTvMemberDesc, 4);
    viewsWithIds.put(R.id.mIdRemark, 5);
    viewsWithIds.put(R.id.mWidgetApplyInput, 6);
    viewsWithIds.put(R.id.mTvSubmit, 7);
    viewsWithIds.put(R.id.mIvClose, 8);
  }

  public TicketChooseMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the eight id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false.
        this.dirtyFlags = 0;
    }
  }

  private TicketChooseMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments are positional, so swapping two casts either throws ClassCastException or
      // hands a view to the wrong constructor parameter.
      super(bindingComponent, root, 0
            , (TicketChooseMemberLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (WorkOrderApplyInputWidget) bindings[6]
            );
        // Only the root's tag needs clearing, because no child view was found through a binding
        // tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

  }
}
