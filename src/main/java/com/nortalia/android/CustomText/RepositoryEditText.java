package com.nortalia.android.CustomText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.z_2;

/**
 * Adds nothing to its parent beyond the two-argument constructor used by layouts.
 */
public class RepositoryEditText extends z_2 {

    public RepositoryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
