/*
 * Connects a notice item layout's title, project, community, date, divider, content and image-list
 * views to the OwnerPraiseItemBinding base and tracks rebind state in one dirty-flag word. The
 * public constructor maps eight slots from the root and passes seven views to the base in the
 * base's own argument order. It then clears the root's tag, records the binding on the root and
 * marks it dirty.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class ProjectNoticeBinding extends OwnerPraiseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mTvTitle, 1);
    sViewsWithIds.put(R.id.mTvProjectName, 2);
    sViewsWithIds.put(R.id.mTvCommunityName, 3);
    sViewsWithIds.put(R.id.mTvDate, 4);
    sViewsWithIds.put(R.id.mDivideView, 5);
    sViewsWithIds.put(R.id.mTvContent, 6);
    sViewsWithIds.put(R.id.mImageRecyclerView, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ProjectNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ProjectNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base expects its views in an order that differs from the slot numbers, so each cast
    // picks its slot by id. mDivideView was registered as 5, so bindings[5] is the first view
    // argument, and mTvTitle, slot 1, is the last.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears to 0;
    // any non-zero value counts as pending.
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
