/*
 * Creates a Dlg_Happyhour for the given activity, shop and selected date string without keeping a
 * reference to it.
 */
package com.zalrodex.android.utils;

import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.dialogs.Dlg_Happyhour;
import com.zalrodex.android.models.Shop;

public class Utils_Happyhour {

    public static void happyhour_open_dlg(Act_Base act, Shop shop, String date_happyhour_sel) {
        new Dlg_Happyhour(act, shop, date_happyhour_sel);
    }
}
