/*
 * A reality check state marking a completed submission, carrying no data.
 */
package com.bralevo.unified.realitycheck.message;

public final class RealityCheckSubmitted extends RealityCheckState {

    public RealityCheckSubmitted() {
        super();
    }

    public RealityCheckSubmitted(int i) {
        super();
    }
}
