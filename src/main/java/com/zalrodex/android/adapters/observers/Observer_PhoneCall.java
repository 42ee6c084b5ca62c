/*
 * Drives a phone-call panel in the activity's layout: a floating button toggles an expandable list
 * of up to two shop numbers, and tapping a number closes the list and opens the dialer. The
 * constructors look up the views and register this object as the expandable's listener; init must
 * then be called to show or hide the panel and wire it. Downward scrolling of a RecyclerView or
 * NestedScrollView goes through try_to_collapse to hide the button and close the list, and upward
 * scrolling shows the button again. The FAB's view tag is shared between those paths: 1 while
 * shown, 0 once hidden.
 */
package com.zalrodex.android.adapters.observers;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.fragments.Fra_Info;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils_Fonts;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.thirdpart.expandablelayout.ExpandableLayout;

public class Observer_PhoneCall implements ExpandableLayout.OnExpansionUpdateListener {
    private Act_Base                    act;
    private MyResources                 my_res;
    private RecyclerView                recycler_view;
    private View                        phone_call_view;
    private TextView                    t_tel_1,
                                        t_tel_2,
                                        t_phone_status;
    private FloatingActionButton        fab_call;
    private ExpandableLayout            call_expandable;
    private View                        lay_tel_1,
                                        lay_tel_2;
    /**
     * While true, try_to_collapse hides nothing and returns false.
     */
    private boolean                     call_is_active = false;
    private int                         scrollview_old_scroll_y = -1;
    private String                      landline_title;
    /**
     * Last state handled by onExpansionUpdate; -1 means none yet, so the first collapse or expand
     * update always plays its fade.
     */
    private int                         current_expanding_state = -1;


    public Observer_PhoneCall(Act_Base act, MyResources my_res) {
        this.act        = act;
        this.my_res     = my_res;

        construct();
    }


    /**
     * Only this constructor sets recycler_view; with the other one, bind_to_recycler_view returns
     * without adding a scroll listener.
     */
    public Observer_PhoneCall(Act_Base act, MyResources my_res, RecyclerView recycler_view) {
        this.act            = act;
        this.my_res         = my_res;
        this.recycler_view  = recycler_view;

        construct();
    }








    private void construct() {
        set_ids();
        call_expandable.setOnExpansionUpdateListener(this);
        Utils_Fonts.set_font(t_phone_status,t_tel_1,t_tel_2);
    }





    /**
     * When the flag is false the panel is hidden and nothing is wired. Each call with true adds
     * another RecyclerView scroll listener.
     */
    public void init(boolean is_shop_or_all_shops_available, String landline_title) {
        if (is_shop_or_all_shops_available == false) {
            phone_call_view.setVisibility(View.GONE);
        }
        else {
            this.landline_title = landline_title;
            phone_call_view.setVisibility(View.VISIBLE);
            fab_call.setOnClickListener(fab_call_clicked);
            bind_to_recycler_view();
            activate_tel();
            // Starts with empty status text, which makes the status view GONE; the title only
            // appears once the list starts expanding.
            set_call_status_ui("");
        }
    }



