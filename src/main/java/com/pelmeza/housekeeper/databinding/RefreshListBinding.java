/*
 * Concrete binding built on ActivityHouseInfoEditLogBinding for a layout holding a
 * CommTitleLayout, a SmartRefreshLayout and a RecyclerView under a LinearLayout root. The public
 * constructor maps the views once into a four-slot array. The private constructor casts those
 * slots into the parent's fields. No variables are bound, so dirtyFlags only tracks whether a
 * binding pass is still due.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends ActivityHouseInfoEditLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    // Index 0 is kept for the root, so three mapped ids need the array size of 4 passed below.
    viewIdMap.put(R.id.mCommTitleLayout, 1);
    viewIdMap.put(R.id.refreshLayout, 2);
    viewIdMap.put(R.id.mRecyclerview, 3);
  }
  /**
   * Starts at -1 so that a new binding reports pending work until its first executeBindings.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll and executeBindings use to write it.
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
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value without storing them.
    boolean variableSet = true;
    return variableSet;
  }

  private  RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots go in the parent's parameter order, 1, 3 and then 2, so the RecyclerView is passed
    // before the SmartRefreshLayout.
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag records this binding on root; invalidateAll then requests the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
