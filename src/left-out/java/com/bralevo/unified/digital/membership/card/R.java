package com.bralevo.unified.digital.membership.card;

public final class R {

    public static final class layout {
        public static int membership_card_activity = 2131558625;
    }

    public static final class id {
        public static int container = 2131362114;
    }
}
