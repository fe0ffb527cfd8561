// Stand-in for glide-transformations' jp.wasabeef.glide.transformations.BitmapTransformation:
// base of the bitmap transformations below, on Glide's own BitmapTransformation. The cache key is
// the class name plus key(), so differently configured instances are cached apart.
package jp.wasabeef.glide.transformations;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class BitmapTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    /** The settings that make two instances differ. */
    protected String key() {
        return "";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + key()).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((BitmapTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + key()).hashCode();
    }
}
