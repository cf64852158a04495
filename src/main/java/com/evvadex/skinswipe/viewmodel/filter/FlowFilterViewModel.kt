/*
 * Backs a filter screen for Flow records that match this filter's type code and the clazz context.
 * loadFlows reads those records on a worker thread, detaches them from Realm and assigns them to
 * flows on the main thread, which raises a property-change notification. A click toggles an item
 * view's checked look, tracks the view in selectedViews and writes the flag to the matching record
 * in a Realm transaction. deselectAll undoes this for every tracked view, and completeObserver
 * ends progress and emits on selectionSubject.
 */
package com.evvadex.skinswipe.viewmodel.filter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.Flow
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel
import com.evvadex.skinswipe.viewmodel.filter.FilterType.*
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import kotlin.properties.Delegates

class FlowFilterViewModel(
        val type: FilterType,
        val clazz: String
) : BaseViewModel() {

    /**
     * Every assignment calls notifyPropertyChanged(46), even one with an equal list.
     */
    var flows
            by Delegates.observable<List<Flow>?>(null) { _, _, _ -> notifyPropertyChanged(46) }

    override var title
            by Delegates.observable<String?>(null) { _, _, _ -> notifyPropertyChanged(49) }

    /**
     * Because the when is an expression, it must cover every FilterType, so adding a constant
     * means adding a branch here; some types share a label, such as TYPE_DOTA and STEAM_TYPE.
     */
    override fun resolveTitle(context: Context) {
        super.resolveTitle(context)
        title = with(context) {
            when (type) {
                RARITY_DOTA -> getString(R.string.rarity)
                QUALITY_DOTA -> getString(R.string.quality)
                HERO_DOTA -> getString(R.string.hero)
                TYPE_DOTA -> getString(R.string.byType)
                SLOT_DOTA -> getString(R.string.bySlot)
                QUALITY_CS -> getString(R.string.byCategory)
                ITEM_SET_CS -> getString(R.string.byItemSet)
                WEAPON_CS -> getString(R.string.byWeapon)
                TYPE_CS -> getString(R.string.byType)
                EXTERIOR_CS -> getString(R.string.byExterior)
                RARITY_CS -> getString(R.string.quality)
                RUST_CATEGORY -> getString(R.string.byCategory)
                RUST_ITEM_TYPE -> getString(R.string.byType)
                STEAM_TYPE -> getString(R.string.byType)
            }
        }
    }

    /**
     * Holds the views currently drawn as checked, so deselectAll knows which records to reset.
     */
    val selectedViews = HashSet<View>()

    fun clearSelection() {
        deselectAll()
    }

    /**
     * The set is cleared after the loop rather than inside it, so it is never changed while being
     * iterated.
     */
    fun deselectAll() {
        selectedViews.forEach { view ->
            val id = (view.getTag(R.integer.model) as Flow).id
            // findFirst returns null when nothing matches; the view is still redrawn unchecked,
            // but the transaction writes nothing.
            val flow = realm.where(Flow::class.java)
                    .equalTo("type", type.code)
                    .equalTo("context", clazz)
                    .equalTo("id", id)
                    .findFirst()
            val checked = false
            AppUtils.updateFlowView(view, checked)
            realm.executeTransaction(UncheckAction(flow, checked))
        }
        selectedViews.clear()
    }


    /**
     * The new state is the inverse of the checked tag, so a tag of false gives true and the view
     * joins selectedViews. The tags must hold a Boolean and a Flow, or the casts throw.
     */
    val itemClickListener = View.OnClickListener { view ->
        val id = (view.getTag(R.integer.model) as Flow).id
        val checked = !(view.getTag(R.integer.checked) as Boolean)
        val flow = realm.where(Flow::class.java)
                .equalTo("type", type.code)
                .equalTo("context", clazz)
                .equalTo("id", id)
                .findFirst()
        AppUtils.updateFlowView(view, checked)
        selectedViews.run { if (checked) add(view) else remove(view) }
        realm.executeTransaction(SetCheckedAction(flow, checked))
    }

    /**
     * Sets the record's checked flag inside the transaction and does nothing when the record is
     * null.
     */
    private class UncheckAction(
            private val flow: Flow?,
            private val checked: Boolean
    ) : Realm.Transaction {
        override fun execute(realm: Realm) {
            flow?.apply { this.checked = this@UncheckAction.checked }
        }
    }

    /**
     * Behaves the same as UncheckAction, with the flag passed in from the click.
     */
    private class SetCheckedAction(
            private val flow: Flow?,
            private val checked: Boolean
    ) : Realm.Transaction {
        override fun execute(realm: Realm) {
            flow?.apply { this.checked = this@SetCheckedAction.checked }
        }
    }

    // Called on the loading thread with the detached flows; nothing to do here.
    fun onFlowsLoaded(flows: List<Flow>?) {

    }

    // Reads the flows on a background thread and publishes a detached copy on the main thread.
    fun loadFlows() {
        Thread(Runnable {
            // A Realm instance is tied to the thread that opened it, so the worker opens its own
            // and closes it.
            val f = Realm.getDefaultInstance()
            val dbFlows = f.where(Flow::class.java)
                    .equalTo("type", type.code)
                    .equalTo("context", clazz)
                    .findAll()
                    .let { f.copyFromRealm(it) }
            f.close()
            onFlowsLoaded(dbFlows)
            // Posting to the main looper keeps the assignment and its notification on the UI
            // thread.
            Handler(Looper.getMainLooper()).post {
                flows = dbFlows
            }
        }).start()
    }

    override fun onCleared() {
        super.onCleared()
    }

    internal val selectionSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    val completeObserver: CompletionListener = object : CompletionListener {
        // Emits false on the progress subject first, then a Unit on selectionSubject.
        override fun onComplete() {
            progressSubject().onNext(false)
            selectionSubject.onNext(Unit)
        }
    }

}
