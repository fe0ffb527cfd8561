/*
 * Concrete binding for the user-search layout, whose root is a ConstraintLayout. One mapBindings
 * pass collects the root and six id-tagged views and passes them to SearchUserBinding. Nothing is
 * observed and no variables are bound, so the dirty flags only record whether the first rebind
 * after construction has run.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;

public class SearchUserConstraintBinding extends SearchUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R2.Id.mCommTitleLayout, 1);
    sViewsWithIds.put(R2.Id.mLLSearchLayout, 2);
    sViewsWithIds.put(R2.Id.searchView, 3);
    sViewsWithIds.put(R2.Id.mTvFilter, 4);
    sViewsWithIds.put(R2.Id.mFlContainer, 5);
    sViewsWithIds.put(R2.Id.mRvSearchUser, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // control flags, bitField
  private long mDirtyFlags = -1;

  public SearchUserConstraintBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root and the six views, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marking the flags nonzero and then requesting a rebind schedules executeBindings.
        mDirtyFlags = 0x1l;
    } requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flags is all executeBindings does, and it
        // makes hasPendingBindings false.
        mDirtyFlags = 0x0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
      return variableSet;
  }

  private SearchUserConstraintBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        // Slots are reordered to match the superclass parameters: title (1), container (5), search
        // row (2), list (6), filter text (4), input (3). Both sides must change together.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty and requesting a rebind.
        invalidateAll();
  }
}
