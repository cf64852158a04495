/*
 * Shows a full-height bottom-sheet dialog where the user picks a game type (all, CS or Dota) and
 * edits a list of filters, then hands the result back. onCreate reads the mode, the preset type,
 * the preset filters and the two premium flags from the arguments. initViews observes
 * FiltersViewModel and starts loadFilters; on success the adapter is filled and the game-type
 * buttons are shown or hidden by mode. The buttons only call the view model, and the screen
 * changes only through its LiveData observers. Apply sends the adapter's items to a listener if
 * one is set, and otherwise to an activity-scoped SelectedFiltersViewModel.
 */
package com.evvadex.skinswipe.filters2

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * The dialog style and the sheet expansion are set in onCreate and onCreateDialog; the view wiring
 * happens in the setupListeners and initViews overrides.
 */
class FiltersFragment : BaseBottomSheetFragment() {

    /**
     * Must be injected before viewModel or sharedFiltersViewModel is first read, because both lazy
     * blocks use it.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Not kept in the arguments, so it is lost when the fragment is recreated; Apply then falls
     * back to sharedFiltersViewModel.
     */
    private var filtersSelectedListener: FiltersSelectedListener? = null

    /**
     * Filled only from the observers in initViews; its itemList is what Apply sends out.
     */
    @Inject
    lateinit var filtersAdapter: FilterSettings

    /**
     * Preset game type from the arguments; it is used only in FilterMode.ALL, and null leaves the
     * view model's type as it is.
     */
    private var filterType: GameType? = null

    private var isNeedPremium: Boolean = false

    private var isSuperTrade: Boolean = false

    /**
     * Preset filters from the arguments, passed unchanged to every loadFilters call, including the
     * retry.
     */
    private var filters: List<Filter>? = null

    /**
     * Stays ALL when the argument is missing or null; in that mode the game-type buttons stay
     * visible.
     */
    private var filterMode: FilterMode = FilterMode.ALL

