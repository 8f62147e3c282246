package com.bralevo.unified.main.welcome

import android.view.View
import android.widget.TextView
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import com.bralevo.unified.view.clubselector.ClubSelectorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The welcome page's club selector (in_club, the brand's Loqate entry: the address stand-in's clubs). Logged out,
 * the device's location (StartApp.follow's fix in London) gives the nearest club as the local club; Change lists the
 * clubs nearest first, and the one chosen shows in the section and names the club menu's page. Logged in, the player's
 * postcode places her: reverifier (BN1 1EJ) gets the Brighton clubs; islander's postcode (ZE1 0AA) is one the stand-in
 * cannot place, and the section's View the club opens the clubs page (our_clubs).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ClubSelectorTest {

    @Test
    fun clubSelectorFindsTheNearestClubs() {
        StandIns(StandIns.dataFolder()).start().use {
            var lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Welcome")
            val page = { lobby.supportFragmentManager.fragments.filterIsInstance<WelcomeScreenTabsWrapperFragment>().lastOrNull()?.view }
            StartApp.follow(lobby) { page()?.let { "In a club" in StartApp.texts(it) } == true }
            StartApp.tap(page()!!, "In a club")
            val section = { page()?.let { StartApp.find(it) { v -> v is ClubSelectorView && v.isShown } } }
            StartApp.follow(lobby) { section()?.let { "Bralevo Waterloo" in StartApp.texts(it) && "Change" in StartApp.texts(it) } == true }
            assertEquals(setOf("Your local club", "Bralevo Waterloo", "Change"), StartApp.texts(section()!!).toSet())

            assertEquals(listOf("Bralevo Waterloo", "Bralevo Strand", "Bralevo Soho", "Bralevo Greenwich"), clubs(lobby, section()!!))
            StartApp.tap(StartApp.dialogView(lobby, DIALOG)!!, "Bralevo Soho")
            StartApp.follow(lobby) { StartApp.dialogView(lobby, DIALOG) == null && "Bralevo Soho" in StartApp.texts(section()!!) }
            assertEquals(setOf("Your local club", "Bralevo Soho", "Change"), StartApp.texts(section()!!).toSet())

            StartApp.tap(page()!!, "Club events")
            val events = pageUrl(lobby)
            assertTrue(events, "/pages/club_events?" in events && "club=Bralevo Soho" in events)
            lobby.onBackPressedDispatcher.onBackPressed()
            StartApp.follow(lobby) { section()?.isShown == true }

            lobby = StartApp.logIn(lobby, "reverifier", "reverify1")
            StartApp.follow(lobby) { section()?.let { "Bralevo Brighton Pier" in StartApp.texts(it) && "Change" in StartApp.texts(it) } == true }
            assertEquals(setOf("Your local club", "Bralevo Brighton Pier", "Change"), section()?.let(StartApp::texts)?.toSet())
            assertEquals(listOf("Bralevo Brighton Pier", "Bralevo Hove", "Bralevo Worthing"), clubs(lobby, section()!!))
            StartApp.tap(StartApp.dialogView(lobby, DIALOG)!!, "Bralevo Hove")
            StartApp.follow(lobby) { StartApp.dialogView(lobby, DIALOG) == null }

            StartApp.logOut(lobby)
            StartApp.follow(lobby) { !lobby.middleLayer.repository.userInfo.isLoggedIn }
            lobby = StartApp.logIn(lobby, "islander", "island1")
            StartApp.follow(lobby) { section()?.let { "View the club" in StartApp.texts(it) } == true }
            // the stand-in places no club for her postcode: the section offers the clubs page
            assertEquals(setOf("Your local club", "Tap here to find your club", "View the club"), StartApp.texts(section()!!).toSet())
            StartApp.tap(section()!!, "View the club")
            val clubsPage = pageUrl(lobby)
            assertTrue(clubsPage, "/pages/our_clubs" in clubsPage)
        }
    }

    /** Taps the section's Change and reads the club selector dialog's clubs, top to bottom. */
    private fun clubs(lobby: MainActivity, section: View): List<String> {
        StartApp.tap(section, "Change")
        val names = { StartApp.dialogView(lobby, DIALOG)?.let { names(it) }.orEmpty() }
        StartApp.follow(lobby) { names().isNotEmpty() && StartApp.find(StartApp.dialogView(lobby, DIALOG)!!) { it.id == R.id.progress_bar && it.isShown } == null }
        return names()
    }

    private fun names(view: View): List<String> =
        with(StartApp) { view.findViews(R.id.club_name) }.filter { it.isShown }.map { (it as TextView).text.toString() }

    private companion object {
        const val DIALOG = "CLUB_SELECTION_DIALOG"
    }
}
