/*
 * Builds and holds the navigation drawer of an Act_Base screen with the MaterialDrawer
 * DrawerBuilder. The constructor configures the builder, attaches the toolbar when the layout has
 * one, builds the drawer and then fills it through add_items. add_items can be called again later
 * to rebuild the list, because it clears the drawer first. Item clicks go to a shared listener
 * from Common, which receives this instance. The toolbar navigation arrow is routed to the
 * activity's back dispatcher.
 */
package com.zalrodex.android.drawers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;

public class Drawer_main {


    //region --- DRAWER ---------------------------------------------------------------------------------------------------------------------------------------
    private Drawer drawer;
    /**
     * Kept after construction so that later add_items calls can read the activity's resources.
     */
    private Act_Base act;


    /**
     * which_activity is compared with Constants.ACT_SHOPS and Constants.ACT_SHOP, so the drawer
     * can leave out the entry for the screen already shown.
     */
    public Drawer_main(Act_Base act, Bundle savedInstanceState, int which_activity) {
        this.act = act;

        // Null when the layout has no R.id.actionbar view; both toolbar steps below are guarded
        // for that case.
        Toolbar my_toolbar = act.findViewById(R.id.actionbar);

        DrawerBuilder drawerBuilder = new DrawerBuilder()
                .withActivity(act)
                .withHeader(R.layout.drawer_header)
                .withSavedInstance(savedInstanceState)
                .withActionBarDrawerToggle(true)
                .withActionBarDrawerToggleAnimated(true)
                .withTranslucentStatusBar(false)
                .withDisplayBelowStatusBar(true)
                .withHasStableIds(true)
                .withSelectedItem(-1L)
                .withCloseOnClick(true)
                .withInnerShadow(true)
                .withOnDrawerNavigationListener(clickedView -> {
                    act.getOnBackPressedDispatcher().onBackPressed();
                    return true;
                })
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    @Override
                    public void onDrawerOpened(View drawerView) {
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {
                    }

                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                    }
                })
                .withOnDrawerItemClickListener(Common.com_click_listener(act, this));


        if (my_toolbar != null) {
            drawerBuilder.withToolbar(my_toolbar);
        }

        // The drawer must be built before the toggle is read and before add_items, because both
        // use the built drawer.
        drawer = drawerBuilder.build();

        if (my_toolbar != null) {
            drawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
        }
        add_items(which_activity);

        drawer.getRecyclerView().setBackground(null);
    }


    public Drawer get_drawer() {
        return drawer;
    }


    /**
     * Removes all entries first, so calling this again rebuilds the list instead of adding a
     * second copy of every entry.
     */
    public void add_items(int which_activity) {
        MyResources res = act.get_my_resources();

        drawer.removeAllItems();

        // The two conditional entries become null when they don't apply. For example, on
        // Constants.ACT_SHOPS with shops present, the shops entry is null. On any other screen
        // with a current shop set, both the shops entry and the shop entry are added.
        drawer.addItems(
                Common.com_register(res),
                Common.com_account(res),
                Common.com_my_offers(res),
                Common.com_my_supergifts(res),
                Common.com_news(res),
                AppController.app_shops_exist() && which_activity != Constants.ACT_SHOPS ? Common.com_shops(res) : null,
                AppController.app_get_shop() != null && which_activity != Constants.ACT_SHOP ? Common.com_shop() : null,
                Common.com_contact_us(res),
                Common.com_divider(),
                Common.com_section(Utils.get_string(res, R.string.font_size)),
                Common.com_font_size_small(res),
                Common.com_font_size_medium(res),
                Common.com_font_size_large(res),
                Common.com_divider(),
                Common.com_current_lang(),
                Common.com_divider(),
                Common.com_privacy_policy(res),
                Common.com_terms_of_use(res),
                Common.com_about(res),
                null
        );
    }
    //endregion


}
