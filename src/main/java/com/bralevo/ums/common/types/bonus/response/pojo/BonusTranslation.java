/*
 * Holds one language's name, marketing name and description for a bonus template, tagged by
 * languageCode, and BonusTemplateDetails keeps a list of these. All four fields are public strings
 * with plain accessors. Nothing checks that a language code appears only once in such a list, and
 * toString prints the fields in declaration order.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusTranslation {
    public String languageCode;
    public String name;
    public String marketingName;
    public String description;

    public String getDescription() {
        return description;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BonusTranslation [languageCode=" + languageCode + ", name=" + name + ", marketingName=" + marketingName + ", description=" + description + "]";
    }
}
