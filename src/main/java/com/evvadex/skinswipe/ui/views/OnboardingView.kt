/*
 * Shows a full-screen onboarding overlay that pages through title and description pairs from
 * string-array resources, either as a short 10-page tour or a full 30-page tour. show() resets the
 * shared pageIndex and the widgets. A show*Page method then binds the text and navigation through
 * a bind*Navigation method, picks a background image and moves a highlight circle onto a
 * bottom-bar tip through setTip. Each Previous or Next click changes pageIndex and calls the same
 * show*Page again, so the listeners are installed anew on every page. The last short page offers a
 * switch to the full tour, and the full tour's last page fires the finish callback and hides the
 * overlay.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvadex.skinswipe.R
import kotlinx.android.synthetic.main.view_onboarding.view.*

class OnboardingView : FrameLayout {

    // Current page of whichever tour is running, shared by both tours. show() resets it to 0, and
    // the Previous and Next listeners change it by one before re-rendering. It stays in range only
    // because Previous is disabled on page 0 and Next is hidden on the last page.
    private var pageIndex: Int = 0

    // Every constructor inflates the layout, so the synthetic child references used below resolve
    // however the view is created.
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    // Inflates view_onboarding with attachToRoot set to true. Its children become children of this
    // FrameLayout, and that is where the kotlinx synthetic properties (viewOnboarding,
    // textViewNext and the rest) find them.
    fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_onboarding, this, true)
    }

    // Starts a tour from page 0 in the given mode. onFinishListener runs only when Apply is
    // pressed on the last full-tour page. onCompleteStateListener runs when the short tour reaches
    // its last page. Closing through imageViewClose or buttonClose hides the overlay without
    // calling either one.
    fun show(
        tipMode: TextLength = TextLength.SHORT,
        onFinishListener: () -> Unit = {},
        onCompleteStateListener: () -> Unit = {}
    ) {
        // Undoes what an earlier run may have changed: the last page hides Previous/Next and shows
        // Apply/Close. A restart, including the switch from the short to the full tour, must put
        // these back.
        pageIndex = 0
        viewOnboarding.visibility = View.VISIBLE
        textViewPrevious.visibility = View.VISIBLE
        textViewNext.visibility = View.VISIBLE
        buttonApply.visibility = View.GONE
        buttonClose.visibility = View.GONE
        // The short tour keeps this label on its Apply button. Only the full tour's page 29
        // replaces it, so each run starts with onboarding_finish.
        textViewButtonApply.text = context.getString(R.string.onboarding_finish)
        // Runs on every show() call, and each run sets the same sizes and padding again.
        configureBottomNavigation()

        // Each tour's last page hides the indicator, so it is made visible again here.
        scrollingPagerIndicator.visibility = View.VISIBLE
        if (tipMode == TextLength.SHORT) {
            // The short tour's first page is bound about 50 ms later on this thread's looper, not
            // inside this call. setTip reads the tip views' x and width at that later moment. Full
            // mode binds page 0 at once instead.
            Handler().postDelayed({
                showShortPage(0, onFinishListener, onCompleteStateListener)
            }, 50)

            // Nine dots cover pages 0–8, and page 9, the closing page, hides the indicator. Full
            // mode likewise uses 29 dots for pages 0–28 and hides the indicator on page 29.
            scrollingPagerIndicator.setDotCount(9)
        } else {
            showFullPage(0, onFinishListener)
            scrollingPagerIndicator.setDotCount(29)
        }

        // In short mode this runs before the delayed showShortPage(0), which sets position 0
        // again.
        scrollingPagerIndicator.setCurrentPosition(0)

        // Hides the overlay without calling either callback. Each show() call replaces this
        // listener.
        imageViewClose.setOnClickListener {
            viewOnboarding.visibility = View.GONE
        }
    }

    // Styles bottomNavigationViewEx inside the overlay. It passes icon and text sizes converted
    // from pixels by screen density, then clears the padding of each item's largeLabel.
    private fun configureBottomNavigation() {
        bottomNavigationViewEx.b(false)
        bottomNavigationViewEx.c(false)
        bottomNavigationViewEx.a(false)

        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val logicalDensity = displayMetrics.density
        // getDimension returns pixels, and dividing by density gives dp. For example, if
        // bnve_icon_size resolves to 72 px on a density-3.0 screen, iconSize is 24.
        val iconSize = resources.getDimension(R.dimen.bnve_icon_size) / logicalDensity
        val textSize = resources.getDimension(R.dimen.bnve_text_size) / logicalDensity

        bottomNavigationViewEx.setIconSize(iconSize, iconSize)
        bottomNavigationViewEx.c(textSize)

        // The first child is taken as the menu view, with one child per item. If it is not a
        // ViewGroup, the as? cast yields null and the padding loop is skipped.
        val bottomNavigationMenuView = bottomNavigationViewEx.getChildAt(0) as? ViewGroup
        bottomNavigationMenuView?.run {
            for (i in 0 until childCount) {
                val itemView = getChildAt(i)
                // Items with no largeLabel, or whose largeLabel is not a TextView, are left as
                // they are.
                val label = itemView.findViewById<View>(R.id.largeLabel)
                if (label is TextView) {
                    label.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    // Puts the title and text on screen and wires the controls for one short-tour page. Middle
    // pages get Previous/Next. The last page switches to Close/Apply and fires
    // onCompleteStateListener as soon as it is bound, not on a click.
    private fun bindShortNavigation(
        title: String,
        text: String,
        isFirst: Boolean,
        isLast: Boolean,
        onFinishListener: () -> Unit,
        onCompleteStateListener: () -> Unit
    ) {
        title.also {
            setTitle(it)
        }

        text.also {
            setText(it)
        }

        // Previous/Next visibility is not touched here. show() makes both visible, and the last
        // page, which hides them, cannot be left backwards.
        if (!isLast) {
            // On page 0, Previous is disabled and drawn in the dimmer colorWhite_14, which keeps
            // pageIndex from going below 0. Other pages use colorWhite_74.
            textViewPrevious.isEnabled = !isFirst
            textViewPrevious.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isFirst) R.color.colorWhite_14 else R.color.colorWhite_74
                )
            )
            // Setting a listener replaces the previous page's listener. Each new one closes over
            // the same two callbacks, so they carry through the whole tour.
            textViewPrevious.setOnClickListener {
                pageIndex--
                showShortPage(pageIndex, onFinishListener, onCompleteStateListener)
            }

            textViewNext.setOnClickListener {
                // Next is hidden on page 9 rather than rebound, so this increment reaches at most
                // 9.
                pageIndex++
                showShortPage(pageIndex, onFinishListener, onCompleteStateListener)
            }
        } else {
            // Invoked every time page 9 is bound, before any user action.
            onCompleteStateListener()
            textViewPrevious.visibility = View.GONE
            textViewNext.visibility = View.GONE

            buttonClose.visibility = View.VISIBLE
            buttonApply.visibility = View.VISIBLE

            // Ends the tour without calling onFinishListener.
            buttonClose.setOnClickListener {
                viewOnboarding.visibility = View.GONE
            }

            // Restarts in full mode and passes the same callbacks on. show() resets pageIndex to
            // 0, restores Previous/Next and hides Close/Apply, so the short tour's closing state
            // does not carry into the full tour.
            buttonApply.setOnClickListener {
                show(TextLength.FULL, onFinishListener, onCompleteStateListener)
            }
        }
    }

    // Full-tour counterpart of bindShortNavigation. It takes no completion callback and never
    // shows Close. Its last page shows only Apply, which fires onFinishListener and then hides the
    // overlay.
    private fun bindFullNavigation(
        title: String,
        text: String,
        isFirst: Boolean,
        isLast: Boolean,
        onFinishListener: () -> Unit
    ) {
        title.also {
            setTitle(it)
        }

        text.also {
            setText(it)
        }

        // As in the short tour, Previous is disabled and dimmed on page 0 and Next is hidden on
        // page 29, so pageIndex stays within 0–29.
        if (!isLast) {
            textViewPrevious.isEnabled = !isFirst
            textViewPrevious.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isFirst) R.color.colorWhite_14 else R.color.colorWhite_74
                )
            )

            textViewPrevious.setOnClickListener {
                pageIndex--
                showFullPage(pageIndex, onFinishListener)
            }

            textViewNext.setOnClickListener {
                pageIndex++
                showFullPage(pageIndex, onFinishListener)
            }
        } else {
            textViewPrevious.visibility = View.GONE
            textViewNext.visibility = View.GONE

            // buttonClose stays GONE, as show() left it.
            buttonApply.visibility = View.VISIBLE

            buttonApply.setOnClickListener {
                // The callback runs before the overlay is hidden, so code inside it still sees
                // viewOnboarding as visible.
                onFinishListener()
                viewOnboarding.visibility = View.GONE
            }
        }
    }

    // Renders short-tour page 0–9: indicator position, title and text from the onboarding_short_*
    // arrays, navigation, highlight circle and background. Both arrays need at least 10 entries,
    // or indexing throws on the pages that reach them.
    private fun showShortPage(
        page: Int,
        onFinishListener: () -> Unit,
        onCompleteStateListener: () -> Unit
    ) {
        // Pages 0–8 move the 9-dot indicator. Page 9 has no dot and hides the indicator, and only
        // show() makes it visible again.
        if (page < 9) {
            scrollingPagerIndicator.setCurrentPosition(page)
        } else {
            scrollingPagerIndicator.visibility = View.GONE
        }

        val titles = resources.getStringArray(R.array.onboarding_short_titles)
        val texts = resources.getStringArray(R.array.onboarding_short_texts)

        // Navigation never produces pages above 9. This guard also keeps any such value from
        // indexing the arrays.
        if (page <= 9) {
            bindShortNavigation(
                titles[page],
                texts[page],
                page == 0,
                page == 9,
                onFinishListener,
                onCompleteStateListener
            )
        }
        // Only pages 0–5 move the highlight. Page 5 passes REMOVE, which setTip's else branch
        // turns into clearing the circle. Pages 6–9 never call setTip, and reaching them means
        // passing page 5, so the circle stays cleared there. Pages 0–3 leave the background image
        // unchanged.
        when (page) {
            0 -> {
                setTip(Section.PEOPLE)
            }
            1 -> {
                setTip(Section.NEWS)
            }
            2 -> {
                setTip(Section.AUCTIONS)
            }
            3 -> {
                setTip(Section.TRADES)
            }
            4 -> {
                setTip(Section.CHATS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_first
                    )
                )
            }
            5 -> {
                setTip(Section.REMOVE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_user
                    )
                )
            }
            6 -> {
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_coins
                    )
                )
            }
            7 -> {
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_premium
                    )
                )
            }
            8 -> {
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_leaderboard
                    )
                )
            }
            // The closing page shows the same image as page 4.
            9 -> {
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_first
                    )
                )
            }
        }
    }

    // Does the same rendering as showShortPage for the 30-page full tour (pages 0–29), using the
    // onboarding_full_* arrays, which need at least 30 entries. Every page sets both a highlight
    // section and a background, so moving backwards restores each page's own circle and image.
    private fun showFullPage(page: Int, onFinishListener: () -> Unit) {
        // 29 dots cover pages 0–28, and page 29 hides the indicator.
        if (page < 29) {
            scrollingPagerIndicator.setCurrentPosition(page)
        } else {
            scrollingPagerIndicator.visibility = View.GONE
        }
        val titles = resources.getStringArray(R.array.onboarding_full_titles)
        val texts = resources.getStringArray(R.array.onboarding_full_texts)

        // Mirrors the short tour's guard: only pages 0–29 index the arrays.
        if (page <= 29) {
            bindFullNavigation(titles[page], texts[page], page == 0, page == 29, onFinishListener)
        }
        // Pages are grouped by section: 0–5 PEOPLE, 6–8 NEWS, 9–16 AUCTIONS, 17–23 TRADES, 24–28
        // CHATS, and 29 REMOVE, which clears the circle.
        when (page) {
            0 -> {
                setTip(Section.PEOPLE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_people_all
                    )
                )
            }
            1 -> {
                setTip(Section.PEOPLE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_people_friends
                    )
                )
            }
            2 -> {
                setTip(Section.PEOPLE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_people_comments
                    )
                )
            }
            3 -> {
                setTip(Section.PEOPLE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_people_exchange
                    )
                )
            }
            4 -> {
                setTip(Section.PEOPLE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_people_add
                    )
                )
            }
            5 -> {
                setTip(Section.PEOPLE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_people_first_place
                    )
                )
            }
            6 -> {
                setTip(Section.NEWS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_news_notification
                    )
                )
            }
            7 -> {
                setTip(Section.NEWS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_news_like
                    )
                )
            }
            8 -> {
                setTip(Section.NEWS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_news_comments
                    )
                )
            }
            9 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_filters
                    )
                )
            }
            10 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_status
                    )
                )
            }
            11 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_create
                    )
                )
            }
            12 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_rise
                    )
                )
            }
            13 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_leaderboard_points
                    )
                )
            }
            14 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_leaderboard_place
                    )
                )
            }
            15 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_leaderboard_rules
                    )
                )
            }
            16 -> {
                setTip(Section.AUCTIONS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_auctions_leaderboard_bonus
                    )
                )
            }
            17 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_all
                    )
                )
            }
            18 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_incoming
                    )
                )
            }
            19 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_outcoming
                    )
                )
            }
            20 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_supertrade
                    )
                )
            }
            21 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_coins_info
                    )
                )
            }
            22 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_coins
                    )
                )
            }
            23 -> {
                setTip(Section.TRADES)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_trades_skincoins
                    )
                )
            }
            24 -> {
                setTip(Section.CHATS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_chats_faq
                    )
                )
            }
            25 -> {
                setTip(Section.CHATS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_chats_blacklist
                    )
                )
            }
            26 -> {
                setTip(Section.CHATS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_chats_chat
                    )
                )
            }
            27 -> {
                setTip(Section.CHATS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_chats_premium
                    )
                )
            }
            28 -> {
                setTip(Section.CHATS)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_full_onboarding_chats_support
                    )
                )
            }
            // The last page shows the short tour's closing image.
            29-> {
                setTip(Section.REMOVE)
                imageViewBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.img_short_onboarding_first
                    )
                )
                // Runs after bindFullNavigation has made Apply visible. show() restores the
                // onboarding_finish label at the start of the next run.
                textViewButtonApply.text = context.getString(R.string.common_continue)
            }
        }
    }

    private fun setTitle(text: String) {
        textViewTitle.text = text
    }

    private fun setText(text: String) {
        textViewDescription.text = text
    }

    // Moves viewShowOnboarding's circle to the horizontal centre of the matching tip view and the
    // vertical centre of layoutOnboarding. The values come from x/y and width/height, which hold
    // laid-out numbers only after a layout pass. Any section without its own branch, such as
    // REMOVE, clears the circle instead.
    private fun setTip(section: Section) {
        when (section) {
            Section.CHATS -> {
                // width / 2 is integer division added to a Float x. For example, a tip at x = 200f
                // with width 101 gives 250f, and layoutOnboarding at y = 1800f with height 120
                // gives a centre y of 1860f.
                viewShowOnboarding.setCircle(
                    viewOnboardingTipChats.x + viewOnboardingTipChats.width / 2,
                    layoutOnboarding.y + layoutOnboarding.height / 2
                )
            }
            Section.TRADES -> {
                viewShowOnboarding.setCircle(
                    viewOnboardingTipTrades.x + viewOnboardingTipTrades.width / 2,
                    layoutOnboarding.y + layoutOnboarding.height / 2
                )
            }
            Section.AUCTIONS -> {
                viewShowOnboarding.setCircle(
                    viewOnboardingTipAuctions.x + viewOnboardingTipAuctions.width / 2,
                    layoutOnboarding.y + layoutOnboarding.height / 2
                )
            }
            Section.NEWS -> {
                viewShowOnboarding.setCircle(
                    viewOnboardingTipNews.x + viewOnboardingTipNews.width / 2,
                    layoutOnboarding.y + layoutOnboarding.height / 2
                )
            }
            Section.PEOPLE -> {
                viewShowOnboarding.setCircle(
                    viewOnboardingTipPeople.x + viewOnboardingTipPeople.width / 2,
                    layoutOnboarding.y + layoutOnboarding.height / 2
                )
            }
            else -> {
                viewShowOnboarding.clearCircle()
            }
        }
    }

    companion object
}
