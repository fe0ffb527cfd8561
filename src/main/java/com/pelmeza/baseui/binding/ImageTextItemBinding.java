/*
 * Concrete data binding for a LinearLayout row holding an icon and three text views, which it
 * finds by id and passes to its DeptLevelBinding base. With no variables or observed fields, the
 * binding pass does nothing but clear a dirty flag that construction and invalidateAll set.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class ImageTextItemBinding extends DeptLevelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow this table, not the argument order of the base constructor: root 0,
    // label 1, name 2, icon 3, value 4.
    sViewsWithIds.put(AppResources.Id.mTvItemLabel, 1);
    sViewsWithIds.put(AppResources.Id.mTvItemName, 2);
    sViewsWithIds.put(AppResources.Id.mIvItemIcon, 3);
    sViewsWithIds.put(AppResources.Id.mTvItemValue, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids above, so slot 4 exists for mTvItemValue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken out of slot order: the icon from slot 3 comes first, then the texts from
    // slots 1, 2 and 4, matching the order of the base constructor's parameters.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so this stores nothing and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
