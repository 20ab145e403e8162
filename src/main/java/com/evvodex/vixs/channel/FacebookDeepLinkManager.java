package com.evvodex.vixs.channel;

/**
 * Holds only a static instance field, which nothing here assigns.
 */
public class FacebookDeepLinkManager {
    public static FacebookDeepLinkManager instance;
}
