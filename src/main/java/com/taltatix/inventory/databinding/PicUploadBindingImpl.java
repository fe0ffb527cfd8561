/*
 * Implements PicUploadBinding by mapping the inflated pic_upload view tree into typed fields and
 * driving its nested TabViewPagerBinding. mapBindings fills a nine-slot array using sViewsWithIds
 * and sIncludes. The private constructor then hands those slots to the superclass, registers the
 * nested binding, tags the root and invalidates, so a rebind is requested. Dirty state lives in
 * mDirtyFlags and is read and written under this object's lock. Lifecycle owner, invalidation, the
 * pending check and execution are each forwarded to the nested binding.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.inventory.AppResources;
import com.taltatix.inventory.BR;
import com.pelmeza.baseui.binding.TabViewPagerBinding;

public class PicUploadBindingImpl extends PicUploadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 0, the root, contains one include. Its binding is stored in slot 1 and uses the
    // include_tab_and_vierpager layout from the baseui resources.
    sIncludes.setIncludes(0, new String[] {"include_tab_and_vierpager"}, new int[] {1}, new int[] {com.pelmeza.baseui.AppResources.LayoutIds.include_tab_and_vierpager});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slots 2 through 8 are later passed to
    // the superclass constructor by index.
    sViewsWithIds.put(AppResources.ViewIds.mLLOperatorLayout, 2);
    sViewsWithIds.put(AppResources.ViewIds.verticalGuideLine1, 3);
    sViewsWithIds.put(AppResources.ViewIds.mIdAssertPic, 4);
    sViewsWithIds.put(AppResources.ViewIds.mRvPic, 5);
    sViewsWithIds.put(AppResources.ViewIds.mDivideLine, 6);
    sViewsWithIds.put(AppResources.ViewIds.mTvSave, 7);
    sViewsWithIds.put(AppResources.ViewIds.mTvSubmit, 8);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  public PicUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes with the same lifecycle as this one.
    mIncludeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are read under its lock. The nested binding is checked only after
    // the lock is released, so the two locks are never held at once here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mIncludeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The nested binding is invalidated as well, so one rebind refreshes both.
    mIncludeLayout.invalidateAll();
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayout((TabViewPagerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all from the nested binding sets bit 0x1 and returns true, which asks for a rebind.
   * Any other field id is ignored.
   */
  private boolean onChangeIncludeLayout(TabViewPagerBinding IncludeLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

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
    // No views of this layout are bound here; the pass only runs the nested binding's pending
    // work.
    ViewDataBinding.executeBindingsOn(this.mIncludeLayout);
  }

  private PicUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0, which onFieldChange routes to the nested binding.
    // The array indices follow sViewsWithIds; for example, bindings[6] is the mDivideLine view,
    // passed as divideLine.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.pelmeza.baseui.binding.TabViewPagerBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    // Makes this binding the container of the nested one, so the nested binding's rebind requests
    // go through it.
    setContainedBinding(this.mIncludeLayout);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that identified the root while the views were mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate target instances
    invalidateAll();
  }

}
