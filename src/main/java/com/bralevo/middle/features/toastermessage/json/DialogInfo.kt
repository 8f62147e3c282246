package com.bralevo.middle.features.toastermessage.json

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bralevo.middle.features.utils.MessageUtils
import com.bralevo.system.common.types.galaxy.ActionShowAdvancedDialogInfo
import com.bralevo.system.common.types.galaxy.ActionShowDialogInfo
import com.bralevo.system.common.types.galaxy.BonusNotificationInfo
import com.bralevo.system.common.types.galaxy.DialogButtonData
import com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo

/**
 * A toaster or engagement message as the lobby keeps it: built from the UMS action infos, passed
 * around as its JSON string (asString) and read back with Gson. The JSON keys follow the casino
 * dialogInfoJson (message, dialogId, dialogSubscriptionTypes, messageId, feature, dialogData).
 */
class DialogInfo(
    @SerializedName("message") var message: String? = null,
    @SerializedName("dialogId") var dialogId: String? = null,
    @SerializedName("dialogSubscriptionTypes") var dialogSubscriptionType: List<String>? = null,
    @SerializedName("messageId") var messageId: String? = null,
    @SerializedName("feature") var feature: Feature? = null,
    @SerializedName("dialogData") var dialogData: DialogData? = null,
    @SerializedName("sessionId") var sessionId: String? = null,
) {

    enum class Feature {
        @SerializedName("engagement") Engagement,
        @SerializedName("toaster") Toaster
    }

    /** The UMS action id is the dialog id the answers are sent with. */
    val actionId: String? get() = dialogId

    val windowSessionId: String? get() = sessionId

    val productType: String? get() = dialogData?.dialogAsButtonAction?.productType

    val isEngagement: Boolean get() = feature == Feature.Engagement

    val hasImageAndMessage: Boolean get() = !dialogData?.imageUrl.isNullOrBlank() && !message.isNullOrBlank()

    fun isMessage(tag: String): Boolean = MessageUtils.isMessage(this, tag)

    fun isAllTypesMessage(): Boolean = MessageUtils.isAllTypesMessage(this)

    companion object {
        const val PRODUCT_TYPE_LIVE = "live"

        private const val DIALOG_TYPE_TOASTER = "toaster"

        /** Button actions of the advanced dialog, as the dialogs know them by type. */
        private val BUTTON_ACTION_TYPES = mapOf(
            "switchtogame" to "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame",
            "openUrls" to "com.pt.casino.platform.playermessage.DialogButtonActionOpenUrl",
            "gamesuitemap" to "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameSuiteMap",
        )

        fun asString(info: DialogInfo): String = Gson().toJson(info)

        fun from(info: ActionShowAdvancedDialogInfo, actionId: String, winSessionId: String) = DialogInfo(
            message = info.message,
            dialogId = actionId,
            dialogSubscriptionType = info.targetSubscription?.split(",")?.map { it.trim() },
            messageId = info.templateId,
            feature = if (info.dialogType == DIALOG_TYPE_TOASTER) Feature.Toaster else Feature.Engagement,
            dialogData = DialogData(
                imageUrl = info.imageUrl,
                // a toaster's close is the dialog's close button, answered with its id
                closeButtonInput = info.buttons?.firstOrNull { it.buttonType == "close" }?.buttonId,
                buttons = info.buttons?.map { it.toButton() },
                timeToDisplay = info.timeToDisplay?.let { seconds -> TimeToDisplay().apply { value = seconds } },
                templateManifestRaw = info.templateManifest,
            ),
            sessionId = winSessionId,
        )

        fun from(info: ActionShowDialogInfo) =
            DialogInfo(message = info.message, dialogId = info.dialogId, messageId = info.dialogId, feature = Feature.Toaster)

        fun from(info: BonusNotificationInfo) =
            DialogInfo(message = info.message, dialogId = info.dialogId, messageId = info.dialogId, feature = Feature.Toaster)

        fun from(info: ShowMessageNotificationInfo) = DialogInfo(
            message = info.message,
            dialogId = info.templateId,
            messageId = info.templateId,
            feature = Feature.Toaster,
            dialogData = DialogData(templateManifestRaw = info.templateManifest),
        )

        private fun DialogButtonData.toButton() = Button().also { button ->
            button.buttonInput = buttonId
            button.buttonText = buttonText
            button.buttonType = buttonType
            button.action = Action(
                type = BUTTON_ACTION_TYPES[action],
                gameSuiteCode = gamesuite,
                gameCode = gameCode,
                url = openUrls?.firstOrNull(),
                htcmds = runHTCMDs,
            )
        }
    }
}
