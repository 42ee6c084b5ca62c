package com.zalrodex.android.activities;

import android.os.Bundle;
import android.view.View;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.adapters.shops_my.Shops_my_adapter;
import com.zalrodex.android.databinding.ActShopsMyBinding;
import com.zalrodex.android.databinding.ContentActShopsMyBinding;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Toolbar;

/**
 * My offers: the shops where the member collects points. The member is read again from the
 * server first, because only that answer fills the account's shop list; the adapter decides the
 * not-found state once, so it is made after the answer.
 */
public class Act_Shops_My extends Act_Base {

    /**
     * Kept so the request's callbacks can reach the list and the shimmer.
     */
    private ContentActShopsMyBinding content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActShopsMyBinding binding = ActShopsMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The toolbar's id is replaced by its include's, so it is handed over here.
        init_actionbar(findViewById(R.id.inc_actionbar));
        set_actionbar_title(Utils.get_string(get_my_resources(), R.string.my_offers));
        Utils_Toolbar.setStatusBarSpacer(this, binding.statusBarSpacer);

        content = binding.contentActShopsMy;
        new Observer_scroll(this, content.shopsMyRecyclerView);
        load_shops_my();
    }

    private void load_shops_my() {
        // The shimmer stands in for the list until the member's answer comes back.
        Utils.show_shimmer(content.incShopFarShimmer.shimmer, true);
        Utils_Requests.volley_request_member_get(new Interface_Result() {
            @Override
            public void onResult(boolean success) {
                // Both outcomes hide the shimmer before anything else.
                Utils.show_shimmer(content.incShopFarShimmer.shimmer, false);
                // The adapter is built only here, after the answer, so it reads the shop list that
                // answer filled.
                content.shopsMyRecyclerView.setAdapter(new Shops_my_adapter(Act_Shops_My.this, AppController.get_account().get_shops_mini()));
            }

            @Override
            public void onError(String error) {
                Utils.show_shimmer(content.incShopFarShimmer.shimmer, false);
                // Without the member there is nothing to list, so the screen closes after the
                // error.
                show_error_and_finish(Utils.get_string(get_my_resources(), R.string.network_error), error);
            }
        });
    }


    /**
     * Public so code holding this activity can switch the not-found view.
     */
    public void show_not_found() {
        content.incShopsMyNotFound.layNotFound.setVisibility(View.VISIBLE);
    }

    public void hide_not_found() {
        content.incShopsMyNotFound.layNotFound.setVisibility(View.GONE);
    }
}
