/*
 * Concrete binding for a scrollable form layout that contains an included source-selection layout.
 * The constructor maps 59 views into the bindings array and passes slots 2 to 58 to the parent's
 * constructor, slot 2 being the included SourceSelectBinding. It keeps the NestedScrollView and
 * ConstraintLayout at slots 0 and 1 for itself. The include is treated as child state:
 * invalidation, pending-binding checks, the lifecycle owner and execution are each forwarded to
 * it. Changes it reports as local field 0 set a dirty bit here. No variable of this binding is
 * read, so executeBindings only clears the flags and runs the include.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.business_opportunity.BR;
import com.taltatix.business_opportunity.R;

public class ContentFormBinding extends AddBusinessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(59);

  @Nullable
  private static final SparseIntArray sparseIndices = new SparseIntArray();

  // included layout and view ids mapped to their index in the bindings array
  static {
    // Registers one include inside the view at slot 1; its binding goes into slot 2. The tag-name,
    // slot and layout-id arrays must stay the same length and in the same order.
    includes.setIncludes(1, new String[] {"business_opportunity_layout_add_source"}, new int[] {2},
        new int[] {R.layout.business_opportunity_layout_add_source});
    // Each id maps to the slot that the constructor casts; moving a view to another slot here
    // without changing the matching cast gives a ClassCastException or puts the wrong view in a
    // field.
    sparseIndices.put(R.id.V9, 3);
    sparseIndices.put(R.id.tvBaseInfo, 4);
    sparseIndices.put(R.id.i9, 5);
    sparseIndices.put(R.id.I7, 6);
    sparseIndices.put(R.id.n9, 7);
    sparseIndices.put(R.id.Y9, 8);
    sparseIndices.put(R.id.T1, 9);
    sparseIndices.put(R.id.tvCloseTip, 10);
    sparseIndices.put(R.id.u7, 11);
    sparseIndices.put(R.id.mLLBusinessFirstType, 12);
    sparseIndices.put(R.id.Xa, 13);
    sparseIndices.put(R.id.mLLBusinessSecondType, 14);
    sparseIndices.put(R.id.Nc, 15);
    sparseIndices.put(R.id.Ta, 16);
    sparseIndices.put(R.id.mLLGrade, 17);
    sparseIndices.put(R.id.Zb, 18);
    sparseIndices.put(R.id.mLLState, 19);
    sparseIndices.put(R.id.Uc, 20);
    sparseIndices.put(R.id.mLLDepartment, 21);
    sparseIndices.put(R.id.Wa, 22);
    sparseIndices.put(R.id.J7, 23);
    sparseIndices.put(R.id.mLLLocation, 24);
    sparseIndices.put(R.id.ab, 25);
    sparseIndices.put(R.id.w7, 26);
    sparseIndices.put(R.id.Q7, 27);
    sparseIndices.put(R.id.O7, 28);
    sparseIndices.put(R.id.F7, 29);
    sparseIndices.put(R.id.mLLCity, 30);
    sparseIndices.put(R.id.kb, 31);
    sparseIndices.put(R.id.Kb, 32);
    sparseIndices.put(R.id.sa, 33);
    sparseIndices.put(R.id.C9, 34);
    sparseIndices.put(R.id.f8, 35);
    sparseIndices.put(R.id.tvDelSource, 36);
    sparseIndices.put(R.id.ivAddSource, 37);
    sparseIndices.put(R.id.d8, 38);
    sparseIndices.put(R.id.mIvAddContactPerson, 39);
    sparseIndices.put(R.id.Z9, 40);
    sparseIndices.put(R.id.mTvAddContactPersonaWithCount, 41);
    sparseIndices.put(R.id.e8, 42);
    sparseIndices.put(R.id.mIvAddIntroductionPerson, 43);
    sparseIndices.put(R.id.ca, 44);
    sparseIndices.put(R.id.mTvAddIntroductionPersonaWithCount, 45);
    sparseIndices.put(R.id.tvResponsibilityPerson, 46);
    sparseIndices.put(R.id.F9, 47);
    sparseIndices.put(R.id.Fa, 48);
    sparseIndices.put(R.id.M7, 49);
    sparseIndices.put(R.id.mIvAddResponsibilityPerson, 50);
    sparseIndices.put(R.id.Da, 51);
    sparseIndices.put(R.id.k7, 52);
    sparseIndices.put(R.id.mIvAddAssistantPerson, 53);
    sparseIndices.put(R.id.tvReportPersonInfo, 54);
    sparseIndices.put(R.id.E9, 55);
    sparseIndices.put(R.id.Ea, 56);
    sparseIndices.put(R.id.L7, 57);
    sparseIndices.put(R.id.mIvReportPerson, 58);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  /**
   * Bit 0x1 marks a whole-object change reported by the include, and 0x2 is set by invalidateAll;
   * every bit starts set until the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ContentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, includes, sparseIndices));
  }

  private ContentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 declares one observed local field, id 0, which is the included binding handled
    // in onFieldChange.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[35]
        , (com.taltatix.business_opportunity.binding.SourceSelectBinding) bindings[2]
        , (android.widget.ImageView) bindings[53]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
        , (android.widget.ImageView) bindings[50]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[19]
        , (com.taltatix.baseui.widget.EnableLinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[44]
        , (com.suke.widget.SwitchButton) bindings[33]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[51]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[56]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[48]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[54]
        , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        );
    // Marks this binding as the container of the include, so rebinds that the include requests are
    // routed through this binding.
    setContainedBinding(includeAddSource);
    this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[0];
    this.nestedScroll.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 instead of OR-ing it, so a pending 0x1 from the include is dropped here; the
      // include is invalidated separately on the next line.
      dirtyFlags = 0x2L;
    }
    includeAddSource.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work in either this binding or the include counts, so a caller waiting on this check
    // covers both layouts.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeAddSource.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing; executeBindings reads no variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The include receives the same owner, so both bindings follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeAddSource.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is observed; any other id returns false without touching
    // the flags.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeAddSource((com.taltatix.business_opportunity.binding.SourceSelectBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeAddSource(com.taltatix.business_opportunity.binding.SourceSelectBinding IncludeAddSource, int fieldId) {
    // Only a whole-object change of the include marks bit 0x1 and returns true; a change to one of
    // its specific fields returns false and leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because neither bit changes a view of this layout;
    // the only work is running the include's pending bindings.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includeAddSource);
  }
}
