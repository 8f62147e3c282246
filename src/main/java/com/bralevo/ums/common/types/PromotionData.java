package com.bralevo.ums.common.types;

import com.bralevo.core.common.types.api.IData;

/**
 * Common base for bonus records so mixed kinds can share one list; it adds no fields.
 */
public class PromotionData implements IData {

    public static final long serialVersionUID = 1L;

    public PromotionData() {}

    // The argument is ignored; behaves like the no-arg constructor.
    public PromotionData(int unused) {}

}
