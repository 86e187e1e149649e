/*
 * Runs the status-saver screen. onCreate builds a horizontal list backed by
 * StatusFileHolder.allFiles and wires the back button and three cards to listener objects that
 * receive this activity. Each onResume rebuilds the shared static lists
 * StatusFileHolder.savedImages and savedVideos from two folders under external storage, so they
 * reflect files added or removed while the screen was hidden. onBackPressed finishes the screen
 * through the superclass and may then show an interstitial ad.
 */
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
     * Returns true only for a network that is connected or connecting. A null active network, as
     * in airplane mode, gives false, so no ad is tried while offline.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // The superclass call runs first, so the screen is already finishing when an ad appears
        // over it.
        super.onBackPressed();
        // Shows an interstitial ad on about one in four back presses while online
        if (!isNetworkAvailable() || new Random().nextInt(4) != 1) {
            return;
        }
        // The shared AdManager is created on first use, and later calls reuse AdManager.instance,
        // so an interstitial loaded elsewhere can be shown here.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        InterstitialHolder interstitial = adManager.interstitial;
        // An ad is shown only when one is held and reports itself loaded; otherwise the back press
        // does nothing more.
        if (interstitial != null && interstitial.isLoaded()) {
            adManager.interstitial.ad.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_server);
        this.img_back = findViewById(R.id.img_back);
        this.status_recyclerview = findViewById(R.id.status_recyclerview);
        // Horizontal and not reversed, so the items scroll sideways from the start edge.
        this.status_recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        this.layout_recent_status = findViewById(R.id.layout_recent_status);
        this.layout_saved_status = findViewById(R.id.layout_saved_status);
        this.layout_how_works = findViewById(R.id.layout_how_works);
        // The adapter gets StatusFileHolder.allFiles as it stands at this moment; this method does
        // not refresh that list.
        this.status_recyclerview.setAdapter(new StatusAdapter(this, StatusFileHolder.allFiles));
        this.img_back.setOnClickListener(new BackClickListener(this));
        this.layout_recent_status.setOnClickListener(new RecentStatusClickListener(this));
        this.layout_saved_status.setOnClickListener(new SavedStatusClickListener(this));
        this.layout_how_works.setOnClickListener(new HowWorksClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A fresh list is assigned before scanning, so a failed scan leaves it empty rather
            // than holding paths from the previous visit.
            StatusFileHolder.savedImages = new ArrayList<>();
            String root = Environment.getExternalStorageDirectory().getPath();
            String appName = getResources().getString(R.string.app_name);
            String imageFolder = getResources().getString(R.string.status_image);
            File file = new File(root + "/" + appName + "/" + imageFolder);
            // list() returns null when the folder is missing or unreadable. The loop then throws,
            // the catch logs it, and savedImages stays empty.
            String[] list = file.list();
            for (String name : list) {
                StatusFileHolder.savedImages.add(file.getPath() + "/" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The video scan has its own try block, so a failure in the image folder does not stop the
        // video list from loading, and the reverse.
        try {
            StatusFileHolder.savedVideos = new ArrayList<>();
            String root = Environment.getExternalStorageDirectory().getPath();
            String appName = getResources().getString(R.string.app_name);
            String videoFolder = getResources().getString(R.string.status_video);
            File file = new File(root + "/" + appName + "/" + videoFolder);
            String[] list = file.list();
            for (String name : list) {
                StatusFileHolder.savedVideos.add(file.getPath() + "/" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
