package app.main.home;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.ui.event.RefreshEvent;

public class EventRefreshListener implements f.k.a.a.e.d_2 {

    public final TalveTixFragment fragment;

    public EventRefreshListener(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void J(f.k.a.a.a.i_2 refreshLayout) {
        EventBusProvider.getInstance();
        // A RefreshEvent is published to EventSupport.subject before this fragment reloads, so
        // subscribers hear about every pull.
        RefreshEvent event = new RefreshEvent();
        EventSupport.subject.onNext(event);
        fragment.reloadData();
    }
}
