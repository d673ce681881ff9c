/*
 * An edit text that adds no behavior of its own; its single constructor passes the context and XML
 * attributes to AppCompatEditText.
 */
package com.nortalia.android.CustomText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RepositoryEditText extends AppCompatEditText {

    public RepositoryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
