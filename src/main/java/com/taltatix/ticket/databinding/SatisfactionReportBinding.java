/*
 * Exposes the views of the satisfaction_report layout as public final fields. They cover the app
 * bar and collapsing toolbar, the title layout, the coordinator and frame containers, and
 * TextViews for the amount and its unit, two month labels, ticket counts and rates at staff and
 * company level, and the user's name and position. SatisfactionReportImplBinding is the concrete
 * subclass: it walks the inflated tree and passes each view it finds into the protected
 * constructor. The static inflate and bind overloads create or attach a binding for this layout.
 * The forms without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.ticket.databinding;

public abstract class SatisfactionReportBinding extends androidx.databinding.ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout titleLayout;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView amountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView amountUnitText;
    @androidx.annotation.NonNull
    public final android.widget.TextView companySatisfyTicketCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView companySatisfyTicketRateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView month1Text;
    @androidx.annotation.NonNull
    public final android.widget.TextView month2Text;
    @androidx.annotation.NonNull
    public final android.widget.TextView staffSatisfyTicketCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView staffSatisfyTicketRateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView ticketCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView userNameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView userPositionText;
    /**
     * Despite its name, this field holds a CollapsingToolbarLayout, not a Toolbar, so code that
     * needs a Toolbar cannot use it directly.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
    

    /**
     * Assigns each argument to its field. This parameter order fixes the order in which
     * SatisfactionReportImplBinding must pass its slots: appBar comes first (slot 3) and toolbar
     * comes last (slot 4). Eleven of the parameters are TextViews, so reordering any of them would
     * compile yet put text into the wrong view.
     */
    protected SatisfactionReportBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout
        , android.widget.FrameLayout mFrameLayout
        , android.widget.TextView mTvAmount
        , android.widget.TextView mTvAmountUnit
        , android.widget.TextView mTvCompanySatisfyTicketCount
        , android.widget.TextView mTvCompanySatisfyTicketRate
        , android.widget.TextView mTvMonth1
        , android.widget.TextView mTvMonth2
        , android.widget.TextView mTvStaffSatisfyTicketCount
        , android.widget.TextView mTvStaffSatisfyTicketRate
        , android.widget.TextView mTvTicketCount
        , android.widget.TextView mTvUserName
        , android.widget.TextView mTvUserPosition
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleLayout = mCommTitleLayout;
        this.coordinatorLayout = mCoordinatorLayout;
        this.frameLayout = mFrameLayout;
        this.amountText = mTvAmount;
        this.amountUnitText = mTvAmountUnit;
        this.companySatisfyTicketCountText = mTvCompanySatisfyTicketCount;
        this.companySatisfyTicketRateText = mTvCompanySatisfyTicketRate;
        this.month1Text = mTvMonth1;
        this.month2Text = mTvMonth2;
        this.staffSatisfyTicketCountText = mTvStaffSatisfyTicketCount;
        this.staffSatisfyTicketRateText = mTvStaffSatisfyTicketRate;
        this.ticketCountText = mTvTicketCount;
        this.userNameText = mTvUserName;
        this.userPositionText = mTvUserPosition;
        this.toolbar = toolbar;
    }
    

  @androidx.annotation.NonNull
  public static SatisfactionReportBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SatisfactionReportBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      // No parent is given and attachToRoot is false, so the returned root view is not attached
      // anywhere yet.
      return (SatisfactionReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.satisfaction_report, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SatisfactionReportBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SatisfactionReportBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // root may be null; when attachToRoot is false, root only lends layout parameters and the
      // view is not added to it.
      return (SatisfactionReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.satisfaction_report, root, attachToRoot, component);
  }

  public static SatisfactionReportBinding bind(@androidx.annotation.NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SatisfactionReportBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The view must come from satisfaction_report; the cast trusts ViewDataBinding.bind to return
    // the binding for that layout.
    return (SatisfactionReportBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.satisfaction_report);
  }


}
