/*
 * Sends a shop through a parcel round trip. The copy must keep its active happy hour and the start
 * and end dates of a supergift attached after construction. Those dates must read as an unpadded
 * day, short month and year.
 */
package com.zalrodex.android.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrodex.android.TestHost;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop passed to another screen as a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void a_parcelled_shop_keeps_its_happy_hour_and_its_gift_dates() throws JSONException {
        Shop shop = new Shop(new JSONObject("{happy_hour: {active: true}}"));
        // The supergift is set after the JSON constructor, so the parcel must carry it on its own.
        shop.setShopSupergift(new Shop_supergift(new JSONObject("{date_start: '2024-03-05', date_end: '2024-04-30'}")));
        Shop copy = TestHost.parcelled(shop, Shop.CREATOR);

        assertTrue(copy.getShopHappyhourVisible());
        // Unlike a post's date, the day has no leading zero: 5, not 05.
        assertEquals("5 Mar 2024", copy.getShopSupergift().getDateStartHuman());
        assertEquals("30 Apr 2024", copy.getShopSupergift().getDateEndHuman());
    }
}
