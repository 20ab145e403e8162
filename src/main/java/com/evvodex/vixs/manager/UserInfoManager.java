package com.evvodex.vixs.manager;

import com.evvodex.vixs.login.entity.UserEntity;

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

    /**
     * A null user is ignored and the previously held user stays. Otherwise the held user is
     * replaced and then saved.
     */
    public final void saveUserInfo(UserEntity userEntity) {
        if (userEntity == null) {
            return;
        }

        this.userEntity = userEntity;
        this.userEntity.save();
    }

}
