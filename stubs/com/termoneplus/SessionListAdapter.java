/*
 * Each row is a reused or new TextView labelled by its one-based position, whatever the session
 * object holds.
 */
package com.termoneplus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TermOnePlus's window list adapter (not on the class path): one row per session.
 */
public class SessionListAdapter extends BaseAdapter {
    public final List<Object> sessions = new ArrayList<>();

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public Object getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText("Window " + (position + 1));
        row.setTag(position);
        return row;
    }
}
