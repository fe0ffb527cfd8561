/*
 * Connects the views of a ConstraintLayout-rooted screen to the view fields declared by
 * FeeTaskDetailItemBinding. The constructor collects tagged views into a 16-slot array and hands
 * fifteen of them to the superclass. It keeps slot 0 as the root and then marks itself dirty so a
 * rebind gets scheduled. There are no variables or observable fields, so a rebind only clears the
 * dirty flag. dirtyFlags is the only state, and every read or write of it holds this object's
 * lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public class FeeAudioPlayBinding extends FeeTaskDetailItemBinding {

  /**
   * With no included layouts, mapBindings has no nested bindings to resolve for this screen.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
    // root, so the ids take slots 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audio_layout, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.dismiss, 3);
    sViewsWithIds.put(R.id.fl_layout, 4);
    sViewsWithIds.put(R.id.icon_layout, 5);
    sViewsWithIds.put(R.id.progress_layout, 6);
    sViewsWithIds.put(R.id.recycle_view, 7);
    sViewsWithIds.put(R.id.status_bar, 8);
    sViewsWithIds.put(R.id.tv_control_speed, 9);
    sViewsWithIds.put(R.id.tv_current_time, 10);
    sViewsWithIds.put(R.id.tv_play_status, 11);
    sViewsWithIds.put(R.id.tv_recorded_time, 12);
    sViewsWithIds.put(R.id.tv_remain_time, 13);
    sViewsWithIds.put(R.id.tv_seek, 14);
    sViewsWithIds.put(R.id.tv_label, 15);
  }

  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, and invalidateAll in the constructor resets it to 1. Zero means
   * nothing is waiting to bind.
   */
  private long dirtyFlags = -1;
    
  public FeeAudioPlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The size 16 is the fifteen mapped ids plus the root in slot 0. An id mapped to slot 16 or
      // higher would not fit in the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FeeAudioPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the number of observed local fields. Each cast throws ClassCastException if the
      // view found for that slot has a different class.
      super(bindingComponent, root, 0
              , (android.view.View) bindings[3]
              , (com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget) bindings[11]
              , (android.view.View) bindings[2]
              , (android.widget.LinearLayout) bindings[12]
              , (android.widget.LinearLayout) bindings[6]
              , (androidx.recyclerview.widget.RecyclerView) bindings[10]
              , (android.view.View) bindings[1]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[14]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[5]
              );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the root's plain tag after mapBindings has read the tree. setRootTag then attaches
      // this binding to root, so a lookup from that view returns it.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // list dirty pass
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // The flag is written under the lock so hasPendingBindings and executeBindings see a
              // consistent value. requestRebind runs outside the lock and schedules
              // executeBindings.
              dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // True after construction or invalidateAll, and false once executeBindings has cleared
          // the flags.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is declared, so the value is not kept, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable can reach this, and false asks for no
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole bind step; no view receives a value.
        dirtyFlags = 0;
    }
  }
}
