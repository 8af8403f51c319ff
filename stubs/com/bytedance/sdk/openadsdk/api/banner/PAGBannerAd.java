// Stand-in for the Pangle SDK's PAGBannerAd: loads a placeholder banner, a view of the requested size that shows the word AD.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

public class PAGBannerAd {

    private final View bannerView;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * Loads a banner for the slot; the listener hears on the main thread, after this call returns. An
     * empty slot id fails.
     */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(40006, "slot id is empty");
                return;
            }
            // Unlike the Pangle SDK, which fetches ads over the network, any non-empty slot id
            // loads here.
            listener.onAdLoaded(new PAGBannerAd(placeholder(Utils.getApp(), request.size)));
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    private static View placeholder(Context context, PAGBannerSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextSize(20);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFE082);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (size.getWidth() * density),
            (int) (size.getHeight() * density)));
        return view;
    }
}
