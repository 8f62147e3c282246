/*
 * Declares two dependency modules. dataModule chains parameterized singletons: a token yields a
 * StringWrapper, which configures an OkHttpClient, which backs a Retrofit instance at a root URL,
 * from which ApiService is created. coreModule supplies CoreService, per-framework handlers and a
 * StringPair.
 */
package sdk.pendo.io.di

import sdk.pendo.io.Pendo
import sdk.pendo.io.codec.ApiService
import sdk.pendo.io.codec.StringWrapper
import sdk.pendo.io.core.CoreService
import sdk.pendo.io.framework.FrameworkHandlerFactory
import sdk.pendo.io.p5.parametersOf
import sdk.pendo.io.pairs.StringPair
import sdk.pendo.io.pairs.StringPairImpl
import sdk.pendo.io.t5.module
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import sdk.pendo.io.z6.a

val dataModule = module {
    single { (token: String) ->
        StringWrapper(token)
    }
    // Resolves the StringWrapper by forwarding the same token, so callers supply only the token.
    single { (token: String) ->
        val wrapper: StringWrapper = get { parametersOf(token) }
        OkHttpClient.Builder()
            .a(wrapper)
            .build()
    }
    single { (rootUrl: String, token: String) ->
        val client: OkHttpClient = get { parametersOf(token) }
        Retrofit.Builder()
            .baseUrl(rootUrl)
            .client(client).addCallAdapterFactory(
                a.a()
            )
            .build()
    }
    // Forwards rootUrl and token in the order the Retrofit definition destructures them.
    single { (rootUrl: String, token: String) ->
        val retrofit: Retrofit = get { parametersOf(rootUrl, token) }
        retrofit.create(ApiService::class.java)
    }
}

val coreModule = module {
    single { CoreService() }
    // factory builds a new handler on each lookup, unlike the single definitions.
    factory { (framework: Pendo.PendoOptions.Framework) -> FrameworkHandlerFactory.create(framework) }
    // Registered under the interface type, not the implementation
    single<StringPair> { (key: String, value: String) -> StringPairImpl(key, value) }
}
