/*
 * Menu_item_attribute holds one dish attribute's value, label and icon strings, read from a JSON
 * object or rebuilt from a Parcel. Menu_item creates these from its attribute array and calls
 * has_no_icon to decide whether any attribute shows an icon.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

public class Menu_item_attribute implements Parcelable {
	
	private final String J_VALUE = 					"value";
	private final String J_LABEL = 					"label";
	private final String J_ICON = 					"icon";
	
	private String value = "";
	private String label = "";
	private String icon = "";
	
	/**
	 * Package-private, so only code in the models package builds attributes from JSON; each string
	 * is read under its own key.
	 */
	Menu_item_attribute(JSONObject json_item_attribute){
		value = Utils_Network.get_node_string(json_item_attribute, J_VALUE);
		label = Utils_Network.get_node_string(json_item_attribute, J_LABEL);
		icon = Utils_Network.get_node_string(json_item_attribute, J_ICON);
	}

	public String get_value() {
		return value;
	}
	
	public String get_label(){
		return label;
	}	
	
	public String get_icon() {
		return icon;
	}

	/**
	 * A null or empty icon counts as no icon.
	 */
	public boolean has_no_icon(){
		return TextUtils.isEmpty(icon);
	}
	
	@Override
	public String toString() {
		
		String str;
		
		str = "\n";
		str = str.concat("Menu_item_attribute");
		
		str = str.concat("\n" + J_VALUE + ":" + 		value);
		str = str.concat("\n" + J_LABEL + ":" + 		label);	
		str = str.concat("\n" + J_ICON + ":" + 			icon);			
		
		return str;		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Written in the same order the Parcel constructor reads them back.
		dest.writeString(this.value);
		dest.writeString(this.label);
		dest.writeString(this.icon);
	}  
	
	private Menu_item_attribute(Parcel in){

		this.value = 			in.readString();
		this.label = 			in.readString();
		this.icon = 			in.readString();

	}

	public static final Parcelable.Creator<Menu_item_attribute> CREATOR = new Parcelable.Creator<Menu_item_attribute>() {
		public Menu_item_attribute createFromParcel(Parcel in) {
		    return new Menu_item_attribute(in); 
		}
		public Menu_item_attribute[] newArray(int size) {
		    return new Menu_item_attribute[size];
		}
	};
}
