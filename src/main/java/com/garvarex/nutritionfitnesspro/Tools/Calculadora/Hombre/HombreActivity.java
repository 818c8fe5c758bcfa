/*
 * Shows three calorie-calculator pages as swipeable tabs below a toolbar with an up button and an
 * options menu. onCreate sets the toolbar, builds the pager adapter with the three fragments in a
 * fixed order, links the tab strip to the pager and then sets the tab icons by index. The menu
 * shares a link as plain text, opens web links, or starts MainActivity, and the up button closes
 * the screen.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora.Hombre;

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

import com.garvarex.nutritionfitnesspro.MainActivity;
import com.garvarex.nutritionfitnesspro.R;

import java.util.ArrayList;
import java.util.List;

public class HombreActivity extends AppCompatActivity {
    /**
     * Icons are matched to tabs by index, so this order must follow the order of addFragment calls
     * in setupViewPager.
     */
    private int[] tabIcons = {
            R.drawable.ic_bajar,
            R.drawable.ic_mantener,
            R.drawable.ic_subir
    };
    private TabLayout tabLayout;
    private ViewPager pager;
    private Toolbar toolbar;

    /**
     * Keeps two parallel lists that addFragment fills together, so a page's position gives both
     * its fragment and its title.
     */
    class TabsPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>(); //Se crea un ArrayList de fragments
        private final List<String> titles = new ArrayList<>();//Se crea un ArrayList de titulos

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }//Si se hace click en una pestaña se muestra el fragment correspondiente a dicha pestaña


        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }//Se Agrega un fragment al ArrayList de fragments y su titulo al  ArrayList de titulo

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone, which stays the same length as
            // the titles list only because addFragment adds to both.
            return fragments.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }//Se toma el titulo de un fragment segun su posicion en el arreglo
    }

    private void setupViewPager(ViewPager viewPager) {

        //Se recibe el ViewPager y se lo establece al ViewPager principal
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());


        // The order of adding sets the tab order: lose weight, maintain, gain.
        adapter.addFragment(new BajarFragment(), getResources().getString(R.string.bajar));
        adapter.addFragment(new MantenerFragment(), getResources().getString(R.string.mantener));
        adapter.addFragment(new SubirFragment(), getResources().getString(R.string.subir));

        viewPager.setAdapter(adapter);
    }
    /**
     * getTabAt returns null for an index with no tab, so this needs the three tabs that
     * setupWithViewPager creates and must run after it.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_fondo);

        //Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just been
        // called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //ViewPager
        pager = (ViewPager) this.findViewById(R.id.pager);
        setupViewPager(pager);

        //TabLayout
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor("#353535"));

        // Builds one tab per adapter page and takes its label from getPageTitle, which is why
        // setupTabIcons can only run afterwards.
        tabLayout.setupWithViewPager(pager);//Number and name of fragments
        setupTabIcons();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share item returns right away. The next three items start their activity and
        // then fall through to the home check and to the superclass call.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent versionGoldIntent = new Intent(Intent.ACTION_VIEW);
            versionGoldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
            startActivity(versionGoldIntent);
        }

        if (id == R.id.otrasapps) {
            Intent otrasAplicacionesIntent = new Intent(Intent.ACTION_VIEW);
            otrasAplicacionesIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(otrasAplicacionesIntent);
        }

        if (id == R.id.action_perfil) {
            Intent perfilIntent = new Intent(this, MainActivity.class);
            startActivity(perfilIntent);
        }
        // The toolbar's up button ends this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
