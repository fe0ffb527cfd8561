/*
 * Shows one audit-result record as a row of five texts. setItem stores the record, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings, run later
 * by the data binding framework, takes and clears the flags under the object lock. It then reads
 * date, time, handler info, remark and type description from the record and writes them to the
 * text views. The constructors map the inflated tree into ten slots, hand the views to the
 * superclass and invalidate, so the first pass fills every text.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean;

public class ElevatorTicketAuditResultItemBinding extends AuditResultItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass; bit 0x1 marks
   * a new item and bit 0x2 a full invalidation.
   */
  private long dirtyFlags = -1L;

  static {
      INCLUDES = null;
      // Views without expressions get fixed slots 6 to 9; slot 0 is the root and slots 1 to 5 are
      // the five bound text views.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R2.Id.audit_guideline, 6);
      VIEW_IDS.put(R2.Id.audit_node_dot, 7);
      VIEW_IDS.put(R2.Id.audit_line_top, 8);
      VIEW_IDS.put(R2.Id.audit_line_bottom, 9);
  }

  public ElevatorTicketAuditResultItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Ten slots because the highest index used is 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }

  @Override
  public void setItem(@Nullable ElevatorTicketAuditResultBean ItemBean) {
      // The field is written before the flag is raised, so the next pass reads this record.
      this.item = ItemBean;
      synchronized(this) {
          // OR keeps any bit already pending.
          dirtyFlags |= 0x1L;
      }
      // Tells observers of this binding's itemBean property that it changed.
      notifyPropertyChanged(BR.itemBean);
      super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if(dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Replaces rather than ORs the bits; nothing is lost because the pass tests both
              // bits with the same 0x3 mask.
              dirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so no field change ever causes a rebind.
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only the itemBean id is accepted; a value of another type fails the cast, and any other id
      // returns false with nothing changed.
      if (BR.itemBean == variableId) {
          setItem((ElevatorTicketAuditResultBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Flags are copied and cleared in one locked step, so a setItem during the pass raises a new
      // bit and schedules another pass instead of being lost.
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // These stay null when the item is null, so a null record empties all five texts.
      java.lang.String itemHandleRemark = null;
      java.lang.String itemDate = null;
      java.lang.String itemHandleUserInfo = null;
      java.lang.String itemTime = null;
      java.lang.String itemHandleTypeDesc = null;

      com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean item = this.item;

      // Either bit selects this branch: after invalidateAll the flags are 2, and 2 & 3 = 2, so
      // every value is read.
      if ((dirtyFlags & 0x3L) != 0) {



              if (item != null) {
                  // read item.handleRemark
                  itemHandleRemark = item.handleRemark();
                  // read item.date
                  itemDate = item.getDate();
                  // read item.handleUserInfo
                  itemHandleUserInfo = item.handleUserInfo();
                  // read item.time
                  itemTime = item.getTime();
                  // read item.handleTypeDesc
                  itemHandleTypeDesc = item.handleTypeDesc();
              }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          TextViewBindingAdapter.setText(this.tvDate, itemDate);
          TextViewBindingAdapter.setText(this.tvDealPerson, itemHandleUserInfo);
          TextViewBindingAdapter.setText(this.tvDealReason, itemHandleRemark);
          TextViewBindingAdapter.setText(this.tvNode, itemHandleTypeDesc);
          TextViewBindingAdapter.setText(this.tvTime, itemTime);
      }
  }

  private  ElevatorTicketAuditResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Tags used to find these views during mapping are cleared once the references are held.
        this.tvDate.setTag(null);
        this.tvDealPerson.setTag(null);
        this.tvDealReason.setTag(null);
        this.tvNode.setTag(null);
        this.tvTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so later binding lookups on the same view find it.
        setRootTag(root);
        // Makes the first pass fill every text view.
        invalidateAll();
  }

}
