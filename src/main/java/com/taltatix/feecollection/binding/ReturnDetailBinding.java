/*
 * Supplies the view fields of FeeCollectionCountDownBinding from a layout with a LinearLayout root
 * and seventeen descendants that have ids. The public constructor maps the tree into an 18-slot
 * array keyed by sViewsWithIds. The private constructor then passes slots to the superclass in
 * that class's own parameter order and keeps slot 0 as rootView. No variables are bound. The
 * single dirty flag is set by invalidateAll, which also requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public class ReturnDetailBinding extends FeeCollectionCountDownBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 17, with 0 reserved for the root, which is why mapBindings is asked for
    // 18 slots.
    sViewsWithIds.put(R.id.tips_container, 1);
    sViewsWithIds.put(R.id.tips_decorate_left_icon, 2);
    sViewsWithIds.put(R.id.tips, 3);
    sViewsWithIds.put(R.id.tips_decorate_right_icon, 4);
    sViewsWithIds.put(R.id.return_way_container, 5);
    sViewsWithIds.put(R.id.return_way, 6);
    sViewsWithIds.put(R.id.return_status_container, 7);
    sViewsWithIds.put(R.id.return_status, 8);
    sViewsWithIds.put(R.id.return_time_container, 9);
    sViewsWithIds.put(R.id.return_time, 10);
    sViewsWithIds.put(R.id.apply_layout, 11);
    sViewsWithIds.put(R.id.tv_address, 12);
    sViewsWithIds.put(R.id.iv_map, 13);
    sViewsWithIds.put(R.id.nav_layout, 14);
    sViewsWithIds.put(R.id.navigate, 15);
    sViewsWithIds.put(R.id.tips_view, 16);
    sViewsWithIds.put(R.id.load_count_layout, 17);
  }

  @NonNull
  private final LinearLayout rootView;

  public ReturnDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ReturnDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is not slot order. For example, the first argument is slot 10 (return_time)
    // cast to ConstraintLayout, and the second is slot 3 (tips) cast to Guideline. A layout change
    // must therefore keep the view types at those ids matching these casts, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (com.taltatix.baseui.widget.KQCountDownTimerWidget) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The root is kept here rather than passed up, and its tag is cleared before setRootTag
    // records this binding on it.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * The value -1 has every bit set, so hasPendingBindings is true from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that executeBindings writes under, so the long is never seen
      // half-updated.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing anything, because the layout declares nothing to
    // bind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
