/*
 * Click handler that calls onBackPressed on the WhatsAppWebactivity it holds, so a tap acts like
 * the system back key, as WebBackClickListener does.
 */
package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.WhatsAppWebactivity;

public class WebNavigationClickListener implements View.OnClickListener {
    public final WhatsAppWebactivity activity;

    public WebNavigationClickListener(WhatsAppWebactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
