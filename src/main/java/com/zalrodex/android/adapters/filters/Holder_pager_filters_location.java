/*
 * Holder for the location filter page. It shows a map centred on the user's real location with a
 * marker, an address row that switches the pager to the places page, and cancel and apply buttons.
 * setup stores the activity and temporary filters and runs init, which builds the page only once,
 * so later binds keep the first map, marker and listeners. The map arrives asynchronously in
 * onMapReady, which passes the map and the marker to tmp_filters. update_filter_address moves the
 * marker and keeps the chosen address, and filters_apply later writes it to the app's user
 * location when it differs.
 */
package com.zalrodex.android.adapters.filters;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.databinding.HolderPagerFilter02LocationBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.UserLocation;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Map;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class Holder_pager_filters_location extends Holder_pager_filters implements OnMapReadyCallback {

    private Act_Shops act;
    private Filters tmp_filters;
    
    private final HolderPagerFilter02LocationBinding binding;
    /**
     * This is set before construct runs, so the cancel button's check passes for any click after
     * the page is built.
     */
    private boolean initialized = false;

    private GoogleMap map;
    private Marker marker;
    
    /**
     * The starting value is a gesture, so an idle event arriving before any move callback does not
     * remove the idle listener.
     */
    private int camera_move_reason = GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE;
    
    private UserLocation cur_user_location;

    public Holder_pager_filters_location(HolderPagerFilter02LocationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setup(Act_Shops act, Filters tmp_filters) {
        this.act = act;
        this.tmp_filters = tmp_filters;
        init();
    }

    public void init() {

        if (initialized) {
            return;
        }

        initialized = true;
        construct();
    }
    
    private void construct() {
        
        binding.setAct(act);
        binding.setTmpFilters(tmp_filters);
        
        set_fonts();
        set_map();
        init_address();
        set_buttons();
    }

    private void set_fonts() {
        Utils_Fonts.set_font(binding.filterAddressSubttl, binding.bLocationCancel, binding.bLocationApply);
        Utils_Fonts.set_font_b(binding.filterAddressTtl);
        Utils_Button.set_bottom_button_w(binding.bLocationCancel, binding.bLocationApply);
    }

    private void set_map() {
        
        // The map fragment is looked up by id in the activity's fragment manager, not inside this
        // holder's view. If it is not found, onMapReady never runs and the map and marker stay
        // null.
        SupportMapFragment mapFrag = (SupportMapFragment) act.getSupportFragmentManager().findFragmentById(R.id.filters_map);
        if (mapFrag != null) {
            mapFrag.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        LatLng user_latLng = AppController.app_get_real_user_location().get_LatLng();
        map = Utils_Map.on_filters_map_ready(act, googleMap, user_latLng);
        
        tmp_filters.setGoogleMap(map);
        
        // After the first idle that follows a code-driven camera move, the idle listener removes
        // itself, so later idles are ignored.
        map.setOnCameraIdleListener(() -> {
            if (camera_move_reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
                map.setOnCameraIdleListener(null);
            }
        });
        
        // Records why the latest camera move started, so the idle listener can tell code-driven
        // moves from user gestures.
        map.setOnCameraMoveStartedListener(i -> {
            this.camera_move_reason = i;
        });

        place_marker();
    }

    private void place_marker() {
        
        MarkerOptions options = new MarkerOptions();

        // The marker goes at the real device location, not at the possibly different user location
        // that init_address reads.
        options.position(AppController.app_get_real_user_location().get_LatLng());
        options.icon(Utils_Map.bitmapDescriptorFromVector(act, R.drawable.ic_map_marker));
        
        marker = this.map.addMarker(options);

        tmp_filters.setMarker(marker);
    }

    private void init_address() {
        
        // This seeds the pending location with the app's current user location. filters_apply sees
        // no change until update_filter_address replaces it.
        cur_user_location = AppController.app_get_user_location();
        
        binding.filterAddressTtl.setText(Utils.get_string(act.get_my_resources(), R.string.type_your_address));

        binding.laySetAddress.setOnClickListener(view -> {
            tmp_filters.setPage(Adapter_filters.FILTERS_PLACES);
        });
    }

    private void set_buttons() {
        
        binding.bLocationCancel.setText(Utils.get_string(act.get_my_resources(), R.string.cancel));
        binding.bLocationApply.setText(Utils.get_string(act.get_my_resources(), R.string.apply));

        binding.bLocationCancel.setOnClickListener(v -> {
            if (!this.initialized) { return; }
            // Cancel resets the place to the real location with an empty address and returns to
            // the all page without applying anything.
            tmp_filters.setPlace("", AppController.app_get_real_user_location().getLat(), AppController.app_get_real_user_location().getLon());
            tmp_filters.setPage(Adapter_filters.FILTERS_ALL);
        });

        binding.bLocationApply.setOnClickListener(v -> {

            tmp_filters.setMoreClicked(false);
            // The distance is set on tmp_filters and saved to prefs before the activity applies
            // filters, so the applied filters already use the other-area range.
            tmp_filters.setDistance(Utils_Requests_Url.SHOPS_OTHER_AREA_RANGE);
            new Prefs().save_cur_range(Utils_Requests_Url.SHOPS_OTHER_AREA_RANGE);
            act.filters_apply();
            tmp_filters.setPage(Adapter_filters.FILTERS_ALL);
        });
    }

    public void update_filter_address(String address, double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);

        // This needs onMapReady to have run first, because the marker and map are null until then.
        marker.setPosition(latLng);
        Utils_Map.adjust_filters_map(map, latLng);

        cur_user_location = new UserLocation(address, lat, lon);
    }
    
    public void filters_apply() {
        
        Utils.Log_me(Constants.LOG_TAG_FILTERS, "Holder_pager_filters_location.filters_apply()");
        
        // Only when both locations exist and compare_to reports false against the app's user
        // location is the pending location made the app's location and written into the place
        // filter with its address and coordinates.
        if (cur_user_location != null && AppController.app_get_user_location() != null) {
            if (!cur_user_location.compare_to(AppController.app_get_user_location())) {
                AppController.app_set_user_location(cur_user_location);
                tmp_filters.setPlace(cur_user_location.getAddress(), cur_user_location.getLat(), cur_user_location.getLon());
            }
        }

        if (cur_user_location != null && AppController.app_get_real_user_location() != null) {
            cur_user_location.compare_to(AppController.app_get_real_user_location());
        }
    }


    public void filters_reset() {
        
    }

}
