/*
 * Concrete binding for the community unit layout. The public constructor collects the layout's
 * views into an array, the private one casts each slot into the typed fields, and a dirty-flag
 * word tracks whether a rebind is pending. No variables or observable fields are wired up, so
 * executeBindings only clears the flag.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommunityUnitBindingImpl2 extends CommunityUnitBinding2 {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 holds the root, so the five ids take slots 1 to 5. statusIcon lands in slot 4, which
    // the constructor passes on as arrowIcon.
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.topLayout, 1);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.checkFlag, 2);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.communityUnitText, 3);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.statusIcon, 4);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.recyclerList, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  public CommunityUnitBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The array size 6 is the five id slots plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CommunityUnitBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag that mapBindings read on the root is cleared, then setRootTag records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting with the flag set makes hasPendingBindings report true until the first
    // executeBindings.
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
    // Nothing is stored: every id and value, null included, is reported as set.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
