/*
 * Binds the item_house_detail_member_list_v2 member row with direct view references; there are no
 * binding expressions or dirty flags. bind looks up each required child by id in turn. On the
 * first one that is absent, it breaks out of the labelled block and throws a NullPointerException
 * naming that id's resource. Only when all sixteen views are found does it build the instance.
 * inflate never lets the inflater attach; it adds the root to the parent itself when asked, so
 * bind always receives the layout root.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;

public final class HouseDetailMemberItemBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field matches one child view and is assigned only by the private constructor, so
     * instances come only from bind or inflate.
     */
    @androidx.annotation.NonNull
    public final ImageView accoutIv;
    @androidx.annotation.NonNull
    public final ImageView deleteIv;
    @androidx.annotation.NonNull
    public final ImageView genderIv;

    @androidx.annotation.NonNull
    public final ImageView idArrowRightIv;
    /**
     * A Group only toggles the visibility of the views it references inside the ConstraintLayout;
     * it holds no children itself.
     */
    @androidx.annotation.NonNull
    public final Group messageGroup;
    @androidx.annotation.NonNull
    public final KQUserPortraitWidget portraitWidget;

    @androidx.annotation.NonNull
    public final LinearLayout userTypeLayout;
    @androidx.annotation.NonNull
    public final TextView completeRateText;

    @androidx.annotation.NonNull
    public final TextView expiredFlagText;
    @androidx.annotation.NonNull
    public final TextView houseNameText;

    @androidx.annotation.NonNull
    public final ImageView messageIv;
    @androidx.annotation.NonNull
    public final Group messageLayoutGroup;
    @androidx.annotation.NonNull
    public final ImageView mobileIv;
    @androidx.annotation.NonNull
    public final TextView userNameText;
    @androidx.annotation.NonNull
    public final TextView userStateText;
    @androidx.annotation.NonNull
    public final ImageView weixinIv;

    /**
     * Receives views that bind has already checked for null, so every field is non-null.
     */
    private HouseDetailMemberItemBinding2(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView accout, @androidx.annotation.NonNull ImageView delete,
            @androidx.annotation.NonNull ImageView gender,
            @androidx.annotation.NonNull ImageView idArrowRight,
            @androidx.annotation.NonNull Group mGroupMessage,
            @androidx.annotation.NonNull KQUserPortraitWidget mKQPortrait,
            @androidx.annotation.NonNull LinearLayout mLLUserType,
            @androidx.annotation.NonNull TextView mTvCompleteRate,
            @androidx.annotation.NonNull TextView mTvExpiredFlag,
            @androidx.annotation.NonNull TextView mTvHouseName,
            @androidx.annotation.NonNull ImageView message, @androidx.annotation.NonNull Group messageLayout,
            @androidx.annotation.NonNull ImageView mobile, @androidx.annotation.NonNull TextView userName,
            @androidx.annotation.NonNull TextView userState, @androidx.annotation.NonNull ImageView weixin) {
        this.rootView = rootView;
        this.accoutIv = accout;
        this.deleteIv = delete;
        this.genderIv = gender;

        this.idArrowRightIv = idArrowRight;
        this.messageGroup = mGroupMessage;
        this.portraitWidget = mKQPortrait;

        this.userTypeLayout = mLLUserType;
        this.completeRateText = mTvCompleteRate;

        this.expiredFlagText = mTvExpiredFlag;
        this.houseNameText = mTvHouseName;

        this.messageIv = message;
        this.messageLayoutGroup = messageLayout;
        this.mobileIv = mobile;
        this.userNameText = userName;
        this.userStateText = userState;
        this.weixinIv = weixin;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call. This root, not a child view, is what callers add to
        // containers.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HouseDetailMemberItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HouseDetailMemberItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, while still
        // taking layout params from parent when it is non-null.
        View root = inflater.inflate(R.layout.item_house_detail_member_list_v2, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HouseDetailMemberItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id most recently looked up, so the error path can name the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call.
        missingId:
        {
            // findViewById searches rootView and all its descendants, so these views may be nested
            // at any depth.
            id = R.id.accout;
            ImageView accout = rootView.findViewById(id);
            if (accout == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.gender;
            ImageView gender = rootView.findViewById(id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.id_arrow_right;
            ImageView idArrowRight = rootView.findViewById(id);
            if (idArrowRight == null) {
                break missingId;
            }

            id = R.id.mGroupMessage;
            Group mGroupMessage = rootView.findViewById(id);
            if (mGroupMessage == null) {
                break missingId;
            }

            id = R.id.mKQPortrait;
            KQUserPortraitWidget mKQPortrait = rootView.findViewById(id);
            if (mKQPortrait == null) {
                break missingId;
            }

            id = R.id.mLLUserType;
            LinearLayout mLLUserType = rootView.findViewById(id);
            if (mLLUserType == null) {
                break missingId;
            }

            id = R.id.mTvCompleteRate;
            TextView mTvCompleteRate = rootView.findViewById(id);
            if (mTvCompleteRate == null) {
                break missingId;
            }

            id = R.id.mTvExpiredFlag;
            TextView mTvExpiredFlag = rootView.findViewById(id);
            if (mTvExpiredFlag == null) {
                break missingId;
            }

            id = R.id.mTvHouseName;
            TextView mTvHouseName = rootView.findViewById(id);
            if (mTvHouseName == null) {
                break missingId;
            }

            id = com.mobile.auth.R.id.message;
            ImageView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageLayout;
            Group messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.mobile;
            ImageView mobile = rootView.findViewById(id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userState;
            TextView userState = rootView.findViewById(id);
            if (userState == null) {
                break missingId;
            }

            id = R.id.weixin;
            ImageView weixin = rootView.findViewById(id);
            if (weixin == null) {
                break missingId;
            }

            // Reached only after every lookup has returned a non-null view.
            return new HouseDetailMemberItemBinding2((ConstraintLayout) rootView, accout, delete,
                    gender, idArrowRight, mGroupMessage, mKQPortrait, mLLUserType, mTvCompleteRate,
                    mTvExpiredFlag, mTvHouseName, message, messageLayout, mobile, userName,
                    userState, weixin);
        }
        // getResourceName turns the numeric id into a package:type/name string. For example, a
        // missing weixin view gives a message ending in id/weixin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
