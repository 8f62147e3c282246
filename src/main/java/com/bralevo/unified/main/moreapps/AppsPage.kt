/*
 * Holds the apps shown on one page of the more-apps pager.
 */
package com.bralevo.unified.main.moreapps

import com.bralevo.middle.model.AppInfo

class AppsPage(val apps: List<AppInfo>)
