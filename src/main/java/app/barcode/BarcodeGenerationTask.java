package app.barcode;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.widget.a0_2;

import app.barcode.ui.GenerateFragment;

import j1.n_2;

import pc.a_2;

import uc.b_2;

import java.util.Arrays;

public final class BarcodeGenerationTask extends AsyncTask {
	public a0_2 holder;
	public String content;
	/**
	 * Being static, it applies to every task: 0 draws a QR code, any other value a CODE_128
	 * barcode.
	 */
	public static int mode = 0;

	@Override
	public final Object doInBackground(Object[] params) {
		Bitmap bitmap = null;

		try {
			if (BarcodeGenerationTask.mode == 0) { // QR Code
				
				n_2 multiFormatWriter = new n_2(22, null);
				b_2 m1;
				try {
					// Content the writer rejects yields a null bitmap instead of an exception.
					m1 = multiFormatWriter.c(this.content, a_2.QR_CODE, 1080, 1080, null);
				} catch (IllegalArgumentException e) {
					return bitmap;
				}
				int width = m1.c;
				int height = m1.d;
				int[] pixels = new int[width * height];
				for (int y = 0; y < height; y++) {
					int offset = y * width;
					for (int x = 0; x < width; x++) {
						// -16777216 is opaque black and -1 is opaque white.
						pixels[offset + x] = m1.b(x, y) ? -16777216 : -1;
					}
				}

				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				bitmap.setPixels(pixels, 0, 1080, 0, 0, width, height);

			} else { // Bar Code
				n_2 multiFormatWriter = new n_2(22, null);
				// With a requested height of 1, only row 0 is read, and each column is stretched
				// to 640 pixels.
				b_2 m1 = multiFormatWriter.c(Uri.encode(this.content), a_2.CODE_128, 1080, 1, null);

				int width = m1.c;
				int height = 640;
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				for (int i = 0; i < width; i++) {
					int[] pixels = new int[height];
					Arrays.fill(pixels, m1.b(i, 0) ? -16777216 : -1); 
					bitmap.setPixels(pixels, 0, 1, i, 0, 1, height);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	@Override
	public final void onPostExecute(Object output) {
		Bitmap result = (Bitmap) output;
		super.onPostExecute(result);
		if (this.holder != null) {
			GenerateFragment fragment = (GenerateFragment) this.holder.e;
			fragment.bitmap = result;
			fragment.content = (String) this.holder.d_3;
			fragment.outputImage.setImageBitmap(result);
			if (!((GenerateFragment) this.holder.e).saveButton.isShown()) {
				((GenerateFragment) this.holder.e).saveButton.f(true);
			}
		}
	}
}
