/*
 * Binds a staff profile screen with a background area, a portrait widget, a name label and eight
 * setting rows, all under a root LinearLayout. The public constructor maps the view tree into a
 * twelve-slot array. The private constructor passes eleven slots to the superclass and keeps slot
 * 0 as the root. mDirtyFlags marks pending rebinds, and one variable, selected by id 7, can be set
 * through setVariable.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class UserProfileBinding extends StaffInfoBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 11 hold these ids, and slot 0 is the root, so the array size passed below is 12.
    sViewsWithIds.put(R.id.idBackgroundOrder, 1);
    sViewsWithIds.put(R.id.mKQPortrait, 2);
    sViewsWithIds.put(R.id.mTvUserName, 3);
    sViewsWithIds.put(R.id.mSrlName, 4);
    sViewsWithIds.put(R.id.mSrlGender, 5);
    sViewsWithIds.put(R.id.mSrlDept, 6);
    sViewsWithIds.put(R.id.mSrlWorkNo, 7);
    sViewsWithIds.put(R.id.mSrlPost, 8);
    sViewsWithIds.put(R.id.mSrlPhone, 9);
    sViewsWithIds.put(R.id.mSrlEmail, 10);
    sViewsWithIds.put(R.id.mSrlJoinDate, 11);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public UserProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments do not follow slot order. The third is slot 6 (mSrlDept), the fourth slot 10
    // (mSrlEmail), then slots 5, 11, 4, 9, 8, 7 and finally 3. Each cast must match the view
    // registered under that slot's id.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[2]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties this binding to the root view's tag after the root layout's own tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only nonzero matters to hasPendingBindings, so the value 2 marks a pending rebind just
        // as 1 does in similar bindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is updated from selected here. Clearing the flags is the only effect.
        mDirtyFlags = 0L;
    }
  }


  @Override
  public void setSelected(@androidx.annotation.Nullable java.lang.Boolean IsWaiBao) {
    // Only stores the value in the inherited field. It sets no dirty bit and does not call
    // requestRebind.
    this.selected = IsWaiBao;
  }



  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 7 is accepted, and the value must be a Boolean or null, or the cast throws. Any
      // other id returns false and changes nothing.
      if (7 == variableId) {
        setSelected((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

}
