/*
 * Holds typed references to the four views of one business-guide list row. inflate builds the row
 * and bind finds an image, the time and title texts and a watch count by id. bind throws a
 * NullPointerException that names the first id not found.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ItemBusinessguideListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchNum;

  /**
   * The image view arrives as the parameter iv and is stored in the field named image.
   */
  private ItemBusinessguideListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.image = iv;
    this.time = time;
    this.title = title;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessguideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessguideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_businessguide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessguideListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // time and title are looked up with com.mobile.auth.R ids, while iv and watchNum use the
      // com.taltatix.guanjia.R ids imported as R, so the layout must carry the ids from both
      // classes.
      id = com.mobile.auth.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchNum;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // after every lookup has succeeded.
      return new ItemBusinessguideListBinding((RelativeLayout) rootView, iv, time, title,
          watchNum);
    }
    // id still holds the value from the lookup that broke out of the block, so the message names
    // exactly the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
