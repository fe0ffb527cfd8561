/*
 * Holds the views of the order_detail layout: a LinearLayout root, a confirm text, seven
 * ConstraintLayout rows with seven matching text views, and a reset text. inflate builds the view
 * tree and passes its root to bind. bind looks up each of the sixteen children by id in a fixed
 * order and constructs the holder only when all are found; otherwise it throws, naming the first
 * missing id. The fields are final and set once in the private constructor, so a holder never has
 * a missing view.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.elevator_ticket.R;

public final class OrderDetailBinding2 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView confirm;

  @androidx.annotation.NonNull
  public final ConstraintLayout communityLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout lineLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderElevatorLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderOriginalLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderOwnerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderStatusLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout projectLayout;

  @androidx.annotation.NonNull
  public final TextView communityText;

  @androidx.annotation.NonNull
  public final TextView lineText;

  @androidx.annotation.NonNull
  public final TextView orderElevatorText;

  @androidx.annotation.NonNull
  public final TextView orderOriginalText;

  @androidx.annotation.NonNull
  public final TextView orderOwnerText;

  @androidx.annotation.NonNull
  public final TextView orderStatusText;

  @androidx.annotation.NonNull
  public final TextView projectText;

  @androidx.annotation.NonNull
  public final TextView resetText;

  /**
   * Only bind calls this constructor, and only after checking every view for null, so the NonNull
   * annotations on all fields hold.
   */
  private OrderDetailBinding2(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView confirmTv, @androidx.annotation.NonNull ConstraintLayout mClCommunity,
      @androidx.annotation.NonNull ConstraintLayout mClLine,
      @androidx.annotation.NonNull ConstraintLayout mClOrderElevator,
      @androidx.annotation.NonNull ConstraintLayout mClOrderOriginal,
      @androidx.annotation.NonNull ConstraintLayout mClOrderOwner,
      @androidx.annotation.NonNull ConstraintLayout mClOrderStatus,
      @androidx.annotation.NonNull ConstraintLayout mClProject, @androidx.annotation.NonNull TextView mTvCommunity,
      @androidx.annotation.NonNull TextView mTvLine, @androidx.annotation.NonNull TextView mTvOrderElevator,
      @androidx.annotation.NonNull TextView mTvOrderOriginal, @androidx.annotation.NonNull TextView mTvOrderOwner,
      @androidx.annotation.NonNull TextView mTvOrderStatus, @androidx.annotation.NonNull TextView mTvProject,
      @androidx.annotation.NonNull TextView resetTv) {
    this.rootView = rootView;
    this.confirm = confirmTv;
    this.communityLayout = mClCommunity;
    this.lineLayout = mClLine;
    this.orderElevatorLayout = mClOrderElevator;
    this.orderOriginalLayout = mClOrderOriginal;
    this.orderOwnerLayout = mClOrderOwner;
    this.orderStatusLayout = mClOrderStatus;
    this.projectLayout = mClProject;
    this.communityText = mTvCommunity;
    this.lineText = mTvLine;
    this.orderElevatorText = mTvOrderElevator;
    this.orderOriginalText = mTvOrderOriginal;
    this.orderOwnerText = mTvOrderOwner;
    this.orderStatusText = mTvOrderStatus;
    this.projectText = mTvProject;
    this.resetText = resetTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers can add it to a container or
    // set it as content.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and has no layout params built
    // from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the order_detail root rather than parent, which bind
    // requires; parent is still used to build layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so breaking out of this labeled block
    // leaves id pointing at the missing view. Example: if confirm and community_layout are found
    // but line_layout is not, the break happens with id equal to R.id.line_layout and the error
    // names that resource; the later lookups never run.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order; reordering them changes only which
      // id is reported when several views are missing at once.
      id = R.id.community_layout;
      ConstraintLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.line_layout;
      ConstraintLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.order_elevator_layout;
      ConstraintLayout orderElevatorLayout = rootView.findViewById(id);
      if (orderElevatorLayout == null) {
        break missingId;
      }

      id = R.id.order_original_layout;
      ConstraintLayout orderOriginalLayout = rootView.findViewById(id);
      if (orderOriginalLayout == null) {
        break missingId;
      }

      id = R.id.order_owner_layout;
      ConstraintLayout orderOwnerLayout = rootView.findViewById(id);
      if (orderOwnerLayout == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      ConstraintLayout orderStatusLayout = rootView.findViewById(id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.project_layout;
      ConstraintLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.community_text;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.line_text;
      TextView lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.order_elevator_text;
      TextView orderElevatorText = rootView.findViewById(id);
      if (orderElevatorText == null) {
        break missingId;
      }

      id = R.id.order_original_text;
      TextView orderOriginalText = rootView.findViewById(id);
      if (orderOriginalText == null) {
        break missingId;
      }

      id = R.id.order_owner_text;
      TextView orderOwnerText = rootView.findViewById(id);
      if (orderOwnerText == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = rootView.findViewById(id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.reset_text;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new OrderDetailBinding2((LinearLayout) rootView, confirm, communityLayout, lineLayout,
          orderElevatorLayout, orderOriginalLayout, orderOwnerLayout, orderStatusLayout, projectLayout,
          communityText, lineText, orderElevatorText, orderOriginalText, orderOwnerText,
          orderStatusText, projectText, resetText);
    }
    // The String local and the block label are both named missingId but live in separate
    // namespaces; getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
