/*
 * Help screen whose only interactive view is the back image, wired to HowItWorksBackListener.
 */
package com.velrabex.directchatmessage.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrabex.directchatmessage.R;

import unnamed.HowItWorksBackListener;

public class HowItWorksActivity extends AppCompatActivity {
    public ImageView back;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.help_activity);

        back=findViewById(R.id.img_back);

        // The listener gets this activity rather than any view state.
        back.setOnClickListener(new HowItWorksBackListener(this));
    }
}
