/*
 * A text view that adds no behavior of its own; its single constructor passes the context and XML
 * attributes to AppCompatTextView.
 */
package com.nortalia.android.CustomText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RepositoryTextView extends AppCompatTextView {

    public RepositoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
