package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class OwnerCertificationApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final Group auditInfoGroup;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final View divideView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView idApplyDate;

  @NonNull
  public final TextView idApplyDesc;

  @NonNull
  public final TextView idApplyFile;

  @NonNull
  public final TextView idApplyState;

  @NonNull
  public final TextView idApplyUserName;

  @NonNull
  public final TextView idApplyUserPhone;

  @NonNull
  public final TextView idAuditDesc;

  @NonNull
  public final TextView idCardNum;

  @NonNull
  public final TextView idCardType;

  @NonNull
  public final TextView idCommunityName;

  @NonNull
  public final TextView idHouseInfo;

  @NonNull
  public final TextView idHouseName;

  @NonNull
  public final TextView idHouseSN;

  @NonNull
  public final TextView idOwnerInfo;

  @NonNull
  public final TextView idOwnerName;

  @NonNull
  public final TextView idOwnerPhone;

  @NonNull
  public final TextView idOwnerType;

  @NonNull
  public final TextView idProjectName;

  @NonNull
  public final TextView idSubject;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDesc;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvApplyUserName;

  @NonNull
  public final TextView tvApplyUserPhone;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseSN;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View viewTopBar;

  /**
   * Arguments are positional, and most of them are TextView. Swapping two of them still compiles
   * but points a field at the wrong view.
   */
  protected OwnerCertificationApplyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group auditInfoGroup, ConstraintLayout clPic,
      CommTitleLayout commTitleLayout, View divideView, Guideline guideline, Guideline guideline1,
      Guideline guideline2, TextView idApplyDate, TextView idApplyDesc, TextView idApplyFile,
      TextView idApplyState, TextView idApplyUserName, TextView idApplyUserPhone,
      TextView idAuditDesc, TextView idCardNum, TextView idCardType, TextView idCommunityName,
      TextView idHouseInfo, TextView idHouseName, TextView idHouseSN, TextView idOwnerInfo,
      TextView idOwnerName, TextView idOwnerPhone, TextView idOwnerType, TextView idProjectName,
      TextView idSubject, LinearLayout llOperator, LinearLayout llTop, RecyclerView rvPic,
      TextView tvApplyDate, TextView tvApplyDesc, TextView tvApplyState, TextView tvApplyUserName,
      TextView tvApplyUserPhone, TextView tvAuditDesc, TextView tvCardNum, TextView tvCardType,
      TextView tvCommunityName, TextView tvHouseName, TextView tvHouseSN, TextView tvOwnerName,
      TextView tvOwnerPhone, TextView tvOwnerType, TextView tvPass, TextView tvProjectName,
      TextView tvReject, TextView tvSubject, View viewTopBar) {
    // The super call must run first, so ViewDataBinding is set up with the component, root and
    // local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditInfoGroup = auditInfoGroup;
    this.clPic = clPic;
    this.commTitleLayout = commTitleLayout;
    this.divideView = divideView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.idApplyDate = idApplyDate;
    this.idApplyDesc = idApplyDesc;
    this.idApplyFile = idApplyFile;
    this.idApplyState = idApplyState;
    this.idApplyUserName = idApplyUserName;
    this.idApplyUserPhone = idApplyUserPhone;
    this.idAuditDesc = idAuditDesc;
    this.idCardNum = idCardNum;
    this.idCardType = idCardType;
    this.idCommunityName = idCommunityName;
    this.idHouseInfo = idHouseInfo;
    this.idHouseName = idHouseName;
    this.idHouseSN = idHouseSN;
    this.idOwnerInfo = idOwnerInfo;
    this.idOwnerName = idOwnerName;
    this.idOwnerPhone = idOwnerPhone;
    this.idOwnerType = idOwnerType;
    this.idProjectName = idProjectName;
    this.idSubject = idSubject;
    this.llOperator = llOperator;
    this.llTop = llTop;
    this.rvPic = rvPic;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDesc = tvApplyDesc;
    this.tvApplyState = tvApplyState;
    this.tvApplyUserName = tvApplyUserName;
    this.tvApplyUserPhone = tvApplyUserPhone;
    this.tvAuditDesc = tvAuditDesc;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvCommunityName = tvCommunityName;
    this.tvHouseName = tvHouseName;
    this.tvHouseSN = tvHouseSN;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvOwnerType = tvOwnerType;
    this.tvPass = tvPass;
    this.tvProjectName = tvProjectName;
    this.tvReject = tvReject;
    this.tvSubject = tvSubject;
    this.viewTopBar = viewTopBar;
  }

  /**
   * This method receives the views which were configured as a binding target with the binding
   * adapters.
   * @param view The root View of the inflated binding layout.
   * @return The bound binding object.
   */
  public static OwnerCertificationApplyDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers never pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the views which were configured as a binding target with the binding
   * adapters.
   * @param view The root View of the inflated binding layout.
   * @param component The bindingComponent to be used to obtain two-way Binding classes.
   * @return The bound binding object.
   */
  @Deprecated
  public static OwnerCertificationApplyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast holds only when the binding created for activity_owner_certification_apply_detail
    // is this class. The layout id and the cast must change together.
    return (OwnerCertificationApplyDetailBinding)bind(component, view, R.layout.activity_owner_certification_apply_detail);
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The inflated binding object.
   */
  @NonNull
  public static OwnerCertificationApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to build layout params
    // from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent View to attach the inflated layout. The root of the layout will be
   * the ViewGroup of this argument.
   * @param attachToParent true if the inflated layout should be attached to the parent View,
   * false otherwise.
   * @return The inflated binding object.
   */
  @NonNull
  public static OwnerCertificationApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false still gives the root layout params but does not add it to
    // the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent View to attach the inflated layout. The root of the layout will be
   * the ViewGroup of this argument.
   * @param attachToParent true if the inflated layout should be attached to the parent View,
   * false otherwise.
   * @param component The bindingComponent to be used to obtain two-way Binding classes.
   * @return The inflated binding object.
   */
  @Deprecated
  @NonNull
  public static OwnerCertificationApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent overloads end here. If the layout is renamed, change the id here and in the other
    // overloads.
    return (OwnerCertificationApplyDetailBinding)inflateInternal(inflater, R.layout.activity_owner_certification_apply_detail, parent, attachToParent, component);
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The bindingComponent to be used to obtain two-way Binding classes.
   * @return The inflated binding object.
   */
  @Deprecated
  @NonNull
  public static OwnerCertificationApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToParent to false. The component may be null.
    return (OwnerCertificationApplyDetailBinding)inflateInternal(inflater, R.layout.activity_owner_certification_apply_detail, null, false, component);
  }
}
