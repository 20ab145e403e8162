package com.evvodex.vixs;

public final class BuildConfig {
}
