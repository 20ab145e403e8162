/*
 * Runnable that defers one of three static calls. When run, it picks the call by the integer in a
 * and casts the object stored in b to the matching type.
 */
package net.pubnative.lite.sdk.mraid;

public final class f implements Runnable {
    public final int a;
    public final Object b;

    public f(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        // Values 0 and 1 expect an MRAIDWebViewClient and any other value expects an
        // MRAIDInterstitial, so a mismatched pairing throws ClassCastException at run time.
        switch (this.a) {
            case 0:
                MRAIDView.MRAIDWebViewClient.c((MRAIDView.MRAIDWebViewClient) this.b);
                return;
            case 1:
                MRAIDView.MRAIDWebViewClient.a((MRAIDView.MRAIDWebViewClient) this.b);
                return;
            default:
                MRAIDInterstitial.t0((MRAIDInterstitial) this.b);
                return;
        }
    }
}
