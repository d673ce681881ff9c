/*
 * Renders text into a Bitmap off the main thread, as a QR code or a CODE_128 barcode depending on
 * the static format, then hands it to the callback's GenerateFragment. Both text and callback must
 * be set before execution, and a null bitmap leaves the fragment untouched.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import app.barcode.ui.GenerateFragment;

import java.util.Arrays;

public final class BarcodeGenerationTask extends AsyncTask {
	public GenerationTarget callback;
	public String text;
	/**
	 * Shared by every task: 0 selects QR, and any other value selects CODE_128.
	 */
	public static int format = 0;

	@Override
	public final Object doInBackground(Object[] params) {
		Bitmap bitmap = null;

		try {
			if (BarcodeGenerationTask.format == 0) { // QR Code
				
				MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
				BitMatrix m1;
				try {
					m1 = multiFormatWriter.encode(this.text, BarcodeFormat.QR_CODE, 1080, 1080, null);
				} catch (IllegalArgumentException e) {
					// Text the QR writer rejects yields null, which onPostExecute ignores.
					return bitmap;
				}
				int width = m1.getWidth();
				int height = m1.getHeight();
				int[] pixels = new int[width * height];
				for (int y = 0; y < height; y++) {
					int offset = y * width;
					for (int x = 0; x < width; x++) {
						pixels[offset + x] = m1.get(x, y) ? Color.BLACK : Color.WHITE;
					}
				}

				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				bitmap.setPixels(pixels, 0, 1080, 0, 0, width, height);

			} else { // Bar Code
				MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
				// The text is URI-encoded first; one row of height suffices because each module
				// column is stretched to 640 pixels below.
				BitMatrix m1 = multiFormatWriter.encode(Uri.encode(this.text), BarcodeFormat.CODE_128, 1080, 1, null);

				int width = m1.getWidth();
				int height = 640;
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				for (int i = 0; i < width; i++) {
					int[] pixels = new int[height];
					Arrays.fill(pixels, m1.get(i, 0) ? Color.BLACK : Color.WHITE); 
					bitmap.setPixels(pixels, 0, 1, i, 0, 1, height);
				}
			}
		} catch (Exception e) {
			// Other failures are logged, and whatever bitmap was already assigned, possibly null,
			// is returned.
			e.printStackTrace();
		}
		return bitmap;
	}
	
	@Override
	public final void onPostExecute(Object output) {
		Bitmap result = (Bitmap) output;
		super.onPostExecute(result);
		if (this.callback != null && result != null) {
			GenerateFragment fragment = this.callback.fragment;
			fragment.bitmap = result;
			// The content comes from callback.text, not from this task's text.
			fragment.content = this.callback.text;
			fragment.outputImage.setImageBitmap(result);
			if (!this.callback.fragment.saveButton.isShown()) {
				this.callback.fragment.saveButton.show();
			}
		}
	}
}
