/*
 * Handles the three scan-screen buttons, picked by the action number: 0 toggles the flash, 1
 * toggles autofocus, and any other value swaps the camera id. Each branch flips the ScanFragment
 * field and updates the button image or shows a toast. It then stores the new value in
 * AppPreferences under "flash", "focus" or "cam_id" and applies it to the scanner view.
 * ScanFragment reads these saved keys again in its next onCreate.
 */
package app.barcode.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.nortalia.android.R;

import app.prefs.AppPreferences;

public final class ScanButtonListener implements View.OnClickListener {

	public final ScanFragment scanFragment;
	public final int action;
	
	public ScanButtonListener(ScanFragment scanFragment, int action) {

		this.action = action;
		this.scanFragment = scanFragment;
	}

	@Override
	public final void onClick(View target) {

		SharedPreferences.Editor editor;

		switch (action) {

			// Toggle the flash
			case 0 : if (scanFragment.flashOn) {

							scanFragment.flashOn = false;
							scanFragment.flashButton.setImageResource(R.drawable.ic_baseline_flashlight_off_24);

						} else {

							scanFragment.flashOn = true;
							scanFragment.flashButton.setImageResource(R.drawable.ic_baseline_flashlight_on_24);

					}
					editor = AppPreferences.getInstance(scanFragment.context).editor;
					editor.putBoolean("flash", scanFragment.flashOn);
					// commit() writes synchronously, so the stored value is in place before the
					// scanner is changed.
					editor.commit();
					scanFragment.scanner.setFlash(scanFragment.flashOn);
					break;

			// Toggle autofocus
			case 1 : if (scanFragment.autoFocus) {

							scanFragment.autoFocus = false;
							scanFragment.focusButton.setImageResource(R.drawable.ic_baseline_center_focus_weak_24);
							Toast.makeText(scanFragment.context, scanFragment.requireContext().getResources().getString(R.string.autofocus_off), Toast.LENGTH_LONG).show();

						} else {

							scanFragment.autoFocus = true;
							scanFragment.focusButton.setImageResource(R.drawable.ic_baseline_filter_center_focus_24);
							Toast.makeText(scanFragment.context, scanFragment.requireContext().getResources().getString(R.string.autofocus_on), Toast.LENGTH_LONG).show();

					}
					editor = AppPreferences.getInstance(scanFragment.context).editor;
					editor.putBoolean("focus", scanFragment.autoFocus);
					editor.commit();
					scanFragment.scanner.setAutoFocus(scanFragment.autoFocus);
					break;

			// Switch between front and back camera
			default : if (scanFragment.cameraId == scanFragment.backCameraId) {

							scanFragment.cameraId = scanFragment.frontCameraId;

					} else {

							// Any id other than the back one reaches this branch, not only the
							// front one, so the camera goes to the back id.
							scanFragment.cameraId = scanFragment.backCameraId;

					}
					editor = AppPreferences.getInstance(scanFragment.context).editor;
					editor.putInt("cam_id", scanFragment.cameraId);
					editor.commit();
					// The current camera is stopped before the scanner starts again with the newly
					// chosen id.
					scanFragment.scanner.stopCamera();
					scanFragment.scanner.startCamera(scanFragment.cameraId);
					break;
		}
	}
}
