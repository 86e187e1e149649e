/*
 * Hosts a web client for a messaging site inside a WebView, below a toolbar whose title text is
 * restyled. onCreate sets the toolbar as the action bar, styles its title, and turns on up
 * navigation. It then loads a URL from string resources with JavaScript, DOM storage and a custom
 * user agent, and installs UrlHandlerClient. That client decides, for each navigation the page
 * starts, whether the WebView loads it or an external app opens it. The back image and the
 * toolbar's navigation icon are wired to listener objects that receive this activity.
 */
package com.velrabex.directchatmessage.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.velrabex.directchatmessage.R;

import unnamed.WebBackClickListener;
import unnamed.WebNavigationClickListener;

public class WhatsAppWebactivity extends AppCompatActivity {
    public WebView webView;
    public Toolbar whatsapp_web_toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_web);
        this.whatsapp_web_toolbar = findViewById(R.id.whatsapp_web_toolbar);
        setSupportActionBar(this.whatsapp_web_toolbar);
        // After setSupportActionBar the toolbar shows the activity title in a TextView child. The
        // loop finds the child whose text equals getTitle(), styles only that one, and stops at
        // the first match.
        for (int i = 0; i < this.whatsapp_web_toolbar.getChildCount(); i++) {
            View childView = this.whatsapp_web_toolbar.getChildAt(i);
            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                // The font file name comes from a string resource and is loaded from the assets
                // "fonts" folder. It is created for every TextView child checked, including ones
                // that do not match.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.PoppinsMediums));
                if (textView.getText().equals(getTitle())) {
                    textView.setTypeface(typeface);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    // The size is applied in raw pixels read from a dimension resource, so the
                    // resource's own scaling is used unchanged.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
                    break;
                }
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Whats Web");
        this.whatsapp_web_toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.webView = findViewById(R.id.webview);
        this.webView.loadUrl(getString(R.string.whatsapp_web_url));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        // The user agent string from resources replaces the WebView default, so the site receives
        // that identity instead of the platform's.
        this.webView.getSettings().setUserAgentString(getString(R.string.user_agent_string));
        // Sends every navigation the page starts through handleUri.
        this.webView.setWebViewClient(new UrlHandlerClient());
        findViewById(R.id.img_back).setOnClickListener(new WebBackClickListener(this));
        this.whatsapp_web_toolbar.setNavigationOnClickListener(new WebNavigationClickListener(this));
    }

    private class UrlHandlerClient extends WebViewClient {
        // Keeps WhatsApp pages inside the WebView and opens any other link in an external app
        public final boolean handleUri(Uri uri) {
            // getHost() returns null for URIs without a host, such as mailto: or tel: links, so
            // those always take the external branch.
            String host = uri.getHost();
            String whatsappHost = WhatsAppWebactivity.this.getString(R.string.whatsapp_host);
            // With the host resource set to example.com, web.example.com matches through the dot
            // suffix. notexample.com does not match, because the dot is required.
            if (host != null && (host.equals(whatsappHost) || host.endsWith("." + whatsappHost))) {
                // Returning false lets the WebView load the page. Only the configured host and its
                // subdomains match.
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can handle the URI, nothing is launched. True is still returned,
            // so the WebView does not load the URI either.
            if (intent.resolveActivity(WhatsAppWebactivity.this.getPackageManager()) != null) {
                WhatsAppWebactivity.this.startActivity(intent);
            }
            return true;
        }

        /**
         * Two overloads exist. The request-based one is called on Lollipop and later, and the
         * string-based one on older versions. Both defer to handleUri, so the behavior is the same
         * on every version.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return handleUri(webResourceRequest.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return handleUri(Uri.parse(url));
        }
    }
}
