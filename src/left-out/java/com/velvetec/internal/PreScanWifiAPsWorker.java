package com.velvetec.internal;

public final class PreScanWifiAPsWorker extends setTextAlignment {
    public String isNeedRetry;

    public Boolean setY;

    public PreScanWifiAPsWorker(long bindIsolatedService, String isNeedRetry, Boolean setY) {
        super(0);
        ResultCallback = "wifiaps.prescan.end";
        this.bindIsolatedService = bindIsolatedService;
        this.isNeedRetry = isNeedRetry;
        this.setY = setY;
    }
}
