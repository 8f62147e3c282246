/*
 * Runs a debug dialog where the user ticks TestCase entries, runs them against game content loaded
 * through MiddleLayer, streams each result into a list and can write the collected report to a
 * file. onViewCreated binds the views and wires the buttons, and the start button leads to
 * prepareAndStartTests. That method runs initTester to build the tester from saved preferences,
 * then startTests, which collects the tester's result flow and updates views on the main thread.
 * testCases is shared by the selection adapter, validateStartButton and startTests, while
 * gamesRepositoryTester is shared by startTests and saveToFile. Only one of the stop, save and
 * start buttons is visible at a time, set through validateButtonsVisibility.
 */
package com.bralevo.unified.debug

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.GamesRepositoryTester
import com.bralevo.middle.data.GamesRepositoryTesterImpl
import com.bralevo.middle.data.TestCase
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.configschooser.getPreferencesString
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.manualInject
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

class NativeValidationToolFragment : DialogFragment(), TestStarter {

    val middle: MiddleLayer by manualInject()
    /**
     * Holds one TestCaseUi per TestCase entry, in enum order; TestCasesAdapter changes their
     * checked flags and startTests reads them.
     */
    private val testCases: MutableList<TestCaseUi> = initTests()

    /**
     * Stays null until the config callback in initTester runs; startTests then skips collection
     * and saveToFile writes an empty string.
     */
    private var gamesRepositoryTester: GamesRepositoryTester? = null

    private var loadingView: View? = null
    private var recyclerView: RecyclerView? = null

    private var startButton: View? = null
    private var saveButton: View? = null
    private var stopButton: View? = null

