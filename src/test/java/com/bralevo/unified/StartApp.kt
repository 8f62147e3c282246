package com.bralevo.unified

import android.app.Activity
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.bralevo.unified.html.game.HtmlGameFragment
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.login.nativelogin.LoginFragment
import com.bralevo.unified.submenu.SubmenuFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StorageVolumeBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor

/** Starts the app as Android would and follows the activities it starts (shared by the start, lobby and game tests). */
object StartApp {
    private const val TIMEOUT_MS = 60_000L
    private const val POLL_MS = 100L

    /** Builds the manifest's launcher activity, or the one [intent] starts, after giving the device its built-in storage volume. */
    fun launcher(intent: Intent? = null): Activity {
        // frames come as time passes (idleFor), so the splash's endless animations can't keep idle() running
        ShadowChoreographer.setPaused(true)
        releaseComposeFrames()
        // the factory of AndroidViewModels is one per process and keeps its Application: a new start
        // in this JVM has a new Application, whose view models must get it and not an earlier one
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        releaseProcessLifecycle()
        val context = RuntimeEnvironment.getApplication()
        val volume = StorageVolumeBuilder("primary", Environment.getDataDirectory(), "internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build()
        shadowOf(context.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        shadowOf(context.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(UUID.fromString(volume.uuid), 4L shl 30, 8L shl 30)
        // a GPS fix reaches a listener once (no passive provider relays it a second time)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false)
        // the device's network reaches the internet (Coil, which loads the Compose screens' images, asks it)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // a device has its id (the push service registers it)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e1b7d2468")
        // the player allows what the app asks for
        shadowOf(context).grantPermissions(*context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        val launcher = launch?.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
        assertTrue("the manifest names a launcher activity that is in the build (launcher: ${launch?.component?.className})", launcher != null)
        built.clear()
        @Suppress("UNCHECKED_CAST")
        return build(launcher as Class<out Activity>, launch)
    }

    // the activities started so far, as Android keeps them
    private val built = mutableListOf<ActivityController<out Activity>>()

    private fun build(type: Class<out Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(type, intent).setup().also { built += it }.get()

    /** The player leaves the app (the home button): Android pauses and stops every activity still started. */
    fun leaveApp() {
        built.map { it to (it.get() as LifecycleOwner).lifecycle.currentState }.forEach { (controller, state) ->
            if (state == Lifecycle.State.RESUMED) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        }
    }

    // Compose's UI dispatcher is one per JVM: the frame it asked for as an earlier test ended went with
    // that test's looper, and it asks for no other while it waits, so the splash would never recompose.
    private fun releaseComposeFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.getField<MutableList<*>>(dispatcher, "toRunOnFrame").clear()
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }

    // ProcessLifecycleOwner and androidx startup are one per JVM too: startup attached the process
    // lifecycle to the first test's app only, and it still counts the activities earlier tests left
    // started. As in a new process, it follows this app's activities from none.
    private fun releaseProcessLifecycle() {
        val app = RuntimeEnvironment.getApplication()
        val owner = ProcessLifecycleOwner.get()
        listOf("startedCounter", "resumedCounter").forEach { ReflectionHelpers.setField(owner, it, 0) }
        listOf("pauseSent", "stopSent").forEach { ReflectionHelpers.setField(owner, it, true) }
        if (ReflectionHelpers.getField<Context>(AppInitializer.getInstance(app), "mContext") !== app) {
            ReflectionHelpers.callStaticMethod<Unit>(ProcessLifecycleOwner::class.java, "init\$lifecycle_process_release", ClassParameter.from(Context::class.java, app))
        }
    }

    /** Follows the activities started from [start] until [reached] holds or the time is up. */
    fun follow(start: Activity, reached: (Activity) -> Boolean = { false }): Activity {
        var activity = start
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (!reached(activity) && System.currentTimeMillis() < deadline) {
            // the device reports where it is, as its location providers would
            shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(
                LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis() }
            )
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(POLL_MS))
            val next: Intent? = shadowOf(activity).nextStartedActivity
            // a link (VIEW) names no activity: Android picks the one whose intent filter takes it
            val target = next?.component?.className ?: next?.let { activity.packageManager.resolveActivity(it, 0)?.activityInfo?.name }
            if (target != null) {
                @Suppress("UNCHECKED_CAST")
                activity = build(Class.forName(target) as Class<out Activity>, next!!)
                continue
            }
            Thread.sleep(POLL_MS)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(POLL_MS))
        return activity
    }

    /** Starts the launcher and follows it until MainActivity's lobby has its games; fails when the lobby isn't reached. */
    fun toLobby(): MainActivity {
        val activity = follow(launcher()) { it is MainActivity && it.middleLayer.gamesRepository.lobbyGames.isNotEmpty() }
        assertTrue("the app reached the lobby (${activity.javaClass.name})", activity is MainActivity)
        return activity as MainActivity
    }

    /** A link as another app sends it (a VIEW intent the package manager resolves to this app); returns the activity it starts. */
    fun sendLink(link: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return build(Class.forName(target) as Class<out Activity>, intent.setClassName(context, target))
    }

    /** The header's shown view [id] of the screen on top of [lobby] (the header stands on several screens). */
    fun headerView(lobby: Activity, id: Int): View =
        lobby.window.decorView.findViews(id).last { it.isShown }

    /** [this] and the views under it whose id is [id]. */
    fun View.findViews(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).findViews(id) } } ?: emptyList())

    /** The screen (fragment) of type [F] that [activity] shows, if any. */
    inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view?.isShown == true }

    private fun controller(activity: Activity) = built.last { it.get() === activity }

    /**
     * Runs [tap], which starts an activity over [beneath], and follows until [reached] holds, as Android
     * covers [beneath]: it pauses before the new activity is created and stops once that one shows.
     */
    fun openOver(beneath: Activity, tap: () -> Unit, reached: (Activity) -> Boolean): Activity {
        tap()
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (shadowOf(beneath).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(POLL_MS))
            Thread.sleep(POLL_MS)
        }
        controller(beneath).pause()
        return follow(beneath, reached).also { controller(beneath).stop() }
    }

    /**
     * [finished] has finished over [beneath] (opened with [openOver]): as Android goes on, it pauses,
     * [beneath] starts again, gets its result and resumes, then [finished] stops and is destroyed.
     */
    fun returnTo(beneath: Activity, finished: Activity) {
        controller(finished).pause()
        controller(beneath).restart()
        shadowOf(beneath).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        controller(beneath).resume()
        controller(finished).stop().destroy()
    }

    /** Taps the header's login button and waits for the login form. */
    fun openLoginForm(lobby: MainActivity): LoginActivity {
        val login = openOver(lobby, { headerView(lobby, R.id.btn_login_click_container).performClick() }) {
            it is LoginActivity && it.supportFragmentManager.fragments.any { f -> f is LoginFragment && f.view != null }
        }
        assertTrue("the login form opened (${login.javaClass.name})", login is LoginActivity)
        return login as LoginActivity
    }

    /** Fills the login form with [user] and [password] and taps its login button. */
    fun submitLogin(login: LoginActivity, user: String, password: String) {
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().requireView()
        form.findViewById<EditText>(R.id.username_field).setText(user)
        form.findViewById<EditText>(R.id.password_field).setText(password)
        form.findViewById<View>(R.id.btn_login).performClick()
    }

    /**
     * Logs [user] in as the player does: the header's login button, the login form, then back in
     * the lobby, which gets the form's result and comes back to the front as Android hands them on
     * (the lobby, stopped under the form, starts again; the form is destroyed: see [returnTo]); fails
     * when the lobby isn't back.
     */
    fun logIn(lobby: MainActivity, user: String, password: String): MainActivity {
        val login = openLoginForm(lobby)
        submitLogin(login, user, password)
        follow(login) { login.isFinishing }
        assertTrue("the login form closed", login.isFinishing)
        returnTo(lobby, login)
        follow(lobby) { lobby.middleLayer.repository.userInfo.isLoggedIn }
        return lobby
    }

    /** Logs the player out as the player does: the side bar's Log out, then the confirmation's positive button. */
    fun logOut(lobby: MainActivity) {
        tapMenuItem(lobby, "Log out")
        val confirmation = { lobby.supportFragmentManager.findFragmentByTag(MainActivity.FM_LOGOUT_CONFIRMATION_DIALOG) as DialogFragment? }
        follow(lobby) { confirmation() != null }
        confirmation()!!.requireDialog().findViewById<View>(R.id.positive_button).performClick()
    }

    /** The window of the dialog fragment [tag] that [activity] shows, or null while it shows none. */
    fun dialogView(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    /**
     * Taps the text [text] shown under [view] as the player does: the nearest clickable view holding it, which must be
     * enabled; on a Compose screen, the innermost clickable node that shows it (or is described by it).
     */
    fun tap(view: View, text: String) {
        var target: View = find(view) { it is TextView && it.isShown && it.text?.toString() == text }
            ?: return tapNode(view, text)
        while (!target.isClickable && target.parent is View) target = target.parent as View
        assertTrue("\"$text\" can be tapped", target.isEnabled)
        target.performClick()
    }

    private fun tapNode(view: View, text: String) {
        val node = nodes(view).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in nodes(it).flatMap(::labels) }
            ?: throw AssertionError("nothing shows \"$text\" (${texts(view)})")
        assertTrue("\"$text\" can be tapped", node.config.getOrNull(SemanticsProperties.Disabled) == null)
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The windows shown, bottom to top: the activities', and each dialog's, bottom sheet's and popup's own. */
    fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")
            .filter { it.isShown }

    /** The topmost window that shows [text], if any. */
    fun windowShowing(text: String): View? = windows().lastOrNull { text in texts(it) }

    /** The first view under [view] (itself included, depth first) that [match] holds for. */
    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The texts a player sees on [view]: its shown TextViews, content descriptions and Compose texts. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString()?.takeIf { it.isNotBlank() })
    }

    // Compose screens (the splash) have no TextViews: their text is read from the semantics tree (a field's, as typed).
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap { texts(it) }

    /**
     * Types [text] over what a Compose text field under [view] holds, as the player's keyboard does: the field that
     * shows [label] as its placeholder, or else the first field after the text [label] (its title).
     */
    fun type(view: View, label: String, text: String) {
        val all = nodes(view)
        val title = all.indexOfFirst { label in labels(it) }
        val field = all.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .firstOrNull { label in nodes(it).flatMap(::labels) || title in 0 until all.indexOf(it) }
            ?: throw AssertionError("no field \"$label\" (${texts(view)})")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * Opens the side bar with the header's menu button and taps its item [text]; the side bar runs the
     * item once it has closed. Its slide is drawn frame by frame as a device draws (nothing draws here
     * otherwise, and the drawer moves only when drawn).
     */
    fun tapMenuItem(lobby: MainActivity, text: String) {
        val drawer = lobby.findViewById<DrawerLayout>(R.id.drawerLayout)
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        (lobby.findViewById<View>(R.id.menu_button_inner).parent as View).performClick()
        follow(lobby) { lobby.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        tap(drawer, text)
        follow(lobby) { lobby.window.decorView.draw(frame); !drawer.isDrawerVisible(GravityCompat.START) }
    }

    /** The fragments [activity] shows, with those they hold. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** Opens the settings submenu as the player does (the side bar's More, then its header's settings button) and returns its view. */
    fun openSettings(lobby: MainActivity): View {
        // a submenu by its header's title (the More list has a Settings row too)
        fun submenu(title: String) =
            fragments(lobby).filterIsInstance<SubmenuFragment>().lastOrNull { it.view?.findViewById<View>(R.id.header_view)?.let(::texts)?.contains(title) == true && it.isResumed }
        tapMenuItem(lobby, "More")
        follow(lobby) { submenu("More") != null }
        submenu("More")!!.requireView().findViewById<View>(R.id.btn_settings).performClick()
        follow(lobby) { submenu("Settings") != null }
        return submenu("Settings")!!.requireView()
    }

    /** Opens the brand's Slots page and taps the tile of [game] as a player's finger would: the topmost clickable view of its tile under the title's centre. */
    fun tapGameTile(lobby: MainActivity, game: String) {
        // the home's category tiles only refresh the home's games (AbstractMainScreenFragment): the category page opens as CategoryGamesTest opens it
        lobby.openCategory(lobby.middleLayer.gameLayer.getCategory("slots")!!, null)
        val title = { find(lobby.window.decorView) { it is TextView && it.isShown && it.text?.toString() == game } }
        follow(lobby) { title() != null }
        val label = title() ?: throw AssertionError("$game shows: ${texts(lobby.window.decorView)}")
        // a tile sizes its touch overlay as it is measured: the next layout pass gives the overlay the tile's size
        label.requestLayout()
        follow(lobby) { !label.isLayoutRequested }
        val at = IntArray(2).also { label.getLocationOnScreen(it) }
        // the nearest group around the title that is clickable there (the tile, not a header drawn over it)
        val target = generateSequence(label) { it.parent as? View }.firstNotNullOfOrNull { clickableAt(it, at[0] + label.width / 2, at[1] + label.height / 2) }
        assertTrue("something clickable lies under $game", target != null)
        target!!.performClick()
    }

    private fun clickableAt(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        if (!view.isShown || x !in at[0] until at[0] + view.width || y !in at[1] until at[1] + view.height) return null
        val top = (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).firstNotNullOfOrNull { clickableAt(group.getChildAt(it), x, y) } }
        return top ?: view.takeIf { it.hasOnClickListeners() }
    }

    /** Taps [game]'s tile, then the details' play button [button] once it shows; returns the activity the tap started. */
    fun playFromDetails(lobby: MainActivity, game: String, button: Int): Activity {
        tapGameTile(lobby, game)
        follow(lobby) { lobby.findViewById<View>(button)?.isShown == true }
        assertTrue("the details show their play button", lobby.findViewById<View>(button)?.isShown == true)
        lobby.findViewById<View>(button).performClick()
        return follow(lobby) { it !== lobby }
    }

    /** The url the game runner's HTML game page loaded, once it loaded one. */
    fun gamePage(runner: Activity): String? =
        htmlGames((runner as FragmentActivity).supportFragmentManager).firstNotNullOfOrNull { shadowOf(it.getWebView()).lastLoadedUrl }

    /** The HTML game pages shown under [manager] and its fragments. */
    fun htmlGames(manager: FragmentManager): List<HtmlGameFragment> =
        manager.fragments.flatMap { fragment: Fragment ->
            listOfNotNull(fragment as? HtmlGameFragment).filter { it.view != null } + htmlGames(fragment.childFragmentManager)
        }
}
