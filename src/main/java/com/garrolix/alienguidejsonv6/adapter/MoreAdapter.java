/*
 * Shows a list of MoreApp entries as cards, each with a title and an image loaded by Picasso.
 * Tapping a card opens that entry's URL with an ACTION_VIEW intent. The list is held in a static
 * field that the constructor sets, so every instance shares it.
 */
package com.garrolix.alienguidejsonv6.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.model.MoreApp;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {

    public static List<MoreApp> webLists;
    public Context context;

    public MoreAdapter(List<MoreApp> webList, Context context){
        webLists = webList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true, since onCreateViewHolder builds only ViewHolder instances.
        if(holder instanceof ViewHolder){
            MoreApp moreApp = webLists.get(position);
            ((ViewHolder) holder).txtTitle.setText(moreApp.getTitle_more());
            Picasso.get().load(moreApp.getImage_more()).into(((ViewHolder) holder).img_more);


            ((ViewHolder) holder).cdMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry captured at bind time supplies the link, and the system picks the
                    // app that handles the URI.
                    Uri uri = Uri.parse(moreApp.getUrl_more());
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No null check: a null list passed to the constructor throws here.
        return webLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtTitle;
        public ImageView img_more;
        public CardView cdMore;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtMore);
            img_more = itemView.findViewById(R.id.imgMore);
            cdMore = itemView.findViewById(R.id.cd_more);
        }
    }
}
