// Stand-in for the maker's article-generation module (com.valtaza.articlegen.lib): its client, with its content server played in process from the app's assets.
package com.valtaza.articlegen.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Entry point of the module: the article API and the quotation API.
 */
public class ArticleGenModule {

    private static final ArticleGenApi sArticleGenApi = new ArticleGenApi();
    private static final QuotationsApi sQuotationsApi = new QuotationsApi();

    public static ArticleGenApi articleGenApi() {
        return sArticleGenApi;
    }

    public static QuotationsApi quotationsApi() {
        return sQuotationsApi;
    }

    /**
     * Runs one request as the network client does: the server's work on an io thread, the answer
     * (code 0, or -1 with the error's message and no data) on the main thread, and no answer once
     * the owner is destroyed.
     */
    static <T> void request(LifecycleOwner owner, Callable<T> server, INewReqRetCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Schedulers.io().scheduleDirect(() -> {
            Runnable answer;
            try {
                T data = server.call();
                answer = () -> callback.onResult(0, "success", data);
            } catch (Exception e) {
                answer = () -> callback.onResult(-1, e.getMessage(), null);
            }
            Runnable reply = answer;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    reply.run();
                }
            });
        });
    }

    /** The server's table in an asset file of the app, read from its JSON. */
    static <T> T readTable(String assetPath, Type type) throws IOException {
        try (Reader in = new InputStreamReader(Utils.getApp().getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }
}
