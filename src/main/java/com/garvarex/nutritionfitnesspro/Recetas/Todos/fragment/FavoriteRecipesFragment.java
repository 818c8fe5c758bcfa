/*
 * Shows every recipe from RecipesDatabaseHelper in a two-column grid and hands the tapped one to
 * DetailRecetasActivity. The list is loaded once, in onCreateView, and the same list backs both
 * the adapter and onItemClick, so a position from the adapter indexes it directly. The selection
 * is passed by writing each of its fields into the spWords SharedPreferences file and committing
 * before the detail activity starts; that activity reads them back. Pulling to refresh restarts
 * the recipes screen so the database is queried again.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos.fragment;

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
import com.garvarex.nutritionfitnesspro.Recetas.RecetasActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipesAdapter;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipesAdapter.RecipeClickListener;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.database.RecipesDatabaseHelper;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;

import java.util.List;

public class FavoriteRecipesFragment extends Fragment implements RecipeClickListener{

	
	public List<Recipe> recipes;
    SharedPreferences.Editor editor;
    RecipesDatabaseHelper database;
    SharedPreferences preferences;
    
    private SwipeRefreshLayout swipeRefreshLayout;

    
    RecyclerView recyclerView;
	RecipesAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView=inflater.inflate(R.layout.fragment_favword_list, container, false);
	
		    	  swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);

		    		
	    	    // The list is read only when the view is created, so rows inserted or deleted
	    	    // elsewhere appear only after this restart.
	    	    swipeRefreshLayout.setOnRefreshListener(

	    	        new SwipeRefreshLayout.OnRefreshListener() {
	    	            @Override
	    	            public void onRefresh() {
	    	            	// Refresh by restarting the recipes screen
	    	                getActivity().finish();
	    	                FavoriteRecipesFragment.this.startActivity(new Intent(getContext(), RecetasActivity.class));
	    	            }
	    	        }

	    	    );	
		
		
		
		// DetailRecetasActivity opens the same file name, which is how the selection reaches it.
		preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		database = new RecipesDatabaseHelper(getContext());
		recipes = database.getAllRecipes();
		if (recipes != null) {
			recyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
			if (recipes != null) {
				// This fragment is set as the adapter's click listener below, so taps arrive at
				// onItemClick with positions into this same list.
				adapter = new RecipesAdapter(getContext(), recipes); 
				recyclerView.setHasFixedSize(true);
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
				recyclerView.setAdapter(adapter);
				adapter.setRecipeClickListener(this);
			}

		}
		return rootView;
	}
	
	@Override
	public void onItemClick(View itemView, int position) {
		Recipe receta = recipes.get(position);
		
		// image, titulo, nivel, ingredientes and instrucciones are ints and the rest are strings,
		// matching the putInt and putString calls below and the get calls the detail screen makes.
		int image = receta.getImage();
		int titulo= receta.getTitulo();
		
		String tiempo= receta.getTiempo();
      String calorias= receta.getCalorias();
      String porciones= receta.getPorciones();
      int nivel= receta.getNivel();

      int ingredientes= receta.getIngredientes();
      int instrucciones= receta.getInstrucciones();
      String ccalorias= receta.getCcalorias();
      String proteinas= receta.getProteinas();

      String carbohidratos= receta.getCarbohidratos();
      
      String grasas= receta.getGrasas();
		
		// The detail screen reads the selected recipe from these preferences
		editor = preferences.edit();
		// The detail screen also uses datos as the preference key under which the user's notes for
		// this recipe are saved.
		editor.putString("datos", receta.getDatos());
		editor.putInt("image", image);
		editor.putInt ("titulo", titulo);
       editor.putString ("tiempo", tiempo);
       editor.putString ("calorias", calorias);
       editor.putString ("porciones", porciones);
       editor.putInt ("nivel", nivel); 
       editor.putInt ("ingredientes", ingredientes);
       editor.putInt ("instrucciones", instrucciones);
       editor.putString ("ccalorias", ccalorias);
       editor.putString ("proteinas", proteinas);
       editor.putString ("carbohidratos", carbohidratos);
       editor.putString ("grasas", grasas);
		// commit writes synchronously, so the values are in the file before the detail activity
		// reads them in onResume.
		editor.commit();
		Intent intent = new Intent(getContext(), DetailRecetasActivity.class);
		startActivity(intent);
		
	}
 

}
