/*
 * Binds the act_launch_repair layout to typed fields. inflate or bind finds twenty-two views by id
 * under a LinearLayout root and hands them to a private constructor, so callers reach each view
 * through a final field instead of calling findViewById themselves. Both inflate overloads end in
 * bind, which also works on a view inflated elsewhere. bind looks the views up in a fixed order
 * and stops at the first id it cannot find, throwing a NullPointerException that names that id. A
 * binding object therefore exists only when every view was found, and it holds nothing besides
 * these view references.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public final class ActLaunchRepairBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top of the hierarchy that every other field lives under. bind casts the passed view to
     * LinearLayout, so a layout with a different root type fails at that cast with
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.barrier. A Barrier is a ConstraintLayout helper that positions other views
     * rather than showing content itself.
     */
    @androidx.annotation.NonNull
    public final Barrier barrier;

    /**
     * Found by R.id.chooseContactsIv; the field name drops the Iv suffix of the id.
     */
    @androidx.annotation.NonNull
    public final ImageView chooseContacts;

    /**
     * Found by R.id.cl1.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    /**
     * label1 through label7 are found by R.id.id1 through R.id.id7, in that order, with the field
     * number matching the id number.
     */
    @androidx.annotation.NonNull
    public final TextView label1;

    @androidx.annotation.NonNull
    public final TextView label2;

    @androidx.annotation.NonNull
    public final TextView label3;

    @androidx.annotation.NonNull
    public final TextView label4;

    @androidx.annotation.NonNull
    public final TextView label5;

    @androidx.annotation.NonNull
    public final TextView label6;

    @androidx.annotation.NonNull
    public final TextView label7;

    /**
     * Found by R.id.imgRecyclerView. The binding only holds the reference; setting an adapter and
     * a layout manager is left to the caller.
     */
    @androidx.annotation.NonNull
    public final RecyclerView imageList;

    /**
     * Found by R.id.next. Because the field is declared as TextView, the XML view must be a
     * TextView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TextView nextButton;

    /**
     * Found by R.id.reportAddressTv. Like the other report fields whose ids end in Tv or Et, the
     * field name drops that suffix.
     */
    @androidx.annotation.NonNull
    public final TextView reportAddress;

    @androidx.annotation.NonNull
    public final EditText reportContent;

    /**
     * Found by R.id.reportContentNum.
     */
    @androidx.annotation.NonNull
    public final TextView reportContentCount;

    /**
     * Found by R.id.reportFile and typed AppCompatTextView rather than TextView, so the view in
     * the layout must be of that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView reportFile;

    @androidx.annotation.NonNull
    public final ImageView reportMic;

    @androidx.annotation.NonNull
    public final EditText reportPeople;

    @androidx.annotation.NonNull
    public final EditText reportPhone;

    @androidx.annotation.NonNull
    public final ImageView reportScan;

    /**
     * Found by R.id.reportScanResultTv and also typed AppCompatTextView.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView reportScanResult;

    @androidx.annotation.NonNull
    public final TextView reportType;

    private ActLaunchRepairBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull Barrier barrier, @androidx.annotation.NonNull ImageView chooseContacts,
            @androidx.annotation.NonNull ConstraintLayout container, @androidx.annotation.NonNull TextView label1,
            @androidx.annotation.NonNull TextView label2, @androidx.annotation.NonNull TextView label3,
            @androidx.annotation.NonNull TextView label4, @androidx.annotation.NonNull TextView label5,
            @androidx.annotation.NonNull TextView label6, @androidx.annotation.NonNull TextView label7,
            @androidx.annotation.NonNull RecyclerView imageList, @androidx.annotation.NonNull TextView nextButton,
            @androidx.annotation.NonNull TextView reportAddress,
            @androidx.annotation.NonNull EditText reportContent,
            @androidx.annotation.NonNull TextView reportContentCount,
            @androidx.annotation.NonNull AppCompatTextView reportFile,
            @androidx.annotation.NonNull ImageView reportMic, @androidx.annotation.NonNull EditText reportPeople,
            @androidx.annotation.NonNull EditText reportPhone, @androidx.annotation.NonNull ImageView reportScan,
            @androidx.annotation.NonNull AppCompatTextView reportScanResult,
            @androidx.annotation.NonNull TextView reportType) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.chooseContacts = chooseContacts;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.imageList = imageList;
        this.nextButton = nextButton;
        this.reportAddress = reportAddress;
        this.reportContent = reportContent;
        this.reportContentCount = reportContentCount;
        this.reportFile = reportFile;
        this.reportMic = reportMic;
        this.reportPeople = reportPeople;
        this.reportPhone = reportPhone;
        this.reportScan = reportScan;
        this.reportScanResult = reportScanResult;
        this.reportType = reportType;
    }

    /**
     * Returns the same view that bind received, already cast to LinearLayout.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to anything.
     */
    @androidx.annotation.NonNull
    public static ActLaunchRepairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActLaunchRepairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot as false so that LayoutInflater returns the layout's own root
        // rather than the parent. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.act_launch_repair, parent, false);
        // Attaching is done by hand here. parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only looks views up and does no inflating, so it works on any view already built from this
     * layout. findViewById searches rootView and all its descendants.
     */
    @androidx.annotation.NonNull
    public static ActLaunchRepairBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the id that
        // was not found. Reaching the return at the end of the block means every lookup succeeded.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.chooseContactsIv;
            ImageView chooseContacts = rootView.findViewById(id);
            if (chooseContacts == null) {
                break missingId;
            }

            id = R.id.cl1;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.id1;
            TextView label1 = rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.id2;
            TextView label2 = rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.id3;
            TextView label3 = rootView.findViewById(id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.id4;
            TextView label4 = rootView.findViewById(id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.id5;
            TextView label5 = rootView.findViewById(id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.id6;
            TextView label6 = rootView.findViewById(id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.id7;
            TextView label7 = rootView.findViewById(id);
            if (label7 == null) {
                break missingId;
            }

            id = R.id.imgRecyclerView;
            RecyclerView imageList = rootView.findViewById(id);
            if (imageList == null) {
                break missingId;
            }

            // For example, if R.id.next is absent, the first eleven lookups succeed, this twelfth
            // one breaks out with id equal to R.id.next, and the exception names that entry.
            id = R.id.next;
            TextView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.reportAddressTv;
            TextView reportAddress = rootView.findViewById(id);
            if (reportAddress == null) {
                break missingId;
            }

            id = R.id.reportContentEt;
            EditText reportContent = rootView.findViewById(id);
            if (reportContent == null) {
                break missingId;
            }

            id = R.id.reportContentNum;
            TextView reportContentCount = rootView.findViewById(id);
            if (reportContentCount == null) {
                break missingId;
            }

            id = R.id.reportFile;
            AppCompatTextView reportFile = rootView.findViewById(id);
            if (reportFile == null) {
                break missingId;
            }

            id = R.id.reportMic;
            ImageView reportMic = rootView.findViewById(id);
            if (reportMic == null) {
                break missingId;
            }

            id = R.id.reportPeopleEt;
            EditText reportPeople = rootView.findViewById(id);
            if (reportPeople == null) {
                break missingId;
            }

            id = R.id.reportPhoneEt;
            EditText reportPhone = rootView.findViewById(id);
            if (reportPhone == null) {
                break missingId;
            }

            id = R.id.reportScan;
            ImageView reportScan = rootView.findViewById(id);
            if (reportScan == null) {
                break missingId;
            }

            id = R.id.reportScanResultTv;
            AppCompatTextView reportScanResult = rootView.findViewById(id);
            if (reportScanResult == null) {
                break missingId;
            }

            id = R.id.reportTypeTv;
            TextView reportType = rootView.findViewById(id);
            if (reportType == null) {
                break missingId;
            }

            // The root is cast only after all the views were found. A root of the wrong type
            // therefore surfaces as ClassCastException rather than as the missing-view error.
            return new ActLaunchRepairBinding((LinearLayout) rootView, barrier, chooseContacts,
                    container, label1, label2, label3, label4, label5, label6, label7, imageList,
                    nextButton, reportAddress, reportContent, reportContentCount, reportFile,
                    reportMic, reportPeople, reportPhone, reportScan, reportScanResult, reportType);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause. Only the first missing view is
        // ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
