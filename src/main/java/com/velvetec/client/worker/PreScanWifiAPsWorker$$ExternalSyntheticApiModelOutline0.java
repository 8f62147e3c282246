package com.velvetec.client.worker;

public final class PreScanWifiAPsWorker$$ExternalSyntheticApiModelOutline0 {}
