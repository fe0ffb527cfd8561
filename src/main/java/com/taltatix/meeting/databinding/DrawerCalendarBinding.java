/*
 * Binds the views of the drawer calendar layout to the fields of MeetingCalendarBinding. The
 * public constructor has mapBindings walk the inflated tree into a 17-slot array, with the root in
 * slot 0 and each id in sViewsWithIds in its listed slot. The private constructor then casts those
 * slots into the superclass's parameter order. A dirty-flag word records a pending rebind:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;

public class DrawerCalendarBinding extends MeetingCalendarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 16 are used here, so the array
   * must have at least 17 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.backImage, 2);
    sViewsWithIds.put(R.id.text3, 3);
    sViewsWithIds.put(R.id.text4, 4);
    sViewsWithIds.put(R.id.moreText, 5);
    sViewsWithIds.put(R.id.searchEdit, 6);
    sViewsWithIds.put(R.id.hintText, 7);
    sViewsWithIds.put(R.id.currentDateText, 8);
    sViewsWithIds.put(R.id.weekBar, 9);
    sViewsWithIds.put(R.id.week_calendar, 10);
    sViewsWithIds.put(R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.linearLayout, 13);
    sViewsWithIds.put(R.id.descCloseImage, 14);
    sViewsWithIds.put(R.id.text15, 15);
    sViewsWithIds.put(R.id.filterContainer, 16);
  }

  public DrawerCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one more than the highest slot, which leaves slot 0 for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DrawerCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's order, not slot order: slot 2 (backImage) comes first,
    // slot 7 (hintText) second, and the root DrawerLayout from slot 0 fourth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.necer.view.WeekBar) bindings[9]
        , (com.necer.calendar.WeekCalendar) bindings[10]
        );
    // Clears the plain tag the layout put on the root for matching; setRootTag then stores this
    // binding on the root under its own key.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole bind step; no view values are set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
