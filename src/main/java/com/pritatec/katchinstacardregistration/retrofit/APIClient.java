package com.pritatec.katchinstacardregistration.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.pritatec.katchinstacardregistration.utils.Constant;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Built on the base-address setting as it stands when the helper is created. Callbacks are
     * posted to the main thread, where ApiHelper's callers touch their views.
     */
    public static APIInterface getUserServices() {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.base_url)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(APIInterface.class);
    }
}
