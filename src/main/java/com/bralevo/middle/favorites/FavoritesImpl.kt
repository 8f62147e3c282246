/*
 * Keeps a player's favorite games in the local games repository and pushes changes to the server
 * through IFavoritesService. Each add or remove sends an analytics event, records a pending action
 * in the repository and then sends it; the action is dropped from the repository only after the
 * server confirms it. On every LoggedIn event, server favorites are fetched and merged first, and
 * then any pending actions are replayed. Each request registers handlers for its success and error
 * message types, and either handler clears both. suspendCoroutine turns the reply into a
 * suspending result.
 */
package com.bralevo.middle.favorites

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.fragmentname.ScreenNameHelper
import com.bralevo.middle.model.FavoriteAction
import com.bralevo.middle.network.Network
import com.bralevo.middle.userservice.LoginState
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.network.favorites.api.IFavoritesService
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesErrorResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesErrorResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesResponse
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository-backed favorites whose server calls share one lazily fetched service and one mutex.
 */
internal class FavoritesImpl(
    private val network: Network,
    private val userService: UserService,
    private val gamesRepository: GamesRepository,
    private val analytics: Analytics,
) : Favorites {

    companion object {
        private val LOG_TAG = "FavoritesImpl"
        /**
         * The only favorites category that getPlayerFavorites asks the server for.
         */
        private const val REQUESTED_FAVORITES = "games"
    }

    /**
     * Null until the first request of either kind fetches it from the network manager; it is then
     * reused.
     */
    private var favoritesService: IFavoritesService? = null

    /**
     * Guards change requests only; getPlayerFavorites does not take it.
     */
    private val changeFavoritesMutex = Mutex()

    init {
        // After each login, sync local favorites with the server
        userService.loginEventFlow
            .filter { it?.loginState == LoginState.LoggedIn }
            .flowOn(Dispatchers.IO)
            .onEach {
                // Each login sync runs in its own coroutine, so the event collector is not held up
                // by network waits, and runCatching keeps one failed sync from ending the
                // subscription.
                ioScopeNonCancelable.launch {
                    runCatching {
                        // Throws if the user is logged out or the server replies with an error;
                        // the catch below then skips the merge and the replay, so pending actions
                        // stay stored.
                        val favoritesFromServer = getPlayerFavorites()
                        gamesRepository.mergeWithFavoritesFromServer(favoritesFromServer)

                        // partition puts isFavorite actions first, so it[0] holds adds and it[1]
                        // holds removes. For example, A(fav), B(not), C(fav) gives add [A, C] and
                        // remove [B].
                        gamesRepository.getFavoriteActions().partition { favoriteAction ->
                            favoriteAction.isFavorite
                        }.toList()
                            .also {
                                // changePlayerFavoritesFromActions returns only after its launched
                                // child finishes, so the add request completes before the remove
                                // request is sent. A failed add is logged inside that child and
                                // does not stop the remove.
                                changePlayerFavoritesFromActions(it[0], "add")
                                changePlayerFavoritesFromActions(it[1], "remove")
                            }
                    }.onFailure {
                        Logger.w(LOG_TAG, "$it while merging favorites games")
                    }
                }
            }.onCompletion {
            }.catch {
                // Only catches errors from the login flow itself; errors from the launched sync
                // coroutines are handled in their own runCatching.
                Logger.w(LOG_TAG, "$it while subscribing on Login Event Flow")
            }.launchIn(ioScopeNonCancelable)
    }

    /**
     * Reads straight from the repository, so it reflects local actions before the server confirms
     * them.
     */
    override val favorites: Flow<List<LobbyGameInfo>>
        get() = gamesRepository.getFavorites()

    override fun isFavorite(gameInfo: GameInfo): Boolean {
        return gamesRepository.isFavorite(gameInfo.id)
    }

    /**
     * The analytics event is sent before the action is stored, even if the later sync fails.
     */
    override suspend fun addFavorite(info: GameInfo) {
        val event = Events.just("game_add_to_favorites")
        event.withPlaceholder("{gameId}", info.id)
        event.withPlaceholder("{current_screen}", ScreenNameHelper.lastScreenName)
        analytics.sendEvent(event)

        addFavoriteAction(info.id, true)
    }

    override suspend fun removeFavorite(info: GameInfo) {
        val event = Events.just("game_removed_from_favorites")
        event.withPlaceholder("{gameId}", info.id)
        event.withPlaceholder("{current_screen}", ScreenNameHelper.lastScreenName)
        analytics.sendEvent(event)

        addFavoriteAction(info.id, false)
    }

    /**
     * A null action from the repository becomes an empty list. The change call then returns at
     * once without a request, and an empty list is removed.
     */
    private suspend fun addFavoriteAction(gameId: String, isFav: Boolean) {
        val favoriteAction = gamesRepository.addFavoriteAction(gameId, isFav)
        changePlayerFavoritesFromActions(
            listOfNotNull(favoriteAction),
            if (isFav) {
                "add"
            } else {
                "remove"
            }
        )
    }

    /**
     * withContext waits for the launched child. Errors are caught and logged inside it, so callers
     * never receive a sync failure.
     */
    private suspend fun changePlayerFavoritesFromActions(
        favoriteActions: List<FavoriteAction>,
        action: String
    ) = withContext(Dispatchers.IO) {
        launch {
            kotlin.runCatching {
                val favs = favoriteActions.map { it.gameId }
                // When logged out, the actions stay in the repository so the next login sync can
                // send them.
                if (!userService.userState.isLoggedIn) return@launch
                changePlayerFavorites(favs, action)
                // Reached only after the server confirms success; an error response throws past
                // this line and keeps the actions pending.
                gamesRepository.removeFavoriteActions(favs)
            }.onFailure {
                Logger.w(
                    LOG_TAG,
                    "${it::class.java.simpleName} while syncing favorites: ${it.message}"
                )
            }
        }
    }

    private suspend fun changePlayerFavorites(
        favorites: List<String>,
        action: String
    ): List<String> {
        // The lock is held until a response handler resumes the continuation, so at most one
        // change request is in flight at a time.
        return changeFavoritesMutex.withLock { suspendCoroutine {
            // An empty list sends nothing and returns at once.
            if (favorites.isEmpty()) {
                it.onSuccess(favorites)
                return@suspendCoroutine
            }

            val networkManager = network.networkManager
            if (favoritesService == null) {
                favoritesService =
                    networkManager.getServiceImplementation(IFavoritesService::class.java)
            }

            // Handlers are registered per response type, not per request; the mutex keeps change
            // calls from overlapping, so each response resumes the continuation that sent it.
            val changePlayerFavoritesHandler = IEventHandler<UMSGW_ChangePlayerFavoritesResponse> { message ->
                val response = message as UMSGW_ChangePlayerFavoritesResponse
                // Both handlers are cleared so neither one stays registered for a later request.
                networkManager.clearMessageHandlers(UMSGW_ChangePlayerFavoritesResponse::class.java)
                networkManager.clearMessageHandlers(UMSGW_ChangePlayerFavoritesErrorResponse::class.java)
                Logger.i(LOG_TAG) { "Player favorites changed for action=$action: ${response.data!!.status}" }
                it.onSuccess(favorites)
            }

            val changePlayerFavoritesErrorHandler = IEventHandler<UMSGW_ChangePlayerFavoritesErrorResponse> { message ->
                val response = message as UMSGW_ChangePlayerFavoritesErrorResponse
                networkManager.clearMessageHandlers(UMSGW_ChangePlayerFavoritesResponse::class.java)
                networkManager.clearMessageHandlers(UMSGW_ChangePlayerFavoritesErrorResponse::class.java)
                Logger.e(LOG_TAG) { "Error while changing player favorites for action=$action: ${response.data!!.errorMessage}" }
                // This surfaces to changePlayerFavoritesFromActions as an exception, which is
                // logged there.
                it.onError(Favorites.FavoritesException(Favorites.Error.UMS_ERROR))
            }

            // Handlers are registered before the request is sent, so a reply cannot arrive with no
            // handler in place.
            networkManager.registerEventHandler(
                changePlayerFavoritesHandler,
                UMSGW_ChangePlayerFavoritesResponse::class.java
            )
            networkManager.registerEventHandler(
                changePlayerFavoritesErrorHandler,
                UMSGW_ChangePlayerFavoritesErrorResponse::class.java
            )

            favoritesService!!.changePlayerFavorites(
                action,
                favorites
            )
        } }
    }

    /**
     * A logged-out user fails immediately with USER_IS_NOT_LOGGED_IN, before any network work.
     */
    private suspend fun getPlayerFavorites(): List<String> {
        return suspendCoroutine {
            if (!userService.userState.isLoggedIn) {
                it.onError(Favorites.FavoritesException(Favorites.Error.USER_IS_NOT_LOGGED_IN))
                return@suspendCoroutine
            }
            Logger.i(LOG_TAG, "Get player favorites = ")
            val networkManager = network.networkManager
            if (favoritesService == null) {
                favoritesService =
                    networkManager.getServiceImplementation(IFavoritesService::class.java)
            }

            val getPlayerFavoritesHandler = IEventHandler<UMSGW_GetPlayerFavoritesResponse> { message ->
                val response = message as UMSGW_GetPlayerFavoritesResponse
                networkManager.clearMessageHandlers(UMSGW_GetPlayerFavoritesResponse::class.java)
                networkManager.clearMessageHandlers(UMSGW_GetPlayerFavoritesErrorResponse::class.java)

                // Null data and a missing favoriteGames list are both treated as an error below.
                val favoriteGames = response.data?.favoriteGames
                Logger.i(LOG_TAG, "Player favorites received: $favoriteGames")
                // A success response without favoriteGames resumes this continuation with an error.
                if (favoriteGames == null) {
                    it.onError(Favorites.FavoritesException(Favorites.Error.UMS_ERROR))
                } else {
                    it.onSuccess(favoriteGames)
                }
            }

            val getPlayerFavoritesErrorHandler = IEventHandler<UMSGW_GetPlayerFavoritesErrorResponse> { message ->
                val response = message as UMSGW_GetPlayerFavoritesErrorResponse
                networkManager.clearMessageHandlers(UMSGW_GetPlayerFavoritesResponse::class.java)
                networkManager.clearMessageHandlers(UMSGW_GetPlayerFavoritesErrorResponse::class.java)

                Logger.e(
                    LOG_TAG,
                    "Error while getting player favorites: ${response.data!!.errorMessage}"
                )
                it.onError(Favorites.FavoritesException(Favorites.Error.UMS_ERROR))
            }

            networkManager.registerEventHandler(
                getPlayerFavoritesHandler,
                UMSGW_GetPlayerFavoritesResponse::class.java
            )
            networkManager.registerEventHandler(
                getPlayerFavoritesErrorHandler,
                UMSGW_GetPlayerFavoritesErrorResponse::class.java
            )

            // The server's reply arrives through the handlers above, not as this call's return
            // value.
            favoritesService!!.getPlayerFavorites(
                listOf(
                    REQUESTED_FAVORITES
                )
            )
        }
    }


}
