// Stand-in for the billing library, whose Play Store service no machine here has:
// it answers unpaid, always.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

public class BillingProcessor {
    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(3, null); // 3: billing unavailable
        return false;
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onBillingError(int errorCode, Throwable error);
    }
}
