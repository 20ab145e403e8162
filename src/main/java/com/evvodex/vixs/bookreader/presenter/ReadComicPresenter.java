/*
 * A presenter typed to the empty Iview interface; its protected constructor passes null to
 * BasePresenter.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.base.BasePresenter;

public class ReadComicPresenter extends BasePresenter<ReadComicPresenter.Iview> {
    protected ReadComicPresenter() {
        super(null);
    }

    public interface Iview {
    }

}
