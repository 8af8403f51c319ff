/*
 * Routes the framework's ad events to Pangle ad loads, gated by the shared AppConfigManager. Most
 * entry points return early when acm.a(activity) is true, when statDisable(true) was called, or
 * when adConfig is null. Most also check a per-slot config from acm.b. statPage decides per page
 * whether to show an ad at once or behind a confirm dialog, whose AdConfirmListener calls back
 * into showAdOfType. Ad ids come from adConfig, and the show paths cast this to AdHost, so a
 * concrete subclass must implement AdHost or a ClassCastException is thrown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

import app.R;
import app.pangle.AdHost;
import app.pangle.BannerAdListener;
import app.pangle.RewardAdListener;
import app.stat.StatReporter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigManager$3;

/**
 * 广告管理基类，按应用配置加载穿山甲(Pangle)广告。
 */
public abstract class AdManagerBase implements IEventStat {

    public interface AdEventListener {

    }

    /**
     * Set through enableDebug. When true, every ad load or show in this class swaps the adConfig
     * id for a fixed literal id.
     */
    public boolean testMode = false;
    /**
     * Set through statDisable. When true, the ad entry points return before loading, and statPage
     * and loadRewardVideo still call onStatOKCb so callers can continue.
     */
    public boolean statDisabled =false;

    /**
     * Supplies the ad unit ids. showAdOfType reads it without a null check, so the callers in this
     * class reach it only after checking it for null.
     */
    public AppConfigManager.ADConfig adConfig;

    @Override
    public void enableDebug(boolean enable) {
        testMode = enable;
    }

    @Override
    public void statLaunch(Activity activity) {

        // The config fetch is subscribed before any early return, so it starts even when no launch
        // ad is shown.
        AppConfigManager acm = AppConfigManager.AppConfigManagerHolder.sManager;
        // 获取配置相关信息
        acm.b.a(acm.e_4).subscribe(new AppConfigManager$3(acm, activity));

        // acm.a(activity) is the review-mode check; no launch ad is shown then.
        if (acm.a(activity)) {
            return;
        }

        if (statDisabled) {
            return;
        }

        if (adConfig == null) {
            return;
        }

        // The launch slot uses the AFTConfig from acm.b(3) and passes a null callback, so nothing
        // is notified once the ad is shown.
        AppConfigManager.AFTConfig cfg = acm.b(3);
        if (cfg.isADEnable()) {
            showAdOfType(activity, cfg.getADType(), null);
        }

    }

    /**
     * Every path that shows no ad calls onStatOKCb at once when a callback is given. The ad paths
     * hand the callback to showAdOfType or AdConfirmListener instead.
     */
    @Override
    public void statPage(Activity activity, int pageId, IEventStat.IStatEventCallback callback) {
        AppConfigManager acm = AppConfigManager.AppConfigManagerHolder.sManager;
        if (acm.a(activity)) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }

