package com.milavia.activity;

import com.hyphenate.chat.EMMessage;

/**
 * Maps EMMessage.Type ordinals to the case numbers used when switching on the message type.
 */
class MessageTypeSwitchMap {
    /**
     * Sized to the enum so every ordinal has a slot; types not set here stay 0.
     */
    static final int[] typeCases = new int[EMMessage.Type.values().length];

    static {
        // Each lookup is guarded on its own so one missing constant does not skip the others.
        try {
            typeCases[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeCases[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
