/*
 * Holds the views of one full-test row, looked up once by id from the inflated item view. This
 * lets binding code set the text, the download icon and the backgrounds without searching the view
 * tree again. The adapter in this package reads countryName, download and cardview. The holder's
 * own onClick only shows a toast with its position.
 */
package com.ve.croassahead.scattered;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;

public class TestCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public RelativeLayout cardview;
    public Context context;
    public TextView countryName;
    public ImageView download;
    public TextView country_name1;
    public ImageView countryPhoto;


    RelativeLayout cardrelative;
    public RelativeLayout maincategorybg;

    public TestCategoryViewHolder(Context mContext, View itemView) {
        super(itemView);
        context = mContext;

        countryName = (TextView) itemView.findViewById(R.id.country_name);
        cardrelative=(RelativeLayout)itemView.findViewById(R.id.cardrelative);
        cardview = (RelativeLayout) itemView.findViewById(R.id.card_view);

         maincategorybg=(RelativeLayout) itemView.findViewById(R.id.maincategorybg);

        download = (ImageView) itemView.findViewById(R.id.download);

    }

    @Override
    public void onClick(View v) {
        // Shows the position the holder reports at click time.
        Toast.makeText(v.getContext(), "Clicked Position = " + getPosition(), Toast.LENGTH_SHORT).show();
    }
    /**
     * Callback shape for reporting a tapped view together with its position.
     */
    public interface selectedIntrest{
        public void inItemClick(View view, int pos);
    }
}
