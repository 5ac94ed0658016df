/*
 * Supplies the menu ListView with one row per ListModel in the list it is given. getView inflates
 * R.layout.row or reuses a recycled row, fills the name and count text views from the model at
 * that position, and binds a click listener that hands the position to the Main activity's
 * onItemClick, so tapping anywhere on a row selects that entry.
 */
package com.sybelix.EnglishLearn;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The menu's rows: one per ListModel, with its name and its word count. Tapping a row opens its
 * category through Main.onItemClick.
 */
public class CustomAdapter extends BaseAdapter {
	private Main activity;
	private ArrayList<ListModel> data;

	public CustomAdapter(Main a, ArrayList<ListModel> d, Resources res) {
		activity = a;
		// Kept by reference, so the count and the rows follow whatever this list holds when the
		// ListView asks for them.
		data = d;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null) {
			vi = LayoutInflater.from(activity).inflate(R.layout.row, parent, false);
		}
		ListModel tempValues = data.get(position);
		((TextView) vi.findViewById(R.id.name)).setText(tempValues.getTitle());
		((TextView) vi.findViewById(R.id.count)).setText(tempValues.getcount());
		// Set on every bind, so a recycled row reports its new position rather than the one it was
		// first built for.
		vi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onItemClick(position);
			}
		});
		return vi;
	}
}
