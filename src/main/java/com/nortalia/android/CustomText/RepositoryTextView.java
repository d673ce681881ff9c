package com.nortalia.android.CustomText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.j1_2;

/**
 * Adds nothing to its parent beyond the two-argument constructor used by layouts.
 */
public class RepositoryTextView extends j1_2 {

    public RepositoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
