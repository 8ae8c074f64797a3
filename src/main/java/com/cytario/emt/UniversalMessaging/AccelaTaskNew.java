package com.cytario.emt.UniversalMessaging;

import org.json.JSONObject;

/**
 * Receives the outcome of an ApiController request.
 */
public interface AccelaTaskNew {

    void onSuccess(JSONObject jsonObject);

    void onFailure(String message, int code);

    void onFinish();
}
