/*
 * Shows a tabbed screen. ButterKnife binds the toolbar, pager and tabs, a LotteryPagerAdapter
 * supplies the pages from the support fragment manager, the TabLayout builds its tabs from those
 * pages, and the up arrow finishes the activity.
 */
package com.mirevia.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.LotteryPagerAdapter;

public class LotteryActivity extends AppCompatActivity {



    Toolbar toolbar;


    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        // Must run before setSupportActionBar; until it runs, toolbar, viewPager and tabLayout are
        // null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LotteryPagerAdapter adapter = new LotteryPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // Called after the adapter is set, so the tabs come from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Up finishes the activity; every item returns true.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }
}
