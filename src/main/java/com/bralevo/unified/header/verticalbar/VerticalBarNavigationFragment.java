/*
 * Fragment subclass that declares no behavior of its own; it only adds the stability marker field,
 * and everything else comes from the androidx Fragment base.
 */
package com.bralevo.unified.header.verticalbar;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

@StabilityInferred(
   parameters = 0
)
public final class VerticalBarNavigationFragment extends Fragment {
   public static final int $stable = 8;
}
