package tasks;

import com.evrobex.EvroBexAdapter;

/**
 * Runs one purchase query of the billing bridge off the caller's thread; kind picks which.
 * Kind 2 queries the in-app purchases and kind 3 the subscriptions.
 */
public final class PurchaseQueryTask implements Runnable {
    public final int kind;

    public PurchaseQueryTask(final int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                EvroBexAdapter.queryInappPurchases();
                break;
            }
            case 3: {
                EvroBexAdapter.querySubsPurchases();
                break;
            }
        }
    }
}
