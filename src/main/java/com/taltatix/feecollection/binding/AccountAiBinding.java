/*
 * Holds direct references to the views of the accountAi layout, so callers can reach each one
 * without a view lookup. Every field is final and is set once by the protected constructor, so
 * only a subclass can create an instance. The static bind and inflate methods get an instance
 * through ViewDataBinding, keyed by R2.LayoutIds.accountAi. The non-deprecated factories only fill
 * in DataBindingUtil's default component and then delegate, so every path ends in
 * ViewDataBinding.bind or inflateInternal.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

/**
 * Abstract with a protected constructor, so callers hold this type and get instances from bind or
 * inflate rather than from new.
 */
public abstract class AccountAiBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final FlexboxLayout factorTags;

  @NonNull
  public final FlexboxLayout heroTags;

  /**
   * An included layout is exposed as its own binding rather than as a raw view, so its inner views
   * are reached through that binding's fields; includeSuccessLoading below is a second instance of
   * the same binding type.
   */
  @NonNull
  public final FeeCollectionRootBinding includeAiLoading;

  @NonNull
  public final FeeCollectionRootBinding includeSuccessLoading;

  @NonNull
  public final ImageView accAiArrow;

  @NonNull
  public final ImageView accSuccessArrow;

  @NonNull
  public final LinearLayout accAiLayout;

  @NonNull
  public final LinearLayout accAiBodyLayout;

  @NonNull
  public final LinearLayout accAiHeadLayout;

  @NonNull
  public final LinearLayout accSuccessLayout;

  @NonNull
  public final LinearLayout accSuccessBodyLayout;

  @NonNull
  public final LinearLayout accSuccessHeadLayout;

  @NonNull
  public final LinearLayout actionCardsLayout;

  @NonNull
  public final LinearLayout aiSummaryBoxLayout;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final LinearLayout heroLayout;

  @NonNull
  public final TextView accSuccessTitle;

  @NonNull
  public final TextView aiSummary;

  @NonNull
  public final TextView bottomAiText;

  @NonNull
  public final TextView bottomBillText;

  @NonNull
  public final TextView bottomTaskText;

  @NonNull
  public final TextView heroDesc;

  @NonNull
  public final TextView heroRoom;

  @NonNull
  public final TextView litigationText;

  @NonNull
  public final TextView paymentHabitText;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final TextView successExplainText;

  @NonNull
  public final TextView successRateText;

  @NonNull
  public final View dividerLitigation;

  @NonNull
  public final View dividerPaymentHabit;

  /**
   * Takes one view per field, in the order the fields are declared. _localFieldCount goes straight
   * to the base, where it sizes the table of observed fields.
   */
  protected AccountAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, FlexboxLayout mFLFactorTags, FlexboxLayout mFLHeroTags,
      FeeCollectionRootBinding mIncludeAiLoading, FeeCollectionRootBinding mIncludeSuccessLoading,
      ImageView mIvAccAiArrow, ImageView mIvAccSuccessArrow, LinearLayout mLLAccAi,
      LinearLayout mLLAccAiBody, LinearLayout mLLAccAiHead, LinearLayout mLLAccSuccess,
      LinearLayout mLLAccSuccessBody, LinearLayout mLLAccSuccessHead, LinearLayout mLLActionCards,
      LinearLayout mLLAiSummaryBox, LinearLayout mLLBottomBar, LinearLayout mLLHero,
      TextView mTvAccSuccessTitle, TextView mTvAiSummary, TextView mTvBottomAi,
      TextView mTvBottomBill, TextView mTvBottomTask, TextView mTvHeroDesc, TextView mTvHeroRoom,
      TextView mTvLitigationText, TextView mTvPaymentHabit, TextView mTvRisk,
      TextView mTvSuccessExplain, TextView mTvSuccessRate, View mVDividerLitigation,
      View mVDividerPaymentHabit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.factorTags = mFLFactorTags;
    this.heroTags = mFLHeroTags;
    this.includeAiLoading = mIncludeAiLoading;
    this.includeSuccessLoading = mIncludeSuccessLoading;
    this.accAiArrow = mIvAccAiArrow;
    this.accSuccessArrow = mIvAccSuccessArrow;
    this.accAiLayout = mLLAccAi;
    this.accAiBodyLayout = mLLAccAiBody;
    this.accAiHeadLayout = mLLAccAiHead;
    this.accSuccessLayout = mLLAccSuccess;
    this.accSuccessBodyLayout = mLLAccSuccessBody;
    this.accSuccessHeadLayout = mLLAccSuccessHead;
    this.actionCardsLayout = mLLActionCards;
    this.aiSummaryBoxLayout = mLLAiSummaryBox;
    this.bottomBarLayout = mLLBottomBar;
    this.heroLayout = mLLHero;
    this.accSuccessTitle = mTvAccSuccessTitle;
    this.aiSummary = mTvAiSummary;
    this.bottomAiText = mTvBottomAi;
    this.bottomBillText = mTvBottomBill;
    this.bottomTaskText = mTvBottomTask;
    this.heroDesc = mTvHeroDesc;
    this.heroRoom = mTvHeroRoom;
    this.litigationText = mTvLitigationText;
    this.paymentHabitText = mTvPaymentHabit;
    this.riskText = mTvRisk;
    this.successExplainText = mTvSuccessExplain;
    this.successRateText = mTvSuccessRate;
    this.dividerLitigation = mVDividerLitigation;
    this.dividerPaymentHabit = mVDividerPaymentHabit;
  }

  /**
   * Expects view to be the root of an already inflated accountAi layout. The default component is
   * whatever DataBindingUtil holds globally, and it may be null.
   */
  public static AccountAiBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountAiBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding registered for this layout id, so the cast only
    // holds when view was inflated from that layout.
    return (AccountAiBinding)ViewDataBinding.bind(bindingComponent, view, R2.LayoutIds.accountAi);
  }

  @NonNull
  public static AccountAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, and the new root is added to it.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountAiBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AccountAiBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.accountAi, parent,
        attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountAiBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with a null parent and attachToParent set to false.
    return (AccountAiBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.accountAi, null, false,
        bindingComponent);
  }
}
