/*
 * Binds the item_report_timeline layout. inflate builds the view tree, and bind finds twenty-two
 * child views by id, among them four rating bars, five appraise layouts, a constraint Group and an
 * image RecyclerView. It stores them with the ConstraintLayout root in public final fields. The
 * lookups run in a fixed order and stop at the first id not found, which becomes a
 * NullPointerException carrying that id's resource name. A binding therefore either has every view
 * or is never created. Several ids map to fields with other names, for example dian to dotView and
 * ll_appraise_1 to appraiseLayout1.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ReportTimelineBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Rating bars from the com.willy.ratingbar library, found under ids baseRatingBar1 to
   * baseRatingBar4.
   */
  @androidx.annotation.NonNull
  public final BaseRatingBar ratingBar1;

  @androidx.annotation.NonNull
  public final BaseRatingBar ratingBar2;

  @androidx.annotation.NonNull
  public final BaseRatingBar ratingBar3;

  @androidx.annotation.NonNull
  public final BaseRatingBar ratingBar4;

  @androidx.annotation.NonNull
  public final TextView date;

  @androidx.annotation.NonNull
  public final TextView deal;

  /**
   * Found under id dian and held as a plain View, so only View methods are available without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final View dotView;

  @androidx.annotation.NonNull
  public final TextView evaluate;

  @androidx.annotation.NonNull
  public final ImageView expandIv;

  @androidx.annotation.NonNull
  public final TextView idProfile;

  @androidx.annotation.NonNull
  public final View lineView;

  /**
   * appraiseLayout comes from id ll_appraise, and appraiseLayout1 to appraiseLayout4 come from
   * ll_appraise_1 to ll_appraise_4. They are matched by position in the constructor.
   */
  @androidx.annotation.NonNull
  public final LinearLayout appraiseLayout;

  @androidx.annotation.NonNull
  public final LinearLayout appraiseLayout1;

  @androidx.annotation.NonNull
  public final LinearLayout appraiseLayout2;

  @androidx.annotation.NonNull
  public final LinearLayout appraiseLayout3;

  @androidx.annotation.NonNull
  public final LinearLayout appraiseLayout4;

  @androidx.annotation.NonNull
  public final ImageView phoneIv;

  /**
   * A ConstraintLayout Group: its visibility and elevation are applied to every view it
   * references.
   */
  @androidx.annotation.NonNull
  public final Group profileGroup;

  /**
   * Space from androidx.legacy.widget, found under id space.
   */
  @androidx.annotation.NonNull
  public final Space spaceView;

  @androidx.annotation.NonNull
  public final TextView state;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final RecyclerView timelineImgList;

  /**
   * Parameter names follow the layout ids, while fields use other names. The assignments below
   * pair them by position, so reordering either list would put views in the wrong fields.
   */
  private ReportTimelineBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull BaseRatingBar ratingBar1, @androidx.annotation.NonNull BaseRatingBar ratingBar2,
      @androidx.annotation.NonNull BaseRatingBar ratingBar3, @androidx.annotation.NonNull BaseRatingBar ratingBar4,
      @androidx.annotation.NonNull TextView date, @androidx.annotation.NonNull TextView deal,
      @androidx.annotation.NonNull View dian, @androidx.annotation.NonNull TextView evaluate,
      @androidx.annotation.NonNull ImageView expand, @androidx.annotation.NonNull TextView idProfile,
      @androidx.annotation.NonNull View line, @androidx.annotation.NonNull LinearLayout llAppraise,
      @androidx.annotation.NonNull LinearLayout llAppraise1, @androidx.annotation.NonNull LinearLayout llAppraise2,
      @androidx.annotation.NonNull LinearLayout llAppraise3, @androidx.annotation.NonNull LinearLayout llAppraise4,
      @androidx.annotation.NonNull ImageView phoneIv, @androidx.annotation.NonNull Group profileGroup,
      @androidx.annotation.NonNull Space space, @androidx.annotation.NonNull TextView state,
      @androidx.annotation.NonNull TextView time, @androidx.annotation.NonNull RecyclerView timelineImgList) {
    this.rootView = rootView;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.date = date;
    this.deal = deal;
    this.dotView = dian;
    this.evaluate = evaluate;
    this.expandIv = expand;
    this.idProfile = idProfile;
    this.lineView = line;
    this.appraiseLayout = llAppraise;
    this.appraiseLayout1 = llAppraise1;
    this.appraiseLayout2 = llAppraise2;
    this.appraiseLayout3 = llAppraise3;
    this.appraiseLayout4 = llAppraise4;
    this.phoneIv = phoneIv;
    this.profileGroup = profileGroup;
    this.spaceView = space;
    this.state = state;
    this.time = time;
    this.timelineImgList = timelineImgList;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ReportTimelineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ReportTimelineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached separately, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_report_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ReportTimelineBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the current lookup, so when the labeled block is left early it names the first of
    // the twenty-two views that was missing.
    int id;
    missingId: {
      // Each findViewById result is assigned to its declared type. A view of another class under
      // that id throws ClassCastException instead of breaking out.
      id = R.id.baseRatingBar1;
      BaseRatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.baseRatingBar2;
      BaseRatingBar ratingBar2 = rootView.findViewById(id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.baseRatingBar3;
      BaseRatingBar ratingBar3 = rootView.findViewById(id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.baseRatingBar4;
      BaseRatingBar ratingBar4 = rootView.findViewById(id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = rootView.findViewById(id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.dian;
      View dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = rootView.findViewById(id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.id_profile;
      TextView idProfile = rootView.findViewById(id);
      if (idProfile == null) {
        break missingId;
      }

      // findViewById returns the first matching view in the subtree, so if an id appears twice,
      // whichever comes first is bound.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_appraise;
      LinearLayout llAppraise = rootView.findViewById(id);
      if (llAppraise == null) {
        break missingId;
      }

      id = R.id.ll_appraise_1;
      LinearLayout llAppraise1 = rootView.findViewById(id);
      if (llAppraise1 == null) {
        break missingId;
      }

      id = R.id.ll_appraise_2;
      LinearLayout llAppraise2 = rootView.findViewById(id);
      if (llAppraise2 == null) {
        break missingId;
      }

      id = R.id.ll_appraise_3;
      LinearLayout llAppraise3 = rootView.findViewById(id);
      if (llAppraise3 == null) {
        break missingId;
      }

      id = R.id.ll_appraise_4;
      LinearLayout llAppraise4 = rootView.findViewById(id);
      if (llAppraise4 == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.profile_group;
      Group profileGroup = rootView.findViewById(id);
      if (profileGroup == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeline_img_list;
      RecyclerView timelineImgList = rootView.findViewById(id);
      if (timelineImgList == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast throws if the layout
      // root is not a ConstraintLayout.
      return new ReportTimelineBinding((ConstraintLayout) rootView, ratingBar1, ratingBar2,
          ratingBar3, ratingBar4, date, deal, dian, evaluate, expand, idProfile, line, llAppraise,
          llAppraise1, llAppraise2, llAppraise3, llAppraise4, phoneIv, profileGroup, space, state,
          time, timelineImgList);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
