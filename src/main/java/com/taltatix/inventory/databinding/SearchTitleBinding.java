/*
 * Binds a LinearLayout root that holds a title layout, a content frame and an included search bar.
 * The first two go to TitleFrameBinding, and the include is kept as a nested SearchBarBinding2.
 * Each lifecycle step is forwarded to that nested binding: setLifecycleOwner passes the owner on,
 * invalidateAll invalidates it before requesting a rebind, hasPendingBindings reports its pending
 * state, and executeBindings runs its bindings after clearing the local flags.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources.ViewIds;
import com.pelmeza.baseui.AppResources.Layout2;
import com.pelmeza.baseui.binding.SearchBarBinding2;

public class SearchTitleBinding extends TitleFrameBinding  {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // The include sits in the view at slot 0, is named include_search, and puts its binding in
    // slot 1, which matches the cast in the constructor. The IncludedLayouts size of 4 equals the
    // slot count given to mapBindings.
    includedLayouts.setIncludes(0, new String[] {"include_search"}, new int[] {1}, new int[] {Layout2.include_search});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.mCommTitleLayout, 2);
    viewIdMap.put(ViewIds.mFrameLayout, 3);
  }

  @androidx.annotation.Nullable
  private final SearchBarBinding2 searchBinding;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SearchTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CommTitleLayout) bindings[2],
        (FrameLayout) bindings[3]
        );
    this.searchBinding = (SearchBarBinding2) bindings[1];
    // Links the nested binding to this one as its container.
    setContainedBinding(this.searchBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The local flags are checked first under the lock. The nested binding is asked only when
        // they are clear, and that check happens outside the lock.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (searchBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    searchBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(searchBinding);
  }
}
