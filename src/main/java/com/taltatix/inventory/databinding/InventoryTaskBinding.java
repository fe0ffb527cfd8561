/*
 * Keeps typed references to the views of the inventory task layout: CommLeftAndRightTextLayout
 * rows, LinearLayout containers, a divider View and AppCompatTextView texts. Outside code obtains
 * instances through the static inflate and bind overloads. These fall back to DataBindingUtil's
 * default component and end in a ViewDataBinding call keyed by
 * AppResources.LayoutIds.inventoryTask. The protected constructor receives every view by position,
 * so a subclass must find each view in the inflated tree and pass them in exactly its parameter
 * order.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

/**
 * Abstract and holds no binding variables of its own, so every field is a final view reference
 * fixed at construction.
 */
public abstract class InventoryTaskBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout codeLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout endTimeLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout inventoryStatusLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout inventoryUserLayout;

  /**
   * Declared among the rows, but passed as the thirteenth constructor argument, after the four
   * before and after LinearLayouts.
   */
  @androidx.annotation.NonNull
  public final LinearLayout operatorLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout stockNameLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout variationApprovalLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout variationApprovalNotifyLayout;

  @androidx.annotation.NonNull
  public final View divideLine1;

  @androidx.annotation.NonNull
  public final LinearLayout afterCountLayout;

  @androidx.annotation.NonNull
  public final LinearLayout afterMoneyAmountLayout;

  @androidx.annotation.NonNull
  public final LinearLayout beforeCountLayout;

  @androidx.annotation.NonNull
  public final LinearLayout beforeMoneyAmountLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView amountAfterText;

  @androidx.annotation.NonNull
  public final AppCompatTextView amountBeforeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvCancelLock;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvCancelTask;

  @androidx.annotation.NonNull
  public final AppCompatTextView countAfterText;

  @androidx.annotation.NonNull
  public final AppCompatTextView countBeforeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvDetail;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvFinish;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvInventoryStatus;

  @androidx.annotation.NonNull
  public final AppCompatTextView planNameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvStartInventory;

  @androidx.annotation.NonNull
  public final AppCompatTextView timeText;

  /**
   * Seven CommLeftAndRightTextLayout arguments come first, then the divider, five LinearLayouts
   * and twelve AppCompatTextViews. With so many neighbours of the same type, an argument in the
   * wrong position still compiles and silently swaps two fields.
   */
  protected InventoryTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout codeLayout, CommLeftAndRightTextLayout endTimeLayout,
      CommLeftAndRightTextLayout inventoryStatusLayout,
      CommLeftAndRightTextLayout inventoryUserLayout, CommLeftAndRightTextLayout stockNameLayout,
      CommLeftAndRightTextLayout variationApprovalLayout,
      CommLeftAndRightTextLayout variationApprovalNotifyLayout, View divideLine1,
      LinearLayout afterCountLayout, LinearLayout afterMoneyAmountLayout,
      LinearLayout beforeCountLayout, LinearLayout beforeMoneyAmountLayout,
      LinearLayout operatorLayout, AppCompatTextView amountAfterText,
      AppCompatTextView amountBeforeText, AppCompatTextView cancelLockText,
      AppCompatTextView cancelTaskText, AppCompatTextView countAfterText,
      AppCompatTextView countBeforeText, AppCompatTextView detailText,
      AppCompatTextView finishText, AppCompatTextView inventoryStatusText,
      AppCompatTextView planNameText, AppCompatTextView startInventoryText,
      AppCompatTextView timeText) {
    // Base state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.endTimeLayout = endTimeLayout;
    this.inventoryStatusLayout = inventoryStatusLayout;
    this.inventoryUserLayout = inventoryUserLayout;
    this.stockNameLayout = stockNameLayout;
    this.variationApprovalLayout = variationApprovalLayout;
    this.variationApprovalNotifyLayout = variationApprovalNotifyLayout;
    this.divideLine1 = divideLine1;
    this.afterCountLayout = afterCountLayout;
    this.afterMoneyAmountLayout = afterMoneyAmountLayout;
    this.beforeCountLayout = beforeCountLayout;
    this.beforeMoneyAmountLayout = beforeMoneyAmountLayout;
    this.operatorLayout = operatorLayout;
    this.amountAfterText = amountAfterText;
    this.amountBeforeText = amountBeforeText;
    // Several fields carry an mTv prefix while their parameters end in Text, so mTvCancelLock
    // comes from cancelLockText; search by field name when tracing a view.
    this.mTvCancelLock = cancelLockText;
    this.mTvCancelTask = cancelTaskText;
    this.countAfterText = countAfterText;
    this.countBeforeText = countBeforeText;
    this.mTvDetail = detailText;
    this.mTvFinish = finishText;
    this.mTvInventoryStatus = inventoryStatusText;
    this.planNameText = planNameText;
    this.mTvStartInventory = startInventoryText;
    this.timeText = timeText;
  }

  @androidx.annotation.NonNull
  public static InventoryTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates through the component overload with a null parent and attachToRoot false, so the
    // caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InventoryTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null if none was set, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only because this layout id maps to a subtype of this class.
    return (InventoryTaskBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.inventoryTask, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means no layout params are taken from a container.
    return (InventoryTaskBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.inventoryTask, null, false, component);
  }

  public static InventoryTaskBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated view, which must be the root of an inventoryTask layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryTaskBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Keyed by the same layout id as inflation, so both paths yield the same binding type for that
    // layout.
    return (InventoryTaskBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.inventoryTask);
  }
}
