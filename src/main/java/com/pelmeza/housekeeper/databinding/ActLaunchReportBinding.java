/*
 * Holds direct references to the views of the act_launch_report layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which finds each view
 * by id and builds the holder; bind can also take a tree that was inflated elsewhere. Every view
 * field is final and set once, and getRoot returns the root LinearLayout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.suke.widget.SwitchButton;

public final class ActLaunchReportBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chooseContactsIv;

  /**
   * Receives the view whose layout id is cl1, so the field name and the id differ.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView id5;

  @NonNull
  public final TextView id7;

  @NonNull
  public final TextView id8;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText reportContentEt;

  @NonNull
  public final TextView reportContentNum;

  @NonNull
  public final AppCompatTextView reportFile;

  @NonNull
  public final ImageView reportMic;

  @NonNull
  public final TextView reportPeopleEt;

  @NonNull
  public final TextView reportTypeTv;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActLaunchReportBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView chooseContactsIv, @NonNull ConstraintLayout cl1, @NonNull TextView id1,
      @NonNull TextView id3, @NonNull TextView id5, @NonNull TextView id7, @NonNull TextView id8,
      @NonNull RecyclerView imgRecyclerView, @NonNull TextView next,
      @NonNull EditText reportContentEt, @NonNull TextView reportContentNum,
      @NonNull AppCompatTextView reportFile, @NonNull ImageView reportMic,
      @NonNull TextView reportPeopleEt, @NonNull TextView reportTypeTv,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chooseContactsIv = chooseContactsIv;
    this.constraintLayout = cl1;
    this.id1 = id1;
    this.id3 = id3;
    this.id5 = id5;
    this.id7 = id7;
    this.id8 = id8;
    this.imgRecyclerView = imgRecyclerView;
    this.next = next;
    this.reportContentEt = reportContentEt;
    this.reportContentNum = reportContentNum;
    this.reportFile = reportFile;
    this.reportMic = reportMic;
    this.reportPeopleEt = reportPeopleEt;
    this.reportTypeTv = reportTypeTv;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLaunchReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLaunchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout root itself rather
    // than the parent, and attaching is done separately afterwards. parent may be null only when
    // attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.act_launch_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLaunchReportBinding bind(@NonNull View rootView) {
    // Looks up every required view; id holds the first one that is missing.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds that view's id, so the code
    // after the block can name it. Reaching the end of the block returns instead.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one in this sequence. For example, if both barrier and next are absent, the message
      // reports barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chooseContactsIv;
      ImageView chooseContactsIv = rootView.findViewById(id);
      if (chooseContactsIv == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.id1;
      TextView id1 = rootView.findViewById(id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id3;
      TextView id3 = rootView.findViewById(id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.id5;
      TextView id5 = rootView.findViewById(id);
      if (id5 == null) {
        break missingId;
      }

      id = R.id.id7;
      TextView id7 = rootView.findViewById(id);
      if (id7 == null) {
        break missingId;
      }

      id = R.id.id8;
      TextView id8 = rootView.findViewById(id);
      if (id8 == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reportContentEt;
      EditText reportContentEt = rootView.findViewById(id);
      if (reportContentEt == null) {
        break missingId;
      }

      id = R.id.reportContentNum;
      TextView reportContentNum = rootView.findViewById(id);
      if (reportContentNum == null) {
        break missingId;
      }

      id = R.id.reportFile;
      AppCompatTextView reportFile = rootView.findViewById(id);
      if (reportFile == null) {
        break missingId;
      }

      id = R.id.reportMic;
      ImageView reportMic = rootView.findViewById(id);
      if (reportMic == null) {
        break missingId;
      }

      id = R.id.reportPeopleEt;
      TextView reportPeopleEt = rootView.findViewById(id);
      if (reportPeopleEt == null) {
        break missingId;
      }

      id = R.id.reportTypeTv;
      TextView reportTypeTv = rootView.findViewById(id);
      if (reportTypeTv == null) {
        break missingId;
      }

      // The layout id switch_button maps to the field switchButton.
      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child id was found.
      return new ActLaunchReportBinding((LinearLayout) rootView, barrier, chooseContactsIv, cl1,
          id1, id3, id5, id7, id8, imgRecyclerView, next, reportContentEt, reportContentNum,
          reportFile, reportMic, reportPeopleEt, reportTypeTv, switchButton);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
