/*
 * Shows a four-tab screen of supplement text. onCreate inflates the shared tabbed layout and sets
 * the header image and toolbar. setupViewPager then registers four fragments with their resource
 * titles in an inner pager adapter before the TabLayout is bound to the ViewPager and switched to
 * scrolling mode. The options menu handles sharing, two store pages and up navigation.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.T_Suplemento;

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
import android.view.MenuItem;

import com.garvarex.nutritionfitnesspro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SuplementoTActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * These titles are read from string resources inside setupViewPager and handed to the adapter
     * as tab labels.
     */
    String queEsTitle;
    String comoFuncionaTitle;
    String beneficiosTitle;
    String efectosSecundariosTitle;

    /**
     * The four addFragment calls fix tab positions 0 to 3 in the order written. This must finish
     * before setupWithViewPager in onCreate, which builds the tabs from the adapter's count and
     * titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        SuplementoTPagerAdapter adapter = new SuplementoTPagerAdapter(getSupportFragmentManager());

        // Generamos instancias de todos los fragments/tabs
        queEsTitle = getResources().getString(R.string.quees);
        adapter.addFragment(new SuplementoTQueEsFragment(), queEsTitle);

        comoFuncionaTitle = getResources().getString(R.string.comofunciona);
        adapter.addFragment(new SuplementoTComoFuncionaFragment(), comoFuncionaTitle);

        beneficiosTitle = getResources().getString(R.string.beneficios);
        adapter.addFragment(new SuplementoTBeneficiosFragment(), beneficiosTitle);

        efectosSecundariosTitle = getResources().getString(R.string.efectossecundarios);
        adapter.addFragment(new SuplementoTEfectosSecundariosFragment(), efectosSecundariosTitle);

        viewPager.setAdapter(adapter);
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

         // Setting the content view comes first because each findViewById below looks inside this
         // layout.
         setContentView(R.layout.activity_tabs_scroll_fondo);
         CircleImageView circleImageView = (CircleImageView) findViewById(R.id.profile_image);
         circleImageView.setImageResource(R.drawable.sut);

         toolbar = (Toolbar) findViewById(R.id.toolbar);
         // The action bar exists only after setSupportActionBar, so calling getSupportActionBar
         // before it would return null.
         setSupportActionBar(toolbar);
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
         tabLayout.setBackgroundColor(Color.parseColor("#353535"));
        // This creates a tab per adapter page from getPageTitle and keeps tab selection and
        // swiping linked.
        tabLayout.setupWithViewPager(viewPager);

         // Scrollable mode lets the four titles keep their natural width and scroll sideways
         // instead of being squeezed into the screen width.
         tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The share and home branches return true to consume the event. Every other id, including
        // both store entries, reaches the superclass call.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Sends the app's store link as plain text through a chooser, so the user picks the
            // receiving app.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;

        }
        if (id == R.id.action_versiongold){

            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
            startActivity(store);
        }
        if (id == R.id.otrasapps){

            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(store);
        }

        // The up arrow enabled in onCreate is reported as android.R.id.home, and finish closes
        // this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps two parallel lists that addFragment always extends together, so position i gives both
     * the fragment and its title. After setupViewPager, getCount returns 4, and position 2 yields
     * the third fragment registered with its label.
     */
    class SuplementoTPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SuplementoTPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Valid positions are 0 to getCount()-1 (0 to 3 here). Other values make ArrayList throw
         * IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // Counting fragments also counts titles, since both lists only grow together in
            // addFragment.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
