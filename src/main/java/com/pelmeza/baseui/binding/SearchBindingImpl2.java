/*
 * Concrete binding for the search layout. mapBindings fills a ten-slot array, with slot 0 holding
 * the root ConstraintLayout and slots 1 to 9 filled through the id map below. The constructor then
 * hands those views to SearchBinding in that class's parameter order. A dirty flag guarded by the
 * lock on this records whether a rebind is pending. With no variables or observed fields,
 * executeBindings only clears that flag.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class SearchBindingImpl2 extends SearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout constraintRoot;

  /**
   * Starts at -1, and any non-zero value means pending. invalidateAll sets it to 1 and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    // Each id gets a fixed slot. The constructor reads the slots by these numbers, so changing a
    // number here means changing the matching index there.
    sViewsWithIds.put(AppResources.Id.mLLTop, 1);
    sViewsWithIds.put(AppResources.Id.searchView, 2);
    sViewsWithIds.put(AppResources.Id.cancel, 3);
    sViewsWithIds.put(AppResources.Id.mRvType1, 4);
    sViewsWithIds.put(AppResources.Id.mRvType2, 5);
    sViewsWithIds.put(AppResources.Id.mRvType3, 6);
    sViewsWithIds.put(AppResources.Id.mLLSearchLayout, 7);
    sViewsWithIds.put(AppResources.Id.mRvSearchResult, 8);
    sViewsWithIds.put(AppResources.Id.mTvEmptyTip, 9);
  }

  public SearchBindingImpl2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // A size of 10 equals slot 0 for the root plus the nine mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private SearchBindingImpl2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Maps slots to parameters: 3 becomes cancel, 7 the search layout, 1 the top layout, 8 the
    // search result list, 4 to 6 the three type lists, 9 the empty tip and 2 the search view. For
    // example, mRvType2 was given slot 5 above and arrives here as bindings[5] for type2List.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
    // The root must be a ConstraintLayout, or this cast throws.
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    // Records this binding on the root view, so the root can later be mapped back to it.
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind. The framework then calls executeBindings, which
    // resets the flag to 0.
    invalidateAll();
  }

}
