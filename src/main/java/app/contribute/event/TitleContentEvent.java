package app.contribute.event;

import app.event.EventDispatcher;

// An event class that implements the EventDispatcher interface
public class TitleContentEvent implements EventDispatcher {
    // Fields to store the title and content strings
    public String title;
    /**
     * Both fields are public and mutable; subscribers read them directly, and either may be null.
     */
    public String content;

    // Constructor to initialize the title and content strings
    public TitleContentEvent(String title, String content) {
        // Store the provided title string
        this.title = title;

        // Store the provided content string
        this.content = content;
    }
}
