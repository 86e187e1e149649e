/*
 * Screen with a country code picker, a number field, a message field, a send card and a back
 * image. The fields are public, and both click listeners are built with this activity, so whatever
 * they need from the screen comes through it.
 */
package com.velrabex.directchatmessage.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velrabex.directchatmessage.R;

import unnamed.DirectChatBackListener;
import unnamed.DirectChatSendListener;

public class DirectChatActivity extends AppCompatActivity {
    public ImageView back;
    public CountryCodePicker countryPicker;
    public EditText number_edt, message_edt;
    public CardView send_whatsapp;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_direct_chat);

        // Views are looked up only after setContentView, because before the layout is set
        // findViewById would return null.
        back=findViewById(R.id.img_back);
        countryPicker=findViewById(R.id.country_picker);
        number_edt=findViewById(R.id.edt_number);
        message_edt=findViewById(R.id.edt_message);
        send_whatsapp=findViewById(R.id.sendWhatsapp);

        // Each listener is given the activity itself, not the current field values.
        back.setOnClickListener(new DirectChatBackListener(this));
        send_whatsapp.setOnClickListener(new DirectChatSendListener(this));
    }
}
