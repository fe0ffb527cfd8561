/*
 * Holds typed references to the views of the act_repair_detail layout, plus the
 * RepairReportViewModel that the layout binds against. The static inflate and bind factories pass
 * this layout resource and a binding component to ViewDataBinding. ViewDataBinding returns a
 * concrete subclass, whose constructor call passes the found views into the protected constructor
 * here. Callers then attach a view model through setRepair, which only the concrete subclass
 * implements, and read it back with getRepair. Every view field is final and set once, so a
 * binding always points at the views of the layout it was built from.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel;

/**
 * Left abstract so that setRepair and the actual binding work come from a concrete subclass; this
 * type fixes only the view fields and the factories.
 */
public abstract class ActRepairDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView copy;

  @NonNull
  public final androidx.constraintlayout.widget.Group equipmentGroup;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView id4;

  @NonNull
  public final TextView id5;

  @NonNull
  public final TextView id6;

  @NonNull
  public final TextView id7;

  @NonNull
  public final TextView id8;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier idBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier idBarrierLine;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier idBarrierLine2;

  @NonNull
  public final View idLine;

  @NonNull
  public final View idLine1;

  @NonNull
  public final View idLine2;

  @NonNull
  public final View idLine3;

  @NonNull
  public final View idLine4;

  @NonNull
  public final View idLine5;

  @NonNull
  public final View idLine6;

  @NonNull
  public final View idLine7;

  @NonNull
  public final View idLine8;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final androidx.constraintlayout.widget.Group imgGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imgList;

  /**
   * Holds the binding of an included layout rather than a View, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final com.pelmeza.baseui.binding.ToolbarBinding titleBar;

  @NonNull
  public final AppCompatImageView msgIv;

  @NonNull
  public final AppCompatImageView phoneIv;

  @NonNull
  public final TextView profile;

  @NonNull
  public final androidx.constraintlayout.widget.Group profileGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final TextView repairId;

  @NonNull
  public final TextView reportContent;

  @NonNull
  public final TextView reportEquipment;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reporter;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected RepairReportViewModel repair;

  /**
   * Each argument is stored in the field of the same name, except mIncludeTitleBar, which goes
   * into titleBar. Arguments of the same type, such as the eight TextViews id1 to id8, are matched
   * only by position, so swapping two of them in the call would wire the wrong view without any
   * error.
   */
  protected ActRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView copy, Group equipmentGroup, TextView id1, TextView id2,
      TextView id3, TextView id4, TextView id5, TextView id6, TextView id7, TextView id8,
      Barrier idBarrier, Barrier idBarrierLine, Barrier idBarrierLine2, View idLine, View idLine1,
      View idLine2, View idLine3, View idLine4, View idLine5, View idLine6, View idLine7,
      View idLine8, TextView idNo, Group imgGroup, RecyclerView imgList,
      ToolbarBinding mIncludeTitleBar, AppCompatImageView msgIv, AppCompatImageView phoneIv,
      TextView profile, Group profileGroup, RecyclerView recyclerview, TextView repairId,
      TextView reportContent, TextView reportEquipment, TextView reportTime, TextView reporter,
      TextView typeTv) {
    // _localFieldCount sizes the base class's table of observed fields; it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.copy = copy;
    this.equipmentGroup = equipmentGroup;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.id5 = id5;
    this.id6 = id6;
    this.id7 = id7;
    this.id8 = id8;
    this.idBarrier = idBarrier;
    this.idBarrierLine = idBarrierLine;
    this.idBarrierLine2 = idBarrierLine2;
    this.idLine = idLine;
    this.idLine1 = idLine1;
    this.idLine2 = idLine2;
    this.idLine3 = idLine3;
    this.idLine4 = idLine4;
    this.idLine5 = idLine5;
    this.idLine6 = idLine6;
    this.idLine7 = idLine7;
    this.idLine8 = idLine8;
    this.idNo = idNo;
    this.imgGroup = imgGroup;
    this.imgList = imgList;
    this.titleBar = mIncludeTitleBar;
    this.msgIv = msgIv;
    this.phoneIv = phoneIv;
    this.profile = profile;
    this.profileGroup = profileGroup;
    this.recyclerview = recyclerview;
    this.repairId = repairId;
    this.reportContent = reportContent;
    this.reportEquipment = reportEquipment;
    this.reportTime = reportTime;
    this.reporter = reporter;
    this.typeTv = typeTv;
  }

  /**
   * Implemented by the concrete subclass; null is accepted, as the annotation allows.
   */
  public abstract void setRepair(@Nullable RepairReportViewModel repair);

  @Nullable
  public RepairReportViewModel getRepair() {
    return repair;
  }

  /**
   * Fills in the app-wide default binding component; when root is given it supplies layout params,
   * and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ActRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.act_repair_detail and returns the binding built for it;
    // the return type fixes the cast to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_repair_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_repair_detail, null, false, component);
  }

  public static ActRepairDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from act_repair_detail; uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRepairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to act_repair_detail; a view from another layout would fail
    // the cast.
    return (ActRepairDetailBinding)ViewDataBinding.bind(component, view, R.layout.act_repair_detail);
  }
}
