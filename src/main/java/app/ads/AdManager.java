/*
 * Connects the app's BaseAdManager calls to the ad SDK. initWithCallback stores the config and
 * starts the SDK. Each load method builds an AdSlot through createAdSlotBuilder and passes it to a
 * new native loader, together with a listener from this package. Those listeners keep a reference
 * back to this manager and report results through BaseAdManager helpers. When testMode is set,
 * each load replaces the caller's code id with a fixed one, and the SDK runs in debug mode.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.adbase.BaseAdManager;
import app.sdk.AdCustomController;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdInitListener;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;

public final class AdManager extends BaseAdManager {
    /**
     * Copied into every AdSlot by createAdSlotBuilder, so it must be set before a load call to
     * affect that request.
     */
    public int orientation;
    /**
     * Read by BannerAdListener when a banner arrives and passed to setSlideIntervalTime.
     */
    public int slideIntervalTime;

    /**
     * Delegates with a null listener, so nobody is told whether SDK start-up succeeded.
     */
    @Override
    public final void init(Context context, AppConfigManager.ADConfig config) {
        initWithCallback(context, config, null);
    }

    @Override
    public final void initWithCallback(Context context, AppConfigManager.ADConfig config, AdInitListener initListener) {
        DeviceCheckUtil.init();
        // The config is stored before the isReviewing() branch, so it is kept on both paths;
        // SplashAdLoader later reads the splash timeout from it.
        this.adConfig = config;
        // On this path the SDK is never initialised, yet the listener is told that init succeeded.
        if (isReviewing()) {
            BaseAdManager.notifyInitResult(initListener, true);
            return;
        }
        String idApp = config.idApp();
        AppConfigHelper appConfigHelper = AppConfigHelper.getInstance();
        LogUtils.d("BDADManager:", idApp, Boolean.FALSE, "7.1.3.2");
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(this.testMode ? "YOUR_APP_ID" : idApp).useMediation(false).allowShowNotify(true).debug(this.testMode).supportMultiProcess(false).customController(new AdCustomController(appConfigHelper, 1)).build());
        // start() follows init(); SdkInitCallback turns the outcome into a true or false result
        // for initListener.
        TTAdSdk.start(new SdkInitCallback(this, initListener));
    }

    public final AdSlot.Builder createAdSlotBuilder(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setOrientation(this.orientation).setAdLoadType(TTAdLoadType.PRELOAD);
    }

    @Override
    public final void loadBannerAd(Activity activity, String codeId, ViewGroup viewGroup, float width, float height) {
        // The image size takes the raw pixels truncated to int, while the express view size is
        // converted to dp; at density 3.0 a 1080 by 168 pixel area asks for 360 by 56 dp.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(createAdSlotBuilder(this.testMode ? "YOUR_BANNER_CODE_ID" : codeId).setAdCount(1).setImageAcceptedSize((int) width, (int) height).setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height)).build(), new BannerAdListener(this, viewGroup, activity));
    }

    @Override
    public final void loadExpressAd(Activity activity, String codeId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback statEventCallback) {
        String slotCodeId = this.testMode ? "YOUR_EXPRESS_CODE_ID" : codeId;
        // Only the image size is set here. ExpressAdListener receives the caller's codeId, not the
        // replaced one, for its error log.
        AdSlot build = createAdSlotBuilder(slotCodeId).setImageAcceptedSize((int) width, (int) height).build();
        LogUtils.d(build.getCodeId(), width, height);
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(build, new ExpressAdListener(this, codeId, width, height, viewGroup, activity, statEventCallback));
    }

    @Override
    public final void loadFullVideoAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback) {
        if (this.testMode) {
            codeId = "YOUR_FULL_VIDEO_CODE_ID";
        }
        LogUtils.d(codeId, "ID_AD_FullVideo");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createAdSlotBuilder(codeId).build(), new FullScreenVideoAdListener(this, statEventCallback, activity, "ID_AD_FullVideo"));
    }

    @Override
    public final void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback) {
        if (this.testMode) {
            codeId = "YOUR_INTERSTITIAL_CODE_ID";
        }
        LogUtils.d(codeId, "ID_AD_Interstitial");
        // Uses the same full-screen video load and listener as loadFullVideoAd; only the code id
        // and the stat key the listener reports under differ.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createAdSlotBuilder(codeId).build(), new FullScreenVideoAdListener(this, statEventCallback, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadRewardedAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback) {
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(createAdSlotBuilder(this.testMode ? "YOUR_REWARD_CODE_ID" : codeId).build(), new RewardVideoAdListener(this, activity, statEventCallback));
    }
}
