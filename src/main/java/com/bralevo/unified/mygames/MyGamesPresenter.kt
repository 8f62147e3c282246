/*
 * Presenter for the my games screen; a header click asks the view to scroll its content back up to
 * the top.
 */
package com.bralevo.unified.mygames

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.unified.header.HeaderPresenter

@StabilityInferred(parameters = 0)
class MyGamesPresenter(view: MyGamesContract.View, navigator: MyGamesContract.Navigator) :
    HeaderPresenter<MyGamesContract.View, MyGamesContract.Navigator>(view, navigator), MyGamesContract.Presenter {

    override fun headerClicked() {
        view.scrollUp()
    }
}
