/*
 * Holds the data for one sticky header in the menu list: its type, the layout resource the
 * sticky-header library inflates for it, and whichever payload fits that type. The type and layout
 * are fixed at construction. The category, memo, memo title, couver, total and logo are filled
 * later through setters and read by the adapter while binding. String payloads start empty rather
 * than null, but the category stays null until set_ctg is called.
 */
package com.zalrodex.android.adapters.menu_items;

import com.zalrodex.android.models.Menu_ctg;
import com.thirdpart.stickyheader.stickyData.HeaderData;

public class Menu_items_header implements HeaderData {
    //FIELDS
    public static final int TYPE_CTG = 1;
    public static final int TYPE_MEMO = 2;
    public static final int TYPE_COUVER = 3;
    public static final int TYPE_TOTAL = 4;
    public static final int TYPE_LOGO = 5;

    private final int layoutResource;
    private final int headerType;

    /**
     * A header whose category was never set returns null from get_ctg, and bindHeaderData then
     * selects no category for it.
     */
    private Menu_ctg menu_ctg;
    private String memo = "";
    private String memo_ttl = "";
    private String couver = "";
    private String total = "";
    private String logo = "";


    //CONSTRUCTORS
    public Menu_items_header(int headerType, int layoutResource) {
        this.layoutResource = layoutResource;
        this.headerType = headerType;
    }


    //METHODS
    @Override
    public int getHeaderLayout() {
        return layoutResource;
    }

    @Override
    public int getHeaderType() {
        return headerType;
    }


    //SETTERS
    public void set_ctg(Menu_ctg ctg) {
        this.menu_ctg = ctg;
    }

    public void set_memo(String memo) {
        this.memo = memo;
    }

    public void set_memo_ttl(String ttl) {
        this.memo_ttl = ttl;
    }

    public void set_couver(String couver) {
        this.couver = couver;
    }

    public void set_total(String total) {
        this.total = total;
    }

    public void set_logo(String logo) {
        this.logo = logo;
    }


    //GETTERS
    public Menu_ctg get_ctg() {
        return menu_ctg;
    }

    public String get_memo() {
        return memo;
    }

    public String get_memo_ttl() {
        return memo_ttl;
    }

    public String get_couver() {
        return couver;
    }

    public String get_total() {
        return total;
    }

    public String get_logo() {
        return logo;
    }
}
