/*
 * Concrete binding for a user-portrait layout with a ConstraintLayout root, an image view, a
 * portrait widget and two text views. The public constructor has mapBindings collect these views
 * into a five-slot array. The private constructor then hands slots 1 to 4 to the superclass and
 * keeps slot 0 as the root. The binding has no variables or observed fields, so executeBindings
 * only clears the dirty flags.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.pelmeza.baseui.AppResources;

public class UserPortraitBinding2 extends UserPortraitItemBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(AppResources.Id.mImageView, 1);
    viewsWithIds.put(AppResources.Id.mPortraitWidget, 2);
    viewsWithIds.put(AppResources.Id.mTvPrimary, 3);
    viewsWithIds.put(AppResources.Id.mTvSecondary, 4);
  }

  @NonNull
  private final ConstraintLayout constraintRoot;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * resets the flags to 0.
   */
  private long dirtyFlags = -1L;

  public UserPortraitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      default: return true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
    int localFieldId,
     Object object,
    int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  private UserPortraitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (KQUserPortraitWidget) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag sets it again for this binding; invalidateAll
    // then marks the binding dirty and requests the first rebind.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
