/*
 * Loads the stimulate task list for position 2 from the task/stimulate endpoint into
 * stimulateList.
 */
package com.evvodex.vixs.manager;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.entity.BaseTr;

import java.util.ArrayList;
import java.util.Collection;

public class StimulateAdManager {


    public int position = 0;
    public final ArrayList stimulateList = new ArrayList();

    public final void init() {
        position = 2;

        // Clearing before the request means callers see an empty list until a success response
        // with result 1 and data fills it. A failure leaves it empty.
        stimulateList.clear();
        BaseHttpRequest request = ViseHttp.request("task/stimulate");
        request.addParam("position", position + "");
        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseTr o) {
                if (o.getResult() != 1) {
                    return;
                }

                if (o.getData() == null) {
                    return;
                }

                stimulateList.clear();
                // The response data is cast to a Collection; anything else throws
                // ClassCastException.
                stimulateList.addAll((Collection) o.getData());
            }
        });

        Logger.log("StimulateAdManager init position:" + position);

    }
}
