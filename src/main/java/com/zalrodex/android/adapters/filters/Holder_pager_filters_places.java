/*
 * Lets the user search for a place on one page of the filters pager and writes the chosen address
 * and coordinates into the shared filters object. setup must run first: it stores the activity and
 * filters, then wires the Places client and Volley queue, the search box and the results list.
 * Each keystroke restarts a 300 ms delay, and only when it expires is an autocomplete request
 * sent, whose predictions fill the list. Tapping a prediction sends a geocoding HTTP request; the
 * first result's address and location go into the filters, whose page then switches to the
 * location page.
 */
package com.zalrodex.android.adapters.filters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.adapters.places.LatLngAdapter;
import com.zalrodex.android.adapters.places.PlacePredictionAdapter;
import com.zalrodex.android.databinding.HolderPagerFilter03PlacesBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.places.GeocodingResult;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Holder_pager_filters_places extends Holder_pager_filters {

    private Act_Shops act;
    /**
     * Filters object supplied by the caller and shared with it; this holder reads its page and
     * writes the chosen place and the new page. It stays null until setup runs, so init and every
     * listener depend on setup having been called.
     */
    private Filters tmp_filters;
    private final HolderPagerFilter03PlacesBinding binding;
    private boolean initialized = false;
    /**
     * Main-looper handler used only to delay prediction requests; all its pending callbacks are
     * dropped on each text change.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlacePredictionAdapter adapter = new PlacePredictionAdapter();
    private final Gson gson = new GsonBuilder().registerTypeAdapter(LatLng.class, new LatLngAdapter()).create();
    private String apiKey;
    private PlacesClient placesClient;
    private RequestQueue queue;    //queue for geocoding requests
    /**
     * Created once per setup call and reused by every prediction request, so all queries typed
     * into this holder share one autocomplete session.
     */
    private AutocompleteSessionToken session_token;


    public Holder_pager_filters_places(HolderPagerFilter03PlacesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Must be called before init or any search; calling it again creates a new client, request
     * queue and session token and adds one more divider decoration to the list.
     */
    public void setup(Act_Shops act, Filters tmp_filters) {
        this.act = act;
        this.tmp_filters = tmp_filters;
        construct();
    }

    /**
     * Focuses the search box only when the filters are currently on the places page; the
     * initialized flag is set on the first call.
     */
    public void init() {
        if (tmp_filters.getPage() == Adapter_filters.FILTERS_PLACES) {
            binding.search.requestFocus();
        }
        if (initialized) return;
        initialized = true;
    }

    private void construct() {
        set_places();
        set_search_view();
        set_recycler_view();
    }

    private void set_places() {
        // The key is read from the activity's manifest meta-data and is also put into the
        // geocoding URL; the Places SDK is initialized at most once per process and only when a
        // key was found.
        apiKey = Utils.getMetaDataValue(act, "com.google.android.geo.API_KEY");
        // Setup Places Client
        if (apiKey != null && !Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(act, apiKey);
        }
        placesClient = Places.createClient(act);
        // Volley.newRequestQueue builds and starts a new queue, which serves every geocoding
        // request from this holder.
        queue = Volley.newRequestQueue(act);    //create the RequestQueue
    }

    private void set_search_view() {
        // The SearchView's inner text field has no public id, so the platform id is looked up by
        // name; when no view is found, the font step is skipped.
        int searchTextId = binding.search.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView search_text = binding.search.findViewById(searchTextId);
        if (search_text != null) {
            Utils_Fonts.set_font_b(search_text);
        }
        init_search_view(binding.search);
        // Token for the autocomplete session.
        session_token = AutocompleteSessionToken.newInstance();
    }

    private void init_search_view(SearchView search_view) {
        search_view.setQueryHint(Utils.get_string(act.get_my_resources(), R.string.street_number_area));
        // These calls keep the search box expanded as an editable field and focused, instead of
        // collapsed to an icon.
        search_view.setIconifiedByDefault(false);
        search_view.setFocusable(true);
        search_view.setIconified(false);
        search_view.requestFocusFromTouch();
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true consumes the submit action without doing anything; results come only
            // from text changes.
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            public boolean onQueryTextChange(String newText) {
                // Every time it's called, reset the handler's callback, so only the last
                // text entered within the delay triggers a prediction request.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setIndeterminate(true);
                handler.removeCallbacksAndMessages(null);
                // Example: typing "a", "ab" and "abc" 100 ms apart cancels the first two posts,
                // and one request for "abc" is sent 300 ms after the last key. The progress bar
                // turns on at every change and stops only when a request finishes.
                handler.postDelayed(() -> getPlacePredictions(newText), 300);
                return true;
            }
        });
        // Losing focus while the filters show the places page sends them back to the location
        // page. Gaining focus opens the soft keyboard on the focused child, which is the inner
        // text field.
        binding.search.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (tmp_filters.getPage() == Adapter_filters.FILTERS_PLACES) {
                    tmp_filters.setPage(Adapter_filters.FILTERS_LOCATION);
                }
                return;
            }
            showInputMethod(v.findFocus());
        });
    }

    private void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is requested only when the service
        // exists.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    private void set_recycler_view() {
        LinearLayoutManager layout_manager = new LinearLayoutManager(act);
        binding.recyclerView.setLayoutManager(layout_manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(act, layout_manager.getOrientation()));
        // A tap on a prediction row passes that prediction to geocodePlaceAndDisplay.
        adapter.setPlaceClickListener(this::geocodePlaceAndDisplay);
    }

    private void getPlacePredictions(final String query) {
        // The rectangle only biases ranking toward the given south-west and north-east corners,
        // while setCountries restricts results to the listed country code.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(34.737798, 20.011181), //SW lat, lng
                new LatLng(41.598574, 28.450428)  //NE lat, lng
        );
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(session_token)
                .setLocationBias(bounds)
                .setQuery(query)
                .setCountries("GR")
                .build();

        // Both callbacks stop the spinner. On success the list is replaced with the new
        // predictions. On failure a not-found message is shown only for an ApiException; any other
        // exception is ignored silently.
        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener((response) -> {
                    List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                    adapter.setPredictions(predictions);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.progressBar.setIndeterminate(false);
                }).addOnFailureListener((Exception exception) -> {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.progressBar.setIndeterminate(false);
                    if (exception instanceof ApiException) {
                        Utils.Error_dsp(Utils.get_string(act.get_my_resources(), R.string.place_not_found));
                    }
                });
    }

    public void geocodePlaceAndDisplay(final AutocompletePrediction prediction) {
        // The request asks the Geocoding web service for the prediction's place id, in the app
        // locale's language, with the same API key; the URL passes through
        // Utils_Requests_Url.server_url before it is sent.
        String url = Utils_Requests_Url.server_url(String.format("https://maps.googleapis.com/maps/api/geocode/json?&language=%s&place_id=%s&key=%s",
                AppController.app_get_locale().get_language(), prediction.getPlaceId(), apiKey));
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        JSONArray resultsArray = response.getJSONArray("results");
                        // An empty results array shows the not-found message and leaves the
                        // filters unchanged.
                        if (resultsArray.length() == 0) {
                            Utils.Error_dsp(Utils.get_string(act.get_my_resources(), R.string.place_not_found));
                            return;
                        }
                        // Only the first result is used. It is read back as a JSON string and
                        // parsed by Gson, whose LatLng adapter fills the location.
                        GeocodingResult result = gson.fromJson(resultsArray.getString(0), GeocodingResult.class);
                        result_places(prediction, result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Utils.Error_dsp(Utils.get_string(act.get_my_resources(), R.string.place_not_found)));
        queue.add(req);
    }

    private void result_places(final AutocompletePrediction prediction, GeocodingResult result) {
        // The place is stored before the page changes, so the location page already sees the new
        // address and coordinates.
        tmp_filters.setPlace(result.formatted_address, result.geometry.location.latitude, result.geometry.location.longitude);
        tmp_filters.setPage(Adapter_filters.FILTERS_LOCATION);
    }

}
