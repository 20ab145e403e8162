/*
 * Takes the first cash account from the callback's activity and hands its id, account, username
 * and name to a CollectionAccountFillRunnable that runs on the UI thread.
 */
package app.contribute.listener2;

public final class AccountInfoRunnable implements Runnable {
    public final CollectionAccountPayMethodCallback source;

    @Override
    public final void run() {
        CollectionAccountPayMethodCallback callback = source;
        // Every value is read from index 0 with no size check, so cashAccounts must hold at least
        // one entry before this runs, or get(0) throws.
        callback.activity.runOnUiThread(new CollectionAccountFillRunnable(
                callback.activity,
                callback.activity.cashAccounts.get(0).getCashId(),
                callback.activity.cashAccounts.get(0).getCashAccount2(),
                callback.activity.cashAccounts.get(0).getCashUsername(),
                callback.activity.cashAccounts.get(0).getCashName()));
    }

    public AccountInfoRunnable(CollectionAccountPayMethodCallback source) {
        this.source = source;
    }
}
