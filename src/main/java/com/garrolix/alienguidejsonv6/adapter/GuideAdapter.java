/*
 * Backs a RecyclerView of guide entries mixed with ad rows and a loading row, where each Guide
 * object carries its own view type. getItemViewType reads that type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only ordinary guide rows, while ad rows request
 * their ad once, when their holder is built. Two static lists are shared by every instance:
 * guideLists keeps the full data, and mFilteredList is what is displayed, counted and indexed; the
 * Filter replaces mFilteredList with its results. Tapping a guide row starts DetailsActivity with
 * the row's index and then requests an interstitial from the configured ad network.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.cofigs.SettingsAlien;
import com.garrolix.alienguidejsonv6.model.Guide;
import com.garrolix.alienguidejsonv6.ui.DetailsActivity;
import com.garrolix.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter type, so holders are cast to their concrete class when
 * bound. The context must be an Activity, because every ad call casts it to one.
 */
public class GuideAdapter extends RecyclerView.Adapter {

    /**
     * Full unfiltered data. It is static, so a new adapter replaces it for every instance, and the
     * Filter always searches this list.
     */
    public static ArrayList<Guide> guideLists;
    /**
     * Displayed list. The constructor points it at the same list as guideLists, an empty search
     * restores that same reference, and any other search swaps in a new list.
     */
    public static ArrayList<Guide> mFilteredList;
    public Context context;
    //    Variables
    private final int VIEW_ITEM = 0;
    /**
     * Type 1 selects the ad layout; any value other than 0 or 1 falls through to the progress-bar
     * layout in onCreateViewHolder.
     */
    private final int VIEW_ADS = 1;
    /**
     * Index of the last tapped row, assigned in the click handler just before openActivity reads
     * it.
     */
    int POSITION = 0;

    /**
     * Stores one list reference in both static fields, so until the first non-empty search the
     * displayed rows are exactly the data rows. A null list gives a count of zero.
     */
    public GuideAdapter(ArrayList<Guide> guideList, Context context) {
        guideLists = guideList;
        this.context = context;
        mFilteredList = guideList;
    }


    /**
     * Maps the view type from getItemViewType to a layout: 0 gives a guide card, 1 gives an ad
     * slot, and anything else gives a progress bar. Constructing the ad holder is what starts its
     * ad request.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
            holder = new ViewHolder(view);

        } else if (viewType == VIEW_ADS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_admob, parent, false);
            holder = new AdmobNativeHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    /**
     * Only guide rows are filled here; ad and progress rows are set up entirely at creation, so a
     * recycled ad holder keeps the ad it already loaded. getItem reads mFilteredList, so position
     * is an index into the filtered list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Guide guide = getItem(position);
        if (guide.getViewType() == VIEW_ITEM) {
            // Outside a category, position 0 is hidden and every other row is shown again, as a
            // holder hidden at position 0 may be reused lower in the list.
            if (MainActivity.SELECTOR_CATEGORY.equals("1")) {

                // In this branch only position 0 is set visible; rows at other positions keep
                // whatever visibility their holder already has.
                if (position == 0) {
                    ((ViewHolder) holder).txtTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).txtCategory.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).txtDescription.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).layGuide.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 0) {
                    ((ViewHolder) holder).txtTitle.setVisibility(View.GONE);
                    ((ViewHolder) holder).txtCategory.setVisibility(View.GONE);
                    ((ViewHolder) holder).txtDescription.setVisibility(View.GONE);
                    ((ViewHolder) holder).layGuide.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).txtTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).txtCategory.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).txtDescription.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).layGuide.setVisibility(View.VISIBLE);
                }
            }


            ((ViewHolder) holder).txtTitle.setText(guide.getTitle_post());
            ((ViewHolder) holder).txtCategory.setText(guide.getName_category());
            ((ViewHolder) holder).txtDescription.setText(guide.getDescription());
            // Picasso loads the image asynchronously into this holder's ImageView.
            Picasso.get().load(guide.getImage_url()).into(((ViewHolder) holder).imgGuide);

            ((ViewHolder) holder).layGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captures the bind-time position, an index into the list shown at that
                    // moment, for openActivity to send.
                    POSITION = position;
                    // The details screen is started first and the interstitial is requested
                    // afterwards. A network name that matches no case shows no interstitial.
                    openActivity();

                    switch (SettingsAlien.SELECT_MAIN_ADS) {
                        case "ADMOB":
                            // Only this network's call also passes the five keyword settings.
                            // Every call passes the backup network, both interstitial unit ids and
                            // INTERVAL.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL,
                                    SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "UNITY":

                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                        // This name and its -NB variant show the same interstitial, unlike the
                        // ad-row setup, where the -NB names load nothing.
                        case "APPLOVIN-M-NB":

                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":

                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":

                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":

                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":

                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                        case "ALIEN-V":
                            AliendroidIntertitial.ShowIntertitialAlienView((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "ALIEN-M":
                            AliendroidIntertitial.ShowIntertitialAlienMediation((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;

                    }
                }
            });
        }
    }


    /**
     * Holder for any view type other than 0 or 1; nothing is bound to it.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so every holder writes into the same field, which ends up referring to the bar
         * of the most recently created holder.
         */
        private static ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    //    Data Holders
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public TextView txtDescription;
        public ImageView imgGuide;
        public TextView txtCategory;
        public LinearLayout layGuide;

