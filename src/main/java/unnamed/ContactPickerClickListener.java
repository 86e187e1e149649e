package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.MultiMessageActivity;

import contactpicker.ContactPickerActivity;

/** Opens the contact picker; MultiMessageActivity.onActivityResult takes request code 100. */
public class ContactPickerClickListener implements View.OnClickListener {
    public final MultiMessageActivity activity;

    public ContactPickerClickListener(MultiMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, ContactPickerActivity.class), 100);
    }
}
