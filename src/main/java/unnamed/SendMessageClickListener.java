/*
 * Reads the number, message and repeat count from MultiMessageActivity, joins that many copies of
 * the message with newlines, and passes the text and the country code plus number to
 * DirectChatSendListener.openChat.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velrabex.directchatmessage.activity.MultiMessageActivity;

import java.util.Collections;

/** Sends the message repeated as many times as the time field says, as in Direct Chat. */
public class SendMessageClickListener implements View.OnClickListener {
    public final MultiMessageActivity activity;

    public SendMessageClickListener(MultiMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String number = activity.numberEdit.getText().toString().trim();
        String message = activity.messageEdit.getText().toString();
        String count = activity.timeEdit.getText().toString().trim();
        // Number and count are trimmed before this check, but the message is not, so a message of
        // only spaces passes.
        if (number.isEmpty() || message.isEmpty() || count.isEmpty()) {
            Toast.makeText(activity, "Please fill in every field", Toast.LENGTH_SHORT).show();
            return;
        }
        // With count 3 and message hi this builds hi, newline, hi, newline, hi; a non-numeric
        // count makes parseInt throw, and a negative one makes nCopies throw.
        String text = TextUtils.join("\n", Collections.nCopies(Integer.parseInt(count), message));
        DirectChatSendListener.openChat(activity, activity.countryPicker.getSelectedCountryCode() + number, text);
    }
}
