package com.evvodex.vixs.service;

public final /* synthetic */ class MyFirebaseMessagingService$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }
}
