/*
 * Lifecycle adapter that forwards one event, ON_START of the observed owner, to the receiver's
 * onMoveToForeground method; every other event and every onAny dispatch is ignored.
 */
package com.elrizo.siilawy;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppController_LifecycleAdapter implements GeneratedAdapter {
    final AppController mReceiver;

    AppController_LifecycleAdapter(AppController receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // Without a logger the call always runs; with one, approveCall decides whether it
                // runs.
                if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                    this.mReceiver.onMoveToForeground();
                }
            }
        }
    }
}
