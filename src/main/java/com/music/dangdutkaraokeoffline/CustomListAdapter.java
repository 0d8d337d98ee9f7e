/*
 * Binds three parallel arrays to list rows. The superclass holds the titles, and getView fills
 * each row's icon, title and subtitle from the same position, inflating list_row only when no
 * recycled row is passed in.
 */
package com.music.dangdutkaraokeoffline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row adapter of the playlist: one row per title, each with its icon, title and subtitle.
 */
public class CustomListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname1;
    private final Integer[] imgid;

    /**
     * All three arrays are read by the same position, so imgid and itemname1 must be at least as
     * long as itemname, or getView throws for the later rows.
     */
    public CustomListAdapter(Activity context, String[] itemname, String[] itemname1, Integer[] imgid) {
        super(context, R.layout.list_row, itemname);
        this.context = context;
        this.itemname1 = itemname1;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.list_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(imgid[position]);
        ((TextView) view.findViewById(R.id.title)).setText(getItem(position));
        ((TextView) view.findViewById(R.id.subtitle)).setText(itemname1[position]);
        return view;
    }
}
