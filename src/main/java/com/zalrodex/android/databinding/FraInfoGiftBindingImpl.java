/*
 * Binds a gift-details layout to three observable models: a Shop_offer supplies the title,
 * description and start and end date texts, a Shop_supergift decides whether the Lottie animation
 * is shown, and an Account decides whether the register button is shown. Each setter registers its
 * model for change events, sets that model's bit in mDirtyFlags and schedules a rebind.
 * onFieldChange turns property-change events into finer bits for single offer fields.
 * executeBindings takes and clears the collected bits under the object lock and writes only the
 * views whose masks match. The constructor must end with invalidateAll so the first pass fills
 * every view.
 */
package com.zalrodex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodex.android.BR;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Account;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;

/**
 * The three model references live in the superclass, since they are not declared here; this class
 * adds the dirty-bit word and performs all view writes in executeBindings.
 */
public class FraInfoGiftBindingImpl extends FraInfoGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7, 8 and 9 of the bindings array are found by view id; these views are never
        // written in executeBindings. Slots 0 to 6 are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fra_info_gift_img, 7);
        sViewsWithIds.put(R.id.lottie_supergift_bgr, 8);
        sViewsWithIds.put(R.id.gift_points, 9);
    }

    public FraInfoGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 10-slot array (indices 0 to 9) of the layout's views and passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraInfoGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange; the array indices in these casts must match the
        // layout's slot numbering.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bRegister.setTag(null);
        this.fraInfoGiftDateEnd.setTag(null);
        this.fraInfoGiftDateStart.setTag(null);
        this.fraInfoGiftTtl.setTag(null);
        this.fraInfoGiftTxt.setTag(null);
        this.fraInfoSvDetails.setTag(null);
        this.lottieSupergift.setTag(null);
        // Records this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so this one bit refreshes every view; assigning instead of OR-ing drops
                // finer bits, which the full refresh covers anyway.
                mDirtyFlags = 0x80L;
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
        // setVariable returns false for any id this layout does not declare.
        if (BR.shop_supergift == variableId) {
            setShopSupergift((Shop_supergift) variable);
        }
        else if (BR.shop_offer == variableId) {
            setShopOffer((Shop_offer) variable);
        }
        else if (BR.account == variableId) {
            setAccount((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopSupergift(@Nullable Shop_supergift ShopSupergift) {
        // Registers the supergift as observable slot 0 so its property changes reach onFieldChange
        // with local id 0; a new object replaces the earlier registration.
        updateRegistration(0, ShopSupergift);
        this.mShopSupergift = ShopSupergift;
        synchronized(this) {
            // Bit 0x1 selects the Lottie visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop_supergift);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setShopOffer(@Nullable Shop_offer ShopOffer) {
        updateRegistration(1, ShopOffer);
        this.mShopOffer = ShopOffer;
        synchronized(this) {
            // Bit 0x2 is part of all four offer-text masks (0x8a, 0x92, 0xa2, 0xc2), so replacing
            // the offer refreshes the title, the description and both dates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shop_offer);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable Account Account) {
        updateRegistration(2, Account);
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x4 selects the register button visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration, so 0, 1 and 2 mean supergift,
        // offer and account; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShopSupergift((Shop_supergift) object, fieldId);
            case 1 :
                return onChangeShopOffer((Shop_offer) object, fieldId);
            case 2 :
                return onChangeAccount((Account) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopSupergift(Shop_supergift ShopSupergift, int fieldId) {
        // Only a whole-object change (BR._all) marks the supergift dirty, because the binding only
        // reads whether it is null.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopOffer(Shop_offer ShopOffer, int fieldId) {
        // Each offer property has its own bit: _all 0x2, title 0x8, dateStartHuman 0x10,
        // dateEndHuman 0x20, description 0x40. For example, a title change sets 0x8, which only
        // mask 0x8a tests, so only the title view is rewritten. Returning true makes the base
        // class schedule a rebind; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateStartHuman) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dateEndHuman) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(Account Account, int fieldId) {
        // Only BR._all marks the account dirty; any other property id returns false, and the
        // button keeps its state until the next whole-object change or setAccount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while views are
        // written set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Shop_supergift shopSupergift = mShopSupergift;
        Shop_offer shopOffer = mShopOffer;
        com.zalrodex.android.models.Account account = mAccount;
        boolean shopSupergiftJavaLangObjectNull = false;
        java.lang.String shopOfferDateEndHuman = null;
        int accountIsActiveViewGONEViewVISIBLE = 0;
        java.lang.String shopOfferDescription = null;
        java.lang.String shopOfferDateStartHuman = null;
        java.lang.String shopOfferTitle = null;
        int shopSupergiftJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean accountIsActive = false;

        // 0x81 is the supergift bit (0x1) or the full-refresh bit (0x80). Only the null check
        // matters: a non-null supergift gives VISIBLE, and null gives GONE.
        if ((dirtyFlags & 0x81L) != 0) {

                // read (shopSupergift) != null
                shopSupergiftJavaLangObjectNull = (shopSupergift) != null;
            if((dirtyFlags & 0x81L) != 0) {
                if(shopSupergiftJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (shopSupergift) != null ? View.VISIBLE : View.GONE
            shopSupergiftJavaLangObjectNullViewVISIBLEViewGONE = ((shopSupergiftJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfa joins the full-refresh bit, the offer bit 0x2 and the four offer property bits;
        // each inner mask then calls only the getter its view needs. A null offer leaves the
        // strings null, which empties the texts.
        if ((dirtyFlags & 0xfaL) != 0) {

            if ((dirtyFlags & 0x8aL) != 0) {

                    if (shopOffer != null) {
                        // read shopOffer.title
                        shopOfferTitle = shopOffer.getTitle();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (shopOffer != null) {
                        // read shopOffer.dateEndHuman
                        shopOfferDateEndHuman = shopOffer.getDateEndHuman();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (shopOffer != null) {
                        // read shopOffer.description
                        shopOfferDescription = shopOffer.getDescription();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (shopOffer != null) {
                        // read shopOffer.dateStartHuman
                        shopOfferDateStartHuman = shopOffer.getDateStartHuman();
                    }
            }
        }
        // 0x84 is the account bit or full refresh. accountIsActive stays false for a null account,
        // so the register button is VISIBLE for a null or inactive account and GONE only for an
        // active one.
        if ((dirtyFlags & 0x84L) != 0) {


                if (account != null) {
                    // read account.isActive
                    accountIsActive = account.isActive();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(accountIsActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read account.isActive ? View.GONE : View.VISIBLE
            accountIsActiveViewGONEViewVISIBLE = ((accountIsActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write uses the same mask as its read above, so a view is set only in a pass that
        // computed its value; outside that mask the local would still hold its default.
        if ((dirtyFlags & 0x84L) != 0) {

            this.bRegister.setVisibility(accountIsActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftDateEnd, shopOfferDateEndHuman);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftDateStart, shopOfferDateStartHuman);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftTtl, shopOfferTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftTxt, shopOfferDescription);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.lottieSupergift.setVisibility(shopSupergiftJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopSupergift
        flag 1 (0x2L): shopOffer
        flag 2 (0x4L): account
        flag 3 (0x8L): shopOffer.title
        flag 4 (0x10L): shopOffer.dateStartHuman
        flag 5 (0x20L): shopOffer.dateEndHuman
        flag 6 (0x40L): shopOffer.description
        flag 7 (0x80L): null
        flag 8 (0x100L): shopSupergift != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): shopSupergift != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): account.isActive ? View.GONE : View.VISIBLE
        flag 11 (0x800L): account.isActive ? View.GONE : View.VISIBLE
    flag mapping end*/
}
