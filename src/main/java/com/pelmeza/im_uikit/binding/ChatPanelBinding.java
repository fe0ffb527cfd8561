/*
 * Binds the four panel rows of the im_chat_activity_panel layout to typed fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and hand
 * the new root to bind. bind looks up each required child by id and fails fast with the resource
 * name of the first one absent. Otherwise it builds a binding whose final fields never change
 * afterwards.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.im_uikit.R;

public final class ChatPanelBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the inflated
     * LinearLayout itself rather than a view found inside it.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout panelCamera;

    @NonNull
    public final LinearLayout panelExam;

    @NonNull
    public final LinearLayout panelFile;

    @NonNull
    public final LinearLayout panelPhoto;

    private ChatPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panelCamera, @NonNull LinearLayout panelExam,
                             @NonNull LinearLayout panelFile, @NonNull LinearLayout panelPhoto) {
        this.root = rootView;
        this.panelCamera = panelCamera;
        this.panelExam = panelExam;
        this.panelFile = panelFile;
        this.panelPhoto = panelPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatPanelBinding bind(@NonNull View rootView) {
        // Every lookup breaks out with the id of the first missing view
        int id;
        // The labelled block lets each failed lookup skip to the error path below. Reaching the
        // return inside it means all four views were found, so the statements after the block run
        // only on failure.
        missingId:
        {
            LinearLayout panelCamera = (LinearLayout) rootView.findViewById(R.id.panel_camera);
            if (panelCamera == null) {
                id = R.id.panel_camera;
                break missingId;
            }

            LinearLayout panelExam = (LinearLayout) rootView.findViewById(R.id.panel_exam);
            if (panelExam == null) {
                id = R.id.panel_exam;
                break missingId;
            }

            LinearLayout panelFile = (LinearLayout) rootView.findViewById(R.id.panel_file);
            if (panelFile == null) {
                id = R.id.panel_file;
                break missingId;
            }

            LinearLayout panelPhoto = (LinearLayout) rootView.findViewById(R.id.panel_photo);
            if (panelPhoto == null) {
                id = R.id.panel_photo;
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout. Any other root type
            // makes this throw ClassCastException rather than the missing-view error.
            return new ChatPanelBinding((LinearLayout) rootView, panelCamera, panelExam, panelFile, panelPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params,
        // and makes the returned view the layout root that bind casts; passing true would return
        // the parent instead. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.im_chat_activity_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
