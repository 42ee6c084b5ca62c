/*
 * Shows one content page by slug in a WebView. onCreate reads the slug and title from the intent,
 * load_page fetches a JSON array through the app's request queue, and parse_page renders the
 * content of its first element. Failures go through the shared network dialog: retry reloads the
 * same slug, and cancel hides the progress bar and closes the screen after one second. The pending
 * request is kept in a field so onDestroy can cancel it.
 */
package com.zalrodex.android.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Page;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.Utils_Toolbar;
import com.zalrodex.android.utils.Utils_WebView;

import org.json.JSONArray;
import org.json.JSONException;

public class Act_Child_Page extends Act_Child {
    private String slug = "";
    private String name = "";
    private Page page;
    private WebView wv;
    private JsonArrayRequest request_page;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancel_requests();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_page);
        super.onCreate(savedInstanceState);

        wv = Utils_WebView.setup_webview(this);

        if (getIntent().getExtras() != null) {
            // Without extras, slug and name stay empty strings; with extras but a missing key,
            // getString returns null.
            slug = getIntent().getExtras().getString(Constants.EXTRA_PAGE); //slug-page
            name = getIntent().getExtras().getString(Constants.EXTRA_TTL); //page
        }

        set_toolbar_title(name);
        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer)); //add status bar spacer
        load_page(slug);
    }

    private void load_page(String slug) {
        String url = Utils_Requests_Url.get_page_url(slug);
        Utils.Log_me(">>>>>> " + url);

        request_page = new JsonArrayRequest(url, this::parse_page, error -> {
            findViewById(R.id.p_bar).setVisibility(View.GONE);
            String message_title = null;
            String message_body = null;

            // Authentication failures get their own texts. For any other error both stay null, so
            // show_internet_error substitutes the generic network texts.
            if (error.toString().contains("AuthFailureError")) {
                message_title = Utils.get_string(get_my_resources(), R.string.authenticaton_error);
                message_body = Utils.get_string(get_my_resources(), R.string.authenticaton_error_info);
            }
            show_internet_error(message_title, message_body, "Act_Page / load_page");
        });
        request_page.setRetryPolicy(Utils_Requests.get_retry_policy());
        AppController.getInstance().addToRequestQueue(request_page);
    }

    public void cancel_requests() {
        if (request_page != null) {
            request_page.cancel();
        }
    }

    private void parse_page(JSONArray response) {
        // A null or empty array is handled like a failed load; otherwise only element 0 is parsed.
        if (response == null || response.length() == 0) {
            error_loading();
            return;
        }

        try {
            page = new Page(response.getJSONObject(0));
            Utils_WebView.load_wv_data(wv, page.get_content(), false, true);

        } catch (JSONException e) {
            Utils.Log_me("Act_Page / parse_page / error /" + e.toString());
            error_loading();
        }
    }

    private void error_loading() {
        findViewById(R.id.p_bar).setVisibility(View.GONE);
        // Posted on the main looper so the screen stays up for 1000 ms after the progress bar is
        // hidden and then finishes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::finish, 1000);
    }

    public void connection_retry() {
        if (!Utils.is_network_connected()) {
            show_internet_error("Act_Page / connection_retry");

        } else {
            load_page(slug);
        }
    }

    public void connection_cancel() {
        error_loading();
    }

}
