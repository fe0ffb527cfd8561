/*
 * Concrete content_text binding with no variables or expressions: it finds the root LinearLayout
 * and one text view, then tracks only a dirty flag. The public constructor walks the view tree
 * once through mapBindings into a two-slot array, and the private constructor unpacks that array,
 * so the slot numbers in sViewsWithIds must agree with the casts. Binding passes reset the flag
 * and write nothing to the views.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;

public class ContentTextBindingImpl extends ContentTextBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The text view's id is paired with slot 1 because slot 0 is kept for the root, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvContent, 1);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;


  public ContentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    // Zero local fields are observed, so no field change ever asks for a rebind.
    return false;

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;


    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  private ContentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawableCenterTextView) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    // Clears the root's view tag, which the runtime uses to recognise the layout, then tags the
    // root with this binding so DataBindingUtil.getBinding on it returns this instance.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // invalidate target instances.
    invalidateAll();
  }

}
