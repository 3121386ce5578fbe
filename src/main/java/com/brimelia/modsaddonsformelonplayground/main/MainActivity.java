/*
 * Start screen: it decides whether ads run, fetches the mod catalogue and then opens the home
 * screen. Unless the remove_ads flag is set, it sets the banner unit id that other screens read
 * and preloads the shared interstitial; otherwise banner_unit_id stays null. The catalogue request
 * runs asynchronously. An empty or failed answer shows a toast and opens nothing, while a list
 * keeps its first Melon in apimelon before Home_Activity starts.
 */
package com.brimelia.modsaddonsformelonplayground.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimelia.modsaddonsformelonplayground.ads.load.AdsHelp;
import com.brimelia.modsaddonsformelonplayground.home.Home_Activity;
import com.brimelia.modsaddonsformelonplayground.home.Melon;
import com.brimelia.modsaddonsformelonplayground.inapp.Inapp_Activity;
import com.brimelia.modsaddonsformelonplayground.net.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    public static Melon apimelon;
    public static String banner_unit_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every start, so a purchase made since the last start takes effect here.
        banner_unit_id = null;
        if (!Inapp_Activity.preferences(this).getBoolean(Inapp_Activity.REMOVE_ADS, false)) {
            banner_unit_id = "ca-app-pub-3940256099942544/6300978111";
            AdsHelp.getInstance().loadInterstitialAd(this);
        }
        // Retrofit calls back on its own thread.
        ApiClient.apiinterface().getItemviewmelon().enqueue(new Callback<List<Melon>>() {
            @Override
            public void onResponse(Call<List<Melon>> call, Response<List<Melon>> response) {
                List<Melon> melons = response.body();
                // Retrofit gives a null body for a non-2xx answer, so an HTTP 500 lands here and
                // is reported through onFailure as "HTTP 500".
                if (melons == null || melons.isEmpty()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // apimelon is set before startActivity, on the UI thread, because the screens
                // opened next read it when they are created.
                runOnUiThread(() -> {
                    apimelon = melons.get(0);
                    startActivity(new Intent(MainActivity.this, Home_Activity.class));
                });
            }

            @Override
            public void onFailure(Call<List<Melon>> call, Throwable t) {
                runOnUiThread(() -> Toast.makeText(MainActivity.this, "No mods: " + t.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }
}
