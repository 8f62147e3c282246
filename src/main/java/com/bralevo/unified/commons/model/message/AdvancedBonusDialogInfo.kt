/*
 * Models a player bonus dialog offering free spins, built from an incoming ActionShowDialog2Info
 * message. The secondary constructor hands the message to createDialogData, which nests a
 * FreeSpinBonusData and its FreeSpinConfiguration list inside a BonusDialog, while the dialog id,
 * message text and template id are copied across directly. FreeSpinBonusData.from builds the same
 * bonus data from a FreeBetBonusData plus optional bonus details. testDialog returns a fixed
 * sample, and copyFrom makes a copy with chosen fields replaced.
 */
package com.bralevo.unified.commons.model.message

import com.bralevo.system.common.types.galaxy.ActionShowDialog2Info
import com.bralevo.ums.common.types.FreeBetBonusData
import com.bralevo.ums.common.types.bonus.response.GetBonusDetailsInfo
import java.math.BigDecimal

/**
 * Holds the dialog payload and its identifiers; none of the four constructor values may be null,
 * and only feature can change after construction.
 */
class AdvancedBonusDialogInfo  (
    val dialogData: BonusDialog,
    val dialogId: String,
    val message: String,
    val messageId: String
) {

    /**
     * This is fixed for every instance rather than taken as a constructor parameter, so copies and
     * test dialogs all carry the same type string.
     */
    val _type: String = "com.pt.casino.platform.playermessage.PlayerDialogNotification"
    /**
     * Starts as null and neither constructor sets it, so any value has to be assigned after
     * construction.
     */
    var feature: String? = null

    /**
     * Maps a show-dialog message onto the primary constructor. messageId receives the dialog
     * parameters' templateId, which is a different field from the imsBonusTemplateId that becomes
     * bonusTemplateId.
     */
    constructor(msg: ActionShowDialog2Info) : this(
        createDialogData(msg),
        msg.dialogData.dialogId,
        msg.dialogData.dialogParameters.message,
        msg.dialogData.dialogParameters.templateId
    )

    companion object {

        // Returns a fixed sample with four free-spin tiers: bet values 5, 10, 20 and 30 pair with
        // counts 10, 20, 30 and 40. In every tier the remaining count equals the initial count,
        // and the game list is set to be shown.
        fun testDialog(): AdvancedBonusDialogInfo {

            val freeSpinConfigurations = listOf(
                FreeSpinConfiguration(
                    betValue = 5.toBigDecimal(),
                    configurationId = "21",
                    initialCount = 10,
                    remainingCount = 10
                ),
                FreeSpinConfiguration(
                    betValue = 10.toBigDecimal(),
                    configurationId = "22",
                    initialCount = 20,
                    remainingCount = 20
                ),
                FreeSpinConfiguration(
                    betValue = 20.toBigDecimal(),
                    configurationId = "23",
                    initialCount = 30,
                    remainingCount = 30
                ),
                FreeSpinConfiguration(
                    betValue = 30.toBigDecimal(),
                    configurationId = "24",
                    initialCount = 40,
                    remainingCount = 40
                )
            )

            // Passed unchanged as gameCodes, in this order.
            val gameIds = listOf("gpas_engage_pop","pop_2692_gtbsga","pop_85a4a3ca_rbp","pop_emoticoins_mcg",
                "ccc","pop_1001059_mga","pop_monopolymill_sci","pop_240019_thksga","gpas_soice_pop",
                "pop_whobride_mob_ntn","pop_70513_bgtsga","pop_bpdrgntrsr_blp","gpas_dwpc1_pop",
                "pop_mysticmin_isbsga","pop_1000042_mga","pop_1236c632_eye","pop_jonventeyera_prp",
                "ashndm","pop_390_bsf","ashneg","pop_e33b4c04_pngsga","pop_3759d787_qsp","pop_vryfruiy_sci",
                "pop_11533_sntifo","pop_00151_ntn","testRelease_gameCode","gpas_robcopccd1_pop","mzctz",
                "pop_dracmbhtm_ntnsga","ashneo","pop_70318_lbxsga","pop_hell_apl","pop_12114_sntifo",
                "pop_fdbc7ed4_grtifo","pba_small","pop_484370bb_pngsga","pop_277_bsf","pop_00038_ntn",
                "gpas_ccskingofa_pop","pop_c8536ccc_eye","pop_jingspnmb_ntnsga","pop_18290247_eye",
                "GameCodeAOTR","gpas_vemptrnojp_pop","pop_809f0ae3_pngifo","pop_grandnationa_ing",
                "pop_8123ffe0_eye","vb_4802","vb_4801","pop_jumannmb_ntnsga","vb_4803","pop_2001498002_igt",
                "gpas_mountexpa1_pop","pop_7011_ids1x2","gpas_pmoonsllb1_pop","vb_7068","vb_8399","vb_8398",
                "vb_7066","gpas_jrushpp_pop","vb_8397","vb_7067","pop_25vegas_prgsga","vb_8396","vb_8395",
                "vb_7065","pop_4d44d689_mtp","pop_1001048_mga","rodz","safu","pop_slvrdmnsd_rdksga","vb_8390",
                "pop_904436_isb","pop_3876_sntifo","pop_908_ntnifo","pop_fruitbask59_prp","pop_626fb918_ntnsga",
                "pop_d7f99472_eye","pop_70148_nxgsga","pop_bp_dndscrcrd_blp","rodl","pop_magicalfor_prp",
                "pop_9383_pngifo","pop_vs25gladi_prgsga","pop_2001269002_igt","pop_00192_ntn","pop_3da6f984_qsp",
                "pop_insrshhrs_ingprp","vb_7097","vb_7095","vb_7096","vb_7093","vb_7094","pop_9432_pngifo","cbells",
                "vb_7091","vb_7092","amvp","vb_7090","pop_vs1mstrjk_prgsga","cam","pop_tysonslot_ing","vb_4828",
                "pop_brnngdsrd_mcgsga","vb_4827","pop_b2ee3b02_graprp","vb_4829","pop_7b5c6eb0_pngsga",
                "pop_trickrtrt9x6_ldg","vb_4824","car","vb_4823","vb_4826","pop_heartsofveni_sci","vb_4825",
                "pop_n00013_ntnifo","pop_196968_wzd","wells","vb_4822","pop_10508_egtifo","pop_goldtamob_ntnsga",
                "pop_rf_adl","tcp","vb_7088","pop_copthelotsfg_blp","vb_7086","pop_crazyfaces_esp","vb_7087",
                "bjtous","vb_7085","pop_12676_pngifo","pop_fortunesofra_blp","pop_3860_sntifo","pop_elemennmb_ntnsga",
                "pop_907460_isb","gpas_driseul_pop","rofl","ramfor","pop_8d4a4695_pngsga","pop_d43a2aaa_pngifo"
            )

            // The dialog is declinable, and its bonus data sets _type explicitly to the same value
            // as the FreeSpinBonusData default.
            return AdvancedBonusDialogInfo(
                BonusDialog(
                    bonusData = FreeSpinBonusData(
                        _type = "com.pt.casino.platform.bonus.FreeSpinBonusData",
                        bonusTemplateId = "60761",
                        bonusId = "4378421",
                        freeSpinConfigurations = freeSpinConfigurations,
                        gameCodes = gameIds,
                        showEligibleGames = true
                    ),
                    declinable = true
                ),
                dialogId = "1|4378411",
                message = "Congratulations, you just received a  free spins! Please continue to enjoy yourself in our Casino.",
                messageId = "FreeSpinBonus2"
            )
        }

        // Turns the message's dialog parameters into a BonusDialog. Each bet configuration becomes
        // one FreeSpinConfiguration in source order, and an empty source list gives an empty
        // configuration list. The bonus ids and game codes are copied as given.
        private fun createDialogData(
            msg: ActionShowDialog2Info
        ): BonusDialog {
            val freeSpinConfigurations = ArrayList<FreeSpinConfiguration>()
            for (betConfigurationUi in msg.dialogData.dialogParameters.betConfigurations) {
                freeSpinConfigurations.add(
                    FreeSpinConfiguration(
                        betValue = BigDecimal(betConfigurationUi.betValue.amount),
                        configurationId = betConfigurationUi.configurationId,
                        initialCount = betConfigurationUi.initialCount.toInt(),
                        remainingCount = betConfigurationUi.remainingCount.toInt()
                    )
                )
            }
            // The instance id becomes bonusId and the template id becomes bonusTemplateId below;
            // both are passed as Strings, so swapping them would still compile.
            val instanceId = msg.dialogData.dialogParameters.imsBonusInstanceId
            val templateId = msg.dialogData.dialogParameters.imsBonusTemplateId
            val gameCodes = msg.dialogData.dialogParameters.gameCodeNames
            // The games list is shown only when the flag is "1"
            val showGamesList = "1" == msg.dialogData.dialogParameters.showGamesList
            // Fields not set here, namely bonusValue, endDate, displayName, marketingText and
            // winnings, stay null, and _type takes its default.
            val bonusData = FreeSpinBonusData(
                bonusTemplateId = templateId,
                bonusId = instanceId,
                freeSpinConfigurations = freeSpinConfigurations,
                gameCodes = gameCodes,
                showEligibleGames = showGamesList
            )
            // On this path, dialogs built from a message are always declinable.
            return BonusDialog(bonusData = bonusData, declinable = true)
        }
    }

    /**
     * Wraps the bonus data together with a declinable flag; _type falls back to a fixed type
     * string when it is not given.
     */
    data class BonusDialog(
        val _type: String = "com.pt.casino.platform.playermessage.BonusDialog",
        val bonusData: FreeSpinBonusData,
        val declinable : Boolean
    )

    /**
     * Free-spin bonus payload. Only the template id, bonus id, configurations and game codes are
     * required; every other field except _type defaults to null.
     */
    data class FreeSpinBonusData(
        val _type: String = "com.pt.casino.platform.bonus.FreeSpinBonusData",
        val bonusTemplateId: String,
        val bonusValue: BigDecimal? = null,
        val bonusId: String,
        val endDate: String? = null,
        val freeSpinConfigurations: List<FreeSpinConfiguration>,
        val displayName: String? = null,
        val gameCodes: List<String>,
        val marketingText: String? = null,
        val showEligibleGames: Boolean? = null,
        val winnings: BigDecimal? = null
    ) {

        companion object {
            /**
             * Builds bonus data from a free-bet record plus optional bonus details. The
             * configurations come from the record in order, while the template code and the
             * selected games come from the details. If info or any link in either chain is null,
             * bonusTemplateId falls back to an empty string and gameCodes to an empty list.
             * showEligibleGames is always true here, unlike createDialogData, which reads a flag.
             */
            fun from(
                data: FreeBetBonusData,
                info: GetBonusDetailsInfo?
            ): FreeSpinBonusData {
                val freeSpinConfigurations: MutableList<FreeSpinConfiguration> = ArrayList()
                for (betConfigurationUi in data.betConfigurations) {
                    freeSpinConfigurations.add(
                        FreeSpinConfiguration(
                            betValue = BigDecimal(betConfigurationUi.betValue.amount),
                            configurationId = betConfigurationUi.configurationId,
                            initialCount = betConfigurationUi.initialCount.toInt(),
                            remainingCount = betConfigurationUi.remainingCount.toInt()
                        )
                    )
                }
                val bonusInstanceId = data.imsBonusInstanceId
                val bonusTemplateId = info?.bonus?.templateCode ?: ""
                val selected = info?.bonusTemplate?.gamingContext?.selectedGames ?: listOf()
                return FreeSpinBonusData(
                    bonusTemplateId = bonusTemplateId,
                    bonusId = bonusInstanceId,
                    freeSpinConfigurations = freeSpinConfigurations,
                    gameCodes = selected,
                    showEligibleGames = true
                )
            }
        }
    }

    /**
     * One free-spin tier, pairing a bet value with its initial and remaining spin counts.
     */
    data class FreeSpinConfiguration(
        val betValue: BigDecimal,
        val configurationId: String,
        val initialCount: Int,
        val remainingCount: Int
    )
}

/**
 * Returns a new dialog in which each non-null argument replaces the matching field, and null means
 * keep the current value. For example, copyFrom(message = "Hi") keeps dialogData, dialogId and
 * messageId. The copy goes through the primary constructor, so feature starts as null again.
 */
fun AdvancedBonusDialogInfo.copyFrom(
        dialogData: AdvancedBonusDialogInfo.BonusDialog? = null,
        dialogId: String? = null,
        message: String? = null,
        messageId: String? = null
) = AdvancedBonusDialogInfo(
        dialogData ?: this.dialogData,
        dialogId ?: this.dialogId,
        message ?: this.message,
        messageId ?: this.messageId
)