    /**
     * Shows the stop button but keeps it disabled until startTests enables it, so the run cannot
     * be stopped from the UI while the config is still loading.
     */
    fun prepareAndStartTests() {
        showStop()
        stopButton?.isEnabled = false
        loadingView?.isVisible = true
        recyclerView?.isVisible = false

        // The IO work runs under its own Job, a child of the lifecycleScope Job, added to
        // Dispatchers.IO, not directly on the lifecycleScope dispatcher.
        val job = Job(lifecycleScope.coroutineContext[Job])
        val context = Dispatchers.IO + job

        // Exceptions thrown inside withContext surface here on the lifecycleScope dispatcher,
        // which is the main thread, so the catch block may touch views.
        lifecycleScope.launch(EmptyCoroutineContext) {
            try {
                withContext(context) {
                    initTester()
                    startTests()
                }
            } catch (throwable: Throwable) {
                // Stopping through the button or onDestroy ends up here; the cancellation is only
                // logged and the loading view hidden.
                if (throwable is CancellationException) {
                    // Index 2 of the stack trace names the class that triggered the cancellation
                    val cancellation = CancellationException(
                        "Cancellation of ${Thread.currentThread().stackTrace[2].className}",
                        throwable
                    )
                    Timber.tag(TAG).d(cancellation.message)
                    // The isAdded checks keep views and requireActivity from being used after the
                    // fragment has been detached.
                    if (isAdded) {
                        loadingView?.isVisible = false
                    }
                } else {
                    Timber.tag(TAG).e(throwable.message)
                    if (isAdded) {
                        if (throwable !is CancellationException) {
                            Toast.makeText(requireActivity(), "Error during testing", Toast.LENGTH_SHORT).show()
                        }
                        loadingView?.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * An empty LAST_SELECTED_CONTENT value is turned into null by takeIf. Jackpots are fetched
     * before the config loads so they can be handed to the tester.
     */
    suspend fun initTester() {
        val prefs = activity?.getPreferencesString("LAST_SELECTED_ENV")
        val lastSelectedBrand = activity?.getPreferencesString("LAST_SELECTED_BRAND")
        val brand =
            activity?.getPreferencesString("LAST_SELECTED_CONTENT")?.takeIf { it.isNotEmpty() }
        val jackpots = middle.gameLayer.getInstantJackpotList()

        // The tester is replaced only inside this callback; if the callback is never invoked, the
        // previous tester or null remains.
        middle.loadGameContentConfig(lastSelectedBrand, prefs, brand, null, { gameContent: GameContentConfig, filters: FiltersConfig ->
            gamesRepositoryTester = GamesRepositoryTesterImpl(gameContent, filters, jackpots)
        })
    }

    suspend fun startTests() {
        // Returns without touching the UI when detached, so the loading view stays as it was.
        if (!isAdded) return

        // A new adapter is created for each run and replaces TestCasesAdapter, so the checkbox
        // list is no longer shown after a run starts.
        val adapter = TestResultAdapter()
        withContext(Dispatchers.Main) {
            stopButton?.isEnabled = true
            loadingView?.isVisible = false
            recyclerView?.isVisible = true
            recyclerView?.adapter = adapter
            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(ColorDrawable(resources.getColor(android.R.color.white)))
            recyclerView?.addItemDecoration(dividerItemDecoration)
        }
        // Only checked cases are passed, in list order; for example, if the first and third of
        // five are checked, exactly those two TestCase values are sent.
        gamesRepositoryTester?.startTests(testCases.filter { it.checked }.map { it.testCase })
            ?.onCompletion {
                withContext(Dispatchers.Main) {
                    showSave()
                }
            }
            ?.collect {
                withContext(Dispatchers.Main) {
                    Timber.tag(TAG).d(it)
                    adapter.addItem(it)
                    // The item has just been added, so size - 1 is at least 0 and points at the
                    // newest row.
                    recyclerView?.smoothScrollToPosition(adapter.dataSet.size - 1)
                }
            }
    }

    fun saveToFile() {
        loadingView?.isVisible = true
        saveButton?.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) {
            // The file is named by the current epoch milliseconds in the app-specific external
            // files directory, so each save creates a new file.
            val file = File(requireActivity().getExternalFilesDir(null), "${System.currentTimeMillis()}.txt")
            file.writeText(gamesRepositoryTester?.getTextToSave() ?: "")
            Timber.tag(TAG).d(file.path)
            withContext(Dispatchers.Main) {
                loadingView?.isVisible = false
                saveButton?.isEnabled = true
                Toast.makeText(requireActivity(), "Data saved", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun initTests(): MutableList<TestCaseUi> {
        return TestCase.entries
            .map { TestCaseUi(it) }
            .toMutableList()
    }

    override fun validateStartButton() {
        // This is true exactly when at least one case is checked: firstOrNull returns a checked
        // item or null, and null falls back to false. If none are checked, start is disabled.
        startButton?.isEnabled = testCases.firstOrNull { it.checked }?.checked ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.native_validation_tool_fragment, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Stops any test run or save still running in lifecycleScope when the fragment is
        // destroyed.
        lifecycleScope.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.loading_view)
        startButton = view.findViewById(R.id.run_tests)
        saveButton = view.findViewById(R.id.save)
        stopButton = view.findViewById(R.id.stop)
        recyclerView = view.findViewById<RecyclerView>(R.id.test_cases_list)
        recyclerView?.adapter = TestCasesAdapter(testCases, this)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        startButton?.setOnClickListener {
            prepareAndStartTests()
        }
        saveButton?.setOnClickListener {
            saveToFile()
        }
        stopButton?.setOnClickListener {
            // Cancels every child of lifecycleScope, including the test coroutine and any save in
            // progress, then shows save straight away without waiting for onCompletion.
            lifecycleScope.cancelChildren()
            showSave()
        }
        view.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        showStart()
    }

    fun showSave() {
        validateButtonsVisibility(
            stop = false,
            save = true,
            start = false
        )
    }

    fun showStart() {
        validateButtonsVisibility(
            stop = false,
            save = false,
            start = true
        )
    }

    fun showStop() {
        validateButtonsVisibility(
            stop = true,
            save = false,
            start = false
        )
    }

    fun validateButtonsVisibility(
        stop: Boolean,
        save: Boolean,
        start: Boolean,
    ) {
        stopButton?.isVisible = stop
        saveButton?.isVisible = save
        startButton?.isVisible = start
    }

    companion object {
        val TAG: String = NativeValidationToolFragment.Companion::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
        }
    }
}
