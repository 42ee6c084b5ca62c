/*
 * Sorts shops with a higher is_open_int first, then by ascending get_fake_distance.
 */
package com.zalrodex.android.models;

import java.util.Comparator;

public class Shop_comparator implements Comparator<Shop>
{
    @Override
    public int compare(Shop my_shop1, Shop my_shop2)
    {
        int compare1 = my_shop1.is_open_int();
        int compare2 = my_shop2.is_open_int();
        int result = compare2 - compare1;
        if (result == 0)
        {
            // The double difference is truncated to int, so fake distances 10.7 and 10.2 compare
            // as equal.
            return (int)(my_shop1.get_fake_distance() - my_shop2.get_fake_distance());
        }
        return result;
    }
}
