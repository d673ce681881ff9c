package com.nortalia.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.z_2;

public class BarcodeLinkEdit extends z_2 {
    /**
     * Two-argument constructor lets this view be inflated from XML layouts.
     */
    public BarcodeLinkEdit(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
