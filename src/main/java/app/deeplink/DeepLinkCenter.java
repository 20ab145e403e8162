/*
 * Holds one lazily created DeepLinkCenter, which getInstance builds on first use with
 * double-checked locking and returns on every later call.
 */
package app.deeplink;

public class DeepLinkCenter {
    public static DeepLinkCenter instance;
    public static DeepLinkCenter getInstance() {
        if (instance == null) {
            synchronized (DeepLinkCenter.class){
                if (instance == null) {
                    instance = new DeepLinkCenter();
                }
            }
        }
        return instance;
    }
}
