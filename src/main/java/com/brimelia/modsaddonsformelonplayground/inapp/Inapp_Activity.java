/*
 * Offers the remove-ads purchase. The button starts a purchase through BillingProcessor. A
 * completed purchase stores the remove_ads flag in the private "inapp" preferences, and a billing
 * error shows a toast. MainActivity reads the same flag through preferences() to decide whether to
 * set up ads at all.
 */
package com.brimelia.modsaddonsformelonplayground.inapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.brimelia.modsaddonsformelonplayground.R;

public class Inapp_Activity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * Used both as the product id sent to billing and as the preference key.
     */
    public static final String REMOVE_ADS = "remove_ads";

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("inapp", MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp);
        BillingProcessor billingProcessor = new BillingProcessor(this, Configs.base64InApp, this);
        findViewById(R.id.buy_inapp).setOnClickListener(view -> billingProcessor.purchase(this, REMOVE_ADS));
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // apply writes in the background. The flag reads false until a purchase lands, and nothing
        // here sets it back.
        preferences(this).edit().putBoolean(REMOVE_ADS, true).apply();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Toast.makeText(this, "The purchase was not made", Toast.LENGTH_LONG).show();
    }
}
