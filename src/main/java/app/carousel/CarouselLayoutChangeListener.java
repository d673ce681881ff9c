package app.carousel;

import android.view.View;

import androidx.activity.d_2;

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

		// Both branches behave the same: any change of bounds posts one d_2 for the manager.
		switch (mode) {
			case 0:
				CarouselLayoutManager manager = layoutManager;

				// only react when the bounds really changed
				if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
					// Posted rather than run inline, so it executes after the current layout pass
					// has finished.
					view.post(new d_2(8, manager));
				}
				break;
			default:
				CarouselLayoutManager carouselLayoutManager = layoutManager;

				if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
					view.post(new d_2(8, carouselLayoutManager));
				}
		}
	}
}
