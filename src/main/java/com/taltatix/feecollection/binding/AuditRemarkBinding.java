/*
 * Gives typed access to the views of the auditRemark layout: a title bar, an edit field for the
 * audit description, a picture RecyclerView, several TextViews and a group of
 * SettingRelativeLayout rows. Each view is held in a public final field that is set once by the
 * constructor. Instances come from the static bind and inflate methods, which pass the layout id
 * to ViewDataBinding and cast the result. The object returned must be a concrete subclass because
 * this class is abstract. The short factories supply DataBindingUtil's default component and
 * forward to the deprecated long forms, so each path ends in the same two library calls.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class AuditRemarkBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout clAuditRemark;

    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;

    @androidx.annotation.NonNull
    public final AppCompatEditText etAuditDesc;

    @androidx.annotation.NonNull
    public final TextView idAttachmentDoc;

    @androidx.annotation.NonNull
    public final TextView idAuditDesc;

    @androidx.annotation.NonNull
    public final TextView idAuditStatus;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout rrlAuditDesc;

    @androidx.annotation.NonNull
    public final RecyclerView rvPic;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyReason;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyRemark;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyTime;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyUserName;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyUserPhone;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlAuditTime;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlHouseName;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlTaskLevel;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlWhiteListValidPeriod;

    @androidx.annotation.NonNull
    public final TextView tvCalledTask;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    @androidx.annotation.NonNull
    public final TextView tvSubmit;

    @androidx.annotation.NonNull
    public final Guideline verticalGuideLine;

    /**
     * Takes each view already located by the subclass and stores it. bindingComponent, root and
     * localFieldCount go unchanged to ViewDataBinding, which sizes its table of observed fields
     * from localFieldCount.
     */
    protected AuditRemarkBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAuditRemark, CommTitleLayout commTitleLayout,
            AppCompatEditText etAuditDesc, TextView idAttachmentDoc, TextView idAuditDesc,
            TextView idAuditStatus, SettingRelativeLayout rrlAuditDesc, RecyclerView rvPic,
            SettingRelativeLayout srlApplyReason, SettingRelativeLayout srlApplyRemark,
            SettingRelativeLayout srlApplyTime, SettingRelativeLayout srlApplyUserName,
            SettingRelativeLayout srlApplyUserPhone, SettingRelativeLayout srlAuditTime,
            SettingRelativeLayout srlHouseName, SettingRelativeLayout srlTaskLevel,
            SettingRelativeLayout srlWhiteListValidPeriod, TextView tvCalledTask, TextView tvStatus,
            TextView tvSubmit, Guideline verticalGuideLine) {
        super(bindingComponent, root, localFieldCount);
        this.clAuditRemark = clAuditRemark;
        this.commTitleLayout = commTitleLayout;
        this.etAuditDesc = etAuditDesc;
        this.idAttachmentDoc = idAttachmentDoc;
        this.idAuditDesc = idAuditDesc;
        this.idAuditStatus = idAuditStatus;
        this.rrlAuditDesc = rrlAuditDesc;
        this.rvPic = rvPic;
        this.srlApplyReason = srlApplyReason;
        this.srlApplyRemark = srlApplyRemark;
        this.srlApplyTime = srlApplyTime;
        this.srlApplyUserName = srlApplyUserName;
        this.srlApplyUserPhone = srlApplyUserPhone;
        this.srlAuditTime = srlAuditTime;
        this.srlHouseName = srlHouseName;
        this.srlTaskLevel = srlTaskLevel;
        this.srlWhiteListValidPeriod = srlWhiteListValidPeriod;
        this.tvCalledTask = tvCalledTask;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
        this.verticalGuideLine = verticalGuideLine;
    }

    public static AuditRemarkBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing tree, which has to have been inflated from the auditRemark layout. The
        // component is whatever DataBindingUtil currently holds as its default, and that can be
        // null if none was set.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuditRemarkBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding to build for the view. The cast relies on
        // that binding extending this class.
        return (AuditRemarkBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.auditRemark);
    }

    @androidx.annotation.NonNull
    public static AuditRemarkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces a detached tree: no parent is given, so the root gets no layout params from a
        // container.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AuditRemarkBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root is passed on so the inflater can build layout params for the root view.
        // attachToRoot alone decides whether the tree is also added to root.
        return inflateAttachedWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AuditRemarkBinding inflateAttachedWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Lets the caller choose the component. Both inflate shortcuts end in this call or the one
        // below.
        return (AuditRemarkBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.auditRemark, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AuditRemarkBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same call as the attached form, with root fixed to null and attachToRoot false; inflate
        // depends on exactly this.
        return (AuditRemarkBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.auditRemark, null,
                false, component);
    }
}
