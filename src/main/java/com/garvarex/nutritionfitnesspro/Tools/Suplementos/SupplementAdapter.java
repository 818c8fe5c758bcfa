/*
 * Shows the supplement catalogue in a RecyclerView and opens a screen for whichever row is tapped.
 * onCreateViewHolder hands off to createHolder, which inflates a row and wires its holder back to
 * this adapter as click listener. onBindViewHolder casts the holder and calls bindSupplement to
 * fill the name and image for that index. A tap goes from the holder's onClick to onItemClick,
 * which maps the position to one activity class and starts it. Rows and screens are matched only
 * by index, so reordering the list alone changes which screen a row opens.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.A_Suplemento.SuplementoAActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.B_Suplemento.SuplementoBActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.C_Suplemento.SuplementoCActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.D_Suplemento.SuplementoDActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.E_Suplemento.SuplementoEActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.F_Suplemento.SuplementoFActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.G_Suplemento.SuplementoGActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.H_Suplemento.SuplementoHActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.I_Suplemento.SuplementoIActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.J_Suplemento.SuplementoJActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.K_Suplemento.SuplementoKActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.L_Suplemento.SuplementoLActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.M_Suplemento.SuplementoMActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.N_Suplemento.SuplementoNActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.O_Suplemento.SuplementoOActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.P_Suplemento.SuplementoPActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.Q_Suplemento.SuplementoQActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.R_Suplemento.SuplementoRActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.S_Suplemento.SuplementoSActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.T_Suplemento.SuplementoTActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.U_Suplemento.SuplementoUActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.V_Suplemento.SuplementoVActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.W_Suplemento.SuplementoWActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.X_Suplemento.SuplementoXActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.Y_Suplemento.SuplementoYActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZA_Suplemento.SuplementoZAActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZB_Suplemento.SuplementoZBActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZC_Suplemento.SuplementoZCActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.Z_Suplemento.SuplementoZActivity;

/**
 * Extends the raw RecyclerView.Adapter type, so the framework callbacks take and return a plain
 * RecyclerView.ViewHolder, and the row type is recovered by a cast.
 */
