/*
 * Holds the views of one contact row: a label, a delete text and six EditTexts for company,
 * person, phone, email, position and remark. A subclass supplies the views through the
 * constructor, and they stay fixed for the binding's life.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of item_contact_user (one contact or introducer of a business opportunity): the views its adapter or screen fills.
 */
public abstract class CompanyContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactLabel;

    @NonNull
    public final TextView deletePersonText;

    @NonNull
    public final EditText mEtCompanyName;

    @NonNull
    public final EditText mEtContactPerson;

    @NonNull
    public final EditText mEtContactTel;

    @NonNull
    public final EditText mEtEmail;

    @NonNull
    public final EditText mEtPosition;

    @NonNull
    public final EditText mEtRemark;

    /**
     * Assigns the views in parameter order. All six inputs are EditTexts, so if a subclass swaps
     * two arguments, the code still compiles but fills the wrong input, such as email text landing
     * in the phone field.
     */
    protected CompanyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contactLabel,
            TextView deletePersonText,
            EditText mEtCompanyName,
            EditText mEtContactPerson,
            EditText mEtContactTel,
            EditText mEtEmail,
            EditText mEtPosition,
            EditText mEtRemark) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactLabel = contactLabel;
        this.deletePersonText = deletePersonText;
        this.mEtCompanyName = mEtCompanyName;
        this.mEtContactPerson = mEtContactPerson;
        this.mEtContactTel = mEtContactTel;
        this.mEtEmail = mEtEmail;
        this.mEtPosition = mEtPosition;
        this.mEtRemark = mEtRemark;
    }
}
