/*
 * Builds two lookup tables, one for EMMessage.Status and one for EMMessage.Type. Each table is
 * sized to its enum's constant count and indexed by ordinal. They are filled once, in the static
 * initializer, when the class is first loaded.
 */
package com.milavia.adapter;

import com.hyphenate.chat.EMMessage;

// Lookup tables from message status and type ordinals to switch case indices
class MessageSwitchMap {

    /**
     * Case numbers are SUCCESS 1, FAIL 2, INPROGRESS 3; any other status keeps the array default
     * 0, which matches no case.
     */
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Status = new int[EMMessage.Status.values().length];
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type;

    static {
        // Each store sits in its own try so that, if the linked chat library lacks one constant,
        // the NoSuchFieldError skips only that entry and the rest of the table is still filled.
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Status[EMMessage.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Status[EMMessage.Status.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Status[EMMessage.Status.INPROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Type cases are LOCATION 1, IMAGE 2, VOICE 3, VIDEO 4, FILE 5, TXT 6; any other message
        // type maps to 0.
        $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.VOICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.FILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}
