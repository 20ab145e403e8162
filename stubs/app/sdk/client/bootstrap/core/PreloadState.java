package app.sdk.client.bootstrap.core;

/**
 * Stand-in for the bootstrap SDK's preload state (the SDK is not served): one shared instance whose
 * started flag says the preload tasks were launched in this process.
 */
public final class PreloadState {
    public static final PreloadState instance = new PreloadState();

    public boolean started;

    private PreloadState() {
    }
}
