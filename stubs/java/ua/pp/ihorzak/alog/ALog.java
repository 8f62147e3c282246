// Stand-in for ua.pp.ihorzak.alog.ALog (the ALog logging library, served by no registry here): holds the
// configuration Logger.init gives it.
package ua.pp.ihorzak.alog;

public final class ALog {
    private static ALogConfiguration configuration;

    private ALog() {
    }

    public static synchronized void initialize(ALogConfiguration configuration) {
        ALog.configuration = configuration;
    }
}
