/*
 * Controls the shop screen's menu bottom sheet and the total-price bar below it, both found by id
 * in the owning Act_Shop. The sheet has a peek height of 0, so collapsed means fully hidden. Its
 * state callbacks set is_expanded, animate the action-bar logo and show or hide the menu name as
 * an overlay title. The price bar opens the order screen with the current Menu, and
 * update_expandable_price decides whether the bar is shown. set_menu must be called before the
 * sheet reaches the expanded state, because expand_started reads the menu's name.
 */
package com.zalrodex.android.adapters.observers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Order;
import com.zalrodex.android.activities.Act_Shop;
import com.zalrodex.android.adapters.animators.Animate_actionbar_buttons;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.thirdpart.expandablelayout.ExpandableLayout;

public class Observer_menu
{
	/**
	 * Null until set_bottom_sheet runs; do_expand and do_collapse return early while it is null.
	 */
	private BottomSheetBehavior bottom_sheet_behavior = null;

	private Act_Shop act;
	private View bottom_sheet;
	private View bottom_sheet_index;
	private View actionbar_lay_logo;
	private Button          b_close;
	private ExpandableLayout expandable_price;
	private TextView        t_ttl_total_price;

	/**
	 * Changed only by the sheet callbacks on the expanded and collapsed states, so a sheet being
	 * dragged keeps its last settled value.
	 */
	private boolean is_expanded = false;

	private Menu menu;

	public Observer_menu(Act_Shop act)
	{
		this.act = act;

		// set_ids must come first, because every later setup step dereferences the views it looks
		// up.
		set_ids();
		set_actionbar_logo();
		set_close_button();
		set_bottom_sheet();
		set_expandable_price();
		Utils_Fonts.set_font(t_ttl_total_price);
	}

	private void set_ids()
	{
		bottom_sheet       = act.findViewById(R.id.bottom_sheet);
		bottom_sheet_index = act.findViewById(R.id.act_shop_bottom_sheet_index);

		b_close               = act.findViewById(R.id.act_shop_sheet_close);
		actionbar_lay_logo    = act.findViewById(R.id.actionbar_lay_logo);
		expandable_price      = act.findViewById(R.id.act_shop_expandable_total_price);
		t_ttl_total_price     = act.findViewById(R.id.act_shop_t_ttl_total_price);
	}

	private void set_actionbar_logo()
	{
		actionbar_lay_logo.setOnClickListener(view -> do_collapse());
	}

	private void set_close_button()
	{
		int color = AppController.app_get_shop().get_shop_color();
		Utils_Button.style_close_button(b_close, Ionicons.Icon.ion_ios_close_outline, color);
		b_close.setOnClickListener(view ->
		{
			Utils_Button.press_close_button((Button) view, Ionicons.Icon.ion_ios_close_outline, Ionicons.Icon.ion_ios_close, color, color);

			do_collapse();
		});
	}

	private void set_bottom_sheet()
	{
		ViewCompat.setElevation(bottom_sheet, 20);

		bottom_sheet_behavior = BottomSheetBehavior.from(bottom_sheet);
		bottom_sheet.requestLayout();
		// With a peek height of 0, no part of the sheet stays on screen when it is collapsed.
		bottom_sheet_behavior.setPeekHeight(0);
		bottom_sheet.setVisibility(View.VISIBLE);
		bottom_sheet_behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
		{
			@Override public void onStateChanged(@NonNull View bottomSheet, int newState)
			{
				if(newState == BottomSheetBehavior.STATE_EXPANDED) expand_started();
				if(newState == BottomSheetBehavior.STATE_COLLAPSED) collapse_started();
			}

			@Override public void onSlide(@NonNull View bottomSheet, float slideOffset)
			{

			}
		});
	}

	private void set_expandable_price()
	{
		expandable_price.setOnClickListener(view ->
		{
			// Nothing happens without a menu or while the shop is closed, even though the bar is
			// shown with a status text in that case.
			if(get_menu() == null) return;
			if(!AppController.app_get_shop().is_open()) return;

			Intent intent = new Intent(act, Act_Order.class);
			intent.putExtra(Constants.EXTRA_MENU, get_menu());
			// The shared-element source is the action-bar logo when that layout is visible, and
			// otherwise the shop's own logo.
			View transition_view = (actionbar_lay_logo.getVisibility() == View.VISIBLE ? act.get_actionbar_img_logo() : act.get_shop_logo());
			act.startActivity(intent, Utils.transition_to_order(act, transition_view));
		});

		hide_expandable_price();
	}

	public void hide_expandable_price()
	{
		expandable_price.collapse(false);
	}

	public void update_expandable_price(float amount, String display_amount, String currency)
	{
		// For a closed shop, the total is replaced by a closed or will-open message, the currency
		// is blanked and amount is set to the -1 marker so the bar still expands.
		if(!AppController.app_get_shop().is_open())
		{
			int status = AppController.app_get_shop().get_open_status();
			display_amount = Utils.get_string(act.get_menu_res(), (status == Shop.SHOP_IS_CLOSED ? R.string.closed_shop : R.string.shop_will_open));
			currency = "";
			amount = -1.0f;
		}

		t_ttl_total_price.setText(currency.concat(display_amount));
		// The bar opens for a positive total or the -1 marker; a total of 0, or any other negative
		// value, collapses it.
		if(amount > 0 || amount == -1.0f) expandable_price.expand();
		else expandable_price.collapse();
	}

	private void expand_started()
	{
		is_expanded = true;
		act.start_banners_animation();
		new Animate_actionbar_buttons(actionbar_lay_logo, true, 500);
		act.set_actionbar_title_over(menu.get_name());
	}

	private void collapse_started()
	{
		is_expanded = false;
		new Animate_actionbar_buttons(actionbar_lay_logo, false, 500);
		act.hide_actionbar_title_over();
	}

	public Menu get_menu()
	{
		return menu;
	}

	public void set_menu(Menu menu)
	{
		this.menu = menu;
	}

	public boolean is_expanded()
	{
		return is_expanded;
	}

	public void do_expand()
	{
		if(bottom_sheet_behavior == null) return;

		// The change is deferred 300 ms on the main thread and acts only if the sheet is still
		// collapsed then; any other state just reports an error.
		new Handler(Looper.getMainLooper()).postDelayed(() ->
		{
			if(bottom_sheet_behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
			{
				bottom_sheet_behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
			else Utils.Error_dsp("NO");
		}, 300);
	}

	public void do_collapse()
	{
		if(bottom_sheet_behavior == null) return;
		// Collapsing is requested only from the expanded or dragging states, so a sheet in any
		// other state is left alone.
		if(bottom_sheet_behavior.getState() != BottomSheetBehavior.STATE_EXPANDED && bottom_sheet_behavior.getState() != BottomSheetBehavior.STATE_DRAGGING) return;

		bottom_sheet_behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}
}
