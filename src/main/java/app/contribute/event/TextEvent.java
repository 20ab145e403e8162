package app.contribute.event;

import app.event.EventDispatcher;

// A simple class implementing the EventDispatcher interface
public class TextEvent implements EventDispatcher {
    // A public field to store the text value
    public String text;

    // Constructor to create an instance of TextEvent with a provided text
    public TextEvent(String text) {
        // Assigning the provided text to the text field
        this.text = text;
    }
}
