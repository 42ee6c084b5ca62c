/*
 * Paged news list. load_posts requests page page_num in posts_lang, parse_all_posts appends each
 * valid entry to the posts list, and posts_loaded builds the adapter once and refreshes it on
 * later loads. If nothing at all has arrived in a non-English language, the request is repeated in
 * English. A tap stores the post in AppController and opens Act_Child_Post. load_more_posts
 * advances the page, and a request error sets stop_loading_more, which is passed to each new
 * Posts_load_more.
 */
package com.zalrodex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.adapters.posts.Posts_adapter;
import com.zalrodex.android.adapters.posts.Posts_load_more;
import com.zalrodex.android.models.Post;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.Utils_Toolbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Act_Child_Posts extends Act_Child {
    private RecyclerView posts_recycler_view;
    private View p_bar;
    private JsonArrayRequest request_posts;
    private Posts_adapter posts_adapter;
    private ArrayList<Post> posts = new ArrayList<>();
    private Act_Child_Posts act;
    private String posts_lang;
    /**
     * Starts at 1 and only grows, by one per load_more_posts call; connection_retry reloads the
     * current page without changing it.
     */
    public int page_num = 1;
    private boolean stop_loading_more = false;
    private Observer_scroll observer_scroll;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancel_requests();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_child_posts);
        super.onCreate(savedInstanceState);

        act = this;
        set_toolbar_title(Utils.get_string(get_my_resources(), R.string.news));
        posts_lang = AppController.app_get_locale().get_language();
        construct();

        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer)); //add status bar spacer
        load_posts();
    }

    private void construct(){
        posts_recycler_view = findViewById(R.id.posts_recycler_view);
        p_bar = findViewById(R.id.p_bar);
    }

    public void load_posts() {
        p_bar.setVisibility(View.VISIBLE);
        String url = Utils_Requests_Url.get_posts_url(page_num, posts_lang);

        request_posts = new JsonArrayRequest(Request.Method.GET, url, null, this::parse_all_posts, error -> { //Listener // Error Listener
            Utils.Log_me("Act_Posts / load_posts / error:" + error.toString());
            // Any error stops further paging for this screen, since the flag is never reset.
            stop_loading_more = true;
            String message_title = Utils.get_string(get_my_resources(), R.string.network_error);
            String message_body = Utils.get_string(get_my_resources(), R.string.network_error_info);

            if (error.toString().contains("AuthFailureError")) {
                message_title = Utils.get_string(get_my_resources(), R.string.authenticaton_error);
                message_body = Utils.get_string(get_my_resources(), R.string.authenticaton_error_info);
            }
            // A ClientError is taken as the end of the pages, so its message is dropped and no
            // dialog appears.
            if (error.toString().contains("ClientError")) { //client error - no more posts
                message_title = null;
                message_body = null;
            }

            // The dialog appears only while no posts are shown; a failed later page just ends
            // paging and keeps the list.
            if (posts.size() == 0 && message_title != null && message_body != null) {
                show_internet_error(message_title, message_body, "Act_Posts / load_posts");
            }
            posts_loaded();
        });
        AppController.getInstance().addToRequestQueue(request_posts);
    }

    public void cancel_requests() {
        if (request_posts != null) {
            request_posts.cancel();
        }
    }

    private void parse_all_posts(JSONArray response) {
        // An entry that fails to parse is logged and skipped; the rest of the page is still added.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject all_data = response.getJSONObject(i);
                Post post = new Post(all_data);
                posts.add(post);

            } catch (JSONException e) {
                Utils.Log_me("Act_Posts / parse_all_posts / error:" + e.toString());
            }
        }

        // The fallback fires only while the whole list is empty. For example, posts_lang "de" with
        // page 1 returning [] switches to "en" and requests page 1 again. An empty "en" result
        // then ends in posts_loaded with an empty list.
        if(posts.size() == 0 && !"en".equals(posts_lang)){ //no posts - fall back to english
            posts_lang = "en";
            load_posts();

        } else {
            posts_loaded();
        }
    }

    private void posts_loaded(){
        p_bar.setVisibility(View.GONE);

        if(observer_scroll == null){
            // Created once, with the column count from R.integer.news_columns.
            observer_scroll = new Observer_scroll(this, posts_recycler_view, getResources().getInteger(R.integer.news_columns));
        }

        if (posts_adapter == null) {
            // The adapter holds the same posts list that parse_all_posts appends to, so later
            // pages only need notifyDataSetChanged.
            posts_adapter = new Posts_adapter(this, posts);
            posts_recycler_view.setAdapter(posts_adapter);

            posts_adapter.setOnItemClickListener(new Posts_adapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped post is handed over through AppController, where Act_Child_Post
                    // reads it with app_get_post. The image, title and date views of the item are
                    // passed as shared elements.
                    AppController.app_set_post(posts_adapter.getItem(position));
                    act.startActivity(new Intent(act, Act_Child_Post.class),
                            Utils.transition_image_ttl_subttl(act, view.findViewById(R.id.item_post_image), view.findViewById(R.id.item_post_t_ttl_title), view.findViewById(R.id.item_post_t_ttl_date)));
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    //do nothing
                }
            });
        } else {
            posts_adapter.notifyDataSetChanged();
        }

        //load new page if scrolled down
        new Posts_load_more(act, posts_recycler_view, stop_loading_more);
    }

    public void load_more_posts() {
        page_num++;
        load_posts();
    }

    public void connection_retry() {
        if (!Utils.is_network_connected()) {
            show_internet_error("Act_Posts / connection_retry");
        } else {
            load_posts();
        }
    }

    public void connection_cancel() {
        finish();
    }

}
