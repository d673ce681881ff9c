/*
 * Writes a bitmap as a PNG into a fixed folder on external storage off the main thread, returning
 * the file path or null on failure. On completion, a confirmation dialog is built from the
 * GenerateFragment held as the dialog field's target.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.entry.FileChooserListener;

import app.barcode.ui.GenerateFragment;
import app.callbacks.FontRequestWrapper;

import com.nortalia.android.R;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaveTask extends AsyncTask {

	public final String fileName;
	public final Bitmap bitmap;
	public FontRequestWrapper dialog;

	public BitmapSaveTask(Bitmap bitmap, String fileName) {
		this.fileName = fileName;
		this.bitmap = bitmap;
	}

	@Override
	public final Object doInBackground(Object[] params) {
		Bitmap image = this.bitmap;
		String myDirectory = Environment.getExternalStorageDirectory().getPath();
		String folderName = "Barcode QR Daftar Tabelku";
		File folder = new File(myDirectory, folderName);
		if (!folder.exists()) {
			// The mkdirs result is not checked; a missing folder surfaces as an exception when the
			// stream opens, which gives null.
			folder.mkdirs();
		}

		String newFileName = this.fileName;
		// Slashes become backslashes so the name cannot point into subfolders, e.g. a/b is saved
		// as a\b.png.
		if (newFileName.contains("/")) {
			newFileName = newFileName.replace("/", "\\");
		}

		String filePath = folder.getAbsolutePath() + "/" + newFileName + ".png";
		try {

			FileOutputStream stream = new FileOutputStream(filePath);
			// A compress call that returns false also yields null.
			if (!image.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		// The path is returned only when writing succeeded; otherwise null.
		return filePath;
	}

	@Override
	public final void onPostExecute(Object output) {
		String path = (String) output;
		super.onPostExecute(path);

		// The confirmation appears only if dialog was set before the task finished and the image was written.
		if (this.dialog != null && path != null) {

			// Tell the user where the image was saved

			Fragment fragment = (GenerateFragment) this.dialog.target;

			// requireContext needs the fragment attached, and dialog.target must be a
			// GenerateFragment or the cast above throws.
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
			builder.setIcon(R.drawable.ic_baseline_file_download_done_24);
			builder.setTitle("Berhasil di simpan di memori penyimpanan!");
			builder.setMessage("Nama folder:\n\nBarcode QR Daftar Tabelku");
			builder.setPositiveButton("Ok", new FileChooserListener(3, fragment));
			builder.create().show();
			
		}
	}
	


}
