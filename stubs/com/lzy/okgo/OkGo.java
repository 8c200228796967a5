package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

/** Stand-in for OkGo: a GET on a worker thread, answered on the main thread. */
public class OkGo<T> {
    private final String url;

    private OkGo(String url) {
        this.url = url;
    }

    public static <T> OkGo<T> get(String url) {
        return new OkGo<>(url);
    }

    public OkGo<T> tag(Object tag) {
        // The tag is dropped here, whereas OkGo uses it to cancel requests by tag.
        return this;
    }

    public void execute(StringCallback callback) {
        new Thread(() -> {
            String body;
            try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
                body = scanner.hasNext() ? scanner.next() : "";
            } catch (IOException e) {
                body = null;
            }
            Response<String> response = new Response<>(body);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (response.body() != null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            });
        }).start();
    }
}
