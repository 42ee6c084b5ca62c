/*
 * Fetches a supergift from the backend and shows it in a Dlg_Supergift, starting either from a
 * shop or from a supergift summary. Each form sends a request whose callback opens the dialog.
 * When an image is shown, the dialog is created only after Utils_Glide returns the bitmap. A
 * request error appears as a long toast with the error text.
 */
package com.zalrodex.android.utils;

import android.content.Context;
import android.widget.Toast;

import com.zalrodex.android.dialogs.Dlg_Supergift;
import com.zalrodex.android.interfaces.Interface_Shop_Offer_Supergift;
import com.zalrodex.android.interfaces.Interface_Supergift;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;

public class Utils_Supergifts {

    public static void supergift_open_dlg(final Context context, final Shop shop) {
        Utils_Requests.volley_request_offer_supergift_get(shop.get_post_id(), new Interface_Shop_Offer_Supergift() {
            @Override
            public void onShopOfferSupergift(Shop_offer shop_offer, Shop_supergift supergift, Shop_mini shop_mini) {
                //Supergift
                if (supergift != null) {
                    // The fetched supergift is stored on the shop before its image loads. A
                    // response without a supergift shows nothing, and the offer and shop summary
                    // are not used.
                    shop.setShopSupergift(supergift);
                    Utils_Glide.loadImage(supergift.getImg(),
                            bitmap -> new Dlg_Supergift(context, supergift, bitmap, false)
                    );
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Refetches the full supergift by the summary's post id. display_img chooses between waiting
     * for the image and opening the dialog at once with a null bitmap; bottom is passed to the
     * dialog as given.
     */
    public static void supergift_open_dlg(final Context context,
                                          final Shop_supergift supergift_mini, final boolean display_img, final boolean bottom) {
        Utils_Requests.volley_request_supergift_get_from_supergift(supergift_mini.getPostId(), new Interface_Supergift() {
            @Override
            public void onSupergift(Shop_supergift supergift) {
                if (display_img) {
                    Utils_Glide.loadImage(supergift.getImg(),
                            bitmap -> new Dlg_Supergift(context, supergift, bitmap, bottom)
                    );
                } else {
                    new Dlg_Supergift(context, supergift, null, bottom);
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
            }
        });
    }

}
