/*
 * Outcome attached to a response: a Code, defaulting to OK, and optional text; each Code maps to a
 * lowercase wire string that Jackson writes and reads.
 */
package com.bralevo.inbox.common.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * <p>Status related to request processing must be included with every service response */
@Data
public class Status {

    /**
     * Resolves to OK through the CONSTANTS map.
     */
    public Code code = Code.fromValue("ok");

    /**
     * optional text message
     */
    public String text;

    public enum Code {
        /**
         * successful processing of the request, operation is finished
         */
        OK("ok"),
        ERR_PARSE("err_parse"),
        ERR_VALIDATION("err_validation"),
        ERR_SYSTEM("err_system"),
        ERR_SYSTEM_INVALID_FLOW("err_system.invalid_flow"),
        ERR_AUTH("err_auth"),
        ERR_AUTH_ACCOUNT_FROZEN("err_auth.account_frozen"),
        ERR_AUTH_CREDENTIALS("err_auth.credentials"),
        ERR_AUTH_ACCOUNT_CLOSED("err_auth.account_closed"),
        ERR_AUTH_ACCOUNT_BLOCKED("err_auth.account_blocked"),
        ERR_AUTH_BAD_IP("err_auth.bad_ip"),
        ERR_SESSION_VALIDATION("err_session_validation"),
        ERR_RESPONSIBLE_GAMING("err_responsible_gaming"),
        ERR_PSWD_CHANGE_WEAK("err_pswd_change.weak"),
        ERR_PSWD_CHANGE_REPEATS("err_pswd_change.repeats"),
        ERR_PSWD_CHANGE_LENGTH("err_pswd_change.length"),
        ERR_PSWD_CHANGE_SAME("err_pswd_change.same"),
        ERR_REFERRAL("err_referral"),
        ERR_CONFIRMATION_FEE("err_confirmation.fee"),
        ERR_CONFIRMATION_CURRENCY_CONVERSION("err_confirmation.currency_conversion"),
        ERR_CONFIRMATION_DEPOSIT("err_confirmation.deposit"),
        ERR_CONFIRMATION_LOSE_BONUS("err_confirmation.lose_bonus"),
        ERR_CONFIRMATION_TAX("err_confirmation.tax"),
        ERR_PAYMENTS("err_payments"),
        ERR_APP_AUTH("err_app.auth"),
        ERR_APP_DISABLED("err_app.disabled"),
        ERR_APP_NOT_FOUND("err_app.not_found")
        ;
        public final String value;
        /**
         * Keyed by wire string; filled in the static block below because an enum's static fields
         * are initialised only after all its constants are constructed, so the constructor cannot
         * add to it.
         */
        public final static Map<String, Code> CONSTANTS = new HashMap<String, Code>();

        static {
            for (Code c: Code.values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        Code(String value) {
            this.value = value;
        }

        /**
         * Jackson writes the wire string, e.g. ERR_AUTH_BAD_IP becomes "err_auth.bad_ip".
         */
        @JsonValue
        public String value() {
            return this.value;
        }

        /**
         * Returns the wire string, not the constant name.
         */
        @Override
        public String toString() {
            return this.value;
        }

        /**
         * Exact, case-sensitive lookup: "OK" or "err_auth.unknown" throw IllegalArgumentException
         * rather than mapping to OK or ERR_AUTH, and dotted values are separate entries, not
         * children of their prefix.
         */
        @JsonCreator
        public static Code fromValue(String value) {
            Code constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            }
            else {
                return constant;
            }
        }

    }

}
