/*
 * Sets up crash reporting before the ad manager, so a failure during ad setup already reaches the
 * reporter. initCrashReport fills the static holders the crash code reads and installs a handler
 * in front of any earlier default one. It then starts a background scan that uploads crash logs
 * left by earlier runs.
 */
package flc.ast;

import android.app.Application;

import app.ads.AdManager;
import app.ads.AdManagerHolder;

import assembly.CrashContextProvider;
import crash.NpthBootstrap;
import crashlog.CrashLogManager;
import crashreport.CrashReporter;
import stark.common.core.appconfig.AppConfigHelper;
import storage.DatabaseHolder;

/**
 * Starts the ad manager with the app's ad config and sets up crash reporting.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initCrashReport();
        AdManagerHolder.instance = new AdManager();
        AdManagerHolder.instance.init(this, AppConfigHelper.getInstance().getADConfig(this));
    }

    private void initCrashReport() {
        NpthBootstrap.context = this;
        NpthBootstrap.instance = new NpthBootstrap();
        CrashLogManager.getInstance().context = this;
        DatabaseHolder.init(this);
        CrashContextProvider.assembly = new CrashContextProvider(this);
        CrashReporter reporter = new CrashReporter();
        reporter.context = this;
        // The previous handler is captured before replacement so the new one can pass each crash
        // on to it.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                // Errors in the reporter are swallowed so the earlier handler still runs and the
                // process ends as it would have.
                reporter.reportJavaCrash(0, thread, throwable);
            } catch (Throwable ignored) {
            }
            // With no earlier handler, nothing happens after reporting.
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        // upload the crashes of earlier runs
        new Thread(() -> reporter.scanCrashLogs(true), "npth-launch-scan").start();
    }
}
