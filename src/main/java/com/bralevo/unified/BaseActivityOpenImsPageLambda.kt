package com.bralevo.unified

import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.externalpage.ExternalPageFragment

class BaseActivityOpenImsPageLambda(private val activity: com.bralevo.unified.BaseActivity,
                                    private val title: kotlin.String)
  : ((kotlin.String, FragmentScope?, kotlin.String) -> Unit) {
  /**
   * Adds an external page fragment for the URL, keeping the fragment's scope and page name; the
   * URL is the page's url (as the submenu's and the alerts' pages take theirs), not a url id.
   */
  override operator fun invoke(url: kotlin.String, scope: FragmentScope?,
                               pageName: kotlin.String) {
    activity.addFragment(ExternalPageFragment
        .forUrl(title, url, false,
            false, true, scope, pageName),
        addToBackStack = true)
  }
}
