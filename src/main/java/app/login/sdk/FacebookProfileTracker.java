/*
 * Listens for changes to the current Facebook profile; the manager passed in is not stored.
 */
package app.login.sdk;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

import app.tools.build.outline.StringUtils;

public class FacebookProfileTracker extends ProfileTracker {
    public FacebookProfileTracker(FacebookLoginManager facebookLoginManager) {
    }

    @Override // com.facebook.ProfileTracker
    public void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        // For each profile present, new then old, it formats the id, name and a 100 by 100 picture
        // URI into one string; a null profile is skipped.
        if (currentProfile != null) {
            StringUtils.startBuilder("用户Facebook监听1：").append(currentProfile.getId()).append("  ")
                    .append(currentProfile.getName()).append("   ").append(currentProfile.getProfilePictureUri(100, 100)).toString();
        }
        if (oldProfile != null) {
            StringUtils.startBuilder("用户Facebook监听2：").append(oldProfile.getId()).append("  ")
                    .append(oldProfile.getName()).append("   ").append(oldProfile.getProfilePictureUri(100, 100)).toString();
        }
    }
}
