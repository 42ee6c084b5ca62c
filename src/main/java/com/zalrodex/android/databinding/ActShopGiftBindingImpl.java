/*
 * Finds the act_shop_gift views once by tag and id, then keeps them in step with a Shop_mini's
 * current offer and an Account through a bitmask of dirty flags. Setters and observable change
 * callbacks only set bits and request a rebind. executeBindings later zeroes the mask under the
 * lock, reads only the values whose bits are set, and writes only the views those values feed. The
 * included shop item binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this one.
 */
package com.zalrodex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrodex.android.BR;

public class ActShopGiftBindingImpl extends ActShopGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover every mapped view: slots 0 to 5 are tagged views, slot 7 is the
        // included item_shop_my_large inside the root at slot 0, and the rest come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_shop_my_large"},
            new int[] {7},
            new int[] {com.zalrodex.android.R.layout.item_shop_my_large});
        // Maps view ids to slots in the bindings array; slot 7 is missing here because the include
        // above already describes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrodex.android.R.id.inc_actionbar, 6);
        sViewsWithIds.put(com.zalrodex.android.R.id.statusBarSpacer, 8);
        sViewsWithIds.put(com.zalrodex.android.R.id.separator, 9);
        sViewsWithIds.put(com.zalrodex.android.R.id.fra_info_sv_details, 10);
        sViewsWithIds.put(com.zalrodex.android.R.id.fra_info_gift_img, 11);
        sViewsWithIds.put(com.zalrodex.android.R.id.gift_points, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActShopGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array indexed by the slot
        // numbers above, and the private constructor casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActShopGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, 0 to 4, which match the cases of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[12]
            , bindings[6] != null ? IncActionbarBinding.bind((android.view.View) bindings[6]) : null
            , (com.zalrodex.android.databinding.ItemShopMyLargeBinding) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Once the fields hold these views, the tags mapBindings used to find them are cleared.
        this.bRegister.setTag(null);
        this.fraInfoGiftDateEnd.setTag(null);
        this.fraInfoGiftDateStart.setTag(null);
        this.fraInfoGiftTtl.setTag(null);
        this.fraInfoGiftTxt.setTag(null);
        setContainedBinding(this.itemShopMy);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so this one bit makes each block run.
                mDirtyFlags = 0x100L;
        }
        // Cascades to the included binding so that its views refresh in the same pass.
        itemShopMy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work when any bit is set here or the included binding has work of its
        // own; the lock guards against a setter running at the same time.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemShopMy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only shop_mini and account are taken; any other id returns false and the value is
        // ignored.
        if (BR.shop_mini == variableId) {
            setShopMini((com.zalrodex.android.models.Shop_mini) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.zalrodex.android.models.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation of slot 0 to the new shop, so later property changes arrive through
     * onFieldChange case 0; bit 0x1 marks the variable itself.
     */
    public void setShopMini(@Nullable com.zalrodex.android.models.Shop_mini ShopMini) {
        updateRegistration(0, ShopMini);
        this.mShopMini = ShopMini;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop_mini);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.zalrodex.android.models.Account Account) {
        // The account uses slot 4 and bit 0x10, and the only view that depends on it is the
        // register button's visibility.
        updateRegistration(4, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemShopMy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopMini((com.zalrodex.android.models.Shop_mini) object, fieldId);
            case 1 :
                return onChangeItemShopMy((com.zalrodex.android.databinding.ItemShopMyLargeBinding) object, fieldId);
            case 2 :
                return onChangeShopMiniGetShopOffer((com.zalrodex.android.models.Shop_offer) object, fieldId);
            case 3 :
                return onChangeShopMiniShopOffer((com.zalrodex.android.models.Shop_offer) object, fieldId);
            case 4 :
                return onChangeAccount((com.zalrodex.android.models.Account) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole shop sets 0x1, which covers every shop text. A change to its shopOffer
     * property sets 0x8, which refreshes the title and dates but not the description, since the
     * description is keyed on 0x4.
     */
    private boolean onChangeShopMini(com.zalrodex.android.models.Shop_mini ShopMini, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shopOffer) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShopMy(com.zalrodex.android.databinding.ItemShopMyLargeBinding ItemShopMy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopMiniGetShopOffer(com.zalrodex.android.models.Shop_offer ShopMiniGetShopOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each offer property has its own bit. For example, a title change sets 0x20, and only the
     * 0x129 mask in executeBindings then matches, so only the title view is rewritten.
     */
    private boolean onChangeShopMiniShopOffer(com.zalrodex.android.models.Shop_offer ShopMiniShopOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dateStartHuman) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.dateEndHuman) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.zalrodex.android.models.Account Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodex.android.models.Shop_mini shopMini = mShopMini;
        com.zalrodex.android.models.Account account = mAccount;

        int accountIsActiveViewGONEViewVISIBLE = 0;
        com.zalrodex.android.models.Shop_offer shopMiniShopOffer = null;
        boolean accountIsActive = false;
        com.zalrodex.android.models.Shop_offer shopMiniGetShopOffer = null;
        java.lang.String shopOfferDateEndHuman = null;
        java.lang.String shopOfferDescription = null;
        java.lang.String shopOfferDateStartHuman = null;
        java.lang.String shopOfferTitle = null;

        // Bits: 0x1 shop, 0x2 included item, 0x4 and 0x8 the offer as watched for the description
        // and for the other texts, 0x10 account, 0x20 title, 0x40 start date, 0x80 end date, 0x100
        // full refresh; 0x1ed is every bit that affects a shop text.
        if ((dirtyFlags & 0x1edL) != 0) {

                if ((dirtyFlags & 0x105L) != 0) {

                        if (shopMini != null) {
                            // read shopMini.getShopOffer()
                            shopMiniGetShopOffer = shopMini.getShopOffer();
                        }
                        // Re-registering on each pass, even with null, keeps slot 2 watching
                        // whichever offer the shop holds now.
                        updateRegistration(2, shopMiniGetShopOffer);

                        if (shopMiniGetShopOffer != null) {
                            // read shopMini.getShopOffer().getDescription()
                            shopOfferDescription = shopMiniGetShopOffer.getDescription();
                        }
                }
                if ((dirtyFlags & 0x1e9L) != 0) {

                        if (shopMini != null) {
                            // read shopMini.getShopOffer()
                            shopMiniShopOffer = shopMini.getShopOffer();
                        }
                        updateRegistration(3, shopMiniShopOffer);

                        // Each text has its own mask, 0x189 for the end date, 0x149 for the start
                        // date and 0x129 for the title, and each also matches 0x100, 0x8 and 0x1.
                        if ((dirtyFlags & 0x189L) != 0) {

                                if (shopMiniShopOffer != null) {
                                    // read shopMini.shopOffer.getDateEndHuman()
                                    shopOfferDateEndHuman = shopMiniShopOffer.getDateEndHuman();
                                }
                        }
                        if ((dirtyFlags & 0x149L) != 0) {

                                if (shopMiniShopOffer != null) {
                                    // read shopMini.shopOffer.getDateStartHuman()
                                    shopOfferDateStartHuman = shopMiniShopOffer.getDateStartHuman();
                                }
                        }
                        if ((dirtyFlags & 0x129L) != 0) {

                                if (shopMiniShopOffer != null) {
                                    // read shopMini.shopOffer.getTitle()
                                    shopOfferTitle = shopMiniShopOffer.getTitle();
                                }
                        }
                }
        }
        // Only an account change or a full refresh touches the button. A null account leaves
        // accountIsActive false, so the button is shown.
        if ((dirtyFlags & 0x110L) != 0) {



                if (account != null) {
                    // read account.isActive()
                    accountIsActive = account.isActive();
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    if(accountIsActive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read account.isActive() ? View.GONE : View.VISIBLE
                accountIsActiveViewGONEViewVISIBLE = ((accountIsActive) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.bRegister.setVisibility(accountIsActiveViewGONEViewVISIBLE);
        }
        // Each view is written only when its bit is dirty; with no shop or offer the text
        // variables stay null and null is written.
        if ((dirtyFlags & 0x189L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftDateEnd, shopOfferDateEndHuman);
        }
        if ((dirtyFlags & 0x149L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftDateStart, shopOfferDateStartHuman);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftTtl, shopOfferTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraInfoGiftTxt, shopOfferDescription);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(itemShopMy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
