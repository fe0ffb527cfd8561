/*
 * Wraps the chat input layout: a LinearLayout root whose children include a toolbar, a back image,
 * title, subtitle and report texts, a HookActionUpRecyclerView and an edit text. They also include
 * audio, emotion and extension images, audio and send buttons, a bottom action row, a
 * PanelContainer, two PanelViews and a RelativeContentContainer. inflate builds the root from the
 * chat_input layout and passes it to bind, which resolves all seventeen children by id and keeps
 * them in final fields. A missing child stops binding with a NullPointerException that names its
 * id.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.pelmeza.im_uikit.widget.HookActionUpRecyclerView;

public final class ChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final HookActionUpRecyclerView conversionRecycler;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView emotionImage;

  @NonNull
  public final ImageView extImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final PanelView additionPanel;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView emotionPanel;

  @NonNull
  public final TextView reportText;

  /**
   * bind finds this under the id named rootView, so do not confuse it with the private rootView
   * field that getRoot returns.
   */
  @NonNull
  public final RelativeContentContainer contentContainer;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The parameter order has to match the call in bind exactly. Four ImageViews, two PanelViews,
   * two Buttons and three TextViews sit near each other, and a swap would compile but wire the
   * wrong view to a field.
   */
  private ChatInputBinding(@NonNull LinearLayout rootView, @NonNull Button audioButton,
      @NonNull ImageView audioImage, @NonNull ImageView back,
      @NonNull LinearLayout bottomAction, @NonNull HookActionUpRecyclerView conversionRecycler,
      @NonNull EditText editText, @NonNull ImageView emotionImage, @NonNull ImageView extImage,
      @NonNull TextView mTvSubTitle, @NonNull PanelView panelAddition,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull TextView report, @NonNull RelativeContentContainer rootView2,
      @NonNull Button sendButton, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioImage = audioImage;
    this.backImage = back;
    this.bottomActionLayout = bottomAction;
    this.conversionRecycler = conversionRecycler;
    this.inputText = editText;
    this.emotionImage = emotionImage;
    this.extImage = extImage;
    this.subTitle = mTvSubTitle;
    this.additionPanel = panelAddition;
    this.panelContainer = panelContainer;
    this.emotionPanel = panelEmotion;
    this.reportText = report;
    this.contentContainer = rootView2;
    this.sendButton = sendButton;
    this.titleText = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is reassigned before each one, so on a break it
    // holds the first id that was not found and later ones are never checked.
    missingId: {
      id = com.pelmeza.im_uikit.AppResources.IdResources.audioButton;
      Button audioButton = rootView.findViewById(id);
      if (audioButton == null) {
        break missingId;
      }

      // Several ids differ from the field names (audioImageView, back, editText and others). A
      // rename in the layout must be matched by the id used in these lookups, not by the field
      // name.
      id = com.pelmeza.im_uikit.AppResources.IdResources.audioImageView;
      ImageView audioImage = rootView.findViewById(id);
      if (audioImage == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.bottomAction;
      LinearLayout bottomActionLayout = rootView.findViewById(id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.conversionRecyclerView;
      HookActionUpRecyclerView conversionRecycler = rootView.findViewById(id);
      if (conversionRecycler == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.editText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.emotionImageView;
      ImageView emotionImage = rootView.findViewById(id);
      if (emotionImage == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.extImageView;
      ImageView extImage = rootView.findViewById(id);
      if (extImage == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.panelAddition;
      PanelView panelAddition = rootView.findViewById(id);
      if (panelAddition == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.panelContainer;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.panelEmotion;
      PanelView panelEmotion = rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.report;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      // The RelativeContentContainer goes into a second local because the rootView parameter
      // already holds the view passed in; the lookup searches from that view.
      id = com.pelmeza.im_uikit.AppResources.IdResources.rootView;
      RelativeContentContainer rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.titleTextView;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the passed view, so bind needs the layout's root to be a
      // LinearLayout even when every child was found.
      return new ChatInputBinding((LinearLayout) rootView, audioButton, audioImage, backImage,
          bottomActionLayout, conversionRecycler, inputText, emotionImage, extImage, mTvSubTitle,
          panelAddition, panelContainer, panelEmotion, reportText, rootView2, sendButton, titleText,
          toolbar);
    }
    // This is reached only by a break; getResourceName converts the failing numeric id to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so a non-null parent only sets the root's
   * layout parameters. When attachToParent is true, addView attaches the root before binding.
   */
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
