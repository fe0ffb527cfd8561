// Stand-in for AgentWeb's com.just.agentweb.filechooser.FileCompressor: files picked in the web
// file chooser pass through the registered engine (e.g. to shrink images) before the page gets them.
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

public class FileCompressor {
    private static final FileCompressor INSTANCE = new FileCompressor();
    private FileCompressEngine mEngine;

    public interface FileCompressEngine {
        void compressFile(String type, Uri[] uri, ValueCallback<Uri[]> callback);
    }

    private FileCompressor() {
    }

    public static FileCompressor getInstance() {
        return INSTANCE;
    }

    public synchronized void registerFileCompressEngine(FileCompressEngine engine) {
        mEngine = engine;
    }

    public synchronized void unregisterFileCompressEngine(FileCompressEngine engine) {
        if (mEngine == engine) mEngine = null;
    }

    /** Hands the files to the registered engine, or straight to the callback without one. */
    public void fileCompress(String type, Uri[] uri, ValueCallback<Uri[]> callback) {
        FileCompressEngine engine;
        synchronized (this) {
            engine = mEngine;
        }
        if (engine != null) {
            engine.compressFile(type, uri, callback);
        } else {
            callback.onReceiveValue(uri);
        }
    }
}