        /**
         * Looks up the card's views once, so onBindViewHolder can reuse them on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            imgGuide = itemView.findViewById(R.id.imgGuide);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            layGuide = itemView.findViewById(R.id.layGuide);

        }
    }

    /**
     * Inner, non-static class because it needs the adapter's context. The ad is requested once
     * here, when the holder is created, not on each bind. Banners go into layBanner and native ads
     * into fl_adplaceholder, both inside item_native_admob.
     */
    public class AdmobNativeHolder extends RecyclerView.ViewHolder {
        public AdmobNativeHolder(View itemView) {
            super(itemView);
            RelativeLayout layNative = itemView.findViewById(R.id.fl_adplaceholder);
            RelativeLayout layAds = itemView.findViewById(R.id.layBanner);

            /**
             * SWITCH_BANNER_NATIVES "1" shows a small banner where supported,
             * any other value shows a small native ad.
             */

            switch (SettingsAlien.SELECT_MAIN_ADS) {
                case "ADMOB": {
                    if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                        AliendroidBanner.SmallBannerAdmob((Activity) context, layAds,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_BANNER,
                                SettingsAlien.BACKUP_ADS_BANNER,
                                SettingsAlien.HIGH_PAYING_KEYWORD1,
                                SettingsAlien.HIGH_PAYING_KEYWORD2,
                                SettingsAlien.HIGH_PAYING_KEYWORD3,
                                SettingsAlien.HIGH_PAYING_KEYWORD4,
                                SettingsAlien.HIGH_PAYING_KEYWORD5);
                    } else {
                        AliendroidNative.SmallNativeAdmob((Activity) context, layNative,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_NATIVES,
                                SettingsAlien.BACKUP_ADS_NATIVES,
                                SettingsAlien.HIGH_PAYING_KEYWORD1,
                                SettingsAlien.HIGH_PAYING_KEYWORD2,
                                SettingsAlien.HIGH_PAYING_KEYWORD3,
                                SettingsAlien.HIGH_PAYING_KEYWORD4,
                                SettingsAlien.HIGH_PAYING_KEYWORD5);
                    }
                    break;
                }
                case "UNITY": {

                    // This network, like APPLOVIN-D, IRON, MOPUB, GOOGLE-ADS and ALIEN-V, always
                    // gets a banner, whatever SWITCH_BANNER_NATIVES holds.
                    AliendroidBanner.SmallBannerUnity((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER,
                            SettingsAlien.BACKUP_ADS_BANNER);
                    break;
                }

                case "APPLOVIN-M": {
                    if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                        AliendroidBanner.SmallBannerApplovinMax((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_BANNER,
                                SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidNative.SmallNativeMax((Activity) context, layNative, SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_NATIVES,
                                SettingsAlien.BACKUP_ADS_NATIVES);
                    }

                    break;
                }

                case "APPLOVIN-D": {

                    AliendroidBanner.SmallBannerApplovinDis((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER,
                            SettingsAlien.BACKUP_ADS_BANNER);
                    break;
                }

                case "IRON": {

                    AliendroidBanner.SmallBannerIron((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER,
                            SettingsAlien.BACKUP_ADS_BANNER);
                    break;
                }

                case "FACEBOOK": {
                    if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                        AliendroidBanner.SmallBannerFAN((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_BANNER,
                                SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidNative.SmallNativeFan((Activity) context, layNative,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_NATIVES,
                                SettingsAlien.BACKUP_ADS_NATIVES);
                    }
                    break;
                }

                case "MOPUB": {

                    AliendroidBanner.SmallBannerMopub((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER,
                            SettingsAlien.BACKUP_ADS_BANNER);
                    break;
                }
                case "GOOGLE-ADS": {

                    AliendroidBanner.SmallBannerGoogleAds((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER,
                            SettingsAlien.BACKUP_ADS_BANNER);
                    break;
                }
                case "STARTAPP": {
                    if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                        AliendroidBanner.SmallBannerStartApp((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_BANNER,
                                SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidNative.SmallNativeStartApp((Activity) context, layNative,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_NATIVES,
                                SettingsAlien.BACKUP_ADS_NATIVES);
                    }
                    break;
                }

                case "ALIEN-M": {
                    if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                        AliendroidBanner.SmallBannerAlienMediation((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_BANNER,
                                SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidNative.SmallNativeAlien((Activity) context, layNative,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_NATIVES,
                                SettingsAlien.BACKUP_ADS_NATIVES);
                    }
                    break;
                }

                case "ALIEN-V": {
                    AliendroidBanner.SmallBannerAlienView((Activity) context, layAds, SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER,
                            SettingsAlien.BACKUP_ADS_BANNER);
                    break;
                }

                // These names, and any name that matches no case, leave both placeholders empty.
                case "APPLOVIN-M-NB":
                case "APPLOVIN-D-NB":
                    // Do nothing
                    break;
            }

        }
    }

    //    Class Controller
    public Guide getItem(int position) {
        // No bounds check: an index outside mFilteredList throws, and so does a null list, unlike
        // getItemCount.
        return mFilteredList.get(position);
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so a null list shows an empty RecyclerView instead of throwing.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the data itself, so ad and loading rows are Guide entries in the
        // list. Filtering keeps or drops them by their text like any other entry.
        return mFilteredList.get(position).getViewType();
    }

    /**
     * Returns a new Filter on each call. Android runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Guide> results;
                // An empty query returns guideLists itself, not a copy, so the display goes back
                // to the full list.
                if (charString.isEmpty()) {
                    results = guideLists;
                } else {
                    // Matching is a case-insensitive substring test on title, description and
                    // category name, using the default locale. For example, the query "Boss"
                    // becomes "boss" and keeps an entry whose description contains "Final BOSS
                    // tips". A null field throws once the test reaches it.
                    String query = charString.toLowerCase();
                    ArrayList<Guide> filteredList = new ArrayList<>();
                    // Matches keep the order they have in the full list.
                    for (Guide guide : guideLists) {
                        if (guide.getTitle_post().toLowerCase().contains(query)
                                || guide.getDescription().toLowerCase().contains(query)
                                || guide.getName_category().toLowerCase().contains(query)) {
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
                // Unchecked cast from FilterResults.values, which performFiltering always sets to
                // an ArrayList of Guide.
                mFilteredList = (ArrayList<Guide>) filterResults.values;
                // Rebinds every row, since the displayed list is replaced as a whole rather than
                // changed item by item.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Sets MainActivity.FAV_RECENT to "0" before starting DetailsActivity, and passes POSITION as
     * the "position" extra. POSITION must already hold the tapped index, which the click handler
     * assigns just before this call.
     */
    public void openActivity() {
        MainActivity.FAV_RECENT = "0";
        Intent i = new Intent(context, DetailsActivity.class);
        i.putExtra("position", POSITION);
        context.startActivity(i);
    }


}
