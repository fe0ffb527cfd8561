/*
 * Holds the views of the fragment_rental_add_house_info_step_house layout: three
 * HouseSourceInputView inputs, a LinearLayout and the next-step TextView, all under a FrameLayout
 * root. inflate builds the view tree and passes it to bind. bind looks each view up by id in a
 * fixed order. It either builds the holder or throws an exception naming the first id it could not
 * find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;

public final class HouseInfoStepBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    /**
     * 建筑面积
     */
    @androidx.annotation.NonNull
    public final HouseSourceInputView archSquareArea;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    /**
     * 下一步按钮
     */
    @androidx.annotation.NonNull
    public final TextView nextButton;

    /**
     * 房屋用途
     */
    @androidx.annotation.NonNull
    public final HouseSourceInputView purpose;

    /**
     * 房屋类型
     */
    @androidx.annotation.NonNull
    public final HouseSourceInputView roomType;

    /**
     * Parameters ll and next fill container and nextButton. The constructor is private, so bind is
     * the only place that creates an instance.
     */
    private HouseInfoStepBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                 @androidx.annotation.NonNull HouseSourceInputView archSquareArea,
                                 @androidx.annotation.NonNull LinearLayout ll,
                                 @androidx.annotation.NonNull TextView next,
                                 @androidx.annotation.NonNull HouseSourceInputView purpose,
                                 @androidx.annotation.NonNull HouseSourceInputView roomType) {
        this.rootView = rootView;
        this.archSquareArea = archSquareArea;
        this.container = ll;
        this.nextButton = next;
        this.purpose = purpose;
        this.roomType = roomType;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HouseInfoStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HouseInfoStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // 通过 inflater 将 xml 布局文件转换成 View
        View root = inflater.inflate(R.layout.fragment_rental_add_house_info_step_house, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            // 将 view 添加到父布局中
            parent.addView(root);
        }
        // 绑定 view
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HouseInfoStepBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this block on null. Reaching the return means all five views
        // were found.
        missingId:
        {
            id = R.id.archSquareArea;
            HouseSourceInputView archSquareArea = rootView.findViewById(id);
            if (archSquareArea == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.next;
            TextView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.purpose;
            HouseSourceInputView purpose = rootView.findViewById(id);
            if (purpose == null) {
                break missingId;
            }

            id = R.id.roomType;
            HouseSourceInputView roomType = rootView.findViewById(id);
            if (roomType == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; any other root type throws ClassCastException here.
            return new HouseInfoStepBinding((FrameLayout) rootView, archSquareArea, container,
                    nextButton, purpose, roomType);
        }
        // For example, if archSquareArea and container exist but next is missing, id is R.id.next.
        // The message then ends with its full resource name, of the form package:id/next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
