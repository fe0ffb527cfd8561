/*
 * Builds a TaskFormBinding for a ConstraintLayout root. The constructor gathers ten id'd views and
 * the root into an eleven-slot array, passes the views to TaskFormBinding in that class's
 * parameter order, and marks the binding dirty. The layout has no variables: setVariable stores
 * nothing and executeBindings only clears the dirty flag, so a rebind pass touches no view.
 * hasPendingBindings reports that flag, read and written under the instance lock.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public class FormDetailBinding extends TaskFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // these numbers run from 1 to 10 and must stay below the size 11 passed in the constructor.
    sViewsWithIds.put(AppResources.Ids.mTvTaskCode, 1);
    sViewsWithIds.put(AppResources.Ids.mTvStatus, 2);
    sViewsWithIds.put(AppResources.Ids.mDivideView1, 3);
    sViewsWithIds.put(AppResources.Ids.mClFormName, 4);
    sViewsWithIds.put(AppResources.Ids.mClLine, 5);
    sViewsWithIds.put(AppResources.Ids.mClFormType, 6);
    sViewsWithIds.put(AppResources.Ids.mClFormProject, 7);
    sViewsWithIds.put(AppResources.Ids.mClCommunityList, 8);
    sViewsWithIds.put(AppResources.Ids.mClApplyType, 9);
    sViewsWithIds.put(AppResources.Ids.mClApplyTime, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero means bindings are pending. invalidateAll sets it to 1 and executeBindings resets it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public FormDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FormDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in TaskFormBinding's parameter order, not slot order. For example, slot 10, the
    // view with id mClApplyTime, becomes clApplyTime, and slot 4, mClFormName, becomes clFormName.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 holds the root, which must be a ConstraintLayout for this cast to succeed.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag before setRootTag records this binding on the root, so the
    // binding can be found again from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag consistent between the caller that invalidates and the pass that
    // executes bindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
    // The layout declares no variables, so nothing is stored whatever id is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change ever triggers a rebind
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only effect. hasPendingBindings then returns false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
