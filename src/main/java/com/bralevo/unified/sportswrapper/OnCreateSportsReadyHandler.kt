/*
 * Handles each SportsReady value: a ready value hides progress, and a reset refreshes the
 * presenter, but only while the fragment is resumed.
 */
package com.bralevo.unified.sportswrapper

internal class OnCreateSportsReadyHandler(private val fragment: BaseSportsWrapperFragment) : suspend (SportsReady) -> Unit
{
    override suspend fun invoke(sportsReady: SportsReady)
    {
        when
        {
            // This case is checked first, so a value that counts as both ready and reset only
            // hides progress.
            fragment.isSportsReady(sportsReady) -> fragment.hideProgress()

            fragment.isResumed && fragment.isSportsReset(sportsReady) ->
            {
                fragment.presenter?.refresh()
            }
        }
    }
}
