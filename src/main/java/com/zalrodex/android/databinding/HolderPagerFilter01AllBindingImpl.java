/*
 * Binds the filter pager layout to a Filters object and an Act_Shops activity. Integer filter
 * fields set the check box states and whether the location button is enabled. The address, count,
 * distance and allow-distance values go to static adapter methods on Filters together with the
 * target view, and for address and count also the activity. setTmpFilters registers Filters as
 * observable slot 0, and onFieldChange gives each announced property its own dirty bit; setAct
 * only stores the activity and sets bit 0x2. executeBindings takes and clears the bits under the
 * object lock, calls only the getters whose masks match and writes the matching views. The
 * constructor ends with invalidateAll so the first pass fills everything.
 */
package com.zalrodex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zalrodex.android.BR;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.models.Filters;

/**
 * On top of the superclass's two variables, this class holds the dirty-bit word and the root and
 * included-layout references taken from the bindings array.
 */
public class HolderPagerFilter01AllBindingImpl extends HolderPagerFilter01AllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 22 are found by view id; the lower slots are filled by mapBindings from the
        // layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_distance_lay_click, 16);
        sViewsWithIds.put(R.id.filter_distance_ttl, 17);
        sViewsWithIds.put(R.id.filter_distance_txt_small, 18);
        sViewsWithIds.put(R.id.filter_distance_arrow, 19);
        sViewsWithIds.put(R.id.filter_distance_subttl, 20);
        sViewsWithIds.put(R.id.filter_distance_txt_large, 21);
        sViewsWithIds.put(R.id.filter_cuisines_rv, 22);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bindings of the two included layouts come from slots 14 and 15; each is null when its slot
     * is empty.
     */
    private final com.zalrodex.android.databinding.IncHorLineDnNoPadBinding mboundView01;
    /**
     * Inner LinearLayout from slot 11; its tag is cleared in the constructor like those of the
     * other tagged views.
     */
    private final android.widget.LinearLayout mboundView11;
    private final com.zalrodex.android.databinding.IncBottomButtonsSepBinding mboundView111;

    public HolderPagerFilter01AllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots (0 to 22) cover every tagged, included and id-mapped view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HolderPagerFilter01AllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only tmpFilters is observed, in slot 0; the indices in
        // these casts must match the layout's slot numbering.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[19]
            , (com.zalrodex.android.utils.discreteseekbar.DiscreteSeekBar) bindings[3]
            , (com.thirdpart.expandablelayout.ExpandableLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.thirdpart.expandablelayout.ExpandableLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bFiltersApply.setTag(null);
        this.bFiltersLocation.setTag(null);
        this.fabRefresh.setTag(null);
        this.filterCheckDelivery.setTag(null);
        this.filterCheckHappyhour.setTag(null);
        this.filterCheckOffers.setTag(null);
        this.filterCheckSupergifts.setTag(null);
        this.filterCheckTable.setTag(null);
        this.filterCheckTakeaway.setTag(null);
        this.filterDistanceBar.setTag(null);
        this.filterDistanceExpandable.setTag(null);
        this.filterDistanceLayExpandable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding the included view creates a separate binding object for it; an empty slot leaves
        // the field null instead of failing.
        this.mboundView01 = (bindings[14]!=null) ? com.zalrodex.android.databinding.IncHorLineDnNoPadBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (bindings[15]!=null) ? com.zalrodex.android.databinding.IncBottomButtonsSepBinding.bind((android.view.View) bindings[15]) : null;
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-refresh bit; 0x3fff and every view mask include it, so this
                // bit alone refreshes all views.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than tmpFilters and act is rejected by returning false.
        if (BR.tmpFilters == variableId) {
            setTmpFilters((Filters) variable);
        }
        else if (BR.act == variableId) {
            setAct((Act_Shops) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmpFilters(@Nullable Filters TmpFilters) {
        // Registers this Filters object as observable slot 0, so its property changes come back
        // through onFieldChange with local id 0; a new object takes over the registration.
        updateRegistration(0, TmpFilters);
        this.mTmpFilters = TmpFilters;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new Filters object refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tmpFilters);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable Act_Shops Act) {
        // There is no updateRegistration here, so changes inside the activity never trigger a
        // rebind; only calling setAct again does.
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 is only in the address mask (0x2803) and the count mask (0x2403), the two
            // adapter calls that take the activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTmpFilters((Filters) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTmpFilters(Filters TmpFilters, int fieldId) {
        // Each Filters property id gets one bit from 0x4 to 0x1000. For example, a chTable change
        // sets 0x10, which only mask 0x2011 tests, so only the table check box is rewritten.
        // Returning true makes the base class schedule a rebind; unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.allowDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.distanceChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.chTable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.chHappyhour) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.chTakeaway) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.chOffers) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.chDelivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.chSupergifts) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.locationEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodex.android.models.Filters tmpFilters = mTmpFilters;
        // The locals start at 0, false or null, which is what the views get when tmpFilters is
        // null: boxes unchecked, location button disabled, count 0 and address null.
        int tmpFiltersCount = 0;
        int tmpFiltersChTable = 0;
        boolean tmpFiltersLocationEnabledBooleanTrueTempFiltersLocationEnabledOne = false;
        int tmpFiltersDistanceChanged = 0;
        boolean tmpFiltersChTableJavaLangBooleanTrueTempFiltersChTableOne = false;
        int tmpFiltersChOffers = 0;
        java.lang.String tmpFiltersAddress = null;
        boolean tmpFiltersChTakeawayJavaLangBooleanTrueTempFiltersChTakeawayOne = false;
        boolean tmpFiltersChDeliveryJavaLangBooleanTrueTempFiltersChDeliveryOne = false;
        int tmpFiltersChHappyhour = 0;
        int tmpFiltersChSupergifts = 0;
        int tmpFiltersChDelivery = 0;
        int tmpFiltersAllowDistance = 0;
        Act_Shops act = mAct;
        int tmpFiltersChTakeaway = 0;
        int tmpFiltersLocationEnabled = 0;
        boolean tmpFiltersChOffersJavaLangBooleanTrueTempFiltersChOffersOne = false;
        boolean tmpFiltersChHappyhourJavaLangBooleanTrueTempFiltersChHappyhourOne = false;
        boolean tmpFiltersChSupergiftsJavaLangBooleanTrueTempFiltersChSupergiftsOne = false;

        // 0x3fff covers all fourteen bits, so any dirty bit enters this block; each inner mask
        // joins a property bit, the object bit 0x1 and the full-refresh bit 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x2009L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.distanceChanged
                        tmpFiltersDistanceChanged = tmpFilters.getDistanceChanged();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.chTable
                        tmpFiltersChTable = tmpFilters.getChTable();
                    }
                    // A box is checked only when the stored value is exactly 1; for example 0, 2
                    // or -1 all give unchecked.
                    tmpFiltersChTableJavaLangBooleanTrueTempFiltersChTableOne = tmpFiltersChTable == 1;
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.chDelivery
                        tmpFiltersChDelivery = tmpFilters.getChDelivery();
                    }
                    tmpFiltersChDeliveryJavaLangBooleanTrueTempFiltersChDeliveryOne = tmpFiltersChDelivery == 1;
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.locationEnabled
                        tmpFiltersLocationEnabled = tmpFilters.getLocationEnabled();
                    }
                    tmpFiltersLocationEnabledBooleanTrueTempFiltersLocationEnabledOne = tmpFiltersLocationEnabled == 1;
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.allowDistance
                        tmpFiltersAllowDistance = tmpFilters.getAllowDistance();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.chOffers
                        tmpFiltersChOffers = tmpFilters.getChOffers();
                    }
                    tmpFiltersChOffersJavaLangBooleanTrueTempFiltersChOffersOne = tmpFiltersChOffers == 1;
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.chTakeaway
                        tmpFiltersChTakeaway = tmpFilters.getChTakeaway();
                    }
                    tmpFiltersChTakeawayJavaLangBooleanTrueTempFiltersChTakeawayOne = tmpFiltersChTakeaway == 1;
            }
            // 0x2403 also contains the act bit 0x2, because the count adapter receives the
            // activity; the address mask 0x2803 includes it for the same reason.
            if ((dirtyFlags & 0x2403L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.count
                        tmpFiltersCount = tmpFilters.getCount();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.chHappyhour
                        tmpFiltersChHappyhour = tmpFilters.getChHappyhour();
                    }
                    tmpFiltersChHappyhourJavaLangBooleanTrueTempFiltersChHappyhourOne = tmpFiltersChHappyhour == 1;
            }
            if ((dirtyFlags & 0x2803L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.address
                        tmpFiltersAddress = tmpFilters.getAddress();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (tmpFilters != null) {
                        // read tmpFilters.chSupergifts
                        tmpFiltersChSupergifts = tmpFilters.getChSupergifts();
                    }
                    tmpFiltersChSupergiftsJavaLangBooleanTrueTempFiltersChSupergiftsOne = tmpFiltersChSupergifts == 1;
            }
        }
        // Each write uses the same mask as its read above, so a view is set only in a pass that
        // computed its value.
        if ((dirtyFlags & 0x2803L) != 0) {

            com.zalrodex.android.models.Filters.set_filters_address(this.bFiltersApply, tmpFiltersAddress, act);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.bFiltersLocation.setEnabled(tmpFiltersLocationEnabledBooleanTrueTempFiltersLocationEnabledOne);
        }
        if ((dirtyFlags & 0x2403L) != 0) {

            com.zalrodex.android.models.Filters.set_filters_count(this.fabRefresh, tmpFiltersCount, act);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // The library adapter skips setChecked when the box already has the requested state.
            CompoundButtonBindingAdapter.setChecked(this.filterCheckDelivery, tmpFiltersChDeliveryJavaLangBooleanTrueTempFiltersChDeliveryOne);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.filterCheckHappyhour, tmpFiltersChHappyhourJavaLangBooleanTrueTempFiltersChHappyhourOne);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.filterCheckOffers, tmpFiltersChOffersJavaLangBooleanTrueTempFiltersChOffersOne);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.filterCheckSupergifts, tmpFiltersChSupergiftsJavaLangBooleanTrueTempFiltersChSupergiftsOne);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.filterCheckTable, tmpFiltersChTableJavaLangBooleanTrueTempFiltersChTableOne);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.filterCheckTakeaway, tmpFiltersChTakeawayJavaLangBooleanTrueTempFiltersChTakeawayOne);
        }
        // Both distance adapters receive distanceChanged; the reset call also gets the whole
        // Filters object, which is null when no filters are set.
        if ((dirtyFlags & 0x2009L) != 0) {

            com.zalrodex.android.models.Filters.set_distance_reset(this.filterDistanceBar, tmpFiltersDistanceChanged, tmpFilters);
            com.zalrodex.android.models.Filters.set_distance_changed(this.filterDistanceExpandable, tmpFiltersDistanceChanged);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // allowDistance alone drives the outer expandable layout (slot 1); it is applied again
            // when the object or allowDistance changes, and on a full refresh.
            com.zalrodex.android.models.Filters.set_allow_distance(this.filterDistanceLayExpandable, tmpFiltersAllowDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tmpFilters
        flag 1 (0x2L): act
        flag 2 (0x4L): tmpFilters.allowDistance
        flag 3 (0x8L): tmpFilters.distanceChanged
        flag 4 (0x10L): tmpFilters.chTable
        flag 5 (0x20L): tmpFilters.chHappyhour
        flag 6 (0x40L): tmpFilters.chTakeaway
        flag 7 (0x80L): tmpFilters.chOffers
        flag 8 (0x100L): tmpFilters.chDelivery
        flag 9 (0x200L): tmpFilters.chSupergifts
        flag 10 (0x400L): tmpFilters.count
        flag 11 (0x800L): tmpFilters.address
        flag 12 (0x1000L): tmpFilters.locationEnabled
        flag 13 (0x2000L): null
    flag mapping end*/
}
