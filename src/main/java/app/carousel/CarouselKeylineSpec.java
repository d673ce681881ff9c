/*
 * Supplies carousel bounds in one of two modes fixed at construction. Mode 0 keeps the full
 * vertical range from 0 to q and trims the left and right padding from the range 0 to p. Any other
 * mode trims the top and bottom padding and keeps the full horizontal range.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import layout.ParentBounds;

public final class CarouselKeylineSpec extends ParentBounds {
	public final int mode;
	public final CarouselLayoutManager layoutManager;

	public CarouselKeylineSpec(int startPadding, CarouselLayoutManager layoutManager, int mode) {
		super(startPadding);
		this.mode = mode;
		this.layoutManager = layoutManager;
	}

	@Override
	public int getEndY() {
		int value = mode;
		CarouselLayoutManager layoutManager = this.layoutManager;

		switch (value) {
			case 0:
				return layoutManager.q;
			default:
			return layoutManager.q - layoutManager.getPaddingBottom();
		}
	}

	@Override
	public int getStartX() {
		switch (mode) {
			case 0:
				return layoutManager.getPaddingLeft();
			default:
		int value = 0;
		return value;
		}
	}

	@Override
	public int getEndX() {
		int mode = this.mode;
		CarouselLayoutManager layoutManager = this.layoutManager;

		switch (mode) {
			case 0:
				return layoutManager.p - layoutManager.getPaddingRight();
			default:
		return layoutManager.p;
		}
	}

	@Override
	public int getStart() {
		// Mode 0 answers with getStartY(), which is 0 there; other modes give getEndX() when Q0()
		// is true, else getStartX(), which is 0.
		switch (mode) {
			case 0:
				return getStartY();
			default:
		if (layoutManager.Q0()) {
			return getEndX();
		}
		return getStartX();
		}
	}

	@Override
	public int getStartY() {
		switch (mode) {
			case 0:
		return 0;
			default:
				return layoutManager.getPaddingTop();
		}
	}
}
