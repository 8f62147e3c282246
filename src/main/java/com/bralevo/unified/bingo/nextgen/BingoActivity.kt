package com.bralevo.unified.bingo.nextgen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bralevo.unified.commons.game.LaunchGameParams

/**
 * Hosts the next-gen bingo lobby (BingoLobbyNextGenNavigatorImpl starts it), opened on the room of
 * the game the launch params carry, or on the lobby when they carry none.
 */
class BingoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val params = intent.getParcelableExtra<LaunchGameParams>(EXTRA_LAUNCH_GAME_PARAMS)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BingoLobbyFragment.newInstance(params?.gameInfo))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_LAUNCH_GAME_PARAMS = "launch_game_params"

        fun createLobbyIntentForRoom(context: Context, params: LaunchGameParams): Intent =
            Intent(context, BingoActivity::class.java).putExtra(EXTRA_LAUNCH_GAME_PARAMS, params)
    }
}
