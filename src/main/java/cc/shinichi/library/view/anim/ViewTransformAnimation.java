package cc.shinichi.library.view.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * ViewTransformAnimation can rotate/scale/translate/fade a view.
 * <p/>
 * It simply manipulates a {@link View}'s transformation and thus there are no
 * {@link #getStartTime()} or {@link #getStartOffset()} values as would be
 * expected from an {@link Animation}. This class functions more like a
 * controller of a {@link View}'s animation state.
 */
public final class ViewTransformAnimation extends Animation {

	/**
	 * Cached. We only need to compute it once
	 */
	public static final boolean isPreHoneycomb =
			Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

	/**
	 * Need to map Views to their respective Animations
	 */
	private static final WeakHashMap<View, ViewTransformAnimation> cache =
			new WeakHashMap<View, ViewTransformAnimation>();

	/**
	 * Our animation controller for performing transformations on the contained
	 * view.
	 */
	private final Camera camera = new Camera();

	/**
	 * Matrices used by the {@link #computeBounds(RectF, View)} method.
	 */
	private final Matrix matrix = new Matrix();

	/**
	 * Bounds for possible dirty regions.
	 */
	private final RectF previousRect = new RectF();
	/**
	 * previousRect holds the bounds before a change and dirtyRect the bounds after it; their union
	 * is what gets invalidated.
	 */
	private final RectF dirtyRect = new RectF();

	/**
	 * Weak reference back to the animated view
	 */
	private final WeakReference<View> viewRef;

	/**
	 * Animation holder values
	 */
	private float alpha = 1.0f;
	private float pivotX;
	private float pivotY;
	private float rotationX;
	private float rotationY;
	private float rotationZ;
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	private float translationX;
	private float translationY;
	/**
	 * While false, the pivot is the view centre, recomputed from the current size on every call;
	 * any setPivot call makes both stored pivot fields apply.
	 */
	private boolean hasPivot;

	/**
	 * Constructor for a new ViewTransformAnimation object. Sets
	 * duration/fillAfter/view parameters. Registers itself on the animated View
	 * by calling View.setAnimation.
	 *
	 * @param view The view to animate using this object.
	 */
	private ViewTransformAnimation(final View view) {
		// With zero duration and fill-after the animation ends at once but its last transformation
		// keeps being applied, so each setter below takes effect on the next draw.
		this.setDuration(0);       // Important for manual controlling
		this.setFillAfter(true);   // State is important
		// Registering on the view is what of() checks later through getAnimation() to decide
		// whether this instance is still live.
		view.setAnimation(this);
		// Held weakly so this object does not keep the view alive; every method that needs the
		// view returns early or yields 0 once it is gone.
		this.viewRef = new WeakReference<View>(view);
	}


	/**
	 * A helper method that applies the current animation state to argument
	 * Matrix given the argument View.
	 * <p/>
	 */
	private void applyMatrix(final Matrix m, final View v) {

		// Hold the width and height
		final float w = (float)v.getWidth();
		final float h = (float)v.getHeight();

		// Pre-cache pivot
		final float px = this.hasPivot ? pivotX : w / 2.0f;
		// Example: a 200 x 80 view with no pivot set pivots at (100, 40).
		final float py = this.hasPivot ? pivotY : h / 2.0f;

		// Cache rotations locally
		final float rx = this.rotationX;
		final float ry = this.rotationY;
		final float rz = this.rotationZ;

		// If we're rotation 3D
		if (rx != 0 || ry != 0 || rz != 0) {

			// Cache the camera
			final Camera c = this.camera;

			// Save the camera state
			c.save();

			// Transform using our data
			c.rotateX(rx);
			c.rotateY(ry);
			c.rotateZ(-rz);

			// Reverse and offset pivot
			c.getMatrix(m);
			// Restored right after reading the matrix so rotations do not pile up on the shared
			// camera across calls.
			c.restore();
			// The camera rotates about the origin, so the pivot is moved to the origin before the
			// rotation and back after it.
			m.preTranslate(-px, -py);
			m.postTranslate(px, py);
		}

		// Cache on the scale data
		final float sx = this.scaleX;
		final float sy = this.scaleY;

		// Check if we need to scale
		if (sx != 1.0f || sy != 1.0f) {
			// Scaling is about the origin; the translate below moves the result so the pivot stays
			// in place.
			m.postScale(sx, sy);
			// Example: w = 200, px = 100, sx = 1.5 gives spx = -0.5 * 100 = -50, and x = 100
			// scales to 150 then shifts back to 100.
			final float spx = -(px / w) * ((w * sx) - w);
			final float spy = -(py / h) * ((h * sy) - h);
			m.postTranslate(spx, spy);
		}

		// Add translation data if present
		m.postTranslate(this.translationX, this.translationY);
	}


	/**
	 * Factory method for obtaining an ViewTransformAnimation for a given
	 * View. This method handles mapping the animation object to the view for
	 * you.
	 *
	 * @param v the view on which you would like to apply the ViewTransformAnimation
	 * @return A pure ViewTransformAnimation object attached to the view
	 */
	public static ViewTransformAnimation of(final View v) {

		// Get the existing
		ViewTransformAnimation p = cache.get(v);

		// Check if we have one or if it's destroyed
		if (p == null || p != v.getAnimation()) {
			// A new instance is made when none is cached or when the view's animation was
			// replaced; the weak-keyed cache lets views be collected.
			p = new ViewTransformAnimation(v);
			cache.put(v, p);
		}

		// Return
		return p;
	}


	/**
	 * Computes and places the bounds for the contained view within the arguments.
	 */
	private void computeBounds(final RectF r, final View v) {

		// Create the Rects
		r.set(0, 0, v.getWidth(), v.getHeight());

		// Get a matrix
		final Matrix m = this.matrix;

		// Reset
		m.reset();

		// Apply to the mapping
		applyMatrix(m, v);

		// Actually compute the bounds
		m.mapRect(r);

		// Compensate for positioning
		r.offset(v.getLeft(), v.getTop());
		// The rectangle is now in the parent's coordinates; the swaps keep left <= right and top
		// <= bottom for the invalidate call.
		if (r.right < r.left) {
			final float t = r.right;
			r.right = r.left;
			r.left = t;
		}
		if (r.bottom < r.top) {
			final float t = r.top;
			r.top = r.bottom;
			r.bottom = t;
		}
	}


	/**
	 * A private method used to cause the parent View to redraw the region that
	 * the contained View object occupied before last invocation and currently
	 * occupies.
	 * <p/>
	 */
	private void invalidateBounds() {

		// Retrieve the view
		final View v = this.viewRef.get();
		if (v != null) {

			final ViewParent p = v.getParent();
			if (p != null) {

				final RectF r = dirtyRect;
				// r and dirtyRect are the same object, so the union below extends the freshly
				// computed bounds.
				computeBounds(dirtyRect, v);
				// Including the old bounds redraws the area the view just left; floor and ceil
				// round outward so partly covered pixels are redrawn too.
				r.union(previousRect);
				((View)p).invalidate((int)Math.floor(r.left), (int)Math.floor(r.top),
						(int)Math.ceil(r.right), (int)Math.ceil(r.bottom));
			}
		}
	}


	/**
	 * A helper method to store the currently animated region into a
	 * suitable holder.
	 * <p/>
	 */
	private void saveBounds() {

		// Retrieve the view
		final View v = this.viewRef.get();
		if (v != null) {
			computeBounds(this.previousRect, v);
		}
	}


	/**
	 * Causes the View's Y scroll to update to input value.
	 *
	 * @param value The value to assign {@link android.view.View#getScrollY()}
	 * @see android.view.View#setScrollY(int)
	 */
	public void setScrollY(final int value) {
		final View v = this.viewRef.get();
		if (v != null) {
			// Scroll goes straight to the view; it is not part of the transformation and needs no
			// bounds bookkeeping.
			v.scrollTo(v.getScrollX(), value);
		}
	}


	/**
	 * Causes the View's X position to update to input value.
	 *
	 * @param value The value to assign {@link android.view.View#setTranslationX(float)}
	 * @see android.view.View#setTranslationX(float)
	 */
	public void setTranslationX(final float value) {
		if (this.translationX != value) {
			// Bounds must be saved before the field changes and invalidated after; in the other
			// order the vacated area would not be redrawn. Equal values skip both steps.
			saveBounds();
			this.translationX = value;
			invalidateBounds();
		}
	}


	/**
	 * Causes the View's Y position to update to input value.
	 *
	 * @param value The value to assign {@link android.view.View#setTranslationY(float)}
	 * @see android.view.View#setTranslationY(float)
	 */
	public void setTranslationY(final float value) {
		if (this.translationY != value) {
			saveBounds();
			this.translationY = value;
			invalidateBounds();
		}
	}


	/**
	 * Causes the View's X position to update to argument value.
	 * <p/>
	 *
	 * @param value The value to assign {@link android.view.View#setX(float)}
	 * @see android.view.View#setX(float)
	 */
	public void setX(final float value) {
		final View v = this.viewRef.get();
		if (v != null) {
			// Converts an absolute x into a translation from the layout left edge. Example: left
			// 40, value 100 gives translationX 60.
			setTranslationX(value - v.getLeft());
		}
	}


	/**
	 * Causes the View's Y position to update to argument value.
	 * <p/>
	 *
	 * @param value The value to assign {@link android.view.View#setY(float)}
	 * @see android.view.View#setY(float)
	 */
	public void setY(final float value) {
		final View v = this.viewRef.get();
		if (v != null) {
			setTranslationY(value - v.getTop());
		}
	}


	/**
	 * Applies the current state of the animation to the given {@link
	 * Transformation}.
	 *
	 * @param t     The transformation whose properties will be changed by
	 *              this animation
	 */
	@Override
	protected void applyTransformation(final float interpolatedTime, final Transformation t) {
		final View v = this.viewRef.get();
		if (v != null) {
			// Alpha goes through the Transformation and does not move the view, so setAlpha only
			// invalidates the view itself.
			t.setAlpha(this.alpha);
			applyMatrix(t.getMatrix(), v);
		}
	}


	/**
	 * Returns the alpha property of {@link android.view.View#setAlpha(float)}
	 */
	public float getAlpha() {
		return this.alpha;
	}


	/**
	 * Returns the X property of the pivot point. A value of 0 represents the pivot being at the
	 * left edge of the contained view.
	 *
	 * @see android.view.View#setPivotX(float)
	 */
	public float getPivotX() {
		return this.pivotX;
	}


	/**
	 * Returns the Y property of the pivot point. A value of 0 represents the pivot being at the
	 * top edge of the contained view.
	 *
	 * @see android.view.View#setPivotY(float)
	 */
	public float getPivotY() {
		return this.pivotY;
	}


	/**
	 * See {@link android.view.View#setRotation(float)}
	 */
	public float getRotationZ() {
		return this.rotationZ;
	}


	/**
	 * See {@link android.view.View#setRotationX(float)}
	 */
	public float getRotationX() {
		return this.rotationX;
	}


	/**
	 * See {@link android.view.View#setRotationY(float)}
	 */
	public float getRotationY() {
		return this.rotationY;
	}


	/**
	 * See {@link android.view.View#setScaleX(float)}
	 */
	public float getScaleX() {
		return this.scaleX;
	}


	/**
	 * See {@link android.view.View#setScaleY(float)}
	 */
	public float getScaleY() {
		return this.scaleY;
	}


	/**
	 * See {@link android.view.View#getScrollX()}
	 */
	public int getScrollX() {
		final View v = this.viewRef.get();
		return v == null ? 0 : v.getScrollX();
	}


	/**
	 * See {@link android.view.View#getScrollY()}
	 */
	public int getScrollY() {
		final View v = this.viewRef.get();
		return v == null ? 0 : v.getScrollY();
	}


	/**
	 * Returns the translation property of {@link android.view.View#setTranslationX(float)}
	 */
	public float getTranslationX() {
		return this.translationX;
	}


	/**
	 * Returns the translation property of {@link android.view.View#setTranslationY(float)}
	 */
	public float getTranslationY() {
		return this.translationY;
	}


	/**
	 * Returns the left property of {@link android.view.View#setX(float)} The original topLeft
	 * coordinate is the original LEFT value of the View.
	 */
	public float getX() {
		final View v = this.viewRef.get();
		return v == null ? 0 : v.getLeft() + this.translationX;
	}


	/**
	 * Returns the top property of {@link android.view.View#setY(float)}. The original topLeft
	 * coordinate is the original TOP value of the View.
	 */
	public float getY() {
		final View v = this.viewRef.get();
		return v == null ? 0 : v.getTop() + this.translationY;
	}


	/**
	 * See {@link android.view.View#setAlpha(float)}
	 */
	public void setAlpha(final float value) {
		if (this.alpha != value) {
			this.alpha = value;
			final View v = this.viewRef.get();
			if (v != null) {
				v.invalidate();
			}
		}
	}


	/**
	 * See {@link android.view.View#setPivotX(float)}
	 */
	public void setPivotX(final float value) {
		// The first call always runs, even when the value equals the stored one, because it
		// switches from the centre pivot. The other axis then uses its stored field, 0 unless set.
		if (!this.hasPivot || this.pivotX != value ) {
			saveBounds();
			this.hasPivot = true;
			this.pivotX = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setPivotY(float)}
	 */
	public void setPivotY(final float value) {
		if (!this.hasPivot || this.pivotY != value) {
			saveBounds();
			this.hasPivot = true;
			this.pivotY = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setRotation(float)}
	 */
	public void setRotationZ(final float value) {
		if (this.rotationZ != value) {
			saveBounds();
			this.rotationZ = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setRotationX(float)}
	 */
	public void setRotationX(final float value) {
		if (this.rotationX != value) {
			saveBounds();
			this.rotationX = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setRotationY(float)}
	 */
	public void setRotationY(final float value) {
		if (this.rotationY != value) {
			saveBounds();
			this.rotationY = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setScaleX(float)}
	 */
	public void setScaleX(final float value) {
		if (this.scaleX != value) {
			saveBounds();
			this.scaleX = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setScaleY(float)}
	 */
	public void setScaleY(final float value) {
		if (this.scaleY != value) {
			saveBounds();
			this.scaleY = value;
			invalidateBounds();
		}
	}


	/**
	 * See {@link android.view.View#setScrollX(int)}
	 */
	public void setScrollX(final int value) {
		final View v = this.viewRef.get();
		if (v != null) {
			v.scrollTo(value, v.getScrollY());
		}
	}
}
