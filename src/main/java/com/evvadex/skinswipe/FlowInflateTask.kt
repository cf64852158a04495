/*
 * Each Flow becomes an item_flow view that is built, tagged and marked on a worker thread and then
 * posted to the main looper to be attached. Every post goes to the same main queue, so children
 * arrive in list order and onComplete runs after the last one has been added.
 */
package com.evvadex.skinswipe

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvadex.skinswipe.model.Flow
import com.evvadex.skinswipe.viewmodel.filter.CompletionListener
import com.nex3z.flowlayout.FlowLayout
import java.util.HashSet

// Inflates the flow item views on a background thread and adds them to the layout on the main thread
class FlowInflateTask(
    private val flows: List<Flow>,
    private val context: Context,
    private val selected: HashSet<View>,
    private val listener: View.OnClickListener,
    private val layout: FlowLayout,
    private val completionListener: CompletionListener?
) : Runnable {
    override fun run() {
        flows.forEachIndexed { index, flow ->
            LayoutInflater.from(context).inflate(R.layout.item_flow, null).apply {
                // The Flow is stored under R.integer.model, so the shared click listener gets a
                // view that carries its Flow.
                setTag(R.integer.model, flow)
                // A null checked value counts as unchecked, both for the styling and for the
                // selected set.
                AppUtils.updateFlowView(this, flow.checked ?: false)
                if (flow.checked ?: false) selected.add(this)
                setOnClickListener(listener)
                Handler(Looper.getMainLooper()).post(
                    FlowItemPostTask(
                        this,
                        index
                    )
                )
            }
        }
        Handler(Looper.getMainLooper()).post {
            completionListener?.onComplete()
        }
    }

    inner class FlowItemPostTask(
        private val view: View,
        private val index: Int
    ) : Runnable {
        override fun run() {
            layout.addView(view)
            // Only the last item gets a bottom margin of twice a80, truncated before doubling,
            // e.g. 200.5 px gives 200 and then 400; the params are copied from those addView
            // assigned.
            if (index == flows.size - 1) {
                val params = ViewGroup.MarginLayoutParams(view.layoutParams)
                params.bottomMargin = context.resources.getDimension(R.dimen.a80).toInt() * 2
                view.layoutParams = params
            }
        }
    }
}
