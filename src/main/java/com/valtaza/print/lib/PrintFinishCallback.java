package com.valtaza.print.lib;

import androidx.annotation.Keep;

/**
 * Told by Printer when the print framework is done with a job: printed, cancelled or failed.
 */
@Keep
public interface PrintFinishCallback {
    /**
     * Carries no outcome, so the callee cannot tell a printed job from a cancelled or failed one.
     */
    void onPrintFinish();
}
