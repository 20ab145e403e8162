package app.contribute.event;

import app.event.EventDispatcher;

// Event class carrying a single string value
public class BookIdEvent implements EventDispatcher {
    // Field to store the value
    public String bookId;

    // Constructor to initialize the field
    public BookIdEvent(String bookId) {
        // ContributeDetailFragment posts its loaded section count here, as a decimal string.
        this.bookId = bookId; // Assign the provided value to the field
    }
}
