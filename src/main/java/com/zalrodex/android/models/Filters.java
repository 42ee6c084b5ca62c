/*
 * Holds the shop-search filter state as a data-binding model and translates it into view actions
 * through the static binding adapters at the end. Service options are 0/1 ints, and their setters
 * keep them consistent: table or takeaway clears delivery, delivery clears both, and happy hour,
 * offers and supergifts are mutually exclusive. After each change the active-filter count is
 * rebuilt from cuisines, service flags, the distance and location change flags and the more flag,
 * and that count drives the reset button. Lat and lon are compared with the app's real user
 * location to decide the location-changed flag and whether the filters are still in their initial
 * state.
 */
package com.zalrodex.android.models;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodex.android.AppController;
import com.zalrodex.android.BR;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Map;
import com.zalrodex.android.utils.Utils_Tooltip;
import com.zalrodex.android.utils.discreteseekbar.DiscreteSeekBar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.thirdpart.expandablelayout.ExpandableLayout;

import it.sephiroth.android.library.xtooltip.Tooltip;

import java.util.ArrayList;

public class Filters extends BaseObservable {

    /// - VARS
    /// (notifyPropertyChanged takes the generated data-binding field ids)
    private int page = 0;
    private int chTable = 0;
    private int chTakeaway = 0;
    private int chDelivery = 0;
    private int chHappyhour = 0;
    private int chOffers = 0;
    private int chSupergifts = 0;
    private final ArrayList<Integer> cuisines = new ArrayList<>();
    /**
     * 1 lets the distance panel open (see set_allow_distance); table and takeaway set it to 1,
     * delivery sets it to 0.
     */
    private int allow_distance = 1;
    private int distance;
    /**
     * Used as a 0/1 flag; it is added straight into count, so any other value would skew the
     * total.
     */
    private int distance_changed = 0;
    private int distance_auto_expand = 0;
    private int location_enabled = 0;
    private int location_changed = 0;
    /**
     * Derived value, written only by setCount; never set it directly.
     */
    private int count = 0;
    private boolean more_clicked = false;

    /**
     * Package-private, unlike the other fields, and stays 0.0 when no real location was known at
     * construction.
     */
    double lat;
    double lon;
    private String address = "";

    public Filters() {
        // The starting distance comes from Prefs, and setDistance already recomputes count.
        // Without a real location, lat and lon remain 0.0 and only a toast is shown.
        setDistance(new Prefs().read_cur_range()); ///<<<< READ FROM PREFS
        if (AppController.app_get_real_user_location() != null) {
            setLat(AppController.app_get_real_user_location().getLat());
            setLon(AppController.app_get_real_user_location().getLon());
            Utils.Log_me("#>#>#>#># " + AppController.app_get_real_user_location().toString());
        } else {
            Toast.makeText(AppController.getAppContext(), "User location not available", Toast.LENGTH_LONG).show();
        }
    }

    /// COPY CONSTRUCTOR
    public Filters(Filters fi) {
        // Each setter is copied through, so their side effects run again. Because allowDistance
        // and locationEnabled are copied after the service flags, the source's values overwrite
        // whatever setChTable or setChDelivery forced on the way.
        this.setPage(fi.getPage());
        this.setChTable(fi.getChTable());
        this.setChTakeaway(fi.getChTakeaway());
        this.setChDelivery(fi.getChDelivery());
        this.setChHappyhour(fi.getChHappyhour());
        this.setChOffers(fi.getChOffers());
        this.setChSupergifts(fi.getChSupergifts());
        // setCuisines copies the source's elements into this object's own list, so the two Filters
        // never share a cuisine list.
        this.setCuisines(fi.getCuisines());
        this.setDistance(fi.getDistance());
        this.setAllowDistance(fi.getAllowDistance());
        this.setDistanceChanged(fi.getDistanceChanged());
        this.setDistanceAutoExpand(fi.getDistanceAutoExpand());
        // Count is recomputed, not copied, and setMoreClicked and the location setters below
        // recompute it again with the final values.
        this.setCount();
        this.setMoreClicked(fi.getMoreClicked());

        this.setLocationEnabled(fi.getLocationEnabled());
        this.setLocationChanged(fi.getLocationChanged());
        // When both app locations are known, setLat and setLon recompute locationChanged from
        // AppController, replacing the value copied on the line above. The marker and map are not
        // copied.
        this.setLat(fi.getLat());
        this.setLon(fi.getLon());
        this.setAddress(fi.getAddress());
    }

