/*
 * Shows the diets returned by FavoriteStore.getFavorites() in a one-column RecyclerView and, when
 * one is tapped, copies every field of that DietaItem into the "spWords" SharedPreferences and
 * then opens DetailDietasActivity. onCreateView builds the view, loads the list into words, opens
 * prefs and registers this fragment as the adapter's click listener. onItemClick then reads both
 * words and prefs, so it depends on onCreateView having run first. A pull-to-refresh gesture
 * replaces the whole host activity instead of reloading the list.
 */
package com.garvarex.nutritionfitnesspro.Dietas.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Dietas.DietasActivity;
import com.garvarex.nutritionfitnesspro.Dietas.adapter.WordAdapter;
import com.garvarex.nutritionfitnesspro.Dietas.model.DietaItem;
import com.garvarex.nutritionfitnesspro.Dietas.data.FavoriteStore;
import com.garvarex.nutritionfitnesspro.Dietas.wordActivity.DetailDietasActivity;

import java.util.List;

/**
 * Implements WordAdapter.OnWordClickListener so the adapter can hand taps back to onItemClick with
 * the position that was tapped; the hookup happens in onCreateView through
 * adapter.setOnWordClickListener(this).
 */
public class FavoriteWordsFragment extends Fragment implements WordAdapter.OnWordClickListener {

    /**
     * Stays null when the store returns no list, because it is only created inside the null check
     * in onCreateView.
     */
    WordAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Holds the list from FavoriteStore and is also the list passed to the WordAdapter
     * constructor. onItemClick indexes into it with adapter positions, so the two must keep the
     * same order.
     */
    public List<DietaItem> words;

    FavoriteStore store;

