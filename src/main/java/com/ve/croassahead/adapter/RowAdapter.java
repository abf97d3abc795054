/*
 * Holds a context, a list and one layout id for every row. getView reuses the convertView the
 * ListView or GridView offers, or else inflates the layout anew. It then always calls the
 * subclass's bind with the item at that position.
 */
package com.ve.croassahead.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * BaseAdapter over a list whose rows all use one layout; a subclass fills a row from its item.
 * Recycled rows are filled again in full.
 */
public abstract class RowAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> items;
    private final int layout;

    protected RowAdapter(Context context, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but without attaching applies the parent's layout params; the
        // list view adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false);
        bind(row, items.get(position));
        return row;
    }

    protected abstract void bind(View row, T item);

    /**
     * Helper for subclasses. The id must name a TextView in the row, or the cast throws.
     */
    static void text(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
