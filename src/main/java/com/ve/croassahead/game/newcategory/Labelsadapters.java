/*
 * Supplies grid cells for a list of GameLabel items, each with a category image and a lock marker.
 * The marker is shown when the label's lock status is "lock" and removed from the layout when it
 * is "unlock". Cells are recycled through a ViewHolder kept in the view's tag, so child lookups
 * run once per inflated cell.
 */
package com.ve.croassahead.game.newcategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;

import java.util.List;

import org.garsara.GameLabel;

public class Labelsadapters extends BaseAdapter {
    LayoutInflater inflater;
    Context activity;
    List<GameLabel> mGameLabel;
    LevelCleared mLevelCleared;
    
    /**
     * The label list is held by reference and read again on each getCount and getView call.
     */
    public Labelsadapters(Context activity, List<GameLabel> gamelabel) {
        mGameLabel = gamelabel;
        this.activity = activity;
        mLevelCleared = CrossAheadUtility.getInstance(activity).getLeveldata();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount() {
        return mGameLabel.size();
    }
    
    @Override
    public Object getItem(int position) {
        return mGameLabel.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gamelabelgrid, parent, false);
            
            holder = new ViewHolder();
            holder.imgCategory = (ImageView) convertView.findViewById(R.id.imgCategory);
            holder.imgCategorySel = (ImageView) convertView.findViewById(R.id.imgCategorySel);
            convertView.setTag(holder);
        } else {
            
            holder = (ViewHolder) convertView.getTag();
        }
        
        // A null status, or any value other than "lock" or "unlock", leaves the marker's
        // visibility as it already was.
        if (mGameLabel.get(position).getLockstatus() != null) {
            String string = mGameLabel.get(position).getLockstatus();
            
            if (string.equals("lock")) {
                holder.imgCategorySel.setVisibility(View.VISIBLE);
                
            } else if (string.equals("unlock")) {
                // GONE rather than INVISIBLE also frees the marker's space in the cell layout.
                holder.imgCategorySel.setVisibility(View.GONE);
            }
        }
        
        return convertView;
    }
    
    public static class ViewHolder {
        ImageView imgCategorySel;
        ImageView imgCategory;
    }
}
