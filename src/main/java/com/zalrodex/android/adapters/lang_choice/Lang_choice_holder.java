/*
 * Binds one language row: the upper-cased language name in the app font, coloured with the shop
 * colour when that language is selected and with the default text colour otherwise. The divider is
 * hidden on the last row.
 */
package com.zalrodex.android.adapters.lang_choice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Lang;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Lang_choice_holder extends RecyclerView.ViewHolder {
	private final TextView t_ttl;
	private final View line;

	Lang_choice_holder(View itemView) {
		super(itemView);
		line = itemView.findViewById(R.id.item_lang_choice_line);
		t_ttl = itemView.findViewById(R.id.item_lang_choice_t_ttl);
	}

	public void set_item(Lang lang, boolean last) {
		Utils_Fonts.set_font(t_ttl);
		t_ttl.setText(lang.get_language().toUpperCase());
		t_ttl.setTextColor(lang.get_selected() ? AppController.app_get_shop().get_shop_color() : Utils.get_color(R.color.colorText));
		// INVISIBLE hides the divider but keeps its space, so the last row keeps the same height
		// as the others.
		line.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
	}
}
