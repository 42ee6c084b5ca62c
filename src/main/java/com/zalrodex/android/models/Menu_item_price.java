/*
 * Menu_item_price holds one price variant: standard value, optional discount, calorie text, slot
 * position and a mutable order quantity. A value of -1 marks a missing standard price and a
 * discount of -1 marks no discount. get_price and get_total_price use the discount whenever one is
 * set. The category-title list shared with its Menu_item prefixes the variant's quantity label
 * when it holds more than one title.
 */
package com.zalrodex.android.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class Menu_item_price implements Parcelable{

	private String language;
	private Locale android_locale;
	/**
	 * The same list object the owning Menu_item holds; it is indexed by position.
	 */
	private ArrayList menu_ctg_titles;

	private int position;
	private float value;
	private float discount;
	private String kcal;
	/**
	 * Set only through set_quantity; the copy constructor leaves it at 0, but it is parcelled.
	 */
	private int quantity = 			0;

	public Menu_item_price(ArrayList menu_ctg_titles, float value, float discount, String kcal, int position, Locale android_locale){
		
		this.menu_ctg_titles = menu_ctg_titles;
		this.position = position;		
		this.value = value;
		this.discount = discount;		
		this.kcal = kcal;
		
		this.android_locale = android_locale;
		this.language = android_locale.getLanguage();		
	}
	
	/**
	 * Copies the variant without its quantity, so the copy starts at 0; the title list is shared
	 * by reference, not duplicated.
	 */
	public Menu_item_price(Menu_item_price otter) {
		
		super();

		this.menu_ctg_titles = otter.get_menu_ctg_titles();
		this.position =			otter.get_position();
		this.value =			otter.get_value();
		this.discount = 		otter.get_discount();
		this.kcal = 			otter.get_kcal();

		this.android_locale = 	otter.get_android_locale();
		this.language = 		this.android_locale.getLanguage();
	}
	
	/**
	 * Read order mirrors writeToParcel; the locale is rebuilt from the language code.
	 */
	private Menu_item_price(Parcel in){

		this.value = 			in.readFloat();
		this.discount = 		in.readFloat();
		this.kcal = 			in.readString();
		this.quantity =			in.readInt();
		this.position = 		in.readInt();
		this.language = 		in.readString();
		this.android_locale = 	AppController.app_get_android_locale(this.language);
		
		this.menu_ctg_titles = new ArrayList();
		in.readList(this.menu_ctg_titles, String.class.getClassLoader());
	}
	
	public void set_discount(float discount){
		this.discount = 		discount;
	}
	
	public void set_quantity(int quantity){
		this.quantity = 		quantity;
	}
	
	public Locale get_android_locale() {
		return android_locale;
	}	

	float get_value(){
		return value;
	}
	
	float get_discount(){
		return discount;
	}	

	public int get_quantity(){
		return quantity;
	}
	
	public int get_position() {
		return position;
	}

	public ArrayList<String> get_menu_ctg_titles() {
		return menu_ctg_titles;
	}

	String get_price_str_full(){
		return Utils.decimals_2(value, "\u20ac", android_locale);
	}
	
	String get_discount_str_full(){
		return Utils.decimals_2(discount, "\u20ac", android_locale);
	}
	
	public SpannableStringBuilder get_quantity_str_full(int text_color){
		
		// With several categories the label begins with the title at this variant's slot position,
		// e.g. "<title> 2 x <price>". The discount branch passes both formatted prices and the
		// color to Utils.get_span_discount.
		if (has_categories()){
			if (discount_exists()){				
				return Utils.get_span_discount(	menu_ctg_titles.get(position) + " " + quantity + " x ", 
												Utils.decimals_2(value, "\u20ac", android_locale), 
												Utils.decimals_2(discount, "\u20ac", android_locale), 
												text_color);
			} else {				
				return new SpannableStringBuilder(	menu_ctg_titles.get(position) + " " + quantity + " x " + 
													Utils.decimals_2(value, "\u20ac", android_locale));
			}
		
		} else {
			if (discount_exists()){				
				return Utils.get_span_discount(	quantity + " x ", 
												Utils.decimals_2(value, "\u20ac", android_locale), 
												Utils.decimals_2(discount, "\u20ac", android_locale), 
												text_color);
			} else
				return new SpannableStringBuilder(	quantity + " x " + 
													Utils.decimals_2(value, "\u20ac", android_locale));
		}		
	}

	public boolean has_categories(){
		// A null list or a single title means no title prefix on the label.
		return menu_ctg_titles != null && menu_ctg_titles.size() > 1;
	}
	
	float get_price(){
		
		// A missing standard price counts as 0; otherwise the discount, when set, replaces the
		// standard value.
		if (value == -1)
			return 0;
		else {
			if (discount_exists())
				return discount;
			else
				return value;
		}
	}
	
	float get_total_price(){
		
		// Quantity times unit price, e.g. 3 × 2.50 gives 7.50; a missing standard price gives 0
		// whatever the quantity.
		if (value == -1)
			return 0;
		else {
			if (discount_exists())
				return (quantity * discount);
			else
				return (quantity * value);
		}
	}
	
	int get_total_quantity(){
		return quantity;
	}
	
	public boolean exists(){
		return (value != -1);
	}
	
	public boolean discount_exists(){
		return (discount != -1);
	}
	
	public boolean has_kcal(){
		return !TextUtils.isEmpty(kcal);
	}
	
	public String get_kcal() {
		return kcal;
	}
	
	public String get_kcal_str_full(Context context){
		// An empty kcal gives ""; otherwise the kcal text is followed by the R.string.kCal string
		// resolved through MyResources with the app context and the item's locale.
		if (has_kcal() == false)
			return "";
		else {
			MyResources t_res = new MyResources(AppController.getAppContext(), Locale.getDefault(), android_locale);
			return kcal + Utils.get_string(t_res, R.string.kCal);
		}
	}	
	
	@Override
	public String toString() {

		String str;
		
		str = "\n";
		str = str.concat("Menu_item_price");
		
		str = str.concat(" Price:" + value + " discount:" + discount + " / " + kcal + "kcal / at " + position + " / x " + quantity);
		
		return str;		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Written in the same order the Parcel constructor reads them back.
		dest.writeFloat(this.value);
		dest.writeFloat(this.discount);
		dest.writeString(this.kcal);
		dest.writeInt(this.quantity);
		dest.writeInt(this.position);
		dest.writeString(this.language);
		
		dest.writeList(this.menu_ctg_titles);
	}  
	
	public static final Parcelable.Creator<Menu_item_price> CREATOR = new Parcelable.Creator<Menu_item_price>() {
		public Menu_item_price createFromParcel(Parcel in) {
		    return new Menu_item_price(in); 
		}
		public Menu_item_price[] newArray(int size) {
		    return new Menu_item_price[size];
		}
	};
}
