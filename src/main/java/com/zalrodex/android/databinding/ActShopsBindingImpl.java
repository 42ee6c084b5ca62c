/*
 * Keeps the filters pager on the shops screen in step with the page held by a Filters object. The
 * constructor collects the layout's views into a 14-slot array and passes typed views and included
 * sub-layout bindings to the base class. setTmpFilters registers the Filters object for change
 * callbacks, and onFieldChange with onChangeTmpFilters turns those callbacks into bits in
 * mDirtyFlags. executeBindings takes and clears those bits under a lock, then pushes the page to
 * the pager. setAct only stores the activity.
 */
package com.zalrodex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodex.android.BR;

public class ActShopsBindingImpl extends ActShopsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the bindings array; slots 0 to 4 are not looked up
        // through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrodex.android.R.id.inc_shimmer, 5);
        sViewsWithIds.put(com.zalrodex.android.R.id.not_found, 6);
        sViewsWithIds.put(com.zalrodex.android.R.id.shops_recycler_view, 7);
        sViewsWithIds.put(com.zalrodex.android.R.id.b_more_shops, 8);
        sViewsWithIds.put(com.zalrodex.android.R.id.bottom_sheet, 9);
        sViewsWithIds.put(com.zalrodex.android.R.id.holder_filters_no_click, 10);
        sViewsWithIds.put(com.zalrodex.android.R.id.act_shops_sheet_title, 11);
        sViewsWithIds.put(com.zalrodex.android.R.id.act_shops_sheet_close, 12);
        sViewsWithIds.put(com.zalrodex.android.R.id.fab_filters, 13);
    }
    @Nullable
    private final com.zalrodex.android.databinding.IncActionbarBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActShopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array slot per view, indexes 0 to 13, so the private constructor
        // can cast each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActShopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, tmpFilters, is ever
        // registered. Slots 5 and 6 are included layouts, bound only when the view is present,
        // otherwise passed as null.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalrodex.android.utils.FabFilters) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (bindings[5] != null) ? com.zalrodex.android.databinding.IncShopFarShimmerBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.zalrodex.android.databinding.IncShopsNotFoundBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.actShopsFiltersPager.setTag(null);
        this.bottomSheetContent.setTag(null);
        this.content.setTag(null);
        // Slot 4 is an included action bar layout; null when that view is absent.
        this.mboundView1 = (bindings[4] != null) ? com.zalrodex.android.databinding.IncActionbarBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings pushes the page even before any filters are
        // set; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 alone passes the 0xd test
                // in executeBindings and rebinds every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only tmpFilters and act are taken here. Any other id returns false, so the caller knows
        // the variable was not consumed.
        if (BR.tmpFilters == variableId) {
            setTmpFilters((com.zalrodex.android.models.Filters) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.zalrodex.android.activities.Act_Shops) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTmpFilters(@Nullable com.zalrodex.android.models.Filters TmpFilters) {
        // Stops listening to the previous Filters and listens to this one under local id 0, which
        // is the id onFieldChange later receives; a null argument only unregisters.
        updateRegistration(0, TmpFilters);
        this.mTmpFilters = TmpFilters;
        synchronized(this) {
            // Bit 0x1 marks the filters object as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tmpFilters);
        super.requestRebind();
    }
    public void setAct(@Nullable com.zalrodex.android.activities.Act_Shops Act) {
        // Only stores the activity: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads mAct.
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTmpFilters((com.zalrodex.android.models.Filters) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTmpFilters(com.zalrodex.android.models.Filters TmpFilters, int fieldId) {
        // BR._all means the whole object changed (bit 0x1). BR.page sets bit 0x4. Any other field
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.page) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodex.android.models.Filters tmpFilters = mTmpFilters;
        int tmpFiltersPage = 0;

        // 0xd is 0x1|0x4|0x8: filters replaced, page changed, or invalidate-all. With null
        // filters the page stays 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (tmpFilters != null) {
                    // read tmpFilters.page
                    tmpFiltersPage = tmpFilters.getPage();
                }
        }
        // Example: after setTmpFilters with a page of 2, the flags are 0x1, 0x1 & 0xd is nonzero,
        // so page 2 is passed to the pager through the static setter.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zalrodex.android.models.Filters.set_filters_page(this.actShopsFiltersPager, tmpFiltersPage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
