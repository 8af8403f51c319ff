// Stand-in for the maker's AppConfigManager (stark.common.core.appconfig): the client of the app config service, answering from the defaults that service sends.
package stark.common.core.appconfig;

import android.content.Context;
import android.util.SparseArray;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds the ad config the service sends for this app: the ad slot ids, each slot's enable flag and
 * ad type, and (once fetched) the per-page configs and the confirm dialog's config and texts.
 * Review mode is off. It declares no anonymous classes: {@link AppConfigManager$3} is a class of its own.
 */
public class AppConfigManager {

    public static class AppConfigManagerHolder {
        public static AppConfigManager sManager = new AppConfigManager();
    }

    /** The config service: {@code a(paras)} fetches the app config. */
    public interface ConfigApi {
        Observable<AppConfig> a(String paras);
    }

    /** The service answers each fetch with a fresh config of its defaults. */
    public final ConfigApi b = paras -> Observable.fromCallable(AppConfigManager::defaultConfig);
    /** The parameters of the config request; the service needs none here. */
    public String e_4 = "";
    /** The fetched app config; null until a fetch has answered. */
    public AppConfig c;

    private final ADConfig adConfig = new ADConfig("102000001", "102000002", "102000003", "102000004",
        "102000005");
    private boolean reviewing;

    /** True in review mode, when no ad may be shown. */
    public boolean a(Context context) {
        return reviewing;
    }

    /** The config of ad slot 1 (banner), 2 (feed) or 3 (launch ad); other slots are off. */
    public AFTConfig b(int slot) {
        switch (slot) {
            case 1:
            case 2:
                return new AFTConfig(true, 0);
            case 3:
                return new AFTConfig(true, 1);
            default:
                return new AFTConfig(false, 0);
        }
    }

    /** The ad slot ids. */
    public ADConfig getADConfig() {
        return adConfig;
    }

    /** Turns review mode on or off; only tests do. */
    public void setReviewing(boolean reviewing) {
        this.reviewing = reviewing;
    }

    /**
     * Page 0 shows an interstitial on each visit; the article tab (2) a rewarded video and the sayings
     * tab (3) a full-screen video on every second visit. The ad is offered in a confirm dialog first.
     */
    private static AppConfig defaultConfig() {
        AppAdvanceConfig advanced = new AppAdvanceConfig();
        advanced.pages.put(0, new PageFFTConfig(1, 1));
        advanced.pages.put(2, new PageFFTConfig(2, 3));
        advanced.pages.put(3, new PageFFTConfig(2, 2));
        advanced.dialog = new CFMConfig(true, false, true);
        AppConfig config = new AppConfig();
        config.advanced = advanced;
        return config;
    }

    public static class ADConfig {
        private final String banner;
        private final String express;
        private final String rewardVideo;
        private final String interstitial;
        private final String fullVideo;

        ADConfig(String banner, String express, String rewardVideo, String interstitial, String fullVideo) {
            this.banner = banner;
            this.express = express;
            this.rewardVideo = rewardVideo;
            this.interstitial = interstitial;
            this.fullVideo = fullVideo;
        }

        public String idBanner() {
            return banner;
        }

        public String idExpress() {
            return express;
        }

        public String idRewardVideo() {
            return rewardVideo;
        }

        public String idInterstitial() {
            return interstitial;
        }

        public String idFullVideo() {
            return fullVideo;
        }
    }

    /** One ad slot: on or off, and the type of ad it shows (1 interstitial, 2 full video, 3 reward, 4 random). */
    public static class AFTConfig {
        private final boolean enable;
        private final int adType;

        AFTConfig(boolean enable, int adType) {
            this.enable = enable;
            this.adType = adType;
        }

        public boolean isADEnable() {
            return enable;
        }

        public int getADType() {
            return adType;
        }
    }

    public static class AppConfig {
        public AppAdvanceConfig advanced;
    }

    public static class AppAdvanceConfig {
        private final SparseArray<PageFFTConfig> pages = new SparseArray<>();
        private CFMConfig dialog;
        private final CFMTextConfig dialogText = new CFMTextConfig();

        /** The page's ad config, or null when the page shows no ads. */
        public PageFFTConfig getPageConfig(int pageId) {
            return pages.get(pageId);
        }

        public CFMConfig getDialogConfig() {
            return dialog;
        }

        public CFMTextConfig getDialogTextConfig() {
            return dialogText;
        }
    }

    /** A page's ad: shown on every interval-th visit since it was last shown. */
    public static class PageFFTConfig {
        private final int interval;
        private final int adType;
        private int visits;

        PageFFTConfig(int interval, int adType) {
            this.interval = interval;
            this.adType = adType;
        }

        /** Counts a visit; true when the page's ad is due. */
        public boolean checkADState() {
            visits++;
            return visits >= interval;
        }

        public int getADType() {
            return adType;
        }

        /** Starts counting again after the ad was shown. */
        public void resetState() {
            visits = 0;
        }
    }

    /** The confirm dialog before a page's ad: shown or not, with a VIP button, with a feed ad inside. */
    public static class CFMConfig {
        private final boolean showDlg;
        private final boolean showVipBtn;
        private final boolean showDlgAd;

        /** All off: the ad is shown without asking. */
        public CFMConfig() {
            this(false, false, false);
        }

        CFMConfig(boolean showDlg, boolean showVipBtn, boolean showDlgAd) {
            this.showDlg = showDlg;
            this.showVipBtn = showVipBtn;
            this.showDlgAd = showDlgAd;
        }

        public boolean isShowDlg() {
            return showDlg;
        }

        public boolean isShowVIPBtn() {
            return showVipBtn;
        }

        public boolean isShowDlgAd() {
            return showDlgAd;
        }
    }

    /** The confirm dialog's texts. */
    public static class CFMTextConfig {
        public String getContent() {
            return "观看一段短视频广告后继续使用";
        }

        public String getCancelText() {
            return "取消";
        }

        public String getSureText() {
            return "观看";
        }

        public String getVipText() {
            return "开通会员免广告";
        }
    }
}
