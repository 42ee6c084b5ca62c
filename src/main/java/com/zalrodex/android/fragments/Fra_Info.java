/*
 * Shows the shop currently held by AppController: its logo, name and category, a button to open
 * its menu screen, a route button and a phone-call button. Below these is a two-page pager, with a
 * details tab and a gift tab. onViewCreated calls setup, which runs its steps in a fixed order:
 * look up views, apply fonts, load the logo, fill the shop info, wire the buttons, build the
 * pager, then set up the call button. The gift tab is hidden for a shop whose offer is inactive.
 * Otherwise an offer request runs, and its reply shows or hides the tab. Both child fragments
 * receive this instance through set_fra_info.
 */
package com.zalrodex.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Info;
import com.zalrodex.android.activities.Act_Shop;
import com.zalrodex.android.adapters.observers.Observer_PhoneCall;
import com.zalrodex.android.interfaces.Interface_Shop_Offer_Supergift;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.SquareImageView;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Map;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Tooltip;

import it.sephiroth.android.library.xtooltip.Tooltip;

public class Fra_Info extends Fragment {


    //region --- VARIABLES --------------------------------------------------------------------------------------------------------------------------------------------
    private Act_Info act;
    /**
     * The inflated root from onCreateView. set_ids looks up every component in it, so setup can
     * only run after onCreateView.
     */
    private View view;

    /**
     * Both tab fragments are kept in fields. The offer reply in set_buttons calls update_offer on
     * fra_info_gift.
     */
    private Fra_Info_Details fra_info_details;
    private Fra_Info_Gift fra_info_gift;
    private TabsPagerAdapter pager_adapter;

    // components
    private SquareImageView logo;
    private TextView t_ttl_name;
    private TextView t_ttl_ctg;
    private Button b_menu;
    private Button b_route;
    private ViewPager2 vp;
    private Button b_tab_lt;
    private Button b_tab_rt;
    private View b_tab_mid;

