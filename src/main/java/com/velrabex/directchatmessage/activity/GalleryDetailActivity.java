/*
 * Shows a swipeable pager over the media file paths held in the static images field, opened at the
 * position passed in the intent. The toolbar title shows the 1-based page over the total, and
 * GalleryPageListener reacts to page changes. The options menu offers delete, confirmed through a
 * dialog whose listeners get this activity, and share, which sends the file on the current page.
 * images must be filled before this activity is created, because onCreate reads its size.
 */
package com.velrabex.directchatmessage.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.velrabex.directchatmessage.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.GalleryPagerAdapter;
import unnamed.GalleryPageListener;
import unnamed.StatusAdapter;
import unnamed.DeleteCancelListener;
import unnamed.DeleteConfirmListener;

public class GalleryDetailActivity extends AppCompatActivity {

    /**
     * Static, so a list set through setImages on any instance is seen by every instance for the
     * life of the process.
     */
    public static ArrayList<String> images;
    public GalleryPagerAdapter adapter;
    public Toolbar toolbar;
    public String source;
    public ViewPager viewPager;
    public int position =0;

    public void setImages(ArrayList<String> imagePaths) {
        images = imagePaths;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        // position defaults to 0 when the extra is missing; source may be null and is passed to
        // the adapter as is.
        this.position = getIntent().getIntExtra("position", 0);
        source = getIntent().getStringExtra("Is_From");
        this.toolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(this.toolbar);

        // Finds the toolbar's title TextView by matching its text against the activity title,
        // restyles it, and stops at the first match.
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            View view = this.toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView txt = (TextView) view;
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.PoppinsRegulars));
                if (txt.getText().equals(getTitle())) {
                    txt.setTypeface(tf);
                    txt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._5sdp));
                    break;
                }
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.viewPager = findViewById(R.id.viewpager);
        this.adapter = new GalleryPagerAdapter(getApplicationContext(), images, source);
        this.viewPager.setAdapter(adapter);
        // Set after setAdapter so the pager has pages to move to.
        this.viewPager.setCurrentItem(this.position);
        // Example: position 2 with 5 images shows "3/5".
        getSupportActionBar().setTitle("" + (1 + this.position) + "/" + images.size());
        this.viewPager.addOnPageChangeListener(new GalleryPageListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single_image, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_delete) {
            new AlertDialog.Builder(this)
                    .setTitle("Delete")
                    .setMessage("Do you want to Delete?")
                    .setPositiveButton("Delete", new DeleteConfirmListener(this))
                    .setNegativeButton("cancel", new DeleteCancelListener(this))
                    .show();
        } else if (id == R.id.action_share) {

            // The path is taken from the adapter at the pager's current page, not from position,
            // so it follows swipes.
            File file = new File(this.adapter.imagePaths.get(this.viewPager.getCurrentItem()));
            Uri photoURI = null;

            // On N and later a FileProvider content URI with authority package name + ".provider"
            // is used, falling back to a file URI if that call throws; below N a plain file URI is
            // used.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                try {
                    photoURI = FileProvider.getUriForFile(GalleryDetailActivity.this,
                            getPackageName() + ".provider",
                            file);

                } catch (Exception e) {
                    photoURI = Uri.fromFile(file);
                }

            }
            else {
                photoURI = Uri.fromFile(file);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType(StatusAdapter.isImage(file.getPath()) ? "image/*" : "video/*");
            startActivity(Intent.createChooser(intent, "Send Image via:"));
        }
        // Super is called for every item, including those already handled above.
        return super.onOptionsItemSelected(item);
    }
}
