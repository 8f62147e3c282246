package com.bralevo.core.model.ui.config.regulation;

import com.bralevo.core.model.ui.config.ImageConfig;
import com.bralevo.core.model.ui.config.TextLabelConfig;
import com.bralevo.core.model.ui.config.ViewGroupConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Every getter except isVisible is declared non-null, so items always carry container, image, id,
 * type and both text configs.
 */
public interface IRegulationItemConfig {
    @NotNull
    ViewGroupConfig getContainerConfig();

    @NotNull
    ImageConfig getImageConfig();

    @NotNull
    String getItemId();

    @NotNull
    RegulationItemType getItemType();

    @NotNull
    TextLabelConfig getKeyTextConfig();

    @NotNull
    TextLabelConfig getTextConfig();

    boolean isVisible();
}
