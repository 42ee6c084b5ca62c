/*
 * Copies the member's point balance for a shop, found by the shop's post id in the account, into
 * that shop's offer. The single-shop form leaves the points untouched when no user is registered,
 * while the all-shops form sets them to 0.
 */
package com.zalrodex.android.utils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.models.Shop;

public class Utils_Shops {

    public static void set_member_points_to_shop(Shop shop) {
        boolean has_token = Utils_Account.is_user_registered();
        if (has_token) {
            int member_points = AppController.get_account().get_member_points_from_shop(shop.get_post_id());
            shop.getShopOffer().setMemberPoints(member_points);
        }
    }

    public static void set_member_points_to_shops() {
        boolean has_token = Utils_Account.is_user_registered();
        Utils.Log_me(Constants.LOG_TAG_ACCOUNT, "set_member_points_to_shops / has_token=" + has_token);
        for (Shop shop : AppController.app_get_all_shops()) {
            shop.getShopOffer().setMemberPoints(has_token ? AppController.get_account().get_member_points_from_shop(shop.get_post_id()) : 0);
        }
    }

}
