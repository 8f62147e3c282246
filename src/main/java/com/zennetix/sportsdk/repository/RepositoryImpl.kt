/*
 * Passes configs to a callback from a stored field, else from the local cache and then a remote
 * source, which is the custom repository if given, otherwise a Firebase one built with envType. A
 * cached config reaches the callback as CacheConfigResult before the network answers. A final or
 * updated network result is forwarded and saved to cache on the IO dispatcher; any other result
 * rereads the cache.
 */
package com.zennetix.sportsdk.repository

import android.content.Context
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.repository.data.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepositoryImpl (
    loadPhp: String,
    envType: String,
    val customRepository: Repository?
) : Repository{

    companion object {
        const val PLATFORM = "android"
    }

    private val cache = CacheRepository()
    private val firebaseRemote = FirebaseRemoteRepository(envType)

    private var configs: Config? = null

    override suspend fun getConfigs(context: Context, function: (Repository.ConfigsResult) -> Unit) {
        configs
            ?.let {
                function(Repository.ConfigsResult.FinalConfigResult(it))
                return
            }

        SDK.run {
            // Runs before the cache read below, so that read sees the cleared state.
            if (clearCacheConfigs) cache.clearConfigs(context)
        }

        //try cache
        cache.getConfigs(context) {
            when (it) {
                is Repository.ConfigsResult.FinalConfigResult -> {
                    // Wrapped as CacheConfigResult so callers can tell it from network results;
                    // other cache outcomes are ignored.
                    function(Repository.ConfigsResult.CacheConfigResult(it.config))
                }
                else -> {}
            }
        }
        //try network
        ( customRepository ?: firebaseRemote ).let { repository ->
            repository.getConfigs(context) {
                when(it) {
                    is Repository.ConfigsResult.FinalConfigResult,
                    is Repository.ConfigsResult.UpdatedConfigResult-> {
                        function(it)
                        //let's make other tasks on another thread
                        ( CoroutineScope(Dispatchers.IO) ).launch {
                            //save to cache
                            cache.setConfigs(context, it.config)
                        }
                    }
                    else -> {
                        ( CoroutineScope(Dispatchers.IO) ).launch {
                            // This reread passes the cache's own result type straight to the
                            // caller, unwrapped.
                            cache.getConfigs(context, function)
                        }
                    }
                }
            }
        }
    }
}
