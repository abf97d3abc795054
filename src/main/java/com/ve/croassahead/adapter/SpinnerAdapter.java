/*
 * Feeds SpinnerItem entries to a spinner, drawing each as an icon and a label in a row inflated
 * from the layout id passed as vg. The closed spinner and its drop-down list use the same row
 * builder.
 */
package com.ve.croassahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.SpinnerItem;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<SpinnerItem> {

    Activity context;
    LayoutInflater inflater;
    ArrayList<SpinnerItem> list;
    int groupid;

    public SpinnerAdapter(Activity context, int vg, int id,
                          ArrayList<SpinnerItem> list) {
        super(context, id, list);
        this.list = list;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupid = vg;
    }

    /**
     * Delegating to getView makes each entry in the open list look the same as the selected item.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. The layout must hold
        // views with the ids img and txt.
        View itemView = inflater.inflate(groupid, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
        imageView.setImageResource(list.get(position).getImageId());
        TextView textView = (TextView) itemView.findViewById(R.id.txt);
        textView.setText(list.get(position).getText());
        return itemView;
    }
}
