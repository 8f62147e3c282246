/*
 * Renders one tappable quick-deposit row for a payment method and account, and derives the detail
 * text shown under the method title. displayDetails chooses which account value to show from the
 * method's deposit type. PaymentMethodOption resolves the logo URL through ImageHandlerContainer
 * and lays out the logo, title, optional details and optional arrow in a fixed-height row. Tapping
 * the row passes the account to onSelect. Card, icon, text and arrow styling all come from
 * PaymentMethodConfig.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.automationContext
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.ums.common.types.payments.pojo.Account
import com.bralevo.ums.common.types.payments.pojo.DepositType
import com.bralevo.ums.common.types.payments.pojo.Method
import com.bralevo.unified.quickdeposit.model.PaymentMethodConfig
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

/**
 * Key looked up in paymentsLogoMapping when no entry matches the method code.
 */
const val DEFAULT_PAYMENT_METHOD = "default"
/**
 * Key in the account's specific params whose value is shown as the detail line for credit cards.
 */
const val PARAM_ACCOUNT_ID = "accountId"

private const val AUTOMATION_INDEX_TITLE = "TITLE"
const val AUTOMATION_INDEX_DESCRIPTION = "DESCRIPTION"

/**
 * Detail line shown under the method title: the account id for cards, otherwise the account's
 * value of the label field (or, failing that, the account key field).
 */
fun displayDetails(paymentMethod: Method, account: Account): String =
    when (paymentMethod.depositType) {
        // The label field wins over the account key field. If neither exists, or the account has
        // no value under that field's name, the result falls through to the empty string.
        DepositType.DIRECT, DepositType.REDIRECT -> paymentMethod.accountFields?.field?.let { fields ->
            fields.find { it.isLabelField }
                ?: fields.find { it.isAccountKey }
        }?.let { account.specificParams.toMap()[it.name] }

        // Deposit types other than DIRECT, REDIRECT and CREDIT_CARD always produce an empty
        // string, so the row shows no description.
        DepositType.CREDIT_CARD -> account.specificParams.toMap()[PARAM_ACCOUNT_ID]
        else -> null
    } ?: ""

@Composable
fun PaymentMethodOption(
    paymentMethod: Method,
    account: Account,
    config: PaymentMethodConfig,
    paymentsLogoMapping: Map<String, String>,
    onSelect: (Account) -> Unit,
    showNextArrow: Boolean = false,
    automationTag: String = ""
) {
    // Passed to clickable with a null indication, so taps show no ripple or other press effect.
    val interactionSource = remember { MutableInteractionSource() }
    // Keeps the same click lambda across recompositions until onSelect or account changes.
    val onClick = remember(onSelect, account) {
        { onSelect(account) }
    }

    // Logo is looked up by method code ignoring case, falling back to the default entry
    val paymentLogoUrl = ImageHandlerContainer.instance?.run {
        // Runs only when ImageHandlerContainer.instance is set; otherwise paymentLogoUrl stays
        // null. For example, code "Visa" matches a mapping key "VISA".
        resolveImageUrl(
            LocalView.current.context,
            paymentsLogoMapping.entries.find {
                it.key.lowercase() == paymentMethod.code.lowercase()
            }?.value ?: paymentsLogoMapping[DEFAULT_PAYMENT_METHOD]
        )
    }

    // requiredHeight forces 56dp even if the parent's constraints differ, so every row has the
    // same height.
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(56.dp)
            .clickable(interactionSource, null, onClick = onClick)
            .background(config.paymentMethodCardConfig)
            .border(config.paymentMethodCardConfig)
            .automationContext(automationTag)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconBase(
                imageConfig = config.iconConfig.copy(url = paymentLogoUrl),
                modifier = Modifier.size(24.dp)
            )

            Spacer(Modifier.width(12.dp))

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                BaseText(
                    config = config.paymentTitleConfig.textConfig.copy(
                        text = paymentMethod.code
                    ),
                    automationIndex = AUTOMATION_INDEX_TITLE
                )
                Spacer(Modifier.height(2.dp))
                // Computed on every recomposition from the method and account.
                val description =
                    displayDetails(
                        paymentMethod,
                        account
                    )
                // Values that are empty or only whitespace are hidden entirely, and only the 2dp
                // spacer remains under the title.
                if (description.isNotBlank()) {
                    BaseText(
                        config = config.paymentDetailsConfig.textConfig.copy(
                            text = description
                        ),
                        automationIndex = AUTOMATION_INDEX_DESCRIPTION
                    )
                }
            }

            // The weighted spacer takes the remaining width, which pushes the arrow to the row's
            // end edge.
            Spacer(Modifier.weight(1f))

            if (showNextArrow) {
                // The arrow URL is resolved only when the arrow is shown, and it is null when no
                // ImageHandlerContainer instance exists.
                val nextArrowUrl = ImageHandlerContainer.instance?.run {
                    resolveImageUrl(LocalView.current.context, config.nextArrow.url ?: "")
                }
                IconBase(
                    imageConfig = config.nextArrow.copy(url = nextArrowUrl),
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}
