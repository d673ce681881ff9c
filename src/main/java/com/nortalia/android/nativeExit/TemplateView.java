/*
 * A FrameLayout that keeps, in public fields, the TemplateStyle and NativeAd passed to its
 * setters.
 */
package com.nortalia.android.nativeExit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import template.TemplateStyle;

/** Native ad template of the exit dialog; MenuHome shows it only once a native ad is loaded. */
public class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public NativeAd nativeAd;

    /**
     * The (Context, AttributeSet) constructor is the one the layout inflater calls for a view
     * declared in XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
