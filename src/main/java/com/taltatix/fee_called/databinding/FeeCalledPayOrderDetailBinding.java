/*
 * Binds a FeePayOrderDetailBean to the pay order detail layout, fills the many views of
 * FeeCalledOrderDetailBinding, and keeps visible the views of groupPayType only when the order's
 * payment succeeded. setFeePayOrderDetail and invalidateAll set bits in dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads isPaySuccess()
 * from the bean and passes the result to BindingAdapters.setViewVisible. The layout watches no
 * observable fields, so onFieldChange never starts a rebind.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.entity.response.FeePayOrderDetailBean;
import com.taltatix.fee_called.widget.FeeCalledPropertyFeeOrderInvoiceInfoLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.BindingAdapters;

public class FeeCalledPayOrderDetailBinding extends FeeCalledOrderDetailBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; every view is a plain view found by id or by tag.
    sIncludes = null;
    // Maps view ids to slots 2 through 50 of the binding array; slot 0 (rootLayout) and slot 1
    // (groupPayType) are not listed, so mapBindings finds them by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.refreshLayout, 2);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payStatusLayout, 3);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payStatusIcon, 4);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payStatusText, 5);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payStatusHintText, 6);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView1, 7);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderHeaderTitleText, 8);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderHeaderSubTitleText, 9);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderHeaderInfoText, 10);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderHeaderArrowIcon, 11);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.feeItemRecyclerView, 12);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.feeTotalText, 13);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView2, 14);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderInfoRow1, 15);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView3, 16);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderInfoRow2, 17);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView4, 18);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderInfoRow3, 19);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView5, 20);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderInfoRow4, 21);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView6, 22);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.orderInfoRow5, 23);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payTypeLayout, 24);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payTypeTitleText, 25);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payTypeIcon, 26);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payTypeNameText, 27);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView7, 28);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payInfoTitleText, 29);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payInfoText, 30);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.payInfoHintText, 31);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView8, 32);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceTitleText, 33);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView9, 34);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout1, 35);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceContentLayout, 36);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout2, 37);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout3, 38);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceDetailLayout, 39);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout4, 40);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout5, 41);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout6, 42);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout7, 43);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceMoreLayout, 44);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceMoreIcon, 45);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout8, 46);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceStatusLayout, 47);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceStatusText, 48);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.dividerView10, 49);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.invoiceInfoLayout9, 50);
  }
  /**
   * The layout's root, slot 0, is kept here and not handed to the superclass.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding counts as pending before the constructor's invalidateAll
   * resets it to 0x2.
   */
  private long dirtyFlags = -1;
  /**
   * The count 51 sizes the array to hold slots 0 through 50.
   */
  public FeeCalledPayOrderDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  /**
   * Stores the bean in the superclass field, sets bit 0x1, notifies observers of BR.ItemBean and
   * schedules a rebind; the views change in executeBindings, not here.
   */
  @Override
  public void setFeePayOrderDetail(@androidx.annotation.Nullable FeePayOrderDetailBean ItemBean) {
    feePayOrderDetail = ItemBean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.taltatix.fee_called.BR.ItemBean);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * Replaces the flags with 0x2 and does not OR them, which is still enough because
   * executeBindings treats bits 0x1 and 0x2 the same way.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Only BR.ItemBean is accepted; for it the value goes through setFeePayOrderDetail, so it must
   * be a FeePayOrderDetailBean or null. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (com.taltatix.fee_called.BR.ItemBean == variableId) {
      setFeePayOrderDetail((FeePayOrderDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Returns false, because the constructor passes a local field count of 0 and no observable field
   * is watched.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears the flags under the lock, so a setter that runs while the rebind
    // is in progress sets its bit again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FeePayOrderDetailBean androidReflectionCallbackView = feePayOrderDetail;
    boolean feePayOrderDetailIsPaySu = false;

    // The mask 0x3 covers both a new bean (0x1) and invalidateAll (0x2); for example, after
    // setFeePayOrderDetail the flags are 0x1, and 0x1 & 0x3 = 0x1, so the bean is read.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves the value false, so groupPayType goes to setViewVisible with false.
      if (androidReflectionCallbackView != null) {
        // read feePayOrderDetail.paySuccess
        feePayOrderDetailIsPaySu = androidReflectionCallbackView.isPaySuccess();
      }
    }
    // Same test as above; the value read there is passed on here.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setViewVisible(this.groupPayType, feePayOrderDetailIsPaySu);
    }
  }
  private FeeCalledPayOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0; each slot index matches the sViewsWithIds entry for that view, for
    // example slot 15 is orderInfoRow1, cast to CommLeftAndRightTextLayout, and slot 2 is
    // refreshLayout, cast to SmartRefreshLayout. The order of the casts has to follow the
    // superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (CommLeftAndRightTextLayout) bindings[15]
        , (CommLeftAndRightTextLayout) bindings[17]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[47]
        , (ConstraintLayout) bindings[3]
        , (CommLeftAndRightTextLayout) bindings[21]
        , (CommLeftAndRightTextLayout) bindings[23]
        , (CommLeftAndRightTextLayout) bindings[19]
        , (View) bindings[7]
        , (View) bindings[14]
        , (View) bindings[16]
        , (View) bindings[18]
        , (View) bindings[20]
        , (View) bindings[22]
        , (View) bindings[28]
        , (View) bindings[32]
        , (View) bindings[34]
        , (View) bindings[49]
        , (Group) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[25]
        , (TextView) bindings[33]
        , (TextView) bindings[29]
        , (TextView) bindings[48]
        , (ImageView) bindings[45]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[36]
        , (LinearLayoutCompat) bindings[39]
        , (LinearLayout) bindings[44]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[40]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[42]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[43]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[41]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[46]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[38]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[37]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[35]
        , (FeeCalledPropertyFeeOrderInvoiceInfoLayout) bindings[50]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[11]
        , (ImageView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[31]
        , (TextView) bindings[30]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (SmartRefreshLayout) bindings[2]
        );
    // The two views that mapBindings found by tag have their tags cleared.
    this.groupPayType.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later lookup on root returns this instance.
    setRootTag(root);
    // Sets 0x2 and asks for the first rebind, which sets the visibility of groupPayType.
    invalidateAll();
  }

}
