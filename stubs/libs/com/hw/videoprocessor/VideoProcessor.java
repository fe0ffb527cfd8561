// Stand-in for VideoProcessor's com.hw.videoprocessor.VideoProcessor. Re-encoding needs the
// device's hardware codecs; the stand-in writes the input video to the output path as it is (size
// and bitrate settings are kept but not applied), so callers get a playable file at the path they
// asked for.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /**
     * The library's Processor also takes startTimeMs, endTimeMs, speed, changeAudioSpeed,
     * frameRate, iFrameInterval and progressListener. This stub has none of them, so callers
     * cannot trim, retime or track progress.
     */
    public static class Processor {
        private final Context context;
        private Uri input;
        private String inputPath;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer bitrate;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor input(String input) {
            this.inputPath = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public void process() throws Exception {
            if (output == null) throw new IllegalArgumentException("output path is required");
            if (input == null && inputPath == null) throw new IllegalArgumentException("input is required");
            File out = new File(output);
            File parent = out.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
            try (InputStream in = open(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
            }
        }

        private InputStream open() throws IOException {
            if (inputPath != null) return new FileInputStream(inputPath);
            if ("file".equals(input.getScheme())) return new FileInputStream(input.getPath());
            InputStream in = context.getContentResolver().openInputStream(input);
            if (in == null) throw new IOException("cannot open " + input);
            return in;
        }
    }
}
