/*
 * Converts between date strings, epoch milliseconds and day names, and works out a shop's open
 * status at the current moment. The string parsers use the locale for the app's chosen language
 * and return 0 for empty or unparseable input. get_shop_open_status picks the opening-hour entries
 * for yesterday, today and tomorrow by Calendar day of week and builds concrete start and end
 * times on those dates. It then tests, in order, whether the shop is open now today, still open
 * from yesterday's shift past midnight, opening later today, or opening tomorrow.
 * get_time_critical decides for each case whether the relevant boundary falls within 30 minutes.
 */
package com.zalrodex.android.utils;

import android.text.TextUtils;

import com.zalrodex.android.models.Shop_opening_hour;
import com.zalrodex.android.prefs.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.zalrodex.android.AppController.app_get_android_locale;

public class Utils_Date {

    public Utils_Date() {
    }

    /**
     * Follows Calendar.DAY_OF_WEEK numbering (1 is Sunday through 7 is Saturday) and returns an
     * English abbreviation; any other number yields the empty string. Here it only feeds log
     * lines.
     */
    public static String get_day_from_daynum(int my_day) {
        String day = "";

        switch (my_day) {
            case 1:
                day = "Sun";
                break;

            case 2:
                day = "Mon";
                break;

            case 3:
                day = "Tue";
                break;

            case 4:
                day = "Wed";
                break;

            case 5:
                day = "Thu";
                break;

            case 6:
                day = "Fri";
                break;

            case 7:
                day = "Sat";
                break;
        }

        return day;
    }

    public static long get_now_millis(){
        return System.currentTimeMillis();
    }

    /**
     * Expects day, month and four-digit year separated by slashes, and yields midnight of that day
     * in the formatter's default time zone. A result of 0 covers both empty and unparseable input.
     */
    public static long get_millis_from_date(String sDate) {

        if (TextUtils.isEmpty(sDate)) {
            return 0;
        }

        Date date = null;
        SimpleDateFormat format;

        // A new formatter is created per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared. Its default lenient parsing rolls out-of-range fields over into
        // the next month or year instead of failing.
        format = new SimpleDateFormat("dd/MM/yyyy", app_get_android_locale(new Prefs().read_lang()));


        try {
            date = format.parse(sDate);

        } catch (ParseException e) {
            // A parse failure is only logged; date stays null and the method returns 0.
            e.printStackTrace();
        }

        if (date != null) {
            return date.getTime();

        } else {
            return 0;
        }

    }

    /**
     * Formats the day without a leading zero and the month as an abbreviated name in the language
     * locale.
     */
    public static String get_human_date_str(long date_millis) {
        return new SimpleDateFormat("d MMM yyyy", app_get_android_locale(new Prefs().read_lang())).format(date_millis);
    }




