/*
 * Fills a house listing row from one HouseSourceListDataResponse. Text views get community,
 * district, area, floor, room type, follow date and prices, and a row of tag views is shown or
 * hidden from the item's tags. setHouseSourceListData stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and, if either is set, recomputes every view from the current item. A null item or null
 * tags leave every string null and every flag false, so every tag view is given the hide value.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.housekeeper.entity.response.HouseSourceListDataResponse;

import app.ui.BindingAdapters;

public class HouseSourceListItemBinding extends ItemMyHouseSourceListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached only by id take slots 25 to 30, after slot 0 for the root and slots 1 to
        // 24 for the bound views, which is why mapBindings is asked for 31 slots.
        sViewsWithIds.put(R.id.img, 25);
        sViewsWithIds.put(R.id.square, 26);
        sViewsWithIds.put(R.id.roomContacts, 27);
        sViewsWithIds.put(R.id.wan, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.ll_tags, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HouseSourceListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HouseSourceListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not in slot order, and the id-only
        // slots 25 to 30 are mixed in among the tagged ones.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[21]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (NiceImageView) bindings[25]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (View) bindings[29]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (ImageView) bindings[22]
            , (TextView) bindings[6]
            , (ImageView) bindings[23]
            , (ImageView) bindings[11]
            , (TextView) bindings[28]
            );
        // Tags are cleared on every bound view and on the root, but not on the six views reached
        // by id.
        this.archSquare.setTag(null);
        this.cellName.setTag(null);
        this.daikuan.setTag(null);
        this.district.setTag(null);
        this.five.setTag(null);
        this.floor.setTag(null);
        this.isImg.setTag(null);
        this.isIntrust.setTag(null);
        this.isKey.setTag(null);
        this.isLocked.setTag(null);
        this.isSchoolDistrict.setTag(null);
        this.isSingle.setTag(null);
        this.isSubway.setTag(null);
        this.isGold.setTag(null);
        this.isHot.setTag(null);
        this.isShikan.setTag(null);
        // The root is kept in this class's own field rather than being passed to the parent
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.only.setTag(null);
        this.price.setTag(null);
        this.roomType.setTag(null);
        this.time.setTag(null);
        this.top.setTag(null);
        this.total.setTag(null);
        this.toTop.setTag(null);
        this.two.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is assigned rather than OR-ed, which drops a pending 0x1,
                // but executeBindings treats either bit the same way.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted here; any other id changes nothing and returns false.
        if (3 == variableId) {
            setHouseSourceListData((HouseSourceListDataResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHouseSourceListData(@androidx.annotation.Nullable HouseSourceListDataResponse Data) {
        this.houseSourceListData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, then observers of property id 3 are notified before
            // a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter call made while views
            // are updating sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass uses one reference even if the setter replaces
        // it meanwhile.
        HouseSourceListDataResponse data = houseSourceListData;

        // 0x1: data changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            String onlyHouse = null;
            String followAtDate = null;
            String archSquare = null;
            HouseSourceListDataResponse.Tags tags = null;
            String unitPrice = null;
            String districtName = null;
            String price = null;
            String roomType = null;
            String communityName = null;
            String floor = null;
            // With a null item every local stays null, including tags, so the tag block below is
            // skipped.
            if (data != null) {
                onlyHouse = data.getOnlyHouse();
                followAtDate = data.followAtDate();
                archSquare = data.getArchSquare();
                tags = data.getTags();
                unitPrice = data.getUnitPrice();
                districtName = data.getDistrictName();
                price = data.getPrice();
                roomType = data.getRoomType();
                communityName = data.getCommunityName();
                floor = data.floor();
            }
            // This is an exact comparison against one fixed string; any other value, including
            // null, makes the only view hidden.
            boolean isOnlyHouse = onlyHouse != null && onlyHouse.equals("\u552f\u4e00\u4f4f\u623f");
            // Concatenation renders null as the word null: archSquare "89" gives " | 89", while
            // archSquare null gives " | null". The district and unit price texts behave the same
            // way.
            String archSquareText = " | " + archSquare;
            // For example, unitPrice "12000" gives "12000" followed by the fixed suffix.
            String unitPriceText = unitPrice + "\u5143/\u33a1";
            String districtNameText = " | " + districtName;

            boolean ifPic = false;
            boolean credit = false;
            boolean subway = false;
            boolean school = false;
            boolean skTrace = false;
            String taxDate = null;
            boolean weituoOrange = false;
            boolean top = false;
            boolean onlyOrange = false;
            boolean key = false;
            boolean goldOrange = false;
            boolean hot = false;
            boolean locked = false;
            boolean settingOrderTag = false;
            // When tags is null every flag keeps its false default and taxDate stays null, so
            // every view driven by them gets the hide value.
            if (tags != null) {
                ifPic = tags.getIfPic();
                credit = tags.getCredit();
                subway = tags.isSubway();
                school = tags.isSchool();
                skTrace = tags.isSkTrace();
                taxDate = tags.getTaxDate();
                weituoOrange = tags.isWeituoOrange();
                top = tags.isTop();
                onlyOrange = tags.isOnlyOrange();
                key = tags.isKey();
                goldOrange = tags.isGoldOrange();
                hot = tags.isHot();
                locked = tags.isLocked();
                settingOrderTag = tags.isSettingOrderTag();
            }
            // taxDate is matched against two different fixed strings, so at most one of the five
            // and two views is shown.
            boolean taxTwoYears = taxDate != null && taxDate.equals("\u6ee1\u4e8c");
            boolean taxFiveYears = taxDate != null && taxDate.equals("\u6ee1\u4e94");

            // the purple flag is only read when the matching orange flag is set
            boolean hideWeituo = !weituoOrange || !(tags != null && tags.isWeituoPurple());
            boolean hideGold = !goldOrange || !(tags != null && tags.isGoldPurple());
            boolean hideOnly = !onlyOrange || !(tags != null && tags.isOnlyPurple());

            TextViewBindingAdapter.setText(this.archSquare, archSquareText);
            TextViewBindingAdapter.setText(this.cellName, communityName);
            // Each visibility call receives the negated flag, so daikuan gets true when credit is
            // false.
            BindingAdapters.setGoneState(this.daikuan, !credit);
            TextViewBindingAdapter.setText(this.district, districtNameText);
            BindingAdapters.setGoneState(this.five, !taxFiveYears);
            TextViewBindingAdapter.setText(this.floor, floor);
            BindingAdapters.setGoneState(this.isImg, !ifPic);
            BindingAdapters.setGoneState(this.isIntrust, hideWeituo);
            BindingAdapters.setGoneState(this.isKey, !key);
            BindingAdapters.setGoneState(this.isLocked, !locked);
            BindingAdapters.setGoneState(this.isSchoolDistrict, !school);
            BindingAdapters.setGoneState(this.isSingle, hideOnly);
            BindingAdapters.setGoneState(this.isSubway, !subway);
            BindingAdapters.setGoneState(this.isGold, hideGold);
            BindingAdapters.setGoneState(this.isHot, !hot);
            BindingAdapters.setGoneState(this.isShikan, !skTrace);
            BindingAdapters.setGoneState(this.only, !isOnlyHouse);
            // The price view shows the unit price text, while the total view shows the item's
            // price field.
            TextViewBindingAdapter.setText(this.price, unitPriceText);
            TextViewBindingAdapter.setText(this.roomType, roomType);
            TextViewBindingAdapter.setText(this.time, followAtDate);
            BindingAdapters.setGoneState(this.top, !top);
            TextViewBindingAdapter.setText(this.total, price);
            // toTop follows settingOrderTag, which is separate from the isTop flag that drives
            // top.
            BindingAdapters.setGoneState(this.toTop, !settingOrderTag);
            BindingAdapters.setGoneState(this.two, !taxTwoYears);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
