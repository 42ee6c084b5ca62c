package com.zalrodex.android.utils;

import static org.junit.Assert.assertEquals;

import com.zalrodex.android.models.Shop_opening_hour;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Open status (0 open, 1 closes soon, 2 opens soon, 3 closed) from a shop's hours. */
@RunWith(RobolectricTestRunner.class)
public class Utils_DateTest {

    /**
     * status_at replaces the default zone, so it is kept here and restored after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restore_zone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void open_status_during_the_day_and_around_midnight() throws JSONException {
        assertEquals(0, status_at("12:00", "09:00", "17:00"));
        // 20 minutes before closing counts as closes soon, and 20 minutes before opening (next
        // line) as opens soon, while an hour before opening is still closed.
        assertEquals(1, status_at("12:00", "09:00", "12:20"));
        assertEquals(2, status_at("12:00", "12:20", "20:00"));
        assertEquals(3, status_at("12:00", "13:00", "20:00"));
        assertEquals(3, status_at("12:00", "08:00", "11:00"));

        // A close earlier than the open means the shop closes after midnight.
        assertEquals(0, status_at("23:50", "18:00", "02:00"));
        assertEquals(1, status_at("23:50", "18:00", "00:10"));
        assertEquals(2, status_at("23:50", "00:10", "23:00"));
        // Opened yesterday evening, still open after midnight.
        assertEquals(0, status_at("00:20", "18:00", "01:00"));
        assertEquals(1, status_at("00:20", "18:00", "00:40"));
        assertEquals(3, status_at("00:20", "18:00", "00:10"));
        // Closed for the day, and tomorrow opens a day and 15 minutes away.
        assertEquals(3, status_at("14:45", "08:00", "12:00", "15:00"));
    }

    /**
     * The status with the local clock at now (a time zone picked to put it there, to the minute),
     * the shop open every day from open to close.
     */
    private static int status_at(String now, String open, String close) throws JSONException {
        return status_at(now, open, close, open);
    }

    /** As above, but tomorrow the shop opens at tomorrow_open. */
    private static int status_at(String now, String open, String close, String tomorrow_open) throws JSONException {
        long minute = 60 * 1000, day = 24 * 60 * minute;
        // Minutes since midnight UTC, 0 to 1439.
        long utc_minutes = System.currentTimeMillis() % day / minute;
        String[] hm = now.split(":");
        long target = Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1]);
        // The offset moves the local clock to the target: for 12:00 (720) at 09:30 UTC (570) it is
        // +150 minutes. It may be negative.
        TimeZone.setDefault(new SimpleTimeZone((int) ((target - utc_minutes) * minute), "test"));
        // Made after the zone is set, so tomorrow is the local date after the target time.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        List<Shop_opening_hour> hours = new ArrayList<>();
        // Calendar.SUNDAY is 1 and SATURDAY 7, one entry for each weekday.
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            String opens = d == tomorrow.get(Calendar.DAY_OF_WEEK) ? tomorrow_open : open;
            hours.add(new Shop_opening_hour(d, new JSONObject().put("open", opens).put("close", close)));
        }
        return Utils_Date.get_shop_open_status(hours);
    }
}
