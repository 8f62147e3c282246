/*
 * Callback contract that receives the three boundary workers (calculation, download and preload)
 * and the untyped results of calculation and preload.
 */
package com.velvetec.internal;

import com.velvetec.boundary.worker.BoundaryCalculationWorker;
import com.velvetec.boundary.worker.BoundaryDownloadWorker;
import com.velvetec.boundary.worker.BoundaryPreloadWorker;

public interface Data {
    void onCalculationWorker(BoundaryCalculationWorker worker);
    void onDownloadWorker(BoundaryDownloadWorker worker);
    void onPreloadWorker(BoundaryPreloadWorker worker);
    void onCalculated(Object result);
    void onPreloaded(Object result);
}
