/*
 * Inflates the item_addhousesource_choose_community layout, or wraps an already inflated one, and
 * holds its ConstraintLayout root and three text views. Both inflate overloads end in bind, and
 * only bind calls the private constructor, so bind must find all three views before any instance
 * is returned.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class AddHouseSourceChooseCommunityItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView houseSourceCount;

  @NonNull
  public final TextView location;

  private AddHouseSourceChooseCommunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityName, @NonNull TextView houseSourceCount, @NonNull TextView location) {
    this.rootView = rootView;
    this.communityName = communityName;
    this.houseSourceCount = houseSourceCount;
    this.location = location;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHouseSourceChooseCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHouseSourceChooseCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true the inflater would return the parent, not the
    // layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_addhousesource_choose_community, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHouseSourceChooseCommunityItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's ID. For
    // example, if communityName and houseSourceCount are found but location is not, the message
    // names location.
    missingId: {
      id = R.id.communityName;
      TextView communityName = rootView.findViewById(R.id.communityName);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.houseSourceCount;
      TextView houseSourceCount = rootView.findViewById(R.id.houseSourceCount);
      if (houseSourceCount == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new AddHouseSourceChooseCommunityItemBinding((ConstraintLayout) rootView,
          communityName, houseSourceCount, location);
    }
    // Turns the integer ID into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
