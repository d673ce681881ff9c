/*
 * Builds the generate screen. onCreate keeps the application context, and onCreateView inflates
 * the layout, finds the input, output image, switch and save views, hides the save button and
 * resets the shared mode. It attaches a ListSearchWatcher to the input and two
 * GenerateButtonListener instances: action 0 on the switch and action 1 on save. Those listeners
 * change the public view fields here, and the save action reads content and bitmap from this
 * fragment.
 */
package app.barcode.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.nortalia.android.BarcodeLinkEdit;
import com.nortalia.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.search.ListSearchWatcher;

public class GenerateFragment extends Fragment {

	public BarcodeLinkEdit inputText;
	public ImageView outputImage;
	public ImageButton switchButton;
	public FloatingActionButton saveButton;
	public Context context;
	public String content;
	public Bitmap bitmap;
	
	/**
	 * This field is static, so one value is shared by every instance: 0 is QR mode and 1 is
	 * barcode mode, as GenerateButtonListener sets them.
	 */
	public static int mode = 0;
			
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		context = requireActivity().getApplicationContext();
	}

 	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup itemGroup, Bundle savedInstanceState) {

		View itemView = inflater.inflate(R.layout.fragment_generate, itemGroup, false);
		inputText = itemView.findViewById(R.id.inputText);
		outputImage = itemView.findViewById(R.id.outputBitmap);
		switchButton = itemView.findViewById(R.id.switcher);
		saveButton = itemView.findViewById(R.id.save);
		saveButton.hide();
		// The layout opens in QR mode (hint, placeholder, switch image), so the shared mode
		// starts there too, not in the barcode mode a former screen may have left.
		mode = 0;

		inputText.addTextChangedListener(new ListSearchWatcher(21, this));
		
		switchButton.setOnClickListener(new GenerateButtonListener(this, 0));
		saveButton.setOnClickListener(new GenerateButtonListener(this, 1));

		return itemView;
	}
}
