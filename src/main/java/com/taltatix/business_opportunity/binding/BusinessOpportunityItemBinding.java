/*
 * Declares the views of one business opportunity list row, plus a bindable
 * BusinessOpportunityListBean variable that a concrete subclass turns into view content. The
 * protected constructor stores the row's views in final public fields in argument order. The
 * static bind and inflate methods attach to or inflate business_opportunity_item, using the
 * default component unless one is given. The bean is read through getBusinessOpportunity and
 * written only through the abstract setter, which the subclass implements.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.business_opportunity.R;
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean;

public abstract class BusinessOpportunityItemBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout groupNameLayout;

  @NonNull
  public final CommLeftAndRightTextLayout principalPersonLayout;

  @NonNull
  public final CommLeftAndRightTextLayout reportPersonLayout;

  @NonNull
  public final CommLeftAndRightTextLayout reportTimeLayout;

  @NonNull
  public final CommLeftAndRightTextLayout typeLayout;

  @NonNull
  public final TextView projectStatusText;

  @NonNull
  public final TextView titleInfoText;

  @Bindable
  protected BusinessOpportunityListBean businessOpportunity;

  /**
   * Row views arrive in the order a subclass passes them and are stored unchanged; a name like
   * mClGroupName maps to groupNameLayout by position only.
   */
  protected BusinessOpportunityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommLeftAndRightTextLayout mClGroupName,
      CommLeftAndRightTextLayout mClPrincipalPerson, CommLeftAndRightTextLayout mClReportPerson,
      CommLeftAndRightTextLayout mClReportTime, CommLeftAndRightTextLayout mClType,
      TextView mTvProjectStatus, TextView mTvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNameLayout = mClGroupName;
    this.principalPersonLayout = mClPrincipalPerson;
    this.reportPersonLayout = mClReportPerson;
    this.reportTimeLayout = mClReportTime;
    this.typeLayout = mClType;
    this.projectStatusText = mTvProjectStatus;
    this.titleInfoText = mTvTitleInfo;
  }

  public static BusinessOpportunityItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessOpportunityItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BusinessOpportunityItemBinding)bind(component, view, R.layout.business_opportunity_item);
  }

  @NonNull
  public static BusinessOpportunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessOpportunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the parent with attachToRoot false gives the row its layout
    // parameters while leaving it unattached, which RecyclerView requires for item views.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessOpportunityItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BusinessOpportunityItemBinding)inflateInternal(inflater, R.layout.business_opportunity_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BusinessOpportunityItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BusinessOpportunityItemBinding)inflateInternal(inflater, R.layout.business_opportunity_item, null, false, component);
  }

  @Nullable
  public BusinessOpportunityListBean getBusinessOpportunity() {
    // Returns null while no bean has been stored in the field.
    return businessOpportunity;
  }

  /**
   * Accepts null; what a new bean changes in the views, and when, is decided by the implementing
   * subclass.
   */
  public abstract void setBusinessOpportunity(@Nullable BusinessOpportunityListBean businessOpportunity);
}
