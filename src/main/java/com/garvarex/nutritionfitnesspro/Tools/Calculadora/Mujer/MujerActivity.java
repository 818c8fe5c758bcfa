/*
 * Shows three fragments as swipeable tabs in a ViewPager, BajarFragment first, with titles from
 * string resources and an icon on each tab. onCreate sets up the toolbar, fills the pager through
 * setupViewPager, then links the TabLayout and only after that sets icons, because the tabs exist
 * only once setupWithViewPager builds them from the adapter. The options menu shares a link, opens
 * store pages, opens MainActivity, or closes this screen on Up.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora.Mujer;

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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.garvarex.nutritionfitnesspro.MainActivity;
import com.garvarex.nutritionfitnesspro.R;

import java.util.ArrayList;
import java.util.List;

public class MujerActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Tab titles, looked up from resources in setupViewPager and handed to the adapter.
     */
    String bajarTitle, mantenerTitle, subirTitle;
    /**
     * Icons by tab index, in the same order the fragments are added in setupViewPager.
     */
    private int[] tabIcons = {
            R.drawable.ic_bajar,
            R.drawable.ic_mantener,
            R.drawable.ic_subir
    };

    private void setupViewPager(ViewPager viewPager) {
        CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(getSupportFragmentManager());
        bajarTitle = getResources().getString(R.string.bajar);
        mantenerTitle = getResources().getString(R.string.mantener);
        subirTitle = getResources().getString(R.string.subir);
        adapter.addFragment(new BajarFragment(), bajarTitle);
        adapter.addFragment(new MantenerFragment(), mantenerTitle);
        adapter.addFragment(new SubirFragment(), subirTitle);
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two lists filled together by addFragment, so index i in one
     * matches index i in the other; the page count comes from the fragment list.
     */
    class CalculatorPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public CalculatorPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added earlier rather than creating one; FragmentPagerAdapter
            // calls this only when no fragment for the position is already attached.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    private void setupTabIcons() {
        // getTabAt returns null for a missing index; three tabs exist here because three fragments
        // were added before setupWithViewPager.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_fondo);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor("#353535"));
        // Builds one tab per adapter page, titled by getPageTitle, and keeps tab selection and
        // swiping in step.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            sendIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts plain text, and returning true
            // ends handling of this item here.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Unlike share and home, this branch and the next two do not return, so after starting the
        // activity control goes on to the super call at the end.
        if (id == R.id.action_versiongold) {
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
            startActivity(goldIntent);
        }

        if (id == R.id.otrasapps) {
            Intent otrasApps = new Intent(Intent.ACTION_VIEW);
            otrasApps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(otrasApps);
        }

        if (id == R.id.action_perfil) {
            Intent perfil = new Intent(this, MainActivity.class);
            startActivity(perfil);
        }

        // The toolbar's Up arrow, enabled in onCreate, ends this activity rather than starting a
        // parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
