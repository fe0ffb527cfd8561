/*
 * Concrete data binding for the room selection dialog; it shows the text LiveData of an
 * AddHouseSourceViewModel in roomText and keeps the view in step with it. Setting the model,
 * through setRoomItem or setVariable with id 17, and a change in the observed LiveData each raise
 * a bit in dirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-registers the observer for the current model and writes its value. The constructor
 * calls invalidateAll to force the first full pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class DialogHouseSelectBinding extends RoomPickerDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Views that carry only an ID are mapped to fixed slots of the bindings array here; slots 0
    // and 1, the root and roomText, are found through their binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.txt_cancel, 2);
    viewsWithIds.put(R.id.img_back, 3);
    viewsWithIds.put(R.id.viewFlipper, 4);
    viewsWithIds.put(R.id.gv_ridgepole, 5);
    viewsWithIds.put(R.id.gv_unit, 6);
    viewsWithIds.put(R.id.gv_floor, 7);
    viewsWithIds.put(R.id.gv_door, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 marks a change in the observed LiveData, 0x2 a new roomItem and 0x4 a full
   * invalidation. The starting value of -1 has every bit set until the constructor narrows it to
   * 0x4.
   */
  private long dirtyFlags = -1L;

  public DialogHouseSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private DialogHouseSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, index 0, which holds the model's
    // LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ViewFlipper) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags removes the binding markers after mapping, so the views carry no leftover
    // tags.
    this.rootLayout.setTag(null);
    this.roomText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed, because any bit inside 0x7 makes executeBindings
      // redo everything, so earlier bits add nothing.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the same id that setRoomItem passes to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable does not belong to this binding.
    if (17 == variableId) {
      setRoomItem((com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomItem(@Nullable com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel ViewModel) {
    this.roomItem = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings; no other slot exists, so
        // any other id reports no change.
        return onChangeViewModelHouseInfo((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHouseInfo(MutableLiveData<String> ViewModelHouseInfo, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a bit raised during this pass stays set for the
    // next one instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<String> viewModelHouseInfo = null;
    String viewModelHouseInfoGetValue = null;
    com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel viewModel = this.roomItem;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.houseInfo
            viewModelHouseInfo = viewModel.getText();
        }
        // This runs even when the model is null, so a previous model's LiveData stops being
        // observed and slot 0 holds nothing.
        updateLiveDataRegistration(0, viewModelHouseInfo);

        if (viewModelHouseInfo != null) {
            // read viewModel.houseInfo.getValue()
            viewModelHouseInfoGetValue = viewModelHouseInfo.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model or no value, the text is set to null, which empties roomText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText, viewModelHouseInfoGetValue);
    }
  }
}
