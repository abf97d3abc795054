/*
 * Binds QuoraTopics to category tiles in a RecyclerView. Its two static helpers are shared with
 * QuoraCategoryAdapterList and QuoraCategoryListAdapter: bind fills a tile and openOnTap wires the
 * tap to the category's question list. Because of this, every category tile looks and opens the
 * same way wherever it appears. A topic without a category gets a blank tile that does nothing on
 * tap.
 */
package com.exam.exampractice.quora.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.QuoraCategoriesQuestionList;
import com.exam.exampractice.quora.viewholder.NewCategoryViewHolderNew;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.calvitia.QuoraTopics;
import org.garsara.CrossAhead_ArtistCategroy;

/**
 * The horizontal strip of featured categories on the Q&A home. Each tile shows the category of
 * one topic; a tap opens the questions of that category.
 */
public class NewCategoriesRecycleAdapter extends RecyclerView.Adapter<NewCategoryViewHolderNew> {

    private Context context;
    private List<QuoraTopics> itemList;

    public NewCategoriesRecycleAdapter(Context context, List<QuoraTopics> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Shows the category's name and icon in a tile. Without an icon the picture is hidden.
     */
    static void bind(Context context, NewCategoryViewHolderNew holder, CrossAhead_ArtistCategroy category) {
        holder.category_name.setText(category.getActivity());
        String icon = category.getIcon();
        // An empty icon string is treated like a missing one. Visibility is set in both branches
        // because a recycled holder may still carry the previous tile's state.
        if (icon != null && !icon.equals("")) {
            holder.category_pic.setVisibility(View.VISIBLE);
            Picasso.with(context).load(icon).into(holder.category_pic);
        } else {
            holder.category_pic.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a tap on the view open QuoraCategoriesQuestionList for the category.
     */
    static void openOnTap(View view, final Context context, final String category) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuoraCategoriesQuestionList.class);
                // The category's name, its getActivity value, is the only data handed to the
                // question list, under the "cat" key.
                intent.putExtra("cat", category);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the strip shows no tiles instead of failing.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public NewCategoryViewHolderNew onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quora_category_tile, parent, false);
        return new NewCategoryViewHolderNew(context, itemView);
    }

    @Override
    public void onBindViewHolder(NewCategoryViewHolderNew holder, int position) {
        CrossAhead_ArtistCategroy category = itemList.get(position).getCategory();
        if (category != null) {
            bind(context, holder, category);
            openOnTap(holder.card_view, context, category.getActivity());
        } else {
            // Undoes everything bind and openOnTap would set, so a recycled holder shows no stale
            // name or icon and opens nothing when tapped.
            holder.category_name.setText("");
            holder.category_pic.setVisibility(View.GONE);
            holder.card_view.setOnClickListener(null);
        }
    }
}
