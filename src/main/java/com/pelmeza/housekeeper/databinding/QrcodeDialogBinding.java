/*
 * Wraps a dialog layout whose root is a LinearLayout holding one ImageView that bind finds by id.
 * Both inflate overloads inflate R.layout.dialog_qrcode and end in bind, which either returns the
 * binding or throws when the image view is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class QrcodeDialogBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView qrcodeView;

    private QrcodeDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView qrcodeView) {
        this.rootView = rootView;
        this.qrcodeView = qrcodeView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static QrcodeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static QrcodeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so parent only supplies layout parameters; attaching
        // is done explicitly below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static QrcodeDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared throw below, which names
        // the missing id through getResourceName; rootView must also be a LinearLayout or the cast
        // fails.
        missingId: {
            id = R.id.iv_qrcode;
            ImageView qrcodeView = (ImageView) rootView.findViewById(id);
            if (qrcodeView == null) {
                break missingId;
            }

            return new QrcodeDialogBinding((LinearLayout) rootView, qrcodeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
