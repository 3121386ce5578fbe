/*
 * Shows a two-column grid of mod entries from the shared MainActivity.apimelon object, either the
 * people list or the tank list, chosen by the static Home_Activity.name. onCreate reads both
 * statics, so they must be set before this activity starts. It then builds the optional banner ad,
 * the back button, the grid and the remove-ads button in turn. The adapters store a tapped entry
 * in the static selected_tank or selected_people, and both item taps and the back button wait for
 * an interstitial to close before leaving.
 */
package com.brimelia.modsaddonsformelonplayground.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.brimelia.modsaddonsformelonplayground.R;
import com.brimelia.modsaddonsformelonplayground.ads.load.AdsCloseadmob;
import com.brimelia.modsaddonsformelonplayground.ads.load.AdsHelp;
import com.brimelia.modsaddonsformelonplayground.inapp.Inapp_Activity;
import com.brimelia.modsaddonsformelonplayground.main.MainActivity;

public class Melon_Activity extends AppCompatActivity {

    /*
      Recycler view
     */
    private RecyclerView rv_item_melon;
    private All_Adapter all_adapter;
    private People_Adapter people_adapter;

    private Melon melon;
    private ImageView back_melon;

    private String name;
    private TextView title_melon;
    public static Melon.Tanks_melon selected_tank;
    public static Melon.People_melon selected_people;

    private AdView adView;
    /**
     * Copied from MainActivity's static when this instance is constructed, so a value set later is
     * not seen; null here skips the banner entirely.
     */
    private String banner_unit_id = MainActivity.banner_unit_id;

    private LinearLayout remove_ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_melon);

        melon = MainActivity.apimelon;
        name = Home_Activity.name;
        // Looked up before Load_item runs, because that method sets this view's text.
        title_melon = (TextView) findViewById(R.id.title_melon);
    /*
       banner admob
     */
        Banner_admob_melon();
        Back_melon();
        Load_item();
        Remove_ads();
    }
    private void Remove_ads() {
        Intent intentInapp = new Intent(this, Inapp_Activity.class);
        remove_ads = (LinearLayout) findViewById(R.id.removeads_melon);
        remove_ads.setOnClickListener(view -> {
            startActivity(intentInapp);
        });
    }
    private void Load_item() {
        // name must be non-null or equals throws. Only "people" selects the people list;
        // "all_melon" and any other string fall through to the tank list titled "All Mods".
        if (!name.equals("all_melon")){
            if (name.equals("people")){
                title_melon.setText("People Mods");
                People_melon();
            } else {
                title_melon.setText("All Mods");
                Tank_melon();
            }
        }else {
            title_melon.setText("All Mods");
            Tank_melon();
        }
    }

    private void Back_melon() {
        back_melon = (ImageView) findViewById(R.id.back_melon);
        back_melon.setOnClickListener(view -> {
            // finish runs only from the ad-close callback, so leaving the screen waits on the
            // interstitial.
            AdsHelp.getInstance().showInterstitialAd(new AdsCloseadmob() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        });
    }

    private void Banner_admob_melon() {
        if(banner_unit_id != null){
            adView = new AdView(this);
            // The AdView is built in code and added to the banner_admob_melon container before
            // loadAd is called.
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId(banner_unit_id);
            RelativeLayout banner_ad_melon =(RelativeLayout) findViewById(R.id.banner_admob_melon);
            banner_ad_melon.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    private void Tank_melon() {
        // With a null melon no adapter is attached and the grid stays empty; People_melon uses the
        // same guard.
        if(melon != null){
            rv_item_melon = (RecyclerView) findViewById(R.id.rv_item_melon);
            GridLayoutManager gridLayout = new GridLayoutManager(this,2);
            rv_item_melon.setLayoutManager(gridLayout);
            // The adapter holds melon.tanks_melon directly, so that list must be non-null once the
            // grid asks for its item count.
            all_adapter = new All_Adapter(melon.tanks_melon);
            rv_item_melon.setAdapter(all_adapter);
        }

    }

    private void People_melon() {
        if(melon != null){
            rv_item_melon = (RecyclerView) findViewById(R.id.rv_item_melon);
            GridLayoutManager gridLayout = new GridLayoutManager(this,2);
            rv_item_melon.setLayoutManager(gridLayout);
            people_adapter = new People_Adapter(melon.people_melon);
            rv_item_melon.setAdapter(people_adapter);
        }

    }
}
