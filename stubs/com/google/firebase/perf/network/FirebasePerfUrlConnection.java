// Stand-in for firebase-perf's FirebasePerfUrlConnection; the real library is not served here (no network traces are recorded).
package com.google.firebase.perf.network;

import java.net.URLConnection;

/** Performance tracing of URL connections; with no tracing service here, connections pass through as they are. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection it is given, uninstrumented. */
    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
