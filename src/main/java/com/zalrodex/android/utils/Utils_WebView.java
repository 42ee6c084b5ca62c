/*
 * Configures the activity's WebView with no cache, no JavaScript and no zoom. It fills the view
 * either from a URL or from an HTML fragment wrapped in a styled page that uses bundled asset
 * fonts and theme colors. MyWebViewClient sends mail, known file types and phone links to other
 * apps when one can handle them, and loads other links in the same view. MyWebChromeClient shows
 * the progress bar during loading; once a page completes, it routes the back key to the WebView
 * history while there is history to go back to. setup_webview needs the wv, content and p_bar
 * views in the current layout.
 */
package com.zalrodex.android.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;

import java.util.List;

public class Utils_WebView {

    /**
     * States written by MyWebViewClient: PAGE_STARTED when a page begins, PAGE_REDIRECTED when a
     * link is loaded in the view.
     */
    private final static int PAGE_STARTED = 1;
    private final static int PAGE_REDIRECTED = 2;


    public static WebView setup_webview(AppCompatActivity activity) {
        WebView wv = activity.findViewById(R.id.wv);

        wv.setWebViewClient(new MyWebViewClient());

        MyWebChromeClient mWebChromeClient = new MyWebChromeClient();
        // construct must run before any progress event, because onProgressChanged uses the views
        // it looks up.
        mWebChromeClient.construct(activity);
        wv.setWebChromeClient(mWebChromeClient);


        WebSettings webSettings = wv.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(false);


        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // The default size is raised by half the app font size, using integer division. For
        // example, a default of 16 and an app setting of 5 gives 16 + 2 = 18.
        int defaultFontSize = webSettings.getDefaultFontSize() + AppController.app_get_font_size() / 2;
        webSettings.setDefaultFontSize(defaultFontSize);

        webSettings.setDomStorageEnabled(true);

        return wv;
    }

    public static void load_wv_url(WebView view, String url) {
        view.loadUrl(url);
    }

    public static void load_wv_data(WebView view, String data, boolean scale, boolean full_zoom) {

        Utils_Fonts.get_fonts_path(R.raw.myriad_c);

        @ColorInt int color_text = Utils.get_color(R.color.colorText);
        // Masking with 0xffffff drops the alpha byte, e.g. 0xff336699 becomes "#336699".
        String color_text_hex = Integer.toHexString(color_text & 0xffffff);
        color_text_hex = "#" + color_text_hex;

        @ColorInt int color_accent = Utils.get_color(R.color.colorAccent);
        String color_accent_hex = Integer.toHexString(color_accent & 0xffffff);
        color_accent_hex = "#" + color_accent_hex;

        // With full_zoom, the body margin and padding both use the small padding dimension in px;
        // otherwise both are 0px.
        String padding = full_zoom ? Utils.get_dimen(R.dimen.padding_small) + "px" : "0px";

        String html_data =
                "<html><head><meta name=\"viewport\" content=\"width=device-width, target-densityDpi=device-dpi, user-scalable=no, maximum-scale=1\"></head><style type='text/css'>\n" +
                        "iframe {max-width: 100% !important; width:auto !important; height: auto!important;}img{display: inline;height: auto;max-width: 100%;}@font-face { font-family: myriad_c; src: url('file:///android_asset/" + "myriad_c.otf" + "'); }\n" +
                        "@font-face { font-family: myriad_b; src: url('file:///android_asset/" + "myriad_b.otf" + "'); }\n" +
                        "body { margin: " + padding + "; padding: " + padding + "; }\n" +
                        "body h1 { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body h2 { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body h3 { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body h4 { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body h5 { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body h6 { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body p { font-family: myriad_c; color:" + color_text_hex + "; }\n" +
                        "body li { font-family: myriad_c; color:" + color_text_hex + "; }\n" +
                        "body strong { font-family: myriad_b; color:" + color_text_hex + "; }\n" +
                        "body a { color:" + color_accent_hex + "; }\n" +
                        "img { max-width: 99%; max-height: 100%; height: auto;}</style>\n<body >\n<p  style=\"padding-top:10pxpx;\"><p>\n" +
                        data +
                        "<p  style=\"padding-bottom:10pxpx;\"><p>\n" +
                        "</div>\n" +
                        "</body>\n" +
                        "</html>";
        view.loadDataWithBaseURL("file:///android_asset/", html_data, "text/html", "utf-8", null);
    }

