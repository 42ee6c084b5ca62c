package com.zalrodex.android.activities;

import android.content.Intent;
import android.os.Bundle;

import com.zalrodex.android.AppController;
import com.zalrodex.android.databinding.ActSponsorBinding;
import com.zalrodex.android.databinding.ContentActSponsorBinding;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Sponsor;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Requests;

/**
 * Start screen: shows a sponsor drawn by weight, then lets Act_Base find the user and load the
 * shops around them, and opens the shops list. Network errors go to Act_Base's retry dialog.
 */
public class Act_Sponsor extends Act_Base {

    private ContentActSponsorBinding content;
    // Set once Act_Base has stored a fix, so a retry after a failed shop load asks for the shops
    // again rather than starting over.
    private boolean location_known = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActSponsorBinding binding = ActSponsorBinding.inflate(getLayoutInflater());
        // ActSponsorBinding does not hold the included content, its only child.
        content = ContentActSponsorBinding.bind(binding.content.getChildAt(0));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Everything else on this screen follows from this request.
        load_sponsors();
    }

    private void load_sponsors() {
        Utils_Requests.volley_request_load_sponsors(new Interface_Result() {
            @Override
            public void onResult(boolean success) {
                // false is a network error.
                if (success) {
                    show_sponsor();
                } else {
                    show_internet_error("Act_Sponsor / load_sponsors");
                }
            }

            @Override
            public void onError(String error) {
                // A sponsor list that does not parse costs only the banner.
                Utils.Log_me("Act_Sponsor / load_sponsors / " + error);
                // Unlike a false result, this goes on without a banner and without the retry
                // dialog.
                init_location();
            }
        });
    }

    private void show_sponsor() {
        Sponsor sponsor = AppController.app_get_sponsor();
        // When no sponsor is available, the screen goes straight on to the location.
        if (sponsor == null) {
            init_location();
            return;
        }
        // The image is picked for the orientation the screen has now.
        String url = Utils.get_screen_landscape() ? sponsor.get_image_landscape() : sponsor.get_image_portrait();
        // The location is asked for once the banner is shown (or has failed), so the sponsor is
        // seen before the list opens.
        Utils_Glide.loadImage(url, content.actSponsorISponsor, new Interface_Result() {
            @Override
            public void onResult(boolean success) {
                // Glide is not tied to this screen, so its answer may come after the user left.
                if (Utils.activity_exists(Act_Sponsor.this)) init_location();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void location_updated() {
        // This flag is never reset, so every later retry reloads the shops.
        location_known = true;
    }

    public void shops_loaded() {
        // A failed load does not come here: Act_Base shows its retry dialog for it.
        startActivity(new Intent(this, Act_Shops.class));
        // Finished so back from the shops list does not return to the start screen.
        finish();
    }

    public void connection_retry() {
        // While offline the error dialog comes back instead of a request that would fail.
        if (!Utils.is_network_connected()) {
            show_internet_error("Act_Sponsor / connection_retry");
        } else if (location_known) {
            // A start always loads with the initial filters.
            load_shops_request(new Filters(), true);
        } else {
            // Before a fix, a retry starts over from the sponsors.
            load_sponsors();
        }
    }

    public void connection_cancel() {
        // Cancelling on the start screen closes it, since there is no list to fall back on.
        finish();
    }
}
