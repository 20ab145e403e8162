/*
 * Asks the platform app, through a bound service, whether a user is logged in, returning 1 for
 * yes, 0 for no and -1 when no answer is available. It first resolves the platform service intent
 * and checks that every signing certificate of the resolving package hashes to a value in
 * TrustedSignatureHashes. It binds only if that check passes. PlatformServiceConnection sends the
 * request and, from its main-thread handler, writes the answer into a shared AtomicInteger and
 * notifies it, while this method blocks on that same object.
 */
package com.ralravel.zalo.zalosdk.auth.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Looper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlatformLoginChecker {

    public static int isUserLogged(Context context) throws InterruptedException {
        // The reply and onServiceConnected both run on the main looper, so waiting here on the UI
        // thread would block their delivery until the timeout.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalThreadStateException("'isUserLogged' can't run in UI-thread");
        }

        PlatformServiceConnection connection = new PlatformServiceConnection(context);
        // -1 survives when the service never answers, reports an error or omits isUserLogged;
        // deliverResult overwrites it only with 1 or 0.
        final AtomicInteger result = new AtomicInteger(-1);
        connection.callback = new PlatformServiceConnection.LoginCallback() {
            @Override
            public AtomicInteger getResult() {
                return result;
            }
        };
        if (!connection.connecting) {
            Context serviceContext = connection.context;
            Intent intent = new Intent("com.ralravel.zalo.action.PlatformService")
                    .setPackage("com.ralravel.zalo")
                    .addCategory("android.intent.category.DEFAULT");

            boolean trusted = false;
            // A null result means no installed app offers this service, which leaves trusted false
            // and ends in -1.
            ResolveInfo info = serviceContext.getPackageManager().resolveService(intent, 0);
            if (info != null) {
                String packageName = info.serviceInfo.packageName;
                int flags = serviceContext.getApplicationInfo().flags;
                // A debuggable app on an emulator skips the signature check
                if (Build.BRAND.startsWith("generic") && (flags & 2) != 0) {
                    trusted = true;
                } else {
                    try {
                        Signature[] signatures = serviceContext.getPackageManager()
                                .getPackageInfo(packageName, 64).signatures;
                        if (signatures != null && signatures.length > 0) {
                            trusted = true;
                            for (Signature signature : signatures) {
                                String hash = null;
                                try {
                                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                                    digest.update(signature.toByteArray());
                                    StringBuilder builder = new StringBuilder();
                                    for (byte b : digest.digest()) {
                                        // Masking after the shift undoes sign extension, e.g. byte
                                        // -93 gives -93 >> 4 = -6, & 0xf = 10, "a", then -93 & 0xf
                                        // = 3, so the byte becomes "a3"; each byte yields exactly
                                        // two lowercase hex digits.
                                        builder.append(Integer.toHexString(b >> 4 & 0xf));
                                        builder.append(Integer.toHexString(b & 0xf));
                                    }
                                    hash = builder.toString();
                                } catch (NoSuchAlgorithmException e) {
                                }
                                // Every signature must be listed: the first unlisted one, or a
                                // null hash when SHA-1 is unavailable, marks the package untrusted
                                // and stops the loop.
                                if (!TrustedSignatureHashes.SIGNATURE_HASHES.contains(hash)) {
                                    trusted = false;
                                    break;
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        trusted = false;
                    }
                }
            }

            if (trusted) {
                connection.connecting = true;
                // Flag 1 is Context.BIND_AUTO_CREATE; connecting is set first because
                // deliverResult ignores results while it is false.
                connection.context.bindService(intent, connection, 1);
                synchronized (result) {
                    // The wait ends after 5000 ms at most; if nothing set a value before then, the
                    // method returns -1.
                    result.wait(5000);
                }

                return result.get();
            }
        }

        return -1;
    }
}
