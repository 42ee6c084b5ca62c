/*
 * Page reads the "rendered" strings nested under a JSON item's title and content objects and
 * carries them as a Parcelable. If either object is absent, that field stays null, and the
 * getters, toString and parcelling pass the null on.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

public class Page implements Parcelable {
	
	private final String J_RENDERED = 					"rendered";
	private final String J_TITLE = 						"title";
	private final String J_CONTENT = 					"content";
	
	private String title;
	private String content;
	
	public Page(JSONObject json_item){

		// Each field is read only when its wrapper object is present, so one missing object does
		// not affect the other field.
		JSONObject json_title = Utils_Network.get_node_obj(json_item, J_TITLE);
		if (json_title != null)
			title = 		Utils_Network.get_node_string(json_title, J_RENDERED);
		
		JSONObject json_content = Utils_Network.get_node_obj(json_item, J_CONTENT);
		if (json_content != null)
			content = 		Utils_Network.get_node_string(json_content, J_RENDERED);
	}


	public String get_title() {
		return title;
	}
	
	public String get_content(){
		return content;
	}	
	
	@Override
	public String toString() {
		
		String str;
		
		str = "\n";
		str = str.concat("Page");
		
		str = str.concat("\n" + J_TITLE + ":" + 		title);
		str = str.concat("\n" + J_CONTENT + ":" + 		content);
		
		return str;		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Title is written before content, matching the read order of the Parcel constructor.
		dest.writeString(this.title);
		dest.writeString(this.content);
	}  
	
	private Page(Parcel in){

		this.title = 			in.readString();
		this.content = 			in.readString();
	}

	public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
		public Page createFromParcel(Parcel in) {
		    return new Page(in); 
		}
		public Page[] newArray(int size) {
		    return new Page[size];
		}
	};

}
