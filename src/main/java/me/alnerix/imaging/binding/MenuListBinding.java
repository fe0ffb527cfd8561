/*
 * Wraps the menu_list layout, a LinearLayout whose one looked-up child is the RecyclerView with ID
 * imageRvMenu. bind throws a NullPointerException naming that ID when it is absent, and otherwise
 * returns the binding. inflate creates the layout and forwards its root to bind.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;

/**
 * This class holds a reference to the {@link LinearLayout} with the correct ID.
 */
public final class MenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView menuList;

  private MenuListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView imageRvMenu) {
    this.root = rootView;
    this.menuList = imageRvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MenuListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block exits early solely for imageRvMenu, and id never
    // holds any other value.
    missingId: {
      id = R.id.imageRvMenu;
      RecyclerView imageRvMenu = rootView.findViewById(id);
      if (imageRvMenu == null) {
        break missingId;
      }

      return new MenuListBinding((LinearLayout) rootView, imageRvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_list, parent, false);
    // parent is annotated Nullable, yet this call needs it non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
