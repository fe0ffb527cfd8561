/*
 * Receives a list of loaded messages together with a success flag.
 */
package com.pelmeza.im_uikit.callback;

import com.pelmeza.im_uikit.bean.message.KMessage;

import java.util.List;

public interface MessageListCallback {

    void onMessagesLoaded(List<KMessage> messages, boolean isSuccess);

}
