package com.pritatec.katchinstacardregistration.retrofit;

/**
 * Receives the parsed body of a successful ApiHelper call; callers cast it to the pojo they asked for.
 */
public interface WebserviceCallBack {
    void onResponse(Object obj);
}
