/*
 * Shows one menu's name and decides whether the row can be chosen. A menu is enabled only if its
 * own flag is set and, when it is a delivery menu, the current shop delivers to the user. The
 * adapter reads is_enabled right after set_item, so set_item must run first on each bind.
 */
package com.zalrodex.android.adapters.menu_choice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_choice_holder extends RecyclerView.ViewHolder {
    private final TextView t_ttl;
    /**
     * Set on every bind, so a recycled holder follows the menu it shows.
     */
    private boolean enabled = true;

    Menu_choice_holder(View itemView) {
        super(itemView);
        t_ttl = itemView.findViewById(R.id.item_menu_choice_t_ttl);
    }

    public void set_item(Menu menu) {
        Utils_Fonts.set_font(t_ttl);
        t_ttl.setText(menu.get_name());
        t_ttl.setEnabled(menu.get_enabled());

        enabled = menu.get_enabled();
        // Example: an enabled delivery menu at a shop where is_delivery_to_me is false ends up
        // disabled and greyed, while the TextView itself stays enabled from the menu's own flag.
        if (enabled && menu.menu_is_delivery() && !AppController.app_get_shop().is_delivery_to_me()) {
            enabled = false;
        }

        if (enabled) {
            t_ttl.setTextColor(Utils.get_color(R.color.colorText));
        } else {
            t_ttl.setTextColor(Utils.get_color(R.color.colorTextDisabled));
        }
    }

    public boolean is_enabled() {
        return enabled;
    }
}
