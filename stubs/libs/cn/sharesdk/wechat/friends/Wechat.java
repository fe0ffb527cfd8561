// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat: name of the WeChat chat platform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
