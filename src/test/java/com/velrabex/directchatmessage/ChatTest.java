/*
 * Robolectric tests of the two chat senders. Each test clicks the real views of an activity, then
 * checks the VIEW intent it starts, whose data is a send link with phone and text parameters, and
 * the toast shown for blank input. The second test also runs ContactPickerActivity against a fake
 * contacts provider and feeds its result back into MultiMessageActivity by hand.
 */
package com.velrabex.directchatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velrabex.directchatmessage.activity.DirectChatActivity;
import com.velrabex.directchatmessage.activity.MultiMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import contactpicker.ContactPickerActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Fake provider for the contacts authority: every query returns the same two rows, Ann and
     * Bob, using the caller's projection as column names, so the picker must ask for exactly two
     * columns, name then number, or addRow rejects the row width.
     */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"Ann", "+44207946"});
            c.addRow(new Object[]{"Bob", "+15550100"});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Pops the next started activity, asserts it is a VIEW intent and returns its data string; if
     * nothing was started, the null intent makes this throw and the test fails.
     */
    static String sent(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void directChatSendsCodeNumberAndMessage() {
        DirectChatActivity chat = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        // The assertion expects the padded number to be trimmed and given the default code 1,
        // giving 15550100, and the message form-encoded, with space as + and & as %26.
        chat.number_edt.setText(" 5550100 ");
        chat.message_edt.setText("hi & bye");
        chat.send_whatsapp.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=15550100&text=hi+%26+bye", sent(chat));

        // The country picker shows a list dialog; the India +91 entry is found by its label and
        // clicked, after which 91 comes before the number.
        chat.countryPicker.performClick();
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(items).indexOf("India +91"));
        chat.number_edt.setText("9876543210");
        chat.send_whatsapp.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi+%26+bye", sent(chat));

        // A blank number must raise a toast and start nothing; the null check proves that no
        // intent was queued.
        chat.number_edt.setText("  ");
        chat.send_whatsapp.performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
        // The back view must finish the activity.
        chat.back.performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void multiMessagePicksContactAndSendsRepeatedText() {
        // The fake provider is registered before the picker is built, so its query sees Ann and
        // Bob.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MultiMessageActivity multi = Robolectric.buildActivity(MultiMessageActivity.class).setup().get();
        multi.contactPickerButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(multi).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals(ContactPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker request is cleared so the later sent call reads the chat intent, not this
        // one.
        shadowOf(multi).clearNextStartedActivities();

        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class, request.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Row 1 is Bob, +15550100; the picker must finish with RESULT_OK, and its result intent is
        // delivered to MultiMessageActivity by receiveResult.
        list.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(multi).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The field holds the number without its leading +1, and the later link shows 1 restored
        // as the country code.
        assertEquals("5550100", multi.numberEdit.getText().toString());

        multi.messageEdit.setText("hi");
        multi.timeEdit.setText("3");
        multi.sendButton.performClick();
        // Three copies of hi joined by newlines, each newline encoded as %0A.
        assertEquals("https://api.whatsapp.com/send?phone=15550100&text=hi%0Ahi%0Ahi", sent(multi));

        // A blank count fails the fill-in check, so no chat is opened.
        multi.timeEdit.setText(" ");
        multi.sendButton.performClick();
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(multi).getNextStartedActivity());
        multi.backButton.performClick();
        assertTrue(multi.isFinishing());
    }
}
