/*
 * Drives the distance section of the filter pager. It has a discrete seek bar whose value is shown
 * in two text labels, copied into the shared Filters object and saved through Prefs, plus a
 * collapsible panel whose arrow follows its expansion. The constructor gets the hosting Act_Base
 * from the binding's root context, so that view must belong to an Act_Base. Slider callbacks and
 * the initial load both go through change_distance_ui, which keeps the labels, the filters and the
 * stored range in step.
 */
package com.zalrodex.android.adapters.observers;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.discreteseekbar.DiscreteSeekBar;
import com.thirdpart.expandablelayout.ExpandableLayout;

public class Observer_filters_all_distance implements ExpandableLayout.OnExpansionUpdateListener
{
	private       Act_Base                     act;
	private       HolderPagerFilter01AllBinding binding;
	private final Filters                      tmp_filters;
	/**
	 * Last distance applied, shown with the Km suffix; it is 0 until set_distance_ui reads the
	 * stored range.
	 */
	private       int                          cur_distance;

	public Observer_filters_all_distance(HolderPagerFilter01AllBinding binding, Filters tmp_filters)
	{
		this.act = (Act_Base) binding.getRoot().getContext();
		this.binding = binding ;
		this.tmp_filters = tmp_filters;

		set_fonts();
		// set_distance ends by calling set_distance_ui, so the stored range is loaded during
		// construction.
		set_distance();
	}

	private void set_fonts()
	{
		Utils_Fonts.set_font(binding.filterDistanceTtl, binding.filterDistanceSubttl, binding.filterDistanceTxtSmall, binding.filterDistanceTxtLarge);
		Utils_Fonts.set_font_b(binding.filterDistanceTtl);
	}

	private void set_distance()
	{
		// Tapping the header row toggles the inner panel with animation. The arrow starts pointing
		// down here and is then restyled by onExpansionUpdate.
		binding.filterDistanceLayClick.setOnClickListener((v) -> binding.filterDistanceExpandable.toggle(true));
		Utils_Button.style_large_arrow_dn(binding.filterDistanceArrow);
		binding.filterDistanceExpandable.setOnExpansionUpdateListener(this);

		binding.filterDistanceTtl.setText(Utils.get_string(act.get_my_resources(), R.string.distance_ttl));
		binding.filterDistanceSubttl.setText(Utils.get_string(act.get_my_resources(), R.string.distance_subttl));

		// Caps the slider at Utils_Requests_Url.SHOPS_MAX_RANGE; set_distance_ui then pushes the
		// saved range into it.
		binding.filterDistanceBar.setMax(Utils_Requests_Url.SHOPS_MAX_RANGE);
		binding.filterDistanceBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener()
		{
			@Override public void onProgressChanged(DiscreteSeekBar seek_bar, int value, boolean fromUser)
			{
				// Runs for user drags and for programmatic changes alike, since fromUser is
				// ignored.
				change_distance_ui(value);
			}
			@Override public void onStartTrackingTouch(DiscreteSeekBar seekBar) { }
			@Override public void onStopTrackingTouch(DiscreteSeekBar seekBar) { }});

		set_distance_ui();
	}

	private void change_distance_ui(int value)
	{
		cur_distance = value;
		binding.filterDistanceTxtSmall.setText(Utils.num_to_string(cur_distance).concat(Utils.get_string(act.get_my_resources(), R.string.Km)));
		binding.filterDistanceTxtLarge.setText(Utils.num_to_string(cur_distance).concat(Utils.get_string(act.get_my_resources(), R.string.Km)));
		// The filters are updated before the new value is saved, because
		// update_temp_filters_from_distance compares against the stored range; saving first would
		// always give a flag of 0.
		update_temp_filters_from_distance();

		Prefs prefs = new Prefs();
		prefs.save_cur_range(cur_distance);
	}

	/**
	 * Restores the saved range into the slider and labels, then opens the outer expandable layout
	 * if it is closed.
	 */
	public void set_distance_ui()
	{
		Utils.Log_me("SHOPS_MORE -------------------- observer_filters_all_distance set_distance_ui() " + cur_distance);
		Prefs prefs = new Prefs();
		cur_distance = prefs.read_cur_range();
		Utils.Log_me("_______ set_distance_ui cur_distance=" + cur_distance);
		binding.filterDistanceBar.setProgress(cur_distance);
		change_distance_ui(cur_distance);

		// This checks filterDistanceLayExpandable, a different layout from
		// filterDistanceExpandable, which the header tap toggles.
		if(!binding.filterDistanceLayExpandable.isExpanded())
		{
			binding.filterDistanceLayExpandable.expand(true);
		}
	}

	@Override // ExpandableLayout.OnExpansionUpdateListener
	public void onExpansionUpdate(float expansionFraction, int state)
	{
		// Only the fully open (1) or fully closed (0) fractions restyle the arrow, so intermediate
		// animation frames do nothing.
		if(expansionFraction == 1.0f || expansionFraction == 0.0f)
		{
			if(binding.filterDistanceExpandable.isExpanded())
			{
				Utils_Button.style_large_arrow_up(binding.filterDistanceArrow);
			}
			else
			{
				Utils_Button.style_large_arrow_dn(binding.filterDistanceArrow);
			}
		}
	}

	private void update_temp_filters_from_distance()
	{
		tmp_filters.setDistance(cur_distance);
		// The flag is 1 only when the value differs from the range still in Prefs. With 10 stored,
		// a slider at 15 gives 1 and a slider at 10 gives 0. Because change_distance_ui saves
		// right after this, each comparison is against the previously applied value.
		int diff = 0;
		if(cur_distance != new Prefs().read_cur_range()) diff = 1;
		tmp_filters.setDistanceChanged(diff);
	}
}
