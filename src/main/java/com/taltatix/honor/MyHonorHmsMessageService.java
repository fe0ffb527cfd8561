/*
 * Receives Honor push service events and forwards them to the shared PushHandler. Pass-through
 * data messages become PushMessage payloads, and a new token is reported as a successful
 * registration. The handler is captured once when the service is constructed.
 */
package com.taltatix.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import app.push.core.PushClient;
import app.push.core.PushHandler;
import app.push.core.PushMessage;
import app.push.core.PushPlatform;

public class MyHonorHmsMessageService extends HonorMessageService {

    PushHandler pushHandler;

    public MyHonorHmsMessageService() {
        pushHandler = PushClient.getInstance ().getHandler ();
    }


    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
        super.onMessageReceived ( message );
        //接收透传
        PushMessage pushMessage = new PushMessage();
        pushMessage.setPlatform ( HonorPushProvider.HONOR );
        // Only the data string is copied into the message; no title or description is set.
        pushMessage.setPayload ( message.getData () );
        pushHandler.getPassThroughReceiver ().onReceiveMessage ( this, pushMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken ( token );
        //token变化
        PushPlatform pushRegId =new PushPlatform(HonorPushProvider.HONOR,token);
        // The token is wrapped with the honor platform name so the receiver knows which channel it
        // belongs to.
        pushHandler.getPushReceiver ().onRegisterSucceed ( this, pushRegId);
    }
}
