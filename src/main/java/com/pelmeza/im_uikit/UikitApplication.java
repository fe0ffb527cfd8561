/*
 * Module lifecycle hook, marked with ModuleAppAnno, that the component framework calls with the
 * host Application. onCreate stores the app for getApp, installs a ChatBridge as the message
 * client, initialises chat with it, and starts YhConnectService. The class also supplies CameraX
 * with the default Camera2 configuration. The string constants are shared key and content-type
 * names for the module.
 */
package com.pelmeza.im_uikit;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.pelmeza.im_uikit.bridge.ChatBridge;
import com.pelmeza.im_uikit.service.YhConnectService;
import com.xiaojinzi.component.anno.ModuleAppAnno;
import com.xiaojinzi.component.application.IApplicationLifecycle;

@ModuleAppAnno
public class UikitApplication implements IApplicationLifecycle, CameraXConfig.Provider {

    @NonNull
    private static Application mApp;

    public static final String CONV_TITLE = "userName";
    public static final String CONV_TYPE = "conversationType";
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String TARGET_SHOW_RIGHT = "target_show_right";
    public static final String TARGET_CAN_INPUT = "canInput";
    public static final String GROUP_ID = "groupId";
    public static final String ROOM_ID = "roomId";
    public static final String DRAFT = "draft";
    public static final String ATUSER = "atuser";

    public static final String CUSTOMCONTENT_TYPE = "custom_content_type";
    public static final String CUSTOMCONTENT_TYPE_CARD = "card";
    public static final String CUSTOMCONTENT_TYPE_CHOOSE_COMMUNITY = "HOUSE_KEEPER";
    public static final String CUSTOMCONTENT_TYPE_FILE = "file";
    public static final String CUSTOMCONTENT_TYPE_INTERNET = "internet";
    public static final String CUSTOMCONTENT_TYPE_GUIDE = "GUIDE";
    public static final String CUSTOMCONTENT_TYPE_QUESTION = "QUESTION";
    public static final String CUSTOMCONTENT_TYPE_QUESTION_ANSWER = "ANSWER";
    public static final String CUSTOMCONTENT_TYPE_TIPS = "TIPS";

    @NonNull
    public static Application getApp() {
        return mApp;
    }

    @Override
    public void onCreate(@NonNull Application app) {
        mApp = app;
        ImMessageManager.Companion companion = ImMessageManager.Companion;
        // The client has to be set first, because the next line fetches it back through
        // getMessageClient to call initChat.
        companion.setMessageClient(new ChatBridge());
        companion.getMessageClient().initChat(app);
        Intent service = new Intent(app, YhConnectService.class);
        // Started with startService, so the connection service runs independently of any bound
        // component.
        app.startService(service);
    }

    @Override
    public void onDestroy() {

    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Called by CameraX to get its configuration; it always returns the default Camera2 setup.
        return Camera2Config.defaultConfig();
    }
}
