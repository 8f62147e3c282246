/*
 * Maps string keys to Env entries, each holding a path and an environment string.
 */
package com.zennetix.sportsdk.repository.data

class LoadPHP: HashMap<String, LoadPHP.Env>() {

    data class Env(
        val path: String = "",
        val env: String = "",
    )
}
