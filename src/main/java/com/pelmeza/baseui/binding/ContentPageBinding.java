/*
 * Concrete binding for a content layout whose root view is itself the content TextView. With no id
 * map and an array size of 1, the root fills the only slot. The constructor clears its tag, marks
 * all bindings dirty and requests a rebind. executeBindings only resets the flags, since nothing
 * is bound.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentPageBinding extends ContentItemBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  public ContentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds))
    ;
  }
  private ContentPageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
    );
    // The TextView is both the root and the content view, so clearing its tag here also covers the
    // root.
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long dirtyFlags = -1L;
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so only the flags are cleared. hasPendingBindings then stays false until
    // the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
