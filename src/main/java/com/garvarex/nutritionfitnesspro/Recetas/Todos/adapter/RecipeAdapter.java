/*
 * Binds a list of recipes to rows and keeps each row's favourite box in step with the favourites
 * database. The constructor reads every saved recipe once into an in-memory set of titles. Binding
 * checks a row's box from that set, and toggling the box writes the database and the set together.
 * Row clicks are passed, with the row's position, to an optional listener.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.database.RecipesDatabaseHelper;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of a recipe list: image and title, and a box that adds the recipe to the favourites
 * database or takes it out again.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeHolder> {

    private List<Recipe> recipes;
    private RecipesDatabaseHelper database;
    // The titulo of every recipe in the favourites database.
    private Set<Integer> favorites = new HashSet<Integer>();
    private OnRecipeClickListener clickListener;

    public RecipeAdapter(Context context, List<Recipe> recipes) {
        this.recipes = recipes;
        this.database = new RecipesDatabaseHelper(context);
        // Loaded once per adapter, so changes made to the database elsewhere are not seen until a
        // new adapter is built.
        for (Recipe saved : database.getAllRecipes()) {
            favorites.add(saved.getTitulo());
        }
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_receta, parent, false);
        return new RecipeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {
        // Declared final so the change listener below can capture it. Each bind gives the row a
        // fresh listener for its current recipe.
        final Recipe recipe = recipes.get(position);
        // getTitulo is an int, so setText treats it as a string resource id.
        holder.title.setText(recipe.getTitulo());
        Glide.with(holder.itemView.getContext()).load(recipe.getImage()).into(holder.image);

        // The listener must be cleared before setChecked. A recycled row still holds the previous
        // recipe's listener, and setting the box would otherwise insert or delete that other
        // recipe.
        holder.favorite.setOnCheckedChangeListener(null);
        holder.favorite.setChecked(favorites.contains(recipe.getTitulo()));
        holder.favorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The database and the set change together, so a row that scrolls away and is
                // bound again shows the new state.
                if (isChecked) {
                    database.insertRecipe(recipe);
                    favorites.add(recipe.getTitulo());
                } else {
                    database.deleteRecipe(recipe);
                    favorites.remove(recipe.getTitulo());
                }
            }
        });
    }

    public void setOnRecipeClickListener(OnRecipeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnRecipeClickListener {

        void onItemClick(View view, int position);
    }

    public class RecipeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        ImageView image;
        CheckBox favorite;

        public RecipeHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.name);
            image = (ImageView) v.findViewById(R.id.b1);
            favorite = (CheckBox) v.findViewById(R.id.favorito);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, row clicks are ignored. getAdapterPosition can return
            // RecyclerView.NO_POSITION during a pending layout, and that value is passed on
            // unchanged.
            if (clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
