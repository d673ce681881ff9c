/*
 * An AppCompat edit text that only adds the constructor used when it is inflated from layout XML.
 */
package com.nortalia.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BarcodeLinkEdit extends AppCompatEditText {
    public BarcodeLinkEdit(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
