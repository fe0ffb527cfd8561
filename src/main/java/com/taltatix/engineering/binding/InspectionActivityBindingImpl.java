/*
 * Binds the inspection screen, whose view tree includes two nested layouts: a search bar and a
 * tab-and-pager section. Construction maps fourteen slots, passes the mapped views to the
 * superclass in a fixed order and links both nested bindings as contained ones. The dirty flags
 * here track only a full invalidation (0x2) and a change on local field 0, the tab-and-pager
 * binding (0x1). Invalidation, rebinding, pending checks and lifecycle owner changes are each
 * forwarded to both nested bindings, so callers can work with this binding alone.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;
import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;

public class InspectionActivityBindingImpl extends InspectionMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(14);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the main constraint layout, contains the tab-and-pager include, whose binding goes
    // to slot 4; slot 2, the linear layout passed last to the superclass, contains the search
    // include at slot 3. Each index must match the slot cast in the private constructor.
    sIncludes.setIncludes(1, new String[] {"engineering_include_tab_and_vierpager"}, new int[] {4}, new int[] {R2.Layout2.engineering_include_tab_and_vierpager});
    sIncludes.setIncludes(2, new String[] {"include_search"}, new int[] {3}, new int[] {AppResources.Layout2.include_search});
    // Plain views with ids fill slots 5 to 13; slot 0 is the root drawer layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.mLLPanel, 5);
    sViewsWithIds.put(R2.Id.mIvStart, 6);
    sViewsWithIds.put(R2.Id.mTvStart, 7);
    sViewsWithIds.put(R2.Id.mTvEnd, 8);
    sViewsWithIds.put(R2.Id.mIvEnd, 9);
    sViewsWithIds.put(R2.Id.mTvLabel, 10);
    sViewsWithIds.put(R2.Id.mBtnAction, 11);
    sViewsWithIds.put(R2.Id.mTvHint, 12);
    sViewsWithIds.put(R2.Id.mFlContent, 13);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mainLayout;

  @Nullable
  private final SearchBarBinding2 includeSearch;

  public InspectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root, two containers, two included bindings and nine id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private InspectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, reserving id 0 for the tab-and-pager binding handled in
    // onFieldChange; the casts must follow the superclass constructor's parameter order.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (com.taltatix.engineering.binding.TabPagerBinding) bindings[4]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        );
    setContainedBinding(this.layoutTabAndViewPager);
    this.drawerLayout.setTag(null);
    this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mainLayout.setTag(null);
    // Kept in a private field so that the overrides below can forward invalidation, lifecycle and
    // rebinds to the search binding.
    this.includeSearch = (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[3];
    this.setContainedBinding(this.includeSearch);
    this.searchLayout.setTag(null);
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
    // Nested bindings keep their own flags, so a change inside either one counts as pending even
    // when this binding's own flags are clear.
    if (includeSearch.hasPendingBindings()) {
        return true;
    }
    if (layoutTabAndViewPager.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested bindings before scheduling this rebind, so a full refresh reaches
    // their views too.
    this.includeSearch.invalidateAll();
    this.layoutTabAndViewPager.invalidateAll();
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeSearch.setLifecycleOwner(lifecycleOwner);
    this.layoutTabAndViewPager.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutTabAndViewPagerChanged((com.taltatix.engineering.binding.TabPagerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutTabAndViewPagerChanged(com.taltatix.engineering.binding.TabPagerBinding LayoutTabAndViewPager, int fieldId) {
    // Only a change reported as BR._all marks this binding dirty; any other field id returns false
    // and sets no flag.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared first, then each nested binding runs its own pending work; no view of this
    // layout is written directly.
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    ViewDataBinding.executeBindingsOn(this.includeSearch);
    ViewDataBinding.executeBindingsOn(this.layoutTabAndViewPager);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing the value and returns true.
    boolean variableSet = true;
    return variableSet;
  }
}
