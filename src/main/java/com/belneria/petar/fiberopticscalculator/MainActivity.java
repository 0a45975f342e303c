/*
 * Sets up the launch screen as a two-page swipe pager: page 0 is a CalculationsFragment and page 1
 * an AboutFragment, each built by the anonymous adapter when the support fragment manager holds
 * none for that position yet.
 */
package com.belneria.petar.fiberopticscalculator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher activity: pages through the calculator (page 0) and the About screen (page 1).
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the About page, and getCount keeps positions to
                // 0 and 1.
                return position == 0 ? new CalculationsFragment() : new AboutFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }
}
