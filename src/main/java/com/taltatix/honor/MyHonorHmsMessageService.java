package com.taltatix.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import e.x.a.h_2;
import e.x.a.i_2;
import e.x.a.k_2;
import e.x.a.m_2;

public class MyHonorHmsMessageService extends HonorMessageService {

    i_2 pushHandler;

    public MyHonorHmsMessageService() {
        pushHandler = h_2.h ().g();
    }


    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
        super.onMessageReceived ( message );
        //接收透传
        k_2 pushMessage = new k_2();
        pushMessage.i ( HonorPushProvider.HONOR );
        // Only the data payload is copied; title and content stay unset.
        pushMessage.h ( message.getData () );
        pushHandler.b ().b ( this, pushMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken ( token );
        //token变化
        m_2 pushRegId =new m_2(HonorPushProvider.HONOR,token);
        pushHandler.c ().c ( this, pushRegId);
    }
}
