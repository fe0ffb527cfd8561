/*
 * Holds the fourteen views of the dialog_share_card layout under a RelativeLayout root. They are
 * an avatar, name and mobile texts with their labels, the qrCode image and a divider, poster,
 * scope and tag flow views, and the cancel and two WeChat share labels. inflate creates the tree
 * and hands it to bind, which looks up every view by id in a fixed order. Either all are found and
 * one immutable holder is built, or a NullPointerException names the first id that is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;
import com.nex3z.flowlayout.FlowLayout;

public final class ShareCardDialogBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final NiceImageView avatar;

    /**
     * 取消按钮
     */
    @androidx.annotation.NonNull
    public final TextView cancelText;

    @androidx.annotation.NonNull
    public final TextView housekeeperMobile;

    @androidx.annotation.NonNull
    public final TextView housekeeperName;

    /**
     * Looked up with R.id.id1.
     */
    @androidx.annotation.NonNull
    public final ImageView qrCode;

    /**
     * Looked up with R.id.id2. It is typed as a plain View, so a widget of any class with that id
     * is accepted.
     */
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Looked up with R.id.id3.
     */
    @androidx.annotation.NonNull
    public final TextView mobileLabel;

    /**
     * Looked up with R.id.id4.
     */
    @androidx.annotation.NonNull
    public final TextView nameLabel;

    @androidx.annotation.NonNull
    public final TextView posterText;

    @androidx.annotation.NonNull
    public final TextView scopeText;

    @androidx.annotation.NonNull
    public final ConstraintLayout shareCardLayout;

    @androidx.annotation.NonNull
    public final FlowLayout tagFlowLayout;

    @androidx.annotation.NonNull
    public final TextView wechatText;

    /**
     * 分享到微信朋友圈
     */
    @androidx.annotation.NonNull
    public final TextView wechatMomentsText;

    /**
     * Several parameters are named after layout ids and fill differently named fields: id1 to
     * qrCode, id2 to divider, id3 to mobileLabel, id4 to nameLabel, cancel to cancelText, poster
     * to posterText, scope to scopeText and wechat to wechatText. Arguments are matched by
     * position, so this order must stay in step with the call at the end of bind.
     */
    private ShareCardDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                   @androidx.annotation.NonNull NiceImageView avatar, @androidx.annotation.NonNull TextView cancel,
                                   @androidx.annotation.NonNull TextView housekeeperMobile, @androidx.annotation.NonNull TextView housekeeperName,
                                   @androidx.annotation.NonNull ImageView id1, @androidx.annotation.NonNull View id2,
                                   @androidx.annotation.NonNull TextView id3, @androidx.annotation.NonNull TextView id4,
                                   @androidx.annotation.NonNull TextView poster, @androidx.annotation.NonNull TextView scope,
                                   @androidx.annotation.NonNull ConstraintLayout shareCardLayout,
                                   @androidx.annotation.NonNull FlowLayout tagFlowLayout, @androidx.annotation.NonNull TextView wechat,
                                   @androidx.annotation.NonNull TextView wechatMoments) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cancelText = cancel;
        this.housekeeperMobile = housekeeperMobile;
        this.housekeeperName = housekeeperName;
        this.qrCode = id1;
        this.divider = id2;
        this.mobileLabel = id3;
        this.nameLabel = id4;
        this.posterText = poster;
        this.scopeText = scope;
        this.shareCardLayout = shareCardLayout;
        this.tagFlowLayout = tagFlowLayout;
        this.wechatText = wechat;
        this.wechatMomentsText = wechatMoments;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShareCardDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShareCardDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here for layout parameters only; the view is attached below when asked.
        View root = inflater.inflate(R.layout.dialog_share_card, parent, false);
        // A true attachToParent with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShareCardDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the current lookup so that the error below can name it.
        int id;
        // A break leaves this block at the first missing view, and later ids are not checked.
        missingId:
        {
            id = R.id.avatar;
            NiceImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.housekeeperMobile;
            TextView housekeeperMobile = rootView.findViewById(id);
            if (housekeeperMobile == null) {
                break missingId;
            }

            id = R.id.housekeeperName;
            TextView housekeeperName = rootView.findViewById(id);
            if (housekeeperName == null) {
                break missingId;
            }

            id = R.id.id1;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.id2;
            // The other lookups assign to a widget type and throw ClassCastException if the view
            // with that id has another class. This one accepts any View.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.id3;
            TextView mobileLabel = rootView.findViewById(id);
            if (mobileLabel == null) {
                break missingId;
            }

            id = R.id.id4;
            TextView nameLabel = rootView.findViewById(id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.poster;
            TextView posterText = rootView.findViewById(id);
            if (posterText == null) {
                break missingId;
            }

            id = R.id.scope;
            TextView scopeText = rootView.findViewById(id);
            if (scopeText == null) {
                break missingId;
            }

            id = R.id.share_card_layout;
            ConstraintLayout shareCardLayout = rootView.findViewById(id);
            if (shareCardLayout == null) {
                break missingId;
            }

            id = R.id.tagFlowLayout;
            FlowLayout tagFlowLayout = rootView.findViewById(id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.wechat;
            TextView wechatText = rootView.findViewById(id);
            if (wechatText == null) {
                break missingId;
            }

            id = R.id.wechat_moments;
            TextView wechatMomentsText = rootView.findViewById(id);
            if (wechatMomentsText == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new ShareCardDialogBinding((RelativeLayout) rootView, avatar, cancelText,
                    housekeeperMobile, housekeeperName, qrCode, divider, mobileLabel, nameLabel,
                    posterText, scopeText, shareCardLayout, tagFlowLayout, wechatText,
                    wechatMomentsText);
        }
        // Example: if only the wechat_moments view is absent, all thirteen earlier lookups pass
        // and id ends as R.id.wechat_moments. The message then names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
