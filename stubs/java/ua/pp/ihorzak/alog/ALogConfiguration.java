// Stand-in for ua.pp.ihorzak.alog.ALogConfiguration (the ALog logging library, served by no registry here):
// the settings Logger.init hands to ALog.initialize.
package ua.pp.ihorzak.alog;

public class ALogConfiguration {
    final boolean enabled;
    final boolean threadPrefixEnabled;
    final String tag;

    private ALogConfiguration(boolean enabled, boolean threadPrefixEnabled, String tag) {
        this.enabled = enabled;
        this.threadPrefixEnabled = threadPrefixEnabled;
        this.tag = tag;
    }

    public static class Builder {
        private boolean enabled = true;
        private boolean threadPrefixEnabled;
        private String tag;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setThreadPrefixEnabled(boolean threadPrefixEnabled) {
            this.threadPrefixEnabled = threadPrefixEnabled;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ALogConfiguration build() {
            return new ALogConfiguration(enabled, threadPrefixEnabled, tag);
        }
    }
}
