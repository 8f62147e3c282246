/*
 * Callback that receives a list of suggestions in a single call.
 */
package com.velvetec.client;

import java.util.List;

public interface VelveTecClientIntegrationSuggestionListener {
    void onIntegrationSuggestionUpdates(List<VelveTecClientIntegrationSuggestion> suggestions);
}
