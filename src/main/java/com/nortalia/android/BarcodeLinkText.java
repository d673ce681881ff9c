/*
 * An AppCompat text view that only adds the constructor used when it is inflated from layout XML.
 */
package com.nortalia.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BarcodeLinkText extends AppCompatTextView {
    public BarcodeLinkText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
