/*
 * A reality check state marking that a submission failed; it carries no data.
 */
package com.bralevo.unified.realitycheck.message;

public final class RealityCheckSubmissionError extends RealityCheckState {

    public RealityCheckSubmissionError() {
        super();
    }

    public RealityCheckSubmissionError(int i) {
        super();
    }
}
