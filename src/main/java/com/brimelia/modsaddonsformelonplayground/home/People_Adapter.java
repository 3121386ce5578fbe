/*
 * Binds Melon.People_melon entries into item_melon cards, with a Glide-loaded preview image and
 * the title text. A tap stores the entry in Melon_Activity.selected_people and opens
 * People_Download only after AdsHelp reports the interstitial closed. The list passed in is held
 * by reference and read on each bind and count.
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

public class People_Adapter  extends RecyclerView.Adapter<People_Adapter.ViewHolder> {

    private List<Melon.People_melon> people_melons;

    public People_Adapter(List<Melon.People_melon> people_melons) {
        this.people_melons = people_melons;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_melon,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(holder.preview_item.getContext()).load(people_melons.get(position).preview).into(holder.preview_item);
        holder.title_item.setText(people_melons.get(position).title);
        // The click handler reuses the position from this bind. If the list changes without a
        // notify and rebind, the index can point at a different entry or past the end.
        holder.click_item_melon.setOnClickListener(view -> {
            Start_download(holder.itemView.getContext());
            // Assigned after Start_download, yet still before People_Download is created, because
            // the launch happens only from onAdClosed and startActivity merely queues it.
            Melon_Activity.selected_people = people_melons.get(position);
        });


    }

    public  void Start_download(Context context){
        // Built before the ad is requested and captured by the callback, so the screen change
        // happens only once the interstitial is dismissed.
        Intent intent_people = new Intent(context, People_Download.class);
        AdsHelp.getInstance().showInterstitialAd(new AdsCloseadmob() {
            @Override
            public void onAdClosed() {
                context.startActivity(intent_people);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Requires a non-null list from the constructor; an empty list simply yields an empty
        // grid.
        return people_melons.size();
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
