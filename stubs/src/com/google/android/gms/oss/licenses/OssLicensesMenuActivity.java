// Replaces Play services' open source licences screen: a plain list of the third-party libraries
// this app is built with, made in code.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    private static final String[] LIBRARIES = {
            "AndroidX (AppCompat, RecyclerView, ViewPager2, ConstraintLayout, Data Binding and others)",
            "Material Components for Android",
            "Volley",
            "Gson",
            "Glide",
            "Lottie",
            "Shimmer",
            "AndroidViewAnimations",
            "MaterialDrawer",
            "Android-Iconics",
            "FastAdapter",
            "CountryCodePicker",
            "libphonenumber-android",
            "CircleImageView",
            "Android Maps Utils",
            "Google Play services (Maps, Base, Tasks)",
            "Places SDK for Android",
            "Firebase Cloud Messaging",
            "Kotlin standard library and coroutines",
            "DejaVu fonts",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        // A fixed list with inert rows, unlike Play services, which loads the libraries from
        // generated resources and shows a licence on a tap.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}
