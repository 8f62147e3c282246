/*
 * Hook for a permission outcome; its default body does nothing.
 */
package com.zennetix.sportsdk.permissions

interface PermissionDelegate {
    fun handleVelveTecPermission(permissions: Array<out String>, isGranted: Boolean) {}
}
