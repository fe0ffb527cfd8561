/*
 * Concrete subclass of PointEditBinding that maps nine child views into slots 1 to 9 and passes
 * them to PointEditBinding in its parameter order, keeping the root ConstraintLayout as a private
 * field. It holds no variables or expressions. Its rebind cycle is only invalidateAll setting the
 * dirty flag, requestRebind scheduling executeBindings, and executeBindings clearing the flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditInfoBinding extends PointEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the Object array returned by mapBindings; changing a slot here means
    // changing the matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.T8, 1);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.i9, 2);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.H8, 3);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.z9, 4);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Fa, 5);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.g9, 6);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Sc, 7);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Ga, 8);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.I8, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: slot 0 for the root and slots 1 to 9 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 9 are the two EditText views and come first. The Guideline from slot 1 is third,
    // and the TextView from slot 7 is last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
          // Always true; the variable is not kept.
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views depend on variables, so resetting the flag ends the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
