// Stand-in for cn.wildfirechat.message.ImageMessageContent (Wildfire IM client SDK).
package cn.wildfirechat.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;

import cn.wildfirechat.message.core.MessageContentType;

/**
 * Size comes from decoding only the file header; a failed decode's -1 is clamped to 0. Parcels
 * hold media fields, then width, height.
 */
public class ImageMessageContent extends MediaMessageContent {
    private double imageWidth;
    private double imageHeight;

    public ImageMessageContent() {
    }

    /** Reads the picture's size from the file's header when the file is there. */
    public ImageMessageContent(String localPath) {
        super(localPath);
        if (localPath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localPath, options);
            imageWidth = Math.max(options.outWidth, 0);
            imageHeight = Math.max(options.outHeight, 0);
        }
    }

    public double getImageWidth() {
        return imageWidth;
    }

    public double getImageHeight() {
        return imageHeight;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Image;
    }

    @Override
    protected void writeFields(Parcel dest) {
        super.writeFields(dest);
        dest.writeDouble(imageWidth);
        dest.writeDouble(imageHeight);
    }

    @Override
    protected void readFields(Parcel in) {
        super.readFields(in);
        imageWidth = in.readDouble();
        imageHeight = in.readDouble();
    }
}
