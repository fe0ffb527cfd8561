/*
 * Produces a video thumbnail for the picture selector. Glide decodes a frame as a bitmap at 0.6
 * size, the bitmap is compressed to JPEG and written into targetPath, and the written path is
 * reported back keyed by the video path. A load failure, a failed write or a clear before any
 * result each report a fallback value instead.
 */
package com.pelmeza.basecore.widget.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @desc VideoThumbnailLoader
 */
public class VideoThumbnailLoader implements OnVideoThumbnailEventListener {
    /**
     * Directory for thumbnail files. If it cannot be written, the IOException below leaves the
     * result null.
     */
    private final String targetPath;

    public VideoThumbnailLoader(String targetPath) {
        this.targetPath = targetPath;
    }

    @Override
    public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
        // sizeMultiplier(0.6f) loads the bitmap at 60% of the target size.
        Glide.with(context)
                .asBitmap()
                .sizeMultiplier(0.6f)
                .load(videoPath)
                .into(new CustomTarget<Bitmap>() {
                    // Set by either result path, so onLoadCleared reports only when no result was
                    // reported yet.
                    private boolean delivered;

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        delivered = true;
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // JPEG quality 60, held in memory before it is written to the file.
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                        FileOutputStream fos = null;
                        String result = null;
                        try {
                            File file = new File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                            fos = new FileOutputStream(file);
                            fos.write(bos.toByteArray());
                            fos.flush();
                            // Set only after the write and flush succeed. On an IOException it
                            // stays null.
                            result = file.getAbsolutePath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            PictureFileUtils.close(fos);
                            PictureFileUtils.close(bos);
                        }

                        if (call != null) {
                            call.onCallback(videoPath, result);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        delivered = true;
                        if (call != null) {
                            // A load failure reports an empty string, while a write failure
                            // reports null.
                            call.onCallback(videoPath, "");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Covers a request cleared before it finished, so the caller still gets
                        // exactly one callback.
                        if (!delivered && call != null) {
                            call.onCallback(videoPath, "");
                        }
                    }
                });
    }
}
