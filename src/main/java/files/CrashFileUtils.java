package files;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashFileUtils {
    /** The throwable's stack trace with its causes, as printStackTrace writes it. */
    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The folder "npth" in the app's files. */
    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }
}
