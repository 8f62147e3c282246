package com.bralevo.unified

import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.externalpage.ExternalPageFragment

class BaseActivityOpenImsPageLambda(private val __activity: com.bralevo.unified.BaseActivity,
                                    private val __title: kotlin.String)
  : ((kotlin.String, FragmentScope?, kotlin.String) -> Unit) {
  /**
   * Adds an external page fragment for the URL, keeping the fragment's scope and page name.
   */
  override operator fun invoke(url: kotlin.String, scope: FragmentScope?,
                               pageName: kotlin.String) {
    __activity.addFragment(ExternalPageFragment
        .forUrlId(__title, url, false,
            false, true, scope, pageName),
        addToBackStack = true)
  }
}
