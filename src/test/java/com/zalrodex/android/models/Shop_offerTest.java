package com.zalrodex.android.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The gift tab shows only for a valid offer: active, with points, running today. */
@RunWith(RobolectricTestRunner.class)
public class Shop_offerTest {

    @Test
    public void offer_is_valid_only_while_active_with_points_and_running() throws JSONException {
        // The arguments are active, points, then the start and end as days from today.
        assertTrue(offer(true, 5, -1, 1).isValid());
        // Both days count whole: one that starts today, one that ends today.
        assertTrue(offer(true, 5, 0, 1).isValid());
        assertTrue(offer(true, 5, -1, 0).isValid());

        assertFalse(offer(false, 5, -1, 1).isValid());
        // An offer with 0 points is never valid.
        assertFalse(offer(true, 0, -1, 1).isValid());
        // Ended yesterday.
        assertFalse(offer(true, 5, -3, -1).isValid());
        // Starts tomorrow.
        assertFalse(offer(true, 5, 1, 3).isValid());
    }

    /** An offer as the server sends it, running from start to end days from today. */
    private static Shop_offer offer(boolean active, int points, int start, int end) throws JSONException {
        return new Shop_offer(new JSONObject().put("active", active).put("points", points)
                .put("date_start", day(start)).put("date_end", day(end)));
    }

    private static String day(int from_today) {
        long now = System.currentTimeMillis();
        // 24L makes the product a long; an int would overflow after about 24 days.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now + from_today * 24L * 60 * 60 * 1000);
    }
}
