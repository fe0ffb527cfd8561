/*
 * Static helpers for sizing, rotating, compressing and capturing chat images, plus reading a
 * video's duration and preview frame. Two methods write compressed files, compressImageToSize
 * (used by createThumbImage with bounds taken from the screen width) and compressImage (used by
 * compressImageForUpload with a 720 bound). Each decodes a reduced bitmap through ImageDecoder,
 * turns the EXIF orientation into one Matrix with any remaining scale, encodes the result into the
 * target file and recycles what it decoded. The size rules are plain arithmetic, and the ImageView
 * helpers apply them to layout params. The class keeps no mutable state; it reads only
 * ScreenUtils.screenWidth and the application's resources.
 */
package com.pelmeza.im_uikit.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.SizeUtils;
import com.pelmeza.im_uikit.R;
import com.pelmeza.im_uikit.UikitApplication;
import com.pelmeza.im_uikit.bean.VideoParam;

import app.common.util.ScreenUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class ImageSizes {

    public static final float DEFAULT_SCALE = 5.0f;

    /**
     * 生成缩略图
     *
     * @param file    原图
     * @return 缩略图path
     */
    public static String createThumbImage(Context context, File file) {
        // 获得缩略图的path
        String thumbImagePath = ImagePaths.thumbName(file.getName(), StorageType.TYPE_THUMB_IMAGE);

        // ImageCache may give no file for this path, and then no thumbnail is made.
        File thumbFile = ImageCache.getCacheFile(thumbImagePath);
        if (thumbFile == null) {
            return null;
        }

        // Both bounds follow the screen width; at 1080 px the longest side is limited to 556 and
        // the shortest to 256. The output is JPEG at quality 60.
        boolean flag = compressImageToSize(file, thumbFile, getLargeSizePx(), getSmallSizePx(),
                Bitmap.CompressFormat.JPEG, 60);

        // A failed compression can leave a partly written file, so the cache entry is deleted
        // before null is returned.
        if (!flag) {
            ImageCache.deleteCacheFile(thumbImagePath);
            return null;
        }
        return thumbImagePath;

    }

    /**
     * 缩略图最长边
     */
    public static int getLargeSizePx() {
        // The product is truncated, e.g. 0.515625 × 1080 = 556.875 gives 556.
        return (int) (0.515625 * ScreenUtils.screenWidth);
    }

    /**
     * 缩略图最短边
     */
    public static int getSmallSizePx() {
        // For example 0.2375 × 1080 = 256.5, truncated to 256.
        return (int) (0.2375 * ScreenUtils.screenWidth);
    }

    /**
     * 缩略图生成规则
     *
     * @return 缩略图大小
     */
    public static int[] calcThumbSize(final int srcWidth, final int srcHeight) {
        // The 300x300 default is used only when both sides are zero.
        if (srcWidth == 0 && srcHeight == 0) {
            return new int[]{300, 300};
        }

        // Defaults for any side that the branches below leave unchanged.
        int dstWidth = 300;
        int dstHeight = 250;

        // Integer division, so any side under 400 gives 0. The landscape branch is taken only when
        // the width holds more whole multiples of 400 than the height: 500x390 gives 1 against 0
        // and is landscape, while 390x300 gives 0 against 0 and goes to the portrait branch.
        int widthRatio = srcWidth / 400;
        int heightRatio = srcHeight / 400;

        if (widthRatio > heightRatio) {
            // 横向
            int scaledHeight;
            // Example 1600x900: the ratios are 4 and 2, scaledHeight = 900·400/1600 = 225 and the
            // width is 400. The height is at least 250, so the result is 400x225.
            if (srcWidth >= 400) {
                scaledHeight = srcHeight * 400 / srcWidth;
                dstWidth = 400;
            } else {
                dstWidth = srcWidth;
                scaledHeight = srcHeight;
            }
            // Short sources keep the default height of 250 and get a width of
            // srcWidth·250/srcHeight, capped at 400; 1000x200 gives 1250, capped to 400x250.
            if (srcHeight < 250) {
                dstWidth = Math.min(srcWidth * 250 / srcHeight, 400);
            } else {
                dstHeight = scaledHeight;
            }

        } else {
            //纵向
            int scaledWidth;
            if (srcHeight >= 400) {
                // A heightRatio above 10 (height of 4400 or more) multiplies the width by 5. For
                // 500x5000 this gives 500·5·400/5000 = 200 instead of 40.
                scaledWidth = heightRatio > 10 ? srcWidth * 5 * 400 / srcHeight : srcWidth * 400 / srcHeight;
                dstHeight = 400;
            } else {
                scaledWidth = srcWidth;
                dstHeight = srcHeight;
            }
            // Narrow sources keep the default width of 300 and get a height of
            // srcHeight·300/srcWidth, capped at 400. For example 200x600 becomes 300x400.
            if (srcWidth < 300) {
                dstHeight = Math.min(srcHeight * 300 / srcWidth, 400);
            } else {
                dstWidth = scaledWidth;
            }

        }
        return new int[]{dstWidth, dstHeight};
    }

    public static boolean isImageMimeType(String mime) {
        // The mime must not be null. Matching is by substring after lowercasing, so "image/jpeg"
        // and a bare "PNG" both pass.
        String mimeType = mime.toLowerCase();
        return mimeType.contains("jpg") ||
                mimeType.contains("jpeg") ||
                mimeType.toLowerCase().contains("png") ||
                mimeType.toLowerCase().contains("bmp") ||
                mimeType.toLowerCase().contains("gif");
    }

    public static float exifOrientationToDegrees(int exifOrientation) {
        // Only the three pure rotation values map to an angle. Normal, flipped, transposed and
        // unknown orientations all give 0.
        float rotation = 0;
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            rotation = 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            rotation = 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            rotation = 270;
        }
        return rotation;
    }

    /**
     * 读取图片exif信息中的旋转角度
     */
    public static int readPictureDegree(String path) {
        // An unreadable file or missing tag leaves the degree at 0; the IOException is only
        // printed.
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap scaleAndRotate(Bitmap src, int angle) {
        if (src == null) {
            return null;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        Matrix mtx = new Matrix();
        // The result is enlarged by 1.5 before rotating; a 100x200 source at 90 degrees comes out
        // about 300x150. The source is not recycled.
        mtx.postScale(1.5f, 1.5f);

        //rotate
        mtx.postRotate(angle);

        return Bitmap.createBitmap(src, 0, 0, w, h, mtx, true);
    }

    /**
     * 按照图片的exif信息旋转图片
     */
    public static Bitmap rotateBitmapByExif(String srecifiedPath, Bitmap src) {

        Bitmap bitmap = null;
        // An empty path or a null bitmap gives null, not the input bitmap.
        if (!TextUtils.isEmpty(srecifiedPath) && src != null) {
            try {
                ExifInterface exif = new ExifInterface(srecifiedPath);
                int ot = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                float degree = exifOrientationToDegrees(ot);

                // A new bitmap is made only when a rotation is needed. The input is then recycled,
                // so callers must switch to the returned bitmap and stop using the one they
                // passed.
                if (degree != 0) {

                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
                    // If no rotated copy was produced, the unrotated source is returned untouched.
                    if (bitmap == null) {
                        return src;
                    }

                    if (!src.isRecycled()) {
                        src.recycle();
                    }
                    src = bitmap;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // When the EXIF read throws, the source is returned unrotated.
            return src;
        }
        return null;
    }

    public static boolean isEmptyString(String str) {
        return TextUtils.isEmpty(str);
    }

    private static boolean isBitmapEmpty(Bitmap bitmap) {
        // Recycled or zero-sized bitmaps count as empty, so saveBitmap refuses them.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Writes src to destFile, which is first deleted if present and then recreated along with its
     * parent folders. When isRecycled is set, src is recycled after encoding.
     */
    private static boolean saveBitmap(Bitmap src, File destFile, Bitmap.CompressFormat format, int quality, boolean isRecycled) {
        if (isBitmapEmpty(src)) {
            Log.e("ImageUtils", "bitmap is empty.");
            return false;
        }

        if (src.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
            return false;
        }

        if (!createFileSafely(destFile, true)) {
            Log.e("ImageUtils", "create or delete file <$file> failed.");
            return false;
        }

        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(destFile));
            // ret carries the encoder's result. An IOException while opening the stream leaves it
            // false.
            ret = src.compress(format, quality, os);
            if (isRecycled && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A failure while closing is ignored because the result is already decided.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        return ret;
    }



    /**
     * 压缩
     */
    public static Boolean compressImage(
            File oldFile, File newFile,
            int maxSize, Bitmap.CompressFormat format, int quality) {
        boolean result = true;
        try {
            Bitmap bitmap = null;
            // The sampling target is a pixel budget of maxSize², e.g. 518400 pixels for a maxSize
            // of 720.
            int sampleSize = SampleSize.calcSampleSize(oldFile.getAbsolutePath(), maxSize * maxSize);
            bitmap = ImageDecoder.decodeSampled(oldFile.getPath(), sampleSize);

            if (bitmap == null) {
                return false;
            }

            float degree = exifOrientationToDegrees(new ExifInterface(oldFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL));
            // Linear factor that brings the pixel area down to maxSize². A decoded 1440x1080
            // (1555200 px) with a maxSize of 720 gives sqrt(518400/1555200) ≈ 0.577, about
            // 831x623.
            float ratio = (float) Math.sqrt(((float) maxSize * maxSize) / ((float) bitmap.getWidth() * bitmap.getHeight()));
            Bitmap newBitmap;

            // A matrix is built only for a rotation or a downscale. A ratio of 1 or more never
            // enlarges the image.
            if (degree != 0 || ratio < 1) {
                try {
                    // 调整大小
                    Matrix matrix = new Matrix();

                    if (degree != 0) {
                        matrix.postRotate(degree);
                    }
                    if (ratio < 1) {
                        matrix.postScale(ratio, ratio);
                    }
                    // If memory runs out while transforming, the decoded bitmap is written as it
                    // is, unrotated and unscaled, and true is still returned.
                    newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError e) {
                    // 内存不足直接压缩
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
                    bitmap.compress(format, quality, bos);
                    bos.flush();
                    bos.close();
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return true;
                }
            } else {
                // Here newBitmap is the same object as bitmap; the isRecycled checks below keep it
                // from being recycled twice.
                newBitmap = bitmap;
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
            newBitmap.compress(format, quality, bos);
            bos.flush();
            bos.close();

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (!newBitmap.isRecycled()) {
                newBitmap.recycle();
            }

        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Mutable width/height pair; compressImageToSize rewrites its fields in place.
     */
    public static class ImageSize {
        public int width = 0;
        public int height = 0;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 图片大小计算规则
     *
     * @param srcWidth  宽
     * @param srcHeight 高
     * @param dstMaxWH  最长边
     * @param dstMinWH  最短边
     */
    public static ImageSize calcScaledSize(float srcWidth, float srcHeight, float dstMaxWH, float dstMinWH) {
        ImageSize dstSize = null;

        // A non-positive side gives a square of dstMinWH.
        if (srcWidth <= 0 || srcHeight <= 0) {
            dstSize = new ImageSize((int) dstMinWH, (int) dstMinWH);
        } else {
            boolean isHeightFlag = true;
            float ratio;
            // After this swap srcWidth holds the shorter side and srcHeight the longer one.
            // isHeightFlag stays true for portrait or square input.
            if (srcHeight < srcWidth) {
                float temp = srcHeight;
                srcHeight = srcWidth;
                srcWidth = temp;
                isHeightFlag = false;
            }

            // A short side below the minimum is raised to it, and the long side grows by the same
            // factor up to dstMaxWH. Otherwise a long side over the maximum is lowered, and the
            // short side is scaled with it but kept at least dstMinWH. For 3000x2000 with
            // 1280/720: 2000·1280/3000 ≈ 853, giving 1280x853.
            if (srcWidth < dstMinWH) {
                ratio = srcHeight * (dstMinWH / srcWidth);
                if (ratio > dstMaxWH) {
                    ratio = dstMaxWH;
                }
                srcWidth = dstMinWH;
                srcHeight = ratio;
            } else if (srcHeight > dstMaxWH) {
                ratio = srcWidth * (dstMaxWH / srcHeight);
                if (ratio < dstMinWH) {
                    ratio = dstMinWH;
                }
                srcHeight = dstMaxWH;
                srcWidth = ratio;
            }
            // Portrait input is swapped back here. The constructor below takes srcHeight as width,
            // so the two swaps cancel: 100x400 with 500/150 becomes width 150, height 500, and
            // 400x100 becomes 500x150.
            if (isHeightFlag) {
                float temp = srcWidth;
                srcWidth = srcHeight;
                srcHeight = temp;
            }
            dstSize = new ImageSize((int) srcHeight, (int) srcWidth);

        }

        return dstSize;
    }

    public static ImageSize calcScaledSizeFromPath(int dstMaxWH, int dstMinWH, String path) {
        int[] imageBounds = ImageDecoder.readSize(path);
        // readSize yields {width, height}, in that order.
        return ImageSizes.calcScaledSize(imageBounds[0], imageBounds[1], dstMaxWH, dstMinWH);
    }

    //压缩bitMap到指定大小（kb）
    public static Bitmap compressBitmapToSize(Bitmap bitMap, double maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded as a JPEG at quality 100 only to measure its size.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();//目前kb字节
        // The division is done on ints before widening, so kb is whole kilobytes rounded down,
        // e.g. 2047 bytes gives 1.
        double kb = bytes.length / 1024;
        if (kb <= maxSize) {
            return bitMap;
        }
        // Scaling each side by 1/sqrt(times) divides the area by times; 400 KB with a max of 100
        // halves both sides. The result is an estimate and is not measured again. The input bitmap
        // is not recycled.
        double times = kb / maxSize;
        return scaleBitmap(bitMap, bitMap.getWidth() / Math.sqrt(times), bitMap.getHeight() / Math.sqrt(times));
    }


    public static Bitmap scaleBitmap(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // The two axes scale separately, so the aspect ratio follows the requested size rather
        // than the source.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
    }

    /**
     * 按比例压缩图片
     * @param fromPath 图片路径
     * @param inSize 压缩比例
     * @param name    压缩图片名称
     */
    public static void saveSampledPicture(
            Context c, String fromPath, int inSize, String name) {
        // getExternalFilesDir can return null when external storage is unavailable.
        File targetLocalPath = c.getExternalFilesDir(Environment.DIRECTORY_PICTURES);//存储地址
        File outFile = null;
        FileOutputStream fos = null;
        File file = new File(fromPath);
        // get the dimensions of the bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 设置此参数为true，可以只获取到图片的高度和宽度，而无需申请存储到bitmap
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // 将inJustDecodeBounds设为false，开始申请存储
        options.inJustDecodeBounds = false;
        // For example a value of 4 decodes a quarter of each side, a sixteenth of the pixels.
        options.inSampleSize = inSize;// 设置缩放比例，1为原图
        // decode the bitmap to the specific scale

        // 按照设置的参数开始生成缩小的图片
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The source must decode, or bitmap is null here. Whatever the source format, the output
        // is JPEG at quality 100, encoded in memory before it is written out.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        try {
            outFile = new File(targetLocalPath, name);
            fos = new FileOutputStream(outFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }

    }

    private static boolean mkdirsIfNeeded(File folder) {
        if (folder == null) {
            return false;
        }
        if (folder.exists()) {
            // An existing path that is a plain file counts as failure.
            return folder.isDirectory();
        }
        return folder.mkdirs();
    }

    private static boolean createFileSafely(File targetFile, boolean autoDeleteOld) {
        if (targetFile == null) {
            return false;
        }
        // With autoDeleteOld false, an existing regular file counts as success without being
        // recreated. With it true, the old file must be deleted first.
        if (targetFile.exists()) {
            if (autoDeleteOld) {
                if (!targetFile.delete()) {
                    return false;
                }
            } else {
                return targetFile.isFile();
            }
        }
        // A path with no parent gives null here and therefore fails.
        if (mkdirsIfNeeded(targetFile.getParentFile())) {
            try {
                return targetFile.createNewFile();
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }



    /**
     * 将图片居中绘制到指定大小的画布上
     */
    public static Bitmap padBitmap(Bitmap img, int newWidth, int newHeight) {
        // A fresh ARGB_8888 bitmap starts transparent, so the padding around the image stays
        // transparent.
        Bitmap test = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(test);

        Paint paint = new Paint();
        canvas.drawBitmap(test, 0, 0, paint);
        int w = img.getWidth();
        int h = img.getHeight();

        // Integer offsets centre the image; 100x50 on a 200x200 canvas is drawn at (50, 75). A
        // source larger than the canvas gets negative offsets and its edges are cut off.
        canvas.drawBitmap(img, (newWidth - w) / 2, (newHeight - h) / 2, paint);

        canvas.save();
        canvas.restore();

        return test;

    }

    public static String randomUuidCompact() {
        String uuid = randomUuid();
        // Removing the four hyphens turns the 36-character form into 32 hex digits.
        return uuid.replaceAll("-", "");
    }

    public static String randomUuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * The size a chat picture of width x height is shown at: the longer side is at most 200dp and
     * the shorter at least a quarter of that, keeping the ratio where it can. Non-positive input
     * gives {0, 0}.
     */
    public static int[] fitSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{0, 0};
        }
        // SizeUtils.dp2px converts to pixels. At a density of 2 the limits are 400 and 100, so
        // 1000x500 becomes 400x200 through calcScaledSize.
        int max = SizeUtils.dp2px(200.0f);
        int min = max / 4;
        ImageSize size = calcScaledSize(width, height, max, min);
        return new int[]{size.width, size.height};
    }

    /** Draws a laid-out view onto a bitmap of its size, over a transparent background. */
    public static Bitmap viewToBitmap(final View view) {
        // The view must already have a non-zero size, because a bitmap cannot be created with a
        // zero side.
        return createViewBitmap(view, view.getWidth(), view.getHeight(), false);
    }

    /** Draws a laid-out view onto a bitmap of its size, over the given background colour. */
    public static Bitmap viewToBitmap(final View view, @ColorInt int color) {
        return captureViewWithColor(view, color);
    }

    /** Like viewToBitmap, but lays the view out first when it has not been measured yet. */
    public static Bitmap convertToBitmap(final View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view take its natural size before it is laid out at the origin.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Clamping to 1 keeps bitmap creation valid even when the view measures to zero.
        return createViewBitmap(view, Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), false);
    }

    /** A view drawn over white, as shared and saved pictures are. */
    public static Bitmap captureView(final View view) {
        return captureViewWithBg(view);
    }

    public static Bitmap captureViewBitmap(final View view) {
        return captureViewWithBg(view);
    }

    /** Rotates a bitmap clockwise by the given degrees. */
    public static Bitmap rotateBitmap(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The new bitmap is sized to the rotated bounds. src is not recycled.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static Bitmap captureViewWithColor(final View view, @ColorInt int color) {
        if (view == null) {
            return null;
        }
        // The view must have a non-zero size here. The colour is drawn first, so transparent parts
        // of the view show it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        view.draw(canvas);

        return bitmap;
    }

    public static Bitmap captureViewWithoutBg(final View view) {
        return createViewBitmap(view, view.getWidth(), view.getHeight(), false);
    }

    public static Bitmap captureViewWithBg(final View view) {
        return createViewBitmap(view, view.getWidth(), view.getHeight(), true);
    }

    /**
     * needbg must not be null, since it is unboxed. Content outside width x height is cut off, and
     * the view is drawn at its current state without being laid out.
     */
    public static Bitmap createViewBitmap(final View view, int width, int height, Boolean needbg) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (needbg) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    public static ImageView resizeImageViewByFile(String url, String filePath, final ImageView imageView) {
        // Only the bounds are decoded. If the file cannot be read, BitmapFactory reports -1 for
        // both sides, which resizeImageView turns into 100x100.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        return resizeImageView(url, options.outWidth, options.outHeight, imageView);
    }

    private static ImageView limitImageViewSize(String url, int width, int height, ImageView imageView) {
        imageView.getContext();
        int largerEdgeLimit = SizeUtils.dp2px(200.0f);
        // Only the landscape branch checks the limit first: square and landscape images are shrunk
        // only when a side reaches the limit. A portrait image always gets the limit as its
        // height, so 100x200 with a 600 limit grows to 300x600.
        if (width == height) {
            if (width > largerEdgeLimit) {
                height = largerEdgeLimit;
                width = largerEdgeLimit;
            }
        } else if (width > height) {
            if (height >= largerEdgeLimit || width >= largerEdgeLimit) {
                // The compound assignment truncates back to int; 1200x300 with a 600 limit gives a
                // height of 150.
                height *= 1.0f * largerEdgeLimit / width;
                width = largerEdgeLimit;
            }
        } else {
            width *= 1.0f * largerEdgeLimit / height;
            height = largerEdgeLimit;
        }
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        imageView.setLayoutParams(lp);
        return imageView;

    }

    /**
     * 这边暂时设成统一的大小，url不为空时设成统一的200 * 200,宽高一样
     *
     * @param width   原图宽度
     * @param height  原图高度
     */
    private static ImageView resizeImageView(String url, double width, double height, ImageView imageView) {
        double expectWidth;
        double expectHeight;
        // Branch order decides the result. A non-null url always gives 200x200. Then width over
        // 350 (400x300 becomes 450x300), then height over 450 (300x500 becomes 300x450), then a
        // side strictly between 20 and 50 (30x100 becomes 200x300), then a side under 20.
        // Everything else, such as 20x100, becomes 300x400.
        if (url != null) {
            expectWidth = 200;
            expectHeight = expectWidth;
        } else if (width > 350) {
            //350 以上
            if (width == height) {
                expectWidth = 450;
                expectHeight = expectWidth;
            } else {
                expectWidth = 450;
                expectHeight = 300;
            }
        } else if (height > 450) {
            if (height == width) {
                expectHeight = 450;
                expectWidth = expectHeight;
            } else {
                expectWidth = 300;
                expectHeight = 450;
            }
        } else if ((width < 50 && width > 20) || (height < 50 && height > 20)) {
            if (height == width) {
                expectHeight = 200;
                expectWidth = expectHeight;
            } else {
                expectWidth = 200;
                expectHeight = 300;
            }
        } else if (width < 20 || height < 20) {
            if (height == width) {
                expectHeight = 100;
                expectWidth = expectHeight;
            } else {
                expectWidth = 100;
                expectHeight = 150;
            }
        } else {
            expectHeight = 400;
            expectWidth = 300;
        }
        // The values are set as raw pixels, with no density conversion.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = (int) expectWidth;
        lp.height = (int) expectHeight;
        imageView.setLayoutParams(lp);
        return imageView;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = null;
        // The drawable's own bitmap is returned, not a copy. Other drawables, such as vectors or
        // shapes, give null.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            return null;
        }
        return bitmap;
    }

    public static Bitmap loadAppBitmap(int resId) {
        try {
            // A missing resource, or one that is not a bitmap drawable, throws in loadBitmapRgb565
            // and is turned into null here.
            return loadBitmapRgb565(UikitApplication.getApp().getResources(), resId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Bitmap loadBitmapRgb565(Resources res, int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(res, resId, null);
        // The copy is immutable and in RGB_565, which drops alpha and uses 2 bytes per pixel.
        return drawableToBitmap(drawable).copy(Bitmap.Config.RGB_565, false);
    }


    public static int[] calcTargetSize(int maxSide, Object from, boolean resizeToDefault) {

        // The -1 sentinel remains when from is of an unsupported type, which leads to the maxSide
        // square below.
        int originWidth = -1;
        int originHeight = -1;

        if (from instanceof String) {

            int[] size = ImageDecoder.readSize((String) from);
            originWidth = size[0];
            originHeight = size[1];
        } else if (from instanceof Integer) {

            int[] size = ImageDecoder.readSize(UikitApplication.getApp().getResources(), ((Integer) from).intValue());
            originWidth = size[0];
            originHeight = size[1];
        } else if (from instanceof InputStream) {

            int[] size = ImageDecoder.readSize((InputStream) from);
            originWidth = size[0];
            originHeight = size[1];
        }

        // 获取原图尺寸失败
        if (originWidth <= 0 || originHeight <= 0) {
            originWidth = maxSide;
            originHeight = maxSide;
        } else {
            // Without resizeToDefault the real size is returned, even when it is larger than
            // maxSide. With it, the longer side is set to maxSide, which can also enlarge: with a
            // maxSide of 300, 1200x800 becomes 300x200 and 100x50 becomes 300x150.
            if (resizeToDefault) {
                if (originWidth > originHeight) {
                    originHeight = (int) (maxSide * ((float) originHeight / originWidth));
                    originWidth = maxSide;
                } else {
                    originWidth = (int) (maxSide * ((float) originWidth / originHeight));
                    originHeight = maxSide;
                }
            }
        }

        return new int[]{originWidth, originHeight};
    }

    public static String getFileExtension(String path) {
        // "a.jpg" gives "jpg". A path without a dot, or one ending in a dot, gives "".
        if (path != null && path.length() > 0) {
            int i = path.lastIndexOf('.');
            if (i > -1) {
                if (i < path.length() - 1) {
                    return path.substring(i + 1);
                }
            }
        }
        return "";
    }

    public static Bitmap loadDefaultBitmap() {
        try {
            // Any failure to load gives null instead of throwing.
            return loadBitmapRgb565(UikitApplication.getApp().getResources(), R.drawable.default_image);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // 压缩图片
    public static File compressImageForUpload(final File file, final String mime) {
        String imagePath = file.getPath();

        // The mime check comes before any file work.
        if (!isImageMimeType(mime)) return null;
        boolean flag;
        String extension = getFileExtension(imagePath);
        // The temporary cache file keeps the source's extension.
        File to = ImageCache.getCacheFile(createTempImagePath(extension));
        if (to == null) {
            return null;
        }

        // A maxSize of 720 means a budget of 518400 pixels in compressImage, encoded as JPEG at
        // quality 60.
        flag = ImageSizes.compressImage(file, to, 720, Bitmap.CompressFormat.JPEG, 60);

        if (!flag) {
            return null;
        }
        return to;
    }

    public static int[] getImageSize(File file) {
        if (file == null) {
            return new int[]{0, 0};
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        // A file that cannot be decoded leaves both sides at -1, while a null file gives {0, 0}.
        BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        return new int[]{opt.outWidth, opt.outHeight};
    }

    private static String createTempImagePath(final String extension) {
        // An empty extension gives a name that ends in a bare dot.
        return ImagePaths.tempPath(UikitApplication.getApp(), "temp_image_" + randomUuid() + "." + extension, StorageType.TYPE_TEMP);
    }

    /**
     * 按照指定大小缩放图片
     *
     * @param dstMaxWH 最长边长，例如720P:1280
     * @param dstMinWH 最短边长，例如720P:720
     */
    public static Boolean compressImageToSize(
            File srcFile, File dstFile,
            int dstMaxWH, int dstMinWH,
            Bitmap.CompressFormat format, int quality) {
        Bitmap bitmap = null;
        Bitmap newBitmap = null;
        BufferedOutputStream bos = null;

        try {
            int[] srcSize = ImageDecoder.readSize(srcFile);

            // Target box from the source bounds. decodeScaled then loads a bitmap near that size,
            // which may still be larger than the box.
            ImageSize dstSize = ImageSizes.calcScaledSize(srcSize[0], srcSize[1], dstMaxWH, dstMinWH);
            bitmap = ImageDecoder.decodeScaled(srcFile.getPath(), dstSize.width, dstSize.height);
            if (bitmap == null) {
                return false;
            }

            // rotate
            float degree = exifOrientationToDegrees(new ExifInterface(srcFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL));

            // The rotation is added first and the scale after it, in the same matrix.
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);


            // scale
            float ratio;
            // No scaling is needed when the decoded bitmap already fits the bounds in either
            // orientation, or matches the target exactly.
            if (bitmap.getWidth() >= dstMinWH && bitmap.getHeight() <= dstMaxWH && bitmap.getWidth() <= bitmap.getHeight()
                    || bitmap.getHeight() >= dstMinWH && bitmap.getWidth() <= dstMaxWH && bitmap.getHeight() <= bitmap.getWidth()
                    || bitmap.getWidth() == dstSize.width && bitmap.getHeight() == dstSize.height) { //不用再缩小了
                ratio = 1.0f;
            } else {
                float ratioX = (float) dstSize.width / bitmap.getWidth();
                float ratioY = (float) dstSize.height / bitmap.getHeight();

                // The larger ratio is chosen so the scaled result covers the whole target, and
                // dstSize becomes a source-space region anchored at the top left. For a 2000x1000
                // bitmap and a 1280x720 target: ratioX 0.64, ratioY 0.72, region 1777x1000, scaled
                // to about 1279x720, so the right edge is cut off.
                if (ratioX >= ratioY) {
                    ratio = ratioX;

                    dstSize.width = bitmap.getWidth();
                    dstSize.height = (int) (dstSize.height / ratio);

                } else {
                    ratio = ratioY;

                    dstSize.width = (int) (dstSize.width / ratio);
                    dstSize.height = bitmap.getHeight();
                }
            }
            matrix.postScale(ratio, ratio);

            // The bitmap is copied only when it needs a rotation or a scale; otherwise the decoded
            // one is written as it is.
            if (degree != 0 || ratio != 1) {
                newBitmap = Bitmap.createBitmap(bitmap, 0, 0, dstSize.width, dstSize.height, matrix, true);
            } else {
                newBitmap = bitmap;
            }

            bos = new BufferedOutputStream(new FileOutputStream(dstFile));
            newBitmap.compress(format, quality, bos);
            bos.flush();
            try {
                bos.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Both bitmaps are recycled before returning. The finally block repeats this, and its
            // isRecycled guards keep them from being recycled twice.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (!newBitmap.isRecycled()) {
                newBitmap.recycle();
            }
            return true;

        } catch (OutOfMemoryError | IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (newBitmap != null && !newBitmap.isRecycled()) {
                newBitmap.recycle();
            }
        }
        return false;
    }

    public static VideoParam extractVideoParam(String srcPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long duration;
        try {
            // A bad source or a missing or non-numeric duration throws a RuntimeException. The
            // retriever is released and the exception is rethrown. The duration is in
            // milliseconds.
            mmr.setDataSource(srcPath);

            // 视频时长
            duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
            throw e;
        }
        VideoParam videoType = null;

        // 第一帧作为videoView图
        final Bitmap firstFrameBitmap = mmr.getFrameAtTime();
        // Without a frame, null is returned even though the duration was read. The retriever is
        // still released.
        if (firstFrameBitmap != null) {
            int videoWidth = firstFrameBitmap.getWidth();
            int videoHeight = firstFrameBitmap.getHeight();


            // The preview is half the calcThumbSize result; a 1920x1080 frame gives 400x225, so a
            // 200x112 thumbnail. The frame's own size is stored as the video size.
            int[] screenSize = ImageSizes.calcThumbSize(videoWidth, videoHeight);
            Bitmap firstFrameThumbBitmap = ThumbnailUtils.extractThumbnail(firstFrameBitmap, screenSize[0] / 2, screenSize[1] / 2);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            firstFrameThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);

            byte[] firstFrameData = baos.toByteArray();

            videoType = new VideoParam(videoWidth, videoHeight, duration, firstFrameData);
        }
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoType;
    }

}
