/*
 * Binds a fee-rate item layout whose root is an AutoFixClLayout. A static map gives each child
 * view id its slot, and the public constructor has ViewDataBinding.mapBindings fill a seven-slot
 * array. The private constructor then passes those slots, cast to their widget types, to the
 * parent binding. No variables or observables are bound; dirtyFlags only tracks whether a rebind
 * is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.AutoFixClLayout;
import com.taltatix.baseui.widget.KQRectCustomView;
import com.taltatix.feecollection.R2;

public class AutoFixCustomBinding extends FeeRateItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, so a new binding reports pending work until its first
   * executeBindings.
   */
  private long dirtyFlags = -1L;

  // view id -> index in the bindings array
  static {
    viewIdMap.put(R2.ViewIds.content_layout, 1);
    viewIdMap.put(R2.ViewIds.title_text, 2);
    viewIdMap.put(R2.ViewIds.rect_view, 3);
    viewIdMap.put(R2.ViewIds.value_text, 4);
    viewIdMap.put(R2.ViewIds.desc_text, 5);
    viewIdMap.put(R2.ViewIds.rate_text, 6);
  }

  public AutoFixCustomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 holds the view later cast to AutoFixClLayout, and slots 1 to 6 are
    // filled from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private AutoFixCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order; for example, title_text sits in slot 2 but
    // is the fifth view passed. A change to viewIdMap needs matching indices and casts here.
    super(bindingComponent, root, 0, (AutoFixClLayout) bindings[0], (ConstraintLayout) bindings[1], (KQRectCustomView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4]);
    this.clRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
