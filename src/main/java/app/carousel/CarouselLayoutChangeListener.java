package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
	public final CarouselLayoutManager layoutManager;
	public final int mode;

	public CarouselLayoutChangeListener(CarouselLayoutManager manager, int mode) {
		this.mode = mode;
		layoutManager = manager;
	}

	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

		// Both branches behave the same: any change of bounds posts one keyline refresh for the
		// manager. Setting the alignment it already has runs the manager's private
		// refreshKeylineState (drop the keylines, request a layout).
		switch (mode) {
			case 0:
				CarouselLayoutManager manager = layoutManager;

				// only react when the bounds really changed
				if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
					// Posted rather than run inline, so it executes after the current layout pass
					// has finished.
					view.post(() -> manager.setCarouselAlignment(manager.getCarouselAlignment()));
				}
				break;
			default:
				CarouselLayoutManager carouselLayoutManager = layoutManager;

				if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
					view.post(() -> carouselLayoutManager.setCarouselAlignment(carouselLayoutManager.getCarouselAlignment()));
				}
		}
	}
}
