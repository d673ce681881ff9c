/*
 * Holds the settings that Android keeps as a Drawable's constant state: shape model, path state,
 * four tint lists, tint mode, scale, alpha, stroke width and dash values, insets, padding,
 * mirroring and paint style. newDrawable wraps this object in a new OutlineDrawable. The copy
 * constructor builds a second state that matches a given one field for field.
 */
package app.graphics;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.state.PathState;

public class ShapeState extends Drawable.ConstantState {

    public ShapeModel shape;
    public PathState pathState;
    public float radius;
    public ColorStateList tint = null;
    public ColorStateList iconTint = null;
    public ColorStateList backgroundTint = null;
    public ColorStateList textTint = null;
    public PorterDuff.Mode tintMode;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float strokeWidth;
    public float strokeDashOffset;
    public float strokeDashLength;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean autoMirrored;
    public Rect padding;
    public Paint.Style paintStyle;

    /**
     * Sets unit scale, alpha 255, zero stroke values and insets, SRC_IN tint mode and
     * fill-and-stroke paint. The tints, padding and pathState stay null, and radius keeps the
     * float default of 0.
     */
    public ShapeState(ShapeModel shapeValue) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.strokeWidth = 0.0F;
        this.strokeDashOffset = 0.0F;
        this.strokeDashLength = 0.0F;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.autoMirrored = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeValue;
        this.pathState = null;
    }

    /**
     * First applies the same defaults as the other constructor, then overwrites every field with
     * ref's value, so none of the defaults survive.
     */
    public ShapeState(ShapeState ref) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.strokeWidth = 0.0F;
        this.strokeDashOffset = 0.0F;
        this.strokeDashLength = 0.0F;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.autoMirrored = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        // shape, pathState and the ColorStateList fields end up referring to the same objects as
        // ref's fields; they are not duplicated.
        this.shape = ref.shape;
        this.pathState = ref.pathState;
        this.radius = ref.radius;
        this.tint = ref.tint;
        this.iconTint = ref.iconTint;
        this.tintMode = ref.tintMode;
        this.textTint = ref.textTint;
        this.alpha = ref.alpha;
        this.scaleX = ref.scaleX;
        this.insetRight = ref.insetRight;
        this.insetLeft = ref.insetLeft;
        this.autoMirrored = ref.autoMirrored;
        this.scaleY = ref.scaleY;
        this.strokeWidth = ref.strokeWidth;
        this.strokeDashOffset = ref.strokeDashOffset;
        this.strokeDashLength = ref.strokeDashLength;
        this.insetTop = ref.insetTop;
        this.insetBottom = ref.insetBottom;
        this.backgroundTint = ref.backgroundTint;
        this.paintStyle = ref.paintStyle;
        // padding is the only field rebuilt as a new Rect, so editing this Rect in place leaves
        // ref's untouched. A null padding stays null.
        if (ref.padding != null) {
            this.padding = new Rect(ref.padding);
        }
    }

    /**
     * Always returns 0, so no configuration change is declared as affecting drawables built from
     * this state.
     */
    @Override
    public final int getChangingConfigurations() {
        int noConfigChange = 0;
        return noConfigChange;
    }

    /**
     * Each call returns a new OutlineDrawable built on this state, with needsUpdate set to true.
     */
    @Override
    public Drawable newDrawable() {
        boolean flag = true;
        OutlineDrawable drawProgress = new OutlineDrawable(this);
        drawProgress.needsUpdate = flag;
        return drawProgress;
    }
}
