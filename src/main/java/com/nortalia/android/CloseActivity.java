/*
 * Builds the closing screen and hands both buttons to one CloseActivityListener class, told apart
 * by 0 for close and 1 for the drop-down toggle.
 */
package com.nortalia.android;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.CloseActivityListener;

/**
 * Closing screen, opened by a screen that finishes itself (DialogDismissClickListener 21): a
 * thank-you note with a section that the arrow drops down and folds up again, and a close button.
 */
public class CloseActivity extends AppCompatActivity {
    public ScrollView scrollView;
    public View dropView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close);
        // Looked up before the listeners are attached and kept public, since each listener is
        // handed this activity.
        scrollView = findViewById(R.id.nested_scroll_view);
        dropView = findViewById(R.id.lyt_expand);
        findViewById(R.id.bt_close).setOnClickListener(new CloseActivityListener(this, 0));
        findViewById(R.id.bt_toggle).setOnClickListener(new CloseActivityListener(this, 1));
    }
}
