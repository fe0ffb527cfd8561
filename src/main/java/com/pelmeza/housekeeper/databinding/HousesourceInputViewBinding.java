/*
 * Wraps an inflated input row: a linear layout holding an edit field, two text views and a name
 * label. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent. It then turns that view's id into a resource name for the exception message; otherwise
 * it stores all four views in final fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class HousesourceInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText centerContent;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatTextView rightTextView;

  private HousesourceInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText centerContent, @NonNull AppCompatTextView mTvContent, @NonNull TextView name,
      @NonNull AppCompatTextView rightTv) {
    this.rootLayout = rootView;
    this.centerContent = centerContent;
    this.contentView = mTvContent;
    this.nameView = name;
    this.rightTextView = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HousesourceInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousesourceInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; the row is attached by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inflater_housesource_inputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousesourceInputViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // throw below; reaching the return means all four views were found.
    missingId: {
      id = R.id.centerContent;
      AppCompatEditText centerContent = rootView.findViewById(id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      AppCompatTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightTv;
      AppCompatTextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      return new HousesourceInputViewBinding((LinearLayout) rootView, centerContent, mTvContent,
          name, rightTv);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
