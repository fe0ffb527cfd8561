/*
 * Holds typed references to the views of the act_feedback layout, including a nested toolbar
 * binding, so callers reach each view without repeated lookups. inflate creates the layout and
 * then defers to bind. bind looks up each required view by id in a fixed order and builds the
 * binding only when all of them are found. Lookup stops at the first absent view and a
 * NullPointerException is thrown naming that view's resource.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView id1;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText reportContentEt;

  @NonNull
  public final TextView reportContentNum;

  @NonNull
  public final ImageView reportDefaultIv;

  /**
   * Wraps the included toolbar: ToolbarBinding.bind is applied to the view whose id is toolbar,
   * rather than storing it as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView id1,
      @NonNull RecyclerView imgRecyclerView, @NonNull View line, @NonNull TextView next,
      @NonNull EditText reportContentEt, @NonNull TextView reportContentNum,
      @NonNull ImageView reportDefaultIv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.id1 = id1;
    this.imgRecyclerView = imgRecyclerView;
    this.line = line;
    this.next = next;
    this.reportContentEt = reportContentEt;
    this.reportContentNum = reportContentNum;
    this.reportDefaultIv = reportDefaultIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the block is left early the error
    // message names exactly the view that was missing.
    int id = R.id.id1;
    // Labelled block: each lookup either succeeds and falls through or breaks out to the throw
    // below, and the only normal exit is the return.
    missingId: {
      TextView id1 = (TextView) rootView.findViewById(id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reportContentEt;
      EditText reportContentEt = (EditText) rootView.findViewById(id);
      if (reportContentEt == null) {
        break missingId;
      }

      id = R.id.reportContentNum;
      TextView reportContentNum = (TextView) rootView.findViewById(id);
      if (reportContentNum == null) {
        break missingId;
      }

      id = R.id.reportDefaultIv;
      ImageView reportDefaultIv = (ImageView) rootView.findViewById(id);
      if (reportDefaultIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FeedbackBinding((RelativeLayout) rootView, id1, imgRecyclerView, line, next,
          reportContentEt, reportContentNum, reportDefaultIv, binding_toolbar);
    }
    // Reached only after a break; getResourceName expands the last id tried into its full package,
    // type and entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
