/*
 * On a pull-to-refresh, publishes a RefreshEvent on EventSupport.subject after calling
 * EventBusProvider.getInstance(). It then asks the TalveTixFragment to reload its channel data.
 */
package app.main.home;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.ui.event.RefreshEvent;

public class EventRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final TalveTixFragment fragment;

    public EventRefreshListener(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        EventBusProvider.getInstance();
        RefreshEvent event = new RefreshEvent();
        EventSupport.subject.onNext(event);
        fragment.loadChannelData();
    }
}