    // phone call
    private Observer_PhoneCall observer_phonecall;
    //endregion


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fra_info, container, false);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {                             // called after the system incorporates the comps into the hierarchy and returns
        super.onViewCreated(view, savedInstanceState);
        setup();
    }


    private void setup() {
        // The host must be an Act_Info, otherwise the cast fails. Every later step reads resources
        // through act.
        act = (Act_Info) getActivity();

        // set_ids has to come first, because every later step uses the component fields it fills.
        // Note that the offer reply handler registered in set_buttons uses fra_info_gift, which is
        // only assigned further down.
        set_ids();
        set_fonts();
        set_shop_logo();
        set_shop_info();
        set_buttons();


        //region --- SETUP TABS -----------------------------------------------------------------------------------------------------------------------------------
        pager_adapter = new TabsPagerAdapter(this);

        fra_info_details = new Fra_Info_Details();
        fra_info_details.set_fra_info(this);

        fra_info_gift = new Fra_Info_Gift();
        fra_info_gift.set_fra_info(this);

        pager_adapter.add_fragment(fra_info_details);
        pager_adapter.add_fragment(fra_info_gift);

        // With two fragments added, the limit is 2, so both pages stay alive even while unseen.
        // This lets the gift page receive update_offer while the details page is showing.
        vp.setOffscreenPageLimit(pager_adapter.getItemCount());
        vp.setAdapter(pager_adapter);
        // Swiping is off, so pages change only through setCurrentItem from the tab buttons or the
        // saved preference.
        vp.setUserInputEnabled(false);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The tab for the current page is disabled and gets the title typeface. The other
                // tab stays clickable and gets the text typeface. For example, position 1 disables
                // b_tab_rt.
                if (position == 0) {
                    b_tab_lt.setEnabled(false);
                    b_tab_rt.setEnabled(true);
                    b_tab_lt.setTypeface(AppController.get_tf_ttl());
                    b_tab_rt.setTypeface(AppController.get_tf_txt());
                } else {
                    b_tab_lt.setEnabled(true);
                    b_tab_rt.setEnabled(false);
                    b_tab_lt.setTypeface(AppController.get_tf_txt());
                    b_tab_rt.setTypeface(AppController.get_tf_ttl());
                }
            }

        });
        // The saved preference can open the gift tab first, unless set_buttons hid it; this runs
        // after the callback is registered, so the tab buttons update too.
        if (new Prefs().read_fra_info_gift() && b_tab_rt.getVisibility() == View.VISIBLE) {
            vp.setCurrentItem(1);
        }
        //endregion

        set_call();

    }

    private void set_ids() {
        logo = view.findViewById(R.id.act_info_logo);
        t_ttl_name = view.findViewById(R.id.act_info_t_ttl_name);
        t_ttl_ctg = view.findViewById(R.id.act_info_t_ttl_ctg);
        b_menu = view.findViewById(R.id.act_info_b_menu);
        b_route = view.findViewById(R.id.act_info_b_route);
        vp = view.findViewById(R.id.vp);
        b_tab_lt = view.findViewById(R.id.b_tab_lt);
        b_tab_rt = view.findViewById(R.id.b_tab_rt);
        b_tab_mid = view.findViewById(R.id.b_tab_mid);
    }


    private void set_fonts() {
        Utils_Fonts.set_font(t_ttl_name, b_menu, b_route);
        Utils_Button.set_bottom_button_w(b_menu, b_route);
    }


    private void set_shop_logo() {
        if (AppController.app_get_shop() != null) {
            Utils_Glide.loadImage(AppController.app_get_shop().get_logo(), logo);
        }
    }


    private void set_shop_info() {
        if (AppController.app_get_shop() != null) {
            t_ttl_name.setText(AppController.app_get_shop().get_name());
            t_ttl_ctg.setText(AppController.app_get_shop().get_category());
        }
    }


    private void set_call() {
        observer_phonecall = new Observer_PhoneCall(act, act.get_my_resources());
        // false when no shop is set, so the call button is set up as unusable in that case.
        boolean can_call = AppController.app_get_shop() != null && AppController.app_get_shop().can_telephone();
        String info_text = Utils.get_string(act.get_my_resources(), R.string.tel_reservation);
        observer_phonecall.init(can_call, info_text);
        if (can_call) {
            // The tooltip is attached to the call button 800 ms after setup, on the main thread,
            // and only when a call is possible.
            new Handler(Looper.getMainLooper()).postDelayed(() -> Utils_Tooltip.create_tooltip(observer_phonecall.get_fab_call(), info_text, Tooltip.Gravity.LEFT), 800);
        }
    }


    private void set_buttons() {
        b_menu.setText(Utils.get_string(act.get_my_resources(), R.string.menu));
        b_menu.setOnClickListener(v -> {
            // The second argument is the options bundle built from the logo view for the
            // transition into Act_Shop.
            act.startActivity(new Intent(act, Act_Shop.class),
                    Utils.transition_to_shop(act, logo));
        });
        // Enabled only for a shop that can route. Even then, a click does nothing until the user's
        // real location is known.
        b_route.setEnabled(AppController.app_get_shop() != null && AppController.app_get_shop().can_route());
        b_route.setText(Utils.get_string(act.get_my_resources(), R.string.route));
        b_route.setOnClickListener(v -> {
            if (AppController.app_get_real_user_location() != null && AppController.app_get_shop() != null) {
                Utils_Map.start_navigation(act, AppController.app_get_real_user_location().get_LatLng(), AppController.app_get_shop().get_LatLng());
            }
        });

        b_tab_lt.setOnClickListener(v -> vp.setCurrentItem(0));
        // There are three cases. A shop with an inactive offer hides the right tab and the middle
        // view at once. A shop whose offer is active sends the offer request. With no shop,
        // neither happens and the tabs keep their layout state.
        if (AppController.app_get_shop() != null
                && !AppController.app_get_shop().getShopOffer().isActive()) {
            b_tab_rt.setVisibility(View.GONE);
            b_tab_mid.setVisibility(View.GONE);
        } else {
            if (AppController.app_get_shop() != null) {
                Utils_Requests.volley_request_offer_supergift_get(AppController.app_get_shop().get_post_id(), new Interface_Shop_Offer_Supergift() {
                    @Override
                    public void onShopOfferSupergift(Shop_offer shop_offer, Shop_supergift shop_supergift, Shop_mini shop_mini) {
                        // The returned offer replaces the shop's stored one before its validity is
                        // checked. b_tab_rt gets its click listener only in the valid branch, so
                        // it does nothing before the reply arrives.
                        AppController.app_get_shop().setShopOffer(shop_offer);
                        if (!shop_offer.isValid()) {
                            b_tab_rt.setVisibility(View.GONE);
                            b_tab_mid.setVisibility(View.GONE);
                        } else {
                            b_tab_lt.setVisibility(View.VISIBLE);
                            b_tab_rt.setVisibility(View.VISIBLE);
                            b_tab_mid.setVisibility(View.VISIBLE);
                            b_tab_rt.setOnClickListener(v -> vp.setCurrentItem(1));
                            fra_info_gift.update_offer("volley_request_offer_get");
                        }
                    }

                    // On error nothing changes, so the tabs stay as the layout set them.
                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        }
    }


    /**
     * Null until setup has run set_call.
     */
    public Observer_PhoneCall get_observer_phonecall() {
        return observer_phonecall;
    }


}
