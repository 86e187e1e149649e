package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velrabex.directchatmessage.activity.DirectChatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Opens a WhatsApp chat with the picked country code + number and the message. */
public class DirectChatSendListener implements View.OnClickListener {
    public final DirectChatActivity activity;

    public DirectChatSendListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String number = activity.number_edt.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(activity, "Please enter a number", Toast.LENGTH_SHORT).show();
            return;
        }
        openChat(activity, activity.countryPicker.getSelectedCountryCode() + number, activity.message_edt.getText().toString());
    }

    public static void openChat(Activity activity, String phone, String text) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(text, "UTF-8"))));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
