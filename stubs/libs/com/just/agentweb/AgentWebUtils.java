// Stand-in for AgentWeb's com.just.agentweb.AgentWebUtils: file paths and URIs for files the web
// page picks, running on the UI thread, and the web file chooser (a system document picker whose
// result goes through FileCompressor to the page).
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.just.agentweb.filechooser.FileCompressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AgentWebUtils {
    private static final String TAG = "AgentWebUtils";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Directory AgentWeb keeps picked and compressed files in (created if missing). */
    public static String getAgentWebFilePath(Context context) {
        File dir = new File(context.getCacheDir(), "agentweb-cache");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static Uri getUriFromFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * File paths for the given URIs: file URIs give their path, content URIs are copied into
     * {@link #getAgentWebFilePath}. Returns null if any URI cannot be read.
     */
    public static String[] uriToPath(Activity activity, Uri[] uris) {
        if (activity == null || uris == null || uris.length == 0) return null;
        String[] paths = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            Uri uri = uris[i];
            if (uri == null) return null;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
                paths[i] = uri.getPath();
                continue;
            }
            File copy = new File(getAgentWebFilePath(activity), System.currentTimeMillis() + "_" + displayName(activity, uri));
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                paths[i] = copy.getAbsolutePath();
            } catch (Exception e) {
                Log.w(TAG, "cannot read " + uri, e);
                return null;
            }
        }
        return paths;
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception ignored) {
            // fall back to the last path segment
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : last.replace('/', '_');
    }

    /**
     * Opens a file chooser for the page. The interceptor is asked first with the permissions the
     * chooser needs ("camera" when the page asks for capture, "media" otherwise); if it returns true
     * the page gets no file. The picked files go through {@link FileCompressor} to valueCallbacks.
     *
     * @return true when valueCallbacks has been or will be called
     */
    public static boolean showFileChooserCompat(Activity activity, WebView webView,
                                                ValueCallback<Uri[]> valueCallbacks,
                                                android.webkit.WebChromeClient.FileChooserParams fileChooserParams,
                                                PermissionInterceptor permissionInterceptor,
                                                ValueCallback valueCallback, String mimeType,
                                                Handler.Callback jsChannelCallback) {
        // valueCallback and jsChannelCallback are never used in this stub, so the picked files
        // reach the page only through valueCallbacks, whereas AgentWeb's chooser also passes
        // results through them.
        if (activity == null || valueCallbacks == null) return false;
        boolean capture = fileChooserParams != null && fileChooserParams.isCaptureEnabled();
        String action = capture ? "camera" : "media";
        String[] permissions;
        if (capture) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (permissionInterceptor != null
                && permissionInterceptor.intercept(webView == null ? null : webView.getUrl(), permissions, action)) {
            valueCallbacks.onReceiveValue(null);
            return true;
        }
        Intent intent;
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
            if (fileChooserParams.getMode() == android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType == null || mimeType.isEmpty() ? "*/*" : mimeType);
        }
        ChooserFragment.start(activity, intent, valueCallbacks);
        return true;
    }

    /** Headless fragment that starts the chooser and receives its result. */
    public static class ChooserFragment extends Fragment {
        private static final int REQUEST = 596;
        private static final String TAG = "agentweb_file_chooser";
        private Intent mIntent;
        private ValueCallback<Uri[]> mCallback;

        static void start(Activity activity, Intent intent, ValueCallback<Uri[]> callback) {
            ChooserFragment fragment = new ChooserFragment();
            fragment.mIntent = intent;
            fragment.mCallback = callback;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mIntent == null || mCallback == null) {
                finish(null);
                return;
            }
            try {
                startActivityForResult(Intent.createChooser(mIntent, null), REQUEST);
            } catch (ActivityNotFoundException e) {
                finish(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST) return;
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null && clip.getItemCount() > 0) {
                    result = new Uri[clip.getItemCount()];
                    for (int i = 0; i < clip.getItemCount(); i++) result[i] = clip.getItemAt(i).getUri();
                } else if (data.getData() != null) {
                    result = new Uri[]{data.getData()};
                }
            }
            finish(result);
        }

        private void finish(Uri[] result) {
            ValueCallback<Uri[]> callback = mCallback;
            mCallback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback == null) return;
            if (result == null) {
                callback.onReceiveValue(null);
            } else {
                FileCompressor.getInstance().fileCompress("default", result, callback);
            }
        }
    }
}
