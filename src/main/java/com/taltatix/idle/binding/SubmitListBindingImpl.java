/*
 * Builds the concrete binding for submit_list. mapBindings fills four slots, and each full
 * invalidation leads to one call of BindingAdapters.setPressStyle on the submit text. Flags live
 * in mDirtyFlags, which invalidateAll sets and executeBindings swaps out under the same lock.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.R;

public class SubmitListBindingImpl extends SubmitListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slots 2 and 3 come from ids. Slot 1, the submit text, is found through its binding tag,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.mCommTitleLayout, 2);
    sViewsWithIds.put(R.id.mRecyclerView, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;
  public SubmitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SubmitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // Initialize Views
    this.submitText.setTag(null);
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
    // The constructor's invalidateAll sets 0x1, so the first pass sees 0x1 & 0x1 != 0 and applies
    // the adapter. A later pass with no new invalidation sees 0 and skips it.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing inside the lock lets the adapter run outside it, while a
      // concurrent invalidateAll still leaves fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x1L) != 0) {
      // binding adapter applied to the submit text on the first bind
      BindingAdapters.setPressStyle(this.submitText, true);
    }
  }
}
