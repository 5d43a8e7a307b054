/*
 * An immutable pair: both fields are final and set once in the constructor, with the listener
 * stored as request and the fetcher stored as callback.
 */
package balance.sync;

import apiresult.PurchaseListener;

/**
 * Pairs the purchase's listener with a BalanceFetcher.
 */
public final class TaskHolder {

    public final BalanceFetcher callback;
    public final PurchaseListener request;

    public TaskHolder(PurchaseListener selectionCallback, BalanceFetcher balanceFetcher) {
        request = selectionCallback;
        callback = balanceFetcher;
    }
}
