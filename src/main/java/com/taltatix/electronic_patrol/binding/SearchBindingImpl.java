/*
 * Concrete binding for R.layout.search. One mapBindings pass gathers the root and three views by
 * id, and the constructor passes them to the parent's fields and then marks itself dirty so a
 * rebind is scheduled. dirtyFlags, guarded by this, is the only pending state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it. No variables or observed fields
 * drive the views, so rebinding does not change them.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public class SearchBindingImpl extends SearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The ids fill slots 1 to 3 in this order, and slot 0 is the root LinearLayout.
    viewsWithIds.put(R.id.search_input, 1);
    viewsWithIds.put(R.id.date_text, 2);
    viewsWithIds.put(R.id.frame, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments run in reverse slot order to match the parent's parameters: slot 3 (frame)
    // becomes frame, slot 2 becomes dateText, and slot 1 (search_input) becomes searchInput.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (TextView) bindings[2]
        , (AppCompatEditText) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // This clears the root's layout tag after mapping. setRootTag then records this binding on
    // root for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored, and any id and value return true.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a rebind only resets the flag to zero.
      this.dirtyFlags = 0;
    }
  }
}
