/*
 * Shows the stored history in a vertical RecyclerView through an EntryAdapter built on the items
 * list. onCreateView and onResume follow the same steps. Each loads the entries from
 * AppPreferences into that same list and shows either the empty message or the list. Each then
 * reverses the order and notifies the adapter. The delete button gets a ClickHandler with action
 * 8.
 */
package app.barcode.ui;

import app.menu.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks.ClickHandler;
import app.entry.EntryAdapter;
import app.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends Fragment {

	public ArrayList items;
	public TextView noResultView;
	public RecyclerView recyclerView;
	public EntryAdapter adapter;
	public FloatingActionButton deleteButton;
	public Context context;
   
	@Override
	public final void onCreate(Bundle savedInstanceState) {
    
		super.onCreate(savedInstanceState);
		context = requireActivity().getApplicationContext();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup itemGroup, Bundle savedInstanceState) {

		View itemView = inflater.inflate(R.layout.fragment_history, itemGroup, false);
		recyclerView = itemView.findViewById(R.id.recycler_view);
		noResultView = itemView.findViewById(R.id.noResultView);
		deleteButton = itemView.findViewById(R.id.delete);
		// A new list is made on each view creation, and onResume, which runs after onCreateView,
		// clears it and fills it again, so it must already exist by then.
		items = new ArrayList<>();

		adapter = new EntryAdapter(context, items);

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setAdapter(adapter);
		items.addAll(AppPreferences.getInstance(context).loadItems());

		// The empty check comes before the reverse, which does not change the size, so the
		// visibility choice is the same either way.
		if (items.isEmpty()) {

		    noResultView.setVisibility(View.VISIBLE);
		    recyclerView.setVisibility(View.GONE);

		} else {

		    noResultView.setVisibility(View.GONE);
		    recyclerView.setVisibility(View.VISIBLE);

		}

		// Show the newest entries first
		Collections.reverse(items);
		adapter.notifyDataSetChanged();
		deleteButton.setOnClickListener(new ClickHandler(8, this));

		return itemView;
	}

	@Override
	public final void onResume() {

		super.onResume();
		// A scan made while this page was already built (it sits next to the scan page) is read
		// in here when the pager comes back from ResultActivity.
		items.clear();
		items.addAll(AppPreferences.getInstance(context).loadItems());
		// For an empty load, the message shows and the list is gone; with one or more entries it
		// is the other way round.
		noResultView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
		// For a loaded order A, B, C, the adapter shows C, B, A.
		Collections.reverse(items);
		adapter.notifyDataSetChanged();
	}
}
