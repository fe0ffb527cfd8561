/*
 * Concrete binding for a list page laid out as a LinearLayout with a title bar, a refresh layout
 * wrapping a RecyclerView, and a confirm text. mapBindings fills five slots. The constructor hands
 * the title, confirm text, list and refresh views to RefreshListBinding2, keeps the root and marks
 * everything dirty. The only binding it applies is a press style on the confirm text, each time
 * bit 0x1 is set.
 */
package com.pelmeza.baseui.binding;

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
import com.pelmeza.baseui.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBinding extends RefreshListBinding2 {
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Only slots 2 to 4 are found by id. Slot 0 is the root, and slot 1, the confirm text, is not
    // in this map, so mapBindings finds it through the layout's binding tag.
    viewsWithIds.put(AppResources.Id.titleLayout, 2);
    viewsWithIds.put(AppResources.Id.refreshLayout, 3);
    viewsWithIds.put(AppResources.Id.recyclerView, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes title, confirm text, recycler view, refresh layout, which is slot
    // order 2, 1, 4, 3.
    super(bindingComponent, root, 0
        , (CommTitleLayout) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
    );
    // Both the confirm text and the root were located by tag, so both tags are cleared once
    // mapping is done.
    this.confirmText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  private long dirtyFlags = -1L;


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // invalidateAll sets the flags to 1, including the call in the constructor, so the first
    // rebind styles the confirm text. With flags 0, nothing is redone.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.setPressStyle(this.confirmText, true);
    }
  }

}
