/*
 * Screen with a toolbar and a tab strip over a pager whose pages come from
 * LotteryViewPagerAdapter; the up arrow closes it.
 */
package com.obrevio.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.adapters.LotteryViewPagerAdapter;

/**
 * Current and drawn lotteries, one tab each.
 */
public class LotteryActivity extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        // Nothing in this class assigns toolbar, viewPager or tabLayout, so this bind must fill
        // them before the lines below use them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager.setAdapter(new LotteryViewPagerAdapter(getSupportFragmentManager()));
        // The tab titles and the tab count come from the pager's adapter, so the adapter must be
        // set first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
