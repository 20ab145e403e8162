/*
 * Focuses an EditText, puts the cursor after its last character and asks the input method to show
 * the soft keyboard; as a Runnable it can be posted to run later.
 */
package app.user.session;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ShowKeyboardTask implements Runnable {
    public final EditText input;

    public ShowKeyboardTask(EditText input) {
        this.input = input;
    }

    @Override
    public void run() {
        input.requestFocus();
        input.setSelection(input.getText().toString().length());
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 2);
    }
}
