package balance.sync;

import app.result.ResultRequest;

import app.state.SelectionCallback;

/**
 * Pairs a request with a BalanceFetcher.
 */
public final class TaskHolder {

    public final BalanceFetcher callback;
    public final ResultRequest request;

    public TaskHolder(SelectionCallback selectionCallback, BalanceFetcher balanceFetcher) {
        // The SelectionCallback is stored as its ResultRequest type.
        request = selectionCallback;
        callback = balanceFetcher;
    }
}
