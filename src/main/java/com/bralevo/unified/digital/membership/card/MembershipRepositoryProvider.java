/*
 * Gives access to a MembershipRepository through one non-null factory method.
 */
package com.bralevo.unified.digital.membership.card;

import org.jetbrains.annotations.NotNull;

public interface MembershipRepositoryProvider {

    @NotNull
    MembershipRepository provideMembershipRepository();
}
