/*
 * Each call builds a GuideActor for one guide and registers it in guideActors under the guide's
 * guideId. It then attaches two status hooks that remove that entry, and only after that starts
 * preparation. loadContent prepares the guide's content and loadImages prepares its images; apart
 * from that final call, the two methods are identical.
 */
package sdk.pendo.io.guide

import android.annotation.SuppressLint
import android.content.Context
import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.models.GuideModel
import sdk.pendo.io.models.GuideStatus
import sdk.pendo.io.network.guides.GuideActor

class GuideLoader(
    private val context: Context) {

    /**
     * Keyed by guideId, so a second load of the same guide replaces the earlier actor in the map
     * rather than adding another.
     */
    val guideActors = HashMap<String, GuideActor>()

    @SuppressLint("CheckResult")
    fun loadContent(guide: GuideModel) {

        val guideActor = GuideActor(guide, GuidesManager, context)

        // The actor is stored before any status hook is attached, so a removal triggered by a
        // status event always finds an entry to drop.
        guideActors[guide.guideId] = guideActor

        // The actor is dropped once the guide is ready or its status stream is disposed
        guide.status.filter { status: GuideStatus ->
            status.status == GuideStatus.READY
        }.firstElement().onStatus {
            guideActors.remove(guide.guideId)
        }

        guide.status.onEachUnsubscribe {
            guideActors.remove(guide.guideId)
        }

        // Preparation starts last, once both removal hooks are in place.
        guideActor.prepareGuideContent()
    }

    @SuppressLint("CheckResult")
    fun loadImages(guide: GuideModel) {

        val guideActor = GuideActor(guide, GuidesManager, context)

        guideActors[guide.guideId] = guideActor

        guide.status.filter { status: GuideStatus ->
            status.status == GuideStatus.READY
        }.firstElement().onStatus {
            guideActors.remove(guide.guideId)
        }

        guide.status.onEachUnsubscribe {
            guideActors.remove(guide.guideId)
        }

        // Same register-then-hook order as loadContent, but it starts image preparation instead of
        // content preparation.
        guideActor.prepareGuideImages()
    }

}
