/*
 * View binding for ticket_layout_work_order_info, whose root is a LinearLayout holding seven
 * ConstraintLayout containers and nine TextViews. inflate creates the view tree and always
 * finishes through bind. bind looks up every required view by id in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. Unlike the data
 * bindings, it keeps no dirty state and no variables; it only holds view references that are final
 * after construction.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WorkOrderInfoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView confirmButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout communityContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout lineContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout elevatorContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout originalContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout ownerContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout statusContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout projectContainer;

  @androidx.annotation.NonNull
  public final TextView communityText;

  @androidx.annotation.NonNull
  public final TextView lineText;

  @androidx.annotation.NonNull
  public final TextView elevatorText;

  @androidx.annotation.NonNull
  public final TextView originalText;

  @androidx.annotation.NonNull
  public final TextView ownerText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView projectText;

  @androidx.annotation.NonNull
  public final TextView resetText;

  /**
   * Private, so bind is the only way to build an instance, and only after all sixteen views have
   * been found.
   */
  private WorkOrderInfoBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView confirmButton,
      @androidx.annotation.NonNull ConstraintLayout communityContainer,
      @androidx.annotation.NonNull ConstraintLayout lineContainer,
      @androidx.annotation.NonNull ConstraintLayout elevatorContainer,
      @androidx.annotation.NonNull ConstraintLayout originalContainer,
      @androidx.annotation.NonNull ConstraintLayout ownerContainer,
      @androidx.annotation.NonNull ConstraintLayout statusContainer,
      @androidx.annotation.NonNull ConstraintLayout projectContainer, @androidx.annotation.NonNull TextView communityText,
      @androidx.annotation.NonNull TextView lineText, @androidx.annotation.NonNull TextView elevatorText,
      @androidx.annotation.NonNull TextView originalText, @androidx.annotation.NonNull TextView ownerText,
      @androidx.annotation.NonNull TextView statusText, @androidx.annotation.NonNull TextView projectText,
      @androidx.annotation.NonNull TextView resetText) {
    this.rootLayout = rootView;
    this.confirmButton = confirmButton;
    this.communityContainer = communityContainer;
    this.lineContainer = lineContainer;
    this.elevatorContainer = elevatorContainer;
    this.originalContainer = originalContainer;
    this.ownerContainer = ownerContainer;
    this.statusContainer = statusContainer;
    this.projectContainer = projectContainer;
    this.communityText = communityText;
    this.lineText = lineText;
    this.elevatorText = elevatorText;
    this.originalText = originalText;
    this.ownerText = ownerText;
    this.statusText = statusText;
    this.projectText = projectText;
    this.resetText = resetText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static WorkOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WorkOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here: the inflater still uses parent to build layout params but does
    // not add the view. Passing true would make inflate return parent instead of the new root, and
    // bind would then search the wrong tree, so the view is added by hand below.
    View root = inflater.inflate(com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WorkOrderInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name
    int id;
    // Labeled block: a failed lookup breaks out of it to the throw below, and reaching the end
    // means every view was found and the return runs.
    missingId: {
      id = com.taltatix.ticket.R2.Id.confirm_tv;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the id belongs to a view of another type.
      TextView confirmButton = (TextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this sequence is reported.
      id = com.taltatix.ticket.R2.Id.m_cl_community;
      ConstraintLayout communityContainer = (ConstraintLayout) rootView.findViewById(id);
      if (communityContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_cl_line;
      ConstraintLayout lineContainer = (ConstraintLayout) rootView.findViewById(id);
      if (lineContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_cl_order_elevator;
      ConstraintLayout elevatorContainer = (ConstraintLayout) rootView.findViewById(id);
      if (elevatorContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_cl_order_original;
      ConstraintLayout originalContainer = (ConstraintLayout) rootView.findViewById(id);
      if (originalContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_cl_order_owner;
      ConstraintLayout ownerContainer = (ConstraintLayout) rootView.findViewById(id);
      if (ownerContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_cl_order_status;
      ConstraintLayout statusContainer = (ConstraintLayout) rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_cl_project;
      ConstraintLayout projectContainer = (ConstraintLayout) rootView.findViewById(id);
      if (projectContainer == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_community;
      TextView communityText = (TextView) rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_line;
      TextView lineText = (TextView) rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_order_elevator;
      TextView elevatorText = (TextView) rootView.findViewById(id);
      if (elevatorText == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_order_original;
      TextView originalText = (TextView) rootView.findViewById(id);
      if (originalText == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_order_owner;
      TextView ownerText = (TextView) rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_order_status;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = com.taltatix.ticket.R2.Id.m_tv_project;
      TextView projectText = (TextView) rootView.findViewById(id);
      if (projectText == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, the labeled block completes normally.
      id = com.taltatix.ticket.R2.Id.reset_tv;
      TextView resetText = (TextView) rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new WorkOrderInfoBinding((LinearLayout) rootView, confirmButton, communityContainer,
          lineContainer, elevatorContainer, originalContainer, ownerContainer, statusContainer,
          projectContainer, communityText, lineText, elevatorText, originalText, ownerText,
          statusText, projectText, resetText);
    }
    // getResourceName gives the package:type/entry name of the last id tried, so the message names
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when any of the sixteen views is absent; lookups after the missing one never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
