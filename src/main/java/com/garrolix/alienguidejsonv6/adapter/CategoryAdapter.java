/*
 * Shows categories as cards, each with its name and an image loaded by Picasso, and opens
 * CategoryActivity when a card is tapped. The constructor points both static lists at the same
 * list object, and binding and the item count read mFilteredList. A tap writes two static values,
 * MainActivity.SELECTOR_CATEGORY set to "1" and codecat set to the tapped category's name, then
 * starts the activity with the card's position as an extra.
 */
package com.garrolix.alienguidejsonv6.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.model.Category;
import com.garrolix.alienguidejsonv6.ui.CategoryActivity;
import com.garrolix.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance shares it, and each new adapter replaces the list held by the one
     * before.
     */
    public static ArrayList<Category> catLists;
    public static ArrayList<Category> mFilteredList;
    public static String codecat;
    public Context context;

    public CategoryAdapter(ArrayList<Category> mCatLists, Context mContext) {
        catLists = mCatLists;
        // Both fields refer to the one list passed in, not to copies, so a change made through
        // either field shows in both.
        mFilteredList = mCatLists;
        this.context = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever builds this ViewHolder type, so the check passes for every
        // row.
        if (holder instanceof ViewHolder) {
            Category category = mFilteredList.get(position);
            ((ViewHolder) holder).title_category.setText(category.getName_category());
            Picasso.get().load(category.getImage_url()).into(((ViewHolder) holder).image_category);

            ((ViewHolder) holder).cd_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.SELECTOR_CATEGORY = "1";
                    // The name is read from mFilteredList at tap time, using the position that was
                    // captured when the row was bound.
                    codecat = mFilteredList.get(position).getName_category();
                    //open the activity on clicking the card
                    Intent intent = new Intent(context, CategoryActivity.class);
                    //send your data by putExtra method to CategoryActivity
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_category;
        public ImageView image_category;
        public CardView cd_category;

        public ViewHolder(View itemView) {
            super(itemView);

            // These IDs come from the item_category layout inflated in onCreateViewHolder.
            title_category = itemView.findViewById(R.id.txtCate);
            image_category = itemView.findViewById(R.id.imgCategory);
            cd_category = itemView.findViewById(R.id.layCategory);
        }

    }
}
