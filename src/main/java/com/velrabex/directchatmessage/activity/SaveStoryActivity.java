/*
 * Shows saved statuses in Images and Videos tabs, reusing the recent-story layout, toolbar and
 * pager ids with saved-content fragments in a StoryPagerAdapter. The toolbar title that matches
 * the activity title gets the asset font in black at _14sdp before the title text becomes Saved
 * Status.
 */
package com.velrabex.directchatmessage.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrabex.directchatmessage.R;

import unnamed.SaveStoryBackListener;
import unnamed.SaveStoryNavigationListener;
import unnamed.SavedImagesFragment;
import unnamed.SavedVideosFragment;
import unnamed.StoryPagerAdapter;

public class SaveStoryActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates the same layout as the recent screen, so every view id below comes from
        // activity_recent_story.
        setContentView(R.layout.activity_recent_story);
        toolbar = findViewById(R.id.recent_story_toolbar);
        setSupportActionBar(toolbar);

        // Only the first toolbar TextView whose text equals getTitle() is restyled. The loop
        // breaks there, and a Typeface is created for each TextView checked up to that point.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childView = toolbar.getChildAt(i);
            if (childView instanceof TextView) {
                TextView titleView = (TextView) childView;
                Typeface generalTypeface = Typeface.createFromAsset(
                        getAssets(),
                        "fonts/" + getString(R.string.PoppinsRegulars));

                if (titleView.getText().equals(getTitle())) {
                    titleView.setTypeface(generalTypeface);
                    titleView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sdp));
                    break;
                }
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Saved Status");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        // Tab order follows the order of adds to the two parallel lists, giving Images then
        // Videos. setupWithViewPager reads the titles once the adapter is set.
        StoryPagerAdapter adapter = new StoryPagerAdapter(getSupportFragmentManager());
        SavedImagesFragment fragment1 = new SavedImagesFragment();
        adapter.fragments.add(fragment1);
        adapter.titles.add("Images");
        SavedVideosFragment fragment2 = new SavedVideosFragment();
        adapter.fragments.add(fragment2);
        adapter.titles.add("Videos");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // There are two separate back controls, the toolbar navigation icon and the img_back view,
        // and each has its own listener.
        toolbar.setNavigationOnClickListener(new SaveStoryNavigationListener(SaveStoryActivity.this));

        findViewById(R.id.img_back).setOnClickListener(new SaveStoryBackListener(SaveStoryActivity.this));
    }

}
