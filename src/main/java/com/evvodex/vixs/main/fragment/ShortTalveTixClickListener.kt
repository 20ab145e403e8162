/*
 * Click handler shared by two views of ShortTalveTixFragment, chosen by mode: 0 opens the recharge
 * dialog, and any other value opens search with the "discover" source.
 */
package com.evvodex.vixs.main.fragment

import android.view.View
import com.evvodex.vixs.bookreader.view.ShortFreeRechargeDialog
import com.evvodex.vixs.search.SearchListActivity

class ShortTalveTixClickListener(private val fragment: ShortTalveTixFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // rechargeEntity stays null until a ShortVipShowEvent arrives, so taps before then
                // do nothing.
                if (fragment.rechargeEntity == null) {
                    return
                }

                ShortFreeRechargeDialog(
                    fragment.requireActivity(),
                    fragment.rechargeEntity!!,
                    true
                ).show()
            }

            else -> {
                SearchListActivity.startSearch(fragment.activity, "discover")
            }
        }
    }
}
