/*
 * Callback delivering a supergift with its Shop_mini, or an error message string.
 */
package com.zalrodex.android.interfaces;

import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_supergift;

public interface  Interface_Shop_Supergift {
    void onShopSupergift(Shop_supergift supergift, Shop_mini shopMini);
    void onError(String error);
}
