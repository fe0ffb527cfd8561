// Stand-in for Luban's top.zibin.luban.OnNewCompressListener: result per source path.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
