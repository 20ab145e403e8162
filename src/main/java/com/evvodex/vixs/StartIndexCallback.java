/*
 * Casts the object given to b to BaseTr. On result 1 it empties the stored Last_APP_VERSION, so
 * later foreground requests skip the version comparison; otherwise it logs the error. a does
 * nothing.
 */
package com.evvodex.vixs;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.entity.BaseTr;

class StartIndexCallback extends ACallback {
    @Override
    public void b(Object o) {
        BaseTr tr = (BaseTr) o;
        if (tr.getResult() == 1) {
            SPUtils.putString("Last_APP_VERSION", "");
        } else {
            Logger.c("---------启动接口错误：" + tr.getErrorCode() + "  msg=" + tr.getErrorMsg());
        }
    }

    @Override
    public void a(int errCode, String errDesc) {

    }
}
