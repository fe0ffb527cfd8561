/*
 * Concrete binding for the attachment description layout. The constructor maps the view tree into
 * a five-slot array, passes four slots to the parent's fields and keeps the root LinearLayout
 * itself. One dirty bit drives rebinding: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it under the lock, then applies the press style to the button text view.
 * No variables are read and no fields are observed, so setVariable and onFieldChange change
 * nothing.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.business_opportunity.R;

public class AttachmentListBinding extends AttachmentDescBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIndices = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Indices 2 to 4 must match the casts in the private constructor; slot 0 (the root) and slot 1
    // (the button) are filled by mapBindings from their binding tags rather than from this id
    // table.
    sparseIndices.put(R.id.m_tv_attachment_desc, 2);
    sparseIndices.put(R.id.m_et_attachment_desc, 3);
    sparseIndices.put(R.id.m_rv_pic, 4);
  }

  @NonNull
  private final LinearLayout linearRoot;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1; any nonzero
   * value means a rebind is pending.
   */
  private long dirtyFlags = -1L;

  public AttachmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, one slot for each index 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIndices));
  }

  private AttachmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding marker tag once the view has been captured.
    this.tvBtn.setTag(null);
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
      // update sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // For example, after invalidateAll dirtyFlags is 1, and 1 & 0x1 is nonzero, so the press style
    // is applied once and the flags go back to 0.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setPressStyle(this.tvBtn, true);
    }
  }
}
