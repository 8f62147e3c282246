/*
 * Holds string constants for field-level error messages on the contact-details edit step of the
 * reverification prompt. Every constant's value is identical to its own name, so the value can
 * serve directly as a lookup key. There are 19 keys across seven fields: county has one message,
 * while town, email, phone number, postcode, house number and street have three numbered messages
 * each. Nothing here holds message text, which must come from wherever these keys are resolved.
 */
package com.bralevo.unified.features.reverificationprompt;

import org.jetbrains.annotations.NotNull;

public final class ReverificationPromptTranslationConstants {

    /**
     * One shared instance, but the public constructors below still allow others; the class has no
     * instance state, so they behave the same.
     */
    @NotNull
    public static final ReverificationPromptTranslationConstants INSTANCE =
            new ReverificationPromptTranslationConstants();

    /**
     * County has a single message, _1, unlike every other field here.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_COUNTY_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_COUNTY_ERROR_MESSAGE_1";
    
    /**
     * The town messages are numbered 1 to 3; a code that needs a fourth has no matching key.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_1";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_2";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_3";
    
    /**
     * Email follows the same 1 to 3 numbering as town.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_1";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_2";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_3";
    
    /**
     * The phone number keys use PHONE_NUMBER in the name, so the value must match that exact
     * spelling.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_1";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_2";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_3";
    
    /**
     * Postcode has three keys, numbered in the same way as the others.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_1";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_2";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_3";
    
    /**
     * The house number keys, like phone, spell the field with an underscore between its two words.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_1";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_2";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_3";
    
    /**
     * Street closes the list with three more keys, bringing the total to 19.
     */
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_1";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_2";
    
    @NotNull
    public static final String LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_3";

    /**
     * Has no state to set up; every instance is interchangeable with INSTANCE.
     */
    public ReverificationPromptTranslationConstants() {
    }

    /**
     * The int argument is ignored.
     */
    public ReverificationPromptTranslationConstants(int i) {
    }
}
