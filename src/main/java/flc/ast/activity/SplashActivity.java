package flc.ast.activity;

import android.os.Bundle;

import app.ads.AdManagerHolder;
import app.ads.SplashAdLoader;
import app.common.EventDispatcher;

import flc.ast.R;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launch screen: shows the splash ad, then HomeActivity (EventDispatcher kind 0 on its end).
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashAdLoader().loadSplashAd(this, findViewById(R.id.splash_container), AdManagerHolder.instance.adConfig.splashId, new EventDispatcher(this, 0));
    }
}
