/*
 * Binds the plan-editing layout, a LinearLayout that holds text views for confirm, reset,
 * community, project, line and a start and end date. It also holds four AppCompatEditText inputs
 * and several container layouts. inflate never lets the inflater attach the view; it adds the root
 * to the parent only when asked, then passes the root to bind. bind looks up fifteen views in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that view's resource. The binding is constructed only when all fifteen are present.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.quality_internal.AppResources;

public final class PlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final ConstraintLayout projectLayout;

  @NonNull
  public final AppCompatEditText correctPersonInput;

  @NonNull
  public final AppCompatEditText inspectionPersonInput;

  @NonNull
  public final AppCompatEditText planNameInput;

  @NonNull
  public final AppCompatEditText taskNoInput;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView resetText;

  /**
   * Private: instances come only from bind, which passes the views it found under the root and
   * checked for null.
   */
  private PlanEditBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull ConstraintLayout communityLayout, @NonNull ConstraintLayout lineLayout,
      @NonNull ConstraintLayout projectLayout, @NonNull AppCompatEditText correctPersonInput,
      @NonNull AppCompatEditText inspectionPersonInput, @NonNull AppCompatEditText planNameInput,
      @NonNull AppCompatEditText taskNoInput, @NonNull LinearLayout durationLayout,
      @NonNull TextView communityText, @NonNull TextView endDateText, @NonNull TextView lineText,
      @NonNull TextView projectText, @NonNull TextView startDateText, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.communityLayout = communityLayout;
    this.lineLayout = lineLayout;
    this.projectLayout = projectLayout;
    this.correctPersonInput = correctPersonInput;
    this.inspectionPersonInput = inspectionPersonInput;
    this.planNameInput = planNameInput;
    this.taskNoInput = taskNoInput;
    this.durationLayout = durationLayout;
    this.communityText = communityText;
    this.endDateText = endDateText;
    this.lineText = lineText;
    this.projectText = projectText;
    this.startDateText = startDateText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received as its root, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is detached; the caller adds getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the root is added at most once, by the addView below; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.planEdit, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id holding the view that failed. For example, if taskNoInput is missing,
    // the first seven lookups succeed, id equals AppResources.Ids.taskNoInput when the block
    // exits, getResourceName turns it into the name shown in the exception, and later views such
    // as durationLayout are never looked up.
    missingId: {
      id = AppResources.Ids.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.Ids.communityLayout;
      ConstraintLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.lineLayout;
      ConstraintLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.projectLayout;
      ConstraintLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.correctPersonInput;
      AppCompatEditText correctPersonInput = rootView.findViewById(id);
      if (correctPersonInput == null) {
        break missingId;
      }

      id = AppResources.Ids.inspectionPersonInput;
      AppCompatEditText inspectionPersonInput = rootView.findViewById(id);
      if (inspectionPersonInput == null) {
        break missingId;
      }

      id = AppResources.Ids.planNameInput;
      AppCompatEditText planNameInput = rootView.findViewById(id);
      if (planNameInput == null) {
        break missingId;
      }

      id = AppResources.Ids.taskNoInput;
      AppCompatEditText taskNoInput = rootView.findViewById(id);
      if (taskNoInput == null) {
        break missingId;
      }

      // durationLayout is typed as a LinearLayout, unlike the ConstraintLayout containers above,
      // so a view of another class under this id fails the implicit cast with a
      // ClassCastException.
      id = AppResources.Ids.durationLayout;
      LinearLayout durationLayout = rootView.findViewById(id);
      if (durationLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.communityText;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = AppResources.Ids.endDateText;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = AppResources.Ids.lineText;
      TextView lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = AppResources.Ids.projectText;
      TextView projectText = rootView.findViewById(id);
      if (projectText == null) {
        break missingId;
      }

      id = AppResources.Ids.startDateText;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = AppResources.Ids.resetText;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list exactly; several
      // neighbouring views share a type, so a swapped pair would still compile.
      return new PlanEditBinding((LinearLayout) rootView, confirmText, communityLayout, lineLayout,
          projectLayout, correctPersonInput, inspectionPersonInput, planNameInput, taskNoInput,
          durationLayout, communityText, endDateText, lineText, projectText, startDateText,
          resetText);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
