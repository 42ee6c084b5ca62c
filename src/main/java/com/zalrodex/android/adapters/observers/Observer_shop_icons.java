/*
 * Enables the table, takeaway and delivery buttons according to what a Shop offers and reports the
 * result to callers. The buttons are looked up inside the given view when one is passed, and
 * otherwise in the activity's layout. Both constructors must find all three buttons, since
 * set_buttons uses them right away.
 */
package com.zalrodex.android.adapters.observers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Observer_shop_icons
{
	private Act_Base act;
	private Shop       shop;
	private Button b_table;
	private Button b_takeaway;
	private Button b_delivery;
	private View v;

	public Observer_shop_icons(Act_Base act, Shop shop)
	{
		this.act = act;
		this.shop = shop;

		set_ids();
		set_buttons();
	}

	public Observer_shop_icons(View v, Act_Base act, Shop shop)
	{
		this.act = act;
		this.v = v;
		this.shop = shop;

		set_ids();
		set_buttons();
	}

	private void set_ids()
	{
		if(v != null)
		{
			b_table = v.findViewById(R.id.b_table);
			b_takeaway = v.findViewById(R.id.b_takeaway);
			b_delivery = v.findViewById(R.id.b_delivery);
		}
		else
		{
			b_table = act.findViewById(R.id.b_table);
			b_takeaway = act.findViewById(R.id.b_takeaway);
			b_delivery = act.findViewById(R.id.b_delivery);
		}
		Utils.Log_me("b_table != null " + (b_table != null));
	}

	private void set_buttons()
	{
		// The table button is enabled when the shop's table list holds 0, and the takeaway button
		// when it holds 1.
		b_table.setEnabled(shop.get_shop_tables().contains(0));
		b_takeaway.setEnabled(shop.get_shop_tables().contains(1));
		b_delivery.setEnabled(shop.is_delivery_to_me());
		// Labels are set only when the table button already has text, so layouts whose buttons
		// have no text keep them blank; the takeaway and delivery labels follow the same check.
		if(!TextUtils.isEmpty(b_table.getText()))
		{
			b_table.setText(Utils.get_string(act.get_my_resources(), R.string.table_booking));
			b_takeaway.setText(Utils.get_string(act.get_my_resources(), R.string.take_away));
			b_delivery.setText(Utils.get_string(act.get_my_resources(), R.string.delivery));
		}
		Utils_Fonts.set_font(b_table, b_takeaway, b_delivery);
	}

	public boolean is_delivery_enabled()
	{
		return b_delivery.isEnabled();
	}

	public boolean is_visit_enabled()
	{
		// Delivery is reported separately by is_delivery_enabled.
		return b_table.isEnabled() || b_takeaway.isEnabled();
	}
}
