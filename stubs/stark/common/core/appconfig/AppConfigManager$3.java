// Stand-in for the maker's AppConfigManager$3 (a top-level class of that name): the observer of the app config fetch.
package stark.common.core.appconfig;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps the fetched config in the manager. The activity is the one that started the fetch.
 */
public class AppConfigManager$3 implements Observer<AppConfigManager.AppConfig> {

    private final AppConfigManager manager;

    public AppConfigManager$3(AppConfigManager manager, Activity activity) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AppConfigManager.AppConfig config) {
        manager.c = config;
    }

    /** A failed fetch keeps the config there was. */
    @Override
    public void onError(Throwable e) {
        LogUtils.e(e);
    }

    @Override
    public void onComplete() {
    }
}
