/*
 * Lists Guide items, picking each row's layout from the item's own view type: guide card,
 * native-ad placeholder or progress row. It can also filter by text across title, description and
 * category name. Both static lists start as the list given to the constructor. The filter either
 * builds a new matching list or hands back the full one, and publishResults swaps that result into
 * mFilteredList, which getItem, getItemCount and getItemViewType all read. Tapping a guide row
 * stores its position, sets MainActivity.FAV_RECENT to "1" and starts DetailsActivity with that
 * position. It then asks the imported ad helper for an interstitial chosen by
 * SettingsAlien.SELECT_MAIN_ADS.
 */
package com.garrolix.alienguidejsonv6.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.cofigs.SettingsAlien;
import com.garrolix.alienguidejsonv6.model.Guide;
import com.garrolix.alienguidejsonv6.ui.DetailsActivity;
import com.garrolix.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The unfiltered source that the filter searches. It is static, so the latest constructor call
     * sets it for every instance.
     */
    public static ArrayList<Guide> guideLists;
    /**
     * The list that is on screen. It starts as the same object as guideLists and is replaced
     * whenever filter results are published.
     */
    public static ArrayList<Guide> mFilteredList;
    /**
     * These values are compared with Guide.getViewType, so each data item decides which layout it
     * gets.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_ADS = 1;
    /**
     * Written by the click handler just before openActivity reads it as the extra to send.
     */
    int POSITION = 0;

    public FavoriteAdapter(ArrayList<Guide> mGuideLists, Context mContext) {
        guideLists = mGuideLists;
        this.context = mContext;
        mFilteredList = mGuideLists;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // viewType comes from getItemViewType, meaning the item's own type. For example, an item
        // with type 1 gets the native-ad layout, and an item with type 2 falls through to the
        // progress row.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
            vh = new ViewHolder(v);
        } else if (viewType == VIEW_ADS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_admob, parent, false);
            // This holder looks up no views, and onBindViewHolder leaves ad rows exactly as
            // inflated.
            vh = new AdmobNativeHolder(v);
        } else { // PROGRESS
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        Guide guide = getItem(position);
        // Only guide items get text, an image and a click listener. The cast below works because
        // onCreateViewHolder built a ViewHolder for this same type.
        if (guide.getViewType() == VIEW_ITEM) {
            ((ViewHolder) holder).txtTitle.setText(guide.getTitle_post());
            ((ViewHolder) holder).txtCategory.setText(guide.getName_category());
            ((ViewHolder) holder).txtDescription.setText(guide.getDescription());
            Picasso.get().load(guide.getImage_url()).into(((ViewHolder) holder).imgGuide);

            ((ViewHolder) holder).layGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when the row was bound.
                    POSITION = position;
                    // The detail screen is started first, and only after that is the interstitial
                    // requested.
                    openActivity();

                    // The match is an exact, case-sensitive string comparison, so a value that
                    // differs only in case falls to default.
                    switch (SettingsAlien.SELECT_MAIN_ADS) {

                        case "ADMOB":
                            // This first case also passes the five keyword settings. Every other
                            // case passes only the backup choice, both ad unit settings and the
                            // interval.
                            AliendroidIntertitial.ShowIntertitialAdmob(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL,
                                    SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;

                        // The two labels share one call, so both setting values show the same kind
                        // of interstitial.
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "ALIEN-V":
                            AliendroidIntertitial.ShowIntertitialAlienView(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "ALIEN-M":
                            AliendroidIntertitial.ShowIntertitialAlienMediation(((Activity) context), SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL,
                                    SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        // Any other value shows no interstitial, while DetailsActivity has already
                        // been started.
                        default:
                            break;
                    }

                }
            });

        }
    }

    /**
     * Positions always index mFilteredList, so after filtering, position 0 is the first matching
     * guide rather than the first guide overall.
     */
    public Guide getItem(int position) {
        return mFilteredList.get(position);
    }

    @Override
    public int getItemCount() {
        // Gives zero rows, not an exception, when the adapter was built with a null list.
        return mFilteredList == null ? 0 : mFilteredList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the data, so ad and progress rows have to be inserted into the
        // list itself as Guide items.
        return mFilteredList.get(position).getViewType();
    }


    public class AdmobNativeHolder extends RecyclerView.ViewHolder {

        public AdmobNativeHolder(View view) {
            super(view);
        }
    }

    // progress bar
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private static ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            // Because the field is static, it always holds the bar from the most recently created
            // progress holder.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }


    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Guide> results;
                // An empty query hands back the full source list object itself, which restores
                // every row.
                if (charString.isEmpty()) {
                    results = guideLists;
                } else {
                    // Both the query and each field are lowercased, so the query "Tip" matches a
                    // title such as "Basic tips".
                    String query = charString.toLowerCase();
                    ArrayList<Guide> filteredList = new ArrayList<>();
                    for (Guide guide : guideLists) {
                        // The fields are joined with ||, so a guide matching in several fields is
                        // still added only once.
                        if (guide.getTitle_post().toLowerCase().contains(query) ||
                                guide.getDescription().toLowerCase().contains(query) ||
                                guide.getName_category().toLowerCase().contains(query)) {

                            filteredList.add(guide);
                        }
                    }
                    // Only publishResults, on the UI thread, hands the list to mFilteredList.
                    results = filteredList;

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This runs on the UI thread. It replaces the shown list, and notifyDataSetChanged
                // then redraws every row.
                mFilteredList = (ArrayList<Guide>) filterResults.values;
                notifyDataSetChanged();
            }

        };

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtCategory;
        public TextView txtDescription;
        public ImageView imgGuide;
        public LinearLayout layGuide;

        public ViewHolder(View itemView) {
            super(itemView);

            // These IDs come from the item_guide layout inflated for VIEW_ITEM rows.
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            imgGuide = itemView.findViewById(R.id.imgGuide);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            layGuide = itemView.findViewById(R.id.layGuide);
        }

    }

    /**
     * Relies on POSITION being set beforehand. The value sent is an index into mFilteredList at
     * the time of the tap.
     */
    public void openActivity() {
        // The flag is set before the activity starts.
        MainActivity.FAV_RECENT = "1";
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("position", POSITION);
        context.startActivity(intent);
    }

}
