/*
 * Runs one request and reply exchange with the platform service over Messenger. When the service
 * binds, a request with what 10001 and arg2 1 is sent, carrying the application id and a reply
 * Messenger. The main-looper handler accepts only replies with the same what and arg2 2, then
 * unbinds. The reply, a failed send and a disconnect all end in deliverResult. The connecting flag
 * limits it to one effective run, in which it parses the answer into the callback's AtomicInteger
 * and notifies threads waiting on it.
 */
package com.ralravel.zalo.zalosdk.auth.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.ralravel.zalo.zalosdk.core.helper.AppInfo;
import com.ralravel.zalo.zalosdk.core.log.Log;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public final class PlatformServiceConnection implements ServiceConnection {
    /**
     * Used both for the outgoing request and to recognise the matching reply.
     */
    public final int requestWhat;
    public final Context context;
    public final Handler replyHandler;
    public Messenger serviceMessenger;
    /**
     * The caller must set this true before binding; deliverResult acts only while it is true and
     * then clears it, so later deliveries do nothing.
     */
    public boolean connecting;
    public LoginCallback callback;

    public PlatformServiceConnection(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context only when getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context;
        requestWhat = 10001;
        this.replyHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                if (msg.what == requestWhat
                        && msg.arg2 == 2) {
                    Bundle data = msg.getData();

                    {
                        // A missing key reads as 0, so a reply without an error code counts as
                        // success; any non-zero code turns the reply into a null result.
                        if (data
                                .getInt(
                                        "com.ralravel.zalo.platform.result.ERROR_CODE"
                                )
                                != 0) {
                            data = null;
                        }
                    }

                    deliverResult(data);

                    try {
                        // IllegalArgumentException, thrown when the connection is not bound, is
                        // only logged.
                        PlatformServiceConnection.this.context.unbindService(PlatformServiceConnection.this);
                    } catch (IllegalArgumentException e) {
                        Log.e(e.toString());
                    }
                }
            }
        };
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        serviceMessenger = new Messenger(binder);
        Bundle request = new Bundle();
        request.putString(
                "com.ralravel.zalo.platform.request.APPLICATION_ID",
                AppInfo.b(context).a
        );
        Message message = Message.obtain(null, requestWhat);
        message.arg1 = 1;
        // arg2 1 marks a request; the handler reacts only to replies carrying arg2 2.
        message.arg2 = 1;
        message.setData(request);
        // Wrapping replyHandler makes the service's answer arrive on the main looper.
        message.replyTo = new Messenger(replyHandler);
        try {
            serviceMessenger.send(message);
        } catch (RemoteException e) {
            // A failed send still completes the exchange with a null result, so the waiting thread
            // is woken instead of timing out.
            deliverResult(null);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        serviceMessenger = null;
        try {
            // The connection may already be unbound after a reply, so IllegalArgumentException is
            // ignored.
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
        }

        // A null result leaves -1 in place; if a reply was already delivered, connecting is false
        // and this call does nothing.
        deliverResult(null);
    }

    public final void deliverResult(Bundle bundle) {
        if (connecting) {
            connecting = false;
            if (this.callback != null) {
                LoginCallback loginCallback = this.callback;
                if (bundle != null) {
                    try {
                        if (bundle.getInt("com.ralravel.zalo.platform.result.ERROR_CODE") == 0) {
                            String data = bundle.getString("com.ralravel.zalo.platform.result.DATA");
                            JSONObject json = new JSONObject(data);
                            // Only a present isUserLogged key changes the value, true to 1 and
                            // false to 0; unparsable data leaves -1 with the exception logged, and
                            // waiters are notified in every case.
                            if (json.has("isUserLogged")) {
                                AtomicInteger result = loginCallback.getResult();
                                result.set(json.getBoolean("isUserLogged") ? 1 : 0);
                            }
                        }
                    } catch (Exception e) {
                        Log.a(e);
                    }
                }

                // Wake up the thread waiting for the answer
                synchronized (loginCallback.getResult()) {
                    loginCallback.getResult().notifyAll();
                }
            }
        }
    }

    /**
     * getResult must return the same object on each call, because deliverResult writes to it and
     * notifies on it as the monitor.
     */
    public interface LoginCallback {
        AtomicInteger getResult();
    }
}
