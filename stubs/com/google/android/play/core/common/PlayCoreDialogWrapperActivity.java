/* Stand-in for Play Core's review dialog activity (never launched: no Play Store here). */
package com.google.android.play.core.common;

import android.app.Activity;

/**
 * Empty in this stub; the real activity launches the review flow's pending intent and reports
 * back.
 */
public final class PlayCoreDialogWrapperActivity extends Activity {
}
