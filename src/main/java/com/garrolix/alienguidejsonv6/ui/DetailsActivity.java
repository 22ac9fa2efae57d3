package com.garrolix.alienguidejsonv6.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.adapter.FavoriteAdapter;
import com.garrolix.alienguidejsonv6.adapter.GuideAdapter;
import com.garrolix.alienguidejsonv6.model.Guide;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows one guide: the one at the "position" extra of the list that was tapped, the favourites'
 * when FAV_RECENT is "1", else the guides'. Its button marks or unmarks the guide as a favourite.
 */
public class DetailsActivity extends Activity {

    private Guide guide;
    private Button favorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // This is 0 when the extra is missing. A position past the end of the list makes get
        // throw.
        int position = getIntent().getIntExtra("position", 0);
        // This has to be the list that was tapped. Any adapter built since then has replaced these
        // static lists.
        guide = (MainActivity.FAV_RECENT.equals("1") ? FavoriteAdapter.mFilteredList
                : GuideAdapter.mFilteredList).get(position);
        ((TextView) findViewById(R.id.txtTitle)).setText(guide.getTitle_post());
        ((TextView) findViewById(R.id.txtCategory)).setText(guide.getName_category());
        ((TextView) findViewById(R.id.txtDescription)).setText(guide.getDescription());
        Picasso.get().load(guide.getImage_url()).into((ImageView) findViewById(R.id.imgGuide));
        favorite = findViewById(R.id.btnFavorite);
        label(favorites(this));
        favorite.setOnClickListener(view -> {
            Set<String> titles = favorites(this);
            // remove returns false when the title was not marked, so each tap flips the mark.
            if (!titles.remove(guide.getTitle_post())) {
                titles.add(guide.getTitle_post());
            }
            // The set is the copy made by favorites, so storing it records the change. apply
            // writes in the background.
            getSharedPreferences("favorites", MODE_PRIVATE).edit().putStringSet("titles", titles).apply();
            label(titles);
        });
    }

    private void label(Set<String> titles) {
        favorite.setText(titles.contains(guide.getTitle_post()) ? R.string.remove_favorite : R.string.add_favorite);
    }

    /** The titles of the guides marked as favourites, kept in the app's preferences. */
    static Set<String> favorites(Context context) {
        // This is copied because the set that getStringSet returns must not be changed in place.
        return new HashSet<>(context.getSharedPreferences("favorites", MODE_PRIVATE)
                .getStringSet("titles", new HashSet<>()));
    }
}
