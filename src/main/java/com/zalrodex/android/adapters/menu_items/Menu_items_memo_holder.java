/*
 * Binds a memo row: a non-empty title is shown in the shop color and tapping it opens a message
 * dialog with that title and the memo text, while an empty title hides the row.
 */
package com.zalrodex.android.adapters.menu_items;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shop;
import com.zalrodex.android.dialogs.Dlg_Message;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.mikepenz.ionicons_typeface_library.Ionicons;

public class Menu_items_memo_holder extends RecyclerView.ViewHolder {

    private final View v;
    private final View lay_main;
    private final TextView t_txt;

    private String memo;

    public Menu_items_memo_holder(View view)
    {
        super(view);
        v = view;
        lay_main = v.findViewById(R.id.item_menu_memo_lay_main);
        t_txt = v.findViewById(R.id.item_menu_memo_t_txt);
    }

    /**
     * The memo is read only when the row is tapped, so it can be stored before or after set_item.
     */
    public void set_item_memo(String memo)
    {
        Utils_Fonts.set_font(t_txt);
        this.memo = memo;
    }

    public void set_item(String memo_ttl)
    {
        // Resources come from the hosting activity and supply the dialog's OK label; the cast
        // requires that activity to be Act_Shop.
        MyResources res = ((Act_Shop)v.getContext()).get_menu_res();
        if(!TextUtils.isEmpty(memo_ttl))
        {
            lay_main.setVisibility(View.VISIBLE);
            t_txt.setText(memo_ttl);
            t_txt.setTextColor(AppController.app_get_shop().get_shop_color());

            lay_main.setOnClickListener(view -> new Dlg_Message(t_txt.getContext(),
                    Ionicons.Icon.ion_information_circled,
                    AppController.app_get_shop().get_shop_color(),
                    memo_ttl,
                    this.memo,
                    Utils.get_string(res, R.string.ok_my),
                    null,
                    true,
                    null));
        }
        else
        {
            // Both null and empty titles hide the row, as TextUtils.isEmpty treats them alike.
            lay_main.setVisibility(View.GONE);
        }
    }
}
