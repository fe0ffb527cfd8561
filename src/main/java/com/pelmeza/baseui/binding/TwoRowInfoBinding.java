/*
 * Concrete binding for the two-row layout declared by ValidDateUserInfoBinding: a LinearLayout
 * root with two CommLeftAndRightTextLayout rows. It only resolves the rows and forwards them to
 * that base class. With no variables, its dirty flag just marks a pending rebind until
 * executeBindings clears it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class TwoRowInfoBinding extends ValidDateUserInfoBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    includes = null;
    viewIds = new android.util.SparseIntArray();
    // Two ids in slots 1 and 2, plus the root in slot 0, make the three slots given to
    // mapBindings.
    viewIds.put(AppResources.Id.mCrltUserInfo, 1);
    viewIds.put(AppResources.Id.mClrtValidDate, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  public TwoRowInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private TwoRowInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 (mClrtValidDate) becomes validDateLayout and slot 1 (mCrltUserInfo) becomes
      // userInfoLayout, matching the base constructor's parameter order.
      super(bindingComponent, root, 0
          , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
          , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
          );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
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
          // Reached from the constructor, so a new binding starts with a rebind pending.
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
      return false;
  }

      @Override
  protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
