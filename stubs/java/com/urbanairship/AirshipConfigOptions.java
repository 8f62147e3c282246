// Stand-in for com.urbanairship.AirshipConfigOptions (Airship SDK, urbanairship-core, served by no registry
// here): the keys and settings UAirship.takeOff gets.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final String notificationChannel;

    private AirshipConfigOptions(String appKey, String appSecret, String notificationChannel) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.notificationChannel = notificationChannel;
    }

    public enum LogLevel {
        VERBOSE
    }

    public static class Builder {
        private String developmentAppKey;
        private String developmentAppSecret;
        private LogLevel developmentLogLevel;
        private String productionAppKey;
        private String productionAppSecret;
        private String notificationChannel;
        private boolean inProduction;

        public Builder setDevelopmentAppKey(String developmentAppKey) {
            this.developmentAppKey = developmentAppKey;
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            this.developmentAppSecret = developmentAppSecret;
            return this;
        }

        public Builder setDevelopmentLogLevel(LogLevel developmentLogLevel) {
            this.developmentLogLevel = developmentLogLevel;
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            this.productionAppKey = productionAppKey;
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            this.productionAppSecret = productionAppSecret;
            return this;
        }

        public Builder setNotificationChannel(String notificationChannel) {
            this.notificationChannel = notificationChannel;
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        /**
         * Keeps the production or the development key pair, as inProduction says.
         */
        public AirshipConfigOptions build() {
            return inProduction
                ? new AirshipConfigOptions(productionAppKey, productionAppSecret, notificationChannel)
                : new AirshipConfigOptions(developmentAppKey, developmentAppSecret, notificationChannel);
        }
    }
}
