package com.velvetec.platform.workmanager;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest extends WorkRequest{

    public OneTimeWorkRequest(@NonNull OneTimeWorkRequest.Builder builder){
        super(builder.id, builder.workSpec, builder.tags);
    }

    /**
     * Fluent builder used to construct instances of {@link OneTimeWorkRequest}.
     */
    public static final class Builder extends WorkRequest.Builder{
        public Builder(Class workerClass) {
            super(workerClass);
        }

        @Override
        public final WorkRequest.Builder self() {
            return this;
        }

        /**
         * Sets the initial delay before this {@link OneTimeWorkRequest} begins execution.
         * Negative delays are treated as zero.
         *
         * @param duration The amount of delay before this {@link OneTimeWorkRequest} should begin
         *                 execution
         * @param timeUnit The units of the delay amount
         * @return The current {@link Builder}
         */
        @NonNull
        public final OneTimeWorkRequest.Builder setInitialDelay(long duration, @NonNull TimeUnit timeUnit){
            duration = timeUnit.toMillis(duration);
            duration = duration < 0? 0: duration;
            this.workSpec.initialDelay = duration;
            return this;
        }

        @Override
        final public WorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }

}
