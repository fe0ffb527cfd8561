/*
 * Builds the list_dialog binding, which holds an included search bar layout as a child binding in
 * addition to four id-mapped views. Every lifecycle step is passed on to that child.
 * setLifecycleOwner forwards the owner, invalidateAll invalidates the child, hasPendingBindings
 * also asks it, and executeBindings runs it after clearing the parent's own flag. The layout has
 * no variables or observed fields of its own, so onFieldChange reports no change.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R2;
import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListDialogBindingImpl extends ListDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final SearchBarBinding2 searchLayoutBinding;

  @NonNull
  private final LinearLayout layoutRoot;

  // Non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public ListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the root at 0, the included search bar binding at 1 and the four id-mapped
    // views at 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // The search bar layout is included at bindings index 1; the other views are mapped by id
  static {
    // Names index 0, the root, as the parent holding the include. The include's tag string is
    // include_search, its binding goes to bindings[1], and it is inflated from
    // AppResources.Layout2.include_search.
    sIncludes.setIncludes(0, new String[] { "include_search" }, new int[] { 1 }, new int[] { AppResources.Layout2.include_search });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.refreshLayout, 2);
    sViewsWithIds.put(R2.Id.recyclerview, 3);
    sViewsWithIds.put(R2.Id.mTvCancel, 4);
    sViewsWithIds.put(R2.Id.mTvSubmit, 5);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included binding would not receive this owner unless it is forwarded here.
    super.setLifecycleOwner(lifecycleOwner);
    this.searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    // Reports pending work if either this binding's flag or the included search bar still has
    // something to rebind.
    if (this.searchLayoutBinding.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // The child is invalidated before requestRebind, so when this binding's executeBindings runs,
    // the child is dirty too and executeBindingsOn rebinds it.
    this.searchLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // Runs the child's pending bindings in the same pass, after this binding's own flag is
    // cleared.
    executeBindingsOn(this.searchLayoutBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2]);
    // Assigned before invalidateAll below, which calls into the child. Running invalidateAll first
    // would dereference a null field.
    this.searchLayoutBinding = (SearchBarBinding2)bindings[1];
    // Registers this binding as the child's container, so a rebind request from the child goes
    // through this parent.
    setContainedBinding(this.searchLayoutBinding);
    this.layoutRoot = (LinearLayout)bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Called last, once the child and root are set, so the first rebind covers both this binding
    // and the search bar.
    invalidateAll();
  }
}
