/*
 * Holds a list of ProductFeatureData on top of AbstractGalaxyInfo. The list is set after
 * construction, since the only constructor leaves it null, and it is read back unchanged.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

/**
 * GetConfiguredProductFeaturesInfo
 *
 */
public class GetConfiguredProductFeaturesInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * serialVersionUID
     */
    public static final long   serialVersionUID = 1L;

    /**
     * Starts as null and may stay so; it is public, so code can assign it without the setter.
     */
    public List<ProductFeatureData> productFeatures;

    public GetConfiguredProductFeaturesInfo()
    {
        super(0);
    }

    /**
     * Gets the productFeatures value for this GetConfiguredProductFeaturesInfo.
     * 
     * @return productFeatures
     */
    public List<ProductFeatureData> getProductFeatures()
    {
        return productFeatures;
    }

    /**
     * Sets the productFeatures value for this GetConfiguredProductFeaturesInfo.
     * 
     * @param productFeatures
     */
    public void setProductFeatures(List<ProductFeatureData> productFeatures)
    {
        // Stores the given reference as is, with no copy and no null check, so caller and holder
        // share one list.
        this.productFeatures = productFeatures;
    }

    @Override
    public String toString()
    {
        // String.valueOf yields the same text as a direct append, since StringBuilder also writes
        // "null" for a null String. The output looks like GetConfiguredProductFeaturesInfo
        // [productFeatures=[...], [<parent text>]].
        StringBuilder builder = new StringBuilder()
            .append("GetConfiguredProductFeaturesInfo")
            .append(" [productFeatures=").append(productFeatures)
            .append(", [").append(String.valueOf(super.toString())).append("]")
            .append("]");

        return builder.toString();
    }

}
