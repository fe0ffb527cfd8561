/*
 * Shows a web page in an activity with its own title bar, using AgentWeb placed in the container
 * view inside a WebLayout that can offer pull-to-refresh. initView builds the AgentWeb instance,
 * loads getUrl with an account token header, adjusts WebSettings, exposes a JavaScript object
 * named android, and registers the activity as the file compress engine that onDestroy later
 * unregisters. Subclasses change the page through getUrl, getBaseUrl, getWebTitle, canRefresh and
 * isSetWebAgent. Lifecycle, back and key events are forwarded to AgentWeb when it exists, and
 * compressFile swaps the image entries of a file-chooser result for new files before handing them
 * to the page.
 */
package com.pelmeza.housekeeper.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.filechooser.FileCompressor;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.config.Settings;
import com.pelmeza.basecore.utils.FileUtils;
import com.pelmeza.housekeeper.base.activity.BaseActivity2;
import com.pelmeza.housekeeper.base.viewmodel.WebViewModel;

import java.io.File;
import java.io.IOException;

import m.a.a.g_2;

/**
 * 通用Web页面
 *
 */
public class BaseWebActivity extends BaseActivity2 implements FileCompressor.FileCompressEngine {

    private static final String TAG = "BaseWebActivity";

    protected AgentWeb mAgentWeb;
    protected View mTitleLayout;
    private TextView mTitleTextView;
    private AlertDialog mAlertDialog;
    /**
     * One-shot flag set when shouldOverrideUrlLoading rewrites a URL and cleared by the next
     * onJsBeforeUnload, which it makes confirm without asking.
     */
    private boolean needAutoConfirm = false;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {

        LinearLayout mContainer = findViewById(R.id.container);
        mTitleLayout = findViewById(R.id.toolbar);
        mTitleTextView = findViewById(R.id.titleTextView);
        mTitleTextView.setText(getWebTitle());
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        // Start time used only for the init duration log at the end of this method.
        long l = System.currentTimeMillis();
        WebLayout webLayout = new WebLayout(this);

        // Pull-to-refresh is enabled only if a subclass overrides canRefresh; the default false
        // keeps it off.
        webLayout.setRefreshEnable(canRefresh());

        // The token header is registered for the URL from getUrl, and go at the end of the chain
        // loads the page, so the settings changed below are applied after loading has been
        // started.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .additionalHttpHeader(getUrl(), "kcloud-token", Settings.Account.INSTANCE.getToken())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getUrl());
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setUseWideViewPort(true);
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setPluginState(WebSettings.PluginState.ON);
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setLoadWithOverviewMode(true);
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setJavaScriptEnabled(true);

        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setGeolocationEnabled(false);

        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setDomStorageEnabled(true);
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setAllowFileAccess(true);
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setCacheMode(WebSettings.LOAD_NO_CACHE);


        //https页面不加载http脚本、框架等主动内容
        mAgentWeb
                .getAgentWebSettings()
                .getWebSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // With the default true, the suffix is appended with no separator, so a string ending in
        // Safari/537.36 becomes Safari/537.36APP/ANDROID.
        if (isSetWebAgent()) {
            //添加user-agent
            String ua = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(ua + "APP/ANDROID");
        }

        // Page scripts reach AgentWebInterface through the global name android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AgentWebInterface(this, mAgentWeb));
        Log.i(TAG, "init used time:" + (System.currentTimeMillis() - l));

        //注册文件压缩引擎
        FileCompressor.getInstance().registerFileCompressEngine(this);
    }

    /**
     * Defaults to the base URL; a subclass overrides it to open another page, and that value also
     * decides which URL receives the token header.
     */
    public String getUrl() {
        return getBaseUrl();
    }

    public String getBaseUrl() {
        return "https://api.app-backend.example/";
    }

