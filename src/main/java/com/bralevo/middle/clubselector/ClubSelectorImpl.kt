/*
 * Keeps one observable state for the local club section, holding the nearest clubs, the current
 * club, the action button, title, subtitle and a club page URL. Clubs come from the Loqate client:
 * by zip code when the user is logged in, and by device location when logged out. Results are
 * cached per key and in a last-loaded list. initialize reloads on each login change, while
 * observeClubSelectorState restarts its collectors each time it is called. The chosen club is
 * stored as JSON in settings and read back into the state.
 */
package com.bralevo.middle.clubselector

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

import com.google.gson.Gson
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.clubselector.addressy.LoqateClient
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.location.strategy.LocationNotEnabledException
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.ext.isGPSEnabled
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.launchCatching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class ClubSelectorImpl(
    internal val userService: UserService,
    internal val settings: Settings,
    private val context: Context,
    private val loqateClient: LoqateClient,
    private val locationService: LocationService,
    internal val getUrls: GetUrls,
    private val analytics: Analytics,
    private val permissionManager: PermissionManager
) : ClubSelector {

    /**
     * Writes ClubDomain to the JSON string kept in settings.currentClub, which
     * ClubDomain.fromString reads back.
     */
    private val gson = Gson()
    /**
     * Keyed by the user's zip code, or by LOGGED_OUT_USER_CACHE_KEY for logged-out results; only a
     * non-empty list is served, so an empty result is fetched again next time.
     */
    private val clubsCacheMap = ConcurrentHashMap<String, List<ClubDomain>>()
    /**
     * Its children are cancelled on every observeClubSelectorState call; SupervisorJob keeps one
     * failing child from cancelling its siblings.
     */
    private val clubSelectorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * observeClubSelectorState never cancels this scope, so loads launched here outlive a
     * re-subscription.
     */
    private val clubSelectorNonCancellableScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no replay, an emit made while nothing collects observeEvents is lost.
     */
    internal val events = MutableSharedFlow<Unit>()
    /**
     * Lazy, so the I18N strings are resolved on first access rather than at construction.
     */
    internal val clubSelectorState by lazy {
        MutableStateFlow(
            ClubSelectorState(
                titleText = I18N.get("LOBBY_LOCAL_CLUB_SECTION_NEAREST_CLUBS"),
                subtitleText = I18N.get("LOBBY_LOCAL_CLUB_SECTION_TAP_HERE_TO_FIND"),
                actionButtonText = I18N.get("LOBBY_LOCAL_CLUB_SECTION_BUTTON_VIEW_THE_CLUB"),
                actionButtonState = ActionButtonState.VIEW_THE_CLUB
            )
        )
    }

    /**
     * The last list from loadNearestClubs; together with isUserLoggedIn it decides whether a fetch
     * is needed.
     */
    @Volatile
    internal var clubsCache = listOf<ClubDomain>()

    /**
     * The login state at the last load, also written by collectUserIsUserLoggedIn.
     */
    @Volatile
    private var isUserLoggedIn = false

    override fun selectClub(club: ClubDomain) {
        // Runs before saveClubToSettings so that {current_club} still holds the old club's name.
        analytics.sendEvent(
            Events.just("you_local_club_changed").apply {
                withPlaceholder("{current_club}", getCurrentClubName().orEmpty())
                withPlaceholder("{new_club}", club.name)
            }
        )
        saveClubToSettings(club)
    }

    override fun initialize() {
        observeClubs()
    }

    /**
     * Reacts only to real login changes. It resets the list and last-loaded cache, then reloads;
     * runCatching drops load failures, such as location being off.
     */
    private fun observeClubs() {
        userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .onEach {
                // Keeps the saved club while the list is empty, so the section does not flash
                // blank during the reload.
                updateStateWithEmptyClubList()
                clubsCache = listOf()
            }
            .onEach { runCatching { getClubs() } }
            .flowOn(Dispatchers.IO)
            .onEach { }
            .onCompletion { it?.let { error -> Logger.e(error) } }
            .catch {}
            .launchIn(clubSelectorNonCancellableScope)
    }

    override fun observeEvents(): Flow<Unit> = events

    /**
     * Publishes the loaded list into the state before returning it; failures from loadNearestClubs
     * propagate to the caller.
     */
    override suspend fun getClubs(): List<ClubDomain> = loadNearestClubs().also { clubs ->
        updateStateWithClubs(clubs)
    }

    private suspend fun getClubsForLoggedInUser(): Result<List<ClubDomain>> {
        // requireNotNull throws IllegalArgumentException when there is no zip code; a Loqate
        // failure is returned as a Result, not thrown.
        val userZipCode = requireNotNull(userService.zipCode)
        val clubsCache = clubsCacheMap[userZipCode]
        if (clubsCache?.isNotEmpty() == true) {
            return Result.success(clubsCache)
        }
        val clubs = loqateClient.getNearestClubsForLoggedInUser(userZipCode)
        if (clubs.isSuccess) {
            Logger.v("Clubs nearby | size: ${clubs.getOrThrow().size}")
            clubsCacheMap[userZipCode] = clubs.getOrThrow()
        }
        if (clubs.isFailure) {
            Logger.e("Clubs nearby | error: ${clubs.exceptionOrNull().toString()}")
        }
        return clubs
    }

    private suspend fun getClubsForLoggedOutUser(): Result<List<ClubDomain>> {
        val clubsCache = clubsCacheMap[LOGGED_OUT_USER_CACHE_KEY]
        if (clubsCache?.isNotEmpty() == true) {
            return Result.success(clubsCache)
        }
        // A disabled location becomes an IllegalStateException carrying the localized message;
        // other location errors propagate unchanged.
        val visitorLocation = try {
            locationService.getLocation()
        } catch (e: LocationNotEnabledException) {
            throw IllegalStateException(I18N.get("LOBBY_LOCAL_LOCATION_NOT_ENABLED"), e)
        }
        val clubs = loqateClient.getNearestClubsForLoggedOutUser(visitorLocation)
        if (clubs.isSuccess) {
            Logger.v("Clubs nearby | size: ${clubs.getOrThrow().size}")
            clubsCacheMap[LOGGED_OUT_USER_CACHE_KEY] = clubs.getOrThrow()
        }
        if (clubs.isFailure) {
            Logger.e("Clubs nearby | error: ${clubs.exceptionOrNull().toString()}")
        }
        return clubs
    }

    override fun getCurrentClubName(): String? =
        settings.currentClub?.let { ClubDomain.fromString(it) }?.name

    override fun onTurnOnLocation() {
        // Emits only while GPS is off; if it is already on there is nothing to ask for.
        if (context.isGPSEnabled()) return
        clubSelectorScope.launchCatching { events.emit(Unit) }
    }

    override fun onLocationResolved() {
        // One-shot: the flag is not reset in this class, so later calls are ignored for the
        // object's lifetime.
        if (wasLocationResolvedCalled) return
        wasLocationResolvedCalled = true
        clubSelectorNonCancellableScope.launchCatching {
            updateStateWithClubs(loadNearestClubs())
        }
    }

    override fun onGpsLocationRequest(isSetupLocation: Boolean) {
        // Only for logged-out users who have no clubs yet. This path skips both caches, and a
        // failed Result leaves the state untouched.
        if (userService.userState.isLoggedIn) return
        val nearestClubs = clubSelectorState.value.nearestClubs
        if (!nearestClubs.isNullOrEmpty()) return
        flow {
            emit(locationService.getLocation())
        }
            .map {
                loqateClient.getNearestClubsForLoggedOutUser(it)
            }
            .flowOn(Dispatchers.IO)
            .onEach { clubsResult ->
                if (clubsResult.isSuccess) {
                    val clubs = clubsResult.getOrThrow()
                    updateStateWithClubs(clubs)
                }
            }
            .onCompletion {
                it?.let { error -> Logger.e(error) }
            }
            .catch { Logger.e(it) }
            .launchIn(clubSelectorNonCancellableScope)
    }

    override fun observeClubSelectorState(): Flow<ClubSelectorState> {
        // Stops the collectors from the previous call so repeated subscriptions do not stack
        // duplicates; the same state flow is returned each time.
        clubSelectorScope.cancelChildren()
        collectUserIsUserLoggedIn()
        collectCurrentClub()
        loadViewTheClubUrl()
        return clubSelectorState
    }

    override fun dispose() {}

    private var wasLocationResolvedCalled: Boolean = false

    private fun saveClubToSettings(clubDomain: ClubDomain) {
        settings.currentClub = gson.toJson(clubDomain)
    }

    private suspend fun loadNearestClubs(): List<ClubDomain> {
        // Fetches when the login state differs from the last load or nothing is cached. Example:
        // the logged-out list is cached and the user logs in; false != true, so the clubs are
        // fetched by zip code. getOrThrow passes failures to the caller.
        if (isUserLoggedIn != userService.userState.isLoggedIn || clubsCache.isEmpty()) {
            isUserLoggedIn = userService.userState.isLoggedIn
            clubsCache =
                if (userService.userState.isLoggedIn) getClubsForLoggedInUser().getOrThrow()
                else getClubsForLoggedOutUser().getOrThrow()
        }
        return clubsCache
    }

    private fun isLocationPermissionsGranted() =
        permissionManager.hasPermissionsFor(context, *PermissionManager.LOCATION_PERMISSIONS)

    private fun collectUserIsUserLoggedIn() {
        userService.userStateFlow
            .map { it.isLoggedIn }
            .flowOn(Dispatchers.IO)
            .onEach {
                // Every logged-out emission reloads the logged-out clubs. A thrown failure ends
                // this collection; onCompletion logs it and catch swallows it.
                isUserLoggedIn = it
                if (!isUserLoggedIn) {
                    updateStateWithClubs(getClubsForLoggedOutUser().getOrThrow())
                }
            }
            .onCompletion { it?.let { error -> Logger.e(error) } }
            .catch {}
            .launchIn(clubSelectorScope)
    }

    private fun collectCurrentClub() {
        // onStart supplies the current value so the state gets the club at once. The map re-reads
        // settings instead of using the emitted value, and filterNotNull drops a cleared club.
        settings.observeChanges("latestChosenClub")
            .onStart { emit(settings.currentClub) }
            .map { settings.currentClub }
            .map { it?.let { club -> ClubDomain.fromString(club) } }
            .filterNotNull()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                clubSelectorState.update { state -> state.copy(currentClub = it) }
            }
            .onCompletion { it?.let { error -> Logger.e(error) } }
            .catch {}
            .launchIn(clubSelectorScope)
    }

    private fun loadViewTheClubUrl() {
        // Fetched once; later subscriptions skip it once the URL is set, and the non-cancellable
        // scope keeps re-subscription from aborting it.
        if (clubSelectorState.value.viewTheClubUrl != null) return
        clubSelectorNonCancellableScope.launchCatching {
            val url = getUrls.getUrl(UrlType.OUR_CLUBS)
            clubSelectorState.update { it.copy(viewTheClubUrl = url) }
        }
    }

    internal fun updateStateWithClubs(clubs: List<ClubDomain>) {
        clubSelectorState.update { state ->
            val stateWithNewList = state.copy(
                nearestClubs = clubs
            )
            val userZipCode = userService.zipCode
            val lastUsedZipCode = settings.lastUserZipCode
            // A new zip code resets the choice to the first club. Example: stored zip "A" and user
            // zip "B": lastUserZipCode becomes "B" and clubs[0] is chosen. Otherwise the saved
            // club is used, falling back to the first club, or null for an empty list.
            val clickedClub = when {
                userZipCode != null && lastUsedZipCode != userZipCode -> {
                    settings.lastUserZipCode = userZipCode
                    clubs.firstOrNull()
                }
                else ->
                    settings.currentClub?.let { ClubDomain.fromString(it) } ?: clubs.firstOrNull()
            }
            val actionButton = reduceActionButtonState(
                state = stateWithNewList,
                isLoggedIn = userService.userState.isLoggedIn,
                clickedClub = clickedClub
            )
            stateWithNewList.copy(
                currentClub = clickedClub,
                actionButtonState = actionButton,
                subtitleText = reduceSubtitle(actionButton, clickedClub),
                titleText = if (clickedClub == null) {
                    I18N.get("LOBBY_LOCAL_CLUB_SECTION_NEAREST_CLUBS")
                } else {
                    I18N.get("LOBBY_LOCAL_CLUB_SECTION_YOUR_LOCAL_CLUB")
                }
            )
        }
        // Persisting the chosen club also fires the settings change that collectCurrentClub
        // listens to.
        clubSelectorState.value.currentClub?.let {
            saveClubToSettings(it)
        }
    }

    /**
     * Like updateStateWithClubs with an empty list, but it uses only the saved club, ignores zip
     * codes and writes nothing to settings.
     */
    private fun updateStateWithEmptyClubList() {
        clubSelectorState.update { state ->
            val stateWithCleanList = state.copy(
                nearestClubs = listOf()
            )
            val currentClub = settings.currentClub?.let { ClubDomain.fromString(it) }
            val actionButton = reduceActionButtonState(
                state = stateWithCleanList,
                isLoggedIn = userService.userState.isLoggedIn,
                clickedClub = currentClub
            )
            stateWithCleanList.copy(
                currentClub = currentClub,
                actionButtonState = actionButton,
                subtitleText = reduceSubtitle(actionButton, currentClub),
                titleText = if (currentClub == null) {
                    I18N.get("LOBBY_LOCAL_CLUB_SECTION_NEAREST_CLUBS")
                } else {
                    I18N.get("LOBBY_LOCAL_CLUB_SECTION_YOUR_LOCAL_CLUB")
                }
            )
        }
    }

    /**
     * The first matching rule wins. A logged-out user without permission or GPS and with no clubs
     * gets TURN_ON_LOCATION. A logged-out user with location but no clubs and no club gets
     * VIEW_THE_CLUB. Any non-empty list gives CHANGE_CLUB, and everything else gives
     * VIEW_THE_CLUB.
     */
    internal fun reduceActionButtonState(
        state: ClubSelectorState,
        isLoggedIn: Boolean,
        clickedClub: ClubDomain? = null
    ) = when {
        !isLoggedIn && (!isLocationPermissionsGranted() || !context.isGPSEnabled())
                && state.nearestClubs.isNullOrEmpty() ->
            ActionButtonState.TURN_ON_LOCATION
        !isLoggedIn && (isLocationPermissionsGranted() || context.isGPSEnabled())
                && (state.nearestClubs.isNullOrEmpty() && clickedClub == null) ->
            ActionButtonState.VIEW_THE_CLUB
        !state.nearestClubs.isNullOrEmpty() ->
            ActionButtonState.CHANGE_CLUB
        else ->
            ActionButtonState.VIEW_THE_CLUB
    }

    internal fun reduceSubtitle(state: ActionButtonState, clickedClub: ClubDomain? = null) =
        when (state) {
            ActionButtonState.TURN_ON_LOCATION ->
                I18N.get("LOBBY_LOCAL_CLUB_SECTION_TURN_ON_LOCATION")
            ActionButtonState.CHANGE_CLUB ->
                clickedClub?.name ?: I18N.get("LOBBY_LOCAL_CLUB_SECTION_TAP_HERE_TO_FIND")
            ActionButtonState.VIEW_THE_CLUB ->
                I18N.get("LOBBY_LOCAL_CLUB_SECTION_TAP_HERE_TO_FIND")
        }

    companion object {
        /**
         * The clubsCacheMap key for results found by device location.
         */
        const val LOGGED_OUT_USER_CACHE_KEY = "LOGGED_OUT_USER_CACHE_KEY"
    }

}
