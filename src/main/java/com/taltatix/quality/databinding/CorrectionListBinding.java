/*
 * Concrete binding that fills the view fields declared by MemberSearchBinding from a scanned view
 * tree and keeps the root LinearLayout; it carries no data variables. The constructor maps six ids
 * plus the root into an array and hands six slots to the base constructor in that constructor's
 * parameter order. dirtyFlags then tracks whether a bind pass is pending, and executeBindings only
 * clears it.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public class CorrectionListBinding extends MemberSearchBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array where mapBindings stores the view with that id;
    // slot 0 is the root, so the values start at 1.
    viewsWithIds.put(AppResources.Id.ET_SEARCH, 1);
    viewsWithIds.put(AppResources.Id.RV_SEARCH_RESULT, 2);
    viewsWithIds.put(AppResources.Id.RV_SEARCH_PRIMARY, 3);
    viewsWithIds.put(AppResources.Id.LL_SEARCH_LAYOUT, 4);
    viewsWithIds.put(AppResources.Id.RV_SEARCH_SECONDARY, 5);
    viewsWithIds.put(AppResources.Id.TV_SEARCH_TITLE, 6);
  }

  /**
   * Starts at -1 (all bits set) so a pass reads as pending before the constructor runs
   * invalidateAll; hasPendingBindings reports true whenever it is nonzero.
   */
  private long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public CorrectionListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Seven slots: the root at 0 plus the six ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private CorrectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match each slot's view type and the base constructor's order, e.g. slot 4
    // (LL_SEARCH_LAYOUT) goes first as the LinearLayout and slot 1 (ET_SEARCH) goes last as the
    // AppCompatEditText.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (RecyclerView) bindings[3],
        (RecyclerView) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[6],
        (AppCompatEditText) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so the library can find the binding from the view later.
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables or expressions, a bind pass only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }
}
