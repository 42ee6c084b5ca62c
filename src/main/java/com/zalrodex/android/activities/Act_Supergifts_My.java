/*
 * Shows the supergifts the member has claimed. onCreate sets up the toolbar and the scroll
 * observer, then asks the server for the list while a shimmer runs. The answer either fills the
 * recycler with a new Supergifts_my_adapter or ends the screen through Act_Base's error handling,
 * and the shimmer is hidden on both paths. The not-found layout is switched through the two public
 * methods at the end.
 */
package com.zalrodex.android.activities;

import android.os.Bundle;
import android.view.View;

import com.zalrodex.android.R;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.adapters.supergifts_my.Supergifts_my_adapter;
import com.zalrodex.android.databinding.ActSupergiftsMyBinding;
import com.zalrodex.android.databinding.ContentActSupergiftsMyBinding;
import com.zalrodex.android.interfaces.Interface_Supergifts;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Requests;

import java.util.ArrayList;

/**
 * My supergifts: the gifts the member has claimed, read from the server; a tap opens one
 * (Supergifts_my_holder).
 */
public class Act_Supergifts_My extends Act_Base {

    /**
     * Set in onCreate before the request starts, so both request callbacks can reach the recycler
     * and the shimmer.
     */
    private ContentActSupergiftsMyBinding content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActSupergiftsMyBinding binding = ActSupergiftsMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The toolbar's id is replaced by its include's, so it is handed over here; this screen
        // is not in Act_Base's no-drawer list, so it gets the drawer.
        init_actionbar(findViewById(R.id.inc_actionbar));
        set_actionbar_title(Utils.get_string(get_my_resources(), R.string.my_supergifts));

        content = binding.contentActSupergiftsMy;
        new Observer_scroll(this, content.shopsMyRecyclerView);
        load_supergifts_my();
    }

    /**
     * The rows come only from the server's answer, so the list stays empty until it arrives; a
     * second call would replace the adapter rather than add rows.
     */
    private void load_supergifts_my() {
        Utils.show_shimmer(content.incShopFarShimmer.shimmer, true);
        Utils_Requests.volley_request_supergifts_get_from_user(new Interface_Supergifts() {
            @Override
            public void onSupergifts(ArrayList<Shop_supergift> supergifts) {
                Utils.show_shimmer(content.incShopFarShimmer.shimmer, false);
                content.shopsMyRecyclerView.setAdapter(new Supergifts_my_adapter(Act_Supergifts_My.this, supergifts));
            }

            @Override
            public void onError(String error) {
                // Hidden here as on success, so neither outcome leaves the shimmer running.
                Utils.show_shimmer(content.incShopFarShimmer.shimmer, false);
                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.network_error), error);
            }
        });
    }


    /**
     * Shows the included not-found layout over the list area.
     */
    public void show_not_found() {
        content.incSupergiftsMyNotFound.layNotFound.setVisibility(View.VISIBLE);
    }

    public void hide_not_found() {
        content.incSupergiftsMyNotFound.layNotFound.setVisibility(View.GONE);
    }
}
