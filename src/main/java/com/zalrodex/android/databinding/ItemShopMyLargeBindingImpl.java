/*
 * Concrete binding that copies a Shop_mini's business name and category, and its offer's title and
 * points, into four TextViews of item_shop_my_large. setShopMini and the observable change
 * callbacks set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose sources changed. The shop
 * is observed under local field id 0 and its current offer under id 1, and the offer is
 * re-registered on every rebind so the listener follows whichever offer the shop holds.
 */
package com.zalrodex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodex.android.BR;
import com.zalrodex.android.R;

public class ItemShopMyLargeBindingImpl extends ItemShopMyLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored in these slots of the
        // ten-entry bindings array; slots 0 to 4 hold the root and the four bound TextViews, which
        // mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 5);
        sViewsWithIds.put(R.id.item_shop_bgr, 6);
        sViewsWithIds.put(R.id.item_shop_logo, 7);
        sViewsWithIds.put(R.id.lay_rate, 8);
        sViewsWithIds.put(R.id.item_shop_gift_ico, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemShopMyLargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns ten views, indexed by sViewsWithIds and
        // by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShopMyLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.zalrodex.android.utils.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views, so they are free for other use.
        this.itemShopGiftTxt.setTag(null);
        this.itemShopTTtlTitle.setTag(null);
        this.itemShopTTxtCtg.setTag(null);
        this.itemShopTTxtGiftTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be retrieved from the view later.
        setRootTag(root);
        // Forces the first pass to fill every view, even before any shop is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks tested in executeBindings include it, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the shop_mini variable is known; any other id leaves the binding untouched and
        // returns false.
        if (BR.shop_mini == variableId) {
            setShopMini((com.zalrodex.android.models.Shop_mini) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopMini(@Nullable com.zalrodex.android.models.Shop_mini ShopMini) {
        // Moves the local field 0 observer to the new shop, so notifications from the old one no
        // longer reach this binding.
        updateRegistration(0, ShopMini);
        this.mShopMini = ShopMini;
        synchronized(this) {
            // 0x1 refreshes the name and category views and, through the 0x7 mask, the offer views
            // as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop_mini);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the shop, 1 for its offer.
        switch (localFieldId) {
            case 0 :
                return onChangeShopMini((com.zalrodex.android.models.Shop_mini) object, fieldId);
            case 1 :
                return onChangeShopMiniGetShopOffer((com.zalrodex.android.models.Shop_offer) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeShopMini(com.zalrodex.android.models.Shop_mini ShopMini, int fieldId) {
        // Only a whole-object notification marks the shop dirty; a change to a single property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopMiniGetShopOffer(com.zalrodex.android.models.Shop_offer ShopMiniGetShopOffer, int fieldId) {
        // Follows the same rule as the shop, but sets 0x2, which refreshes only the gift points
        // text and the gift title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopOfferMemberPointsSlash = null;
        java.lang.String shopOfferTitle = null;
        java.lang.String shopMiniBusinessCategory = null;
        java.lang.String shopMiniBusinessName = null;
        com.zalrodex.android.models.Shop_offer shopMiniOffer = null;
        com.zalrodex.android.models.Shop_mini shopMini = mShopMini;
        java.lang.String shopOfferPointsStr = null;
        int shopMiniOfferPoints = 0;
        int shopOfferMemberPoints = 0;

        // Every defined bit lies inside 0x7, so the values are read whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (shopMini != null) {
                    // read shopMini.getShopOffer()
                    shopMiniOffer = shopMini.getShopOffer();
                }
            // Registers local field 1 on the offer held now (or on null when there is no shop or
            // no offer), so later offer notifications reach onChangeShopMiniGetShopOffer.
            updateRegistration(1, shopMiniOffer);


            // 0x5 covers the shop bit and the full-refresh bit; a change to the offer alone leaves
            // name and category untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                if (shopMini != null) {
                    // read shopMini.get_business_category()
                    shopMiniBusinessCategory = shopMini.get_business_category();
                    // read shopMini.get_business_name()
                    shopMiniBusinessName = shopMini.get_business_name();
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // With no offer, the title stays null and both point counts stay 0.
                if (shopMiniOffer != null) {
                    // read shopMini.getShopOffer().getTitle()
                    shopOfferTitle = shopMiniOffer.getTitle();
                    // read shopMini.getShopOffer().getPoints()
                    shopMiniOfferPoints = shopMiniOffer.getPoints();
                    // read shopMini.getShopOffer().getMemberPoints()
                    shopOfferMemberPoints = shopMiniOffer.getMemberPoints();
                }


                // read (shopMini.getShopOffer().getMemberPoints()) + ('/')
                shopOfferMemberPointsSlash = (shopOfferMemberPoints) + ("/");


                // read ((shopMini.getShopOffer().getMemberPoints()) + ('/')) + (shopMini.getShopOffer().getPoints())
                shopOfferPointsStr = (shopOfferMemberPointsSlash) + (shopMiniOfferPoints);
            }
        }
        // The gift text is member points, a slash, then offer points: member points 3 and points
        // 10 give "3/10", and with no shop or no offer it shows "0/0".
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopGiftTxt, shopOfferPointsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopTTxtGiftTitle, shopOfferTitle);
        }
        // When no shop is set, name and category are written as null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopTTtlTitle, shopMiniBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopTTxtCtg, shopMiniBusinessCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopMini
        flag 1 (0x2L): shopMini.getShopOffer()
        flag 2 (0x4L): null
    flag mapping end*/
}
