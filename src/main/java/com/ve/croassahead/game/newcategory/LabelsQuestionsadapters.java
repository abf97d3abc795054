/*
 * Supplies list rows from a list of FullQuestion items. Each row shows the question's HTML text
 * rendered as styled text, a ball image that Picasso loads from an asset URL chosen by the
 * question's game color, and a selection marker shown only when the question is flagged selected.
 * Rows are recycled: a ViewHolder stored as the view's tag caches the three child views, so the
 * lookups run once per inflated row.
 */
package com.ve.croassahead.game.newcategory;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.views.CustomTextView;

import java.util.List;

import org.garsara.FullQuestion;

public class LabelsQuestionsadapters extends BaseAdapter {
    LayoutInflater inflater;
    Context activity;
    List<FullQuestion> questions;
    
    public LabelsQuestionsadapters(Context activity, List<FullQuestion> question) {
        // The list is held by reference, so later changes to it show up in getCount and getView.
        questions = question;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Maps a color name to a bundled ball image by exact, case-sensitive match. An unknown value
     * such as "Red" or "pink" falls back to the purple image. A null color throws
     * NullPointerException because equals is called on it.
     */
    private String getUrlOnColor(String gamecolor) {
        String url = "";
        if (gamecolor.equals("red")) {
            url = "file:///android_asset/balls/red.png";
            
        } else if (gamecolor.equals("green")) {
            url = "file:///android_asset/balls/green.png";
            
        } else if (gamecolor.equals("blue")) {
            url = "file:///android_asset/balls/blue.png";
        } else if (gamecolor.equals("yellow")) {
            url = "file:///android_asset/balls/yellow.png";
        } else if (gamecolor.equals("orange")) {
            url = "file:///android_asset/balls/orange.png";
        } else if (gamecolor.equals("purple")) {
            url = "file:///android_asset/balls/purple.png";
        } else {
            url = "file:///android_asset/balls/purple.png";
        }
        
        return url;
        
    }
    
    @Override
    public int getCount() {
        return questions.size();
    }
    
    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and searched for its children; a recycled row takes its
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.labelquestions,
                    parent, false);
            holder = new ViewHolder();
            holder.imgCategory = (ImageView) convertView
                    .findViewById(R.id.imgCategory);
            holder.imgCategorySel = (ImageView) convertView
                    .findViewById(R.id.imgCategorySel);
            holder.questiontitle = (CustomTextView) convertView
                    .findViewById(R.id.questiontitle);
            convertView.setTag(holder);
        } else {
            
            holder = (ViewHolder) convertView.getTag();
        }
        
        FullQuestion datum = questions.get(position);
        
        holder.questiontitle.setText(Html.fromHtml(datum.getQuesstionText()));
        
        String urlongcolor = getUrlOnColor(datum.getGamecolor());
        
        // Any exception thrown while starting the load is printed and ignored, so the row is still
        // returned.
        try {
            Picasso.with(activity).load(urlongcolor).into(holder.imgCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches set visibility because a recycled row may still show the marker from the
        // question it held before.
        if (datum.isGameQuestionSelected()) {
            holder.imgCategorySel.setVisibility(View.VISIBLE);
        } else {
            holder.imgCategorySel.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    
    public static class ViewHolder {
        ImageView imgCategorySel;
        ImageView imgCategory;
        CustomTextView questiontitle;
        
    }
}
