/*
 * Presents one game category screen. On each resume it subscribes to the user service's state
 * flow. The first emission, and any later change in login status, reloads the category's games
 * from the game layer and flips the header search. The last game list is kept, so the view is
 * redrawn only when the contents differ or on that first load.
 */
package com.bralevo.unified.category

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.Category
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CategoryPresenter(
  view: CategoryContract.View,
  navigator: CategoryContract.Navigator?,
  middleLayer: MiddleLayer,
  val categoryId: String,
  var games: List<LobbyGameInfo>?,
  uiScope: CoroutineScope,
) : BasePresenterWithGameItem<CategoryContract.View, CategoryContract.Navigator>(
  view, navigator, middleLayer, "Game Category", uiScope
), CategoryContract.Presenter {
  companion object {
    const val LOG_TAG: String = "CategoryPresenter"
  }

  private var mUserState: UserState? = null
  private var userStateJob: Job? = null
  private val userService: UserService

  private fun getGames(category: Category): List<LobbyGameInfo> {
    return middleLayer.gameLayer.getLobbyGames(category)
  }

  private fun handleUserStateChange() {
    // Flips search visibility based on what the header shows now, not on the login state.
    if (view.isSearchShownInHeader()) view.hideSearch()
    else view.showSearch()
  }

  override fun headerClicked() {
    view.scrollContentUp()
  }

  override fun onResume() {
    // Cancels the previous subscription so repeated resumes do not stack collectors.
    userStateJob?.cancel()
    userStateJob = userService.userStateFlow.flowOn(Dispatchers.IO).onEach { userState ->
      try {
        // mUserState is stored only after the update, so the first emission passes force as true.
        if (mUserState == null || mUserState!!.isLoggedIn != userState.isLoggedIn) {
          updateCategoryContent(mUserState == null)
          handleUserStateChange()
          mUserState = userState
        }
      } catch (t: Throwable) {
        Logger.e(LOG_TAG, "onResume(): " + t.message, t)
      }
    }.onCompletion {
    }
      .catch {
        Logger.e(LOG_TAG, it.message.orEmpty(), it)
      }
      .launchIn(uiScope)
  }

  private fun updateCategoryContent(force: Boolean) {
    val category = middleLayer.gameLayer.getCategory(categoryId)
    if (category == null) {
      // The id no longer resolves to a category, so the screen is closed and the header title is
      // left unchanged.
      navigator!!.enqueueClosingCurrentScreen()
      return
    }
    val newGames = getGames(category)
    // For example, if games holds the same elements as newGames and force is false, the view keeps
    // its current list.
    if (!Utils.haveSameElements(newGames, games) || force) {
      view.showGames(newGames)
      games = newGames
    }
    view.setHeaderTitle(category.name)
  }

  init {
    userService = middleLayer.userService
  }
}
