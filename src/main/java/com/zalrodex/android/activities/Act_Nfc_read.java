/*
 * Each card goes through one chain of callbacks: the tag's serial is read from the intent, the
 * member is refreshed, the card's shop is looked up, a point is sent with a location fix, and the
 * member and the shop's offer are read again to fill the views. The member's account and the list
 * of nearby shops both live in AppController, and the requests here both read and refill them.
 * Location consent comes before any card is read. Foreground dispatch is on only between onResume
 * and onPause. Every failure on the way ends in show_error_and_finish.
 */
package com.zalrodex.android.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Location;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.interfaces.Interface_Shop_Offer_Supergift;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Nfc;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Sound;
import com.zalrodex.android.utils.Utils_Toolbar;
import com.zalrodex.android.utils.location.EasyLocationUtility;
import com.zalrodex.android.utils.location.LocationRequestCallback;
import com.zalrodex.android.utils.utils_register.Utils_Register;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The screen a member holds a shop's loyalty card to: the card's serial finds the shop among the
 * member's shops, else among the shops around, one point is added there, and the shop, the
 * points, the gift once the offer's target is reached and the shop's supergift are shown. Cards
 * come from the manifest's tag filter and, while the screen is open, from foreground dispatch.
 */
public class Act_Nfc_read extends Act_Base {

    /**
     * Sent as the point count of every transaction request, so each accepted tap adds exactly this
     * many points.
     */
    private static final int POINTS_PER_TAP = 1;
    /**
     * Asset path handed to Utils_Sound once a transaction succeeds, before the shop is reloaded.
     */
    private static final String SOUND_POINT = "sounds/nfc_point.wav";
    // Not one of Act_Base's location codes, so a consent only reads the waiting card.
    private static final int RC_LOCATION = 12;

    /**
     * Null when the device has no NFC adapter; onResume and onPause both check for that before
     * touching it.
     */
    private NfcAdapter nfc_adapter;
    /**
     * Built once in onCreate and reused each time onResume turns foreground dispatch back on.
     */
    private PendingIntent nfc_intent;

