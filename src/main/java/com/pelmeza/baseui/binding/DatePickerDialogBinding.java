/*
 * View binding for the date_picker_dialog layout: it holds the root LinearLayout and five text
 * views found by id, for cancel, OK and title text plus a selected day and its lunar day. inflate
 * inflates without attaching, adds the root to the parent by hand when asked, then hands the root
 * to bind. bind resolves every view and builds a holder whose fields never change, or throws.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView selectedDayText;

  @NonNull
  public final TextView selectedLunarDayText;

  /**
   * Parameter names follow the view ids while the fields use other names; for example
   * dialogModalOk becomes okText. Only bind calls this.
   */
  private DatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogModalCancel,
      @NonNull TextView dialogModalOk, @NonNull TextView dialogModalTitle,
      @NonNull TextView mTvSelectedDay, @NonNull TextView mTvSelectedLunarDay) {
    this.rootView = rootView;
    this.cancelText = dialogModalCancel;
    this.okText = dialogModalOk;
    this.titleText = dialogModalTitle;
    this.selectedDayText = mTvSelectedDay;
    this.selectedLunarDayText = mTvSelectedLunarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The attach is then done by hand so that bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(AppResources.Layout2.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that was not found. For example, if mTvSelectedDay is absent,
    // the exception names that id and mTvSelectedLunarDay is never searched.
    missingId: {
      id = AppResources.Id.dialogModalCancel;
      TextView dialogModalCancel = rootView.findViewById(id);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = AppResources.Id.dialogModalOk;
      TextView dialogModalOk = rootView.findViewById(id);
      if (dialogModalOk == null) {
        break missingId;
      }

      id = AppResources.Id.dialogModalTitle;
      TextView dialogModalTitle = rootView.findViewById(id);
      if (dialogModalTitle == null) {
        break missingId;
      }

      id = AppResources.Id.mTvSelectedDay;
      TextView mTvSelectedDay = rootView.findViewById(id);
      if (mTvSelectedDay == null) {
        break missingId;
      }

      id = AppResources.Id.mTvSelectedLunarDay;
      TextView mTvSelectedLunarDay = rootView.findViewById(id);
      if (mTvSelectedLunarDay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all five views exist.
      return new DatePickerDialogBinding((LinearLayout) rootView, dialogModalCancel, dialogModalOk,
          dialogModalTitle, mTvSelectedDay, mTvSelectedLunarDay);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
