/*
 * Holds direct references to the views of the loss_status layout, looked up by id without any
 * data-binding machinery. inflate builds the view tree and passes it to bind. bind looks up each
 * of the nine required views in turn, then either returns a binding that wraps them or throws,
 * naming the first id it did not find.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.engineering.R;

public final class LossStatusBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull

  public final ConstraintLayout clTopLoss;

  @androidx.annotation.NonNull

  public final ConstraintLayout clTopStatus;

  @androidx.annotation.NonNull

  public final TextView idLossTip;

  @androidx.annotation.NonNull

  public final TextView tvChooseEquipmentTip;

  @androidx.annotation.NonNull

  public final TextView tvDuration;

  @androidx.annotation.NonNull

  public final TextView tvEquipmentName;

  @androidx.annotation.NonNull

  public final TextView tvInspectionType;

  @androidx.annotation.NonNull

  public final TextView tvSwitch;

  @androidx.annotation.NonNull

  public final TextView tvTaskNotStart;

  /**
   * Reached only from bind, after every view has been checked to be non-null.
   */
  private LossStatusBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clTopLoss,
      @androidx.annotation.NonNull ConstraintLayout clTopStatus, @androidx.annotation.NonNull TextView idLossTip,
      @androidx.annotation.NonNull TextView tvChooseEquipmentTip,
      @androidx.annotation.NonNull TextView tvDuration, @androidx.annotation.NonNull TextView tvEquipmentName,
      @androidx.annotation.NonNull TextView tvInspectionType, @androidx.annotation.NonNull TextView tvSwitch,
      @androidx.annotation.NonNull TextView tvTaskNotStart) {
    this.rootView = rootView;
    this.clTopLoss = clTopLoss;
    this.clTopStatus = clTopStatus;
    this.idLossTip = idLossTip;
    this.tvChooseEquipmentTip = tvChooseEquipmentTip;
    this.tvDuration = tvDuration;
    this.tvEquipmentName = tvEquipmentName;
    this.tvInspectionType = tvInspectionType;
    this.tvSwitch = tvSwitch;
    this.tvTaskNotStart = tvTaskNotStart;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull

  public static LossStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull

  public static LossStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the result is the new root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.loss_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull

  public static LossStatusBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id holding the missing view's id. Views are
    // checked in field order, and the first one missing is the one reported.
    missingId: {
      id = R.id.mClTopLoss;
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // still matches.
      ConstraintLayout clTopLoss = rootView.findViewById(id);
      if (clTopLoss == null) {
        break missingId;
      }

      id = R.id.mClTopStatus;
      ConstraintLayout clTopStatus = rootView.findViewById(id);
      if (clTopStatus == null) {
        break missingId;
      }

      id = R.id.mIdLossTip;
      TextView idLossTip = rootView.findViewById(id);
      if (idLossTip == null) {
        break missingId;
      }

      id = R.id.mTvChooseEquipmentTip;
      TextView tvChooseEquipmentTip = rootView.findViewById(id);
      if (tvChooseEquipmentTip == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.mTvEquipmentName;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.mTvInspectionType;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.mTvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.mTvTaskNotStart;
      TextView tvTaskNotStart = rootView.findViewById(id);
      if (tvTaskNotStart == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new LossStatusBinding((LinearLayout) rootView, clTopLoss, clTopStatus, idLossTip,
          tvChooseEquipmentTip, tvDuration, tvEquipmentName, tvInspectionType, tvSwitch,
          tvTaskNotStart);
    }
    // getResourceName returns the package:type/entry form, so a missing mTvSwitch is reported with
    // id/mTvSwitch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
