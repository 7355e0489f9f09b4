/*
 * Crash kinds; JAVA is the only one declared.
 */
package crash;

public enum CrashType {
    JAVA
}
