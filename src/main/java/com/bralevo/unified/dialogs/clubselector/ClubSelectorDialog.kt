/*
 * Shows a bottom-sheet dialog whose binding views, style, club selector and adapter are exposed as
 * lazy properties for the ClubSelectorDialogInterface methods it calls. onCreateView inflates the
 * layout, and onViewCreated styles it and runs updateItems while the view lifecycle is at least
 * STARTED, passing failures to showError with a dismiss callback. onStart styles the sheet frame
 * and opens it collapsed at a fixed peek height.
 */
package com.bralevo.unified.dialogs.clubselector

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralevo.middle.clubselector.ClubSelector
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.databinding.FragmentClubSelectorDialogBinding
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.view.LoadingView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ClubSelectorDialog : BottomSheetDialogFragment(), ClubSelectorDialogInterface {
    override fun getTheme(): Int = R.style.Theme_App_BottomSheetDialog_Transparent

    /**
     * Assigned in onCreateView; the lazy view properties read it, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentClubSelectorDialogBinding

    /**
     * Resolved on first access; throws if the fragment has no activity, or if the welcome config
     * lacks a "club_selector_dialog" entry.
     */
    override val style: SimplifiedStyle by lazy {
        requireNotNull(
            (activity?.application as LobbyApplication)
                .middleLayer
                .repository
                .configs.simplifiedConfig
                .welcomeConfig
                ?.get("club_selector_dialog")
        )
    }

    /**
     * Cached on first access, so this keeps the view from the binding that was current at that
     * moment.
     */
    override val container: View by lazy {
        binding.container
    }

    override val contentContainer: View by lazy {
        binding.contentContainer
    }

    override val progressBar: LoadingView by lazy {
        binding.progressBar
    }

    override val clubRecycler: RecyclerView by lazy {
        binding.clubRecycler
    }

    override val header: View by lazy {
        binding.header
    }

    override val headerTitle: TextView  by lazy {
        binding.headerTitle
    }

    override var anchor: View? = null

    override val clubSelector: ClubSelector by lazy {
        (activity?.application as LobbyApplication).middleLayer.clubSelector
    }

    /**
     * Cached on first read, which happens in onStart, after the dialog has been created.
     */
    override val parentDialog: Dialog? by lazy {
        dialog
    }

    override val clubsAdapter: ClubSelectorAdapter by lazy {
        getAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubSelectorDialogBinding
            .bind(
                inflater.inflate(
                    R.layout.fragment_club_selector_dialog,
                    container
                )
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the destroyed recycler; the adapter object stays cached in
        // clubsAdapter.
        clubRecycler.adapter = null
    }

    override fun onStart() {
        super.onStart()
        parentDialog?.run {
            (this.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout).run {
                applyBackground(style)
                BottomSheetBehavior.from(this).run {
                    peekHeight = requireContext().resources.getDimensionPixelSize(R.dimen.club_selector_dialog_height)
                    // Collapsed state makes the sheet open at the peek height rather than fully
                    // expanded.
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        adjustDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyle()
        container.applyBackground(style)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below, so updateItems can run several times.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(EmptyCoroutineContext) {
                    // runCatching also catches CancellationException, so a cancellation caused by
                    // stopping lands in onFailure too.
                    kotlin.runCatching {
                        updateItems()
                    }.onFailure {
                        if (it is CancellationException) {
                            // Wraps the cancellation with a message naming the class at index 2 of
                            // the current thread's stack trace.
                            CancellationException(
                                "Cancellation of ${Thread.currentThread().stackTrace[2].className}",
                                it
                            ).let {
                                // Runs in newUiScope, outside the cancelled scope; the isAdded and
                                // isResumed check skips the error once the fragment has left the
                                // resumed state.
                                newUiScope.launch {
                                    if (isAdded && isResumed) {
                                        showError(it, childFragmentManager) {
                                            dismissAllowingStateLoss()
                                        }
                                    }
                                }
                            }
                        } else {
                            newUiScope.launch {
                                if (isAdded && isResumed) {
                                    showError(it, childFragmentManager) {
                                        dismissAllowingStateLoss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each call creates a new instance under the tag "CLUB_SELECTION_DIALOG", so calling it
         * twice shows two dialogs.
         */
        fun show(fragmentManager: FragmentManager) {
            ClubSelectorDialog().show(
                fragmentManager,
                "CLUB_SELECTION_DIALOG"
            )
        }
    }
}
