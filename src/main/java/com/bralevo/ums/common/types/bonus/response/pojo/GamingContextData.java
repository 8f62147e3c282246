/*
 * Describes which games, client types, client platforms, bet positions and network context tags a
 * bonus template applies to, and BonusTemplateDetails holds one as gamingContext. Games, client
 * types and client platforms each pair an all-selected Boolean with a list of selected values. The
 * class does not enforce how a flag and its list relate, so both may be set or both null. Fields
 * are public with plain accessors, lists are stored by reference, and toString relies on each
 * list's own toString.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GamingContextData implements IData {

    /**
     * Serves as the serialization version stamp if the class is serializable; changing it breaks
     * loading of earlier serialized forms.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * allGamesSelected and selectedGames are independent fields, so deciding whether a game
     * qualifies means checking both for null; an unset flag throws NullPointerException when
     * unboxed.
     */
    public Boolean allGamesSelected;
    public List<String> selectedGames;
    public Boolean allClientTypesSelected;
    public Boolean allClientPlatformsSelected;
    public List<String> selectedClientTypes;
    public List<String> selectedClientPlatforms;
    /**
     * Holds one GameBetPositionData per entry; nothing here prevents two entries for the same game
     * type.
     */
    public List<GameBetPositionData> allowedBetPositions;
    public List<NetworkContextTagData> selectedNetworkContextTags;

    public Boolean getAllClientPlatformsSelected() {
        return allClientPlatformsSelected;
    }

    public Boolean getAllClientTypesSelected() {
        return allClientTypesSelected;
    }

    public Boolean getAllGamesSelected() {
        return allGamesSelected;
    }

    public List<GameBetPositionData> getAllowedBetPositions() {
        return allowedBetPositions;
    }

    public List<String> getSelectedClientPlatforms() {
        return selectedClientPlatforms;
    }

    public List<String> getSelectedClientTypes() {
        return selectedClientTypes;
    }

    public List<String> getSelectedGames() {
        return selectedGames;
    }

    public List<NetworkContextTagData> getSelectedNetworkContextTags() {
        return selectedNetworkContextTags;
    }

    public void setAllClientPlatformsSelected(Boolean allClientPlatformsSelected) {
        this.allClientPlatformsSelected = allClientPlatformsSelected;
    }

    public void setAllClientTypesSelected(Boolean allClientTypesSelected) {
        this.allClientTypesSelected = allClientTypesSelected;
    }

    public void setAllGamesSelected(Boolean allGamesSelected) {
        this.allGamesSelected = allGamesSelected;
    }

    public void setAllowedBetPositions(List<GameBetPositionData> allowedBetPositions) {
        this.allowedBetPositions = allowedBetPositions;
    }

    public void setSelectedClientPlatforms(List<String> selectedClientPlatforms) {
        this.selectedClientPlatforms = selectedClientPlatforms;
    }

    public void setSelectedClientTypes(List<String> selectedClientTypes) {
        this.selectedClientTypes = selectedClientTypes;
    }

    public void setSelectedGames(List<String> selectedGames) {
        this.selectedGames = selectedGames;
    }

    public void setSelectedNetworkContextTags(List<NetworkContextTagData> selectedNetworkContextTags) {
        this.selectedNetworkContextTags = selectedNetworkContextTags;
    }

    /**
     * Lists print through their own toString, so an unset list shows as null and bet position
     * entries appear in GameBetPositionData's brace format.
     */
    @Override
    public String toString() {
        return "GamingContextData [allGamesSelected=" + allGamesSelected + ", selectedGames=" + selectedGames + ", allClientTypesSelected=" + allClientTypesSelected + ", allClientPlatformsSelected=" + allClientPlatformsSelected + ", selectedClientTypes=" + selectedClientTypes + ", selectedClientPlatforms=" + selectedClientPlatforms + ", allowedBetPositions=" + allowedBetPositions + ", selectedNetworkContextTags=" + selectedNetworkContextTags + "]";
    }
}
