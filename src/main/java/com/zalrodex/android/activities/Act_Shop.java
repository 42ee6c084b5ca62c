package com.zalrodex.android.activities;

import android.view.View;
import com.thirdpart.expandablelayout.ExpandableLayout;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.utils.MyResources;

/** Placeholder until the screen is written: only the members its callers use. */
public class Act_Shop extends Act_Base {

    public void connection_retry() {
    }

    public void connection_cancel() {
    }

    public boolean is_smooth_scrolling_menu_items() {
        return false;
    }

    public void select_shop_category(Menu_ctg ctg) {
    }

    public void display_attibutes_dlg(Menu_item item) {
    }

    public void act_shop_update_total_price(Menu_item item) {
    }

    public void update_expanded_menu_item(Menu_item item, ExpandableLayout expandable) {
    }

    public MyResources get_menu_res() {
        return null;
    }

    public View get_actionbar_img_logo() {
        return null;
    }

    public View get_shop_logo() {
        return null;
    }

    public void start_banners_animation() {
    }
}
