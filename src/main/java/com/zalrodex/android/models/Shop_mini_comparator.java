/*
 * Sorts Shop_mini objects by ascending get_distance, so 200 comes before 500.
 */
package com.zalrodex.android.models;

import java.util.Comparator;

public class Shop_mini_comparator implements Comparator<Shop_mini>
{
    @Override
    public int compare(Shop_mini my_shop1, Shop_mini my_shop2)
    {
        return (my_shop1.get_distance() - my_shop2.get_distance());
    }
}
