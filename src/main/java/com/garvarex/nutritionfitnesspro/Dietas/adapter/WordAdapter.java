/*
 * Binds a list of DietaItem objects to RecyclerView rows. onCreateViewHolder inflates a row, and
 * WordHolder finds its title and image views and registers itself as the row's click handler.
 * onBindViewHolder then fills those views for a position. A click goes from WordHolder to whatever
 * listener was set through setOnWordClickListener, which is read at click time.
 */
package com.garvarex.nutritionfitnesspro.Dietas.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.Dietas.model.DietaItem;
import com.garvarex.nutritionfitnesspro.R;

import java.util.List;

/**
 * Rows of the diet list: each shows the diet's image and title. Taps report the adapter position
 * to the listener.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> {

    private OnWordClickListener clickListener;
    private List<DietaItem> words;

    /**
     * The context is not kept. The list reference is stored as given, so the row count and
     * contents follow that list.
     */
    public WordAdapter(Context context, List<DietaItem> words) {
        this.words = words;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dietas, parent, false);
        return new WordHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WordHolder holder, int position) {
        DietaItem dieta = words.get(position);
        holder.title.setText(dieta.getTitulo());
        // Glide loads the image asynchronously and cancels any earlier load into the same recycled
        // view.
        Glide.with(holder.itemView.getContext()).load(dieta.getImage()).into(holder.image);
    }

    public void setOnWordClickListener(OnWordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnWordClickListener {

        void onItemClick(View view, int position);
    }

    public class WordHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        ImageView image;

        public WordHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.name);
            image = (ImageView) v.findViewById(R.id.b1);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // During a removal or layout pass the position can be RecyclerView.NO_POSITION
                // (-1), and that value is passed on as is.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
