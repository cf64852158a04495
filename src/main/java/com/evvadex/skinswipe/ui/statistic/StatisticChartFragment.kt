/*
 * Shows one Statistic as a ring-shaped pie chart, choosing which counters become slices from a
 * StatisticKind. newInstance packs both values into the fragment arguments, and setupObservers
 * unpacks them into the lateinit fields and then calls populateChart. populateChart fills the
 * slices, picks their colors, prints a total in the chart's center and styles the chart. The
 * arguments are the only source of data, so the fragment must be built through newInstance.
 */
package com.evvadex.skinswipe.ui.statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.data.model.Statistic
import com.evvadex.skinswipe.ui.views.font.FontTextView

class StatisticChartFragment : BaseFragment() {

    private lateinit var statisticType: StatisticKind
    private lateinit var statistic: Statistic

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_statistic_chart, container, false)
    }

    override fun setupViews() { }

    // The chart's numbers come with the arguments and are drawn in setupObservers; nothing is
    // fetched when the fragment resumes.
    override fun loadData() = Unit

    override fun setupObservers() {
        // If either argument is absent, its lateinit field stays unset and the populateChart call
        // below throws UninitializedPropertyAccessException.
        arguments?.getParcelable<Statistic>("com.evvadex.skinswipe.extras.statistic")?.let { statistic = it }
        arguments?.getSerializable("com.evvadex.skinswipe.extras.statistic_type")?.let { statisticType = it as StatisticKind }

        populateChart(statistic, statisticType)
    }

    /**
     * Each branch adds one PieEntry per counter, and that order decides each slice's color. It
     * also sets max as the number printed in the hole and sets the title text. Example: AUCTION
     * with createdAuctions 3 and finishedAuctions 5 gives slices sized 3:5, with sumAuctions shown
     * in the center.
     */
    private fun populateChart(statistic: Statistic, kind: StatisticKind) {
        // Returns without drawing when the fragment is detached, since the color and string
        // lookups below need a context.
        context ?: return

        val values: MutableList<PieEntry> = mutableListOf()
        val max: Int

        when(kind) {
            StatisticKind.AUCTION -> {
                values.add(PieEntry(statistic.createdAuctions.toFloat()))
                values.add(PieEntry(statistic.finishedAuctions.toFloat()))
                max = statistic.sumAuctions
                requireView().findViewById<FontTextView>(R.id.textViewType).text =
                    getString(R.string.statistic_auctions)
            }

            StatisticKind.SUPERTRADE -> {
                values.add(PieEntry(statistic.createdAutoTrades.toFloat()))
                values.add(PieEntry(statistic.finishedAutoTrades.toFloat()))
                max = statistic.sumAutoTrades
                requireView().findViewById<FontTextView>(R.id.textViewType).text =
                    getString(R.string.statistic_supertrades)
            }

            StatisticKind.TRADE -> {
                values.add(PieEntry(statistic.finishedTrades.toFloat()))
                values.add(PieEntry(statistic.createdTrades.toFloat()))
                values.add(PieEntry(statistic.gotTrades.toFloat()))
                values.add(PieEntry(statistic.acceptedTrades.toFloat()))
                max = statistic.sumTrades
                requireView().findViewById<FontTextView>(R.id.textViewType).text =
                    getString(R.string.statistic_trades)
            }

            else -> {
                // Any other kind leaves the chart with no slices and a center text of "0", and the
                // title text is left as it was.
                max = 0
            }
        }

        val dataSet = PieDataSet(values, StatisticKind.AUCTION.name)

        // Colors go to slices in list order. The four trade slices (finished, created, got,
        // accepted) get sent, created, blue and finished colors in turn, while two-slice charts
        // use only blue and finished.
        val colors = mutableListOf<Int>()

        // Charts with other than two slices get two extra leading colors
        if (values.size != 2) {
            colors.add(ContextCompat.getColor(requireContext(), R.color.colorProgressSent))
            colors.add(ContextCompat.getColor(requireContext(), R.color.colorProgressCreated))
        }
        colors.add(ContextCompat.getColor(requireContext(), R.color.colorBlue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.colorProgressFinished))

        dataSet.colors = colors
        // Slice values are not drawn, so the center total is the only number on the chart.
        dataSet.setDrawValues(false)

        val data = PieData(dataSet)

        requireView().findViewById<PieChart>(R.id.chartView).data = data

        requireView().findViewById<PieChart>(R.id.chartView).centerText = max.toString()
        requireView().findViewById<PieChart>(R.id.chartView).setDrawCenterText(true)
        requireView().findViewById<PieChart>(R.id.chartView).setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<PieChart>(R.id.chartView).setCenterTextSizePixels(resources.getDimension(R.dimen.chartCenterTextSize))

        requireView().findViewById<PieChart>(R.id.chartView).setDrawEntryLabels(false)
        requireView().findViewById<PieChart>(R.id.chartView).legend.isEnabled = false
        requireView().findViewById<PieChart>(R.id.chartView).description.isEnabled = false
        // With the hole enabled and both the hole and its surrounding circle fully transparent,
        // the chart draws as a ring through which the background shows.
        requireView().findViewById<PieChart>(R.id.chartView).setTransparentCircleAlpha(0)
        requireView().findViewById<PieChart>(R.id.chartView).isRotationEnabled = false
        requireView().findViewById<PieChart>(R.id.chartView).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.chartView).setHoleColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent))
    }

    companion object {

        /**
         * The keys must match the ones setupObservers reads: the Statistic goes in as a Parcelable
         * and the kind as a Serializable.
         */
        fun newInstance(statistic: Statistic, statisticType: StatisticKind): StatisticChartFragment =
            StatisticChartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("com.evvadex.skinswipe.extras.statistic", statistic)
                    putSerializable("com.evvadex.skinswipe.extras.statistic_type", statisticType)
                }
            }
    }
}
