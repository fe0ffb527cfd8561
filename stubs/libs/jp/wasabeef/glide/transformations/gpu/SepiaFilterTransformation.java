// Stand-in for glide-transformations' gpu SepiaFilterTransformation: blends the image towards
// sepia by intensity (0..1).
package jp.wasabeef.glide.transformations.gpu;

import android.graphics.ColorMatrix;

public class SepiaFilterTransformation extends ColorMatrixTransformation {
    private final float intensity;

    public SepiaFilterTransformation(float intensity) {
        this.intensity = intensity;
    }

    @Override
    protected String key() {
        return String.valueOf(intensity);
    }

    @Override
    protected ColorMatrix matrix() {
        float i = intensity, k = 1 - intensity;
        return new ColorMatrix(new float[]{
                k + i * 0.393f, i * 0.769f, i * 0.189f, 0, 0,
                i * 0.349f, k + i * 0.686f, i * 0.168f, 0, 0,
                i * 0.272f, i * 0.534f, k + i * 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