    private ImageView shop_logo, gift_img, supergift_img;
    private TextView shop_name, shop_desc, gift_ttl_a, gift_ttl_b, gift_counter, gift_announcement;
    private TextView gift_open_ttl, gift_open_txt, supergift_ttl, supergift_instructions, tv_supergift_msg, tv_debug;
    private ScaleRatingBar gift_points;
    private View lay_gift, lay_gift_open, lottie_gift, lay_supergift, box_open_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_nfc_read);
        super.onCreate(savedInstanceState);

        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer));
        set_actionbar_title(Utils.get_string(get_my_resources(), R.string.nfc_read_title));
        set_ids();

        nfc_adapter = NfcAdapter.getDefaultAdapter(this);
        nfc_intent = Utils_Nfc.dispatch_intent(this);

        // When nfc_enabled returns false the screen stops here: there is no location request and
        // the starting card is never read.
        if (!Utils_Nfc.nfc_enabled(this, nfc_adapter)) return;

        // The points are sent with the member's location, so it is asked for before the card is
        // read; Act_Base closes the screen on a refusal.
        EasyLocationUtility location_utility = new EasyLocationUtility(this);
        if (!location_utility.permissionIsGranted()) {
            // The starting card stays in the intent; onRequestPermissionsResult reads it once
            // consent comes back.
            location_utility.requestPermission(RC_LOCATION);
            return;
        }
        // For a screen started by the tag filter this intent carries the card.
        read_tag(getIntent());
    }

    @Override
    public void onRequestPermissionsResult(int request_code, String[] permissions, int[] grant_results) {
        super.onRequestPermissionsResult(request_code, permissions, grant_results);
        // An empty result array is possible when the request is cancelled, so the length is
        // checked before the first entry is read; only that first entry decides.
        if (request_code == RC_LOCATION && grant_results.length > 0 && grant_results[0] == PackageManager.PERMISSION_GRANTED) {
            read_tag(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means a later getIntent, such as the one after a permission
        // grant, sees the newest card and not the one that started the screen.
        setIntent(intent);
        read_tag(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With null filters and tech lists, every tag goes to this screen while it is in front,
        // and arrives through onNewIntent.
        if (nfc_adapter != null) nfc_adapter.enableForegroundDispatch(this, nfc_intent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch has to be turned off before the screen leaves the foreground, which is why the
        // matching call sits in onPause.
        if (nfc_adapter != null) nfc_adapter.disableForegroundDispatch(this);
    }

    private void set_ids() {
        shop_logo = findViewById(R.id.shop_logo);
        shop_name = findViewById(R.id.shop_name);
        shop_desc = findViewById(R.id.shop_desc);
        lay_gift = findViewById(R.id.lay_gift);
        gift_ttl_a = findViewById(R.id.gift_ttl_a);
        gift_ttl_b = findViewById(R.id.gift_ttl_b);
        gift_img = findViewById(R.id.gift_img);
        lottie_gift = findViewById(R.id.lottie_gift);
        gift_points = findViewById(R.id.gift_points);
        gift_counter = findViewById(R.id.gift_counter);
        gift_announcement = findViewById(R.id.gift_announcement);
        lay_gift_open = findViewById(R.id.lay_gift_open);
        gift_open_ttl = findViewById(R.id.gift_open_ttl);
        gift_open_txt = findViewById(R.id.gift_open_txt);
        lay_supergift = findViewById(R.id.lay_supergift);
        supergift_ttl = findViewById(R.id.supergift_ttl);
        supergift_instructions = findViewById(R.id.supergift_instructions);
        box_open_center = findViewById(R.id.box_open_center);
        supergift_img = findViewById(R.id.supergift_img);
        tv_supergift_msg = findViewById(R.id.tv_supergift_msg);
        tv_debug = findViewById(R.id.tv_debug);

        // The opened-gift overlay is closed with a tap and is shown again only by show_shop, when
        // a gift is won.
        lay_gift_open.setOnClickListener(v -> lay_gift_open.setVisibility(View.GONE));
    }

    // **************************************************
    //  CARD
    // **************************************************

    private void read_tag(Intent intent) {
        // Opened from the drawer there is no card yet; the screen waits for one.
        Tag tag = Utils_Nfc.patchTag(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        if (tag == null) return;

        // The hex string is compared by exact match with each shop's serial list, so it must have
        // the same form as the stored serials.
        String serial = Utils_Nfc.bytes2Hex(tag.getId());
        tv_debug.setText(serial);

        // Only a member collects points; anyone else is asked to sign up.
        if (TextUtils.isEmpty(new Prefs().read_acc_token())) {
            // No request is made for this card, so it brings no points.
            Utils_Register.monitor_app_register(this, true, null);
            return;
        }

        // The member's shops are read again, so a card registered since is found too.
        Utils_Requests.volley_request_member_get(new Interface_Result() {
            @Override
            public void onResult(boolean result) {
                // find_shop reads the account that the request above has just refreshed.
                Shop_mini shop = find_shop(serial);
                // Three outcomes: a shop of the member gets the point at once; with no nearby
                // shops in memory they are loaded first; otherwise the nearby list is searched.
                if (shop != null) add_points(shop.get_business_id());
                else if (AppController.app_get_all_shops().isEmpty()) load_shops_around(serial);
                else find_shop_around(serial, 0);
            }

            @Override
            public void onError(String error) {
                // If the member cannot be refreshed, the read ends without any attempt to find the
                // shop.
                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_points_not_added), error);
            }
        });
    }

    /**
     * The member's shops are only those where the member has points; a card of another shop is
     * found by find_shop_around.
     */
    private Shop_mini find_shop(String serial) {
        // The first shop whose serial list holds the serial wins; with no match the result is
        // null.
        for (Shop_mini shop : AppController.get_account().get_shops_mini()) {
            if (shop.getSerialNumbers().contains(serial)) return shop;
        }
        return null;
    }

    /**
     * A screen opened by the card may find no shops loaded; they are loaded around the fix.
     */
    private void load_shops_around(String serial) {
        get_location(new Interface_Location() {
            @Override
            public void onLocation(Location location) {
                // The fix is stored in AppController before the shop list is requested.
                AppController.app_set_user_location(location);
                Utils_Requests.volley_request_load_shops(new Filters(), new Interface_Result() {
                    @Override
                    public void onResult(boolean result) {
                        // The search starts at index 0 even if the list came back empty; it then
                        // goes straight to the unknown-card message.
                        find_shop_around(serial, 0);
                    }

                    @Override
                    public void onError(String error) {
                        show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_points_not_added), error);
                    }
                }, false);
            }

            @Override
            public void onError(String error) {
                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_points_not_added), error);
            }
        });
    }

    /**
     * The shops around, in the list's order, are asked one at a time for their cards through their
     * offers; a shop whose offer cannot be read is passed over.
     */
    private void find_shop_around(String serial, int i) {
        // The search ends here once the index passes the list. For example, with 3 shops and no
        // match, indices 0, 1 and 2 are each requested, then i = 3 shows the unknown-card message
        // with the serial. The size is read again on every step.
        if (i >= AppController.app_get_all_shops().size()) {
            show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_card_unknown), serial);
            return;
        }
        // The next request is sent only from the callback of the one before, so at most one is in
        // flight and up to one request is made per listed shop.
        Utils_Requests.volley_request_offer_supergift_get(AppController.app_get_all_shops().get(i).get_post_id(), new Interface_Shop_Offer_Supergift() {
            @Override
            public void onShopOfferSupergift(Shop_offer offer, Shop_supergift supergift, Shop_mini shop) {
                // The shop returned with the offer is checked, not the list entry, and its
                // business id is the one credited.
                if (shop.getSerialNumbers().contains(serial)) add_points(shop.get_business_id());
                else find_shop_around(serial, i + 1);
            }

            @Override
            public void onError(String error) {
                // A failed shop does not stop the search; the next index is tried.
                find_shop_around(serial, i + 1);
            }
        });
    }

    private void add_points(int business_id) {
        // A fix is fetched again for the transaction, even when load_shops_around has just got
        // one.
        get_location(new Interface_Location() {
            @Override
            public void onLocation(Location location) {
                // The member's token signs the points.
                Utils_Requests.volley_request_transaction(business_id, POINTS_PER_TAP, AppController.get_account().get_token(),
                        location.getProvider(), location.getLatitude(), location.getLongitude(), new Interface_Result() {
                            @Override
                            public void onResult(boolean result) {
                                Utils_Sound.play_sound(Act_Nfc_read.this, SOUND_POINT);
                                // The sound plays before the reload, so it is heard even if the
                                // reload fails afterwards.
                                load_shop(business_id);
                            }

                            @Override
                            public void onError(String error) {
                                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_points_not_added), error);
                            }
                        });
            }

            @Override
            public void onError(String error) {
                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_points_not_added), error);
            }
        });
    }

    /**
     * A recent last known fix, else the first fix of the location updates.
     */
    private void get_location(Interface_Location callback) {
        // A fresh utility is created on each call; the fallback below uses the same instance so it
        // can stop its own updates.
        EasyLocationUtility location_utility = new EasyLocationUtility(this);
        location_utility.getSmartLocation(new LocationRequestCallback() {
            @Override
            public void onLocationResult(Location location) {
                callback.onLocation(location);
            }

            @Override
            public void onFailedRequest(String result) {
                location_utility.getCurrentLocationUpdates(new LocationRequestCallback() {
                    @Override
                    public void onLocationResult(Location location) {
                        // Updates are stopped at the first fix, so the callback is called only
                        // once.
                        location_utility.stopLocationUpdates();
                        callback.onLocation(location);
                    }

                    @Override
                    public void onFailedRequest(String result) {
                        // The error reaches the caller only when both the last known fix and the
                        // updates have failed.
                        callback.onError(result);
                    }
                });
            }
        });
    }

    /**
     * The member is read again for the new points, which the shop's offer then carries.
     */
    private void load_shop(int business_id) {
        // One title serves both failures, because a failure at either step leaves the new points
        // unshown.
        String title = Utils.get_string(get_my_resources(), R.string.network_error);
        Utils_Requests.volley_request_member_get(new Interface_Result() {
            @Override
            public void onResult(boolean result) {
                Utils_Requests.volley_request_offer_supergift_get(business_id, new Interface_Shop_Offer_Supergift() {
                    @Override
                    public void onShopOfferSupergift(Shop_offer offer, Shop_supergift supergift, Shop_mini shop) {
                        show_shop(shop);
                        // The supergift may be null here; show_supergift hides its section in that
                        // case.
                        show_supergift(supergift);
                    }

                    @Override
                    public void onError(String error) {
                        show_error_and_finish(title, error);
                    }
                });
            }

            @Override
            public void onError(String error) {
                show_error_and_finish(title, error);
            }
        });
    }

    // **************************************************
    //  SHOW
    // **************************************************

    private void show_shop(Shop_mini shop) {
        Shop_offer offer = shop.getShopOffer();
        int points = offer.getMemberPoints();
        // Example: with a target of 10 points, 10 or more member points on a valid offer give the
        // gift, while 7 points do not and the announcement asks for 10 - 7 = 3 more.
        boolean gift = offer.isValid() && points >= offer.getPoints();

        Utils_Glide.loadImage(shop.get_business_logo(), shop_logo);
        shop_name.setText(shop.get_business_name());
        shop_desc.setText(shop.get_business_category());

        lay_gift.setVisibility(View.VISIBLE);
        gift_ttl_a.setText(offer.getTitle());
        gift_ttl_b.setText(offer.getDescription());
        Utils_Glide.loadImage(offer.getImg(), gift_img);
        // The closed box covers the gift until the target is reached.
        lottie_gift.setVisibility(gift ? View.GONE : View.VISIBLE);
        // The bar is first sized to the offer's target, then filled up to the member's points.
        Utils.set_rating_bar(gift_points, offer.getPoints());
        gift_points.setRating(points);
        gift_counter.setText(offer.getPointsStr());
        gift_announcement.setText(gift
                ? Utils.get_string(get_my_resources(), R.string.nfc_gift_won)
                : String.format(Utils.get_string(get_my_resources(), R.string.nfc_gift_more), offer.getPoints() - points));

        // When there is no gift the overlay is left as it was.
        if (gift) {
            gift_open_ttl.setText(Utils.get_string(get_my_resources(), R.string.nfc_gift_won));
            gift_open_txt.setText(offer.getTitle().concat("\n").concat(offer.getDescription()));
            lay_gift_open.setVisibility(View.VISIBLE);
        }
    }

    private void show_supergift(Shop_supergift supergift) {
        if (supergift == null || !supergift.isGivable()) {
            lay_supergift.setVisibility(View.GONE);
            return;
        }
        lay_supergift.setVisibility(View.VISIBLE);
        supergift_ttl.setText(supergift.getTitle());
        supergift_instructions.setText(Utils.get_string(get_my_resources(), R.string.nfc_supergift_tap));
        // Clears a previous claim's image and message and shows the closed box again, so a new
        // read starts unclaimed.
        supergift_img.setImageDrawable(null);
        tv_supergift_msg.setText("");
        box_open_center.setVisibility(View.VISIBLE);
        // The listener captures this supergift, so a tap claims the one shown on this read.
        box_open_center.setOnClickListener(v -> claim_supergift(supergift));
    }

    private void claim_supergift(Shop_supergift supergift) {
        // One claim at a time.
        box_open_center.setOnClickListener(null);
        Utils_Requests.volley_request_supergift_claim(supergift.getPostId(), new Interface_Result() {
            @Override
            public void onResult(boolean result) {
                // On success the box is hidden and the listener is not set again, so the same
                // supergift cannot be claimed twice from this view.
                box_open_center.setVisibility(View.GONE);
                Utils_Glide.loadImage(supergift.getImg(), supergift_img);
                tv_supergift_msg.setText(Utils.get_string(get_my_resources(), R.string.nfc_supergift_claimed));
            }

            @Override
            public void onError(String error) {
                // A failed claim ends through show_error_and_finish rather than letting the member
                // tap the box again.
                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.nfc_supergift_not_claimed), error);
            }
        });
    }
}
