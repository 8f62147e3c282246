/*
 * A single-row recycler section whose row is a MoreAppsView. createViewHolder inflates and styles
 * the view, and the holder wires the model and click listener into it once. Each bind fetches the
 * app list on the IO dispatcher and passes it to setApps back in the UI scope. Every holder
 * created by one section launches its fetches in that section's uiScope. Saving and restoring
 * state is forwarded straight to the view.
 */
package com.bralevo.unified.main.moreapps

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.moreapps.MoreAppsModel
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtherAppsSection(
        context: Context?,
        private val moreAppsModel: MoreAppsModel,
        private val onItemClickListener: AppItemView.OnItemClickListener,
        val otherAppsStyle: Style?
) : SingleRowSection<OtherAppsSection.ViewHolder>(context!!, 0) {

    internal val uiScope = newUiScope

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = MoreAppsView.newInstance(context, parent)
        view.applyStyle(this.otherAppsStyle)
        return ViewHolder(moreAppsModel, view, onItemClickListener, uiScope)
    }

    class ViewHolder(
            private val moreAppsModel: MoreAppsModel,
            val moreAppsView: MoreAppsView,
            onItemClickListener: AppItemView.OnItemClickListener?,
            private val uiScope: CoroutineScope
    ) : BaseViewHolder(moreAppsView) {

        init {
            // Runs once per holder. Later binds only reload the apps.
            moreAppsView.init(moreAppsModel, onItemClickListener!!)
        }

        override fun bind() {
            // Each bind starts a new load, so binding again fetches the list again.
            uiScope.launch {
                try {
                    val appsList =  withContext(Dispatchers.IO + Job()) {
                        moreAppsModel.getMainScreenMoreApps(moreAppsView.context)
                    }
                    // A null result becomes an empty list. setApps then builds no pages and hides
                    // the dots.
                    moreAppsView.setApps(appsList.orEmpty())
                } catch (e: Throwable) {
                    if (e is CancellationException) Logger.e(CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e))
                    else Logger.e(e)
                }
            }
        }

        override fun onRestoreInstanceState(parcelable: Parcelable?) {
            moreAppsView.onRestoreInstanceState(parcelable!!)
        }

        override fun onSaveInstanceState(): Parcelable? {
            return moreAppsView.onSaveInstanceState()
        }
    }
}
