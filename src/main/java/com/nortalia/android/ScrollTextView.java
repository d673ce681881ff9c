/*
 * A single-line text view that scrolls its text across itself in an endless marquee. The view
 * stays invisible until startAnimation runs. startAnimation sets up a linear Scroller that moves
 * the text from just past the right edge until it has fully left on the left. computeScroll
 * restarts the scroll each time it finishes.
 */
package com.nortalia.android;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {
    public Scroller scroller; // application of scrolling over the top of textview
    /**
     * Time in milliseconds for one full pass; the computed distance always equals scrollingLen, so
     * each pass lasts exactly this long.
     */
    public int rndDuration = 10000;  // default 10sec duration
    public int startX = 0;
    /**
     * True while startAnimation is setting up, so computeScroll does not restart a scroll that is
     * still being prepared.
     */
    public boolean resetPending = true;

    public ScrollTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public final void startAnimation() {
        // Starting at scrollX = -width places the text's left edge at the view's right edge.
        startX = getWidth() * (-1);
        resetPending = true;
        setHorizontallyScrolling(true);
        scroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(scroller);
        Rect rect = new Rect();
        Paint pl = getPaint();
        String str = getText().toString();
        pl.getTextBounds(str, 0, str.length(), rect);
        int scrollingLen = rect.width() + getWidth();
        final int distance = scrollingLen - (getWidth() + startX);
        // Example: width 300 and text 500 give startX -300, scrollingLen 800 and distance 800 -
        // (300 - 300) = 800, so duration = 10000 * 800 / 800 = 10000 ms and the scroll runs from
        // -300 to 500.
        final int duration = (Double.valueOf(rndDuration * distance * 1.0 / scrollingLen)).intValue();
        setVisibility(View.VISIBLE);
        scroller.startScroll(startX, 0, distance, 0, duration);
        invalidate();
        resetPending = false;
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        } else if (scroller.isFinished() && !resetPending) {
            startAnimation();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public void setRndDuration(int duration) {
        this.rndDuration = duration;
    }
}
