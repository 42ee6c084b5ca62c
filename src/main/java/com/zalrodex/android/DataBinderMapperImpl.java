/*
 * Turns layout resource ids and view tags into data-binding objects for six layouts. getDataBinder
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then
 * requires the view's tag to equal the matching "layout/<name>_0" string before it builds that
 * layout's binding. getLayoutId goes the other way, from tag string to resource id.
 * convertBrIdToString turns numeric property ids into names. Both lookups live in nested holder
 * classes filled by static initializers, and collectDependencies adds the base adapters mapper.
 */
package com.zalrodex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodex.android.databinding.ActShopGiftBindingImpl;
import com.zalrodex.android.databinding.ActShopsBindingImpl;
import com.zalrodex.android.databinding.FraInfoGiftBindingImpl;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBindingImpl;
import com.zalrodex.android.databinding.HolderPagerFilter02LocationBindingImpl;
import com.zalrodex.android.databinding.ItemShopMyLargeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTSHOPGIFT = 1;

  private static final int LAYOUT_ACTSHOPS = 2;

  private static final int LAYOUT_FRAINFOGIFT = 3;

  private static final int LAYOUT_HOLDERPAGERFILTER01ALL = 4;

  private static final int LAYOUT_HOLDERPAGERFILTER02LOCATION = 5;

  private static final int LAYOUT_ITEMSHOPMYLARGE = 6;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 6
   * equals the six put calls.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shop_gift, LAYOUT_ACTSHOPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shops, LAYOUT_ACTSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_info_gift, LAYOUT_FRAINFOGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_pager_filter_01_all, LAYOUT_HOLDERPAGERFILTER01ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_pager_filter_02_location, LAYOUT_HOLDERPAGERFILTER02LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_my_large, LAYOUT_ITEMSHOPMYLARGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose view has no tag throws
      // RuntimeException whichever layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTSHOPGIFT: {
          // The tag is compared with String.equals, so a tag of the right text but another type,
          // or any other text, falls through to the IllegalArgumentException below.
          if ("layout/act_shop_gift_0".equals(tag)) {
            return new ActShopGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_shop_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOPS: {
          if ("layout/act_shops_0".equals(tag)) {
            return new ActShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAINFOGIFT: {
          if ("layout/fra_info_gift_0".equals(tag)) {
            return new FraInfoGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_info_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERPAGERFILTER01ALL: {
          if ("layout/holder_pager_filter_01_all_0".equals(tag)) {
            return new HolderPagerFilter01AllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_pager_filter_01_all is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERPAGERFILTER02LOCATION: {
          if ("layout/holder_pager_filter_02_location_0".equals(tag)) {
            return new HolderPagerFilter02LocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_pager_filter_02_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMYLARGE: {
          if ("layout/item_shop_my_large_0".equals(tag)) {
            return new ItemShopMyLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_my_large is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id passes the tag check and then still returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag string that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null from the HashMap, which is turned into 0 here so that the Integer
    // is never unboxed as null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For an id outside 0 to 57, SparseArray.get returns null, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The key is the numeric property id and the value its name; the 58 entries cover the ids 0 to
     * 57 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "_business_category");
      sKeys.put(2, "_business_color");
      sKeys.put(3, "_business_id");
      sKeys.put(4, "_business_logo");
      sKeys.put(5, "_business_name");
      sKeys.put(6, "_distance");
      sKeys.put(7, "_first_name");
      sKeys.put(8, "_geocoding");
      sKeys.put(9, "_last_name");
      sKeys.put(10, "_phone");
      sKeys.put(11, "_shops_mini");
      sKeys.put(12, "_token");
      sKeys.put(13, "account");
      sKeys.put(14, "act");
      sKeys.put(15, "active");
      sKeys.put(16, "address");
      sKeys.put(17, "allowDistance");
      sKeys.put(18, "chDelivery");
      sKeys.put(19, "chHappyhour");
      sKeys.put(20, "chOffers");
      sKeys.put(21, "chSupergifts");
      sKeys.put(22, "chTable");
      sKeys.put(23, "chTakeaway");
      sKeys.put(24, "count");
      sKeys.put(25, "cuisines");
      sKeys.put(26, "dateEnd");
      sKeys.put(27, "dateEndFormatted");
      sKeys.put(28, "dateEndHuman");
      sKeys.put(29, "dateStart");
      sKeys.put(30, "dateStartFormatted");
      sKeys.put(31, "dateStartHuman");
      sKeys.put(32, "description");
      sKeys.put(33, "distance");
      sKeys.put(34, "distanceAutoExpand");
      sKeys.put(35, "distanceChanged");
      sKeys.put(36, "givable");
      sKeys.put(37, "img");
      sKeys.put(38, "initial");
      sKeys.put(39, "lat");
      sKeys.put(40, "legal");
      sKeys.put(41, "locationChanged");
      sKeys.put(42, "locationEnabled");
      sKeys.put(43, "lon");
      sKeys.put(44, "memberPoints");
      sKeys.put(45, "moreClicked");
      sKeys.put(46, "page");
      sKeys.put(47, "points");
      sKeys.put(48, "postId");
      sKeys.put(49, "serialNumbers");
      sKeys.put(50, "shopOffer");
      sKeys.put(51, "shopSupergift");
      sKeys.put(52, "shop_mini");
      sKeys.put(53, "shop_offer");
      sKeys.put(54, "shop_supergift");
      sKeys.put(55, "tables");
      sKeys.put(56, "title");
      sKeys.put(57, "tmpFilters");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids, so a tag resolves to the resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/act_shop_gift_0", R.layout.act_shop_gift);
      sKeys.put("layout/act_shops_0", R.layout.act_shops);
      sKeys.put("layout/fra_info_gift_0", R.layout.fra_info_gift);
      sKeys.put("layout/holder_pager_filter_01_all_0", R.layout.holder_pager_filter_01_all);
      sKeys.put("layout/holder_pager_filter_02_location_0", R.layout.holder_pager_filter_02_location);
      sKeys.put("layout/item_shop_my_large_0", R.layout.item_shop_my_large);
    }
  }
}
