/*
 * Callback delivering an offer, supergift and Shop_mini from one request, or an error;
 * Fra_Info_Gift's handler checks the supergift for null.
 */
package com.zalrodex.android.interfaces;

import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;

public interface Interface_Shop_Offer_Supergift {
    void onShopOfferSupergift(Shop_offer offer, Shop_supergift supergift, Shop_mini shopMini);
    void onError(String error);
}
