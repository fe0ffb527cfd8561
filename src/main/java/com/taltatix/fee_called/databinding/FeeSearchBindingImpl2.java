/*
 * Concrete binding for fee_called_search. mapBindings finds the root DrawerLayout in slot 0, the
 * submit text in slot 1 and twelve views by id in slots 2 to 13, and the private constructor
 * passes them to FeeSearchBinding2. The only binding work is applying the press style to the
 * submit text, which executeBindings does whenever dirty bit 0x1 is set. invalidateAll sets
 * exactly that bit and the constructor calls it, so the style is applied on the first pass.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.ResourceIds;
import app.ui.BindingAdapters;

public class FeeSearchBindingImpl2 extends FeeSearchBinding2 {

  // includes.
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  // ViewIdMap.
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Slot 1 is absent here, so submitText is located by its tag rather than its id.
    viewIdMap.put(ResourceIds.ViewIds.viewTopBar, 2);
    viewIdMap.put(ResourceIds.ViewIds.mLLTop, 3);
    viewIdMap.put(ResourceIds.ViewIds.mCommTitleLayout, 4);
    viewIdMap.put(ResourceIds.ViewIds.mLLChangeSearchType, 5);
    viewIdMap.put(ResourceIds.ViewIds.mTvSearchType, 6);
    viewIdMap.put(ResourceIds.ViewIds.mIvArrow, 7);
    viewIdMap.put(ResourceIds.ViewIds.searchView, 8);
    viewIdMap.put(ResourceIds.ViewIds.mRvTab, 9);
    viewIdMap.put(ResourceIds.ViewIds.viewPager, 10);
    viewIdMap.put(ResourceIds.ViewIds.mClMultiCall, 11);
    viewIdMap.put(ResourceIds.ViewIds.mIv1, 12);
    viewIdMap.put(ResourceIds.ViewIds.mFrameLayout, 13);
  }

  // Status
  private long dirtyFlags = -1L;

  // Constructor

  public FeeSearchBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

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
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, then acted on outside it, so an invalidation
    // that arrives mid-bind is kept for the next pass.
    long localDirtyFlags = 0;
    synchronized (this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((localDirtyFlags & 0x1L) != 0) {
      // Bit 0x1 is set by the initial -1 value and by each invalidateAll (for example, -1 & 0x1 =
      // 1), so this runs on the first bind and after every invalidation.
      BindingAdapters.setPressStyle(this.submitText, true);
    }

  }

  private FeeSearchBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (CommTitleLayout) bindings[4]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[12]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (AppCompatEditText) bindings[8]
        , (ViewPager) bindings[10]
        , (View) bindings[2]
    );

    // The root and submitText are not found by id; their tags are cleared once they are bound.
    this.drawerLayout.setTag(null);

    this.submitText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

    return true;
  }
}
