/*
 * Builds a supplement detail screen from resource ids a subclass passes to its constructor: a
 * circular header image, the toolbar title and a pager of text tabs. onCreate inflates
 * activity_tabs_scroll_fondo, fills the image and toolbar, then binds the nested TabsAdapter to
 * the ViewPager and links the TabLayout to it. TabsAdapter reads the shared tabs array, taking
 * titles from even indexes and texts from odd ones, and creates one SuplementoTextoFragment per
 * pair. The options menu offers share, two store pages and up navigation.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.garvarex.nutritionfitnesspro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Pantalla de un suplemento: imagen de cabecera, título y una pestaña por cada par
 * (título de pestaña, texto) que da la subclase.
 */
public abstract class SuplementoTabsActivity extends AppCompatActivity {

    /**
     * Drawable id for the round header view, set once in onCreate.
     */
    private final int imageRes;
    /**
     * String id shown as the action bar title.
     */
    private final int titleRes;
    /**
     * Flat list of (tab title, text) string ids; fixed at construction and read by TabsAdapter on
     * every page request.
     */
    private final int[] tabs;

    /**
     * Subclasses call this from their no-argument constructor, so the values are already set
     * before the system calls onCreate.
     */
    protected SuplementoTabsActivity(int imageRes, int titleRes, int... tabs) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.tabs = tabs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain profile_image, toolbar, pager and tabs, since each is looked up
        // below without a null check.
        setContentView(R.layout.activity_tabs_scroll_fondo);
        CircleImageView imageView = findViewById(R.id.profile_image);
        imageView.setImageResource(imageRes);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to become the support action bar before getSupportActionBar() below can
        // return it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(titleRes);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Gives the tab strip a fixed dark background regardless of the layout's own colour.
        tabLayout.setBackgroundColor(Color.parseColor("#353535"));
        // Links the strip to the pager so tab labels come from TabsAdapter.getPageTitle and taps
        // switch pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share, whose ids are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Plain-text ACTION_SEND carrying the app's store link, routed through a chooser so
            // the user picks the target app.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro")));
        }
        if (id == R.id.otrasapps) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        }
        // The up arrow enabled in onCreate simply closes this screen, returning to whatever
        // started it.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*Pestaña i: título tabs[2i], texto tabs[2i+1]*/
    class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position p takes its text from tabs[2p+1]; for example, tab 1 uses tabs[3], the id
            // right after its title id tabs[2].
            return SuplementoTextoFragment.newInstance(tabs[2 * position + 1]);
        }

        @Override
        public int getCount() {
            // Integer division drops any unpaired trailing id, so six ids give three tabs and
            // seven ids would still give three.
            return tabs.length / 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Resolves the title id at even index 2p into the label shown on tab p.
            return getString(tabs[2 * position]);
        }
    }
}
