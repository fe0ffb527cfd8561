/*
 * Plain view binding for the preview step layout, built without the data-binding runtime. bind
 * looks up four required children in order and throws on the first one that is absent. inflate
 * inflates the layout and then calls bind. Since the constructor is private, every instance comes
 * from a view tree that has all four views and a LinearLayout root.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public final class InventoryPreviewStepBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout totalAmountRow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout totalCountRow;

  @androidx.annotation.NonNull
  public final TextView previewStepText;

  @androidx.annotation.NonNull
  public final TextView saveText;

  private InventoryPreviewStepBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CommLeftAndRightTextLayout mClrtTotalAmount,
      @androidx.annotation.NonNull CommLeftAndRightTextLayout mClrtTotalCount, @androidx.annotation.NonNull TextView mTvPreviewStep,
      @androidx.annotation.NonNull TextView mTvSave) {
    this.rootView = rootView;
    this.totalAmountRow = mClrtTotalAmount;
    this.totalCountRow = mClrtTotalCount;
    this.previewStepText = mTvPreviewStep;
    this.saveText = mTvSave;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InventoryPreviewStepBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
      // Each failed lookup breaks out of this block past the return and leaves id at the missing
      // view. For example, with totalCountRow absent, id is AppResources.ViewIds.totalCountRow and
      // the message names that resource.
      missingId: {
        id = AppResources.ViewIds.totalAmountRow;
        CommLeftAndRightTextLayout mClrtTotalAmount = rootView.findViewById(id);
        if (mClrtTotalAmount == null) {
          break missingId;
        }

        id = AppResources.ViewIds.totalCountRow;
        CommLeftAndRightTextLayout mClrtTotalCount = rootView.findViewById(id);
        if (mClrtTotalCount == null) {
          break missingId;
        }

        id = AppResources.ViewIds.previewStepText;
        TextView mTvPreviewStep = rootView.findViewById(id);
        if (mTvPreviewStep == null) {
          break missingId;
        }

        id = AppResources.ViewIds.saveText;
        TextView mTvSave = rootView.findViewById(id);
        if (mTvSave == null) {
          break missingId;
        }

        // The cast requires the bound root itself to be a LinearLayout; any other root type throws
        // ClassCastException after all four lookups pass.
        return new InventoryPreviewStepBinding((LinearLayout) rootView, mClrtTotalAmount,
            mClrtTotalCount, mTvPreviewStep, mTvSave);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static InventoryPreviewStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InventoryPreviewStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so parent only supplies layout
    // parameters here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.LayoutIds.inventoryPreviewStepLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same required-view checks as a direct call to bind.
    return bind(root);
  }
}
