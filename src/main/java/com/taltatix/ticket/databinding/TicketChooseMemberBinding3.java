/*
 * Wraps the three views of ticket_choose_member_layout behind the ViewBinding interface. inflate
 * creates the layout and delegates to bind, which finds each view by id and fails fast when one is
 * absent.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.ticket.R;

/**
 * View binding for ticket_choose_member_layout: the minus / number / plus stepper of
 * TicketChooseMemberLayout.
 */
public final class TicketChooseMemberBinding3 implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView mIvMinus;

  @NonNull
  public final EditText mTvNum;

  @NonNull
  public final ImageView mIvPlus;

  private TicketChooseMemberBinding3(@NonNull View root, @NonNull ImageView mIvMinus,
      @NonNull EditText mTvNum, @NonNull ImageView mIvPlus) {
    this.root = root;
    this.mIvMinus = mIvMinus;
    this.mTvNum = mTvNum;
    this.mIvPlus = mIvPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TicketChooseMemberBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. The view is added
    // separately, and only when attachToParent is true and parent exists. For example, inflate(i,
    // null, true) returns a detached view.
    View view = inflater.inflate(R.layout.ticket_choose_member_layout, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TicketChooseMemberBinding3 bind(@NonNull View rootView) {
    ImageView minus = rootView.findViewById(R.id.mIvMinus);
    EditText num = rootView.findViewById(R.id.mTvNum);
    ImageView plus = rootView.findViewById(R.id.mIvPlus);
    // Throws if any of the three lookups fails. The message names the layout, not the view that
    // was missing.
    if (minus == null || num == null || plus == null) {
      throw new NullPointerException("Missing required view in ticket_choose_member_layout");
    }
    return new TicketChooseMemberBinding3(rootView, minus, num, plus);
  }
}
