/*
 * Sorts menus by ascending order value, so lower values come first.
 */
package com.zalrodex.android.models;

import java.util.Comparator;

public class Menu_comparator implements Comparator<Menu> {
    @Override
    public int compare(Menu v1, Menu v2) {
        return v1.get_order() - v2.get_order();
    }
}