    /**
     * A row is shown only when the shop's number is non-empty; an empty or null number hides it.
     * The number is read again from AppController when the dial runs.
     */
    private void activate_tel() {
        // Activating tel 1.
        if (!TextUtils.isEmpty(AppController.app_get_shop().get_tel_1())) {
            lay_tel_1.setVisibility(View.VISIBLE);
            t_tel_1.setText(AppController.app_get_shop().get_tel_1());
            lay_tel_1.setOnClickListener(v -> {
                call_expandable.toggle(true);




                // The dialer opens 300 ms later on the main thread, giving the toggle animation
                // time to begin first.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    make_tel(AppController.app_get_shop().get_tel_1());
                }, 300);
            });
        }
        else {
            lay_tel_1.setVisibility(View.GONE);
        }


        // Activating tel 2.
        if (!TextUtils.isEmpty(AppController.app_get_shop().get_tel_2())) {
            lay_tel_2.setVisibility(View.VISIBLE);
            t_tel_2.setText(AppController.app_get_shop().get_tel_2());
            lay_tel_2.setOnClickListener(v -> {
                call_expandable.toggle(true);

                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    make_tel(AppController.app_get_shop().get_tel_2());
                }, 300);
            });
        }
        else {
            lay_tel_2.setVisibility(View.GONE);
        }
    }




    private void set_ids() {
        phone_call_view     = act.findViewById(R.id.phone_call);
        fab_call            = act.findViewById(R.id.fab_call);
        call_expandable     = act.findViewById(R.id.call_expandable);
        t_tel_1             = act.findViewById(R.id.t_tel_1);
        t_tel_2             = act.findViewById(R.id.t_tel_2);
        lay_tel_1           = act.findViewById(R.id.lay_tel_1);
        lay_tel_2           = act.findViewById(R.id.lay_tel_2);
        t_phone_status      = act.findViewById(R.id.t_call_status);
    }




    public FloatingActionButton get_fab_call() {
        return fab_call;
    }




    public View get_phone_call_view() {
        return phone_call_view;
    }







    // ============================================================================================
    // -------------------------------- F A B   C A L L -------------------------------------------
    // ============================================================================================

    /**
     * FAB click.
     */
    private final View.OnClickListener fab_call_clicked = v -> {
        call_expandable.toggle(true);
    };




    /**
     * FAB handling all the features related to the FAB.
     */
    private void bind_to_recycler_view() {
        // Without a RecyclerView, hiding on scroll comes only from send_scroll_to_fra.
        if (recycler_view == null) {
            return;
        }

        // Detecting scroll event for the recycler view.
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positive dy (scrolling down) hides the FAB and closes the list; negative dy
                // shows the FAB if hidden; zero does nothing.
                if (dy > 0) {
                    try_to_collapse();
                }
                else if (dy < 0) {
                    if (fab_call.getVisibility() != View.VISIBLE) {
                        fab_call.show();
                    }
                }
            }
        });
    }




    /**
     * FAB handling all the features related to the FAB.
     *
     * @param fra           Fragment which has this scrollable view.
     * @param scrollview    The scroll view to send the scroll to the fab.
     */
    public void send_scroll_to_fra(Fra_Info fra, NestedScrollView scrollview) {
        // Setting the tag before the listener exists means the int cast in onScrollChange never
        // meets a null tag.
        fab_call.setTag(1);

        // Setting a listener for the scrollview scroll.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {

                // Hiding only runs while the tag is 1, so once the FAB is hidden, further downward
                // scrolling skips try_to_collapse. Example: scrollY 120 after 80 with tag 1 hides
                // it and sets tag 0.
                if ((scrollY > oldScrollY) && (((int)fab_call.getTag() == 1))) {
                    try_to_collapse();
                }
                if ((scrollY < oldScrollY) && ((int)fab_call.getTag() != 1)) {
                    // Scrolling up while the FAB is hidden.
                    fab_call.setTag(1);
                    fab_call.show();
                }
            }
        });
    }




    /**
     * FAB common gateway for closing the FAB and the expandable.
     */
    public boolean try_to_collapse() {
        // Returns false only when a call is active; otherwise true, whether the FAB was already
        // hidden or is hidden now.
        if (call_is_active == true) {
            return false;
        }
        if (fab_call.getVisibility() != View.VISIBLE) {
            return true;
        }
        else {
            // The list is closed along with the FAB so it does not stay open without its button.
            if (call_expandable.isExpanded()) {
                call_expandable.collapse(true);
            }
            fab_call.setTag(0);
            fab_call.hide();
            return true;
        }
    }
    // ============================================================================================
    // ----------------------------- E N D   F A B   C A L L --------------------------------------
    // ============================================================================================




    private void set_call_status_ui(String txt) {
        // Null is treated as empty text, which hides the status view.
        if (txt == null) {
            txt = "";
        }
        t_phone_status.setText(txt);
        update_call_status_ui();
    }

    private void update_call_status_ui() {
        t_phone_status.setVisibility((t_phone_status.getText().length() > 0) ? View.VISIBLE : View.GONE );
    }




    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {

        // Comparing with current_expanding_state makes each fade run once per collapse or expand,
        // even if the listener reports the same state many times. Only states 1 and 2 are handled.
        if (state == 1) { // COLLAPSING
            if (current_expanding_state != state) {
                current_expanding_state = state;
                YoYo.with(Techniques.FadeOutRight).duration(100).playOn(t_phone_status);
            }
        }
        else if (state == 2) { // EXPANDING
            if (current_expanding_state != state) {
                // The title is set before fading in, so a null or empty title leaves the status
                // hidden.
                set_call_status_ui(landline_title);
                current_expanding_state = state;
                YoYo.with(Techniques.FadeInRight).duration(100).playOn(t_phone_status);
            }
        }
    }




    /**
     * Open the phone dialer view with the number.
     */
    private boolean make_tel(String tel_as_string) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent( Intent.ACTION_DIAL, Uri.fromParts( "tel", tel_as_string, null ) );
        try {
            act.startActivity( intent );
            return true;
        } catch( Exception e ) {
            return false;
        }
    }
}
