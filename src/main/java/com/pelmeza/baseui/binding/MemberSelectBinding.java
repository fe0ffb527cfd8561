/*
 * Abstract data binding for the tree choosing page. It exposes the page's fourteen views as public
 * final fields that a subclass fills through the constructor. The search bar arrives as its own
 * nested binding rather than as a view. Chosen items appear in two lists, mRvSelect and
 * rvSelectUser, while mRvList and mRvSearchMembers hold the current level and the search results.
 */
package com.pelmeza.baseui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * Binding of activity_base_tree, the tree choosing page: a title, a search bar, the trail of
 * opened levels, the current level's list with its choose-all row, the search results and the
 * chosen items with a confirm button. SearchListBinding is the concrete class.
 */
public abstract class MemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mClChooseUser;

  @NonNull
  public final CommTitleLayout commTitle;

  /**
   * A nested binding rather than a view; the search bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final SearchBarBinding2 mIncludeSearch;

  @NonNull
  public final AppCompatImageView ivCheckFlag;

  @NonNull
  public final LinearLayout mLLAllChoose;

  @NonNull
  public final LinearLayout mLLNormalLayout;

  @NonNull
  public final LinearLayout mLLSearchLayout;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvSearchMembers;

  @NonNull
  public final RecyclerView mRvSelect;

  @NonNull
  public final RecyclerView rvSelectUser;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvEmptyTip;

  @NonNull
  public final TextView tvSelected;

  /**
   * Views of the same type, such as the four RecyclerViews and the three LinearLayouts, are told
   * apart only by position, so the subclass must pass them in exactly this parameter order.
   */
  protected MemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mClChooseUser, CommTitleLayout commTitle, SearchBarBinding2 mIncludeSearch,
      AppCompatImageView ivCheckFlag, LinearLayout mLLAllChoose, LinearLayout mLLNormalLayout,
      LinearLayout mLLSearchLayout, RecyclerView mRvList, RecyclerView mRvSearchMembers,
      RecyclerView mRvSelect, RecyclerView rvSelectUser, TextView mTvConfirm,
      TextView mTvEmptyTip, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClChooseUser = mClChooseUser;
    this.commTitle = commTitle;
    this.mIncludeSearch = mIncludeSearch;
    this.ivCheckFlag = ivCheckFlag;
    this.mLLAllChoose = mLLAllChoose;
    this.mLLNormalLayout = mLLNormalLayout;
    this.mLLSearchLayout = mLLSearchLayout;
    this.mRvList = mRvList;
    this.mRvSearchMembers = mRvSearchMembers;
    this.mRvSelect = mRvSelect;
    this.rvSelectUser = rvSelectUser;
    this.mTvConfirm = mTvConfirm;
    this.mTvEmptyTip = mTvEmptyTip;
    this.tvSelected = tvSelected;
  }
}
