// Stand-in for LitePal (org.litepal, not served): receives the result of an asynchronous count.
package org.litepal.crud.callback;

public interface CountCallback {
    void onFinish(int count);
}
