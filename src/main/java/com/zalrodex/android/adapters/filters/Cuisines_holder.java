/*
 * Binds one cuisine to a check box. The label becomes the text, the id becomes the view's tag and
 * the selected flag becomes the checked state.
 */
package com.zalrodex.android.adapters.filters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Cuisine;
import com.zalrodex.android.utils.Utils_Fonts;

public class Cuisines_holder extends RecyclerView.ViewHolder {

    private final CheckBox check_cuisine;

    Cuisines_holder(View view) {
        super(view);
        check_cuisine = view.findViewById(R.id.check_cuisine);
    }

    public void set_item(Cuisine cuisine) {
        
        Utils_Fonts.set_font(check_cuisine);
        check_cuisine.setText(cuisine.get_label());
        // Storing the id on the view lets it be read back from the check box alone.
        check_cuisine.setTag(cuisine.get_id());
        // The checked state is set on every bind, so a recycled check box never keeps the state of
        // a previous cuisine.
        check_cuisine.setChecked(cuisine.get_selected());
        
    }
}
