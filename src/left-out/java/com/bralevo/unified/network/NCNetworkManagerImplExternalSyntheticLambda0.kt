package com.bralevo.unified.network

// Function adapter forwarding a class to the apiCall lambda of NCNetworkManagerImpl.
class NCNetworkManagerImplExternalSyntheticLambda0 : (Class<*>) -> Any? {

    /**
     * Delegates straight to apiCall$lambda$2 with the given class and returns its result.
     */
    override fun invoke(clazz: Class<*>): Any? {
        return NCNetworkManagerImpl.`apiCall$lambda$2`(clazz)
    }
}
