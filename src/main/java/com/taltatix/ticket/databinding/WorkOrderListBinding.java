/*
 * Gives typed access to the views of the work_order_list layout without the data binding runtime.
 * It inflates or receives the root view, looks up five required children by id and keeps them in
 * final fields. Instances are created only through bind, so one exists only when every child was
 * found. Otherwise bind throws with the resource name of the first missing id.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.ticket.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOperator;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMutConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private WorkOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLOperator,
                                 @NonNull TextView mTvCancel, @NonNull TextView mTvMutConfirm, @NonNull RecyclerView recyclerview,
                                 @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.llOperator = mLLOperator;
        this.tvCancel = mTvCancel;
        this.tvMutConfirm = mTvMutConfirm;
        this.recyclerView = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build layout parameters, and the
        // view is added by hand only when attachToParent is true. The returned root is therefore
        // always the inflated layout, never the parent.
        View root = inflater.inflate(R2.Layout2.work_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through the same id checks as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static WorkOrderListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends up in the exception message.
        int id;
        // The labelled block lets any failed lookup jump to the shared throw below while id still
        // holds the failing id. For example, if recyclerview is missing, id is R2.Id.recyclerview
        // and the first three lookups have already passed.
        missingId: {
            id = R2.Id.mLLOperator;
            LinearLayout llOperator = rootView.findViewById(id);
            if (llOperator == null) {
                break missingId;
            }

            id = R2.Id.mTvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R2.Id.mTvMutConfirm;
            TextView tvMutConfirm = rootView.findViewById(id);
            if (tvMutConfirm == null) {
                break missingId;
            }

            id = R2.Id.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R2.Id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null.
            return new WorkOrderListBinding((LinearLayout) rootView, llOperator, tvCancel,
                    tvMutConfirm, recyclerView, refreshLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message, and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
