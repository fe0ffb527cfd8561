// Stand-in for JMessage's cn.jpush.im.android.api.JMessageClient. The stand-in never signs a user
// in to JMessage, so logout has no session to end.
package cn.jpush.im.android.api;

public class JMessageClient {
    public static void logout() {
    }
}
