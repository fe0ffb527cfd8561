/*
 * Concrete binding for the project filter layout, with a ConstraintLayout root. The public
 * constructor has mapBindings collect eleven views: the root in slot 0 and ten id-matched views in
 * slots 1 to 10. The private constructor then casts each slot into the field order the parent
 * expects. A single dirty flag is the only binding state, since no variables or observed fields
 * are handled. It is set on construction and by invalidateAll, and cleared by executeBindings.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProjectFilterBindingImpl extends ProjectFilterBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Worked example: the id titleLayout maps to slot 3, and bindings[3] is the first view passed
    // to super, so it becomes the titleLayout field.
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.topBar, 1);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.topLayout, 2);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.titleLayout, 3);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.switchProjectText, 4);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.projectNameText, 5);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.stateList, 6);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.searchInput, 7);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.dateLayout, 8);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.dateText, 9);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.viewPager, 10);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public ProjectFilterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 11 equals the ten ids above plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProjectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // By this point the field initializer has already set every bit. invalidateAll narrows the
    // flag to 1 and schedules a rebind, and hasPendingBindings reports true until executeBindings
    // clears it.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no reported field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