public class SupplementAdapter extends RecyclerView.Adapter
        implements ItemClickListener {

    /**
     * Used to build every Intent and to call startActivity. Inflation and image loading use the
     * parent's and the row's own contexts instead.
     */
    private final Context context;

    public SupplementAdapter(Context context) {
        this.context = context;
    }

    /**
     * Declared static, so its only link to the adapter is the listener field, which createHolder
     * sets to the adapter itself.
     */
    public static class SupplementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameText;
        public ImageView imageView;
        public ItemClickListener listener;

        public SupplementViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            // Looked up once per holder, so every rebind reuses these views without searching the
            // row again.
            nameText = itemView.findViewById(R.id.name);
            imageView = itemView.findViewById(R.id.b1);
            // The whole row is the click target, so a tap anywhere in it reaches onClick.
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being removed
         * or a layout is pending; onItemClick then reaches its final else and does nothing.
         */
        @Override
        public void onClick(View view) {
            // The value of getAdapterPosition() is passed as the position, which onItemClick expects to lie between
            // 0 and 28.
            listener.onItemClick(view, getAdapterPosition());
        }

        }

    @Override
    public int getItemCount() {
        // Reads the static list on each call, so the count is 29 and binding only asks for indices
        // 0 to 28.
        return Supplement.supplements.size();
    }

    public SupplementViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching the row to the RecyclerView.
        View supplementView = inflater.inflate(R.layout.list_item_suplementos, parent, false);
        // Passing this makes the adapter the click listener of every row it creates.
        return new SupplementViewHolder(supplementView, this);
    }

    /**
     * This cast holds because onCreateViewHolder() only ever creates SupplementViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        // The position indexes Supplement.supplements directly.
        bindSupplement((SupplementViewHolder) holder, position);
    }

    @Override
    public void onItemClick(View view, int position) {

            // Java's definite-assignment rule is met because every branch either assigns the
            // intent or returns, so startActivity never sees an unassigned value.
            Intent intent;

        // Each position from 0 to 28 picks one activity, in the same order as
        // Supplement.supplements. For example, position 25 opens SuplementoZActivity and 26 opens
        // SuplementoZAActivity.
        if (position == 0) {
            intent = new Intent(getContext(), SuplementoAActivity.class);
        } else if (position == 1) {
            intent = new Intent(getContext(), SuplementoBActivity.class);
        } else if (position == 2) {
            intent = new Intent(getContext(), SuplementoCActivity.class);
        } else if (position == 3) {
            intent = new Intent(getContext(), SuplementoDActivity.class);
        } else if (position == 4) {
            intent = new Intent(getContext(), SuplementoEActivity.class);
        } else if (position == 5) {
            intent = new Intent(getContext(), SuplementoFActivity.class);
        } else if (position == 6) {
            intent = new Intent(getContext(), SuplementoGActivity.class);
        } else if (position == 7) {
            intent = new Intent(getContext(), SuplementoHActivity.class);
        } else if (position == 8) {
            intent = new Intent(getContext(), SuplementoIActivity.class);
        } else if (position == 9) {
            intent = new Intent(getContext(), SuplementoJActivity.class);
        } else if (position == 10) {
            intent = new Intent(getContext(), SuplementoKActivity.class);
        } else if (position == 11) {
            intent = new Intent(getContext(), SuplementoLActivity.class);
        } else if (position == 12) {
            intent = new Intent(getContext(), SuplementoMActivity.class);
        } else if (position == 13) {
            intent = new Intent(getContext(), SuplementoNActivity.class);
        } else if (position == 14) {
            intent = new Intent(getContext(), SuplementoOActivity.class);
        } else if (position == 15) {
            intent = new Intent(getContext(), SuplementoPActivity.class);
        } else if (position == 16) {
            intent = new Intent(getContext(), SuplementoQActivity.class);
        } else if (position == 17) {
            intent = new Intent(getContext(), SuplementoRActivity.class);
        } else if (position == 18) {
            intent = new Intent(getContext(), SuplementoSActivity.class);
        } else if (position == 19) {
            intent = new Intent(getContext(), SuplementoTActivity.class);
        } else if (position == 20) {
            intent = new Intent(getContext(), SuplementoUActivity.class);
        } else if (position == 21) {
            intent = new Intent(getContext(), SuplementoVActivity.class);
        } else if (position == 22) {
            intent = new Intent(getContext(), SuplementoWActivity.class);
        } else if (position == 23) {
            intent = new Intent(getContext(), SuplementoXActivity.class);
        } else if (position == 24) {
            intent = new Intent(getContext(), SuplementoYActivity.class);
        } else if (position == 25) {
            intent = new Intent(getContext(), SuplementoZActivity.class);
        } else if (position == 26) {
            intent = new Intent(getContext(), SuplementoZAActivity.class);
        } else if (position == 27) {
            intent = new Intent(getContext(), SuplementoZBActivity.class);
        } else if (position == 28) {
            intent = new Intent(getContext(), SuplementoZCActivity.class);
        } else {
            // Any position outside 0 to 28, such as -1 from a stale holder, ends here without
            // starting anything.
            return;
        }
            // No extras are added, so each target screen is chosen by its class alone.
            context.startActivity(intent);
        }

    public void bindSupplement(SupplementViewHolder holder, int position) {

        // Throws IndexOutOfBoundsException if the position lies outside the list; the framework
        // keeps it in range because getItemCount returns the list size.
        Supplement supplement = Supplement.supplements.get(position);

        // The picture is set through the Glide chain from the drawable id, and the name is set
        // straight from its string resource.
        Glide.with(holder.itemView.getContext())
                .load(supplement.getImageRes())
                .into(holder.imageView);
        // setText with an int treats it as a string resource id, not as a number to display. The
        // Glide load into the same ImageView replaces any earlier request still pending on a
        // recycled row.
        holder.nameText.setText(supplement.getNameRes());
    }

    public Context getContext() {
        return context;
    }

    /**
     * Delegates to createHolder, passing the view type through unchanged.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Since this is the only creation path, every holder later bound was made by createHolder
        // with this adapter as its listener.
        return createHolder(parent, viewType);
    }
}
