/*
 * Concrete data binding for a panel whose LinearLayout root holds a ConstraintLayout container
 * with title, content and bottom texts, all passed up to ProjectBinding. It has no variables or
 * observable fields, so its dirty flag only records a pending rebind. invalidateAll sets the flag
 * to 0x1, and executeBindings clears it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class TextPanelBinding extends ProjectBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    includes = null;
    // The container and texts take slots 1 to 4 and the root takes slot 0, for five slots in
    // total.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(AppResources.Id.mClContainer, 1);
    viewIds.put(AppResources.Id.mTvPanelTitle, 2);
    viewIds.put(AppResources.Id.mTvPanelContent, 3);
    viewIds.put(AppResources.Id.mTvPanelBottom, 4);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  public TextPanelBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private TextPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passed in superclass parameter order: bottom text (slot 4), container (slot 1), title
      // (slot 2), then content (slot 3).
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[4]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[3]
          );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Clears the lookup tag on the root. setRootTag then stores this binding on it so later
      // binds can find it.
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
          // Reached from the constructor, so a new binding starts with a rebind pending.
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
      return false;
  }

      @Override
  protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
