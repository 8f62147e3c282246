/*
 * Forwards throwables that CrashFilter matches to ErrorReporter, tagged with the given description
 * and a category chosen by type; other throwables are dropped.
 */
package sdk.pendo.io.exceptions

import sdk.pendo.io.utilities.ErrorReporter
import sdk.pendo.io.functions.Consumer
import sdk.pendo.io.errors.CrashFilter
import sdk.pendo.io.http.HttpException2

class ThrowableReporter(private val description: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (CrashFilter.matches(t)) {
            // Branches are tested in order and the first match wins. Anything that is neither
            // Exception nor HttpException2 gets PossibleCrash_androidX.
            val type = when (t) {
                is Exception -> {
                    description to "UnexpectedException"
                }
                is HttpException2 -> {
                    description to "HttpException"
                }
                else -> {
                    description to "PossibleCrash_androidX"
                }
            }
            ErrorReporter.report(t, type.first, type.second)
        }
    }
}