    public String getWebTitle() {
        return getString(com.umeng.umzid.R.string.app_name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i(TAG, "BaseWebActivity onPageStarted：" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // When the URL contains one specific mail reading page address, that part is replaced
            // by another page path, the new URL is loaded directly and returning true stops the
            // WebView from loading the original; needAutoConfirm makes the page's next
            // beforeunload prompt be accepted.
            String url = request.getUrl().toString();
            Log.i(TAG, "shouldOverrideUrlLoading() " + url);
            if (url.contains("https://mail.corp-mail.example/m/read/readdata.jsp")) {
                url = url.replace("https://mail.corp-mail.example/m/read/readdata.jsp", "https://mail.corp-mail.example/js6/read/readdata.jsp");
                needAutoConfirm = true;
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.i(TAG, "onJsAlert() url : " + url);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            Log.i(TAG, "onJsConfirm() url : " + url);
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            Log.i(TAG, "onJsBeforeUnload() url : " + url);
            // The flag is cleared after one use, so only the first beforeunload after a rewrite is
            // auto-confirmed and later ones get the default handling.
            if (needAutoConfirm) {
               result.confirm();
                needAutoConfirm = false;
               return true;
            }
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            Log.i(TAG, "onJsPrompt() url : " + url);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         *  h5的标题设置
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onReceiveWebTitle(title);
        }


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    };

    @Override
    public void onBackPressed() {
        // Goes back in web history first and leaves the activity only when AgentWeb has nothing to
        // go back to or was never created.
        if(mAgentWeb!=null) {
            if (!mAgentWeb.back()) {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView so the compressor no longer calls into this
        // activity.
        FileCompressor.getInstance().unregisterFileCompressEngine(this);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When AgentWeb handles the key, the activity's own key handling is skipped.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    /**
     * 是否允许刷新，默认不允许，要进行下拉刷新需要重写
     * @return
     */
    public boolean canRefresh() {
        return false;
    }

    /**
     * 收到web标题，设置到标题栏
     *
     * @param title
     */
    protected void onReceiveWebTitle(String title) {
        // A null or empty title clears the bar, while a title beginning with http is ignored and
        // the previous text stays.
        if (!TextUtils.isEmpty(title)) {
            if (!title.startsWith("http")) {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText("");
        }
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    @NonNull
    public WebViewModel getViewModel() {
        return new WebViewModel();
    }


    /**
     * 设置当前请求的Agent
     */
    public Boolean isSetWebAgent() {
        return true;
    }


    /**
     * Builds the confirmation dialog once and reuses it; the 确定 listener dismisses the dialog and
     * then finishes the activity, while the other listener only dismisses it.
     */
    private void showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .n("您确定要关闭该页面吗?")
                    .s("再逛逛", (dialog, which) -> {
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                        }

                    })
                    .C("确定", (dialog, which) -> {
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                        }
                        finish();
                    }).a();
        }
        mAlertDialog.show();
    }

    @Override
    public void compressFile(String type, Uri[] originFileUri, ValueCallback<Uri[]> originFileCallback) {
        // The system type, an empty selection and selections that resolve to no paths all go back
        // to the page unchanged on the calling thread; only the remaining cases reach the
        // background work.
        if ("system".equals(type)) {
            originFileCallback.onReceiveValue(originFileUri);
            return;
        }
        if (originFileUri == null || originFileUri.length==0) {
            originFileCallback.onReceiveValue(originFileUri);
            return;
        }

        String[] paths = AgentWebUtils.uriToPath(this, originFileUri);
        if (paths == null || paths.length == 0) {
            originFileCallback.onReceiveValue(originFileUri);
            return;
        }

        // Work runs on the shared AsyncTask pool; the loop indexes originFileUri with the
        // positions of paths, so it relies on uriToPath returning one path per Uri in the same
        // order.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                Uri[] wrapperUri = new Uri[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    String imgPath = paths[i];
                    MimeTypeMap map = MimeTypeMap.getSingleton();
                    String suffix = FileUtils.getFileExtension(imgPath);
                    String mimeType = map.getMimeTypeFromExtension(suffix);

                    // A file whose extension maps to no MIME type, or to a non-image type, keeps
                    // its original Uri; a .pdf passes through, while a .jpg (image/jpeg) is
                    // replaced.
                    if (TextUtils.isEmpty(mimeType) || !mimeType.startsWith("image")) {
                        wrapperUri[i] = originFileUri[i];
                        continue;
                    }
                    // The replacement for an image is the File returned by this chain, which is
                    // called with 300 and the AgentWeb file path and is then turned into a Uri by
                    // AgentWebUtils.
                    File imgFile = g_2.o(BaseWebActivity.this)
                            .p(300)
                            .F(AgentWebUtils.getAgentWebFilePath(BaseWebActivity.this))
                            .m(imgPath);

                    wrapperUri[i] = AgentWebUtils.getUriFromFile(BaseWebActivity.this, imgFile);

                }

                // Both outcomes post the callback to the UI thread; an IOException from any file
                // drops all replacements and returns the original array.
                AgentWebUtils.runInUiThread(() -> originFileCallback.onReceiveValue(wrapperUri));
            } catch (IOException e) {
                e.printStackTrace();
                AgentWebUtils.runInUiThread(() -> originFileCallback.onReceiveValue(originFileUri));
            }
        });
    }

}
