/*
 * Concrete subclass of CorrectTaskBinding that maps its layout's views into an array and passes
 * nine of them to the superclass fields, keeping the root ConstraintLayout privately. It declares
 * no variables or expressions, so its rebind cycle is only bookkeeping. invalidateAll sets a dirty
 * flag and calls requestRebind, which schedules executeBindings, and executeBindings clears the
 * flag, after which hasPendingBindings reports false.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CorrectTaskDetailBinding extends CorrectTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, so the
    // nine ids fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.T8, 1);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.h9, 2);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Tc, 3);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.j9, 4);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Yc, 5);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.q9, 6);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.v8, 7);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Ac, 8);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.R8, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CorrectTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 10-element array: the root in slot 0
    // and the ids above in slots 1 to 9. The private constructor lets super() take the array's
    // entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CorrectTaskDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order: slot 7 becomes divideView5 and slot 9 becomes
    // groupCorrectTask. Changing a slot in sViewsWithIds means changing the matching cast here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on root, so the view can
    // later be mapped back to this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; this sets it to 1 and schedules
    // the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // No variable id is handled; true is returned for every id and the argument is not
          // stored.
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
