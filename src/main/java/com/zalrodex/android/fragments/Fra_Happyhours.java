/*
 * Shows one menu's happy hour: a styled title sentence built from its days, hours and discount,
 * above a vertical list of the happy-hour menu items. The Menu goes into the arguments bundle in
 * newInstance, is read back in onCreate and is used in onViewCreated. The view binding is only
 * valid between onCreateView and onDestroyView. Setup is skipped entirely when either the host
 * activity or the menu is missing.
 */
package com.zalrodex.android.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.adapters.menu_items.Menu_happyhours_adapter;
import com.zalrodex.android.databinding.FraHappyhoursBinding;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;

import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

/**
 * Shows the happy hour info and its menu items
 **/

public class Fra_Happyhours extends Fragment {

    private FraHappyhoursBinding binding;
    private Act_Base act;
    private Menu menu;

    /**
     * Returns a new fragment and leaves this one untouched. The menu travels in the arguments
     * bundle, so it is still there when the framework re-creates the fragment.
     */
    public Fra_Happyhours newInstance(Menu menu) {
        Fra_Happyhours fra = new Fra_Happyhours();
        Bundle args = new Bundle();
        args.putParcelable(Constants.EXTRA_MENU, menu);
        fra.setArguments(args);
        return fra;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Stays null if no Constants.EXTRA_MENU argument was given; onViewCreated then skips setup.
            menu = getArguments().getParcelable(Constants.EXTRA_MENU);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FraHappyhoursBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding on to the destroyed view hierarchy.
        // Until onCreateView runs again, binding is null.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be an Act_Base. A detached fragment gets null here, which
        // the check below handles.
        act = (Act_Base) getActivity();

        //region --- SETUP TITLE TEXT ----------------------------------------------------------------------------------------------------------------------------
        if (act == null || menu == null) {
            return;
        }

        Utils.Log_me("###>>> _________________MENU " + menu.get_name());

        // Built from the device default locale and the locale matching the menu's language; the
        // fixed happy-hour texts in the title come from this res.
        MyResources res = new MyResources(act, Locale.getDefault(), AppController.app_get_android_locale(menu.get_language()));

        // The sentence reads: days in bold, the hour range, info text 1, the discount with a
        // percent sign, then info text 2. The range and the discount are large, bold and
        // accent-coloured. For example, a start of 18:00, an end of 20:00 and a discount of 20
        // give "18:00-20:00" and "20%".
        SpannableString spannable_title = new SpannableString(new Spanner()
                .append(menu.get_menu_ctg_happyhour().getDaysStr(res), Spans.bold())
                .append(" ")
                .append(menu.get_menu_ctg_happyhour().getHourStart() + "-" + menu.get_menu_ctg_happyhour().getHourEnd(), Spans.sizePX(Utils.get_dimen(R.dimen.text_size_large_more)),
                        Spans.bold(), Spans.foreground(Utils.get_color(R.color.colorAccent)))
                .append(" ")
                .append(res.getString(R.string.happy_hour_info_1))
                .append(menu.get_menu_ctg_happyhour().getDiscount() + "%", Spans.sizePX(Utils.get_dimen(R.dimen.text_size_large_more)),
                        Spans.bold(), Spans.foreground(Utils.get_color(R.color.colorAccent)))
                .append(res.getString(R.string.happy_hour_info_2)));
        binding.tvTitle.setText(spannable_title);
        //endregion

        //region --- SETUP RECYCLER ------------------------------------------------------------------------------------------------------------------------------
        Menu_happyhours_adapter rv_adapter = new Menu_happyhours_adapter(act, menu.menu_get_happyhour_menu_items());

        // false tells the RecyclerView that its own size may change as the adapter content
        // changes.
        binding.rv.setHasFixedSize(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rv.setAdapter(rv_adapter);
        //endregion

    }

}
