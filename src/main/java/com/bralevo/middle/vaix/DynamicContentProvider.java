/*
 * Supplies SDK info and a suspending request that returns a list of strings.
 */
package com.bralevo.middle.vaix;

public abstract interface DynamicContentProvider {
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.bralevo.middle.model.sdk.SdkInfo getSdkInfo();
    
    /**
     * This is how a Kotlin suspend function appears from Java: the Continuation receives the List
     * result, and the Object return may be the suspension marker.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object sendRequest(@org.jetbrains.annotations.NotNull()
    okhttp3.OkHttpClient client, @org.jetbrains.annotations.NotNull()
    java.lang.String url, @org.jetbrains.annotations.NotNull()
    java.lang.String credentials, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.util.List<java.lang.String>> continuation);
}
