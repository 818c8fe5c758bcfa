/*
 * Hosts twelve monthly measurement pages in a swipeable pager with a scrollable tab strip.
 * setupViewPager builds a TabPagerAdapter whose page list and title list grow together, one call
 * per month. onCreate then ties the tab strip to the pager, so each tab shows the title stored for
 * its page. The options menu matches the tip screen: share text, two browser links, and Up, which
 * finishes the activity.
 */
package com.garvarex.nutritionfitnesspro.Tools.Medidas;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.garvarex.nutritionfitnesspro.R;

import java.util.ArrayList;
import java.util.List;

public class MedidasActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * These fields are filled as a side effect of setupViewPager, from string resources.
     */
    String januaryTitle;
    String februaryTitle;
    String marchTitle;
    String aprilTitle;
    String mayTitle;
    String juneTitle;
    String julyTitle;
    String augustTitle;
    /**
     * Reused for September through December, so after setup it holds only the December title.
     */
    String lastTitle;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The call order sets the tab order: index 0 is January, 3 is April and 11 is December.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JanuaryFragment(), januaryTitle = getResources().getString(R.string.enero));
        adapter.addFragment(new FebruaryFragment(), februaryTitle = getResources().getString(R.string.febrero));
        adapter.addFragment(new MarchFragment(), marchTitle = getResources().getString(R.string.marzo));
        adapter.addFragment(new AprilFragment(), aprilTitle = getResources().getString(R.string.abril));
        adapter.addFragment(new MayFragment(), mayTitle = getResources().getString(R.string.mayo));
        adapter.addFragment(new JuneFragment(), juneTitle = getResources().getString(R.string.junio));
        adapter.addFragment(new JulyFragment(), julyTitle = getResources().getString(R.string.julio));
        adapter.addFragment(new AugustFragment(), augustTitle = getResources().getString(R.string.agosto));
        // Assigning to lastTitle here and below still passes each month's own string to
        // addFragment, because an assignment expression yields the assigned value; only the field
        // is overwritten.
        adapter.addFragment(new SeptemberFragment(), lastTitle = getResources().getString(R.string.septiembre));
        adapter.addFragment(new OctoberFragment(), lastTitle = getResources().getString(R.string.octubre));
        adapter.addFragment(new NovemberFragment(), lastTitle = getResources().getString(R.string.noviembre));
        adapter.addFragment(new DecemberFragment(), lastTitle = getResources().getString(R.string.diciembre));
        viewPager.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the toolbar, pager and tabs ids that are looked up below.
        setContentView(R.layout.activity_tabs_fondo);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is set first so that setupWithViewPager finds the twelve titles when it
        // builds the tabs.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab strip background is a fixed dark grey.
        tabLayout.setBackgroundColor(Color.parseColor("#353535"));
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the twelve tabs keep their width instead of being squeezed to fit
        // the screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Like the next branch, this one does not return: it falls through to the home check and
        // then to super.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
            startActivity(browserIntent);

        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(browserIntent);

        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            // Closes the screen and returns to the previous one on the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i in
     * each list belongs to the same page.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // Returns the instance built in setupViewPager; FragmentPagerAdapter calls this only
            // when it has no fragment stored for the position yet.
            return fragments.get(position);
        }

        public void addFragment(android.support.v4.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // Twelve after setup, one page per month.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads from the parallel title list; a position at or beyond its size throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }
    }
}
