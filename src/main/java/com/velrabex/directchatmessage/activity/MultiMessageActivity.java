/*
 * Form screen for messaging one number. onCreate binds the back, contact-picker and send controls
 * to listener objects built with this activity, and onActivityResult treats request code 100 as a
 * contact selection that fills the number field.
 */
package com.velrabex.directchatmessage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velrabex.directchatmessage.R;

import java.util.ArrayList;

import unnamed.ContactPickerClickListener;
import unnamed.MultiMessageBackListener;
import unnamed.PickedContact;
import unnamed.SendMessageClickListener;

public class MultiMessageActivity extends AppCompatActivity {


    /**
     * Every view is assigned in onCreate after setContentView and is null before that.
     */
    public ImageView backButton, contactPickerButton;
    public CountryCodePicker countryPicker;
    public EditText numberEdit, messageEdit, timeEdit;
    public CardView sendButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Result
                if (resultCode == Activity.RESULT_OK) {
                    // Only the first picked contact and its first phone number are used. A missing
                    // extra, an empty list or any other failure is swallowed by the empty catch
                    // and leaves the field unchanged.
                    try {
                        ArrayList<PickedContact> contacts = data.getParcelableArrayListExtra("extra_result_selection");
                        Log.d("MyTag", contacts.get(0).name);
                        String number = contacts.get(0).phoneNumbers.get(0).number;
                        // String.replace removes every occurrence of the picker's default code,
                        // not only a leading one. For example, with +1 as the default,
                        // +15551234567 becomes 5551234567, while a number without the code is kept
                        // as picked.
                        if (number.contains(countryPicker.getDefaultCountryCodeWithPlus())){
                            number = number.replace(countryPicker.getDefaultCountryCodeWithPlus(), "");
                        }
                        numberEdit.setText(number);
                    } catch (Exception e) {
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // User canceled the picker
                    System.out.println("User closed the picker without selecting items.");
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_message);

        backButton = findViewById(R.id.img_back);
        countryPicker = findViewById(R.id.country_picker);
        numberEdit = findViewById(R.id.edt_number);
        contactPickerButton = findViewById(R.id.img_contact_picker);
        messageEdit = findViewById(R.id.edt_message);
        timeEdit = findViewById(R.id.edt_select_time);
        sendButton = findViewById(R.id.btn_send_message);

        backButton.setOnClickListener(new MultiMessageBackListener(MultiMessageActivity.this));
        contactPickerButton.setOnClickListener(new ContactPickerClickListener(MultiMessageActivity.this));
        sendButton.setOnClickListener(new SendMessageClickListener(MultiMessageActivity.this));

    }
}
