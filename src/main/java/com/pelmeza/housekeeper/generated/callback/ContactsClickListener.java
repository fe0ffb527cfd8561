package com.pelmeza.housekeeper.generated.callback;

/**
 * Data-binding click callback: forwards a view click to its binding with the callback's source id.
 */
public final class ContactsClickListener implements android.view.View.OnClickListener {
    final ContactsClickHandler mListener;
    final int mSourceId;

    public ContactsClickListener(ContactsClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface ContactsClickHandler {
        void onCallbackClick(int sourceId, android.view.View callbackArg_0);
    }
}
