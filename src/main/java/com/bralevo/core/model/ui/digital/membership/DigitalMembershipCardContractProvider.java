/*
 * Supplies the DigitalMembershipCardContract, which also carries card creation through its parent
 * interface.
 */
package com.bralevo.core.model.ui.digital.membership;

import org.jetbrains.annotations.NotNull;

public interface DigitalMembershipCardContractProvider {
    @NotNull
    DigitalMembershipCardContract provideDigitalMembershipCardContract();
}
