package com.application.imagestorybook;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A page of the pager: an ImageView whose image a pinch zooms around the fingers, from 1x (the
 * whole image) up to MAX_ZOOM, and a one-finger drag moves while it is zoomed. While zoomed it
 * takes horizontal drags, so the pager doesn't turn the page.
 */
public class TouchImage_Activity extends ImageView {

	private static final float MAX_ZOOM = 4f;

	private ScaleGestureDetector scaleDetector;
	private Matrix matrix = new Matrix();
	private float zoom = 1f;
	private float lastX, lastY;

	public TouchImage_Activity(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						if (zoom == 1f) {
							// Start from the fitted image as it shows at 1x.
							matrix.set(getImageMatrix());
							setScaleType(ScaleType.MATRIX);
						}
						float next = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), MAX_ZOOM));
						matrix.postScale(next / zoom, next / zoom,
								detector.getFocusX(), detector.getFocusY());
						zoom = next;
						show();
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getPointerCount() > 1) {
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && zoom > 1f) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			show();
		}
		// Follow the finger that stays down when another one lifts.
		int stays = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
				&& event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(stays);
		lastY = event.getY(stays);
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		return zoom > 1f;
	}

	/** Back at 1x the image is fitted again; zoomed, it is drawn through the matrix. */
	private void show() {
		if (zoom == 1f) {
			setScaleType(ScaleType.FIT_CENTER);
		} else {
			setImageMatrix(matrix);
		}
	}
}
