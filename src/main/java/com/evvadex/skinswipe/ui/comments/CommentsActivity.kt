package com.evvadex.skinswipe.ui.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.data.model.EType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.setEmptyText
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.auction.CommentsAdapter
import com.evvadex.skinswipe.ui.auction.AuctionException as EmptyCommentException
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import javax.inject.Inject

/**
 *   Activity class for displaying comments of an entity.
 *
 *   Class extends [BaseActivity] and provides the functionality to display comments of a specific entity.
 *   It uses Android's Architecture Components, LiveData Observer pattern and [MapViewModelFactory] to hold and
 *   prepare the data to display.
 */
class CommentsActivity : BaseActivity() {

    private lateinit var eType: EType
    private lateinit var entityId: String

    private var isMyEntity: Boolean = false

    /**
     * Holds the comments passed in through the intent until setupViews hands them to the adapter.
     */
    private val pendingComments = mutableListOf<Comment>()

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var commentsAdapter: CommentsAdapter

    /**
     * Lazy so the factory is read on first use, which is in observeViewModel and the click
     * callbacks, not at construction, when the injected field is still unset.
     */
    private val viewModel: CommentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CommentsViewModel::class.java)
    }
    /**
     *   Called when the back button is pressed. It sends the comments back to the caller of this activity.
     */
    override fun onBackPressed() {
        // The adapter's list is returned, so comments added or removed on this screen reach the
        // caller. The result is always RESULT_OK, even if nothing changed.
        val comments = commentsAdapter.getComments()
        Intent().apply {
            putParcelableArrayListExtra(EXTRA_COMMENTS, ArrayList(comments))
        }.also { result ->
            setResult(Activity.RESULT_OK, result)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments)
        (intent?.getSerializableExtra(EXTRA_TYPE) as EType?)?.also { eType = it }

        intent?.getStringExtra(EXTRA_ID)?.also { entityId = it }
        // The skin screen hands over its skin's comments (data.model.Comment); the list keeps model.Comment.
        intent?.getParcelableArrayListExtra<Parcelable>(EXTRA_COMMENTS)?.mapTo(pendingComments, ::toComment)

        isMyEntity = intent?.getBooleanExtra(EXTRA_IS_MY_ENTITY, false) ?: false

        // The extras must be read before this call, because setupViews passes pendingComments and
        // isMyEntity to the adapter.
        setupViews()
        observeViewModel()
    }

    /**
     *   Sets up the various views/ components in the activity.
     *   It configures the app bar layout and collapsing toolbar layout for the activity.
     *   It also sets up the RecyclerView and CommentsAdapter to display the comments.
     *   Additionally, it sets up the button to send a new comment.
     */
    fun setupViews() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        setupCollapsingToolbar(
            appBarLayout,
            collapsingToolbarLayout,
            true
        )

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        commentsAdapter.apply {
            setUserClickListener {
                viewModel.onItemClick(it)
            }
            setCommentDeleteClickListener {
                viewModel.onRejectClick(it)
            }
            // The list and the ownership flag are set before the adapter is attached, so the first
            // layout already shows them.
            setComments(pendingComments)
            setModerator(isMyEntity)
        }
        recyclerView.apply {
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@CommentsActivity, R.drawable.divider_comment)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)

            adapter = commentsAdapter
            layoutManager = LinearLayoutManager(this@CommentsActivity)
        }

        val buttonSendLayout = findViewById<FrameLayout>(R.id.buttonSend)
        buttonSendLayout.onClick {
            viewModel.sendComment(
                eType,
                entityId,
                findViewById<AppCompatEditText>(R.id.editTextComment).text.toString()
            )
            // The input is cleared as soon as the send starts, so a failed send does not restore
            // the text.
            findViewById<AppCompatEditText>(R.id.editTextComment).setEmptyText()
        }

        findViewById<FrameLayout>(R.id.buttonReload).apply {
            setOnClickListener(::onReloadClick)
        }
    }
    /**
     *   Sets up the LiveData observers for the view model.
     *   It observes changes in the comments and users and updates the comments adapter accordingly.
     *   It also handles keyboard visibility and error handling.
     */
    fun observeViewModel() {
        observe(viewModel.sendCommentResult) { resource ->
            val isLoading = resource is Resource.Loading
            val error = resource as? Resource.Error
            val success = resource as? Resource.Success
            // A Success adds the returned comment. Loading and Error change nothing in the list.
            if (!isLoading && error == null && success != null) {
                commentsAdapter.addComment(success.data)
                // Scroll to the new comment once the layout has been updated
                findViewById<LinearLayout>(R.id.rootLayout).post {
                    val rv = findViewById<RecyclerView>(R.id.recyclerView)
                    rv.smoothScrollToPosition(commentsAdapter.itemCount - 1)
                }
            }
            // An EmptyCommentException shows a specific message, and any other error shows the
            // default toast.
            if (!isLoading && error != null) {
                showError(error.throwable)
            }
        }
        observe(viewModel.removeCommentResult) { resource ->
            val loading = resource is Resource.Loading
            val error = resource as? Resource.Error
            val success = resource as? Resource.Success
            if (!loading && error == null && success != null) {
                commentsAdapter.removeComment(success.data)
            }
        }
        // Closing goes through onBackPressed, so the comment list is also returned on this path.
        observe(viewModel.closeEvent) { event ->
            event.handle { onBackPressed() }
        }
        observe(viewModel.hideKeyboardEvent) { event ->
            event.handle { KeyboardUtils.hideKeyboard(this) }
        }
        observe(viewModel.profile) { profile ->
            profile?.user?.steamId?.let(commentsAdapter::setSteamId)
        }
        observe(viewModel.openProfileEvent) { event ->
            event.consume {
                startActivity(ProfileActivity.createIntent(this, it))
            }
        }
        observe(viewModel.openTradeEvent) { event ->
            event.consume {
                startActivity(TakeItemsActivity.createIntent(this, it))
            }
        }
    }
    private fun toComment(item: Parcelable): Comment =
        if (item is com.evvadex.skinswipe.data.model.Comment) {
            Comment(item.id, item.date, item.comment, item.steamId, item.name, item.avatar, item.subscriber)
        } else {
            item as Comment
        }

    /**
     *   Handles the click event of the reload button.
     */
    private fun onReloadClick(view: View) {
        viewModel.reload()
    }
    /**
     * Private helper function for showing error messages.
     * It shows different error messages depending on the type of exception.
     *
     * @param exception The exception that was thrown.
     */
    private fun showError(exception: Throwable) {
        if (exception is EmptyCommentException) {
            showToast(getString(R.string.skin_info_empty_comment))
        } else {
            showToast()
        }
    }

    companion object {
        /**
         * Factory method for creating an intent that starts the CommentsActivity.
         *
         * @param context The context to start the activity from.
         * @param type The type of entity the comments are for.
         * @param id The ID of the entity the comments are for.
         * @param isMyItem Whether the entity is created by the current user.
         * @param comments List of comments for the entity.
         */
        fun createIntent(context: Context,
                         type: EType,
                         id: String,
                         isMyItem: Boolean,
                         comments: ArrayList<Comment>): Intent {
            return Intent(context, CommentsActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_COMMENTS, comments)
                putExtra(EXTRA_IS_MY_ENTITY, isMyItem)
            }
        }

        /**
         * The keys are private, so callers must build the intent with createIntent. EXTRA_COMMENTS
         * also keys the result list set in onBackPressed.
         */
        private const val EXTRA_ID = "com.evvadex.skinswipe.extras.id"
        private const val EXTRA_TYPE = "com.evvadex.skinswipe.extras.type"
        private const val EXTRA_COMMENTS = "com.evvadex.skinswipe.extras.comments"
        private const val EXTRA_IS_MY_ENTITY = "com.evvadex.skinswipe.extras.is_my_entity"
    }
}
