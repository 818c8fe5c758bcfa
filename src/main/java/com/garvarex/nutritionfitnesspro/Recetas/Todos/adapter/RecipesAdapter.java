/*
 * Binds favourite recipes to grid cells that show the image and title, and hands cell clicks to an
 * optional listener with the clicked position. Unlike RecipeAdapter, it has no favourite box and
 * never touches the database.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;

import java.util.List;

/**
 * Cells of the favourites grid: the recipe's image and title.
 */
public class RecipesAdapter extends RecyclerView.Adapter<RecipesAdapter.RecipeHolder> {

    /**
     * Kept as given and read on every count and bind, so changes to it only appear after a notify
     * call.
     */
    private List<Recipe> recipes;
    private RecipeClickListener clickListener;

    public RecipesAdapter(Context context, List<Recipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_receta, parent, false);
        return new RecipeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {
        Recipe recipe = recipes.get(position);
        // getTitulo is an int, so setText treats it as a string resource id. Glide then loads the
        // image into the cell, replacing any earlier load on the recycled view.
        holder.title.setText(recipe.getTitulo());
        Glide.with(holder.itemView.getContext()).load(recipe.getImage()).into(holder.image);
    }

    public void setRecipeClickListener(RecipeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface RecipeClickListener {

        void onItemClick(View itemView, int position);
    }

    public class RecipeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        ImageView image;

        public RecipeHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.name);
            image = (ImageView) v.findViewById(R.id.b1);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks that arrive before a listener is set are dropped. The position may be
            // RecyclerView.NO_POSITION during a pending layout.
            if (clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
