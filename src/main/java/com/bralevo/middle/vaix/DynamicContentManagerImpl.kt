/*
 * Builds dynamic content providers from the licensee SDK config and uses them to fill game
 * sections with game id lists. init creates the providers, reloads sections on each login or
 * logout event and loads once right away. Each reload fetches lists only for raw sections that
 * some provider maps, writes the map to the games repository, then signals the shared update flow.
 */
package com.bralevo.middle.vaix

import android.app.Application
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.anthem.AnthemDynamicContentProvider
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import okhttp3.OkHttpClient

class DynamicContentManagerImpl(
    val context: Application,
    val middleLayer: MiddleLayer,
    private val httpClient: OkHttpClient,
) : DynamicContentManager {

    companion object {
        const val VAIX = "VAIX"
        const val ANTHEM = "Anthem"
    }

    /**
     * Filled only by init; before that, isDynamic and isDynamicSectionAvailable return false.
     */
    private val providers = mutableListOf<DynamicContentProvider>()
    /**
     * No replay, so a collector that subscribes after a reload does not see that reload's signal.
     */
    private val _gameSectionsUpdateState = MutableSharedFlow<Unit>()
    override fun getGameSectionsUpdateState(): SharedFlow<Unit> = _gameSectionsUpdateState

    override fun init() {
        // Config entries whose name is neither VAIX nor Anthem are dropped by mapNotNull.
        providers.addAll(middleLayer.repository.requireLicenseeSdkConfig().mapNotNull {
            when (it.value.name) {
                VAIX -> VaixProvider(context, it.value)
                ANTHEM -> AnthemDynamicContentProvider(
                    it.value,
                    middleLayer.repository,
                    middleLayer.userService,
                    middleLayer.okHttpClient
                )
                else -> null
            }
        })

        middleLayer.userService.loginEventFlow
            .filter {
                // A null event or any other login state does not trigger a reload.
                when (it?.loginState) {
                    LoginState.LoggedIn, LoginState.LoggedOut -> true
                    else -> false
                }
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                // Reload errors are logged here, so collection keeps running for later login
                // events.
                runCatching {
                    loadGames()
                }.onFailure {
                    Logger.e(it)
                }
            }.onCompletion {
            }.catch {
                Logger.w(it)
            }.launchIn(ioScopeNonCancelable)

        // Loads once at init, without waiting for a login event.
        loadGames()
    }

    override fun isDynamic(sectionId: String): Boolean {
        return providers.any {
            // A null api or mapping counts as not mapped.
            it.sdkInfo.api?.mapping?.containsKey(sectionId) == true
        }
    }

    override fun isDynamicSectionAvailable(): Boolean {
        return providers.isNotEmpty()
    }

    private fun loadGames() {
        if (isDynamicSectionAvailable()) {
            val sectionsToLoad = middleLayer.gamesRepository.gameSectionsRaw.keys.filter(::isDynamic)
            ioScopeNonCancelable.launch {
                updateGameSections(loadGames(sectionsToLoad))
            }
        }
    }

    private fun sendLoadSectionTimeEvent(sectionName: String, loadTime: String) {
        middleLayer.analytics.sendEvent(Events.just("horizontal_section_load_time").also {
            it.withPlaceholder("{custom_horizontal_section_name}", sectionName)
            it.withPlaceholder("{custom_horizontal_section_load_time}", loadTime)
        })
    }

    private suspend fun updateGameSections(map: Map<String, List<String>>) {
        middleLayer.gamesRepository.updateGameSections(map)
        // Emitted after the repository update, so collectors that react to the signal read the new
        // sections.
        _gameSectionsUpdateState.emit(Unit)
    }

    suspend fun loadGames(sectionIds: List<String>): Map<String, List<String>> = coroutineScope {
        val map = mutableMapOf<String, List<String>>()
        sectionIds.forEach {
            val start = System.currentTimeMillis()
            // async is awaited at once, so sections load one after another. The first provider
            // that maps the id answers, and no match or a null response gives an empty list.
            val list = async {
                val provider = providers.firstOrNull { provider ->
                    provider.sdkInfo.api?.mapping?.containsKey(it) == true
                } ?: return@async emptyList()
                val userId = middleLayer.userService.userState.userId
                provider.sendRequest(httpClient, it, userId) ?: emptyList()
            }.await()
            map[it] = list
            // Elapsed time is sent in seconds, for example 1500 ms is sent as "1.5". It covers
            // both the provider lookup and the request.
            sendLoadSectionTimeEvent(it, ((System.currentTimeMillis() - start) / 1000.0).toString())
        }
        map
    }
}
