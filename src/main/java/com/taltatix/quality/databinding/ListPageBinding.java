/*
 * Concrete subclass of CorrectUserBinding for a layout with a LinearLayout root. mapBindings
 * gathers sixteen child views, including CommTitleLayout and CommLeftAndRightTextLayout widgets, a
 * RecyclerView and submitText, and the constructor passes them to the superclass in its parameter
 * order. Unlike CorrectTaskDetailBinding, EditFormBinding and EditInfoBinding, its executeBindings
 * changes a view: it applies BindingAdapters.setPressStyle to submitText with true whenever the
 * 0x1 flag is set. There are no variables or observed fields, so that call runs once per
 * invalidateAll.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

public class ListPageBinding extends CorrectUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids start at slot 2. Slot 0 is the root, and slot 1 has no id entry: mapBindings fills it
    // from the view's binding tag, which is the tag on submitText that the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.r8, 2);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.sa, 3);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Y9, 4);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Q7, 5);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.R7, 6);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.w9, 7);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.f8, 8);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.e8, 9);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.L9, 10);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.u8, 11);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.R9, 12);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.o9, 13);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.ub, 14);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.S9, 15);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Ma, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root, submitText and the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order. For example, slot 9 comes before slot 8,
    // and submitText from slot 1 is the last argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        );
    // submitText is set by the superclass constructor, so it can be read here. Clearing its tag
    // removes the marker that mapBindings used to find it.
    this.submitText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags inside the lock and then works from the local copy. A concurrent
    // invalidateAll therefore sets a fresh flag for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set by invalidateAll and by the all-ones initial value. The press style is
    // applied on each full rebind and skipped on a pass with no flags.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setPressStyle(this.submitText, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
