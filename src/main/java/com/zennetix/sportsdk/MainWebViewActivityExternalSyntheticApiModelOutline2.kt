/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.zennetix.sportsdk

class MainWebViewActivityExternalSyntheticApiModelOutline2 /* synthetic */
