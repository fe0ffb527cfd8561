/*
 * Concrete binding built on ActivityOwnerPraiseDetailBinding for a layout with eight id'd views
 * under a LinearLayout root. The public constructor scans the root once through mapBindings into a
 * nine-slot array. The private constructor casts those slots into the parent's view fields. No
 * variables are bound, so dirtyFlags only records whether a binding pass is still due, and
 * executeBindings just clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class InvoiceDetailBinding extends ActivityOwnerPraiseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    // Index 0 is kept for the root, so eight mapped ids need the array size of 9 passed below.
    viewIdMap.put(R.id.mIvTop, 1);
    viewIdMap.put(R.id.mTvInvoiceTitle, 2);
    viewIdMap.put(R.id.mTvProjectName, 3);
    viewIdMap.put(R.id.mTvCommunityName, 4);
    viewIdMap.put(R.id.mTvDate, 5);
    viewIdMap.put(R.id.mDivideView, 6);
    viewIdMap.put(R.id.mTvContent, 7);
    viewIdMap.put(R.id.mRvPic, 8);
  }
  /**
   * Starts at -1 so that a new binding reports pending work until its first executeBindings.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  public InvoiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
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
    // Called after the lock is released.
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

  private  InvoiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots go to the parent in its parameter order, not index order: 6, 1, 8, 4, 7, 5, 2, 3. For
    // example, the View at slot 6, with id mDivideView, comes first.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on root so later lookups of that
    // view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
