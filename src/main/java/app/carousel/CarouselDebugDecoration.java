/*
 * Draws each keyline of a carousel as a straight line over a RecyclerView with one shared Paint.
 * The drawing method reads the keylines list, takes an orientation flag and bounds from the
 * CarouselLayoutManager, and draws one line per keyline at its locOffset.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
	/**
	 * The width and color set in the constructor are overwritten on every draw pass.
	 */
	public final Paint debugPaint = new Paint();

	/**
	 * Empty and unmodifiable at first, so nothing is drawn until another list is assigned.
	 */
	public List<? extends Keyline> keylines;

	public CarouselDebugDecoration() {
		keylines = Collections.unmodifiableList(new ArrayList<>());
		debugPaint.setStrokeWidth(5);
		debugPaint.setColor(-65281);
	}

	@Override
	public void f(Canvas canvas, RecyclerView recyclerView) {
		Paint paint = debugPaint;
		paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

		for (Keyline keyline : keylines) {
			// blend between magenta and blue
			float ratio = 0.0F;
			// ratio is fixed at 0, so inverseRatio is 1 and every channel equals the first
			// color's, which gives each line that color.
			float inverseRatio = 1.0F - ratio;
			float alpha = Color.alpha(-65281) * inverseRatio + Color.alpha(-16776961) * ratio;
			float red = Color.red(-65281) * inverseRatio + Color.red(-16776961) * ratio;
			float green = Color.green(-65281) * inverseRatio + Color.green(-16776961) * ratio;
			float blue = Color.blue(-65281) * inverseRatio + Color.blue(-16776961) * ratio;
			paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

			// A layout manager other than CarouselLayoutManager makes this cast throw
			// ClassCastException.
			boolean horizontal = ((CarouselLayoutManager) recyclerView.getLayoutManager()).P0();
			float startY;
			float startX = startY = 0;
			float endX = startX;
			float endY = startY;

			CarouselLayoutManager manager = (CarouselLayoutManager) recyclerView.getLayoutManager();

			// The line spans the list's bounds on one axis and stands at the keyline's offset on the other.
			if (horizontal) {
				startX = endX = keyline.locOffset;
				startY = manager.r.getStartY();
				endY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).r.getEndY();
			} else {
				startY = endY = keyline.locOffset;
				startX = manager.r.getStartX();
				endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).r.getEndX();
			}

			canvas.drawLine(startX, startY, endX, endY, paint);
		}
	}
}
