// Stand-in for Luban's top.zibin.luban.Checker: tells a content:// source from a file path.
package top.zibin.luban;

import android.text.TextUtils;

public class Checker {
    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }
}
