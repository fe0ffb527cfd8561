/*
 * Builds the concrete binding for area_pic. mapBindings fills an array of nine slots: slot 0 holds
 * the root and slots 1 to 8 hold the views named in sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. The layout declares no variables or observed fields, so
 * the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the
 * same lock.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.R;

public class AreaPicBindingImpl extends AreaPicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mTvDel, 1);
    sViewsWithIds.put(R.id.mTvAreaName, 2);
    sViewsWithIds.put(R.id.mTvAddNewPoint, 3);
    sViewsWithIds.put(R.id.mLine1, 4);
    sViewsWithIds.put(R.id.mRvPoints, 5);
    sViewsWithIds.put(R.id.mLLAreaPicLayout, 6);
    sViewsWithIds.put(R.id.mTvAreaPicName, 7);
    sViewsWithIds.put(R.id.mRvAreaPic, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true before the first bind.
   */
  private long mDirtyFlags = -1L;
  public AreaPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AreaPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so slot 6 comes first as
    // areaPicLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (View) bindings[4]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        );
    // Initialize Views
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass only clears the flags, so hasPendingBindings turns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
