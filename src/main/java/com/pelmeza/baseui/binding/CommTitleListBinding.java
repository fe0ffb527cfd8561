/*
 * Concrete binding for comm_title_list that finds the title bar and list in the inflated tree and
 * hands them to its abstract base. The layout declares no variables or observable fields, so
 * binding state is a single dirty flag. Construction and invalidateAll set it and request a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.AppResources;

public class CommTitleListBinding extends BaseCommTitleListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    // mTitleLayout lands in bindings[1] and recyclerView in bindings[2].
    sViewsWithIds.put(AppResources.Id.mTitleLayout, 1);
    sViewsWithIds.put(AppResources.Id.recyclerView, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public CommTitleListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommTitleListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag attaches this binding to the root view, so a
    // later lookup of the binding from that view finds this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first binding pass runs.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The layout holds no variables, so any id is reported as set and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
