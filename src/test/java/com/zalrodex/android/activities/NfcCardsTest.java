/*
 * Robolectric tests for the card-reading screen, which a member's tap opens, and for the staff
 * screen that writes cards. Each test acts through the screens and then checks the outcome by
 * reading the server again through the same request helpers. They do not trust what a screen
 * shows. Each test relies on setUp having emptied the controller, the sign-in and the stored
 * account first. The helpers build the tag intent, create a member with a fresh token and block on
 * a request callback until it answers true. Shop 101, with a target of 5 points, and shop 102 must
 * exist in the served data.
 */
package com.zalrodex.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.interfaces.Interface_Shop_Offer_Supergift;
import com.zalrodex.android.interfaces.Interface_Supergifts;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils_Nfc;
import com.zalrodex.android.utils.Utils_Requests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Loyalty cards: a member's tap on a shop's card, and the staff screen that registers cards. */
@RunWith(RobolectricTestRunner.class)
public class NfcCardsTest {

    // Shop 101's card in the stand-in's data; its offer gives a gift at 5 points.
    private static final byte[] CARD_101 = {0x04, (byte) 0xA2, 0x1B, 0x5C, 0x7D, (byte) 0x80};

    /**
     * Used to reach the package manager and NFC adapter shadows. The NFC-off test turns the
     * adapter back off through this field.
     */
    private Application app;

