package crash;

/**
 * Kinds of crash a report can describe.
 */
public enum CrashType {
    JAVA
}
