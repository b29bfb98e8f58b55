/*
 * Backs a list of UserModel rows. getCount and getItem read whichever list is current, getView
 * fills a row_language CheckedTextView from the model at that position, and updateRecords swaps in
 * a new list and calls notifyDataSetChanged so the list asks for its rows again.
 */
package com.torvivan.mapguide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Shows each language's name and whether it is checked, and redraws when updateRecords() hands it
 * the list again.
 */
public class CustomAdapter extends BaseAdapter {
    Activity activity;
    List<UserModel> users;

    public CustomAdapter(Activity activity, List<UserModel> users) {
        this.activity = activity;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a row only while the list order stays the
        // same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view skips inflating, but its text and check state are always reset, because
        // it still shows its previous row.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.row_language, viewGroup, false);
        }
        CheckedTextView name = view.findViewById(R.id.language_name);
        UserModel model = users.get(i);
        name.setText(model.getUserName());
        name.setChecked(model.isSelected());
        return view;
    }

    public void updateRecords(List<UserModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }
}
