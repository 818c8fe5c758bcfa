/*
 * Binds the tip list to RecyclerView rows, each showing a tip's title and image, and reports row
 * taps to one registered listener. The list is the caller's own reference, so the size and
 * contents come from it at bind time. onCreateViewHolder and onBindViewHolder delegate to typed
 * helpers that use ArticleHolder. Each holder forwards its row click, with the current adapter
 * position, to the listener.
 */
package com.garvarex.nutritionfitnesspro.Tools.Tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.R;

import java.util.List;

@SuppressLint("NewApi")
public class  TipsAdapter extends RecyclerView.Adapter {

    /**
     * Each adapter keeps its own listener; a later call to setOnItemClickListener replaces it.
     */
    OnItemClickListener clickListener;
    private List <TipItem> tips;


    public TipsAdapter(Context context, List<TipItem> tips) {
        this.tips = tips;
    }


    // Nos devuelve cuantos consejos tenemos
    @Override
    public int getItemCount() {
        return tips.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder this adapter creates is an ArticleHolder, which is what makes the cast in
        // onBindViewHolder hold.
        return createHolder(parent, viewType);
    }


    public ArticleHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news, parent, false);
        return new ArticleHolder(itemView);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, since createHolder is the only place holders are made.
        bindHolder((ArticleHolder) holder, position);
    }


    public void bindHolder(ArticleHolder articleHolder, int position) {
        //Aqui añadiremos a cada fila el campo corrrespondiente
        TipItem article = tips.get(position);
        // getName returns a string resource id, so setText resolves it as a resource; the
        // description is not shown in the row.
        articleHolder.title.setText(article.getName()); // Título
        // The Glide request is tied to the row view's context and loads the drawable resource id
        // into that row's image.
        Glide.with(articleHolder.itemView.getContext()).load(article.getImage()).into(articleHolder.image);//Image

    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {

        public void onItemClick(View view, int position);
    }


    public class ArticleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        ImageView image;


        public ArticleHolder(View v) {
            super(v);

            //Aqui vamos a  decirle en que imagenViews lo vamos a mostrar.
            title = (TextView) v.findViewById(R.id.name);
            image = (ImageView) v.findViewById(R.id.b1);
            // The listener is set on the whole row view, so a tap anywhere in the row counts.
            v.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // Taps are ignored until setOnItemClickListener has been called.
            if (clickListener != null)
            {
                // getAdapterPosition gives the row's current position in the adapter, which the
                // receiver uses to index its list.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }


    }
}
