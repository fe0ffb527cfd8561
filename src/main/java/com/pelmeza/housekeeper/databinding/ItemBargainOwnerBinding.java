/*
 * Binds a nullable Owner to four TextViews of a client-list row: origin, name, uuid and phone. A
 * long bit mask tracks pending work. Bit 0x1 means the owner changed and bit 0x2 means a full
 * refresh. setOwner and invalidateAll set these bits and request a rebind. executeBindings later
 * takes the mask under the lock, clears it, and applies the owner's values when either bit is set.
 * The view fields come from the superclass, filled from the array that mapBindings builds.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;

/**
 * Has no observable fields, so text only changes through setOwner, setVariable or invalidateAll.
 */
public class ItemBargainOwnerBinding extends TrackDetailClientListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.clientline, 5);
        viewsWithIds.put(R.id.imagehouse, 6);
        viewsWithIds.put(R.id.iv_client_go, 7);
        viewsWithIds.put(R.id.client_mobile_see, 8);
        viewsWithIds.put(R.id.client_mobile_call, 9);
    }
    /**
     * Starts at -1 so every bit reads as pending, although the constructor's invalidateAll narrows
     * it to 0x2 at once.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public ItemBargainOwnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-slot array, matching the highest index 9 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ItemBargainOwnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
        );
        // Clears the tags on the four bound TextViews and the root layout so no lookup tag stays
        // on them after mapping.
        this.tvClientFrom.setTag(null);
        this.tvClientName.setTag(null);
        this.tvClientNum.setTag(null);
        this.tvClientPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four texts, even when no
        // owner is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, but 0x2 alone still falls inside the mask 3 that
            // executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setOwner racing this call
            // re-dirties the mask and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String comeFromAndroidComeFrom = null;
        java.lang.String phoneAndroidPhone = null;
        java.lang.String uuidAndroidUuid = null;
        com.pelmeza.housekeeper.entity.response.TrackDetailResponse.BargainSource.Owner owner = this.owner;
        java.lang.String nameAndroidName = null;
        // Mask 3 covers both bits. For example, after the constructor (0x2) and a setOwner call
        // (0x1) the mask is 0x3, so the owner is read once and the flags end at 0.
        long dataBindingOnStopNotifyMask = dirtyFlags & 3;
        if (dataBindingOnStopNotifyMask != 0) {



                // When the owner is null the four strings stay null, so the TextViews are set to
                // null text.
                if (owner != null) {
                    // read owner.comeFrom
                    comeFromAndroidComeFrom = owner.getComeFrom();
                    // read owner.phone
                    phoneAndroidPhone = owner.getPhone();
                    // read owner.uuid
                    uuidAndroidUuid = owner.getUuid();
                    // read owner.name
                    nameAndroidName = owner.getName();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // Runs outside the lock and reads the owner captured above, not the field, so one pass
            // shows one consistent owner.
            TextViewBindingAdapter.setText(this.tvClientFrom, comeFromAndroidComeFrom);
            TextViewBindingAdapter.setText(this.tvClientName, nameAndroidName);
            TextViewBindingAdapter.setText(this.tvClientNum, uuidAndroidUuid);
            TextViewBindingAdapter.setText(this.tvClientPhone, phoneAndroidPhone);
        }
    }

    @Override
    public void setOwner(@Nullable com.pelmeza.housekeeper.entity.response.TrackDetailResponse.BargainSource.Owner Owner) {
        this.owner = Owner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 3 that setVariable accepts, so observers and
        // generic setters agree.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is recognised. Any other id leaves the binding unchanged and returns false, so
        // callers can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setOwner((com.pelmeza.housekeeper.entity.response.TrackDetailResponse.BargainSource.Owner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
