// Stand-in for BigImageViewPager's cc.shinichi.library.view.listener.OnDownloadClickListener: the
// preview's download button; isInterceptDownload true means the app saves the image itself.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public abstract class OnDownloadClickListener {
    public abstract void onClick(Activity activity, View view, int position);

    public abstract boolean isInterceptDownload();
}
