/*
 * Concrete binding for R.layout.bulletin_node_item. mapBindings collects the root ConstraintLayout
 * and eight id-tagged views into a nine-slot array, and the private constructor hands slots 1 to 8
 * to BulletinNodeItemBinding. executeBindings does no view work and only clears mDirtyFlags, while
 * setVariable and onFieldChange keep no state.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.R;

public class BulletinNodeItemBindingImpl extends BulletinNodeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and the ids fill slots 1 to 8, which the private constructor reads back;
    // for example, dian at slot 3 becomes the dot field.
    sViewsWithIds.put(R.id.mTopLine, 1);
    sViewsWithIds.put(R.id.mBottomLine, 2);
    sViewsWithIds.put(R.id.dian, 3);
    sViewsWithIds.put(R.id.mTvNode, 4);
    sViewsWithIds.put(R.id.mTvDate, 5);
    sViewsWithIds.put(R.id.mTvCopy, 6);
    sViewsWithIds.put(R.id.mTvContent, 7);
    sViewsWithIds.put(R.id.mRvPic, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mBoundView0;

  /**
   * -1L keeps hasPendingBindings true until the first executeBindings, even before invalidateAll
   * sets the value to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public BulletinNodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BulletinNodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[2]
        , (RecyclerView) bindings[8]
        , (View) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mBoundView0 = (ConstraintLayout) bindings[0];
    this.mBoundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flags is the whole pass; afterwards hasPendingBindings
    // returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
