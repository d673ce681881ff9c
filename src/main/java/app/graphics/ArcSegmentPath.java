package app.graphics;

import app.shape.SegmentPath;
import app.shape.SegmentPathMarker;

public final class ArcSegmentPath extends SegmentPath {

    public ArcSegmentPath() {
        super((SegmentPathMarker) null);
    }

    @Override
    public final void drawSegment(final float degrees,
                                  final float radius,
                                  final OutlinePath path) {
        final float startAngle = 180.0F;
        // Both the reset and the line use radius multiplied by degrees.
        final float r = radius * degrees;
        path.reset(r, startAngle, 90.0F);
        double angle = Math.sin(Math.toRadians(90.0F));
        float maxY = (float)(angle * radius * degrees);
        angle = Math.sin(Math.toRadians(0.0F));
        float maxX = (float)(angle * radius * degrees);
        // sin 90° is 1 and sin 0° is 0, so with radius 10 and degrees 0.5 this is lineTo(5, 0).
        path.lineTo(maxY, maxX);
        return;
    }
}
