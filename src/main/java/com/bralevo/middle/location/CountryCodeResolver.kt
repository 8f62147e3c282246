/*
 * Resolves a two-letter-style country code by trying strategies in a fixed order: geocoding the
 * given location on the device, then asking the server for IP info, then a fallback that yields
 * null. getCountryCode runs them on the IO dispatcher under one timeout and stops at the first
 * valid code, otherwise throwing UnknownCountryException.
 */
package com.bralevo.middle.location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.text.TextUtils
import com.bralevo.middle.network.DefaultNetworkConfiguration
import com.bralevo.middle.network.Network
import com.bralevo.middle.regulation.LobbyRegulationManager
import com.bralevo.middle.ums.message.GetIpInfoErrorResponse
import com.bralevo.middle.ums.message.GetIpInfoRequest
import com.bralevo.middle.ums.message.GetIpInfoResponse
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CountryCodeResolver(context: Context?, network: Network) {

    companion object{
        const val RESOLVING_TIME_OUT = 15000L //15 sec
    }

    /**
     * Null, empty and digits-only values count as invalid, so a result like "840" moves on to the
     * next strategy.
     */
    private fun countryCodeInvalid(countryCode: String?) = countryCode.isNullOrEmpty() || TextUtils.isDigitsOnly(countryCode)

    /**
     * DefaultResolver always returns null, so if it is reached the loop ends with null.
     */
    private val strategies=arrayOf<CountryCodeResolverStrategy>(CountryCodeResolverStrategy.GeocoderResolverStrategy(context),
                                                                CountryCodeResolverStrategy.IMSResolverStrategy(network),
                                                                CountryCodeResolverStrategy.DefaultResolver())



    suspend fun getCountryCode(location: Location?): String? {
        return withContext(Dispatchers.IO){
            // The 15-second limit covers all strategies together; running past it throws
            // TimeoutCancellationException rather than the unknown-country exception.
            withTimeout(RESOLVING_TIME_OUT){
                Logger.d("Try getting country code from location: $location")
                var result: String? = null
                for (strategy in strategies){
                    result = strategy.getCountryCode(location)
                    if(!countryCodeInvalid(result))
                        break
                }
                // The loop breaks only on a valid code, so reaching here without one means result
                // is null from the last strategy.
                if(result.isNullOrBlank())
                    throw LobbyRegulationManager.UnknownCountryException()
                else
                    result
            }
        }
    }

    interface CountryCodeResolverStrategy{
        suspend fun getCountryCode(location: Location?): String?

        class IMSResolverStrategy(var network: Network): CountryCodeResolverStrategy{
            override suspend fun getCountryCode(location: Location?): String? {
                Logger.d("Try get country code from server")
                val request = GetIpInfoRequest()
                // Throws ClassCastException if the configuration is not a
                // DefaultNetworkConfiguration.
                request.casino = (network.networkConfiguration as DefaultNetworkConfiguration).casinoName
                val getIpInfoResponse = network.networkManager.apiCall(GetIpInfoResponse::class.java, GetIpInfoErrorResponse::class.java){
                    it.getConnector().write(request)
                } as GetIpInfoResponse
                return getIpInfoResponse.data?.country
            }
        }

        class GeocoderResolverStrategy(context: Context?): CountryCodeResolverStrategy{

            /**
             * The non-null assertion makes a null context throw when the resolver is constructed.
             */
            val geocoder = Geocoder(context!!)

            override suspend fun getCountryCode(location: Location?): String? {
                Logger.d("Try get country from coordinates")
                // A null location gives false here, so location!! below throws and the catch turns
                // that into null.
                if(location?.provider.equals("NONE")){
                    return null
                }
                return try{
                    // An empty address list makes get(0) throw, which the catch also turns into
                    // null.
                    geocoder.getFromLocation(location!!.latitude, location.longitude, 1)?.get(0)?.countryCode
                }
                catch(e: Exception){
                    Logger.d("We have exception while getting country from coordinates: ${e.message}")
                    null
                }
            }
        }
        class DefaultResolver: CountryCodeResolverStrategy{
            override suspend fun getCountryCode(location: Location?): String? {
                return null
            }
        }
    }
}
