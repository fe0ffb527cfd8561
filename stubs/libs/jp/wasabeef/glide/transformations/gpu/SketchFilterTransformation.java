// Stand-in for glide-transformations' gpu SketchFilterTransformation: drawn here as a plain
// grey-scale image.
package jp.wasabeef.glide.transformations.gpu;

import android.graphics.ColorMatrix;

public class SketchFilterTransformation extends ColorMatrixTransformation {
    @Override
    protected ColorMatrix matrix() {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0f);
        return m;
    }
}
