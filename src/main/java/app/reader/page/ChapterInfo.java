package app.reader.page;

/**
 * A chapter as the page renderer keeps it, taken from the book's chapter list.
 */
public class ChapterInfo {
    public String bookId;
    public String sectionId;
    public String title;
    // Only chapters with is_pay 1 are paid.
    public boolean paid;
    public long updateTime;
}
