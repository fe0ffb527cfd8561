/*
 * Abstract data-binding base for the fragment_internal_contract layout. It holds two
 * LinearLayouts, five RecyclerViews, two SmartRefreshLayouts and three TextViews as public final
 * fields, set once through the protected constructor by a concrete subclass. The static bind and
 * inflate methods build no subclass directly. They ask ViewDataBinding to bind or inflate the
 * layout and cast the result to this type. Each variant without a component argument falls through
 * to a component variant, passing DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InternalContractFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView deptList;

    @NonNull
    public final RecyclerView deptMembersList;

    @NonNull
    public final TextView deptTitle;

    @NonNull
    public final TextView emptyTip;

    @NonNull
    public final SmartRefreshLayout homeRefreshLayout;

    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RecyclerView searchDeptList;

    @NonNull
    public final RecyclerView searchMembersList;

    @NonNull
    public final RecyclerView selectDeptList;

    @NonNull
    public final TextView staffTitle;

    /**
     * Parameter order differs from field order; each argument is stored in the field with the same
     * name, and localFieldCount goes to the base unchanged.
     */
    protected InternalContractFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout normalLayout, LinearLayout searchLayout, RecyclerView deptList, RecyclerView deptMembersList, RecyclerView searchDeptList, RecyclerView searchMembersList, RecyclerView selectDeptList, SmartRefreshLayout homeRefreshLayout, TextView deptTitle, TextView emptyTip, TextView staffTitle, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.normalLayout = normalLayout;
        this.searchLayout = searchLayout;
        this.deptList = deptList;
        this.deptMembersList = deptMembersList;
        this.searchDeptList = searchDeptList;
        this.searchMembersList = searchMembersList;
        this.selectDeptList = selectDeptList;
        this.homeRefreshLayout = homeRefreshLayout;
        this.deptTitle = deptTitle;
        this.emptyTip = emptyTip;
        this.staffTitle = staffTitle;
        this.refreshLayout = refreshLayout;
    }

    public static InternalContractFragmentBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternalContractFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the binding ViewDataBinding returns for
        // fragment_internal_contract must extend this class.
        return (InternalContractFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_internal_contract);
    }

    @NonNull
    public static InternalContractFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and the default component, so the root comes back detached.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InternalContractFragmentBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as inflateWithRootAndComponent, but with the default component.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternalContractFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag go straight to inflateInternal, which decides whether the root is
        // added to viewGroup.
        return (InternalContractFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_internal_contract, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InternalContractFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to inflateWithRootAndComponent with a null parent and attach set to false.
        return (InternalContractFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_internal_contract, null, false, component);
    }
}
