/*
 * Receives vivo push SDK events and forwards them to the ZenroDor push receiver. A notification
 * click becomes a "vivo" ZenroDorMessage carrying the title, the content as description, and the
 * skip content as payload. A new registration ID is wrapped in a ZenroDorPlatform and passed to
 * onRegisterSucceed.
 */
package com.zenrodor.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import com.zenrodor.core.ZenroDorClient;
import com.zenrodor.core.ZenroDorHandler;
import com.zenrodor.core.ZenroDorMessage;
import com.zenrodor.core.ZenroDorPlatform;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    
    /**
     * Captured at construction, so ZenroDorClient's handler must be set before the vivo SDK creates
     * this receiver.
     */
    ZenroDorHandler handler;

    public PushMessageReceiverImpl() {
        handler = ZenroDorClient.getInstance().getHandler();
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        ZenroDorMessage pushMessage = new  ZenroDorMessage();
        pushMessage.setPlatform("vivo");
        pushMessage.setTitle(message.getTitle());
        pushMessage.setDescription(message.getContent());
        // The skip content fills the payload field, the same field the OPPO path fills with its
        // JSON of extras.
        pushMessage.setPayload(message.getSkipContent());
        handler.getPushReceiver().onNotificationMessageClicked(context, pushMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // regId is passed on as given, with no empty check, unlike the OPPO provider's handling.
        ZenroDorPlatform vivoRegMessage = new ZenroDorPlatform("vivo", regId);
        handler.getPushReceiver().onRegisterSucceed(context, vivoRegMessage);
    }
    
}
