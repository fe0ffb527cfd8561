/*
 * Fills the work_order_record holder from a WorkOrderRecordBean. setItemBean stores the bean,
 * marks bit 0x1 dirty and requests a rebind; executeBindings later reads five strings from the
 * bean and writes them into tvContent, tvDate, tvOrderCode, tvProject and tvReportPerson. Bit 0x2
 * is the invalidate-all bit, and the constructor sets it so the first pass runs even before any
 * bean arrives. dirtyFlags is shared by these methods, so each access happens under the instance
 * lock. The fourteen id-mapped views are only found and exposed, never written here.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R;
import com.taltatix.ticket.entity.response.WorkOrderRecordBean;

public class WorkOrderRecordBindingImpl extends WorkOrderRecordBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps ids to slots for views without expressions. Slots 1 to 5 belong to the five text views
   * found through binding tags, so the ids start at 6.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings clears
   * it.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(R.id.mTvOrderType, 6);
    viewsWithIds.put(R.id.state, 7);
    viewsWithIds.put(R.id.mTvCustomTicketFlag, 8);
    viewsWithIds.put(R.id.mDivideView, 9);
    viewsWithIds.put(R.id.mTvOverTimeTip, 10);
    viewsWithIds.put(R.id.mIdProject, 11);
    viewsWithIds.put(R.id.mIdReportPerson, 12);
    viewsWithIds.put(R.id.mIdAddress, 13);
    viewsWithIds.put(R.id.mTvAddress, 14);
    viewsWithIds.put(R.id.mIdContent, 15);
    viewsWithIds.put(R.id.mTvOperator4, 16);
    viewsWithIds.put(R.id.mTvOperator3, 17);
    viewsWithIds.put(R.id.mTvOperator2, 18);
    viewsWithIds.put(R.id.mTvOperator1, 19);
  }

  public WorkOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root at 0, the five tagged text views at 1 to 5 and the fourteen id-mapped
    // views at 6 to 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
        // executeBindings tests the mask 0x3, and 2 alone still rereads every value.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.ItemBean is recognised, and any other id returns false with nothing changed. Passing
    // an object that is not a WorkOrderRecordBean with this id throws ClassCastException at the
    // cast.
    if (BR.ItemBean == variableId) {
        setItemBean((WorkOrderRecordBean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemBean(@Nullable WorkOrderRecordBean ItemBean) {
    // The field is written first, so by the time the flag is set the next executeBindings sees the
    // new bean.
    this.itemBean = ItemBean;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Alerts property-change callbacks registered on this binding that ItemBean changed, then
    // schedules the rebind.
    notifyPropertyChanged(BR.ItemBean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItemBean that arrives mid-pass sets a new bit
    // and triggers another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String nameAndPhone = null;
    java.lang.String note = null;
    // A local copy keeps the whole pass on one bean even if setItemBean replaces the field
    // meanwhile.
    com.taltatix.ticket.entity.response.WorkOrderRecordBean itemBean = this.itemBean;
    java.lang.String strResult = null;
    java.lang.String orderNo = null;
    java.lang.String createdAt = null;

    // 0x3 covers both the bean bit and the invalidate-all bit. After construction the flags are 2,
    // and 2 & 3 = 2, so the values are read; after a later setItemBean the flags are 1, and 1 & 3
    // = 1, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the five locals stay null, and the views below are given null text.
            if (itemBean != null) {
                // read itemBean.nameAndPhone
                nameAndPhone = itemBean.getNameAndPhone();
                // read itemBean.remark
                note = itemBean.getRemark();
                // read itemBean.projectName
                strResult = itemBean.projectName();
                // read itemBean.createdAt
                createdAt = itemBean.getCreatedAt();
                // read itemBean.orderNo
                orderNo = itemBean.getOrderNo();
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips the update when the new text matches the current
        // one, so rebinding an unchanged bean does not reset these views.
        TextViewBindingAdapter.setText(this.tvContent, note);
        TextViewBindingAdapter.setText(this.tvDate, createdAt);
        TextViewBindingAdapter.setText(this.tvOrderCode, orderNo);
        TextViewBindingAdapter.setText(this.tvProject, strResult);
        TextViewBindingAdapter.setText(this.tvReportPerson, nameAndPhone);
    }
  }

  private WorkOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (View) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[7]
            );
        // These five views were placed through binding tags, which are cleared once the views have
        // been mapped.
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvProject.setTag(null);
        this.tvReportPerson.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so it can be retrieved from that view later; invalidateAll
        // then queues the first pass with the flags set to 2.
        setRootTag(root);
        invalidateAll();

  }
}