    // For Shared Preferences
    SharedPreferences prefs;
    /**
     * Taken from prefs again on every click instead of being kept open. Each tap starts a new
     * batch of puts that is written by the single commit at the end of onItemClick.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Looked up by id from the inflated layout. A layout without R.id.swipeRefreshLayout would
     * make it null, and the listener call on the next statements would then throw.
     */
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favword_list,container,false);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // The refresh gesture never reloads the adapter in place. finish() is called on getActivity() and a
        // new DietasActivity Intent is passed to startActivity(), so any change in the favorites appears only
        // through that new screen.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // finish() only asks for the activity to close, and it is not destroyed before
                // this method returns. getContext() and startActivity on the next lines still run
                // while the fragment is attached.
                getActivity().finish();
                Intent reload = new Intent(getContext(),DietasActivity.class);
                FavoriteWordsFragment.this.startActivity(reload);
            }
        });

        // Get words from store
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        store = new FavoriteStore(getContext());
        // The result may be null, and the check below handles that. If it is null, the recycler
        // gets no adapter and no layout manager, the rest of the screen is still returned, and no
        // item can be clicked.
        words = store.getFavorites();
        if(words != null) {

            recyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
            if (words != null) {
                adapter = new WordAdapter(getContext(), words);
                // Tells RecyclerView that changes to adapter content do not change its own size,
                // so it can skip a full layout pass on item changes.
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // A span count of 1 makes this grid a single vertical column, one diet per row.
                GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 1);
                recyclerView.setLayoutManager(gridLayout);
                recyclerView.setAdapter(adapter);
                // Registered after setAdapter. Until this runs, taps on rows have no listener to
                // call.
                adapter.setOnWordClickListener(this);
            }
        }
        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {

        // position is used directly as an index into words. A value outside 0..size-1 throws
        // IndexOutOfBoundsException, and a list reordered after the adapter was built would open
        // the wrong diet. Example: tapping the third row passes 2 and reads words.get(2).
        DietaItem item = words.get(position);

        // The locals below copy every getter of the item: image and titulo as ints, tiempo and
        // calorias as strings, 49 ints dia1_1 through dia7_7, seven day strings dia1 to dia7, and
        // 49 strings Cdia1_1 through Cdia7_7. That makes 109 values in all.
        int image = item.getImage();
        int titulo = item.getTitulo();
        String tiempo = item.getTiempo();
        String calorias = item.getCalorias();
        int dia1_1 = item.getDia1_1();
        int dia1_2 = item.getDia1_2();
        int dia1_3 = item.getDia1_3();
        int dia2_1 = item.getDia2_1();
        int dia2_2 = item.getDia2_2();
        int dia2_3 = item.getDia2_3();
        int dia3_1 = item.getDia3_1();
        int dia3_2 = item.getDia3_2();
        int dia3_3 = item.getDia3_3();
        int dia4_1 = item.getDia4_1();
        int dia4_2 = item.getDia4_2();
        int dia4_3 = item.getDia4_3();
        int dia5_1 = item.getDia5_1();
        int dia5_2 = item.getDia5_2();
        int dia5_3 = item.getDia5_3();
        int dia6_1 = item.getDia6_1();
        int dia6_2 = item.getDia6_2();
        int dia6_3 = item.getDia6_3();
        int dia7_1 = item.getDia7_1();
        int dia7_2 = item.getDia7_2();
        int dia7_3 = item.getDia7_3();
        int dia1_4 = item.getDia1_4();
        int dia1_5 = item.getDia1_5();
        int dia1_6 = item.getDia1_6();
        int dia2_4 = item.getDia2_4();
        int dia2_5 = item.getDia2_5();
        int dia2_6 = item.getDia2_6();
        int dia3_4 = item.getDia3_4();
        int dia3_5 = item.getDia3_5();
        int dia3_6 = item.getDia3_6();
        int dia4_4 = item.getDia4_4();
        int dia4_5 = item.getDia4_5();
        int dia4_6 = item.getDia4_6();
        int dia5_4 = item.getDia5_4();
        int dia5_5 = item.getDia5_5();
        int dia5_6 = item.getDia5_6();
        int dia6_4 = item.getDia6_4();
        int dia6_5 = item.getDia6_5();
        int dia6_6 = item.getDia6_6();
        int dia7_4 = item.getDia7_4();
        int dia7_5 = item.getDia7_5();
        int dia7_6 = item.getDia7_6();
        int dia1_7 = item.getDia1_7();
        String dia1 = item.getDia1();
        int dia2_7 = item.getDia2_7();
        String dia2 = item.getDia2();
        int dia3_7 = item.getDia3_7();
        String dia3 = item.getDia3();
        int dia4_7 = item.getDia4_7();
        String dia4 = item.getDia4();
        int dia5_7 = item.getDia5_7();
        String dia5 = item.getDia5();
        int dia6_7 = item.getDia6_7();
        String dia6 = item.getDia6();
        int dia7_7 = item.getDia7_7();
        String dia7 = item.getDia7();

        String Cdia1_1 = item.getCdia1_1();
        String Cdia1_2 = item.getCdia1_2();
        String Cdia1_3 = item.getCdia1_3();
        String Cdia2_1 = item.getCdia2_1();
        String Cdia2_2 = item.getCdia2_2();
        String Cdia2_3 = item.getCdia2_3();
        String Cdia3_1 = item.getCdia3_1();
        String Cdia3_2 = item.getCdia3_2();
        String Cdia3_3 = item.getCdia3_3();
        String Cdia4_1 = item.getCdia4_1();
        String Cdia4_2 = item.getCdia4_2();
        String Cdia4_3 = item.getCdia4_3();
        String Cdia5_1 = item.getCdia5_1();
        String Cdia5_2 = item.getCdia5_2();
        String Cdia5_3 = item.getCdia5_3();
        String Cdia6_1 = item.getCdia6_1();
        String Cdia6_2 = item.getCdia6_2();
        String Cdia6_3 = item.getCdia6_3();
        String Cdia7_1 = item.getCdia7_1();
        String Cdia7_2 = item.getCdia7_2();
        String Cdia7_3 = item.getCdia7_3();
        String Cdia1_4 = item.getCdia1_4();
        String Cdia1_5 = item.getCdia1_5();
        String Cdia1_6 = item.getCdia1_6();
        String Cdia2_4 = item.getCdia2_4();
        String Cdia2_5 = item.getCdia2_5();
        String Cdia2_6 = item.getCdia2_6();
        String Cdia3_4 = item.getCdia3_4();
        String Cdia3_5 = item.getCdia3_5();
        String Cdia3_6 = item.getCdia3_6();
        String Cdia1_7 = item.getCdia1_7();
        String Cdia2_7 = item.getCdia2_7();
        String Cdia3_7 = item.getCdia3_7();
        String Cdia4_4 = item.getCdia4_4();
        String Cdia4_5 = item.getCdia4_5();
        String Cdia4_6 = item.getCdia4_6();
        String Cdia5_4 = item.getCdia5_4();
        String Cdia5_5 = item.getCdia5_5();
        String Cdia5_6 = item.getCdia5_6();
        String Cdia6_4 = item.getCdia6_4();
        String Cdia6_5 = item.getCdia6_5();
        String Cdia6_6 = item.getCdia6_6();
        String Cdia4_7 = item.getCdia4_7();
        String Cdia5_7 = item.getCdia5_7();
        String Cdia6_7 = item.getCdia6_7();
        String Cdia7_4 = item.getCdia7_4();
        String Cdia7_5 = item.getCdia7_5();
        String Cdia7_6 = item.getCdia7_6();
        String Cdia7_7 = item.getCdia7_7();



        // Every value is stored under a key equal to its getter name without "get", so getDia2_5()
        // goes to "dia2_5" and getCdia6_3() goes to "Cdia6_3". The order of the puts does not
        // matter because one commit writes them together. Each click writes the same 109 keys, so
        // the file keeps only the most recently tapped diet.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("image", image);
        prefsEditor.putInt("titulo", titulo);
        // For putString, a null value removes the key instead of storing null. A null field on
        // this item therefore clears whatever an earlier click had stored under that key, rather
        // than leaving the old text behind.
        prefsEditor.putString("tiempo", tiempo);
        prefsEditor.putString("calorias", calorias);
        prefsEditor.putInt("dia1_1", dia1_1);
        prefsEditor.putInt("dia2_1", dia2_1);
        prefsEditor.putInt("dia3_1", dia3_1);
        prefsEditor.putInt("dia1_2", dia1_2);
        prefsEditor.putInt("dia2_2", dia2_2);
        prefsEditor.putInt("dia3_2", dia3_2);
        prefsEditor.putInt("dia1_3", dia1_3);
        prefsEditor.putInt("dia2_3", dia2_3);
        prefsEditor.putInt("dia3_3", dia3_3);
        prefsEditor.putInt("dia1_4", dia1_4);
        prefsEditor.putInt("dia2_4", dia2_4);
        prefsEditor.putInt("dia3_4", dia3_4);
        prefsEditor.putInt("dia1_5", dia1_5);
        prefsEditor.putInt("dia2_5", dia2_5);
        prefsEditor.putInt("dia3_5", dia3_5);
        prefsEditor.putInt("dia1_6", dia1_6);
        prefsEditor.putInt("dia2_6", dia2_6);
        prefsEditor.putInt("dia3_6", dia3_6);
        prefsEditor.putInt("dia1_7", dia1_7);
        prefsEditor.putInt("dia2_7", dia2_7);
        prefsEditor.putInt("dia3_7", dia3_7);

        prefsEditor.putInt("dia4_1", dia4_1);
        prefsEditor.putInt("dia5_1", dia5_1);
        prefsEditor.putInt("dia6_1", dia6_1);
        prefsEditor.putInt("dia4_2", dia4_2);
        prefsEditor.putInt("dia5_2", dia5_2);
        prefsEditor.putInt("dia6_2", dia6_2);
        prefsEditor.putInt("dia4_3", dia4_3);
        prefsEditor.putInt("dia5_3", dia5_3);
        prefsEditor.putInt("dia6_3", dia6_3);
        prefsEditor.putInt("dia4_4", dia4_4);
        prefsEditor.putInt("dia5_4", dia5_4);
        prefsEditor.putInt("dia6_4", dia6_4);
        prefsEditor.putInt("dia4_5", dia4_5);
        prefsEditor.putInt("dia5_5", dia5_5);
        prefsEditor.putInt("dia6_5", dia6_5);
        prefsEditor.putInt("dia4_6", dia4_6);
        prefsEditor.putInt("dia5_6", dia5_6);
        prefsEditor.putInt("dia6_6", dia6_6);
        prefsEditor.putInt("dia4_7", dia4_7);
        prefsEditor.putInt("dia5_7", dia5_7);
        prefsEditor.putInt("dia6_7", dia6_7);

        // The seventh-day ints are interleaved here with the day strings dia1 to dia7. Because
        // these are distinct keys in one batch, the mixed order has no effect on what is saved.
        prefsEditor.putInt("dia7_1", dia7_1);
        prefsEditor.putString("dia1", dia1);
        prefsEditor.putInt("dia7_2", dia7_2);
        prefsEditor.putString("dia2", dia2);
        prefsEditor.putInt("dia7_3", dia7_3);
        prefsEditor.putString("dia3", dia3);
        prefsEditor.putInt("dia7_4", dia7_4);
        prefsEditor.putString("dia4", dia4);
        prefsEditor.putInt("dia7_5", dia7_5);
        prefsEditor.putString("dia5", dia5);
        prefsEditor.putInt("dia7_6", dia7_6);
        prefsEditor.putString("dia6", dia6);
        prefsEditor.putInt("dia7_7", dia7_7);
        prefsEditor.putString("dia7", dia7);

        prefsEditor.putString("Cdia1_1", Cdia1_1);
        prefsEditor.putString("Cdia2_1", Cdia2_1);
        prefsEditor.putString("Cdia3_1", Cdia3_1);
        prefsEditor.putString("Cdia1_2", Cdia1_2);
        prefsEditor.putString("Cdia2_2", Cdia2_2);
        prefsEditor.putString("Cdia3_2", Cdia3_2);
        prefsEditor.putString("Cdia1_3", Cdia1_3);
        prefsEditor.putString("Cdia2_3", Cdia2_3);
        prefsEditor.putString("Cdia3_3", Cdia3_3);
        prefsEditor.putString("Cdia1_4", Cdia1_4);
        prefsEditor.putString("Cdia2_4", Cdia2_4);
        prefsEditor.putString("Cdia3_4", Cdia3_4);
        prefsEditor.putString("Cdia1_5", Cdia1_5);
        prefsEditor.putString("Cdia2_5", Cdia2_5);
        prefsEditor.putString("Cdia3_5", Cdia3_5);
        prefsEditor.putString("Cdia1_6", Cdia1_6);
        prefsEditor.putString("Cdia2_6", Cdia2_6);
        prefsEditor.putString("Cdia3_6", Cdia3_6);
        prefsEditor.putString("Cdia1_7", Cdia1_7);
        prefsEditor.putString("Cdia2_7", Cdia2_7);
        prefsEditor.putString("Cdia3_7", Cdia3_7);

        prefsEditor.putString("Cdia4_1", Cdia4_1);
        prefsEditor.putString("Cdia5_1", Cdia5_1);
        prefsEditor.putString("Cdia6_1", Cdia6_1);
        prefsEditor.putString("Cdia4_2", Cdia4_2);
        prefsEditor.putString("Cdia5_2", Cdia5_2);
        prefsEditor.putString("Cdia6_2", Cdia6_2);
        prefsEditor.putString("Cdia4_3", Cdia4_3);
        prefsEditor.putString("Cdia5_3", Cdia5_3);
        prefsEditor.putString("Cdia6_3", Cdia6_3);
        prefsEditor.putString("Cdia4_4", Cdia4_4);
        prefsEditor.putString("Cdia5_4", Cdia5_4);
        prefsEditor.putString("Cdia6_4", Cdia6_4);
        prefsEditor.putString("Cdia4_5", Cdia4_5);
        prefsEditor.putString("Cdia5_5", Cdia5_5);
        prefsEditor.putString("Cdia6_5", Cdia6_5);
        prefsEditor.putString("Cdia4_6", Cdia4_6);
        prefsEditor.putString("Cdia5_6", Cdia5_6);
        prefsEditor.putString("Cdia6_6", Cdia6_6);
        prefsEditor.putString("Cdia4_7", Cdia4_7);
        prefsEditor.putString("Cdia5_7", Cdia5_7);
        prefsEditor.putString("Cdia6_7", Cdia6_7);

        prefsEditor.putString("Cdia7_1", Cdia7_1);
        prefsEditor.putString("Cdia7_2", Cdia7_2);
        prefsEditor.putString("Cdia7_3", Cdia7_3);
        prefsEditor.putString("Cdia7_4", Cdia7_4);
        prefsEditor.putString("Cdia7_5", Cdia7_5);
        prefsEditor.putString("Cdia7_6", Cdia7_6);
        prefsEditor.putString("Cdia7_7", Cdia7_7);

        // commit() writes synchronously on the calling thread, here the UI thread, and finishes
        // before the activity below is started. Its boolean result is not checked, so a failed
        // write still opens the detail screen.
        prefsEditor.commit();

        // The Intent carries no extras. Whatever the detail screen learns about the chosen diet
        // does not come from this Intent, only from shared state such as the preferences committed
        // just above.
        Intent intent = new Intent(getContext(), DetailDietasActivity.class);
        startActivity(intent);

    }
}
