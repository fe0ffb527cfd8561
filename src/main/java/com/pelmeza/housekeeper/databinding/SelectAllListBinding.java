/*
 * Concrete data binding for a list screen with a select-all row and a submit button; it binds no
 * variables and only applies the press style to both controls. The constructor maps the views,
 * clears the binding tags of the root and the two tagged controls, and calls invalidateAll. That
 * sets bit 0x1, so executeBindings calls setPressStyle once; later passes find no bit set and do
 * nothing until invalidateAll runs again.
 */
package com.pelmeza.housekeeper.databinding;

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

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class SelectAllListBinding extends ActMeterReadingCacheListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slots 3 to 6 hold views found only by ID; slots 0 to 2, the root, llSelectAll and tvSubmit,
    // are found through their binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mCommTitleLayout, 3);
    viewsWithIds.put(R.id.mRecyclerView, 4);
    viewsWithIds.put(R.id.mIvSelectAllFlag, 5);
    viewsWithIds.put(R.id.mTvSelectAll, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SelectAllListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private SelectAllListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[3]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.llSelectAll.setTag(null);
    this.tvSubmit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no local fields (count 0), so nothing can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means an invalidateAll during this pass leaves its bit
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so the press style is applied on the first pass and after
    // each later invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        app.ui.BindingAdapters.setPressStyle(this.llSelectAll, true);
        app.ui.BindingAdapters.setPressStyle(this.tvSubmit, true);
    }
  }
}
