/*
 * Implements the location filter holder by observing the Filters variable. Whenever that object or
 * its address changes, it shows the address text, hides it when the address is empty, and enables
 * the apply button only when an address is present. Changes arrive through setTmpFilters or
 * onFieldChange, which set bits in mDirtyFlags. requestRebind later runs executeBindings, which
 * takes and clears those bits under the lock before touching views. Bit 0x1 marks a new or wholly
 * changed Filters, 0x4 an address change, and 0x8 a full invalidation.
 */
package com.zalrodex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrodex.android.BR;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.models.Filters;

public class HolderPagerFilter02LocationBindingImpl extends HolderPagerFilter02LocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag, mapped to their slots 5, 6 and 7 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay_set_address, 5);
    sViewsWithIds.put(R.id.filter_address_ttl, 6);
    sViewsWithIds.put(R.id.b_location_cancel, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  /**
   * Binding for the included layout in slot 4. It is null when that slot holds no view, because
   * IncBottomButtonsSepBinding.bind throws on null.
   */
  @Nullable
  private final IncBottomButtonsSepBinding mboundView21;

  // State
  private long mDirtyFlags = -1L;

  public HolderPagerFilter02LocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an array of 8 slots. The private constructor casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HolderPagerFilter02LocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the single observable slot 0, which setTmpFilters registers
    // the Filters in.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (Button) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        );
    // Clears the tags mapBindings used to locate these views.
    this.bLocationApply.setTag(null);
    this.filterAddressSubttl.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    Object childBinding_21 = bindings[4];
    this.mboundView21 = childBinding_21 != null ? IncBottomButtonsSepBinding.bind((View) childBinding_21) : null;
    setRootTag(root);
    // Marks everything dirty so the first rebind fills in the views even before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces all earlier bits. 0x8 alone still falls inside the 0xd mask
        // that executeBindings tests.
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
    // Only tmpFilters and act are taken; any other id returns false.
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

  /**
   * Re-registers slot 0 on the new object before storing it, so property changes on the previous
   * Filters stop reaching onChangeTmpFilters. It then marks bit 0x1 and schedules a rebind.
   */
  @Override
  public void setTmpFilters(@Nullable Filters TmpFilters) {
    updateRegistration(0, TmpFilters);
    this.mTmpFilters = TmpFilters;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tmpFilters);
    super.requestRebind();
  }
  /**
   * Only stores the value. No dirty bit is set and no rebind is requested.
   */
  @Override
  public void setAct(@Nullable Act_Shops Act) {
    this.mAct = Act;
  }

  /**
   * Called for objects registered through updateRegistration. Slot 0 is the only one, and any
   * other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTmpFilters((Filters) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the caller a rebind is needed. Other Filters property ids set no bit and
   * return false.
   */
  private boolean onChangeTmpFilters(Filters TmpFilters, int fieldId) {
    // BR._all: whole object changed, BR.address: address changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.address) {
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
    // Snapshot and clear the flags under the lock, so a change that arrives during the view update
    // marks a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasAddress = false;
    java.lang.String tmpFilterAddress = null;
    boolean hasNoAdress = false;
    Filters tmpFilters = mTmpFilters;
    int hasNoAdressViewGONEViewVISIBLE = 0;

    // 0xd covers bits 0x1, 0x4 and 0x8. Any of them means the address-derived values must be
    // recomputed.
    if ((dirtyFlags & 0xdL) != 0) {



            if (tmpFilters != null) {
                // read tmpFilters.address
                tmpFilterAddress = tmpFilters.getAddress();
            }


            // read ((tmpFilters.address) == null) ? false : (((tmpFilters.address).equals("")))
            hasNoAdress = ((tmpFilterAddress) == null) ? false : ((tmpFilterAddress.equals("")));
        if((dirtyFlags & 0xdL) != 0) {
            if(hasNoAdress) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read hasNoAdress ? View.GONE : View.VISIBLE
            hasNoAdressViewGONEViewVISIBLE = ((hasNoAdress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read !(hasNoAdress)
            hasAddress = !(hasNoAdress);
    }
    // Worked cases: an address of "" gives hasNoAdress true, so apply is disabled and the subtitle
    // is GONE. An address "abc" shows "abc" and enables apply. A null Filters or null address
    // leaves hasNoAdress false, so apply stays enabled and the subtitle stays visible with null
    // text.
    if ((dirtyFlags & 0xdL) != 0) {

        this.bLocationApply.setEnabled(hasAddress);
        TextViewBindingAdapter.setText(this.filterAddressSubttl, tmpFilterAddress);
        this.filterAddressSubttl.setVisibility(hasNoAdressViewGONEViewVISIBLE);
    }
  }
}
