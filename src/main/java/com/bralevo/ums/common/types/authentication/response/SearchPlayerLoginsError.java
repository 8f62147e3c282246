package com.bralevo.ums.common.types.authentication.response;

/**
 * Error for search for player login sessions in session history
 * 
 */
public class SearchPlayerLoginsError extends OGPBaseUmsgwError {

    /**
     * Serialized form version; changing it breaks reading data written earlier.
     */
    public static final long serialVersionUID = -9087070471616724988L;

    /**
     * Adds no fields; the type alone marks a failed search.
     */
    public SearchPlayerLoginsError() {
        super();
    }

}
