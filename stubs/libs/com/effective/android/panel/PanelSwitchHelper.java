// Stand-in for PanelSwitchHelper's com.effective.android.panel.PanelSwitchHelper: switches the
// bottom of a chat screen between nothing, the soft keyboard and one of the PanelViews of the
// PanelContainer. Tapping a panel's trigger view opens it (or, when it is already open, goes back
// to the keyboard); tapping or focusing the input shows the keyboard. Listeners hear every switch.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {
    private static final int STATE_NONE = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_PANEL = 2;

    private final Activity mActivity;
    private final List<OnPanelChangeListener> mPanelListeners;
    private final List<OnEditFocusChangeListener> mFocusListeners;
    private final List<ContentScrollMeasurer> mScrollMeasurers;
    private PanelContainer mPanelContainer;
    private EditText mInput;
    private int mState = STATE_NONE;
    private PanelView mShownPanel;

    private PanelSwitchHelper(Builder b) {
        mActivity = b.activity;
        mPanelListeners = new ArrayList<>(b.panelListeners);
        mFocusListeners = new ArrayList<>(b.focusListeners);
        // The scroll measurers are kept but never read in this stub, so no content view moves when
        // the keyboard or a panel opens; the library uses them to work out how far each content
        // view scrolls.
        mScrollMeasurers = new ArrayList<>(b.scrollMeasurers);
        View root = mActivity.findViewById(android.R.id.content);
        mPanelContainer = find(root, PanelContainer.class);
        RelativeContentContainer content = find(root, RelativeContentContainer.class);
        if (content != null && content.getEditViewId() != View.NO_ID) {
            View v = root.findViewById(content.getEditViewId());
            if (v instanceof EditText) mInput = (EditText) v;
        }
        if (mInput == null) mInput = find(content != null ? content : root, EditText.class);
        if (mInput != null) {
            mInput.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : mFocusListeners) l.onFocusChange(v, hasFocus);
                if (hasFocus && mState != STATE_KEYBOARD) toKeyboardState();
            });
            mInput.setOnClickListener(v -> {
                if (mState != STATE_KEYBOARD) toKeyboardState();
            });
        }
        if (mPanelContainer != null) {
            for (final PanelView panel : mPanelContainer.getPanels()) {
                View trigger = panel.getBindingTriggerViewId() == View.NO_ID
                        ? null : root.findViewById(panel.getBindingTriggerViewId());
                if (trigger == null) continue;
                trigger.setOnClickListener(v -> {
                        if (mState == STATE_PANEL && mShownPanel == panel) {
                        if (panel.isTriggerViewCanToggle()) toKeyboardState();
                    } else {
                        toPanelState(panel);
                    }
                });
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (view == null) return null;
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isPanelState() {
        return mState == STATE_PANEL;
    }

    public boolean isKeyboardState() {
        return mState == STATE_KEYBOARD;
    }

    public boolean isResetState() {
        return mState == STATE_NONE;
    }

    /** For the host's onBackPressed: closes an open panel or keyboard and returns true, else false. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (mState == STATE_NONE) return false;
        resetState();
        return true;
    }

    public void toKeyboardState() {
        toKeyboardState(false);
    }

    public void toKeyboardState(boolean async) {
        hidePanels();
        // The state becomes keyboard as soon as the input is asked for, whether or not the soft
        // keyboard actually appears; the library follows the keyboard's real visibility.
        mState = STATE_KEYBOARD;
        if (mInput != null) {
            mInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
        for (OnPanelChangeListener l : mPanelListeners) l.onKeyboard();
    }

    private void toPanelState(final PanelView panel) {
        hideKeyboard();
        if (mPanelContainer == null) return;
        mPanelContainer.setVisibility(View.VISIBLE);
        mPanelContainer.showPanel(panel);
        mShownPanel = panel;
        mState = STATE_PANEL;
        for (OnPanelChangeListener l : mPanelListeners) l.onPanel(panel);
        panel.post(() -> {
            if (mShownPanel != panel) return;
            boolean portrait = mActivity.getResources().getConfiguration().orientation
                    != Configuration.ORIENTATION_LANDSCAPE;
            for (OnPanelChangeListener l : mPanelListeners) {
                // Here this fires once per opening, with 0 as the old width and height; the
                // library reports the panel's previous size when its size changes.
                l.onPanelSizeChange(panel, portrait, 0, 0, panel.getWidth(), panel.getHeight());
            }
        });
    }

    /** Closes the keyboard and any panel. */
    public void resetState() {
        hidePanels();
        hideKeyboard();
        mState = STATE_NONE;
        for (OnPanelChangeListener l : mPanelListeners) l.onNone();
    }

    private void hidePanels() {
        mShownPanel = null;
        if (mPanelContainer != null) mPanelContainer.showPanel(null);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = mActivity.getCurrentFocus();
        if (imm != null && focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static final class Builder {
        private final Activity activity;
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<ContentScrollMeasurer> scrollMeasurers = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            if (listener != null) panelListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            if (listener != null) focusListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            if (measurer != null) scrollMeasurers.add(measurer);
            return this;
        }

        public PanelSwitchHelper build() {
            return build(false);
        }

        /** Builds the helper over the activity's current content; showKeyboard opens the keyboard. */
        public PanelSwitchHelper build(boolean showKeyboard) {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            if (showKeyboard) helper.toKeyboardState();
            return helper;
        }
    }
}
