/*
 * Holds the current user both in memory and in the LitePal database. getUser falls back to the
 * first stored UserEntity when none is held, saveUserInfo updates both places, and clearUser
 * empties both. saveUser and deleteUserInfo forward to them.
 */
package com.evvodex.vixs.manager;

import com.evvodex.vixs.login.entity.UserEntity;

import org.litepal.LitePal;

public class UserInfoManager {

    public static UserInfoManager instance;
    public UserEntity userEntity;

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }

        return instance;
    }

    public final void saveUserInfo(UserEntity userEntity) {
        // A null user is ignored and never clears the held user; clearUser does that.
        if (userEntity == null) {
            return;
        }

        this.userEntity = userEntity;
        this.userEntity.save();
    }

    /**
     * The held user, else the one LitePal stored (null when nobody is logged in).
     */
    public final UserEntity getUser() {
        if (userEntity == null) {
            // Loads lazily on first call; if nothing is stored, the query runs again on every
            // later call until a user exists.
            userEntity = LitePal.findFirst(UserEntity.class);
        }
        return userEntity;
    }

    public final void saveUser(UserEntity userEntity) {
        saveUserInfo(userEntity);
    }

    /**
     * Forgets the held user and deletes the stored one.
     */
    public final void clearUser() {
        userEntity = null;
        LitePal.deleteAll(UserEntity.class);
    }

    public final void deleteUserInfo() {
        clearUser();
    }

}
