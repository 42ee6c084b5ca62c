/*
 * Fills a shop-details page with the current shop's address, phone and seven days of opening
 * hours, all read from AppController's shared shop. Once the view exists, setup runs its steps in
 * a fixed order: look up every view, set fonts, put fixed titles from the host Act_Info's
 * resources, then fill the shop values, attach Observer_shop_icons and fill the hours. Half a
 * second later it hands its scroll view to the phone-call observer of the parent Fra_Info, which
 * must already have been given through set_fra_info.
 */
package com.zalrodex.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Info;
import com.zalrodex.android.adapters.observers.Observer_shop_icons;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Fra_Info_Details extends Fragment {

    /**
     * Parent page given through set_fra_info; read only by the delayed scroll step in setup.
     */
    private Fra_Info            fra_info;
    /**
     * Host activity, cast in setup; it supplies the resources for every title and is passed to
     * Observer_shop_icons.
     */
    private Act_Info            act;

    /**
     * Root inflated in onCreateView; set_ids and Observer_shop_icons search it for their views.
     */
    private View                view;
    /**
     * Handed to the parent's phone-call observer 500 ms after setup.
     */
    private NestedScrollView    scroll_view;

    /**
     * TextViews
     */
    //address
    private TextView            t_ttl_address;
    private TextView            t_txt_address;
    //phone
    private TextView            t_ttl_tel;
    /**
     * Hidden together with t_ttl_tel when the shop has no phone text.
     */
    private TextView            t_txt_tel;
    //hours
    private TextView            t_ttl_hours;
    /**
     * Day titles 1 to 7, each labelled from R.string.day_1 to day_7; txt_day_N below holds day N's
     * hours, so title and value rows pair by index.
     */
    private TextView            ttl_day_1, ttl_day_2, ttl_day_3,
                                ttl_day_4, ttl_day_5, ttl_day_6, ttl_day_7;

    private TextView            txt_day_1, txt_day_2, txt_day_3,
                                txt_day_4, txt_day_5, txt_day_6, txt_day_7;





    @Override
    public void onResume() {
        super.onResume();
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
        // The root is not attached to container here (false), because the fragment manager
        // attaches the returned view itself.
        view = inflater.inflate(R.layout.fra_info_details, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All view lookups run here, after onCreateView has stored the root in view.
        setup();
    }



    // **************************************************
    //  SETUP
    // **************************************************
    private void setup() {
        // Must come before set_text and the icon observer, which both read act.
        act = (Act_Info) getActivity();

        // Runs first, since every later step writes to the fields it fills.
        set_ids();
        set_fonts();

        set_text();
        set_shop_info();

        // Reads the shared shop from AppController, the same object every step below reads. With
        // no current shop, which Fra_Info allows, the shop's steps leave their rows as they are.
        if (AppController.app_get_shop() != null) new Observer_shop_icons(view, act, AppController.app_get_shop());

        set_shop_opening_hours();

        // A main-looper handler runs the scroll on the UI thread, and fra_info must have been set
        // before these 500 ms pass.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            fra_info.get_observer_phonecall().send_scroll_to_fra(fra_info, scroll_view);
        }, 500L);
    }

    private void set_ids() {
        scroll_view         = view.findViewById(R.id.fra_info_sv_details);

        t_ttl_address       = view.findViewById(R.id.act_info_t_ttl_address);
        t_txt_address       = view.findViewById(R.id.act_info_t_txt_address);
        t_ttl_tel           = view.findViewById(R.id.act_info_t_ttl_tel);
        t_txt_tel           = view.findViewById(R.id.act_info_t_txt_tel);

        t_ttl_hours         = view.findViewById(R.id.act_info_t_ttl_hours);
        ttl_day_1           = view.findViewById(R.id.act_info_ttl_day_1);
        ttl_day_2           = view.findViewById(R.id.act_info_ttl_day_2);
        ttl_day_3           = view.findViewById(R.id.act_info_ttl_day_3);
        ttl_day_4           = view.findViewById(R.id.act_info_ttl_day_4);
        ttl_day_5           = view.findViewById(R.id.act_info_ttl_day_5);
        ttl_day_6           = view.findViewById(R.id.act_info_ttl_day_6);
        ttl_day_7           = view.findViewById(R.id.act_info_ttl_day_7);

        txt_day_1           = view.findViewById(R.id.act_info_txt_day_1);
        txt_day_2           = view.findViewById(R.id.act_info_txt_day_2);
        txt_day_3           = view.findViewById(R.id.act_info_txt_day_3);
        txt_day_4           = view.findViewById(R.id.act_info_txt_day_4);
        txt_day_5           = view.findViewById(R.id.act_info_txt_day_5);
        txt_day_6           = view.findViewById(R.id.act_info_txt_day_6);
        txt_day_7           = view.findViewById(R.id.act_info_txt_day_7);
    }

    private void set_fonts() {
        // Titles for address and hours plus the seven day labels go through set_font_b; the phone
        // title and every value text go through set_font.
        Utils_Fonts.set_font_b(
                t_ttl_address,
                t_ttl_hours,
                ttl_day_1, ttl_day_2, ttl_day_3,
                ttl_day_4, ttl_day_5, ttl_day_6, ttl_day_7);

        Utils_Fonts.set_font(
                t_ttl_tel,
                t_txt_address,
                t_txt_tel,
                txt_day_1, txt_day_2, txt_day_3,
                txt_day_4, txt_day_5, txt_day_6, txt_day_7);
    }

    private void set_text() {
        // Titles come from act.get_my_resources() rather than the fragment's own resources, so
        // they follow whatever resources the activity holds.
        t_ttl_address.setText(Utils.get_string(act.get_my_resources(), R.string.shop_address));
        t_ttl_tel.setText(Utils.get_string(act.get_my_resources(), R.string.shop_tel));
        t_ttl_hours.setText(Utils.get_string(act.get_my_resources(), R.string.opening_hours));

        ttl_day_1.setText(Utils.get_string(act.get_my_resources(), R.string.day_1));
        ttl_day_2.setText(Utils.get_string(act.get_my_resources(), R.string.day_2));
        ttl_day_3.setText(Utils.get_string(act.get_my_resources(), R.string.day_3));
        ttl_day_4.setText(Utils.get_string(act.get_my_resources(), R.string.day_4));
        ttl_day_5.setText(Utils.get_string(act.get_my_resources(), R.string.day_5));
        ttl_day_6.setText(Utils.get_string(act.get_my_resources(), R.string.day_6));
        ttl_day_7.setText(Utils.get_string(act.get_my_resources(), R.string.day_7));
    }

    private void set_shop_info() {
        if (AppController.app_get_shop() == null) return;
        t_txt_address.setText(
                AppController.app_get_shop().get_address()
        );

        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // phone title and value with GONE, which also frees their space; otherwise only the value
        // text is set.
        if (TextUtils.isEmpty(AppController.app_get_shop().get_tel_str())) {
            t_txt_tel.setVisibility(View.GONE);
            t_ttl_tel.setVisibility(View.GONE);

        } else {
            t_txt_tel.setText(
                    AppController.app_get_shop().get_tel_str()
            );
        }
    }

    private void set_shop_opening_hours() {
        if (AppController.app_get_shop() == null) return;
        // Index N asks the shop for day N; for example, get_opening_hours_str(3) fills txt_day_3
        // beside the R.string.day_3 title.
        txt_day_1.setText(AppController.app_get_shop().get_opening_hours_str(1));
        txt_day_2.setText(AppController.app_get_shop().get_opening_hours_str(2));
        txt_day_3.setText(AppController.app_get_shop().get_opening_hours_str(3));
        txt_day_4.setText(AppController.app_get_shop().get_opening_hours_str(4));
        txt_day_5.setText(AppController.app_get_shop().get_opening_hours_str(5));
        txt_day_6.setText(AppController.app_get_shop().get_opening_hours_str(6));
        txt_day_7.setText(AppController.app_get_shop().get_opening_hours_str(7));
    }



    // **************************************************
    //  SET FRA_INFO
    // **************************************************

    public void set_fra_info(Fra_Info fra_info_) {
        // Must be called before the 500 ms scroll posted in setup runs.
        fra_info = fra_info_;
    }
}
