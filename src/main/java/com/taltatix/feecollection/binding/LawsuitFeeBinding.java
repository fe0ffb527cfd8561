/*
 * Binds the lawsuit fee screen: a title bar, a root EnableLinearLayout, a case code input with a
 * search label, and a save label. It also holds three RadioGroups with six radio buttons and the
 * views for the two suit branches. The binding only holds view references; the checked state lives
 * in the radio views themselves. Reading or reacting to that state is left to the code that
 * inflates this binding. The factories route through ViewDataBinding with R2.LayoutIds.lawsuitFee.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.feecollection.R2;

public abstract class LawsuitFeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuitByThree;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final EditText etLawsuitCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llLawsuitCase;

  @NonNull
  public final EnableLinearLayout llRootView;

  @NonNull
  public final RadioGroup rgSelfCalledType;

  @NonNull
  public final RadioGroup rgThreeCalledType;

  /**
   * The RadioButtons are kept as fields of their own, so code can check or read a single option
   * without looking it up by id inside its RadioGroup.
   */
  @NonNull
  public final RadioButton rbFileLawSuit;

  @NonNull
  public final RadioButton rbMediationBeforeLawSuit;

  @NonNull
  public final RadioButton rbNotSuitCallFee;

  @NonNull
  public final RadioButton rbSelfFileSuit;

  @NonNull
  public final RadioButton rbSuitCallFee;

  @NonNull
  public final RadioButton rbTjBeforeSuit;

  @NonNull
  public final RadioGroup rgLawSuitType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearchCase;

  @NonNull
  public final TextView tvSuitBySelf;

  @NonNull
  public final TextView tvSuitByThree;

  @NonNull
  public final TextView tvTip1;

  /**
   * Twenty view arguments follow the three base ones. Six RadioButtons and five TextViews share
   * types, so position alone decides which field each one fills. Any reordering here needs the
   * same change in the call that constructs this binding, or options get wired to the wrong
   * fields.
   */
  protected LawsuitFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClSuitByThree, CommTitleLayout mCommTitleLayout, EditText mEtLawsuitCode,
      FrameLayout mFrameLayout, LinearLayout mLLLawsuitCase, EnableLinearLayout mLLRootView,
      RadioGroup mRGSelfCalledType, RadioGroup mRGThreeCalledType, RadioButton mRbFileLawSuit,
      RadioButton mRbMediationBeforeLawSuit, RadioButton mRbNotSuitCallFee,
      RadioButton mRbSelfFileSuit, RadioButton mRbSuitCallFee, RadioButton mRbTjBeforeSuit,
      RadioGroup mRgLawSuitType, TextView mTvSave, TextView mTvSearchCase, TextView mTvSuitBySelf,
      TextView mTvSuitByThree, TextView mTvTip1) {
    // _localFieldCount sizes the base class's array of listeners for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuitByThree = mClSuitByThree;
    this.commTitleLayout = mCommTitleLayout;
    this.etLawsuitCode = mEtLawsuitCode;
    this.frameLayout = mFrameLayout;
    this.llLawsuitCase = mLLLawsuitCase;
    this.llRootView = mLLRootView;
    this.rgSelfCalledType = mRGSelfCalledType;
    this.rgThreeCalledType = mRGThreeCalledType;
    this.rbFileLawSuit = mRbFileLawSuit;
    this.rbMediationBeforeLawSuit = mRbMediationBeforeLawSuit;
    this.rbNotSuitCallFee = mRbNotSuitCallFee;
    this.rbSelfFileSuit = mRbSelfFileSuit;
    this.rbSuitCallFee = mRbSuitCallFee;
    this.rbTjBeforeSuit = mRbTjBeforeSuit;
    this.rgLawSuitType = mRgLawSuitType;
    this.tvSave = mTvSave;
    this.tvSearchCase = mTvSearchCase;
    this.tvSuitBySelf = mTvSuitBySelf;
    this.tvSuitByThree = mTvSuitByThree;
    this.tvTip1 = mTvTip1;
  }

  /**
   * Adopts a view already inflated from the lawsuit fee layout, using the default component.
   */
  public static LawsuitFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LawsuitFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LawsuitFeeBinding)bind(component, view, R2.LayoutIds.lawsuitFee);
  }

  @NonNull
  public static LawsuitFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new root to root immediately; false leaves adding it to the caller.
   */
  @NonNull
  public static LawsuitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LawsuitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LawsuitFeeBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.lawsuitFee, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent yet.
   */
  @Deprecated
  @NonNull
  public static LawsuitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LawsuitFeeBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.lawsuitFee, null, false, component);
  }
}
