/*
 * Drives the main screen's drawer as a user would and checks the screens its rows open: news and
 * posts, pages, language restart, font size, about and licences, back handling, and network error
 * dialogs. Each test begins with setUp calling TestHost.server() and resetting AppController. It
 * then builds activities with Robolectric and waits with TestHost.wait_until for anything that
 * depends on a server answer. The private helpers do the user's steps. click opens the drawer,
 * runs its slide to the end and clicks the row found by its text. next builds the screen a click
 * started. press and back act and then idle the main looper.
 */
package com.zalrodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.activities.Act_Child_Page;
import com.zalrodex.android.activities.Act_Child_Post;
import com.zalrodex.android.activities.Act_Child_Posts;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.activities.Act_Sponsor;
import com.zalrodex.android.models.Post;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils_Requests_Url;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

/** The drawer's own jobs (news, pages, language, font size, about, back) and their screens. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    @Before
    public void setUp() {
        TestHost.server();
        // AppController is reset through static calls, so its state outlives each test's
        // activities. Clearing it and its filters keeps one test's choices out of the next.
        AppController.reset_all_app_controler();
        AppController.set_app_filters(null);
    }

    /**
     * The main screen, which carries the drawer, as the start-up screen opens it: the user's
     * location left, the screen's own fix loading the shops.
     */
    private static Act_Shops shops() {
        AppController.app_set_user_location("centre", TestHost.LAT, TestHost.LON);
        AppController.app_set_real_user_location("centre", TestHost.LAT, TestHost.LON);
        TestHost.fix(RuntimeEnvironment.getApplication(), TestHost.LAT, TestHost.LON);
        Act_Shops act = Robolectric.buildActivity(Act_Shops.class).setup().get();
        // The same point is given again, this time to the built screen, after the application got
        // it before the screen existed.
        TestHost.fix(act, TestHost.LAT, TestHost.LON);
        RecyclerView list = act.findViewById(R.id.shops_recycler_view);
        // Returns only once a shop row exists, so callers open the drawer over a loaded screen.
        TestHost.wait_until(() -> list.getAdapter().getItemCount() > 0);
        return act;
    }

    @Test
    public void news_list_opens_a_post() {
        Act_Shops host = shops();
        click(host, "News");
        // the shops list stays below the news
        assertFalse(host.isFinishing());
        // Robolectric only records the intent a click starts, so the news screen runs only when
        // next builds it here.
        Act_Child_Posts posts = next(host, Act_Child_Posts.class);
        RecyclerView list = posts.findViewById(R.id.posts_recycler_view);
        // The exact count matters: three English posts, so a doubled or lost row fails here rather
        // than later.
        TestHost.wait_until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // Row 1 is the second post. Its title, its date in day, short month, year form, and its
        // body are then read from the post screen.
        row(list, 1).performClick();
        Act_Child_Post post = next(posts, Act_Child_Post.class);
        assertEquals("Happy hour at To Limani", ((TextView) post.findViewById(R.id.act_post_t_ttl_title)).getText().toString());
        assertEquals("12 Jun 2025", ((TextView) post.findViewById(R.id.act_post_t_txt_date)).getText().toString());
        assertTrue(web_text(post).contains("20% off"));
    }

    @Test
    public void a_post_starts_its_enter_transition_though_its_image_fails_to_load() throws JSONException {
        // Post reads the id, the date and the rendered title and content from this JSON.
        // org.json's lenient parser accepts the unquoted keys and single quotes.
        Post missing = new Post(new JSONObject("{id: 9, date: '2025-06-12T18:00:00', title: {rendered: 'No picture'}, content: {rendered: '<p>Text</p>'}}"));
        // the stand-in has no such image
        missing.set_post_img_large(TestHost.server().base_url() + "images/none.png");
        AppController.app_set_post(missing);
        Act_Child_Post post = Robolectric.buildActivity(Act_Child_Post.class).setup().get();
        // Reads Activity's private transition state by reflection. The wait ends only once
        // mIsEnterPostponed turns false, that is, once the postponed enter transition has been
        // started even though the image request failed.
        TestHost.wait_until(() -> !(boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(post, "mActivityTransitionState"), "mIsEnterPostponed"));
    }

    @Test
    public void a_closing_screen_leaves_the_requests_of_the_screen_that_took_over() {
        // This screen is torn down while the news screen's first request is pending. If its
        // teardown cancelled that request too, the news list would never reach three rows.
        ActivityController<Act_Shops> closing = Robolectric.buildActivity(Act_Shops.class).setup();
        // Android's order: the old screen pauses, the new one starts, then the old one is
        // destroyed; none of these runs the main looper, so no answer is delivered before it.
        closing.pause();
        // The news screen is created, started and resumed before the old screen's destroy, so
        // whatever it asks for in these steps is pending when destroy runs.
        ActivityController<Act_Child_Posts> posts = Robolectric.buildActivity(Act_Child_Posts.class).create().start().resume();
        closing.stop().destroy();
        posts.visible();
        RecyclerView list = posts.get().findViewById(R.id.posts_recycler_view);
        TestHost.wait_until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void news_pages_on_scrolling_and_falls_back_to_english() {
        // Greek has four posts on the first page and one more on the second, so a single scroll
        // past the end brings the count to five.
        new Prefs().save_lang("el");
        Act_Child_Posts posts = Robolectric.buildActivity(Act_Child_Posts.class).setup().get();
        RecyclerView list = posts.findViewById(R.id.posts_recycler_view);
        TestHost.wait_until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // A scroll far beyond the list's height reaches its last row, which asks for the next
        // page.
        list.scrollBy(0, 10000);
        TestHost.wait_until(() -> list.getAdapter().getItemCount() == 5);
        // past the last page the server answers 400: paging ends without an error dialog
        list.scrollBy(0, 10000);
        // The progress bar hides once the failed page request ends. Only then are the count and
        // the missing dialog worth checking.
        TestHost.wait_until(() -> posts.findViewById(R.id.p_bar).getVisibility() != View.VISIBLE);
        assertEquals(5, list.getAdapter().getItemCount());
        // getLatestDialog being null means no dialog was created at all in this test, not merely
        // that none is showing.
        assertNull(ShadowDialog.getLatestDialog());

        new Prefs().save_lang("de");
        Act_Child_Posts posts_de = Robolectric.buildActivity(Act_Child_Posts.class).setup().get();
        RecyclerView list_de = posts_de.findViewById(R.id.posts_recycler_view);
        // Only a set adapter is waited for, so the count is expected to be final by the time the
        // adapter exists: three, the English posts.
        TestHost.wait_until(() -> list_de.getAdapter() != null);
        assertEquals(3, list_de.getAdapter().getItemCount());
    }

    @Test
    public void pages_show_their_text_and_an_empty_page_closes() {
        Act_Shops host = shops();
        // Each pair holds a drawer row's title, which the page also shows as its title, and a
        // phrase its text must contain.
        String[][] pages = {{"Contact us", "Write to"}, {"Privacy policy", "We keep only"}, {"Terms of use", "Points are given"}};
        for (String[] p : pages) {
            click(host, p[0]);
            Act_Child_Page page = next(host, Act_Child_Page.class);
            assertEquals(p[0], ((TextView) page.findViewById(R.id.actionbar_title)).getText().toString());
            assertTrue(web_text(page).contains(p[1]));
        }

        // mob-none is a slug with no page behind it. The page screen must finish itself rather
        // than show an empty page.
        Intent none = new Intent(host, Act_Child_Page.class).putExtra(Constants.EXTRA_PAGE, "mob-none");
        Act_Child_Page page = Robolectric.buildActivity(Act_Child_Page.class, none).setup().get();
        TestHost.wait_until(page::isFinishing);
    }

    @Test
    public void choosing_greek_restarts_the_app_in_greek() {
        Act_Shops host = shops();
        // The language row is labelled with the current language. Clicking it makes the Greek row
        // present, since click asserts that the row exists.
        click(host, "English");
        click(host, "Ελληνικά");

        assertEquals("el", new Prefs().read_lang());
        Intent restart = shadowOf(host).getNextStartedActivity();
        assertEquals(Act_Sponsor.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK with NEW_TASK ends every screen of the task, so the app restarts from
        // Act_Sponsor in the new language. The mask lets other flags be set too.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, restart.getFlags() & flags);
        // after the app start joined the language's push topic, it is left for the new one's
        TestHost.wait_until(() -> topics().endsWith("S!en,U!en,S!el,"));

        // A new main screen, as after the restart, which reads the saved el.
        Act_Shops again = shops();
        assertEquals(new Locale("el", "GR"), again.getResources().getConfiguration().getLocales().get(0));
        // find compares names resolved in the screen's own locale, so the rows now read in Greek
        // and no row says English.
        assertTrue(find(again, "Ελληνικά") >= 0);
        assertEquals(-1, find(again, "English"));
        Act_Child_Posts posts = Robolectric.buildActivity(Act_Child_Posts.class).setup().get();
        RecyclerView list = posts.findViewById(R.id.posts_recycler_view);
        TestHost.wait_until(() -> list.getAdapter() != null);
        // The first post's Greek title shows that the news request carried the saved language.
        assertEquals("Νέο κατάστημα στην Πρόνοια", ((TextView) row(list, 0).findViewById(R.id.item_post_t_ttl_title)).getText().toString());
        Intent contact = new Intent(host, Act_Child_Page.class).putExtra(Constants.EXTRA_PAGE, Utils_Requests_Url.SLUG_CONTACT);
        assertTrue(web_text(Robolectric.buildActivity(Act_Child_Page.class, contact).setup().get()).contains("Γράψτε μας"));

        // a language the app does not know falls back to the locale list's default, English
        new Prefs().save_lang("xx");
        Act_Child_Page page = Robolectric.buildActivity(Act_Child_Page.class, contact).setup().get();
        // Locale.US is en-US, and the page text also comes from the English page.
        assertEquals(Locale.US, page.getResources().getConfiguration().getLocales().get(0));
        assertTrue(web_text(page).contains("Write to"));
    }

    @Test
    public void font_size_applies_at_once_and_to_screens_opened_later() {
        Act_Shops host = shops();
        TextView title = host.findViewById(R.id.actionbar_title);
        // The size before any choice. Small, Medium and Large must give base + 3, + 6 and + 9 px.
        int base = (int) title.getTextSize();
        String[] names = {"Small", "Medium", "Large"};
        for (int i = 0; i < names.length; i++) {
            click(host, names[i]);
            assertEquals(base + 3 * (i + 1), (int) title.getTextSize());
        }
        Act_Child_Posts posts = Robolectric.buildActivity(Act_Child_Posts.class).setup().get();
        TextView later = posts.findViewById(R.id.actionbar_title);
        // The tag holds the title's size before scaling. A screen opened after Large therefore
        // shows that size + 9.
        assertEquals((int) later.getTag(R.string.tag_fontsize) + 9, (int) later.getTextSize());
    }

    @Test
    public void about_shows_the_version_and_opens_the_licences() {
        Act_Shops host = shops();
        click(host, "About Zalrodex");
        // find needs a drawer row whose name is exactly this text, so after the About click the
        // version is shown as a row.
        assertTrue(find(host, "Zalrodex Version 1.0") >= 0);
        click(host, "Third-party licences");
        OssLicensesMenuActivity licences = next(host, OssLicensesMenuActivity.class);
        ViewGroup content = licences.findViewById(android.R.id.content);
        // The licence screen's first content child is its ListView, and a count above zero means
        // the licence list loaded.
        assertTrue(((ListView) content.getChildAt(0)).getAdapter().getCount() > 0);
    }

    @Test
    public void back_closes_the_drawer_then_exits_on_a_second_press_within_two_seconds() {
        Act_Shops host = shops();
        host.drawer.get_drawer().openDrawer();
        // openDrawer only starts the slide. Running it to the end means the first back press meets
        // an open drawer.
        slide(host, true);
        // With the drawer open, back only closes it and leaves the screen running.
        back(host);
        slide(host, false);
        assertFalse(host.isFinishing());

        // With the drawer shut, the first back shows the exit hint instead of leaving.
        back(host);
        TestHost.wait_until(() -> snackbar(host) != null);
        assertEquals("Tap back again to exit", snackbar(host));
        // 2100 ms is past the two-second window. The next press counts as a first press again and
        // keeps the screen, and only the press right after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back(host);
        assertFalse(host.isFinishing());
        back(host);
        assertTrue(host.isFinishing());
    }

    @Test
    public void network_errors_offer_retry_and_cancel_on_news_and_pages() {
        // nothing listens on port 1 (setUp points the app at the stand-in again)
        System.setProperty("zalrodex.server", "http://127.0.0.1:1/");
        Act_Child_Posts posts = Robolectric.buildActivity(Act_Child_Posts.class).setup().get();
        // with no validated network a retry only asks again
        press(DialogInterface.BUTTON_POSITIVE);
        ConnectivityManager cm = (ConnectivityManager) posts.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Robolectric's connectivity shadow now reports the active network as validated, so the
        // next retry sends the request instead of asking again.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        // The server address is restored before the retry, so the resent request is answered.
        TestHost.server();
        press(DialogInterface.BUTTON_POSITIVE);
        RecyclerView list = posts.findViewById(R.id.posts_recycler_view);
        TestHost.wait_until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        Intent contact = new Intent(posts, Act_Child_Page.class).putExtra(Constants.EXTRA_PAGE, Utils_Requests_Url.SLUG_CONTACT);
        System.setProperty("zalrodex.server", "http://127.0.0.1:1/");
        Act_Child_Page page = Robolectric.buildActivity(Act_Child_Page.class, contact).setup().get();
        TestHost.server();
        // The network is already validated here, so one retry loads the contact page.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(web_text(page).contains("Write to"));

        // cancel closes either screen
        System.setProperty("zalrodex.server", "http://127.0.0.1:1/");
        Activity news = Robolectric.buildActivity(Act_Child_Posts.class).setup().get();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Cancel finishes the news screen at once, but the page screen finishes later, which is
        // why that one is waited for.
        assertTrue(news.isFinishing());
        Activity contact_page = Robolectric.buildActivity(Act_Child_Page.class, contact).setup().get();
        press(DialogInterface.BUTTON_NEGATIVE);
        TestHost.wait_until(contact_page::isFinishing);
    }

    /** The text the screen's web view was given, once it has some. */
    private static String web_text(Activity act) {
        WebView wv = act.findViewById(R.id.wv);
        // getLastLoadDataWithBaseURL stays null until the screen hands its text to the WebView.
        TestHost.wait_until(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    /** Presses a button of the dialog that shows (the one before it has closed). */
    private static void press(int button) {
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the button's click handling and what it posts, so the caller sees its
        // effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(Act_Base act) {
        // Going through the dispatcher runs the registered back callbacks, as a device press does.
        // Idling then delivers what they post.
        act.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String snackbar(Activity act) {
        // The Material library's snackbar text id is searched for in the whole window. Null means
        // no snackbar view is attached.
        TextView text = act.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Firebase Messaging's queue of topic operations ("S!el," joins, "U!en," leaves), which stay
     * queued here with no messaging server. Read from its own store, kept in a static: so the
     * queue may hold earlier tests' operations too.
     */
    private static String topics() {
        try {
            Class<?> store_class = Class.forName("com.google.firebase.messaging.TopicsStore");
            // These fields are not public in Firebase Messaging's TopicsStore, so both are read by
            // reflection through the class name.
            Field ref = store_class.getDeclaredField("topicsStoreWeakReference");
            Field prefs = store_class.getDeclaredField("sharedPreferences");
            ref.setAccessible(true);
            prefs.setAccessible(true);
            WeakReference<?> store_ref = (WeakReference<?>) ref.get(null);
            Object store = store_ref == null ? null : store_ref.get();
            // A store that was never made, or that has been collected, counts as an empty queue.
            if (store == null) return "";
            return ((SharedPreferences) prefs.get(store)).getString("topic_operation_queue", "");
        } catch (ReflectiveOperationException e) {
            // A renamed field or class fails the calling test here instead of reading as an empty
            // queue.
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the drawer row showing the text, scrolled into view as a user would. */
    private static void click(Act_Base act, String text) {
        Drawer drawer = act.drawer.get_drawer();
        drawer.openDrawer();
        slide(act, true);
        // The row is looked up only after the slide, so positions match the open drawer.
        int pos = find(act, text);
        assertTrue("no drawer row " + text, pos >= 0);
        // row scrolls the position into view first, because a RecyclerView holds views only for
        // rows near the visible range.
        row(drawer.getRecyclerView(), pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the drawer row showing the text, or -1. */
    private static int find(Act_Base act, String text) {
        Drawer drawer = act.drawer.get_drawer();
        for (int pos = 0; pos < drawer.getAdapter().getItemCount(); pos++) {
            // Rows without a name, such as dividers, are skipped. getText(act) resolves names
            // given as string resources in the screen's locale.
            if (drawer.getAdapter().getItem(pos) instanceof Nameable item && item.getName() != null
                    && text.equals(item.getName().getText(act))) return pos;
        }
        return -1;
    }

    /** The list's row at pos, scrolled into view. */
    private static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // scrollToPosition only asks for a layout. The holder exists once that layout has run.
        TestHost.wait_until(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Runs the drawer's slide to its end: each drawn frame moves it on, and Robolectric draws none. */
    private static void slide(Act_Base act, boolean open) {
        DrawerLayout layout = act.drawer.get_drawer().getDrawerLayout();
        TestHost.wait_until(() -> {
            // Each computeScroll moves the drawer's settling one step. Repeating it in the wait
            // runs the slide until the drawer reaches the wanted state.
            layout.computeScroll();
            return layout.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /** Builds the screen that act started last, which must be of the given class. */
    private static <T extends Activity> T next(Activity act, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so a loop calling next gets each
        // started screen in turn.
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The intent is passed on, so the built screen gets the extras the click put in it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
