package entity;

/**
 * A crash file that was uploaded but could not be deleted.
 */
public final class CrashRecordEntry {
    public String path;
    public long time;
}
