/*
 * Assigns each bindable property name a distinct int id, from _all at 0 up to tmpFilters at 57,
 * each one greater than the one before. The underscore-prefixed names come first, then the rest in
 * alphabetical order, so an id shows only a name's place in this list. The class holds only these
 * constants and no behaviour.
 */
package com.zalrodex.android;

public class BR {
  /**
   * _all is 0, the id Android data binding uses to report that every property has changed at once.
   */
  public static final int _all = 0;

  public static final int _business_category = 1;

  public static final int _business_color = 2;

  public static final int _business_id = 3;

  public static final int _business_logo = 4;

  public static final int _business_name = 5;

  /**
   * _distance here and distance at 33 are separate names, so each has its own id.
   */
  public static final int _distance = 6;

  public static final int _first_name = 7;

  public static final int _geocoding = 8;

  public static final int _last_name = 9;

  public static final int _phone = 10;

  public static final int _shops_mini = 11;

  public static final int _token = 12;

  /**
   * The names without an underscore start here at 13 and run in alphabetical order, with capitals
   * ordered before lowercase letters.
   */
  public static final int account = 13;

  public static final int act = 14;

  public static final int active = 15;

  public static final int address = 16;

  public static final int allowDistance = 17;

  public static final int chDelivery = 18;

  public static final int chHappyhour = 19;

  public static final int chOffers = 20;

  public static final int chSupergifts = 21;

  public static final int chTable = 22;

  public static final int chTakeaway = 23;

  public static final int count = 24;

  public static final int cuisines = 25;

  public static final int dateEnd = 26;

  public static final int dateEndFormatted = 27;

  public static final int dateEndHuman = 28;

  public static final int dateStart = 29;

  public static final int dateStartFormatted = 30;

  public static final int dateStartHuman = 31;

  public static final int description = 32;

  public static final int distance = 33;

  public static final int distanceAutoExpand = 34;

  public static final int distanceChanged = 35;

  public static final int givable = 36;

  public static final int img = 37;

  public static final int initial = 38;

  public static final int lat = 39;

  public static final int legal = 40;

  public static final int locationChanged = 41;

  public static final int locationEnabled = 42;

  public static final int lon = 43;

  public static final int memberPoints = 44;

  public static final int moreClicked = 45;

  public static final int page = 46;

  public static final int points = 47;

  public static final int postId = 48;

  public static final int serialNumbers = 49;

  public static final int shopOffer = 50;

  public static final int shopSupergift = 51;

  /**
   * shop_mini, shop_offer and shop_supergift are separate ids from shopOffer and shopSupergift;
   * each exact spelling, case and underscores included, gets its own number.
   */
  public static final int shop_mini = 52;

  public static final int shop_offer = 53;

  public static final int shop_supergift = 54;

  public static final int tables = 55;

  public static final int title = 56;

  public static final int tmpFilters = 57;
}
