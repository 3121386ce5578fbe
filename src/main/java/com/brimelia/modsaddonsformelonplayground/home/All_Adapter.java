/*
 * Feeds a list of Melon.Tanks_melon entries into a RecyclerView as item_melon cards, loading each
 * preview image with Glide and setting its title. Tapping a card stores that entry in the static
 * Melon_Activity.selected_tank. It then asks AdsHelp for an interstitial ad and opens
 * Download_Activity only once the ad reports closed. The caller's list is kept by reference and
 * read on every bind and count.
 */
package com.brimelia.modsaddonsformelonplayground.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimelia.modsaddonsformelonplayground.R;
import com.brimelia.modsaddonsformelonplayground.ads.load.AdsCloseadmob;
import com.brimelia.modsaddonsformelonplayground.ads.load.AdsHelp;

import java.util.List;

public class All_Adapter extends RecyclerView.Adapter<All_Adapter.ViewHolder> {

    private List<Melon.Tanks_melon> tanks_melons;

    public All_Adapter(List<Melon.Tanks_melon> tanks_melons) {
        this.tanks_melons = tanks_melons;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_melon,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(holder.preview_item.getContext()).load(tanks_melons.get(position).preview).into(holder.preview_item);
        holder.title_item.setText(tanks_melons.get(position).title);
        // The listener indexes the list with the position captured at this bind, which the lint
        // suppression on the parameter permits. If items move without the adapter being notified
        // and rebinding, a tap picks whatever now sits at that index.
        holder.click_item_melon.setOnClickListener(view -> {
            Start_download(holder.itemView.getContext());
            // This is set just after Start_download, but startActivity only queues a launch and
            // runs only from the ad-close callback. So the new activity is created after this
            // field already holds the tapped entry.
            Melon_Activity.selected_tank = tanks_melons.get(position);
        });


    }

    /**
     * The Intent is built up front and fired from onAdClosed, so navigation waits for the
     * interstitial to finish; context is the one the item view was inflated with.
     */
    public  void Start_download(Context context){
        Intent intent = new Intent(context, Download_Activity.class);
        AdsHelp.getInstance().showInterstitialAd(new AdsCloseadmob() {
            @Override
            public void onAdClosed() {
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since it is read here on every
        // layout pass.
        return tanks_melons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView preview_item;
        public TextView data_dl;
        public TextView data_rate;
        public LinearLayout click_item_melon;
        public TextView title_item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            preview_item = (ImageView) itemView.findViewById(R.id.item_urls);
            data_dl = (TextView) itemView.findViewById(R.id.data_dl);
            data_rate = (TextView) itemView.findViewById(R.id.data_rate);
            click_item_melon = (LinearLayout) itemView.findViewById(R.id.click_item_melon);
            title_item =(TextView) itemView.findViewById(R.id.title_item);
        }
    }
}
