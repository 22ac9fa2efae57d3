package com.garrolix.alienguidejsonv6.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.adapter.FavoriteAdapter;
import com.garrolix.alienguidejsonv6.adapter.GuideAdapter;
import com.garrolix.alienguidejsonv6.model.Guide;
import com.squareup.picasso.Picasso;

/**
 * Shows one guide: the one at the "position" extra of the list that was tapped, the favourites'
 * when FAV_RECENT is "1", else the guides'.
 */
public class DetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        int position = getIntent().getIntExtra("position", 0);
        Guide guide = (MainActivity.FAV_RECENT.equals("1") ? FavoriteAdapter.mFilteredList
                : GuideAdapter.mFilteredList).get(position);
        ((TextView) findViewById(R.id.txtTitle)).setText(guide.getTitle_post());
        ((TextView) findViewById(R.id.txtCategory)).setText(guide.getName_category());
        ((TextView) findViewById(R.id.txtDescription)).setText(guide.getDescription());
        Picasso.get().load(guide.getImage_url()).into((ImageView) findViewById(R.id.imgGuide));
    }
}
