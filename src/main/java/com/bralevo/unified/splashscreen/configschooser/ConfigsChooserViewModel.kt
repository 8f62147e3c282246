/*
 * Reads two JSON lists, brands and environments, from paths looked up by resource name, parses
 * them with Gson on the IO dispatcher and exposes them as LiveData. A failure in either load
 * yields an empty list for that LiveData and puts the exception's class name in errorLiveData.
 */
package com.bralevo.unified.splashscreen.configschooser

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.configmanager.FilesLoader
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigsChooserViewModel(private val fileLoader: FilesLoader, application: Application) : AndroidViewModel(application) {

    /**
     * Runs the load once an observer becomes active and emits a single list; an empty list means
     * the load failed.
     */
    val brandsLiveData: LiveData<List<BrandsUiData>> = liveData {
        emit(loadBrands())
    }
    val environmentsLiveData: LiveData<List<EnvironmentsUiData>> = liveData {
        emit(loadEnvironments())
    }

    /**
     * Holds the simple class name of the last failure from either loader, such as
     * JsonSyntaxException.
     */
    val errorLiveData = MutableLiveData<String>()

    /**
     * The type parameter lets each loader's try/catch expression return a typed empty list,
     * keeping one result type.
     */
    private fun <T> handleException(e: Throwable) : List<T> {
        e.printStackTrace()
        errorLiveData.value = e.javaClass.simpleName
        return emptyList()
    }

    /**
     * The catch sits outside withContext, so handleException runs back in the liveData builder's
     * main-thread context, where setting errorLiveData.value is allowed.
     */
    private suspend fun loadBrands() = try {
        withContext(Dispatchers.IO) {
            val containerUrl = AndroidUtils.getResourceValueByName<String>(getApplication(), "brandsFromCI",
                String::class.java,
                getApplication<Application>().getString(R.string.brands_json_path))
            fileLoader.loadFile(containerUrl).let { json ->
                Gson().fromJson<List<Brand>>(json, object: TypeToken<List<Brand>>() {}.type).map { brand ->
                    BrandsUiData(brand.name, brand.path)
                }
            }
        }
    } catch(e: Throwable) {
        handleException<BrandsUiData>(e)
    }

    private suspend fun loadEnvironments() = try {
        withContext(Dispatchers.IO) {
            val containerUrl = AndroidUtils.getResourceValueByName<String>(getApplication(), "envsFromCI",
                String::class.java,
                getApplication<Application>().getString(R.string.envs_json_path))
            fileLoader.loadFile(containerUrl).let { json ->
                Gson().fromJson<List<Environment>>(json, object: TypeToken<List<Environment>>() {}.type).map { environment ->
                    EnvironmentsUiData(environment.name, environment.path)
                }
            }
        }
    } catch(e: Throwable) {
        handleException<EnvironmentsUiData>(e)
    }
}
