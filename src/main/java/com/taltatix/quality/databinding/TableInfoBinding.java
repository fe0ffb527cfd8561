/*
 * Binds a view tree under a ConstraintLayout root to the image, table and text fields of
 * PointLocationBinding. mapBindings fills a seven-slot array, with the root at slot 0, kept here,
 * and slots 1 to 6 given by sViewsWithIds. The private constructor forwards those six views in
 * superclass parameter order. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class TableInfoBinding extends PointLocationBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.Id.leadingImage, 1);
    sViewsWithIds.put(AppResources.Id.infoTable, 2);
    sViewsWithIds.put(AppResources.Id.titleText, 3);
    sViewsWithIds.put(AppResources.Id.subtitleText, 4);
    sViewsWithIds.put(AppResources.Id.detailText, 5);
    sViewsWithIds.put(AppResources.Id.trailingImage, 6);
  }
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TableInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TableInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two ImageViews and three TextViews are passed back to back, so swapping two slots of the
    // same type passes every cast and only shows as the wrong view in a field. For example, the
    // first argument is slot 6, trailingImage, and the second is slot 1, leadingImage.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TableLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root was found by its tag during mapBindings; the tag is cleared here before setRootTag
    // marks the root as belonging to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
