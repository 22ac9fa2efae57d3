package com.garrolix.alienguidejsonv6.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.alienguidejsonv6.R;
import com.garrolix.alienguidejsonv6.adapter.CategoryAdapter;
import com.garrolix.alienguidejsonv6.adapter.FavoriteAdapter;
import com.garrolix.alienguidejsonv6.adapter.GuideAdapter;
import com.garrolix.alienguidejsonv6.adapter.MoreAdapter;
import com.garrolix.alienguidejsonv6.model.Category;
import com.garrolix.alienguidejsonv6.model.Guide;
import com.garrolix.alienguidejsonv6.model.MoreApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.Set;
import java.util.function.Function;

/**
 * The main screen: one list, the guides at start, chosen by the buttons above it, and a search
 * field that filters it.
 */
public class MainActivity extends Activity implements TextWatcher, View.OnClickListener {

    /** "1" while a category's guides are listed: GuideAdapter then shows row 0. */
    public static String SELECTOR_CATEGORY = "0";
    /** "1" when details were opened from the favourites, so they read FavoriteAdapter's list. */
    public static String FAV_RECENT = "0";

    private RecyclerView recyclerView;
    private EditText search;
    /** The id of the button whose list is shown. */
    private int shown = R.id.btnGuides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        search = findViewById(R.id.edtSearch);
        // Every edit re-filters the shown list through afterTextChanged.
        search.addTextChangedListener(this);
        for (int button : new int[]{R.id.btnGuides, R.id.btnCategories, R.id.btnFavorites, R.id.btnMore}) {
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens' adapters replace the static lists that the adapters read: rebuild the
        // shown one, so that details read the list that is tapped here.
        SELECTOR_CATEGORY = "0";
        onClick(findViewById(shown));
    }

    @Override
    public void onClick(View button) {
        // This is kept so that onResume rebuilds the same list.
        shown = button.getId();
        // Any other id, the guides button included, shows all guides.
        if (shown == R.id.btnCategories) {
            recyclerView.setAdapter(new CategoryAdapter(load(this, "categories", Category::new), this));
        } else if (shown == R.id.btnMore) {
            recyclerView.setAdapter(new MoreAdapter(load(this, "more_apps", MoreApp::new), this));
        } else if (shown == R.id.btnFavorites) {
            // Favourites are matched by title. A guide whose title changes in data.json drops out,
            // while its old title stays stored.
            ArrayList<Guide> guides = load(this, "guides", Guide::new);
            Set<String> titles = DetailsActivity.favorites(this);
            guides.removeIf(guide -> !titles.contains(guide.getTitle_post()));
            recyclerView.setAdapter(new FavoriteAdapter(guides, this));
        } else {
            recyclerView.setAdapter(new GuideAdapter(load(this, "guides", Guide::new), this));
        }
        // A new adapter starts unfiltered, so the query still in the field is applied again and
        // survives a switch of lists.
        afterTextChanged(search.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable query) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The category and more-apps lists have no filter, so the query leaves them as they are.
        if (adapter instanceof GuideAdapter) {
            ((GuideAdapter) adapter).getFilter().filter(query.toString());
        } else if (adapter instanceof FavoriteAdapter) {
            ((FavoriteAdapter) adapter).getFilter().filter(query.toString());
        }
    }

    /** Reads one list ("guides", "categories" or "more_apps") of the data shipped in assets. */
    public static <T> ArrayList<T> load(Context context, String key, Function<JSONObject, T> make) {
        ArrayList<T> list = new ArrayList<>();
        // try-with-resources closes the asset stream, also when parsing fails.
        try (InputStream in = context.getAssets().open("data.json")) {
            // The \A delimiter makes next() return the whole file as one token. An empty file
            // makes next() throw NoSuchElementException, which is not caught here. The file is
            // read and parsed again on every call.
            JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                list.add(make.apply(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            // A missing file, a missing key or bad JSON ends the screen with this exception
            // instead of showing an empty list.
            throw new IllegalStateException("Cannot read data.json", e);
        }
        return list;
    }
}
