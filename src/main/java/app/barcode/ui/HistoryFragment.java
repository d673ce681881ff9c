package app.barcode.ui;

import app.menu.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.s_2;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks.ClickHandler;
import app.entry.EntryAdapter;
import app.prefs.AppPreferences;
import app.listeners.AdRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows stored history entries, newest first, with a no-result text when there are none.
 */
public class HistoryFragment extends s_2 {

	public ArrayList items;
	public TextView noResultView;
	public RecyclerView recyclerView;
	public EntryAdapter adapter;
	public FloatingActionButton deleteButton;
	public Context context;
   
	@Override
	public final void r(Bundle savedInstanceState) {
    
		super.r(savedInstanceState);
		// v must be non-null here, or the call fails with a NullPointerException.
		context = (v == null ? null : (w_2) v.w).getApplicationContext();
	}

	@Override
	public final View s(LayoutInflater inflater, ViewGroup itemGroup) {

		View itemView = inflater.inflate(R.layout.fragment_history, itemGroup, false);
		recyclerView = itemView.findViewById(R.id.recycler_view);
		noResultView = itemView.findViewById(R.id.noResultView);
		deleteButton = itemView.findViewById(R.id.delete);
		// A new list on each view creation keeps entries from being added twice when the view is
		// rebuilt.
		items = new ArrayList<>();

		adapter = new EntryAdapter(context, items);

		AppUtils.configureLayout(1, recyclerView);
		recyclerView.setAdapter(adapter);
		items.addAll(AppPreferences.getInstance(context).loadItems());

		// Visibility is chosen from the loaded count, so an empty history shows only noResultView.
		if (items.isEmpty()) {

		    noResultView.setVisibility(View.VISIBLE);
		    recyclerView.setVisibility(View.GONE);

		} else {

		    noResultView.setVisibility(View.GONE);
		    recyclerView.setVisibility(View.VISIBLE);

		}

		// Show the newest entries first
		Collections.reverse(items);
		// refresh() runs after the reverse so the adapter sees the final order.
		adapter.refresh();
		adapter.model = new AdRequestBuilder(18, this);
		deleteButton.setOnClickListener(new ClickHandler(8, this));

		return itemView;
	}
}