    /**
     * Returns null when the URL has no extension or the extension has no known MIME type.
     */
    private static String get_mime_type(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * True only when "tel:" starts the URL; the match is case-sensitive.
     */
    private static Boolean is_telephone_url(String url) {
        int p = url.indexOf("tel:");
        if (p == 0) {
            return true;
        }
        return false;
    }

    /**
     * True when at least one installed activity matches the intent, queried with no flags.
     */
    public static boolean canResolveIntent(Intent intent) {
        PackageManager packageManager = AppController.getAppContext().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return !(list == null || list.isEmpty());
    }

    public static class MyWebChromeClient extends WebChromeClient {

        private View root_view;
        private View p_bar;
        private WebView wv;

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar appears on the first progress below 100 and hides at 100. Back-key handling
            // is refreshed only at that point, after each complete load.
            if (progress < 100 && p_bar.getVisibility() == ProgressBar.GONE) {
                p_bar.setVisibility(ProgressBar.VISIBLE);
            }
            if (progress == 100) {
                p_bar.setVisibility(ProgressBar.GONE);
                set_key_back();
            }
        }

        void construct(AppCompatActivity activity) {
            root_view = activity.findViewById(R.id.content);
            p_bar = activity.findViewById(R.id.p_bar);
            wv = activity.findViewById(R.id.wv);
        }

        private void set_key_back() {
            // Focus is taken so that the root view receives key events. With no history, the
            // listener is removed and back reaches the activity; otherwise back steps the WebView
            // one page back.
            root_view.setFocusableInTouchMode(true);
            root_view.requestFocus();

            if (!wv.canGoBack()) {
                root_view.setOnKeyListener(null);
            } else {
                root_view.setOnKeyListener((v, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        go_back();
                        return true;
                    }
                    return false;
                });
            }
        }


        private boolean go_back() {
            if (wv.canGoBack()) {
                wv.goBack();
                return true;
            }
            return false;
        }

    }

    public static class MyWebViewClient extends WebViewClient {
        private int webViewPreviousState;


        /**
         * Later checks overwrite the intent chosen by earlier ones, so the last match wins. A tel:
         * URL dials even if it contains '@', and a URL with a known extension is viewed rather
         * than mailed.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = null;
            Uri uri;

            try {
                uri = Uri.parse(url);
            } catch (Exception e) {
                // A URL that fails to parse is left to the WebView's default handling.
                return false;
            }

            // Any URL containing '@' is treated as mail, and a missing prefix is added, e.g.
            // "name@host" becomes "mailto:name@host".
            if (url.contains("@")) {
                if (!(url.indexOf("mailto:") == 0)) {
                    url = "mailto:" + url;
                    try {
                        uri = Uri.parse(url);
                    } catch (Exception e) {
                        return false;
                    }

                }
                intent = new Intent(Intent.ACTION_SENDTO, uri);
            }

            String mimeType = get_mime_type(url);

            if (mimeType != null) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, mimeType);
            }

            if (is_telephone_url(url)) {
                intent = new Intent(Intent.ACTION_DIAL, uri);
            }
            // Hand the link to another app if one can handle it, otherwise keep it in the WebView
            if (intent != null && canResolveIntent(intent)) {
                try {
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // If the launch throws, returning false lets the WebView load the link itself.
                    return false;
                }
            } else {
                webViewPreviousState = PAGE_REDIRECTED;
                view.loadUrl(url);
            }
            // true tells the WebView that the link is handled, whether another app opened it or it
            // was loaded here.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page load replaces any PAGE_REDIRECTED mark with PAGE_STARTED.
            webViewPreviousState = PAGE_STARTED;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
