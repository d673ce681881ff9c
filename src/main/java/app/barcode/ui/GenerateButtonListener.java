/*
 * Handles the two buttons of the generate screen, picking the branch from the action number fixed
 * at construction. Action 0 flips the static GenerateFragment.mode between QR (0) and barcode (1),
 * then clears the input and sets the hint, placeholder image and switch icon to match. Any other
 * action starts a BitmapSaveTask on the fragment's current bitmap, using its content as the file
 * name.
 */
package app.barcode.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nortalia.android.R;

import app.barcode.BitmapSaveTask;
import app.callbacks.FontRequestWrapper;

public final class GenerateButtonListener implements View.OnClickListener {

	public final GenerateFragment fragment;
	public final int action;

	public GenerateButtonListener(GenerateFragment fragment, int action) {

		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View target) {

		switch (action) {

			// Switch between QR code and barcode mode
			case 0 : fragment.inputText.setText("");
					 // The save button is hidden together with the cleared input, so it is not
					 // offered while the new mode's placeholder image is shown.
					 fragment.saveButton.hide();
					 if (GenerateFragment.mode == 0) {

					 	 GenerateFragment.mode = 1;
					 	 fragment.switchButton.setImageResource(R.drawable.ic_qr_button);
					 	 fragment.inputText.setHint(R.string.type_here_bar);
					 	 fragment.outputImage.setImageResource(R.drawable.ic_bar_placeholder);

					 } else {

				 		 GenerateFragment.mode = 0;
						 fragment.switchButton.setImageResource(R.drawable.ic_barcode_button);
						 fragment.inputText.setHint(R.string.type_here_qr);
						 fragment.outputImage.setImageResource(R.drawable.ic_qr_placeholder);

					}
					break;

			// Save the generated bitmap
			default : String filename = fragment.content;
					  Bitmap finalBitmap = fragment.bitmap;
					  Toast.makeText(fragment.context, fragment.requireContext().getResources().getString(R.string.saving), Toast.LENGTH_LONG).show();
					  BitmapSaveTask task = new BitmapSaveTask(finalBitmap, filename);
					  // The dialog is assigned before execute(), so the task has it from the
					  // moment it starts.
					  task.dialog = new FontRequestWrapper(23, fragment);
					  task.execute();
					  break;
		}
	}
}
