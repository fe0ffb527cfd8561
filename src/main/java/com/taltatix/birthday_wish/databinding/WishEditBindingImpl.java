/*
 * Builds a WishEditBinding from a wish_edit view tree. Ids are mapped to array slots, mapBindings
 * walks the tree to fill the array, and the constructor hands each slot to the matching parent
 * parameter before tagging the root with this binding. No values are bound to any view, so the
 * dirty flag only records whether executeBindings is still pending, and invalidateAll sets it and
 * schedules the run.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.birthday_wish.AppResources;

public class WishEditBindingImpl extends WishEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Each id gets a fixed slot that the private constructor reads back. Slot 0 is the root, so
    // these take slots 1 to 18, and moving an entry here requires the same change in the
    // constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.Id.mCommTitleLayout, 1);
    viewsWithIds.put(AppResources.Id.mScroll, 2);
    viewsWithIds.put(AppResources.Id.mFrameLayout, 3);
    viewsWithIds.put(AppResources.Id.magicIndicator, 4);
    viewsWithIds.put(AppResources.Id.mRvTemplates, 5);
    viewsWithIds.put(AppResources.Id.mLLEmptyTemplateTip, 6);
    viewsWithIds.put(AppResources.Id.mTvTemplateLongPressTip, 7);
    viewsWithIds.put(AppResources.Id.mTvSaveAsTemplate, 8);
    viewsWithIds.put(AppResources.Id.mTvRestoreDefault, 9);
    viewsWithIds.put(AppResources.Id.mEtWishContent, 10);
    viewsWithIds.put(AppResources.Id.mTvCharCount, 11);
    viewsWithIds.put(AppResources.Id.mRvTag, 12);
    viewsWithIds.put(AppResources.Id.mLlPreviewCard, 13);
    viewsWithIds.put(AppResources.Id.mTvTextTemplatePreview, 14);
    viewsWithIds.put(AppResources.Id.mWebLayout, 15);
    viewsWithIds.put(AppResources.Id.mLlFooter, 16);
    viewsWithIds.put(AppResources.Id.mTvFooterCancel, 17);
    viewsWithIds.put(AppResources.Id.mTvFooterSend, 18);
  }
  // views
  @NonNull
  private final LinearLayout rootLinear;
/**
 * -1 is nonzero, so a new binding reports pending bindings until the first executeBindings resets
 * the flag.
 */
private long dirtyFlags = -1;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0 | 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Every access to dirtyFlags holds this lock, so this check cannot overlap invalidateAll
    // setting the flag or executeBindings clearing it.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  public WishEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The length 19 is root slot 0 plus the 18 mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }
  private WishEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the parent's parameter order, not slot order. etWishContent comes
      // second but reads slot 10, scrollContainer reads slot 2 from mScroll, and rvTemplates reads
      // slot 5 while rvTag reads 12. If a view in the layout has a different type, the matching
      // cast throws ClassCastException here.
      super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
      this.rootLinear = (LinearLayout) bindings[0];
      // Removes the tag mapBindings used to locate the root. setRootTag then stores this binding
      // on the root so a later bind call returns it.
      this.rootLinear.setTag(null);
      setRootTag(root);
      // Sets the flag and requests the first executeBindings.
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, since executeBindings reads no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever requests a rebind.
    return false;
  }
}
