package com.evvodex.vixs.author.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Runtime permission check as an Observable: emits true when every permission asked for is
 * granted; otherwise asks the activity for them and emits false, so the user taps again once
 * they are granted.
 */
public class MyRxPermission {

    public final Context context;

    public MyRxPermission(Context context) {
        this.context = context;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (context instanceof Activity) {
                        ActivityCompat.requestPermissions((Activity) context, permissions, 0);
                    }
                    return false;
                }
            }
            return true;
        });
    }

    /** The caller's own check decides; it reports through the observer it is handed. */
    public Observable<Boolean> request(IPermission permission) {
        return Observable.create(emitter -> permission.requestPermissions(new String[0], new ObserverImp<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                emitter.onNext(value);
            }
        }));
    }

    public interface IPermission {
        void requestPermissions(String[] permission, ObserverImp<Boolean> obj);
    }
}
