/*
 * Shows one supplement as a header image above three swipeable tabs, each tab a fragment with one
 * block of text. onCreate sets the layout, image and toolbar, then setupViewPager fills a
 * TabsAdapter and attaches it to the pager before setupWithViewPager builds the tab strip from the
 * adapter's page titles. The order of the addFragment calls fixes both the page order and the tab
 * order. The options menu shares a store link as plain text, opens store pages in a viewer, and
 * closes the screen from the up arrow.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.H_Suplemento;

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

public class SuplementoHActivity extends AppCompatActivity {

    /*Declaración de variables*/
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Tab titles read from string resources in setupViewPager; they stay set after setup but
     * nothing else in this class reads them.
     */
    String questionTitle;
    String mechanismTitle;
    String dangersTitle;

    /*Definición de título y contenido de pestañas*/
    private void setupViewPager(ViewPager viewPager) {
        TabsAdapter
                adapter = new TabsAdapter(getSupportFragmentManager());
        // Titles come from string resources, so they follow the device language; each title is
        // added together with its fragment so the two lists in TabsAdapter stay aligned.
        questionTitle = getResources().getString(R.string.quees);
        adapter.addFragment(new SuplementoHDescriptionFragment(), questionTitle);
        mechanismTitle = getResources().getString(R.string.comofunciona);
        adapter.addFragment(new SuplementoHMechanismFragment(), mechanismTitle);
        dangersTitle  = getResources().getString(R.string.peligros);
        adapter.addFragment(new SuplementoHDangersFragment(), dangersTitle);
        // Once the adapter is attached, the pager asks getCount, which is 3 here, and calls
        // getItem for the current page and its neighbours.
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_scroll_fondo);//Contenido y layout del activity

        /*Imagen del circulo de la cabecera*/
        CircleImageView imageView = findViewById(R.id.profile_image);
        imageView.setImageResource(R.drawable.suh);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar here is the toolbar set just above, so it is present; the up arrow it
        // shows arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//mostramos en barra de titulo la flecha atras

        viewPager = findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor("#353535"));//fondo de los títulos de las tabs
        // Creates one tab per adapter page, labelled by getPageTitle, and keeps the selected tab
        // and the pager position in step.
        tabLayout.setupWithViewPager(viewPager);//relaciono tabs(tabLayout) con viewPager
    }

    /*Definición de opciones del menú*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Plain-text send intent; createChooser shows the app picker every time instead of
            // going straight to a default app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.example.healthapp");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.healthapp"));
            startActivity(intent);

        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }
        // finish closes only this activity, so the user returns to the screen beneath it.
        if (item.getItemId() == android.R.id.home)//flecha de atras en cabecera
        {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*Función para relacionar las tabs con cada fragment*/
    class TabsAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: the fragment at index i is shown under the title at index i, and
         * addFragment is the only place either list grows.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position must be from 0 to getCount()-1, otherwise get throws IndexOutOfBoundsException.
            // The same fragment instance is returned on every call.
            return fragments.get(position);
        }

        /**
         * Adding pages after the adapter is attached needs notifyDataSetChanged, otherwise
         * ViewPager throws when it sees the count change.
         */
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

}
