/*
 * Detail screen for one news post. It takes the post the list screen stored in AppController,
 * loads its large image into the shared-element target, sets the title and date, and fills a
 * WebView with the post content. Retry recreates the activity so all of onCreate runs again;
 * cancel closes it.
 */
package com.zalrodex.android.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Post;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Toolbar;
import com.zalrodex.android.utils.Utils_WebView;

public class Act_Child_Post extends Act_Child{
    private Post post;
    private WebView wv;
    private ImageView post_image;
    private TextView post_t_ttl_title, post_t_txt_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_child_post);
        super.onCreate(savedInstanceState);
        // The shared-element enter transition is held until it is started again, when Utils_Glide
        // has loaded the image or failed to.
        supportPostponeEnterTransition(); /* WAIT THE TRANSITION */

        construct();

        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer)); //add status bar spacer
        post = AppController.app_get_post();
        // Without a stored post the method stops here, leaving only the toolbar and empty views.
        if(post == null){ return; }

        set_toolbar_title(Utils.get_string(get_my_resources(), R.string.news));

        post_image.setVisibility(View.VISIBLE);
        // An empty large-image field switches to a fixed placeholder URL, so Utils_Glide gets an
        // image to load in both branches.
        if(TextUtils.isEmpty(post.get_post_img_large())){
            String default_large = "https://static.example/images/placeholder.jpg";
            Utils_Glide.loadTransImage(default_large, post_image, this);

        } else {
            Utils_Glide.loadTransImage(post.get_post_img_large(), post_image, this);
        }

        Utils_Fonts.set_font(post_t_ttl_title, true);
        Utils_Fonts.set_font(post_t_txt_date, true);
        post_t_ttl_title.setText(post.get_title());
        post_t_txt_date.setText(post.get_date_str());

        Handler handler = new Handler(Looper.getMainLooper()); //delay to show image
        // The WebView is filled 500 ms later on the main looper, after the image load has started.
        handler.postDelayed(() -> Utils_WebView.load_wv_data(wv, post.get_content(), false, false), 500);
    }

    private void construct(){
        post_image = findViewById(R.id.act_post_image);
        post_t_ttl_title = findViewById(R.id.act_post_t_ttl_title);
        post_t_txt_date = findViewById(R.id.act_post_t_txt_date);
        wv = Utils_WebView.setup_webview(this);
    }

    public void connection_retry() {
        if (!Utils.is_network_connected()) {
            show_internet_error("Act_Post / connection_retry");
        } else {
            recreate();
        }
    }

    public void connection_cancel() {
        finish();
    }
}
