/*
 * Masks sensitive values in HTTP headers, query parameters and free text before they are printed.
 * The map methods copy the input, replace each listed key's value list with a single element
 * holding the first value masked as "*length*", and return the copy's toString(); null input gives
 * null. Header names are matched case-sensitively, and entries with empty value lists are left as
 * they are.
 */
package com.bralevo.core.common.types.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityUtils {

	public static List<String> securedHttpQueryParams = Arrays.asList("secretkey", "logintoken", "email");
    public static List<String> securedHttpHeaders = Arrays.asList("Authorization", "X-Auth-Session-Token", "X-Redirect-Method", "X-Redirect-ContentType", "X-Redirect-Content", "Content-Type", "Location");

    public static Object getMaskedHeaders(Map<String, List<String>> aHeaders) {
        if(aHeaders != null) {
            Map<String, List<String>> masked = new HashMap<String, List<String>>(aHeaders);
        	for (Map.Entry<String, List<String>> e : aHeaders.entrySet()) {
        		String header = e.getKey();
				if (securedHttpHeaders.contains(header) && !e.getValue().isEmpty()) {
					String crValue = e.getValue().get(0);
					crValue = getMaskedValue(crValue);
                    List<String> maskedValues = new ArrayList<String>();
                    maskedValues.add(crValue);
                    masked.put(header, maskedValues);
				}
        	}
            return masked.toString();
        } else {
        	return null;
        }
	}
    	
    public static String getMaskedJsonXml(String value) {
        return value;
	}

	/**
	 * Keeps the first three and last three characters around "***": "abcdefgh" gives "abc***fgh".
	 * Values shorter than 6 characters become null.
	 */
	public static String getMaskedPartiallyValue(String value) {
        if (value != null) {
            int len = value.length();
            if (value.length() < 6) { // can't mask it
                value = null;
            } else {
                value = "" + value.charAt(0) + value.charAt(1) + value.charAt(2) + "***" + value.charAt(len - 3) + value.charAt(len - 2) + value.charAt(len - 1);
            }
        }

        return value;
    }
    
    public static String getMaskedQueryParams(Map<String, List<String>> aParams) {
        if(aParams != null) {
            Map<String, List<String>> masked = new HashMap<String, List<String>>(aParams);
        	for (Map.Entry<String, List<String>> e : aParams.entrySet()) {
        		String param = e.getKey();
        		// A parameter such as "email2" is checked as "email", but its masked value is
        		// still stored under the original key "email2".
        		if(param.startsWith("email")) {
        			param = "email"; // mask every parameter whose name starts with "email"
        		}
        		if (securedHttpQueryParams.contains(param) &&  !e.getValue().isEmpty()) {
					String crValue = e.getValue().get(0);
					crValue = getMaskedValue(crValue);
                    List<String> maskedValues = new ArrayList<String>();
                    maskedValues.add(crValue);
                    masked.put(e.getKey(), maskedValues);
				}
        	}
            return masked.toString();
        } else {
        	return null;
        }
	}

	/**
	 * Replaces the value by its length between asterisks: "secret12" gives "*8*".
	 */
	public static String getMaskedValue(String value) {
        if(value != null) {
            int len = value.length();
            value = "*" + len + "*"; 
        }

        return value;
    }
    
    public static String maskEmail(String text) {
        if(text == null || text.isEmpty() || !text.contains("@")) {
        	return text;
        }
        for (String s : text.split(" ")) { 
        	if(s.contains("@")) {
	        	text = text.replace(s, SecurityUtils.getMaskedValue(s));
	        }
        }
        return text;
	}
}
