/*
 * Callback for tab clicks, with one method for a newly chosen tab and one for the current tab.
 */
package app.ui.tabs;

public interface TabSelectListener {
    void onTabReselect(int position);

    void onTabSelect(int position);
}
