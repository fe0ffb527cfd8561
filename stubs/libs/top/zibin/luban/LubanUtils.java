// Stand-in for Luban's top.zibin.luban.LubanUtils: file-system path of an image Uri.
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class LubanUtils {
    /**
     * file:// and scheme-less Uris give their path; a content:// Uri gives the MediaStore DATA
     * column when the provider has one, otherwise the Uri string itself.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0 && !cursor.isNull(index)) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException ignored) {
                // A provider without a DATA column falls through to the Uri string.
            }
        }
        return uri.toString();
    }
}
