package com.garrolix.alienguidejsonv6.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.adapter.CategoryAdapter;
import com.garrolix.alienguidejsonv6.adapter.GuideAdapter;
import com.garrolix.alienguidejsonv6.model.Guide;

import java.util.ArrayList;

/**
 * Lists the guides of the category that was tapped last (CategoryAdapter.codecat).
 */
public class CategoryActivity extends Activity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code, not from a layout. The id lets
        // findViewById(R.id.recyclerView) find it, as AppTest does.
        recyclerView = new RecyclerView(this);
        recyclerView.setId(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        setTitle(CategoryAdapter.codecat);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt each time it comes to the front: other screens' adapters replace the static lists.
        ArrayList<Guide> guides = MainActivity.load(this, "guides", Guide::new);
        // This is an exact, case-sensitive match on the tapped category's name. Guides of other
        // categories never reach the adapter.
        guides.removeIf(guide -> !guide.getName_category().equals(CategoryAdapter.codecat));
        // The new adapter replaces GuideAdapter.mFilteredList, which DetailsActivity reads by
        // position, so a tap here opens this list's guide.
        recyclerView.setAdapter(new GuideAdapter(guides, this));
    }
}
