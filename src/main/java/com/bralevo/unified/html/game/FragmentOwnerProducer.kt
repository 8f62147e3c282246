/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.bralevo.unified.html.game

import androidx.fragment.app.Fragment

public class FragmentOwnerProducer(public val fragment: Fragment) {
    public operator fun invoke(): Fragment {
        return fragment
    }
}
