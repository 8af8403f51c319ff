// Stand-in for androidx.tracing's Trace: marks sections in the system trace through android.os.Trace.
package androidx.tracing;

/** Trace sections, handed to the platform's android.os.Trace. */
public final class Trace {

    private Trace() {
    }

    /**
     * Labels over 127 characters are passed on as they are here; androidx.tracing trims them
     * first.
     */
    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
