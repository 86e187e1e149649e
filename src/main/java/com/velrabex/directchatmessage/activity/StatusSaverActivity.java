package com.velrabex.directchatmessage.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrabex.directchatmessage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import unnamed.StatusAdapter;
import unnamed.StatusFileHolder;
import unnamed.InterstitialHolder;
import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.RecentStatusClickListener;
import unnamed.SavedStatusClickListener;
import unnamed.HowWorksClickListener;

public class StatusSaverActivity extends AppCompatActivity {
    public CardView layout_recent_status;
    public CardView layout_saved_status;
    public CardView layout_how_works;
    public ImageView img_back;
    public RecyclerView status_recyclerview;

    /**
     * True when a network is connected or still connecting, false when there is no active network.
     * Used only to decide whether an ad may be shown.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // The back navigation runs first, so the activity closes whether or not an ad follows.
        super.onBackPressed();
        // Shows an interstitial ad on about one in four back presses while online
        if (!isNetworkAvailable() || new Random().nextInt(4) != 1) {
            return;
        }
        // Creates the shared AdManager on first use; its interstitial may still be null or
        // unloaded, hence the check below.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        InterstitialHolder interstitial = adManager.interstitial;
        if (interstitial != null && interstitial.isLoaded()) {
            adManager.interstitial.ad.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_server);
        this.img_back = (ImageView) findViewById(R.id.img_back);
        this.status_recyclerview = (RecyclerView) findViewById(R.id.status_recyclerview);
        // Saved statuses are listed in one horizontal row.
        this.status_recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        this.layout_recent_status = (CardView) findViewById(R.id.layout_recent_status);
        this.layout_saved_status = (CardView) findViewById(R.id.layout_saved_status);
        this.layout_how_works = (CardView) findViewById(R.id.layout_how_works);
        this.status_recyclerview.setAdapter(new StatusAdapter(this, StatusFileHolder.allFiles));
        this.img_back.setOnClickListener(new BackClickListener(this));
        this.layout_recent_status.setOnClickListener(new RecentStatusClickListener(this));
        this.layout_saved_status.setOnClickListener(new SavedStatusClickListener(this));
        this.layout_how_works.setOnClickListener(new HowWorksClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so files saved on another screen show up on return. The list is
        // replaced before the folder is read, so a missing folder, where list() returns null and
        // the loop throws, leaves it empty instead of stale.
        try {
            StatusFileHolder.savedImages = new ArrayList<>();
            String c = Environment.getExternalStorageDirectory().getPath();
            String string = getResources().getString(R.string.app_name);
            String string2 = getResources().getString(R.string.status_image);
            // For example <external root>/<app_name>/<status_image>, with both names taken from
            // string resources.
            File file = new File(c + "/" + string + "/" + string2);
            String[] list = file.list();
            for (String str : list) {
                StatusFileHolder.savedImages.add(file.getPath() + "/" + str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block, so a failure reading images does not skip the videos.
        try {
            StatusFileHolder.savedVideos = new ArrayList<>();
            String c2 = Environment.getExternalStorageDirectory().getPath();
            String string3 = getResources().getString(R.string.app_name);
            String string4 = getResources().getString(R.string.status_video);
            File file2 = new File(c2 + "/" + string3 + "/" + string4);
            String[] list2 = file2.list();
            for (String str2 : list2) {
                StatusFileHolder.savedVideos.add(file2.getPath() + "/" + str2);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
