/*
 * Holds typed references to every view in the act_complain_detail layout, together with the
 * bindable RepairReportViewModel that the layout's expressions read. The class is abstract, so
 * each static inflate and bind method hands the layout id to the data binding runtime and returns
 * whatever subclass the runtime creates for it. This type only declares the view fields, the model
 * field and its setter. Callers inflate or bind first, then pass a model through setRepairData.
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

public abstract class ActComplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView id;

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
  public final Barrier idBarrier;

  @NonNull
  public final Barrier idBarrierLine;

  @NonNull
  public final Barrier idBarrierLine2;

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
  public final Group imgGroup;

  @NonNull
  public final RecyclerView imgList;

  /**
   * A nested binding for the included toolbar layout, so its views are reached through this object
   * rather than as direct fields here.
   */
  @NonNull
  public final ToolbarBinding includeTitleBar;

  @NonNull
  public final AppCompatImageView msgIv;

  @NonNull
  public final AppCompatImageView phoneIv;

  @NonNull
  public final TextView profile;

  @NonNull
  public final Group profileGroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView repairId;

  @NonNull
  public final TextView reportContent;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reporter;

  @NonNull
  public final TextView typeTv;

  /**
   * getRepairData returns this field, so it holds whatever the subclass's setRepairData stores and
   * stays null until then.
   */
  @Bindable
  protected RepairReportViewModel repairData;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. Each view
   * argument is stored in the field of the same name, except mIncludeTitleBar, which goes to
   * includeTitleBar.
   */
  protected ActComplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView id, TextView id1, TextView id2, TextView id3, TextView id4,
      TextView id5, TextView id6, Barrier idBarrier, Barrier idBarrierLine, Barrier idBarrierLine2,
      View idLine, View idLine1, View idLine2, View idLine3, View idLine4, View idLine5, View idLine6,
      Group imgGroup, RecyclerView imgList, ToolbarBinding mIncludeTitleBar,
      AppCompatImageView msgIv, AppCompatImageView phoneIv, TextView profile, Group profileGroup,
      RecyclerView recyclerview, TextView repairId, TextView reportContent,
      TextView reportTime, TextView reporter, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.id = id;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.id5 = id5;
    this.id6 = id6;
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
    this.imgGroup = imgGroup;
    this.imgList = imgList;
    this.includeTitleBar = mIncludeTitleBar;
    this.msgIv = msgIv;
    this.phoneIv = phoneIv;
    this.profile = profile;
    this.profileGroup = profileGroup;
    this.recyclerview = recyclerview;
    this.repairId = repairId;
    this.reportContent = reportContent;
    this.reportTime = reportTime;
    this.reporter = reporter;
    this.typeTv = typeTv;
  }

  /**
   * The concrete binding implements this; the annotation permits null.
   */
  public abstract void setRepairData(@Nullable RepairReportViewModel repairData);

  @Nullable
  public RepairReportViewModel getRepairData() {
    return repairData;
  }

  @NonNull
  public static ActComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, so every overload
    // shares the same component unless one is passed explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_complain_detail under root, following LayoutInflater's
    // attachToRoot rule, and casts the binding the runtime maps to that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_complain_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_complain_detail, null, false, component);
  }

  public static ActComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an act_complain_detail inflation, since the runtime
    // looks up the binding by that layout id.
    return (ActComplainDetailBinding)bind(component, view, R.layout.act_complain_detail);
  }
}
