/*
 * Drives the app end to end under Robolectric. Each test starts MainActivity through start, then
 * works its buttons, search field and rows and checks the laid-out rows of the shared RecyclerView
 * against the shipped data. settle is the common wait: filtering, layout and Picasso's image loads
 * finish later, so it advances the main looper step by step until a condition holds. tap clicks a
 * row, reads the Intent the activity recorded and builds the next screen from it, so screens chain
 * as on a device. Ads are checked through the placeholder text and log lines the ad stubs leave,
 * and restoreSettings puts back the static ad settings that tests change.
 */
package com.garrolix.alienguidejsonv6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.alienguidejsonv6.cofigs.SettingsAlien;
import com.garrolix.alienguidejsonv6.ui.CategoryActivity;
import com.garrolix.alienguidejsonv6.ui.DetailsActivity;
import com.garrolix.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as Android does (MainActivity, the launcher) and uses it as a person would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Kept so a test can pause and resume MainActivity; start replaces it, together with main and
     * list.
     */
    private ActivityController<MainActivity> app;
    private MainActivity main;
    /**
     * The main screen's RecyclerView. Every helper reads rows from it, and each button press swaps
     * its adapter.
     */
    private RecyclerView list;

    @Before
    public void start() {
        // On a phone Android creates the manifest's provider, which hands Picasso its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garrolix.alienguidejsonv6.com.squareup.picasso");
        // setup runs create, start and resume, so onResume has already put the guides adapter in
        // place.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
        list = main.findViewById(R.id.recyclerView);
    }

    @After
    public void restoreSettings() {
        // These static fields outlive a test in the same JVM, so they go back to SettingsAlien's
        // defaults and later tests see Admob banners again.
        SettingsAlien.SELECT_MAIN_ADS = "ADMOB";
        SettingsAlien.SWITCH_BANNER_NATIVES = "1";
    }

    /** Runs the main looper, letting its clock and the background threads move on, until done. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds. Each sleeps 5 ms for worker threads, then moves the looper clock 50
        // ms, so a condition that never holds gives up after 15 s of looper time and leaves the
        // caller's assertion to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Types the query into the main screen's search field and waits for the list to show it. */
    private void search(String query, int rows) throws InterruptedException {
        ((TextView) main.findViewById(R.id.edtSearch)).setText(query);
        // Both conditions are needed: the filtered count can change before the new rows are laid
        // out, and getChildCount below counts only laid-out rows.
        settle(() -> list.getAdapter().getItemCount() == rows && !list.isLayoutRequested());
        assertEquals(rows, list.getChildCount());
    }

    /** Taps one of the main screen's buttons and waits for its list to be laid out. */
    private void press(int button) throws InterruptedException {
        main.findViewById(button).performClick();
        // The click reaches MainActivity.onClick, which swaps the adapter; the wait covers the
        // layout pass the new rows need.
        settle(() -> !list.isLayoutRequested());
    }

    /** Taps a row and starts the screen that the tap asked for, as Android would. */
    private static <T extends Activity> T tap(Activity from, View row, int id, Class<T> expected) {
        row.findViewById(id).performClick();
        // The activity only records the Intent it started, so the next screen is built from it
        // here; comparing the class name catches a tap that opens the wrong screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The placeholder that the ad stand-in put into the slot's container, or null for none. */
    private static String ad(View slot, int container) {
        ViewGroup layout = slot.findViewById(container);
        // The stub adds one placeholder TextView per ad call, so an empty container means no ad
        // was asked for in that slot.
        return layout.getChildCount() == 0 ? null : ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void startShowsTheShippedGuidesWithRowZeroHiddenAndAFilledAdSlot() throws InterruptedException {
        // Six rows at start, and row 0's guide layout is hidden while SELECTOR_CATEGORY is "0".
        assertEquals(6, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.layGuide).getVisibility());
        RecyclerView.ViewHolder hidden = list.getChildViewHolder(list.getChildAt(0));
        list.getAdapter().onBindViewHolder(hidden, 1); // the row 0 holder, recycled lower down
        // Rebinding the row 0 holder at position 1 must show the layout again, so a recycled
        // holder does not keep row 0's GONE.
        assertEquals(View.VISIBLE, hidden.itemView.findViewById(R.id.layGuide).getVisibility());
        assertEquals("Landing Zones", text(list.getChildAt(1), R.id.txtTitle));
        assertEquals("Basics", text(list.getChildAt(1), R.id.txtCategory));
        // With the defaults, ADMOB as main network and switch "1", the slot at row 3 holds a Admob
        // banner.
        assertEquals("SmallBannerAdmob", ad(list.getChildAt(3), R.id.layBanner));
        assertEquals("Night Missions", text(list.getChildAt(5), R.id.txtTitle));
        ImageView image = list.getChildAt(1).findViewById(R.id.imgGuide);
        // Picasso loads the image in the background, so the drawable appears only after the looper
        // has run.
        settle(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void adSlotTakesBannerOrNativeBySwitchAndNbLeavesItEmpty() {
        RecyclerView.Adapter adapter = list.getAdapter();
        SettingsAlien.SELECT_MAIN_ADS = "FACEBOOK";
        // View type 1 builds an ad slot and places its ad when the holder is created, so each
        // changed setting needs a new holder.
        View slot = adapter.onCreateViewHolder(list, 1).itemView;
        assertEquals("SmallBannerFAN", ad(slot, R.id.layBanner));
        assertEquals(null, ad(slot, R.id.fl_adplaceholder));

        SettingsAlien.SWITCH_BANNER_NATIVES = "0";
        slot = adapter.onCreateViewHolder(list, 1).itemView;
        assertEquals(null, ad(slot, R.id.layBanner));
        assertEquals("SmallNativeFan", ad(slot, R.id.fl_adplaceholder));

        // An "-NB" network leaves both containers empty, whatever the switch says.
        SettingsAlien.SELECT_MAIN_ADS = "APPLOVIN-M-NB";
        slot = adapter.onCreateViewHolder(list, 1).itemView;
        assertEquals(null, ad(slot, R.id.layBanner));
        assertEquals(null, ad(slot, R.id.fl_adplaceholder));
    }

    @Test
    public void searchNarrowsTheListAndAnEmptyQueryBringsAllBack() throws InterruptedException {
        // An upper-case query still matches one guide, so the filter ignores case.
        search("COOL", 1);
        assertEquals("Plasma Rifle", text(list.getChildAt(0), R.id.txtTitle));
        // An empty query restores all six rows, the ad slot included.
        search("", 6);
        assertEquals("Night Missions", text(list.getChildAt(5), R.id.txtTitle));
    }

    @Test
    public void tappingASearchResultOpensThatGuideAndCallsTheInterstitial() throws InterruptedException {
        search("basics", 3);
        // Details read the filtered list at the tapped position, so result row 2 opens Night
        // Missions rather than the third guide of the full list.
        DetailsActivity details = tap(main, list.getChildAt(2), R.id.layGuide, DetailsActivity.class);
        assertEquals("Night Missions", text(details.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("Basics", text(details.getWindow().getDecorView(), R.id.txtCategory));
        java.util.List<ShadowLog.LogItem> adCalls = ShadowLog.getLogsForTag("AliendroidAds");
        // Opening details also asks for an interstitial; the stub logs each call under
        // AliendroidAds, and the newest entry names the Admob one.
        assertEquals("ShowIntertitialAdmob", adCalls.get(adCalls.size() - 1).msg);
    }

    @Test
    public void aCategoryListsItsGuidesAloneWithRowZeroShownAndOpensTheirDetails() throws InterruptedException {
        press(R.id.btnCategories);
        assertEquals("Weapons", text(list.getChildAt(1), R.id.txtCate));
        CategoryActivity category = tap(main, list.getChildAt(1), R.id.layCategory, CategoryActivity.class);
        RecyclerView guides = category.findViewById(R.id.recyclerView);
        // CategoryActivity keeps only the Weapons guides, and here row 0 is shown rather than
        // hidden as on the main list.
        assertEquals(2, guides.getChildCount());
        assertEquals(View.VISIBLE, guides.getChildAt(0).findViewById(R.id.layGuide).getVisibility());
        assertEquals("Plasma Rifle", text(guides.getChildAt(0), R.id.txtTitle));
        // Position 1 of the category's list opens Shield Generator, because details read the list
        // this category screen's adapter filled.
        DetailsActivity details = tap(category, guides.getChildAt(1), R.id.layGuide, DetailsActivity.class);
        assertEquals("Shield Generator", text(details.getWindow().getDecorView(), R.id.txtTitle));
    }

    @Test
    public void aMoreAppsEntryOpensItsUrlAndGuidesComeBack() throws InterruptedException {
        press(R.id.btnMore);
        assertEquals("Space Quiz", text(list.getChildAt(1), R.id.txtMore));
        // The card's tap starts an ACTION_VIEW Intent for the entry's URL instead of another
        // screen of the app.
        list.getChildAt(1).findViewById(R.id.cd_more).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps/space-quiz", intent.getDataString());
        press(R.id.btnGuides);
        // Going back to guides rebuilds the full list of six rows.
        assertEquals(6, list.getChildCount());
    }

    @Test
    public void markedGuidesStayInFavouritesUntilTakenOutAndOpenTheirOwnDetails() throws InterruptedException {
        DetailsActivity rifle = tap(main, list.getChildAt(2), R.id.layGuide, DetailsActivity.class);
        TextView favorite = rifle.findViewById(R.id.btnFavorite);
        assertEquals("Add to favourites", favorite.getText().toString());
        favorite.performClick();
        assertEquals("Remove from favourites", favorite.getText().toString());
        // Marks Night Missions the same way, from row 5 of the unfiltered list.
        tap(main, list.getChildAt(5), R.id.layGuide, DetailsActivity.class).findViewById(R.id.btnFavorite).performClick();

        // A fresh MainActivity whose favourites come only from the preferences the two clicks
        // wrote.
        start();
        press(R.id.btnFavorites);
        assertEquals(2, list.getChildCount());
        assertEquals("Plasma Rifle", text(list.getChildAt(0), R.id.txtTitle));
        // Rows follow the guides' order in the data, because favourites are filtered out of the
        // full guides list.
        assertEquals("Night Missions", text(list.getChildAt(1), R.id.txtTitle));

        favorite.performClick();
        // The first details screen's button now unmarks Plasma Rifle; pause and resume rerun
        // onResume, which rebuilds the favourites list from preferences.
        app.pause().resume();
        settle(() -> !list.isLayoutRequested());
        assertEquals(1, list.getChildCount());
        // Details read the favourites' list here, so its only row opens Night Missions rather than
        // the first guide.
        DetailsActivity night = tap(main, list.getChildAt(0), R.id.layGuide, DetailsActivity.class);
        assertEquals("Night Missions", text(night.getWindow().getDecorView(), R.id.txtTitle));
    }
}