    /**
     * Uses the same flow and 0 results as get_millis_from_date, but with year, month and day
     * joined by dashes.
     */
    public static long get_offer_millis_from_date(String sDate) {

        if (TextUtils.isEmpty(sDate)) {
            return 0;
        }

        Date date = null;
        SimpleDateFormat format;

        format = new SimpleDateFormat("yyyy-MM-dd", app_get_android_locale(new Prefs().read_lang()));

        try {
            date = format.parse(sDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            return date.getTime();

        } else {
            return 0;
        }
    }

    /**
     * Goes through a Calendar whose time is set straight from the date, so the result equals
     * date.getTime().
     */
    public static long get_millis_from_date(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        return calendar.getTimeInMillis();
    }

    public static int get_shop_open_status(List<Shop_opening_hour> opening_hours) {
        // Return values:
        // 0 = shop is closed, or open and not closing within 30 minutes
        // 1 = shop is open and closes within 30 minutes
        // 2 = shop is closed and opens within 30 minutes
        // 3 = shop is closed and opens later

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        // Uses the device's default time zone and locale; yesterday and tomorrow are derived from
        // this same instant.
        Calendar cal_today = Calendar.getInstance();
        Date now_time = cal_today.getTime();

        // Entries are matched by comparing this 1 to 7 value with get_day(), so entries must use
        // the same Sunday-first numbering.
        int today_day = cal_today.get(Calendar.DAY_OF_WEEK);

        // Cloning keeps today's time of day and shifts only the date; Calendar.add handles month
        // and year boundaries.
        Calendar cal_yesterday = (Calendar) cal_today.clone();
        cal_yesterday.add(Calendar.DATE, -1);
        int yesterday_day = cal_yesterday.get(Calendar.DAY_OF_WEEK);


        Calendar cal_tomorrow = (Calendar) cal_today.clone();
        cal_tomorrow.add(Calendar.DATE, 1);
        int tomorrow_day = cal_tomorrow.get(Calendar.DAY_OF_WEEK);

        Utils.Log_me("---------------------------- Utils_Date / get_shop_open_status ----------------------------");
        Utils.Log_me("cal_today / " + myFormat.format(cal_today.getTime()));
        Utils.Log_me("cal_yesterday / " + myFormat.format(cal_yesterday.getTime()));
        Utils.Log_me("cal_tomorrow / " + myFormat.format(cal_tomorrow.getTime()));


        Utils.Log_me("today_day:" + today_day + " " + get_day_from_daynum(today_day));
        Utils.Log_me("yesterday_day:" + yesterday_day + " " + get_day_from_daynum(yesterday_day));
        Utils.Log_me("tomorrow_day:" + tomorrow_day + " " + get_day_from_daynum(tomorrow_day));
        Utils.Log_me("now_time: " + now_time);

        Shop_opening_hour today_opening_hours = null;
        Shop_opening_hour yesterday_opening_hours = null;
        Shop_opening_hour tomorrow_opening_hours = null;

        // Each entry fills at most one slot, and if several entries share a day the last one in
        // the list wins.
        for (Shop_opening_hour this_opening_hour : opening_hours) {

            Utils.Log_me("----------------- opening_hours >>" + this_opening_hour.toString());

            if (today_day == this_opening_hour.get_day()) {
                today_opening_hours = this_opening_hour;

            } else if (yesterday_day == this_opening_hour.get_day()) {
                yesterday_opening_hours = this_opening_hour;

            } else if (tomorrow_day == this_opening_hour.get_day()) {
                tomorrow_opening_hours = this_opening_hour;
            }
        }

        // Missing hours for any of the three days end here with 0, even if the other days have
        // hours.
        if (today_opening_hours == null || yesterday_opening_hours == null || tomorrow_opening_hours == null) {
            //shop is closed, no hours
            return 0;
        }

        Utils.Log_me("today_opening_hours: " + today_opening_hours.toString());
        Utils.Log_me("yesterday_opening_hours: " + yesterday_opening_hours.toString());
        Utils.Log_me("tomorrow_opening_hours: " + tomorrow_opening_hours.toString());


        // cal_today is reused, so the start Date is captured before the end hour and minute
        // overwrite the same calendar. Only hour and minute are set; seconds and milliseconds keep
        // the current values.
        cal_today.set(Calendar.HOUR_OF_DAY, get_hour_from_opening_hour(today_opening_hours, true));
        cal_today.set(Calendar.MINUTE, get_min_from_opening_hour(today_opening_hours, true));
        Date today_start_time = cal_today.getTime();

        cal_today.set(Calendar.HOUR_OF_DAY, get_hour_from_opening_hour(today_opening_hours, false));
        cal_today.set(Calendar.MINUTE, get_min_from_opening_hour(today_opening_hours, false));
        Date today_end_time = cal_today.getTime();

        Utils.Log_me("today_start_time: " + today_start_time);
        Utils.Log_me("today_end_time: " + today_end_time);
        Utils.Log_me("----- ");

        // A start equal to the end is not rolled forward, which leaves an empty interval that
        // check A can never match.
        if (today_end_time.compareTo(today_start_time) < 0) {
            //today end time is tomorrow a time. I added +/+ day / today open 17:30 close 07:30 for example
            Utils.Log_me(">> end time is tomorrow / modify today_end_time");

            cal_today.add(Calendar.DATE, 1);
            today_end_time = cal_today.getTime();
        }

        Utils.Log_me("today_start_time: " + today_start_time);
        Utils.Log_me("today_end_time: " + today_end_time);

        //is it today and in the time
        Utils.Log_me("CHECK A -> if now_time BETWEEN today_start_time - today_end_time");
        // The opening minute counts as open and the closing minute does not; both bounds carry the
        // current seconds, so now equals them during their whole minute.
        if (now_time.compareTo(today_start_time) >= 0 && now_time.compareTo(today_end_time) < 0) {

            // Returns 1 when closing is 30 minutes or less away: with a close at 23:00, 22:40
            // gives 20 minutes and so 1, while 22:00 gives 60 minutes and so 0.
            if (get_time_critical(now_time, today_end_time)) {
                //it's open today and time critical
                return 1;

            } else {
                return 0;
            }
        }


        //is it yesterday and in the time because i added +/+ day
        Utils.Log_me("------ setup yesterday date ------ ");

        // Yesterday's hours are placed on yesterday's date, so a shift ending after midnight shows
        // its end before its start.
        cal_yesterday.set(Calendar.HOUR_OF_DAY, get_hour_from_opening_hour(yesterday_opening_hours, true));
        cal_yesterday.set(Calendar.MINUTE, get_min_from_opening_hour(yesterday_opening_hours, true));
        Date yesterday_start_time = cal_yesterday.getTime();

        cal_yesterday.set(Calendar.HOUR_OF_DAY, get_hour_from_opening_hour(yesterday_opening_hours, false));
        cal_yesterday.set(Calendar.MINUTE, get_min_from_opening_hour(yesterday_opening_hours, false));
        Date yesterday_end_time = cal_yesterday.getTime();
        Utils.Log_me("CHECK B ");
        Utils.Log_me("yesterday_start_time: " + yesterday_start_time);
        Utils.Log_me("yesterday_end_time: " + yesterday_end_time);

        Utils.Log_me("now_time: " + now_time);
        Utils.Log_me("yesterday_end_time.compareTo(yesterday_start_time) < 0 " + (yesterday_end_time.compareTo(yesterday_start_time) < 0));
        Utils.Log_me("now_time.compareTo(today_start_time) < 0 " + (now_time.compareTo(today_start_time) < 0));

        //checks are the same but time bases are different. Yesterday based on calendar and today based on date
        if (yesterday_end_time.compareTo(yesterday_start_time) < 0 && now_time.compareTo(today_start_time) < 0) {
            Utils.Log_me("--- TRUE 1");
            //is the shop open from yesterday to today

            Utils.Log_me("--- MODIFY YESTERDAY END TIME");
            //modify yesterday end time > is before start time > i need to time base of today
            Calendar calendar = Calendar.getInstance();
            // Rebuilds yesterday's closing time on today's date from a fresh calendar. In the
            // example it becomes 02:00 today, and at 01:15 the 45 minutes left give 0, while at
            // 01:45 the 15 minutes give 1.
            calendar.set(Calendar.HOUR_OF_DAY, get_hour_from_opening_hour(yesterday_opening_hours, false));
            calendar.set(Calendar.MINUTE, get_min_from_opening_hour(yesterday_opening_hours, false));

            yesterday_end_time = calendar.getTime();

            Utils.Log_me("MODIFIED yesterday_end_time: " + yesterday_end_time);


            Utils.Log_me("now_time.compareTo(yesterday_end_time) < 0 " + (now_time.compareTo(yesterday_end_time) < 0));

            if (now_time.compareTo(yesterday_end_time) < 0) {
                //yesterday check is OK
                Utils.Log_me("--- TRUE 2");

                return get_time_critical(now_time, yesterday_end_time) ? 1 : 0;
            }
        }


        // Reaching here before today's opening means closed with today still to come: opening at
        // 09:00, 08:40 is 20 minutes away and gives 2, and 07:00 is 120 minutes away and gives 3.
        if (now_time.compareTo(today_start_time) < 0) {
            // check if today open time critical

            Utils.Log_me("Utils_Date / get_shop_open_status / on today START");

            if (get_time_critical(now_time, today_start_time)) {
                return 2;

            } else {
                return 3;
            }
        }


        //he's open tomorrow
        cal_tomorrow.set(Calendar.HOUR_OF_DAY, get_hour_from_opening_hour(tomorrow_opening_hours, true));
        // Past today's closing, the status depends on tomorrow's opening on tomorrow's date.
        // Closing at 18:00, now 23:45 with tomorrow opening at 00:10 is 25 minutes away and gives
        // 2, and tomorrow opening at 08:00 gives 3.
        cal_tomorrow.set(Calendar.MINUTE, get_min_from_opening_hour(tomorrow_opening_hours, true));
        Date tomorrow_open_time = cal_tomorrow.getTime();

        Utils.Log_me("CHECK C");

        if (get_time_critical(now_time, tomorrow_open_time)) {
            return 2;

        } else {
            return 3;
        }
    }

    /**
     * Expects hour and minute separated by a colon and takes the part before it.
     */
    private static int get_hour_from_opening_hour(Shop_opening_hour opening_hours, boolean is_open_time) {
        String str_open_time = is_open_time ? opening_hours.get_start_time() : opening_hours.get_end_time();
        return Utils.string_to_int(str_open_time.split(":")[0]);
    }

    /**
     * Takes the part after the first colon as the minutes.
     */
    private static int get_min_from_opening_hour(Shop_opening_hour opening_hours, boolean is_open_time) {
        String str_open_date = is_open_time ? opening_hours.get_start_time() : opening_hours.get_end_time();
        return Utils.string_to_int(str_open_date.split(":")[1]);
    }

    private static boolean get_time_critical(Date given_date, Date compare_date) {
        long diff = compare_date.getTime() - given_date.getTime();
        // The difference is converted to whole minutes, e.g. 25 h 10 min ahead gives 1510 minutes.
        // A negative difference stays negative, which also passes the <= 30 test.
        long diff_min = diff / (60 * 1000);

        // Division truncates toward zero, so 30 min 59 s counts as 30 and is critical, while 31
        // min 0 s is not.
        return diff_min <= 30;
    }
}
