package app.barcode.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortalia.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;

import app.callbacks.FontRequestWrapper;
import app.prefs.AppPreferences;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.ArrayList;

/**
 * Camera scanner whose flash, focus and camera choices persist in AppPreferences.
 */
public class ScanFragment extends Fragment {

	public Context context;
	public FloatingActionButton flashButton;
	public FloatingActionButton focusButton;
	public FloatingActionButton cameraButton;
	public ViewGroup contentFrame;
	public ZXingScannerView scanner;
	public FragmentActivity activity;
	public ArrayList formats;

	public boolean flashOn;
	public boolean autoFocus;
	public int cameraId;
	public int backCameraId;
	public int frontCameraId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		activity = requireActivity();
		context = activity.getApplicationContext();

		flashOn = AppPreferences.getInstance(context).preferences.getBoolean("flash", false);
		autoFocus = AppPreferences.getInstance(context).preferences.getBoolean("focus", true);
		// -1 means no saved camera. The fallback uses backCameraId, which is still 0 here because
		// the lookup loop runs afterwards.
		cameraId = AppPreferences.getInstance(context).preferences.getInt("cam_id", -1);
		if (cameraId == -1) {

			cameraId = backCameraId;

		} 

		int numberOfCameras = Camera.getNumberOfCameras();

		// Remember which camera ids face front and back
		for (int i = 0; i < numberOfCameras; i++) {

		    Camera.CameraInfo info = new Camera.CameraInfo();
		    Camera.getCameraInfo(i, info);

		    // If several cameras face the same way, the highest index is kept.
		    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

		        frontCameraId = i;

		    } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {

		    	backCameraId = i;

		    }
		}

		SharedPreferences.Editor editor = AppPreferences.getInstance(context).editor;
		// The camera in use is stored, so a switch made earlier stays chosen on later creates.
		editor.putInt("cam_id", cameraId);
		editor.commit();
		scanner = new ZXingScannerView(activity);
    
		ArrayList<BarcodeFormat> scanFormats = new ArrayList<BarcodeFormat>();

		// Without a chosen set, scan every supported format
		if (formats == null || formats.isEmpty()) {

			formats = new ArrayList<Integer>();

			// Format ids are indexes into ZXingScannerView.ALL_FORMATS. For example, a size of 5 gives
			// ids 0 to 4.
			for (int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {

				formats.add(i);

			}
		}

		// Every id must be a valid index into ALL_FORMATS, or get throws.
		for (int formatId : (ArrayList<Integer>) formats) {

			scanFormats.add(ZXingScannerView.ALL_FORMATS.get(formatId));

		}

		if (scanner != null) {  
  		
			scanner.setFormats(scanFormats);

		}
	}

	@Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {

    super.setUserVisibleHint(isVisibleToUser);

		if (scanner != null) {

			// Flash lights only while this page is visible and flashOn is set. Otherwise it is
			// forced off.
			scanner.setFlash(isVisibleToUser ? flashOn : false);

		}
  }

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup itemGroup, Bundle savedInstanceState) {

		View itemView = inflater.inflate(R.layout.fragment_scan, itemGroup, false);
		contentFrame = itemView.findViewById(R.id.content_frame);
		flashButton = itemView.findViewById(R.id.flash);
		focusButton = itemView.findViewById(R.id.focus);
		cameraButton = itemView.findViewById(R.id.camera);

		if (flashOn) {	

			flashButton.setImageResource(R.drawable.ic_baseline_flashlight_on_24);

		} else {

			flashButton.setImageResource(R.drawable.ic_baseline_flashlight_off_24);
	
		}

		if (autoFocus) {

			focusButton.setImageResource(R.drawable.ic_baseline_filter_center_focus_24);

		} else {

			focusButton.setImageResource(R.drawable.ic_baseline_center_focus_weak_24);
	
		}
		
		flashButton.setOnClickListener(new ScanButtonListener(this, 0));
		focusButton.setOnClickListener(new ScanButtonListener(this, 1));
		cameraButton.setOnClickListener(new ScanButtonListener(this, 2));

		scanner.setResultHandler(new FontRequestWrapper(24, this));

		return itemView;
	}

	@Override
	public final void onPause() {

		super.onPause();

		if (scanner != null) {

			// Frees the camera until onResume() opens it again.
			scanner.stopCamera();

		}
	}

	@Override
	public final void onResume() {

		super.onResume();

		if (scanner != null) {
	
			// A view can have only one parent. Detaching first stops addView from throwing
			// IllegalStateException when the scanner is re-added.
			if (scanner.getParent() != null) {

				((ViewGroup) scanner.getParent()).removeView(scanner);
			}

			contentFrame.addView(scanner);

			// A camera still held is released so startCamera opens cameraId fresh.
			if (scanner.isActivated()) {

				scanner.stopCamera();

			}

			// The scanner drops its handler after each result, so it is handed back before each start.
			scanner.setResultHandler(new FontRequestWrapper(24, this));
			scanner.startCamera(cameraId);
			// Reapplied after start so the saved flash and focus choices act on the camera just
			// opened.
			scanner.setFlash(flashOn);
			scanner.setAutoFocus(autoFocus);

		}
	}
}
