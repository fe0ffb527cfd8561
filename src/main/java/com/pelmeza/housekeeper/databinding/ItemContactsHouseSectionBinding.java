/*
 * Wraps an inflated contacts section header and exposes its ConstraintLayout root and a
 * sectionTitle TextView. Both inflate overloads funnel into bind, which throws a
 * NullPointerException naming the id when the title view is absent.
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

public final class ItemContactsHouseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionTitle;

  private ItemContactsHouseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsHouseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsHouseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually, so the return value is the inflated root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contacts_house_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsHouseSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor while id still holds the missing
    // view's id.
    missingId: {
      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemContactsHouseSectionBinding((ConstraintLayout) rootView, sectionTitle);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
