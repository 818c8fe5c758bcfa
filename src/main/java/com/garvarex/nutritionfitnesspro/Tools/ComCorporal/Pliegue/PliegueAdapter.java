/*
 * Binds a list of TipItem to rows that show each item's title and image, and reports taps back
 * through ItemClickListener. The adapter reads the caller's list directly, so the row count and
 * order are whatever the owner puts in it. Each row's holder forwards its clicks with the row's
 * current adapter position.
 */
package com.garvarex.nutritionfitnesspro.Tools.ComCorporal.Pliegue;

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
import com.garvarex.nutritionfitnesspro.Tools.Tips.TipItem;

import java.util.List;

@SuppressLint("NewApi")
public class PliegueAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list instance, so changes to it appear after the next bind or
     * change notification.
     */
    private List<TipItem> dataSource;
    /**
     * Each adapter keeps its own listener; setting it again replaces it.
     */
    ItemClickListener clickListener;

    public PliegueAdapter(Context context, List<TipItem> tips) {
        this.dataSource = tips;

    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place where holders are created.
        PliegueViewHolder viewHolder = (PliegueViewHolder) holder;
        bindTip(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public class PliegueViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        TextView nameView;
        ImageView imageView;

        public PliegueViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            imageView = (ImageView) itemView.findViewById(R.id.b1);
            // Every row view sends its clicks to this holder, which passes them on to the
            // adapter's listener.
            itemView.setOnClickListener(this); // Bind the listener

        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are dropped. getAdapterPosition can return -1
            // while a row is being removed or rebound.
            if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());
        }
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public PliegueViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = layoutInflater.inflate(R.layout.list_item_news, parent, false);
        return new PliegueViewHolder(view);
    }

    public void bindTip(PliegueViewHolder holder, int position) {
        TipItem tip = dataSource.get(position);
        // getName() returns a string resource id, so setText(int) looks the text up from
        // resources; the description id is not shown in rows. Glide loads the drawable id into the
        // row image.
        holder.nameView.setText(dataSource.get(position).getName());
        Glide.with(holder.itemView.getContext()).load(tip.getImage()).into(holder.imageView);
    }


}
