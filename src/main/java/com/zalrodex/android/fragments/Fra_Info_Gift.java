/*
 * Shows the current shop's offer, member star rating and supergift through FraInfoGiftBinding data
 * binding, all read from AppController's shared shop. onViewCreated binds the account and offer,
 * hides the rating until update_rate decides, wires the register button and schedules the same
 * delayed scroll as the details page. Each onResume with an active offer asks Utils_Requests for
 * the shop's offer and supergift, stores them in the shared shop and refreshes through
 * update_offer and update_supergift, or closes the host activity. Callbacks that can outlive the
 * view test binding, which onDestroyView clears.
 */
package com.zalrodex.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrodex.android.AppController;
import com.zalrodex.android.activities.Act_Info;
import com.zalrodex.android.databinding.FraInfoGiftBinding;
import com.zalrodex.android.dialogs.Dlg_Supergift;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.interfaces.Interface_Shop_Offer_Supergift;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Account;
import com.zalrodex.android.utils.Utils_Activities;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Shops;

public class Fra_Info_Gift extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; late callbacks check it before use.
     */
    private FraInfoGiftBinding  binding;
    /**
     * Host activity, set in onViewCreated; the supergift dialog needs it, so supergift clicks do
     * nothing while it is null.
     */
    private Act_Info            act;
    /**
     * Parent page given through set_fra_info; used only by the delayed scroll.
     */
    private Fra_Info            fra_info;



    @Override
    public void onResume() {
        super.onResume();

        // With no current shop or no active offer, nothing is fetched and the bound values stay as
        // they are.
        if(AppController.app_get_shop() == null || !AppController.app_get_shop().getShopOffer().isActive()) { return; }

        // The request is keyed by the shop's post id.
        Utils_Requests.volley_request_offer_supergift_get(
            AppController.app_get_shop().get_post_id(),
            new Interface_Shop_Offer_Supergift() {
                @Override
                public void onShopOfferSupergift(Shop_offer offer, Shop_supergift supergift, Shop_mini shopMini) {
                    // Stored before the validity check, so the shared shop holds the fetched offer
                    // even when the activity is then closed.
                    AppController.app_get_shop().setShopOffer(offer);

                    if (!offer.isValid()) {
                        // The answer can arrive after the fragment has left its activity, so
                        // getActivity() is checked before finish().
                        if (getActivity() != null) {
                            getActivity().finish();
                        }

                    } else {
                        update_offer("onResume / volley_request_offer_get");

                        // A null supergift keeps the one already stored on the shop and leaves its
                        // click handler as it was.
                        if (supergift != null) {
                            AppController.app_get_shop().setShopSupergift(supergift);
                            update_supergift("onResume / volley_request_offer_get");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // Any request error closes the host activity, just as an invalid offer does.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
    }



    // **************************************************
    //  ON CREATE
    // **************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FraInfoGiftBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the delayed scroll, update_offer and the image callback can tell that the
        // view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        act = (Act_Info) getActivity();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // The page may be gone by the time the 500 ms delay ends.
            if (binding != null) fra_info.get_observer_phonecall().send_scroll_to_fra(fra_info, binding.fraInfoSvDetails);
        }, 500L);

        // Fra_Info allows a missing current shop; the page then stays empty.
        if (AppController.app_get_shop() == null) return;
        // Account and offer are bound here so the layout shows them before update_offer reloads
        // the image.
        binding.setAccount(AppController.get_account());
        binding.setShopOffer(AppController.app_get_shop().getShopOffer());
        // Hidden by default; update_rate shows it only for a registered user with member points
        // above zero.
        binding.giftPoints.setVisibility(View.GONE);

        //onClick
        binding.bRegister.setOnClickListener((v) -> {
            Utils_Activities.goto_act_child_register(v.getContext());
        });

        update_offer("onViewCreated");
        update_rate();
    }



    // **************************************************
    //  UPDATE
    // **************************************************

    public void update_offer(String from) {
        // Fra_Info's offer answer can arrive before this page's view exists; onViewCreated binds
        // the offer then.
        if (binding == null) return;
        // Runs on the shared shop before its offer is bound again, so the binding sees whatever
        // this call changes.
        Utils_Shops.set_member_points_to_shop(AppController.app_get_shop());

        binding.setAccount(AppController.get_account());
        binding.setShopOffer(AppController.app_get_shop().getShopOffer());

        // Both callbacks are empty, so a failed image load changes nothing else on the page.
        Utils_Glide.loadImage(AppController.app_get_shop().getShopOffer().getImg(), binding.fraInfoGiftImg, new Interface_Result() {
            @Override
            public void onResult(boolean result) { }

            @Override
            public void onError(String message) { }
        });
    }

    /**
     * Runs only from onViewCreated, after the null-shop check, so binding and the shop are both
     * present.
     */
    private void update_rate() {
        //shop_stars
        Utils.set_rating_bar(
                binding.giftPoints,
                AppController.app_get_shop().getShopOffer().getPoints());

        //member_points
        float member_stars = AppController.app_get_shop().getShopOffer().getMemberPoints();
        // Only an exact 1.0 is changed: 1.0 becomes 1.1, while 0.5 or 2.0 pass through unchanged.
        if (member_stars == 1.0f) {
            member_stars = 1.1f;
        }

        // This member value replaces whatever rating set_rating_bar gave the bar above.
        binding.giftPoints.setRating(member_stars);

        // For example, a registered user with 0.0 keeps the bar hidden, and an unregistered user
        // never has it shown here.
        if (Utils_Account.is_user_registered() && member_stars > 0.0f) {
            binding.giftPoints.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onResume only when a supergift arrives; each call replaces any earlier click
     * listener on the view.
     */
    public void update_supergift(String from) {
        binding.setAccount(AppController.get_account());
        binding.setShopSupergift(AppController.app_get_shop().getShopSupergift());

        binding.lottieSupergiftBgr.setOnClickListener(view -> {
            if (act != null) {
                // Disabled until the image arrives, so further taps do not start more loads.
                binding.lottieSupergiftBgr.setEnabled(false);

                Utils_Glide.loadImage(
                        AppController.app_get_shop().getShopSupergift().getImg(),
                        resource -> {
                            // The page's view may be gone by the time the image loads.
                            if (binding != null) {
                                binding.lottieSupergiftBgr.setEnabled(true);

                                new Dlg_Supergift(act,
                                        AppController.app_get_shop().getShopSupergift(),
                                        resource,
                                        false);
                            }
                        });
            }
        });
    }


    // **************************************************
    //  SET FRA_INFO
    // **************************************************

    public void set_fra_info(Fra_Info fra_info_) {
        // Must be called before the 500 ms scroll posted in onViewCreated runs.
        fra_info = fra_info_;
    }


}
