package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public class TaskItemBinding extends TodoReportProblemItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mIvTaskImage, 1);
    sViewsWithIds.put(R.id.mTvTaskType, 2);
    sViewsWithIds.put(R.id.mClOrderNum, 3);
    sViewsWithIds.put(R.id.mClContactPerson, 4);
    sViewsWithIds.put(R.id.mClTime, 5);
    sViewsWithIds.put(R.id.mTvOrderDesc, 6);
    sViewsWithIds.put(R.id.mIdDivideLine, 7);
    sViewsWithIds.put(R.id.mTvTaskState, 8);
    sViewsWithIds.put(R.id.mIvPhone, 9);
    sViewsWithIds.put(R.id.mIvLink, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, because slot 0 is the root and the ten ids above take slots 1 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base's argument order, not slot order. mClContactPerson, registered as 4,
    // is the first argument, and mIvTaskImage, slot 1, is the seventh.
    super(bindingComponent, root, 0
        , (CommLeftAndRightTextLayout) bindings[4]
        , (CommLeftAndRightTextLayout) bindings[3]
        , (CommLeftAndRightTextLayout) bindings[5]
        , (View) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the initial -1, counts as pending; only executeBindings
        // sets it back to 0.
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
        mDirtyFlags = 0;
    }
  }
}
