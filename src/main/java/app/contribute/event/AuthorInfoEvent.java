package app.contribute.event;

import com.evvodex.vixs.contribute.entity.RefreshAuthorInfoEntity;

import app.event.EventDispatcher;

// Custom event class that implements the EventDispatcher interface.
public class AuthorInfoEvent implements EventDispatcher {
    /**
     * Public and set by the constructor; it is null if null was passed.
     */
    public RefreshAuthorInfoEntity authorInfo;

    // Constructor for AuthorInfoEvent that accepts data as input.
    public AuthorInfoEvent(RefreshAuthorInfoEntity authorInfo) {
        this.authorInfo = authorInfo;
    }
}
