/*
 * Shows a bottom-anchored dialog listing payment methods decoded from a JSON string passed in the
 * fragment arguments. onCreateView inflates the binding and parses rechargeData, onStart styles
 * the window, and onViewCreated wires the clicks, creates the adapter and fills it through
 * refreshMethodList. The parse must happen before refreshMethodList, which returns early while
 * rechargeData is null. The caller sets payTypeClick, which receives the adapter's currently
 * selected method whenever the pay-type container is tapped.
 */
package com.evvodex.vixs.bookreader.refactor.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.view.PayTypeAdapter
import com.evvodex.vixs.databinding.DialogPayTypeBinding
import com.evvodex.vixs.main.entity.RechargeDataEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson

class PayTypeDialog : DialogFragment() {
    companion object {
        private const val KEY_INDEX = "index"
        private const val KEY_DATA = "rechargeData"

    }

    @JvmField var binding: DialogPayTypeBinding? = null

    private var rechargeData: RechargeDataEntity? = null
    @JvmField var adapter: PayTypeAdapter? = null

    @JvmField
    var payTypeClick: PayTypeClick? = null

    interface PayTypeClick {
        fun onMethodSelected(mMethodsDTO: RechargeDataEntity.MethodsDTO?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogPayTypeBinding.inflate(layoutInflater)
        if (arguments != null) {
            requireArguments().getInt(KEY_INDEX, 0)
            val data: String? = requireArguments().getString(KEY_DATA)
            // Gson returns null for a null string, so missing data leaves rechargeData null and
            // the list empty.
            rechargeData = Gson().fromJson(data, RechargeDataEntity::class.java)
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            if (dialog!!.window != null) {
                val params = dialog!!.window!!.attributes
                params.gravity = Gravity.BOTTOM
                //设置宽高
                val outMetrics = DisplayMetrics()
                if (activity != null) {
                    if (requireActivity().windowManager != null) {
                        val display = requireActivity().windowManager.defaultDisplay
                        display?.getMetrics(outMetrics)
                    }
                }
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT

                //设置动画
                params.windowAnimations = R.style.DialogAnimation2
                dialog!!.window!!.attributes = params
                //设置背景
                dialog!!.window!!.setBackgroundDrawableResource(R.color.pay_type_dialog_color)
                // Back press can close the dialog, but touching outside it cannot.
                dialog!!.setCancelable(true)
                dialog!!.setCanceledOnTouchOutside(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }
        binding?.confirmTextView?.text = rechargeData?.info?.payMethod
        // The title toggles the container: hidden becomes visible with the default method text,
        // and visible becomes hidden with the full, untrimmed method list.
        binding?.titleTextView?.setOnClickListener {
            if (binding!!.payTypeContainer.visibility == View.GONE) {
                binding?.confirmTextView?.text = rechargeData?.info?.payMethod
                binding?.payTypeContainer?.visibility = View.VISIBLE
            } else {
                binding?.payTypeContainer?.visibility = View.GONE
                adapter?.setNewData(rechargeData?.methods as List<Any?>?)
                adapter?.notifyDataSetChanged()
            }
        }

        // Starting visible makes the first refreshMethodList call drop the last method.
        binding?.payTypeContainer?.visibility = View.VISIBLE
        binding?.payTypeContainer?.setOnClickListener {
            // If no item was chosen, selectedPosition stays at the 0 set by refreshMethodList, so
            // the first method is reported.
            payTypeClick?.onMethodSelected(adapter?.getItem(adapter?.selectedPosition ?: 0) as RechargeDataEntity.MethodsDTO?)
        }

        binding?.payTypeListView?.layoutManager = LinearLayoutManager(context)
        adapter = PayTypeAdapter()
        // A tap only moves the highlight; the choice is reported later through the container
        // click.
        adapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            adapter?.selectedPosition = position
            adapter?.notifyDataSetChanged()
        }
        binding?.payTypeListView?.adapter = adapter

        // Runs after the adapter exists, so the adapter-null check inside passes.
        refreshMethodList()
    }

    // 过滤
    fun refreshMethodList() {

        if (rechargeData == null) {
            return
        }

        // 支付方式区域可见时去掉最后一个支付方式
        if (binding?.payTypeContainer?.visibility == View.VISIBLE && (rechargeData!!.methods?.size ?: 0) > 1 && adapter != null) {


            adapter?.setNewData(
                (if (rechargeData?.methods != null) rechargeData?.methods!!.subList(
                    0, rechargeData!!.methods!!.size - 1
                ) else null) as List<Any?>?
            )

        } else {
            adapter?.setNewData(rechargeData?.methods as List<Any?>?)
        }

        // Each refill resets the highlight to the first row, so an earlier selection index cannot
        // point past a shorter list.
        adapter?.selectedPosition = 0
        adapter?.notifyDataSetChanged()

    }

    /**
     * Committing with state loss lets the dialog be shown after the host saved its state without
     * throwing, though the transaction may then be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
