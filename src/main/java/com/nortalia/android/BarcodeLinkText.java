package com.nortalia.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.j1_2;

public class BarcodeLinkText extends j1_2 {
    /**
     * Two-argument constructor lets this view be inflated from XML layouts.
     */
    public BarcodeLinkText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
