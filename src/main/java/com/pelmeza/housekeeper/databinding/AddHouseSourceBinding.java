/*
 * Binds the add-house-source screen to AddHouseSourceViewModel. The constructor maps the inflated
 * view tree into a 22-slot array, passes the views to the superclass and marks everything dirty.
 * Replacing the view model, or a change in either of its two observed LiveData objects, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads the matching LiveData values and writes only the text views whose bits are
 * set. Four edit fields are two-way: their text watchers copy typed text back into the
 * AddHouseSourceParam held by the view model. The included title bar shares this binding's
 * lifecycle owner, invalidation and execution.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam;
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel;

public class AddHouseSourceBinding
    extends ActAddHousingSourceBinding {
  /**
   * Describes the one included layout: slot 0, the root, contains the title bar layout, and its
   * binding is stored in slot 6.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 7 to 21 of the bindings array. Slots 1 to 5 are not listed here; they
   * are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits of pending work: 0x1 title bar, 0x2 getText LiveData, 0x4 getParam LiveData, 0x8 view
   * model replaced, 0x10 full invalidation. It starts at -1, but the constructor's invalidateAll
   * overwrites it with 0x10.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, new String[]{"include_login_titlebar"}, new int[]{6}, new int[]{R.layout.include_login_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl1, 7);
    sViewsWithIds.put(R.id.id1, 8);
    sViewsWithIds.put(R.id.id2, 9);
    sViewsWithIds.put(R.id.clear, 10);
    sViewsWithIds.put(R.id.id3, 11);
    sViewsWithIds.put(R.id.id4, 12);
    sViewsWithIds.put(R.id.id5, 13);
    sViewsWithIds.put(R.id.gender, 14);
    sViewsWithIds.put(R.id.male, 15);
    sViewsWithIds.put(R.id.female, 16);
    sViewsWithIds.put(R.id.communityList, 17);
    sViewsWithIds.put(R.id.close, 18);
    sViewsWithIds.put(R.id.close_tip, 19);
    sViewsWithIds.put(R.id.recyclerviewGroup, 20);
    sViewsWithIds.put(R.id.next, 21);
  }

  public AddHouseSourceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 22 must match the slot count given to IncludedLayouts, and every index used below has to
    // stay under it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private AddHouseSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable local fields, matching onFieldChange cases 0 to 2. The
    // casts must follow the superclass constructor's parameter order; swapping two slots would
    // hand it the wrong view.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[20]
        , (ToolbarBinding) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // The tags were only needed for mapBindings to locate these views, so they are cleared once
    // the views are found.
    this.cellName.setTag(null);
    this.ownerName.setTag(null);
    this.phone.setTag(null);
    this.relation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar as a child binding, so its changes arrive here as local field 0.
    setContainedBinding(this.titleBar);
    this.buildingInfo.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x10, so the first executeBindings writes every text and installs the text
    // watchers.
    invalidateAll();
  }

  /**
   * Stores the model, marks bit 0x8 and notifies listeners under the same id that setVariable
   * accepts. requestRebind schedules executeBindings rather than running it immediately.
   */
  @Override
  public void setViewModel(@Nullable AddHouseSourceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Passes the owner on, so the title bar's LiveData observers follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Reports pending work when any of this binding's own bits is set, or when the title bar still
   * has pending bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Replaces the flags rather than ORing them. 0x10 alone is enough to run every branch in
   * executeBindings, because it is part of each mask tested there. The title bar is also
   * invalidated.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  /**
   * Only id 17 is handled; any other id returns false and changes nothing. A value of the wrong
   * type for id 17 fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((AddHouseSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Routes each change by the local field id given to setContainedBinding or
   * updateLiveDataRegistration: 0 is the title bar, 1 the getText LiveData and 2 the getParam
   * LiveData. Any other id is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((ToolbarBinding) object, fieldId);
        case 1 :
            return onChangeViewModelHouseInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelHouseSource((androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.request.AddHouseSourceParam>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the three handlers reacts only to fieldId 0. It sets its own bit and returns true so
   * that a rebind follows.
   */
  private boolean onChangeTitleBar(ToolbarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelHouseInfo(MutableLiveData<String> ViewModelHouseInfo, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelHouseSource(MutableLiveData<AddHouseSourceParam> ViewModelHouseSource, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock. A change that arrives while the bindings run
   * then sets fresh bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String viewModelHouseSourceGetOwnerName = null;
        java.lang.String viewModelHouseSourceGetCommunityName = null;
        com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel viewModel = this.viewModel;
        java.lang.String viewModelHouseSourceGetRelation = null;
        androidx.lifecycle.LiveData<com.pelmeza.housekeeper.entity.request.AddHouseSourceParam> viewModelHouseSource = null;
        java.lang.String viewModelHouseSourceGetMobile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHouseInfo = null;
        com.pelmeza.housekeeper.entity.request.AddHouseSourceParam viewModelHouseSourceGetValue = null;
        java.lang.String viewModelHouseInfoValue = null;
        java.lang.String viewModelHouseInfoStringReplaceDash = null;
    // 0x1e covers every bit except the title bar's 0x1. A title bar change on its own skips all
    // reads; only the title bar is re-executed at the end.
    if ((dirtyFlags & 0x1eL) != 0) {
        // 0x1a is 0x2, 0x8 and 0x10. Example: setViewModel sets 0x8, which matches both 0x1a and
        // 0x1c, so both values are re-read. A getText change (0x2) matches only 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.houseInfo
                    viewModelHouseInfo = viewModel.getText();
                }
                // Ties local field 1 to the current LiveData, so a new view model's LiveData takes
                // over the observation. With no model, null is passed.
                updateLiveDataRegistration(1, viewModelHouseInfo);


                if (viewModelHouseInfo != null) {
                    // read viewModel.houseInfo.getValue()
                    viewModelHouseInfoValue = viewModelHouseInfo.getValue();
                }


                // A null value leaves the text null. Otherwise every dash is removed, e.g.
                // "3-2-101" becomes "32101".
                if (viewModelHouseInfoValue != null) {
                    // read viewModel.houseInfo.getValue().replace("-", "")
                    viewModelHouseInfoStringReplaceDash = viewModelHouseInfoValue.replace("-", "");
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.houseSource
                    viewModelHouseSource = viewModel.getParam();
                }
                // Ties local field 2 to the getParam LiveData in the same way.
                updateLiveDataRegistration(2, viewModelHouseSource);


                if (viewModelHouseSource != null) {
                    // read viewModel.houseSource.getValue()
                    viewModelHouseSourceGetValue = viewModelHouseSource.getValue();
                }


                // When the param value is null, all four strings stay null and the four fields
                // below are set to null.
                if (viewModelHouseSourceGetValue != null) {
                    // read viewModel.houseSource.getValue().getOwnerName()
                    viewModelHouseSourceGetOwnerName = viewModelHouseSourceGetValue.getOwnerName();
                    // read viewModel.houseSource.getValue().getCommunityName()
                    viewModelHouseSourceGetCommunityName = viewModelHouseSourceGetValue.getCommunityName();
                    // read viewModel.houseSource.getValue().getRelation()
                    viewModelHouseSourceGetRelation = viewModelHouseSourceGetValue.getRelation();
                    // read viewModel.houseSource.getValue().getMobile()
                    viewModelHouseSourceGetMobile = viewModelHouseSourceGetValue.getMobile();
                }
        }
    }
    // Reuses the 0x1c mask, so the four fields are written exactly when their values were read
    // above.
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.cellName, viewModelHouseSourceGetCommunityName);
        TextViewBindingAdapter.setText(this.ownerName, viewModelHouseSourceGetOwnerName);
        TextViewBindingAdapter.setText(this.phone, viewModelHouseSourceGetMobile);
        TextViewBindingAdapter.setText(this.relation, viewModelHouseSourceGetRelation);
    }
    // The watchers are installed only on a full invalidation (0x10). Replacing the view model does
    // not add them again.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.cellName, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)mCommunityNameAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.ownerName, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)mOwnerNameAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)mMobileAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.relation, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)mRelationAttrChanged);
    }
    // Shows the dash-free getText value whenever its value or the view model changes, or on a full
    // invalidation.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.buildingInfo, viewModelHouseInfoStringReplaceDash);
    }
        // Runs the title bar's pending bindings on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.titleBar);
  }
  // Two-way bindings: edited text is written back into viewModel.houseSource
  private InverseBindingListener mCommunityNameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String communityNameVal = TextViewBindingAdapter.getTextString(cellName);
        AddHouseSourceViewModel viewModel = AddHouseSourceBinding.this.viewModel;
        if (viewModel != null) {
            LiveData<AddHouseSourceParam> viewModelHouseSource = viewModel.getParam();
            if (viewModelHouseSource != null) {
                AddHouseSourceParam viewModelHouseSourceGetValue = viewModelHouseSource.getValue();
                if (viewModelHouseSourceGetValue != null) {
                    viewModelHouseSourceGetValue.setCommunityName(communityNameVal);
                }
            }
        }
    }
  };
  /**
   * Same path as above, writing the owner-name field through setOwnerName.
   */
  private InverseBindingListener mOwnerNameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String ownerNameVal = TextViewBindingAdapter.getTextString(ownerName);
        AddHouseSourceViewModel viewModel = AddHouseSourceBinding.this.viewModel;
        if (viewModel != null) {
            LiveData<AddHouseSourceParam> viewModelHouseSource = viewModel.getParam();
            if (viewModelHouseSource != null) {
                AddHouseSourceParam viewModelHouseSourceGetValue = viewModelHouseSource.getValue();
                if (viewModelHouseSourceGetValue != null) {
                    viewModelHouseSourceGetValue.setOwnerName(ownerNameVal);
                }
            }
        }
    }
  };
  /**
   * Same path, writing the phone field through setMobile.
   */
  private InverseBindingListener mMobileAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String mobileVal = TextViewBindingAdapter.getTextString(phone);
        AddHouseSourceViewModel viewModel = AddHouseSourceBinding.this.viewModel;
        if (viewModel != null) {
            LiveData<AddHouseSourceParam> viewModelHouseSource = viewModel.getParam();
            if (viewModelHouseSource != null) {
                AddHouseSourceParam viewModelHouseSourceGetValue = viewModelHouseSource.getValue();
                if (viewModelHouseSourceGetValue != null) {
                    viewModelHouseSourceGetValue.setMobile(mobileVal);
                }
            }
        }
    }
  };
  /**
   * Same path, writing the relation field through setRelation.
   */
  private InverseBindingListener mRelationAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String relationVal = TextViewBindingAdapter.getTextString(relation);
        AddHouseSourceViewModel viewModel = AddHouseSourceBinding.this.viewModel;
        if (viewModel != null) {
            LiveData<AddHouseSourceParam> viewModelHouseSource = viewModel.getParam();
            if (viewModelHouseSource != null) {
                AddHouseSourceParam viewModelHouseSourceGetValue = viewModelHouseSource.getValue();
                if (viewModelHouseSourceGetValue != null) {
                    viewModelHouseSourceGetValue.setRelation(relationVal);
                }
            }
        }
    }
  };
}
