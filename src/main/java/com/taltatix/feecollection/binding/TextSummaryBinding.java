package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class TextSummaryBinding extends TodoItemBinding2  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These are slot numbers, not view ids, and they must stay below the five slots requested from
    // mapBindings.
    sViewsWithIds.put(R2.ViewIds.summary_title_text, 1);
    sViewsWithIds.put(R2.ViewIds.summary_first_text, 2);
    sViewsWithIds.put(R2.ViewIds.summary_second_text, 3);
    sViewsWithIds.put(R2.ViewIds.summary_third_text, 4);
  }

  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final LinearLayout containerLayout;

  public TextSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TextSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 and 3 are passed in that order, swapped relative to the table, because the
    // superclass constructor takes them that way; reversing them would swap the two views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction until executeBindings clears it.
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
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any id is accepted and its value discarded.
    return true;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
