/*
 * Gives a tab screen typed access to a title bar, a fee-subject switch text, a TabLayout and a
 * ViewPager, collected by mapBindings into five slots. The id table accepts either of two ids for
 * the switch text, so one class can serve two layouts. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layouts t2_alias and activity_fee_collection_all_task (whose fee-item switch is switch_subject_text):
 * finds the views with the ids below and hands them to FeeSubjectTabBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class FeeSubjectTabBindingImpl extends FeeSubjectTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mCommTitleLayout, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSwitchFeeSubject, 2);
    // Both this id and mTvSwitchFeeSubject map to slot 2, so the one the inflated layout contains
    // becomes the TextView field, and the slot count stays five.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.switch_subject_text, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tabLayout, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.viewpager, 4);
  }

  private long mDirtyFlags = -1L;

  public FeeSubjectTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are the root plus four distinct slots, even though five ids are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FeeSubjectTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no change report is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound to views; the rebind only resets the flag.
      mDirtyFlags = 0L;
    }
  }
}