    @Before
    public void setUp() {
        TestHost.server();
        // Controller state, the Firebase sign-in and the stored account are all cleared so each
        // test starts with no member. Otherwise a tap could add points for a member left over from
        // an earlier test.
        AppController.reset_all_app_controler();
        FirebaseAuth.getInstance().signOut();
        AppController.get_account().clear();
        app = RuntimeEnvironment.getApplication();
        // Both the system feature and an enabled adapter are set, so the screens see NFC as
        // present and switched on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // For the location permission; each screen gets its own fix (tap).
        TestHost.fix(app, TestHost.LAT, TestHost.LON);
        // The stand-in media player plays any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * A member with 3 points taps once: 3 + 1 = 4, below the target of 5, so the counter reads 4/5
     * and the gift area stays hidden. The second tap reaches 5/5 and shows it.
     */
    @Test
    public void member_tap_adds_a_point_and_shows_the_shop_and_the_gift_at_the_target() {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Registered before the tap, so the player created for the first point is collected and
        // can be counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        new_member(3);
        ActivityController<Act_Nfc_read> screen = tap(CARD_101);
        Act_Nfc_read act = screen.get();
        // The screen fills its counter only once its requests are answered, so the checks wait for
        // text. Before that the counter reads empty.
        TestHost.wait_until(() -> !text(act, R.id.gift_counter).isEmpty());
        // Read back from the server, so this checks the stored point and not only what the screen
        // shows.
        assertEquals(4, points_at_101());
        assertEquals("To Limani Fish Tavern", text(act, R.id.shop_name));
        assertEquals("4/5", text(act, R.id.gift_counter));
        assertEquals(View.GONE, act.findViewById(R.id.lay_gift_open).getVisibility());
        // The point's sound plays to its end, and its player is released.
        TestHost.wait_until(() -> sounds.size() == 1 && sounds.get(0).getState() == ShadowMediaPlayer.State.END);

        // The second tap reaches the open screen, as foreground dispatch hands it on.
        screen.newIntent(tag_intent(CARD_101));
        // The counter now equals the target, 5 of 5, and the gift area becomes visible.
        TestHost.wait_until(() -> text(act, R.id.gift_counter).equals("5/5"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.lay_gift_open).getVisibility());
    }

    /**
     * With 0 points the transaction is skipped, so this member has no history at shop 101. The
     * first tap gives 1/5 and the second gives 2/5.
     */
    @Test
    public void new_members_first_tap_finds_the_shop_around() {
        new_member(0);
        ActivityController<Act_Nfc_read> screen = tap(CARD_101);
        TestHost.wait_until(() -> text(screen.get(), R.id.gift_counter).equals("1/5"));
        assertEquals(1, points_at_101());
        screen.newIntent(tag_intent(CARD_101));
        TestHost.wait_until(() -> text(screen.get(), R.id.gift_counter).equals("2/5"));
    }

    /**
     * After the tap, a click on the box claims the supergift. The member's supergifts are then
     * fetched from the server, and the claimed post must be the only one listed.
     */
    @Test
    public void claimed_supergift_is_among_the_members_supergifts() {
        new_member(1);
        Act_Nfc_read act = tap(CARD_101).get();
        TestHost.wait_until(() -> act.findViewById(R.id.lay_supergift).getVisibility() == View.VISIBLE);

        act.findViewById(R.id.box_open_center).performClick();
        TestHost.wait_until(() -> !text(act, R.id.tv_supergift_msg).isEmpty());

        // Filled by the callback. An error throws an AssertionError instead of leaving the list
        // empty.
        List<Integer> ids = new ArrayList<>();
        Utils_Requests.volley_request_supergifts_get_from_user(new Interface_Supergifts() {
            @Override
            public void onSupergifts(ArrayList<Shop_supergift> supergifts) {
                for (Shop_supergift s : supergifts) ids.add(s.getPostId());
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        });
        TestHost.wait_until(() -> !ids.isEmpty());
        // Exactly one entry, 501, is expected, so a second entry for the same claim would also
        // fail here.
        assertEquals(List.of(501), ids);
    }

    @Test
    public void unknown_card_or_no_member_adds_no_point() {
        // A card of no shop.
        new_member(2);
        // A four-byte id that matches no shop's card; the member's 2 points at shop 101 must stay
        // unchanged.
        tap(new byte[]{0x01, 0x02, 0x03, 0x04});
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Unknown card", dialog_title());
        assertEquals(2, points_at_101());

        // Nobody signed in is asked to sign up.
        AppController.get_account().clear();
        tap(CARD_101);
        // There is no wait before this check. The sign-up dialog must already be the latest one
        // once setup returns, or the title would still read "Unknown card".
        assertEquals("Sign up to collect points and receive gifts.", dialog_title());
    }

    @Test
    public void nfc_off_asks_to_open_the_settings() {
        // Turns off the adapter that setUp enabled; the NFC feature itself stays present.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        // Cancel only closes the dialog.
        Act_Nfc_read cancelled = tap(CARD_101).get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work queued by the click, such as the dismissal and any activity start, before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel starts no activity and leaves the screen open.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertFalse(cancelled.isFinishing());

        // A fresh screen is built so the positive button belongs to a new dialog.
        Act_Nfc_read act = tap(CARD_101).get();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the system NFC settings and finishes the screen.
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(act).getNextStartedActivity().getAction());
        assertTrue(act.isFinishing());
    }

    /**
     * Sets the current shop to 102, writes a card id never used before, then expects that id among
     * shop 102's cards on the server.
     */
    @Test
    public void written_card_is_among_the_shops_cards() {
        // The open shop is the one whose cards are written.
        AppController.app_set_user_location("centre", TestHost.LAT, TestHost.LON);
        AppController.app_set_real_user_location("centre", TestHost.LAT, TestHost.LON);
        await(cb -> Utils_Requests.volley_request_load_shops(new Filters(), cb, false));
        // Only shop 102 is chosen. If the loaded list lacks it, no shop is set.
        for (Shop s : AppController.app_get_all_shops()) if (s.get_post_id() == 102) AppController.app_set_shop(s);

        // A random UUID's text bytes (36 of them), so the card is new on every run and cannot
        // already be registered.
        byte[] id = UUID.randomUUID().toString().getBytes();
        ActivityController<Act_Child_Nfc_write> screen = Robolectric.buildActivity(Act_Child_Nfc_write.class).setup();
        View write = screen.get().findViewById(R.id.b_nfc_write);
        // Writing stays disabled until a tag reaches the screen.
        assertFalse(write.isEnabled());
        screen.newIntent(tag_intent(id));
        write.performClick();
        // Waits for the screen's "Card ..." status line, which shows the write has finished.
        TestHost.wait_until(() -> text(screen.get(), R.id.tv_debug).startsWith("Card "));

        List<String> cards = new ArrayList<>();
        Utils_Requests.volley_request_offer_supergift_get(102, new Interface_Shop_Offer_Supergift() {
            @Override
            public void onShopOfferSupergift(Shop_offer offer, Shop_supergift supergift, Shop_mini shop) {
                cards.addAll(shop.getSerialNumbers());
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        });
        TestHost.wait_until(() -> !cards.isEmpty());
        // The server lists cards in hex, so the raw id is compared through the same conversion.
        assertTrue(cards.contains(Utils_Nfc.bytes2Hex(id)));
    }

    /** Opens the screen with a card; the member's fix reaches it before its requests are answered. */
    private static ActivityController<Act_Nfc_read> tap(byte[] id) {
        // setup() drives the screen through create, start and resume, with the tag intent as its
        // launching intent.
        ActivityController<Act_Nfc_read> screen = Robolectric.buildActivity(Act_Nfc_read.class, tag_intent(id)).setup();
        TestHost.fix(screen.get(), TestHost.LAT, TestHost.LON);
        return screen;
    }

    // A MIFARE Classic card as the system hands it to a screen: its MifareClassic entry has no
    // extras, which the screen's Utils_Nfc.patchTag mends.
    private static Intent tag_intent(byte[] id) {
        // The extras bundles line up with the technology list by index. NfcA gets its sak and
        // atqa, and the MIFARE Classic entry gets null.
        Bundle nfc_a = new Bundle();
        nfc_a.putShort("sak", (short) 0x08);
        nfc_a.putByteArray("atqa", new byte[]{0x04, 0x00});
        Tag tag = Tag.createMockTag(id, new int[]{TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC}, new Bundle[]{nfc_a, null}, 0L);
        // The id is carried twice: inside the Tag and as EXTRA_ID.
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    /** Signs up a new member, as the sign-in screen does, with some points (or none) at shop 101. */
    private static void new_member(int points) {
        // A unique token per call, so each member is new to the server and carries no points from
        // another test.
        String token = "nfc-" + UUID.randomUUID();
        new Prefs().save_acc_token(token);
        await(Utils_Requests::volley_request_member_add);
        // Any starting points are added in one transaction at shop 101, with the test coordinates;
        // a count of 0 skips it.
        if (points > 0) await(cb -> Utils_Requests.volley_request_transaction(101, points, token, "gps", TestHost.LAT, TestHost.LON, cb));
    }

    private static int points_at_101() {
        // Refreshes the account from the server before reading the points, so the value is never a
        // cached one.
        await(Utils_Requests::volley_request_member_get);
        return AppController.get_account().get_member_points_from_shop(101);
    }

    /**
     * Blocks until the request answers. The reference holds a Boolean on a result or the message
     * on an error, and stays null until one arrives. For example, onError("timeout") stores
     * "timeout", and assertEquals(true, "timeout") fails with that text, as onResult(false) also
     * fails.
     */
    private static void await(Consumer<Interface_Result> call) {
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new Interface_Result() {
            @Override
            public void onResult(boolean result) {
                answer.set(result);
            }

            @Override
            public void onError(String error) {
                answer.set(error);
            }
        });
        TestHost.wait_until(() -> answer.get() != null);
        assertEquals(true, answer.get());
    }

    private static String text(android.app.Activity act, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static String dialog_title() {
        // Reads the app's own title view in the latest dialog. It fails if no dialog has been
        // shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.t_txt_dlg_title)).getText().toString();
    }
}
