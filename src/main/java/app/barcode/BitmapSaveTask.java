package app.barcode;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.fragment.app.s_2;

import app.entry.FileChooserListener;

import app.barcode.ui.GenerateFragment;

import com.nortalia.android.R;

import e.j_2;
import e.s0_2;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaveTask extends AsyncTask {

	public final String fileName;
	public final Bitmap bitmap;
	public s0_2 dialog;

	public BitmapSaveTask(Bitmap bitmap, String fileName) {
		this.fileName = fileName;
		this.bitmap = bitmap;
	}

	@Override
	public final Object doInBackground(Object[] params) {
		Bitmap image = this.bitmap;
		// Images go into one fixed folder under the external storage root, which is created on
		// first use.
		String myDirectory = Environment.getExternalStorageDirectory().getPath();
		String folderName = "Barcode QR Daftar Tabelku";
		File folder = new File(myDirectory, folderName);
		if (!folder.exists()) {
			folder.mkdirs();
		}

		String newFileName = this.fileName;
		// A slash would be read as a subdirectory, so it becomes a backslash: "a/b" saves as
		// "a\b.png".
		if (newFileName.contains("/")) {
			newFileName = newFileName.replace("/", "\\");
		}

		String filePath = folder.getAbsolutePath() + "/" + newFileName + ".png";
		try {

			FileOutputStream stream = new FileOutputStream(filePath);
			image.compress(Bitmap.CompressFormat.PNG, 100, stream);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The path is returned even when writing failed.
		return filePath;
	}

	@Override
	public final void onPostExecute(Object output) {
		String path = (String) output;
		super.onPostExecute(path);

		// The confirmation appears only if dialog was set before the task finished.
		if (this.dialog != null) {

			// Tell the user where the image was saved

			s_2 fragment = (GenerateFragment) this.dialog.d;
			int state = GenerateFragment.state;

			j_2 builder = new j_2(fragment.g());
			builder.c(R.drawable.ic_baseline_file_download_done_24);
			builder.k("Berhasil di simpan di memori penyimpanan!");
			builder.e("Nama folder:\n\nBarcode QR Daftar Tabelku");
			builder.i("Ok", new FileChooserListener(3, fragment));
			builder.a().show();
			
		}
	}
	


}
