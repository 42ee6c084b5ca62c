/*
 * Menu_item turns one JSON dish node into a model with up to three price variants and a list of
 * attributes. Each variant is a Menu_item_price built from the matching var1/var2/var3 price
 * object and calorie string. The aggregate methods (selection, unit price, total price, quantity,
 * price and discount ranges) all loop over the variant list, so quantities set on the variants
 * drive the item's totals. A copy constructor clones an item for the special-menu listing with
 * fresh variants that start at zero quantity. Items travel between components as Parcelables, and
 * the write and read order must match field for field.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;
import com.thirdpart.stickyheader.stickyData.StickyMainData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// MENU ITEM with price(s)

public class Menu_item implements Parcelable, StickyMainData {
	
	/**
	 * Values meant for availability; the JSON constructor stores whatever integer the node holds,
	 * so other numbers pass through unchanged.
	 */
	public static final int ITEM_AVAILABLE = 1;
	public static final int ITEM_NOT_AVAILABLE = 2;
	public static final int ITEM_HIDDEN = 3;
	
	/**
	 * Labels used only by toString.
	 */
	private final String T_POSITION						= "position";
	private final String T_MENU_CTG_POSITION			= "menu_ctg_position";
	
	/**
	 * JSON keys read by the constructor; the var keys are shared by the calorie object and the
	 * price object, so a variant's calories and price come from the same slot name.
	 */
	private final String J_ID = 						"ID";
	private final String J_CODE = 						"dish_code";
	private final String J_TITLE = 						"dish_name";
	private final String J_INFO = 						"dish_description";
	private final String J_AVAILABILITY = 				"dish_availability";
	private final String J_PRICES = 					"dish_prices";
	private final String J_PRICE_STANDARD = 			"standard";
	private final String J_PRICE_DISCOUNT = 			"discount";
	private final String J_KCALS = 						"dish_calories";
	private final String J_VAR_1 = 						"var1";
	private final String J_VAR_2 = 						"var2";
	private final String J_VAR_3 = 						"var3";
	private final String J_ATTRIBUTES = 				"dish_attributes";

	// object config
	private String language;
	/**
	 * Not written to the Parcel; rebuilt from language through AppController when unparcelling.
	 */
	private Locale android_locale;
	/**
	 * Category titles that each variant indexes by its slot position (0 to 2) when Menu_item_price
	 * builds its quantity label.
	 */
	private ArrayList menu_ctg_titles;

	private int id 					= 		-1;
	private String code 			= 		""; 
	private String title 			= 		""; 
	private String info 			= 		"";
	private int availability 		= 		ITEM_AVAILABLE;
	private boolean special_category = 		false;
	private boolean happyhour_category = 	false;
	
	private ArrayList<Menu_item_price> prices = 					new ArrayList<Menu_item_price>();
	private ArrayList<Menu_item_attribute> attributes = 			new ArrayList<Menu_item_attribute>();	
	
	// integrated fields
	private int menu_ctg_position;
	/**
	 * Position supplied by the caller; the copy constructor replaces it with the special-menu
	 * position and sets menu_ctg_position to 0.
	 */
	private int position;
	/**
	 * UI expansion state; parcelled, but the copy constructor resets it to false.
	 */
	private boolean is_expanded 	= 		false;
	
	// JSON ITEM
	public Menu_item(JSONObject json_item, ArrayList<String> menu_ctg_titles, int menu_ctg_position, int position, Locale android_locale){
		
		// The title list is kept by reference and passed to every variant, so the item and all its
		// variants share one list.
		this.menu_ctg_titles = menu_ctg_titles;
		this.menu_ctg_position = menu_ctg_position;
		this.position = position;
		
		this.android_locale = android_locale;
		// Only the language code is parcelled, so it is kept alongside the locale.
		this.language = android_locale.getLanguage();		
		
		id =				Utils_Network.get_node_int(json_item, J_ID);
		code =				Utils_Network.get_node_string(json_item, J_CODE);
		title =				Utils_Network.get_node_string(json_item, J_TITLE);
		info =				Utils_Network.get_node_string(json_item, J_INFO);
		availability = 		Utils_Network.get_node_int(json_item, J_AVAILABILITY);				
		
		// Calorie strings default to empty so that variants still get a value when the calorie
		// object is absent.
		JSONObject json_kcals = Utils_Network.get_node_obj(json_item, J_KCALS);
		String kcal_1 = "";
		String kcal_2 = "";
		String kcal_3 = "";
		if (json_kcals != null){			
			kcal_1 = Utils_Network.get_node_string(json_kcals, J_VAR_1);
			kcal_2 = Utils_Network.get_node_string(json_kcals, J_VAR_2);
			kcal_3 = Utils_Network.get_node_string(json_kcals, J_VAR_3);
		}
		
		// Variants are read in slot order var1, var2, var3. A missing slot object or a standard
		// price of -1 skips that variant, but the others keep their slot index as position. For
		// example, with only var2 and var3 present the item gets two prices with positions 1 and
		// 2.
		JSONObject json_prices = Utils_Network.get_node_obj(json_item, J_PRICES);
		if (json_prices != null){			
			JSONObject json_price_1 = Utils_Network.get_node_obj(json_prices, J_VAR_1);
			if (json_price_1 != null){
				double price = 			Utils_Network.get_node_double(json_price_1, J_PRICE_STANDARD);
				double discount = 		Utils_Network.get_node_double(json_price_1, J_PRICE_DISCOUNT);
				if (price != -1){					
					// Doubles pass through BigDecimal.valueOf before narrowing to float; the
					// discount is passed on as read, so -1 means the variant has no discount.
					prices.add(new Menu_item_price(	this.menu_ctg_titles, 
													BigDecimal.valueOf(price).floatValue(), 
													BigDecimal.valueOf(discount).floatValue(), 
													kcal_1, 
													0, 
													android_locale));
				}
			}			
			JSONObject json_price_2 = Utils_Network.get_node_obj(json_prices, J_VAR_2);
			if (json_price_2 != null){
				double price = 			Utils_Network.get_node_double(json_price_2, J_PRICE_STANDARD);
				double discount = 		Utils_Network.get_node_double(json_price_2, J_PRICE_DISCOUNT);
				if (price != -1){					
					prices.add(new Menu_item_price(	this.menu_ctg_titles, 
													BigDecimal.valueOf(price).floatValue(), 
													BigDecimal.valueOf(discount).floatValue(), 
													kcal_2, 
													1, 
													android_locale));
				}
			}
			JSONObject json_price_3 = Utils_Network.get_node_obj(json_prices, J_VAR_3);
			if (json_price_3 != null){
				double price = 			Utils_Network.get_node_double(json_price_3, J_PRICE_STANDARD);
				double discount = 		Utils_Network.get_node_double(json_price_3, J_PRICE_DISCOUNT);
				if (price != -1){					
					prices.add(new Menu_item_price(	this.menu_ctg_titles, 
													BigDecimal.valueOf(price).floatValue(), 
													BigDecimal.valueOf(discount).floatValue(), 
													kcal_3, 
													2, 
													android_locale));
				}
			}
		}
		
		// Array entries for which get_node_obj returns null are skipped, so the attribute list can
		// be shorter than the JSON array.
		JSONArray json_attributes = Utils_Network.get_node_array(json_item, J_ATTRIBUTES);
		if (json_attributes != null){
			for (int f=0; f<json_attributes.length(); f++){
				JSONObject json_attribute = Utils_Network.get_node_obj(json_attributes, f);
				if (json_attribute != null)
					attributes.add(new Menu_item_attribute(json_attribute));
			}				
		}
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; a change to one must be
	 * mirrored in the other or every later field is read misaligned.
	 */
	private Menu_item(Parcel in){

		super();

		this.id = 				in.readInt();
		this.code = 			in.readString();
		this.title = 			in.readString();
		this.info = 			in.readString();
		this.availability = 	in.readInt();
		this.special_category = in.readInt() != 0;
		this.happyhour_category = in.readInt() != 0;
		this.is_expanded = 		in.readInt() != 0;
		
		this.position = 		in.readInt();
		this.menu_ctg_position = in.readInt();
		this.language = 		in.readString();
		// The locale is not parcelled and is recreated from the stored language code.
		this.android_locale = 	AppController.app_get_android_locale(this.language);

		this.menu_ctg_titles = new ArrayList();
		in.readList(this.menu_ctg_titles, String.class.getClassLoader());
		
		this.prices = new ArrayList<Menu_item_price>();
		in.readTypedList(this.prices, Menu_item_price.CREATOR);
		
		this.attributes = new ArrayList<Menu_item_attribute>();
		in.readTypedList(this.attributes, Menu_item_attribute.CREATOR);
	}
	
	/**
	 * Clones an item for the special menu: category position 0 and a position from AppController.
	 * Prices go through the Menu_item_price copy constructor, which does not copy quantity, so the
	 * clone starts unselected. The attribute list is new but holds the same attribute objects. The
	 * title list is new but holds the same strings.
	 */
	public Menu_item(Menu_item otter){
		super();
		
		this.language = 		otter.get_language();
		this.android_locale = 	otter.get_android_locale();
		
		this.id = 				otter.get_id();
		this.code = 			otter.get_code();
		this.title = 			otter.get_title();
		this.info = 			otter.get_info();
		this.availability = 	otter.get_availability();
		this.special_category = otter.get_special_category();
		this.happyhour_category = otter.get_happyhour_category();
		
		this.menu_ctg_position = 0;
		this.position = 		AppController.app_get_special_menu_item_position();
		
		this.prices = new ArrayList<Menu_item_price>();
		for (Menu_item_price otter_price: otter.get_prices()){
			this.prices.add(new Menu_item_price(otter_price));
		}
		
		this.attributes = new ArrayList<Menu_item_attribute>();
		this.attributes.addAll(otter.get_attributes());
		
		this.menu_ctg_titles = new ArrayList<String>();
		this.menu_ctg_titles.addAll(otter.get_menu_ctg_titles());
		
		this.is_expanded = 		false;
	}
	
	/**
	 * Only a non-empty title makes an item valid; code, prices and attributes are not checked.
	 */
	public boolean is_valid(){
		return !TextUtils.isEmpty(title);
	}
	
	// EXPANDED

	public void set_expanded(boolean is_expanded) {
		this.is_expanded = 			is_expanded;
	}
	
	public String get_language() {
		return language;
	}
	public Locale get_android_locale() {
		return android_locale;
	}
	public int get_id() {
		return id;
	}
	public String get_code() {
		// Ensures a trailing dot: "12" gives "12.", "12." stays "12.", and an empty or null code
		// gives "".
		if (has_code()){
			if (code.charAt(code.length()-1) == '.')
				return code;
			else
				return code + ".";
		} else
			return "";
	}
	public boolean has_code(){
		return !TextUtils.isEmpty(code);
	}
	public String get_title() {
		return title;
	}
	public String get_info() {
		return info;
	}
	public int get_availability() {
		return availability;
	}
	/**
	 * True when the summed unit prices are 0 or less, which includes an item with no variants.
	 */
	public boolean has_zero_price(){
		return (get_price() <= 0);
	}
	public void set_special_category(boolean special_category) {
		this.special_category = special_category;
	}
	public boolean get_special_category() {
		return special_category;
	}
	public void set_happyhour_category(boolean happyhour_category) {
		this.happyhour_category = happyhour_category;
	}
	public boolean get_happyhour_category() {
		return happyhour_category;
	}
	
	public boolean has_info(){
		return !TextUtils.isEmpty(info);
	}
	
	// EXPANDED
	
	public boolean get_expanded() {
		return is_expanded;
	}
	public int get_position() {
		return position;
	}
	public int get_menu_ctg_position() {
		return menu_ctg_position;
	}
	public ArrayList<String> get_menu_ctg_titles(){
		return menu_ctg_titles;
	}
	public ArrayList<Menu_item_price> get_prices() {
		return prices;
	}
	public ArrayList<Menu_item_attribute> get_attributes() {
		return attributes;
	}
	
	// integrated fields
	
	public boolean is_selected(){
	
		// Selected when the variants' quantities add up to more than zero.
		int total_quantity = 0;
		for (Menu_item_price price: prices){
			total_quantity += price.get_quantity();
		}
		
		return (total_quantity > 0);
		
	}
	
	/**
	 * Adds each variant's unit price without weighting by quantity. Each unit price is the
	 * discount when set, otherwise the standard price. A variant of 5.00 with discount 4.00 plus
	 * one of 7.00 without a discount gives 11.00.
	 */
	public float get_price(){
		
		float total_regular_price = 0;
		for (Menu_item_price price: prices){
			total_regular_price += price.get_price();
		}
		
		return total_regular_price;
	}
	
	public float get_total_price(){
		
		// Adds quantity times unit price per variant: 2 × 4.00 plus 1 × 7.00 gives 15.00.
		float total_price = 0;
		for (Menu_item_price price: prices){
			total_price += price.get_total_price();
		}		
		return total_price;		
	}
	
	public int get_total_quantity(){
		
		int total_quantity = 0;
		for (Menu_item_price price: prices){
			total_quantity += price.get_total_quantity();
		}		
		return total_quantity;
		
	}
	
	public String get_prices_str(){
		
		// No variants gives "-" and one variant gives its standard price formatted; otherwise a
		// min–max range of the standard values that ignores discounts.
		if (prices.size() == 0)
			return "-";
		else if (prices.size() == 1)
			return prices.get(0).get_price_str_full();
		
		// The minimum starts at Constants.MAX_F and the maximum at 0, so the first variant's value
		// replaces the starting minimum.
		float min_price = Constants.MAX_F;
		float max_price = 0;		
		for (Menu_item_price price: prices){
			min_price = Math.min(min_price, price.get_value());
			max_price = Math.max(max_price, price.get_value());
		}		
		String min_price_str = Utils.decimals_2(min_price, "\u20ac", android_locale);
		String max_price_str = Utils.decimals_2(max_price, "\u20ac", android_locale);
		
		// If either formatted string is empty, the separator is dropped and the two strings are
		// joined directly.
		if (min_price_str.length() > 0 && max_price_str.length() > 0)
			return min_price_str + " - " + max_price_str;
		else
			return min_price_str + max_price_str;
		
	}
	
	public boolean discount_exists(){
		
		// True when at least one variant carries a discount.
		boolean discount = false;
		for (Menu_item_price price: prices){
			if (price.discount_exists())
				discount = true;
		}		
		return discount;
	}
	
	public String get_discounts_str(){
		
		if (prices.size() == 0)
			return "-";
		else if (prices.size() == 1)
			return prices.get(0).get_discount_str_full();
		
		// Same scheme as get_prices_str, applied to the variants' discount values instead of their
		// standard values.
		float min_discount = Constants.MAX_F;
		float max_discount = 0;		
		for (Menu_item_price price: prices){
			min_discount = Math.min(min_discount, price.get_discount());
			max_discount = Math.max(max_discount, price.get_discount());
		}		
		String min_discount_str = Utils.decimals_2(min_discount, "\u20ac", android_locale);
		String max_discount_str = Utils.decimals_2(max_discount, "\u20ac", android_locale);
		
		if (min_discount_str.length() > 0 && max_discount_str.length() > 0)
			return min_discount_str + " - " + max_discount_str;
		else
			return min_discount_str + max_discount_str;
	}
	
	public boolean has_atributes(){
		if (attributes.size() > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * True when at least one attribute has a non-empty icon; an empty attribute list gives false.
	 */
	public boolean has_atribute_icons(){
		for (Menu_item_attribute attribute: attributes){
			if (attribute.has_no_icon() == false)
				return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		
		String str;
		
		str = "\n";
		str = str.concat("Menu_item");
		
		str = str.concat("\n" + T_POSITION + ":" + 				position);
		str = str.concat("\n" + T_MENU_CTG_POSITION + ":" + 	menu_ctg_position);
		
		str = str.concat("\n" + J_ID + ":" + 					id);
		str = str.concat("\n" + J_CODE + ":" + 					code);
		str = str.concat("\n" + J_TITLE + ":" + 				title);
		str = str.concat("\n" + J_INFO + ":" + 					info);	
		str = str.concat("\n" + J_AVAILABILITY + ":" + 			availability);		

		str = str.concat("\nSpecial Category:" + 				special_category);
		str = str.concat("\nHappyhour Category:" + 				happyhour_category);

		for (Menu_item_price price: prices){
			str = str.concat("\n" + price.toString());
		}
		
		for (Menu_item_attribute attribute: attributes){
			str = str.concat("\n" + attribute.toString());
		}			
		
		return str;		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Order: id, code, title, info, availability, three booleans as 1/0 ints, position, category
	 * position, language, titles, prices, attributes; the locale is not written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.code);
		dest.writeString(this.title);
		dest.writeString(this.info);
		dest.writeInt(this.availability);
		dest.writeInt(this.special_category ? 1:0);
		dest.writeInt(this.happyhour_category ? 1:0);
		dest.writeInt(this.is_expanded ? 1:0);
		
		dest.writeInt(this.position);
		dest.writeInt(this.menu_ctg_position);
		dest.writeString(this.language);
		
		dest.writeList(this.menu_ctg_titles);		
		
		dest.writeTypedList(this.prices);
		dest.writeTypedList(this.attributes);
	}  
	
	/**
	 * Lets Parcel rebuild items through the private Parcel constructor.
	 */
	public static final Parcelable.Creator<Menu_item> CREATOR = new Parcelable.Creator<Menu_item>() {
		public Menu_item createFromParcel(Parcel in) {
		    return new Menu_item(in); 
		}
		public Menu_item[] newArray(int size) {
		    return new Menu_item[size];
		}
	};  


}
