/*
 * Shows recent statuses in two tabs, Images and Videos, backed by fragments in a StoryPagerAdapter
 * on a ViewPager, with the toolbar serving as the action bar. The toolbar title is restyled, and
 * both the navigation icon and the layout's img_back view get their own back listener.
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

import unnamed.RecentImagesFragment;
import unnamed.RecentStoryBackListener;
import unnamed.RecentStoryNavigationListener;
import unnamed.RecentVideosFragment;
import unnamed.StoryPagerAdapter;

public class RecentStoryActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_story);
        toolbar = findViewById(R.id.recent_story_toolbar);
        setSupportActionBar(toolbar);

        // Looks for the toolbar child TextView whose text equals the activity title set by
        // setSupportActionBar. That view gets the font named by PoppinsRegulars under
        // assets/fonts, white text and the _5sdp size, and the loop stops at the first match.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childView = toolbar.getChildAt(i);
            if (childView instanceof TextView) {
                TextView titleView = (TextView) childView;
                Typeface generalTypeface = Typeface.createFromAsset(
                        getAssets(),
                        "fonts/" + getString(R.string.PoppinsRegulars));
                if (titleView.getText().equals(getTitle())) {
                    titleView.setTypeface(generalTypeface);
                    titleView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    // getDimension returns pixels, hence the PX unit.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._5sdp));
                    break;
                }
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Recent Status");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        // fragments and titles are parallel lists, and the order of adds sets tab order: index 0
        // is Images and index 1 is Videos. Each fragment needs its title added alongside it.
        StoryPagerAdapter adapter = new StoryPagerAdapter(getSupportFragmentManager());
        RecentImagesFragment fragment1 = new RecentImagesFragment();
        adapter.fragments.add(fragment1);
        adapter.titles.add("Images");
        RecentVideosFragment fragment2 = new RecentVideosFragment();
        adapter.fragments.add(fragment2);
        adapter.titles.add("Videos");
        viewPager.setAdapter(adapter);
        // Tabs are built from the adapter, so the adapter must be set on the pager first.
        tabLayout.setupWithViewPager(viewPager);

        toolbar.setNavigationOnClickListener(new RecentStoryNavigationListener(RecentStoryActivity.this));

        findViewById(R.id.img_back).setOnClickListener(new RecentStoryBackListener(RecentStoryActivity.this));
    }

}
