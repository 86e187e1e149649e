/*
 * Tests WhatsAppWebactivity's WebView setup and its WebViewClient's link routing, its two ways to
 * finish, and the help screen's text and back button. Each test builds a fresh activity. Shadows
 * give the last URL the WebView loaded, the client the activity set on it, and any started intent.
 */
package com.velrabex.directchatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velrabex.directchatmessage.activity.HowItWorksActivity;
import com.velrabex.directchatmessage.activity.WhatsAppWebactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    static WhatsAppWebactivity start() {
        return Robolectric.buildActivity(WhatsAppWebactivity.class).setup().get();
    }

    @Test
    public void loadsWhatsAppWebWithSettings() {
        WhatsAppWebactivity a = start();
        // The URL and user agent both come from string resources.
        assertEquals(a.getString(R.string.whatsapp_web_url), shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(a.getString(R.string.user_agent_string), a.webView.getSettings().getUserAgentString());
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());
        assertTrue(a.webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void whatsAppLinksStayOthersGoOut() {
        WhatsAppWebactivity a = start();
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        // False means the WebView loads the link itself, and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(a.webView, "https://web.whatsapp.com/send?x=1"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The host merely begins with "whatsapp.com", so the link is not kept in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "https://whatsapp.com.example.org/"));

        assertTrue(client.shouldOverrideUrlLoading(a.webView, "tel:123"));
        // Nothing resolves ACTION_VIEW yet, so both the lookalike link and the tel link return
        // true without starting anything. No intent is queued from either.
        assertNull(shadowOf(a).getNextStartedActivity());

        Uri out = Uri.parse("https://example.org/page");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.browser";
        info.activityInfo.name = "Browser";
        // Registering a browser makes the view intent resolve, so the client starts it.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, out), info);
        assertTrue(client.shouldOverrideUrlLoading(a.webView, out.toString()));
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(out, sent.getData());
    }

    @Test
    public void backAndNavigationFinish() {
        WhatsAppWebactivity a = start();
        a.findViewById(R.id.img_back).performClick();
        assertTrue(a.isFinishing());

        WhatsAppWebactivity b = start();
        for (int i = 0; i < b.whatsapp_web_toolbar.getChildCount(); i++) {
            if (b.whatsapp_web_toolbar.getChildAt(i) instanceof ImageButton) {
                // The toolbar's navigation icon is its ImageButton child, and clicking it finishes
                // the activity.
                b.whatsapp_web_toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(b.isFinishing());
    }

    @Test
    public void helpShowsTextAndBackCloses() {
        HowItWorksActivity a = Robolectric.buildActivity(HowItWorksActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The third child of the layout root holds the help text checked for "Recent Status" and
        // "save".
        String text = ((TextView) root.getChildAt(2)).getText().toString();
        assertTrue(text.contains("Recent Status") && text.contains("save"));
        a.back.performClick();
        assertTrue(a.isFinishing());
    }
}