        if (statDisabled) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }

        if (adConfig == null) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }


        // A missing app or advanced config counts as no page config and ends like the other early
        // returns.
        AppConfigManager.AppConfig appConfig = acm.c;
        AppConfigManager.AppAdvanceConfig advanced;
        AppConfigManager.PageFFTConfig pageConfig;
        if (appConfig != null && (advanced = appConfig.advanced) != null) {
            pageConfig = advanced.getPageConfig(pageId);
        } else {
            pageConfig = null;
        }
        // LogUtils.e gets the config even when it is null; the null check comes after it.
        LogUtils.e(pageConfig);
        if (pageConfig == null) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }

        // When checkADState returns false, no ad is shown and the callback runs at once.
        if (pageConfig.checkADState()) {
            AppConfigManager.AppConfig dialogAppConfig = acm.c;
            AppConfigManager.AppAdvanceConfig dialogAdvanced;
            AppConfigManager.CFMConfig cfmConfig;
            // Without an app or advanced config, a default-constructed CFMConfig decides through
            // isShowDlg whether the dialog is used.
            if (dialogAppConfig != null && (dialogAdvanced = dialogAppConfig.advanced) != null) {
                cfmConfig = dialogAdvanced.getDialogConfig();
            } else {
                cfmConfig = new AppConfigManager.CFMConfig();
            }
            if (cfmConfig.isShowDlg()) {
                // Page 0 never gets the confirm dialog; its ad is shown directly even when the
                // dialog is enabled.
                if (pageId == 0) {
                    showAdOfType(activity, pageConfig.getADType(), callback);
                    pageConfig.resetState();
                    return;
                }
                AppConfigManager.AppConfig textAppConfig = acm.c;
                AppConfigManager.AppAdvanceConfig textAdvanced;
                AppConfigManager.CFMTextConfig cfmTextConfig;
                if (textAppConfig != null && (textAdvanced = textAppConfig.advanced) != null) {
                    cfmTextConfig = textAdvanced.getDialogTextConfig();
                } else {
                    cfmTextConfig = new AppConfigManager.CFMTextConfig();
                }
                String vipText = cfmConfig.isShowVIPBtn()
                    ? cfmTextConfig.getVipText() : "";

                // Only the confirm path is wired to the ad, through AdConfirmListener; the
                // trailing listener argument is null.
                FrameLayout dialogView = DialogUtil.asYNCConfirm(activity, ""
                    , cfmTextConfig.getContent()
                    , cfmTextConfig.getCancelText()
                    , cfmTextConfig.getSureText()
                    , vipText,
                    new AdConfirmListener(this, activity, pageConfig, callback),
                    null

                );
                // iv_header must exist in the returned dialog view, since its layout params are
                // set without a null check.
                ImageView ivHeader = dialogView.findViewById(R.id.iv_header);
                // The header height is four fifths of the screen width, the same base the dialog ad
                // size is taken from.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    4 * ScreenUtils.getScreenWidth() / 5);
                // For a 1081 px wide screen, the header gets 4 * 1081 / 5 = 864 px. The multiply
                // comes first, so integer division drops only the final remainder.
                ivHeader.setLayoutParams(params);
                RelativeLayout relContainer = dialogView.findViewById(R.id.rl_container);

                if (cfmConfig.isShowDlgAd()) {
                    // The ad is square: 4/5 of the screen width minus 20, in dp; if the screen is 1000
                    // px wide, that is SizeUtils.px2dp(780).
                    int w = 4 * ScreenUtils.getScreenWidth() / 5 - 20;
                    w = SizeUtils.px2dp(w);
                    int h = w;
                    // The dialog ad goes through the EventStatProxy instance rather than this
                    // object, with width and height both in dp.
                    EventStatProxy.getInstance().statEvent5(activity, relContainer, w, h);
                }

            } else {
                // With the dialog turned off, the ad is shown right away and the page state is
                // reset, as for page 0.
                showAdOfType(activity, pageConfig.getADType(), callback);
                pageConfig.resetState();
            }
        } else {

            if (callback != null) {
                callback.onStatOKCb();
            }
        }
    }

    /**
     * 横幅广告
     */
    @Override
    public void statEvent1(Activity activity, ViewGroup bannerContainer) {
        // Both overloads ignore the passed size and use the screen width by 24dp; the request size
        // is fixed at 320x50 anyway.
        statEvent1(activity, bannerContainer, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(24));
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup bannerContainer, boolean normalWidth) {
        statEvent1(activity, bannerContainer, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(24));
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup bannerContainer, float viewWidth, float viewHeight) {
        AppConfigManager acm = AppConfigManager.AppConfigManagerHolder.sManager;

        // 如果开启了审核模式 或者 该页面下不显示广告
        if (acm.a(activity) || !acm.b(1).isADEnable()) {
            return;
        }
        if (statDisabled) {
            return;
        }
        if (adConfig == null) {
            return;
        }
        String codeId = adConfig.idBanner();
        if (bannerContainer != null) {
            // Old views are cleared before loading, so a reload does not stack banners in the
            // container.
            bannerContainer.removeAllViews();
        }
        if (testMode) {
            codeId = "980099802";
        }

        // The load result arrives through BannerAdListener, which gets the container and codeId;
        // this method returns without waiting for it.
        PAGBannerAd.loadAd(codeId, new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerAdListener((AdHost) this, codeId, bannerContainer, activity));


    }

    @Override
    public void statEvent2(Activity activity) {
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
    }

    /**
     * 激励视频
     */
    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        loadRewardVideo(activity, callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        // This overload compiles against loadRewardVideo(Activity, IStatEventCallback), so
        // IStatEventRewardCallback must be a subtype of IStatEventCallback.
        loadRewardVideo(activity, callback);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup bannerContainer) {
        // The default width is the screen width converted to dp, with height 0 and no callback.
        statEvent5(activity, bannerContainer, SizeUtils.px2dp(ScreenUtils.getScreenWidth()), 0f, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup bannerContainer, float viewWidth, float viewHeight) {
        statEvent5(activity, bannerContainer, viewWidth, viewHeight, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup bannerContainer, float viewWidth, float viewHeight, IStatEventCallback callback) {
        AppConfigManager acm = AppConfigManager.AppConfigManagerHolder.sManager;

        // 如果开启了审核模式 或者 该页面下不显示广告
        if (acm.a(activity) || !acm.b(2).isADEnable()) {
            return;
        }
        if (statDisabled) {
            return;
        }
        if (adConfig == null) {
            return;
        }
        // 只读取信息流广告位id，这里并不加载广告
        adConfig.idExpress();
    }

    @Override
    public boolean isReviewing() {
        AppConfigManager acm = AppConfigManager.AppConfigManagerHolder.sManager;
        // Uses Utils.getApp() instead of a passed activity, so it can be called without one.
        return acm.a(Utils.getApp());
    }


    /**
     * Wraps the one value under the key "state". For example, key "ad" with value "ok" reports
     * {state=ok} under "ad".
     */
    public void reportStat(Context context, String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", value);
        StatReporter.report(context, key, map);
    }

    @Override
    public void statDisable(boolean disable) {
        statDisabled=disable;
    }

    /**
     * 加载激励视频广告
     */
    public final void loadRewardVideo(Activity activity, IStatEventCallback callback) {
        AppConfigManager acm = AppConfigManager.AppConfigManagerHolder.sManager;
        // Unlike the banner paths, all three blocking conditions still call onStatOKCb, so a
        // blocked request still answers the caller.
        if (acm.a(activity) || statDisabled || adConfig == null) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }

        String codeId = adConfig.idRewardVideo();
        if (testMode) {
            codeId = "980088192";

        }

        // The ad is requested here; its result arrives through RewardAdListener, which holds the
        // callback and codeId.
        PAGRewardedAd.loadAd(codeId, new PAGRewardedRequest(), new RewardAdListener((AdHost) this, codeId, activity, callback));

    }


    /**
     * 根据广告的类型，弹出相应类型广告
     *
     * @param activity 上下文
     * @param type     广告类型：1插屏，2全屏视频，3激励视频，4随机
     */
    public void showAdOfType(Activity activity, int type, IStatEventCallback callback) {
        String codeId;
        switch (type) {
            // Type 4 draws a type with MathUtil.randomInt(1, 3) and recurses. The drawn value runs
            // through the same switch, so any value outside 1 to 3 falls to default.
            case 4:
                showAdOfType(activity, MathUtil.randomInt(1, 3), callback);
                break;
            // Types 1 and 2 differ only in the adConfig id, the fixed id and the label passed to
            // AdHost.showFullScreenAd.
            case 1:
                codeId = adConfig.idInterstitial();
                if (testMode) {
                    codeId = "980088188";
                }
                ((AdHost) this).showFullScreenAd(activity, codeId, "ID_AD_Interstitial", callback);
                break;
            case 2:
                codeId = adConfig.idFullVideo();
                if (testMode) {
                    codeId = "945113166";
                }
                ((AdHost) this).showFullScreenAd(activity, codeId, "ID_AD_FullVideo", callback);
                break;
            // Type 3 loads a rewarded ad like loadRewardVideo does, but without its checks on
            // acm.a, statDisabled and adConfig.
            case 3:
                codeId = adConfig.idRewardVideo();
                if (testMode) {
                    codeId = "980088192";
                }
                PAGRewardedAd.loadAd(codeId, new PAGRewardedRequest(), new RewardAdListener((AdHost) this, codeId, activity, callback));
                break;
            // Any unknown type, such as 0, shows nothing and only runs the callback.
            default:
                if (callback != null) {
                    callback.onStatOKCb();
                }
        }
    }
}
