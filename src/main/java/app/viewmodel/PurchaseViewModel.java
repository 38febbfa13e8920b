/*
 * Fetches the purchase repository from the application once, at construction, and forwards each
 * reported purchase to it unchanged.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.tvremote.app.core.inapp.data.DataRepository;

/**
 * Records the purchases the billing client reports, through the app's purchase repository.
 */
public class PurchaseViewModel extends AndroidViewModel {
    public final DataRepository repository;

    public PurchaseViewModel(Application application) {
        super(application);
        // The cast needs the app's Application to be PageMultiDexApplication; any other class
        // throws ClassCastException here, when the view model is built.
        repository = ((PageMultiDexApplication) application).getPurchaseRepository();
    }

    public void registerPurchase(String sku, String purchaseToken) {
        repository.registerPurchase(sku, purchaseToken);
    }
}
