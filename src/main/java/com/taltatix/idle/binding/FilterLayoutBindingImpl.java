/*
 * Binds a layout made of a top view, title bar, search field, tag flow layout and list to the
 * fields of SearchHouseBinding. mapBindings fills eight slots, with the ConstraintLayout root at 0
 * and the seven ids of sViewsWithIds at 1 to 7, which the constructor casts and passes up. No
 * variables exist, so a binding pass only clears mDirtyFlags. That flag starts fully set, and
 * invalidateAll sets it to 0x1.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FilterLayoutBindingImpl extends SearchHouseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mTopView, 1);
    sViewsWithIds.put(R.id.mLLTop, 2);
    sViewsWithIds.put(R.id.mCommTitleLayout, 3);
    sViewsWithIds.put(R.id.mEtSearch, 4);
    sViewsWithIds.put(R.id.mLLSearch, 5);
    sViewsWithIds.put(R.id.mTagFlowLayout, 6);
    sViewsWithIds.put(R.id.mRvList, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public FilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the order SearchHouseBinding's constructor takes them. For example, slot 3
    // (mCommTitleLayout) comes first and slot 1 (mTopView) comes last.
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[7]
        , (TagFlowLayout) bindings[6]
        , (AppCompatEditText) bindings[4]
        , (View) bindings[1]
        );
    // Initialize Views
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use when writing
    // it.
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
      mDirtyFlags = 0;
    }
  }
}
