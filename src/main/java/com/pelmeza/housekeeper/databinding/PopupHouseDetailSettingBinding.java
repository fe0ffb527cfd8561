/*
 * Finds the single log text in the popup_house_detatil_setting layout, whose root is a
 * TransformersTipLinearLayout, and keeps both for the caller. inflate always inflates detached and
 * then adds the root to the parent itself. bind throws a NullPointerException that names the id
 * when the text is missing.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.taltatix.guanjia.R;

public final class PopupHouseDetailSettingBinding implements ViewBinding {

    @NonNull
    private final TransformersTipLinearLayout rootView;

    @NonNull
    public final TextView mTvLog;

    private PopupHouseDetailSettingBinding(@NonNull TransformersTipLinearLayout rootView,
                                           @NonNull TextView mTvLog) {
        this.rootView = rootView;
        this.mTvLog = mTvLog;
    }

    @Override
    @NonNull
    public TransformersTipLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHouseDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHouseDetailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // that root is what bind casts and searches.
        View root = inflater.inflate(R.layout.popup_house_detatil_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHouseDetailSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mTvLog;
            TextView mTvLog = rootView.findViewById(id);
            if (mTvLog == null) {
                // Leaving the labeled block skips the constructor and falls through to the error
                // that names the missing id.
                break missingId;
            }

            // The cast throws if the layout root is not a TransformersTipLinearLayout.
            return new PopupHouseDetailSettingBinding((TransformersTipLinearLayout) rootView, mTvLog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
