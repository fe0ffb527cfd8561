/*
 * Holds typed references to the views of the act_customer_information_more layout so screen code
 * can reach them without its own lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds twenty-four child views by id in a fixed order and creates the instance
 * only when every one is present. The included toolbar is wrapped in a ToolbarBinding instead of
 * being kept as a bare View.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;

public final class ActCustomerInformationMoreBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to RelativeLayout, so the layout's
   * root element must be one.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id ageRangef, and ageRangeTo comes from ageRanget; nothing here checks that a from
   * value lies below its to value, for this pair or for the floor and toilet pairs.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText ageRangeFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText ageRangeTo;

  @androidx.annotation.NonNull
  public final View background;

  /**
   * Found by id building, just as decorationInput, directionInput, propertyInput, stateInput and
   * supportInput are found by ids decoration, direction, property, state and support.
   */
  @androidx.annotation.NonNull
  public final HouseSourceInputView buildingInput;

  @androidx.annotation.NonNull
  public final HouseSourceInputView decorationInput;

  @androidx.annotation.NonNull
  public final HouseSourceInputView directionInput;

  @androidx.annotation.NonNull
  public final AppCompatEditText floorRangeFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText floorRangeTo;

  @androidx.annotation.NonNull
  public final ImageView idIcon;

  /**
   * row1Layout to row4Layout are found by ids ll1 to ll4 in that order, and idIcon by id_iv; field
   * and id names differ here, so search the layout by id when changing these views.
   */
  @androidx.annotation.NonNull
  public final LinearLayout row1Layout;

  @androidx.annotation.NonNull
  public final LinearLayout row2Layout;

  @androidx.annotation.NonNull
  public final LinearLayout row3Layout;

  @androidx.annotation.NonNull
  public final LinearLayout row4Layout;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView nextText;

  @androidx.annotation.NonNull
  public final HouseSourceInputView propertyInput;

  @androidx.annotation.NonNull
  public final EditText remarkEdit;

  @androidx.annotation.NonNull
  public final HouseSourceInputView stateInput;

  @androidx.annotation.NonNull
  public final HouseSourceInputView supportInput;

  /**
   * A RecyclerView found by id tagFlowLayout; it shows no items until the caller gives it a layout
   * manager and an adapter.
   */
  @androidx.annotation.NonNull
  public final RecyclerView tagFlowLayout;

  @androidx.annotation.NonNull
  public final AppCompatEditText toiletFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText toiletTo;

  /**
   * Binding of the included toolbar, built from the view with id toolbar, so its children are
   * reached through this object's fields.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView typeText;

  /**
   * Parameter order must match the call at the end of bind; many parameters share a type, so
   * swapping two would still compile and bind the wrong view to a field.
   */
  private ActCustomerInformationMoreBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull AppCompatEditText ageRangeFrom,
      @androidx.annotation.NonNull AppCompatEditText ageRangeTo,
      @androidx.annotation.NonNull View background,
      @androidx.annotation.NonNull HouseSourceInputView buildingInput,
      @androidx.annotation.NonNull HouseSourceInputView decorationInput,
      @androidx.annotation.NonNull HouseSourceInputView directionInput,
      @androidx.annotation.NonNull AppCompatEditText floorRangeFrom,
      @androidx.annotation.NonNull AppCompatEditText floorRangeTo,
      @androidx.annotation.NonNull ImageView idIcon,
      @androidx.annotation.NonNull LinearLayout row1Layout,
      @androidx.annotation.NonNull LinearLayout row2Layout,
      @androidx.annotation.NonNull LinearLayout row3Layout,
      @androidx.annotation.NonNull LinearLayout row4Layout,
      @androidx.annotation.NonNull TextView nameText,
      @androidx.annotation.NonNull TextView nextText,
      @androidx.annotation.NonNull HouseSourceInputView propertyInput,
      @androidx.annotation.NonNull EditText remarkEdit,
      @androidx.annotation.NonNull HouseSourceInputView stateInput,
      @androidx.annotation.NonNull HouseSourceInputView supportInput,
      @androidx.annotation.NonNull RecyclerView tagFlowLayout,
      @androidx.annotation.NonNull AppCompatEditText toiletFrom,
      @androidx.annotation.NonNull AppCompatEditText toiletTo,
      @androidx.annotation.NonNull ToolbarBinding toolbar,
      @androidx.annotation.NonNull TextView typeText) {
    this.rootView = rootView;
    this.ageRangeFrom = ageRangeFrom;
    this.ageRangeTo = ageRangeTo;
    this.background = background;
    this.buildingInput = buildingInput;
    this.decorationInput = decorationInput;
    this.directionInput = directionInput;
    this.floorRangeFrom = floorRangeFrom;
    this.floorRangeTo = floorRangeTo;
    this.idIcon = idIcon;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.row4Layout = row4Layout;
    this.nameText = nameText;
    this.nextText = nextText;
    this.propertyInput = propertyInput;
    this.remarkEdit = remarkEdit;
    this.stateInput = stateInput;
    this.supportInput = supportInput;
    this.tagFlowLayout = tagFlowLayout;
    this.toiletFrom = toiletFrom;
    this.toiletTo = toiletTo;
    this.toolbar = toolbar;
    this.typeText = typeText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @androidx.annotation.NonNull
  public static ActCustomerInformationMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @androidx.annotation.NonNull
  public static ActCustomerInformationMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while still returning the layout's own root, which bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.act_customer_information_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs against rootView, so all the views must lie in the tree under it; the result
   * is never partial, since a miss ends in an exception.
   */
  @androidx.annotation.NonNull
  public static ActCustomerInformationMoreBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Only a run in which all twenty-four lookups succeed reaches the return inside; every break
    // lands on the throw after the block.
    missingId: {
      // The id is assigned before each lookup so that, after a break, it names the view that
      // failed; assigning it after findViewById would report the view before it.
      id = R.id.ageRangef;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than yielding null.
      AppCompatEditText ageRangeFrom = rootView.findViewById(R.id.ageRangef);
      if (ageRangeFrom == null) {
        break missingId;
      }

      id = R.id.ageRanget;
      AppCompatEditText ageRangeTo = rootView.findViewById(R.id.ageRanget);
      if (ageRangeTo == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.building;
      HouseSourceInputView buildingInput = rootView.findViewById(R.id.building);
      if (buildingInput == null) {
        break missingId;
      }

      id = R.id.decoration;
      HouseSourceInputView decorationInput = rootView.findViewById(R.id.decoration);
      if (decorationInput == null) {
        break missingId;
      }

      id = R.id.direction;
      HouseSourceInputView directionInput = rootView.findViewById(R.id.direction);
      if (directionInput == null) {
        break missingId;
      }

      id = R.id.floorRangef;
      AppCompatEditText floorRangeFrom = rootView.findViewById(R.id.floorRangef);
      if (floorRangeFrom == null) {
        break missingId;
      }

      id = R.id.floorRanget;
      AppCompatEditText floorRangeTo = rootView.findViewById(R.id.floorRanget);
      if (floorRangeTo == null) {
        break missingId;
      }

      id = R.id.id_iv;
      ImageView idIcon = rootView.findViewById(R.id.id_iv);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout row1Layout = rootView.findViewById(R.id.ll1);
      if (row1Layout == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout row2Layout = rootView.findViewById(R.id.ll2);
      if (row2Layout == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout row3Layout = rootView.findViewById(R.id.ll3);
      if (row3Layout == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout row4Layout = rootView.findViewById(R.id.ll4);
      if (row4Layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(R.id.name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView nextText = rootView.findViewById(R.id.next);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.property;
      HouseSourceInputView propertyInput = rootView.findViewById(R.id.property);
      if (propertyInput == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remarkEdit = rootView.findViewById(R.id.remark);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.state;
      HouseSourceInputView stateInput = rootView.findViewById(R.id.state);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.support;
      HouseSourceInputView supportInput = rootView.findViewById(R.id.support);
      if (supportInput == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      RecyclerView tagFlowLayout = rootView.findViewById(R.id.tagFlowLayout);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.toiletf;
      AppCompatEditText toiletFrom = rootView.findViewById(R.id.toiletf);
      if (toiletFrom == null) {
        break missingId;
      }

      id = R.id.toilett;
      AppCompatEditText toiletTo = rootView.findViewById(R.id.toilett);
      if (toiletTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates as it is, not through the
      // missing-view message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The lookup order only decides which id is reported when several views are missing; the
      // first missing one in this order wins.
      id = R.id.type;
      TextView typeText = rootView.findViewById(R.id.type);
      if (typeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new ActCustomerInformationMoreBinding((RelativeLayout) rootView, ageRangeFrom,
          ageRangeTo, background, buildingInput, decorationInput, directionInput, floorRangeFrom,
          floorRangeTo, idIcon, row1Layout, row2Layout, row3Layout, row4Layout, nameText, nextText,
          propertyInput, remarkEdit, stateInput, supportInput, tagFlowLayout, toiletFrom, toiletTo,
          binding_toolbar, typeText);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:type/entry; for example, with no remark view, id holds R.id.remark and the message
    // ends with the entry name remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
