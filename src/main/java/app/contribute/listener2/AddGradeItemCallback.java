/*
 * Grade-selection listener for AddGradeAdapter that only holds the AddGradeActivity it was built
 * with and declares no methods of its own.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AddGradeActivity;
import com.evvodex.vixs.contribute.adapter.AddGradeAdapter;

public final class AddGradeItemCallback implements AddGradeAdapter.GradeSelectListener {
    public final AddGradeActivity activity;

    public AddGradeItemCallback(AddGradeActivity activity) {
        this.activity = activity;
    }
}
