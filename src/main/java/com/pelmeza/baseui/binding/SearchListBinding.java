/*
 * Concrete data binding for a screen with a title, several RecyclerView sections and an included
 * search bar, all passed up to MemberSelectBinding. The search bar has its own binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * mIncludeSearch as well as acting on this object. A change reported by that child sets a bit in
 * dirtyFlags, so this binding rebinds too.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.AppResources;

public class SearchListBinding extends MemberSelectBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    // Size 16 matches mapBindings. The view in slot 1 (bottomLayout) holds search_bar, whose
    // binding lands in slot 2 and is cast to SearchBarBinding2.
    includes = new ViewDataBinding.IncludedLayouts(16);
    includes.setIncludes(1, new String[] {"search_bar"}, new int[] {2}, new int[] {com.taltatix.guanjia.R.layout.search_bar});
    // Slot 0 is the root, slot 1 the bottom layout and slot 2 the search bar binding, so the plain
    // view ids start at slot 3.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(AppResources.Id.mCommTitle, 3);
    viewIds.put(AppResources.Id.mRvTop, 4);
    viewIds.put(AppResources.Id.mLlMiddle, 5);
    viewIds.put(com.taltatix.guanjia.R.id.mLlAllChoose, 6);
    viewIds.put(AppResources.Id.mIvMiddle, 7);
    viewIds.put(AppResources.Id.mRvMiddle, 8);
    viewIds.put(AppResources.Id.mLlList, 9);
    viewIds.put(AppResources.Id.mRvList, 10);
    viewIds.put(AppResources.Id.mTvList, 11);
    viewIds.put(AppResources.Id.mLlBottom, 12);
    viewIds.put(AppResources.Id.mTvBottom, 13);
    viewIds.put(AppResources.Id.mRvBottom, 14);
    viewIds.put(com.taltatix.guanjia.R.id.mTvConfirm, 15);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout topLayout;
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout bottomLayout;

  public SearchListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
  }
  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 reserves field 0 for the search bar binding, handled in onFieldChange.
      // Arguments follow the superclass parameter order, not slot order, starting with slot 12.
      super(bindingComponent, root, 1
          , (android.widget.LinearLayout) bindings[12]
          , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
          , (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[2]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
          , (android.widget.LinearLayout) bindings[6]
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.LinearLayout) bindings[9]
          , (androidx.recyclerview.widget.RecyclerView) bindings[8]
          , (androidx.recyclerview.widget.RecyclerView) bindings[10]
          , (androidx.recyclerview.widget.RecyclerView) bindings[4]
          , (androidx.recyclerview.widget.RecyclerView) bindings[14]
          , (android.widget.TextView) bindings[15]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[13]
          );
      // Makes this binding the container of the search bar binding, so the child's rebind requests
      // are routed through this one. mIncludeSearch was set by the super call above.
      setContainedBinding(this.mIncludeSearch);
      this.topLayout = (android.widget.LinearLayout) bindings[0];
      this.topLayout.setTag(null);
      this.bottomLayout = (android.widget.LinearLayout) bindings[1];
      this.bottomLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  /**
   * Sets bit 0x1 only when the child reports that all of its properties changed. Any other field
   * id returns false and schedules no rebind.
   */
  private boolean onChangeIncludeSearch(SearchBarBinding2 IncludeSearch, int fieldId) {
      if (fieldId == com.pelmeza.baseui.BR._all) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
              return true;
          }
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included search bar observes with the same lifecycle owner.
      this.mIncludeSearch.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // The child is checked outside the lock. A pending child makes this binding pending even
      // when its own flags are 0.
      if (mIncludeSearch.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x2 marks a full invalidation, separate from bit 0x1, which records search bar
          // changes.
          dirtyFlags = 0x2L;
      }
      mIncludeSearch.invalidateAll();
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
      switch (localFieldId) {
      // Local field 0 is the search bar binding; any other id returns false.
      case 0 :
          return onChangeIncludeSearch((SearchBarBinding2) _localFieldObject, fieldId);
      }
      return false;
  }

      @Override
  protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
      // Runs the child's pending bindings after clearing this object's flags, so both update in
      // the same pass.
      ViewDataBinding.executeBindingsOn(this.mIncludeSearch);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
