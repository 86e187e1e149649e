// Stand-in for the contact picker library's activity: lists the phone contacts from
// ContactsContract and returns the tapped one as "extra_result_selection".
package contactpicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.PickedContact;

/** One row per phone number: "name\nnumber". */
public class ContactPickerActivity extends Activity implements AdapterView.OnItemClickListener {
    public final ArrayList<PickedContact> contacts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> rows = new ArrayList<>();
        Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        while (cursor.moveToNext()) {
            PickedContact contact = new PickedContact(cursor.getString(0));
            contact.phoneNumbers.add(new PickedContact.PhoneNumber(cursor.getString(1)));
            contacts.add(contact);
            rows.add(contact.name + "\n" + cursor.getString(1));
        }
        cursor.close();
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<PickedContact> selection = new ArrayList<>();
        // The first tap returns a one-item list, while the library's picker lets several contacts
        // be checked before returning.
        selection.add(contacts.get(position));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        finish();
    }
}
