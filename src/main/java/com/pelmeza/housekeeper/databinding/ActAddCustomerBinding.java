/*
 * Gives typed, checked access to the views of the act_add_customer layout. inflate builds the view
 * tree without attaching it, attaches it to a parent only on request, and passes it to bind. bind
 * looks up each required child by ID in a fixed order and throws as soon as one is missing, so no
 * partly filled instance is ever returned. The toolbar child is handed to ToolbarBinding.bind and
 * stored as that binding rather than as a raw view. All fields are final once built, and getRoot
 * returns the RelativeLayout that the whole tree hangs from.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;

public final class ActAddCustomerBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText clientNameInput;
    @NonNull
    public final HouseSourceInputView dealInput;
    @NonNull
    public final TextView femaleText;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final TextView idTipsText;
    @NonNull
    public final LinearLayout ll1Layout;
    @NonNull
    public final TextView maleText;
    @NonNull
    public final HouseSourceInputView mobileInput;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final HouseSourceInputView relationInput;
    @NonNull
    public final HouseSourceInputView sourceInput;
    /**
     * Kept private and exposed only through getRoot. bind casts the View it is given to this type,
     * so the layout's top element must be a RelativeLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Holds the binding built from the toolbar view, not the toolbar View itself.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check.
     */
    private ActAddCustomerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText clientNameInput, @NonNull HouseSourceInputView dealInput, @NonNull TextView femaleText, @NonNull LinearLayout genderLayout, @NonNull TextView idTipsText, @NonNull LinearLayout ll1Layout, @NonNull TextView maleText, @NonNull HouseSourceInputView mobileInput, @NonNull TextView nextText, @NonNull HouseSourceInputView relationInput, @NonNull HouseSourceInputView sourceInput, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.clientNameInput = clientNameInput;
        this.dealInput = dealInput;
        this.femaleText = femaleText;
        this.genderLayout = genderLayout;
        this.idTipsText = idTipsText;
        this.ll1Layout = ll1Layout;
        this.maleText = maleText;
        this.mobileInput = mobileInput;
        this.nextText = nextText;
        this.relationInput = relationInput;
        this.sourceInput = sourceInput;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static ActAddCustomerBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the single throw at the end can
        // name whichever view was absent. For example, if clientName and deal are found but female
        // is not, id is R.id.female when control falls out of the nested checks.
        int id = R.id.clientName;
        AppCompatEditText clientNameInput = (AppCompatEditText) rootView.findViewById(R.id.clientName);
        if (clientNameInput != null) {
            id = R.id.deal;
            HouseSourceInputView dealInput = (HouseSourceInputView) rootView.findViewById(R.id.deal);
            if (dealInput != null) {
                id = R.id.female;
                TextView femaleText = (TextView) rootView.findViewById(R.id.female);
                if (femaleText != null) {
                    id = R.id.gender;
                    LinearLayout genderLayout = (LinearLayout) rootView.findViewById(R.id.gender);
                    if (genderLayout != null) {
                        id = R.id.id_tips;
                        TextView idTipsText = (TextView) rootView.findViewById(R.id.id_tips);
                        if (idTipsText != null) {
                            id = R.id.ll1;
                            LinearLayout ll1Layout = (LinearLayout) rootView.findViewById(R.id.ll1);
                            if (ll1Layout != null) {
                                id = R.id.male;
                                TextView maleText = (TextView) rootView.findViewById(R.id.male);
                                if (maleText != null) {
                                    id = R.id.mobile;
                                    HouseSourceInputView mobileInput = (HouseSourceInputView) rootView.findViewById(R.id.mobile);
                                    if (mobileInput != null) {
                                        id = R.id.next;
                                        TextView nextText = (TextView) rootView.findViewById(R.id.next);
                                        if (nextText != null) {
                                            id = R.id.relation;
                                            HouseSourceInputView relationInput = (HouseSourceInputView) rootView.findViewById(R.id.relation);
                                            if (relationInput != null) {
                                                id = R.id.source;
                                                HouseSourceInputView sourceInput = (HouseSourceInputView) rootView.findViewById(R.id.source);
                                                if (sourceInput != null) {
                                                    id = R.id.toolbar;
                                                    // Looked up as a plain View because it is only
                                                    // passed on to ToolbarBinding.bind.
                                                    View toolbar = rootView.findViewById(R.id.toolbar);
                                                    if (toolbar != null) {
                                                        // The RelativeLayout cast of the root happens only
                                                        // here, after all twelve child lookups have
                                                        // succeeded.
                                                        return new ActAddCustomerBinding((RelativeLayout) rootView, clientNameInput, dealInput, femaleText, genderLayout, idTipsText, ll1Layout, maleText, mobileInput, nextText, relationInput, sourceInput, ToolbarBinding.bind(toolbar));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while passing false for attachment lets the parent supply layout
        // parameters for the root, and makes inflate return the new root rather than the parent.
        // Attachment, when asked for, is done just below.
        View root = inflater.inflate(R.layout.act_add_customer, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