    /**
     * Scoped to this fragment, so it outlives the view and is kept across configuration changes.
     */
    private val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FiltersViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other screens of the same activity get the same instance. lazy
     * caches its first result, so if it is first read while the fragment has no activity, it stays
     * null for good.
     */
    private val sharedFiltersViewModel: SelectedFiltersViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
        }
    }

    /**
     * Re-queries premium state when the broadcast arrives. premiumState then updates the adapter
     * through its observer.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action is ignored.
            intent?.let {
                when (it.action) {
                    "com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION" -> {
                        viewModel.refreshPremium()
                    }
                }
            }
        }
    }

    /**
     * Observers below pass only a lambda through this helper instead of building an Observer each
     * time.
     */
    @JvmName("observeLiveData")
    private fun <T> LiveData<T>.observe(block: (T) -> Unit) = observe(this, block)

    fun setFiltersSelectedListener(filtersSelectedListener: FiltersSelectedListener) {
        this.filtersSelectedListener = filtersSelectedListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This balances the registration in onCreateView; if the fragment has no context here, the
        // receiver stays registered.
        context?.unregisterReceiver(refreshReceiver)
        releaseResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered per view and unregistered in onDestroyView, so each view lifetime has exactly
        // one registration. Moving either call to another lifecycle step unbalances the pair, and
        // unregistering a receiver that was never registered throws.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION")
        context?.registerNotExportedReceiver(refreshReceiver, filter)
        return inflater.inflate(R.layout.fragment_filters, container, false)
    }

    /**
     * Настраивает поведение и высоту нижнего листа (BottomSheet) для диалогового окна.
     *
     * @param dialogInterface интерфейс диалогового окна, который является BottomSheetDialog
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // Runs from the show listener, when the dialog's sheet view already exists. Any other
        // dialog type here would throw ClassCastException.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // Находим представление нижнего листа (BottomSheet)
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        // Устанавливаем высоту нижнего листа на весь доступный размер
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Получаем объект поведения нижнего листа (BottomSheetBehavior)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            // Устанавливаем состояние нижнего листа на "расширенное" (полное раскрытие)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Обновляет состояние кнопки фильтра с учетом выбранного состояния
     *
     * @param isSelected флаг выбранности
     * @param image кнопка изображения
     * @param button кнопка
     */
    private fun updateFilterButton(
        isSelected: Boolean,
        image: AppCompatImageView,
        button: FrameLayout
    ) {
        // With no context, neither the tint nor the background changes. Selected buttons get white
        // icons on a blue ripple, and the others get dark icons on a gray ripple.
        context?.let {
            image.setColorFilter(
                ContextCompat.getColor(
                    it,
                    if (isSelected) R.color.colorWhite else R.color.colorProfDark
                )
            )
            button.background = ContextCompat.getDrawable(
                it,
                if (isSelected) R.drawable.bg_small_button_blue_ripple else R.drawable.bg_small_button_gray_ripple
            )
        }
    }

    /**
     * The style must be set here, before onCreateDialog builds the dialog, or the custom
     * bottom-sheet theme is not applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Each getSerializable that returns null skips its apply block, so the field keeps its
        // default.
        arguments?.let {
            it.getSerializable("com.evvadex.skinswipe.extras.filter_mode")?.apply {
                filterMode = this as FilterMode
            }
        }
        arguments?.let {
            it.getSerializable("com.evvadex.skinswipe.extras.filter_type")?.apply {
                filterType = this as GameType
            }
        }
        arguments?.let {
            it.getSerializable("com.evvadex.skinswipe.extras.filters_list")?.apply {
                filters = this as List<Filter>
            }
        }
        // A missing key reads as false, the same as the defaults newInstance passes.
        isNeedPremium = arguments?.getBoolean("com.evvadex.skinswipe.extras.is_need_premium") ?: false
        isSuperTrade = arguments?.getBoolean("com.evvadex.skinswipe.extras.is_super_trade") ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expansion is deferred until show so the sheet is laid out first; the sheet then fills
        // the screen fully expanded rather than peeking.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    fun releaseResources() {
        // Реализация не требуется
    }

    /**
     * If the fragment has no context, no listener is set and the list gets neither a layout
     * manager nor an adapter.
     */
    override fun setupListeners() {
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFilters).apply {
                // Устанавливаем LayoutManager для RecyclerView
                layoutManager = LinearLayoutManager(it)

                // Устанавливаем callback адаптера
                filtersAdapter.setRetryCallback { viewModel.firePremiumEvent() }

                // Устанавливаем адаптер для RecyclerView
                adapter = filtersAdapter
            }

            // Установка обработчика клика для кнопки "Все фильтры"
            requireView().findViewById<FrameLayout>(R.id.buttonFilterAll).setOnClickListener {
                // These buttons only change viewModel.filterType; the observer in initViews then
                // restyles the buttons and swaps the list.
                viewModel.setFilterType(GameType.ALL)
            }

            // Установка обработчика клика для кнопки "Фильтры DotA"
            requireView().findViewById<FrameLayout>(R.id.buttonFilterDota).setOnClickListener {
                viewModel.setFilterType(GameType.DOTA2)
            }

            // Установка обработчика клика для кнопки "Фильтры CS"
            requireView().findViewById<FrameLayout>(R.id.buttonFilterCs).setOnClickListener {
                viewModel.setFilterType(GameType.CSGO)
            }

            // Установка обработчика клика для кнопки "Применить"
            requireView().findViewById<FrameLayout>(R.id.buttonApply).setOnClickListener {
                hideKeyboard()
                // The listener, if set, takes priority, and the shared view model is left
                // untouched. Neither path dismisses the sheet.
                if (filtersSelectedListener != null) {
                    filtersSelectedListener?.onFiltersApplied(
                        FilterWrapper(
                            viewModel.filterType.value,
                            filtersAdapter.itemList
                        )
                    )
                } else {
                    // Does nothing when sharedFiltersViewModel is null. The type may be null if
                    // the view model never had one set.
                    sharedFiltersViewModel?.setSelection(
                        viewModel.filterType.value,
                        filtersAdapter.itemList
                    )
                }
            }

            // Установка обработчика клика для кнопки "Сбросить"
            requireView().findViewById<FrameLayout>(R.id.buttonReset).setOnClickListener {
                // Reset only asks the view model; the list changes when selectedFilters emits and
                // its observer replaces the adapter items.
                viewModel.updateSelectedFilters()
            }

            // Установка обработчика повторной попытки для StateViewFlipper
            requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperFilters)
                .setRetryMethod {
                    // The retry repeats the exact initial load with the same argument values.
                    viewModel.loadFilters(
                        filterMode,
                        filterType,
                        filters,
                        isNeedPremium,
                        isSuperTrade
                    )
                }
        }
    }

    /**
     * Observers are registered before loadFilters at the end, so no state emitted by the load is
     * missed. requireView in each observer assumes the view still exists when it fires.
     */
    override fun initViews() {
        // Наблюдение за изменениями состояния набора фильтров
        viewModel.filterSetsState.observe { result ->
            // Установка состояния в StateViewFlipper
            requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperFilters)
                .setStateFromResult(result)

            when (result) {
                is Resource.Empty -> {
                }

                is Resource.Error -> {
                }

                is Resource.Success -> {
                    val filterSets = result.data
                    // The list shows all filters first; in every mode except ALL with a null
                    // preset, setFilterType below then lets the filterType observer narrow it.
                    filtersAdapter.replaceItems(filterSets.allFilters)
                    // Example: for SINGLE_CS the type becomes CSGO and the four header views are
                    // hidden, so the user cannot switch games. For ALL with a CSGO preset, the
                    // type becomes CSGO but all buttons stay visible.
                    when (filterMode) {
                        FilterMode.ALL -> {
                            // Если выбран тип игры, установите его
                            filterType?.let {
                                viewModel.setFilterType(it)
                            }

                            // Установка видимости элементов в режиме ALL
                            requireView().findViewById<FontTextView>(R.id.textViewFilters)
                                .visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.buttonFilterAll)
                                .visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.buttonFilterCs)
                                .visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.buttonFilterDota)
                                .visibility = View.VISIBLE
                        }

                        // Each SINGLE_* mode is tied to one fixed game type.
                        FilterMode.SINGLE_ALL,
                        FilterMode.SINGLE_CS,
                        FilterMode.SINGLE_DOTA -> {
                            var newFilterType: GameType? = null
                            when (filterMode) {
                                FilterMode.SINGLE_ALL -> newFilterType = GameType.ALL
                                FilterMode.SINGLE_CS -> newFilterType = GameType.CSGO
                                FilterMode.SINGLE_DOTA -> newFilterType = GameType.DOTA2
                                else -> {}
                            }
                            // It is never null here, because each of the three SINGLE_* modes sets
                            // it above.
                            viewModel.setFilterType(newFilterType as GameType)

                            // Установка видимости элементов в режимах SINGLE_*
                            requireView().findViewById<FontTextView>(R.id.textViewFilters)
                                .visibility = View.GONE
                            requireView().findViewById<FrameLayout>(R.id.buttonFilterAll)
                                .visibility = View.GONE
                            requireView().findViewById<FrameLayout>(R.id.buttonFilterCs)
                                .visibility = View.GONE
                            requireView().findViewById<FrameLayout>(R.id.buttonFilterDota)
                                .visibility = View.GONE
                        }
                    }
                }
                else -> {}
            }
        }

        // Наблюдение за изменением типа фильтра
        viewModel.filterType.observe { filterType ->
            // Получение набора фильтров из состояния фильтров
            viewModel.filterSetsState.value?.dataOrNull?.let { filterSets ->
                // Обновление кнопок фильтров в зависимости от выбранного типа
                updateFilterButton(
                    filterType == GameType.ALL,
                    requireView().findViewById(R.id.imageViewFilterAll),
                    requireView().findViewById(R.id.buttonFilterAll)
                )
                // With one of the three types, exactly one button is highlighted; any other value
                // leaves all three gray, and the list stays unchanged.
                updateFilterButton(
                    filterType == GameType.CSGO,
                    requireView().findViewById(R.id.imageViewFilterCs),
                    requireView().findViewById(R.id.buttonFilterCs)
                )
                updateFilterButton(
                    filterType == GameType.DOTA2,
                    requireView().findViewById(R.id.imageViewFilterDota),
                    requireView().findViewById(R.id.buttonFilterDota)
                )

                // Обновление списка фильтров в адаптере в зависимости от выбранного типа
                filtersAdapter.replaceItems(
                    when (filterType) {
                        // This whole block is skipped until filterSetsState holds data, so a type
                        // set before loading succeeds changes neither buttons nor list.
                        GameType.ALL -> filterSets.allFilters
                        GameType.CSGO -> filterSets.csFilters
                        GameType.DOTA2 -> filterSets.dotaFilters
                        else -> return@observe
                    }
                )
            }
        }

        // Наблюдение за изменением выбранных фильтров
        viewModel.selectedFilters.observe { filters ->
            filtersAdapter.replaceItems(filters)
        }

        // Наблюдение за изменением состояния Premium
        viewModel.premiumState.observe {
            // This also runs after the premium refresh broadcast, once the view model updates
            // premiumState.
            filtersAdapter.setPremiumState(it)
        }

        // Наблюдение за событием необходимости Premium
        viewModel.premiumEvent.observe { event ->
            event.handleIfNotConsumed {
                activity?.let {
                    // Inflated against rootView without attaching, so it gets that parent's layout
                    // params but is added only to the new sheet.
                    val view: View = LayoutInflater.from(it).inflate(
                        R.layout.view_bottom_sheet_filters_need_premium,
                        requireView().findViewById<LinearLayout>(R.id.rootView),
                        false
                    )

                    val bottomSheetDialog = DialogHelper.INSTANCE.createBottomSheet(it, view, R.style.SheetDialog)

                    // Tapping the button fires the upgrade event and closes this sheet; the
                    // upgradeEvent observer below opens the premium screen.
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.buttonFiltersNeedPremium)?.setOnClickListener {
                        viewModel.fireUpgradeEvent()
                        bottomSheetDialog.dismiss()
                    }

                    bottomSheetDialog.show()
                }
            }
        }

        // Наблюдение за событием активации Premium
        viewModel.upgradeEvent.observe { event ->
            event.handleIfNotConsumed {
                activity?.let {
                    // Opens the premium screen from this fragment; with no activity, the event is
                    // handled but nothing opens.
                    this.startActivity(NewPremiumActivity.createIntent(it))
                }
            }
        }

        // Starts the first load with the values read in onCreate; the retry button repeats this
        // same call.
        viewModel.loadFilters(
            filterMode,
            filterType,
            filters,
            isNeedPremium,
            isSuperTrade
        )
    }


    companion object {

        /**
         * isSuperTrade comes before isNeedPremium, so positional callers must keep that order.
         */
        fun newInstance(
            filterMode: FilterMode,
            filterType: GameType?,
            filters: List<Filter>?,
            isSuperTrade: Boolean = false,
            isNeedPremium: Boolean = false
        ): FiltersFragment =
            FiltersFragment().apply {
                // The keys match the ones onCreate reads; changing one side alone silently drops
                // that value.
                arguments = Bundle().apply {
                    putSerializable("com.evvadex.skinswipe.extras.filter_mode", filterMode);
                    putSerializable("com.evvadex.skinswipe.extras.filter_type", filterType);
                    // A null list is stored as null, so onCreate leaves filters null.
                    putSerializable("com.evvadex.skinswipe.extras.filters_list", filters as ArrayList<Filter>?);
                    putBoolean("com.evvadex.skinswipe.extras.is_need_premium", isNeedPremium)
                    putBoolean("com.evvadex.skinswipe.extras.is_super_trade", isSuperTrade)
                }
            }
    }

    /**
     * The fragment does not keep this callback across recreation, so a host that needs it must set
     * it again.
     */
    interface FiltersSelectedListener {
        fun onFiltersApplied(wrapper: FilterWrapper)
    }
}
