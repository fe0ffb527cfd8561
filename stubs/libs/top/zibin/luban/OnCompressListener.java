// Stand-in for Luban's top.zibin.luban.OnCompressListener: result of compressing one image. Both
// shapes callers use are offered: onSuccess(File)/onError(Throwable) and the indexed
// onSuccess(int, File)/onError(int, Throwable) (which by default call the first pair).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    default void onSuccess(File file) {
    }

    default void onError(Throwable e) {
    }

    default void onSuccess(int index, File compressFile) {
        onSuccess(compressFile);
    }

    default void onError(int index, Throwable e) {
        onError(e);
    }
}