    public void resetFilters() {
        setPage(0);
        setChTable(0);
        setChTakeaway(0);
        setChDelivery(0);
        setChHappyhour(0);
        setChOffers(0);
        setChSupergifts(0);
        cuisines.clear();
        // The default range is also written to Prefs, so the next new Filters() starts from 2 too.
        setDistance(2);
        new Prefs().save_cur_range(2); //<<<< SAVE TO PREFS
        setAllowDistance(1);
        setDistanceChanged(0);

        // Clearing these after the service flags matters, because setting a service flag to 0
        // forces nothing, so these values stay as set here.
        setLocationEnabled(0);
        setLocationChanged(0);
        setMoreClicked(false);

        setAddress("");
        // setPlace also moves the marker and map back to the real position; without a real
        // location, lat and lon keep their old values.
        if (AppController.app_get_real_user_location() != null) {
            setPlace("", AppController.app_get_real_user_location().getLat(), AppController.app_get_real_user_location().getLon());
        }
    }


    /// - GETTERS & SETTERS


    //////////////////////////////////////  PAGE  //////////////////////////////////////////////////
    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int c_page) {
        this.page = c_page;
        notifyPropertyChanged(BR.page);
    }

    //////////////////////////////////////  CH_TABLE  //////////////////////////////////////////////
    @Bindable
    public int getChTable() {
        return chTable;
    }

    public void setChTable(int c_table) {
        this.chTable = c_table;
        notifyPropertyChanged(BR.chTable);
        // Only the switch to 1 has side effects; setChDelivery(0) then triggers nothing more, so
        // the cross-calls cannot loop.
        if (c_table == 1) {
            setAllowDistance(1);
            setLocationEnabled(1);
            setChDelivery(0);
        }
        setCount();
    }

    //////////////////////////////////////  CH_TAKEAWAY  ///////////////////////////////////////////
    @Bindable
    public int getChTakeaway() {
        return chTakeaway;
    }

    public void setChTakeaway(int c_takeaway) {
        this.chTakeaway = c_takeaway;
        notifyPropertyChanged(BR.chTakeaway);
        if (c_takeaway == 1) {
            setAllowDistance(1);
            setLocationEnabled(1);
            setChDelivery(0);
        }
        setCount();
    }

    //////////////////////////////////////  CH_DELIVERY  ///////////////////////////////////////////
    @Bindable
    public int getChDelivery() {
        return chDelivery;
    }

    public void setChDelivery(int c_delivery) {
        this.chDelivery = c_delivery;
        notifyPropertyChanged(BR.chDelivery);
        // Delivery closes the distance panel and location option and clears table and takeaway;
        // those are set to 0, which stops any further chain.
        if (c_delivery == 1) {
            setAllowDistance(0);
            setLocationEnabled(0);
            setChTable(0);
            setChTakeaway(0);
        }
        setCount();
    }

    //////////////////////////////////////  CH_HAPPYHOUR  //////////////////////////////////////////
    @Bindable
    public int getChHappyhour() {
        return chHappyhour;
    }

    public void setChHappyhour(int c_happyhour) {
        this.chHappyhour = c_happyhour;
        notifyPropertyChanged(BR.chHappyhour);
        // Happy hour, offers and supergifts allow at most one set at a time; for example, setting
        // offers to 1 after happy hour leaves only offers on.
        if (c_happyhour == 1) {
            setChOffers(0);
            setChSupergifts(0);
        }
        // The nested setters already counted, but this final call makes sure count reflects the
        // state after all side effects.
        setCount();
    }

    //////////////////////////////////////  CH_OFFERS  /////////////////////////////////////////////
    @Bindable
    public int getChOffers() {
        return chOffers;
    }

    public void setChOffers(int c_offers) {
        this.chOffers = c_offers;
        notifyPropertyChanged(BR.chOffers);
        if (c_offers == 1) {
            setChSupergifts(0);
            setChHappyhour(0);
        }
        setCount();
    }

    //////////////////////////////////////  CH_SUPERGIFTS  /////////////////////////////////////////
    @Bindable
    public int getChSupergifts() {
        return chSupergifts;
    }

    public void setChSupergifts(int c_supergifts) {
        this.chSupergifts = c_supergifts;
        notifyPropertyChanged(BR.chSupergifts);
        if (c_supergifts == 1) {
            setChOffers(0);
            setChHappyhour(0);
        }
        setCount();
    }

    //////////////////////////////////////  TABLES  ////////////////////////////////////////////////
    @Bindable
    public ArrayList<Integer> getTables() {
        // Builds a new list on each call in a fixed order: table plus offers gives [SHOP_TABLE,
        // SHOP_OFFERS]. Its size is the service-flag part of count.
        ArrayList<Integer> tables = new ArrayList<>();
        if (hasTable()) tables.add(Constants.SHOP_TABLE);
        if (hasTakeaway()) tables.add(Constants.SHOP_TAKEAWAY);
        if (hasDelivery()) tables.add(Constants.SHOP_DELIVERY);
        if (hasHappyhour()) tables.add(Constants.SHOP_HAPPYHOUR);
        if (hasOffers()) tables.add(Constants.SHOP_OFFERS);
        if (hasSupergifts()) tables.add(Constants.SHOP_SUPERGIFTS);
        return tables;
    }

    //////////////////////////////////////  HAS [TABLE; TAKEAWAY; DELIVERY; HAPPYHOUR; OFFERS; SUPERGIFTS]  ///
    public boolean hasTable() {
        return this.chTable == 1;
    }

    public boolean hasTakeaway() {
        return this.chTakeaway == 1;
    }

    public boolean hasDelivery() {
        return this.chDelivery == 1;
    }

    public boolean hasHappyhour() {
        return this.chHappyhour == 1;
    }

    public boolean hasOffers() {
        return this.chOffers == 1;
    }

    public boolean hasSupergifts() {
        return this.chSupergifts == 1;
    }

    //////////////////////////////////////  CUISINES  //////////////////////////////
    @Bindable
    public ArrayList<Integer> getCuisines() {
        return cuisines;
    }

    public void setCuisines(ArrayList<Integer> c_cuisines) {
        this.cuisines.clear();
        // c_cuisines must be non-null. Passing this object's own list empties it, because clear()
        // runs before addAll.
        if (!c_cuisines.isEmpty()) this.cuisines.addAll(c_cuisines);
        notifyPropertyChanged(BR.cuisines);
        setCount();
    }

    //////////////////////////////////////  DISTANCE  //////////////////////////////////////////////
    @Bindable
    public int getDistance() {
        return distance;
    }

    public void setDistance(int c_distance) {
        // The distance value itself never enters count; only the distanceChanged flag does.
        this.distance = c_distance;
        notifyPropertyChanged(BR.distance);
        setCount();
    }

    //////////////////////////////////////  ALLOW DISTANCE  ////////////////////////////////////////
    @Bindable
    public int getAllowDistance() {
        return allow_distance;
    }

    public void setAllowDistance(int c_allow) {
        // Does not affect count; it only drives the distance panel adapter.
        this.allow_distance = c_allow;
        notifyPropertyChanged(BR.allowDistance);
    }

    //////////////////////////////////////  DISTANCE FLAG CHANGED  /////////////////////////////////
    @Bindable
    public int getDistanceChanged() {
        return distance_changed;
    }

    public void setDistanceChanged(int c_distance_changed) {
        this.distance_changed = c_distance_changed;
        notifyPropertyChanged(BR.distanceChanged);
        setCount();
    }

    //////////////////////////////////////  DISTANCE FLAG AUTO EXPAND  /////////////////////////////
    @Bindable
    public int getDistanceAutoExpand() {
        return distance_auto_expand;
    }

    public void setDistanceAutoExpand(int c_distance_auto_expand) {
        this.distance_auto_expand = c_distance_auto_expand;
        notifyPropertyChanged(BR.distanceAutoExpand);
    }

    //////////////////////////////////////  LOCATION FLAG CHANGED  /////////////////////////////////
    @Bindable
    public int getLocationChanged() {
        return location_changed;
    }

    public void setLocationChanged(int c_location_changed) {
        this.location_changed = c_location_changed;
        notifyPropertyChanged(BR.locationChanged);
        setCount();
    }

    //////////////////////////////////////  LAT  ///////////////////////////////////////////////////
    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(BR.lat);
        // locationChanged comes from comparing AppController's chosen location with its real one
        // using exact double equality, not from the lat just stored. Nothing is recomputed if
        // either location is null.
        if (AppController.app_get_user_location() != null && AppController.app_get_real_user_location() != null) {
            setLocationChanged(
                    ((AppController.app_get_user_location().getLat() == AppController.app_get_real_user_location().getLat()) &&
                            (AppController.app_get_user_location().getLon() == AppController.app_get_real_user_location().getLon())) ? 0 : 1); ///// not changed = 0 <<<<
        }
    }

    //////////////////////////////////////  LON  ///////////////////////////////////////////////////
    @Bindable
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(BR.lon);
        if (AppController.app_get_user_location() != null && AppController.app_get_real_user_location() != null) {
            setLocationChanged(
                    ((AppController.app_get_user_location().getLat() == AppController.app_get_real_user_location().getLat()) &&
                            (AppController.app_get_user_location().getLon() == AppController.app_get_real_user_location().getLon())) ? 0 : 1); ///// not changed = 0 <<<<
        }
    }

    //////////////////////////////////////  LOCATION ENABLED  //////////////////////////////////////
    @Bindable
    public int getLocationEnabled() {
        return location_enabled;
    }

    public void setLocationEnabled(int c_location_enabled) {
        this.location_enabled = c_location_enabled;
        notifyPropertyChanged(BR.locationEnabled);
    }

    //////////////////////////////////////  MAP  ///////////////////////////////////////////////////

    private Marker marker;
    public void setMarker(Marker marker) { //// object from the map
        // Kept only so setPlace can move it; reset and the copy constructor leave it alone.
        this.marker = marker;
    }
    public Marker getMarker() {
            return marker;
    }

    private GoogleMap googleMap;
    public void setGoogleMap(GoogleMap googleMap) { //// object from the map
        this.googleMap = googleMap;
    }
    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    //////////////////////////////////////  ADDRESS  ///////////////////////////////////////////////
    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    //// --- setter for a picked place ---
    public void setPlace(String place_name, double lat, double lon) {
        // Address first, then lat and lon, each of which recomputes locationChanged and count; the
        // marker and map are moved only if they were set.
        setAddress(place_name);
        setLat(lat);
        setLon(lon);
        ///// --- set the map marker ---
        if (marker != null) marker.setPosition(new LatLng(lat, lon));
        //// --- move map position ---
        if (googleMap != null) Utils_Map.adjust_filters_map(googleMap, new LatLng(lat, lon));
    }

    //////////////////////////////////////  IS INITIAL  ////////////////////////////////////////////
    @Bindable
    public boolean isInitial() {
        // Returns true only when no service flag is set, no cuisine is chosen, the distance is
        // unchanged, a real location is known and lat/lon match it. moreClicked and
        // locationChanged are not checked.
        if (hasTable() || hasTakeaway() || hasDelivery() || hasHappyhour() || hasOffers() || hasSupergifts() ) {
            Utils.Log_me("Filters / is_initial / NOT INITIAL tables");
            return false;
        } else if (!cuisines.isEmpty()) {
            Utils.Log_me("Filters / is_initial / NOT INITIAL cuisines");
            return false;
        } else if (distance_changed > 0) {
            Utils.Log_me("Filters / is_initial / NOT INITIAL distance_changed");
            return false;
        }  else if (AppController.app_get_real_user_location() == null) {
            Utils.Log_me("Filters / is_initial / app_get_real_user_location=null");
            return false;
        } else {
            Utils.Log_me("Filters / is_initial / lat=" + lat + "real_lat=" + AppController.app_get_real_user_location().getLat());
            // Compared at float precision: near 45, doubles less than about 4e-6 apart can map to
            // the same float and then count as equal.
            if (not_equals_lat_lon(lat, AppController.app_get_real_user_location().getLat())) {
                Utils.Log_me("Filters / is_initial / NOT INITIAL lat");
                return false;
            } else if (not_equals_lat_lon(lon, AppController.app_get_real_user_location().getLon())) {
                Utils.Log_me("Filters / is_initial / NOT INITIAL lon");
                return false;
            } else {
                Utils.Log_me("Filters / is_initial / INITIAL YES!");
                return true;
            }
        }
    }



    private boolean not_equals_lat_lon(double d1, double d2) { /// v.important conv double to float
        float f1 = (float) d1;
        float f2 = (float) d2;
        Utils.Log_me("Filters / is_initial / LAT LON d1=" + d1 + " d2=" + d2);
        Utils.Log_me("Filters / is_initial / LAT LON f1=" + f1 + " f2=" + f2);
        return f1 != f2;
    }


    //////////////////////////////// COUNT ////////////////////////////////////////////////
    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount() {
        // Example: two cuisines, table and offers (2), distanceChanged 1, locationChanged 0 and
        // more not clicked give a total of 5.
        this.count = 0;
        this.count += getCuisines().size();
        this.count += getTables().size();
        this.count += getDistanceChanged();
        this.count += getLocationChanged();
        this.count += (getMoreClicked() ? 1 : 0);
        notifyPropertyChanged(BR.count);
    }

    //////////////////////////////////////  MORE CLICKED SET  //////////////////////////////////////
    @Bindable
    public boolean getMoreClicked() {
        return more_clicked;
    }

    public void setMoreClicked(boolean c_more_clicked) {
        this.more_clicked = c_more_clicked;
        // Count is rebuilt and announced before moreClicked itself is announced.
        setCount();
        notifyPropertyChanged(BR.moreClicked);
    }

    //////////////////////////////////////  TO STRING  /////////////////////////////////////////////
    @Override
    public String toString() {
        return "\n\n" + "Filters"
                .concat("\npage:" + page)
                .concat("\nchTable:" + chTable)
                .concat("\nchTakeaway:" + chTakeaway)
                .concat("\nchDelivery:" + chDelivery)
                .concat("\nchHappyhour:" + chHappyhour)
                .concat("\nchOffers:" + chOffers)
                .concat("\nchSupergifts:" + chSupergifts)
                .concat("\ncuisines:" + cuisines.toString())
                .concat("\ndistance:" + distance)
                .concat("\nallow_distance:" + allow_distance)
                .concat("\ndistance_changed:" + distance_changed)
                .concat("\ndistance_auto_expand:" + distance_auto_expand)
                .concat("\nlocation_changed:" + location_changed)
                .concat("\nlocation_enabled:" + location_enabled)
                .concat("\ncount:" + count)
                .concat("\nlat:" + lat)
                .concat("\nlon:" + lon)
                .concat("\nmore_clicked:" + more_clicked)
                ;
    }

    //// -----------------------------------------------------------------------------------------
    ////                                * * *   DATABINDING   * * *
    //// -----------------------------------------------------------------------------------------

    /// - ALLOW DISTANCE

    @BindingAdapter("allow_distance")
    public static void set_allow_distance(ExpandableLayout view, int param_allow_distance) {
        Utils.Log_me("___ff_allow_distance "+param_allow_distance);
        // Expands or collapses with animation, and only when the panel's current state differs, so
        // rebinding the same value does nothing.
        if (param_allow_distance == 1) {
            if (!view.isExpanded()) {
                view.expand(true);
            }
        } else {
            if (view.isExpanded()) {
                view.collapse(true);
            }
        }
    }

    /// - DISTANCE CHANGED -----------------------------------------------------------------------

    @BindingAdapter("distance_changed")
    public static void set_distance_changed(ExpandableLayout view, int param_distance_changed) {
        Utils.Log_me("___ff_distance_changed "+param_distance_changed);
        // This adapter only collapses the panel; it never expands it.
        if (param_distance_changed == 0 && view.isExpanded()) view.collapse(true);
    }

    /// - DISTANCE RESET -------------------------------------------------------------------------

    @BindingAdapter("distance_reset")
    public static void set_distance_reset(DiscreteSeekBar view, int param_distance_changed, Filters filters) {
        Utils.Log_me("___ff_distance_reset "+param_distance_changed);
        // When the change flag is 0, the seek bar snaps back to the stored distance, for example
        // after resetFilters sets 2.
        if (param_distance_changed == 0) view.setProgress(filters.getDistance());
    }

    /// - FAB COUNT --------------------------------------------------------------------------------

    @BindingAdapter("filters_count")
    public static void set_filters_count(FloatingActionButton view, int param_count, Act_Shops act) {
        Utils.Log_me("___ff_filters_count"+param_count);
        // A count above zero shows the button; zero hides it. The tooltip is attempted once, 1000
        // ms later on the main thread.
        if (param_count > 0) {
            view.show();
            //// --- create & show tooltip ---
            if (view.getTag() == null) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            // The tag is checked again inside the delayed task because several
                            // bindings may post before the first one runs. It is set only when
                            // create_tooltip returns non-null, so a failed attempt is retried on
                            // the next binding.
                            if (view.getTag() == null && Utils_Tooltip.create_tooltip(
                                    view,
                                    Utils.get_string(act.get_my_resources(), R.string.reset),
                                    Tooltip.Gravity.LEFT
                            ) != null) {
                                view.setTag(true); //// tooltip set for this button
                            }
                        },
                        1000
                );
            }
        }
        else view.hide();
    }

    /// - PAGE ------------------------------------------------------------------------------------

    @BindingAdapter("filters_page")
    public static void set_filters_page(ViewPager2 view, int param_page) {
        Utils.Log_me("___ff_filters_page "+param_page);
        // Moves the pager with animation to the bound page index.
        view.setCurrentItem(param_page, true);
    }

    /// - ADDRESS ---------------------------------------------------------------------------------

    @BindingAdapter("filters_address")
    public static void set_filters_address(TextView view, String param_address, Act_Shops act) {
        /// --- if there is no 'address' show hint 'Apply' pointing out that filters can be applied ---
        if (param_address.equals("")) {
            // Used when the address is exactly "", as after resetFilters; a null address would
            // already have thrown on equals.
            view.setText(Utils.get_string(act.get_my_resources(), R.string.apply));
        } else {
            /// or show the address
            view.setText(param_address);
        }
        /// --- additional cosmetics for the TextView(marquee) ---
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end, and setSelected(true) is needed because a TextView
        // marquee only scrolls while selected or focused.
        view.setMarqueeRepeatLimit(-1);
        view.setSingleLine(true);
        view.setSelected(true);
    }


}
