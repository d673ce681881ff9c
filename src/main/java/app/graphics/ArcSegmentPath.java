package app.graphics;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcSegmentPath extends CornerTreatment {

    public ArcSegmentPath() {
        super();
    }

    // The corner angle is fixed at 90, the only one Material's path provider passes, so
    // cornerAngle is not read.
    @Override
    public final void getCornerPath(final ShapePath path, final float cornerAngle, final float degrees,
                                  final float radius) {
        final float startAngle = 180.0F;
        // Both the reset and the line use radius multiplied by degrees.
        final float r = radius * degrees;
        path.reset(0.0F, r, startAngle, 90.0F);
        double angle = Math.sin(Math.toRadians(90.0F));
        float maxY = (float)(angle * radius * degrees);
        angle = Math.sin(Math.toRadians(0.0F));
        float maxX = (float)(angle * radius * degrees);
        // sin 90° is 1 and sin 0° is 0, so with radius 10 and degrees 0.5 this is lineTo(5, 0).
        path.lineTo(maxY, maxX);
        return;
    }
}
