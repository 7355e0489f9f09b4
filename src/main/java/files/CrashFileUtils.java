package files;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Where crash files live and how a throwable is written into them.
 */
public final class CrashFileUtils {
    private CrashFileUtils() {
    }

    /** The throwable's stack trace with its causes, as printStackTrace writes it. */
    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    /** The folder "npth" in the app's files. */
    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }
}
