/*
 * Fills the collection-account add form from four values captured at construction, once run. When
 * the account number is empty, nothing changes. Otherwise the first and third rows show the first
 * and second names with the grey arrow. The second row shows the third name in its sub text, with
 * its arrow hidden.
 */
package app.contribute.listener2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.PickerLayoutBinding;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;

public class CollectionAccountFillRunnable implements Runnable {

    /**
     * This is the add screen whose picker-layout binding is written. Since run touches views, it
     * has to execute on the main thread.
     */
    public final CollectionAccountAddActivity activity;
    public final String accountNumber;
    public final String firstName;
    public final String secondName;
    public final String thirdName;

    public CollectionAccountFillRunnable(CollectionAccountAddActivity collectionAccountAddActivity, String str, String str2, String str3, String str4) {
        this.activity = collectionAccountAddActivity;
        this.accountNumber = str;
        this.firstName = str2;
        this.secondName = str3;
        this.thirdName = str4;
    }

    @Override
    public void run() {
        // The account number is only a gate and is never written to a view, so a null or empty one
        // leaves the form untouched.
        if (!TextUtils.isEmpty(this.accountNumber)) {
            CollectionAccountAddActivity collectionAccountAddActivity = this.activity;
            TextView thirdValue = ((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).thirdItem.valueText;
            collectionAccountAddActivity.showView(thirdValue);
            collectionAccountAddActivity.showView(((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).firstItem.valueText);
            ((PickerLayoutBinding) this.activity.viewBinding).firstItem.valueText.setText(this.firstName);
            ((PickerLayoutBinding) this.activity.viewBinding).firstItem.arrowIcon.setImageResource(R.mipmap.icon_gary_arrow);
            ((PickerLayoutBinding) this.activity.viewBinding).thirdItem.valueText.setText(this.secondName);
            ((PickerLayoutBinding) this.activity.viewBinding).thirdItem.arrowIcon.setImageResource(R.mipmap.icon_gary_arrow);
            ((PickerLayoutBinding) this.activity.viewBinding).secondItem.subText.setVisibility(View.VISIBLE);
            ((PickerLayoutBinding) this.activity.viewBinding).secondItem.valueText.setVisibility(View.VISIBLE);
            ((PickerLayoutBinding) this.activity.viewBinding).secondItem.subText.setText(this.thirdName);
            ((PickerLayoutBinding) this.activity.viewBinding).secondItem.arrowIcon.setVisibility(View.GONE);
        }
    }
}
