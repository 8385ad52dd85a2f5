/*
 * Immutable wrapper for an API reply: an integer status code, a non-null message read from the
 * JSON key "msg", and a payload of type T. Moshi's generated adapter builds it through the
 * annotated constructor. equals, hashCode and toString use all three fields, and isSuccess treats
 * only status 200 as success.
 */
package com.lanbera.guamovie.http;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BaseResponse<T> {

    public final int code;
    public final String message;
    public final T data;

    /**
     * A null message is rejected with a Kotlin null-check exception. code is a primitive and
     * cannot be null, while data may be null.
     */
    public BaseResponse(@Json(name = "code") int code, @Json(name = "msg") String message, @Json(name = "data") T data) {
        Intrinsics.checkNotNullParameter(message, "msg");
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public final BaseResponse<T> copy(@Json(name = "code") int code, @Json(name = "msg") String message, @Json(name = "data") T data) {
        Intrinsics.checkNotNullParameter(message, "msg");
        return new BaseResponse<>(code, message, data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseResponse)) {
            return false;
        }
        BaseResponse response = (BaseResponse) other;
        if (this.code != response.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        return true;
    }

    public final boolean isSuccess() {
        return this.code == 200;
    }

    @Override
    public final int hashCode() {
        // Fields combine as (code*31 + message hash)*31 + data hash, with 0 for null data. For
        // example, code 200, message hash 5 and null data give (6200+5)*31 = 192355.
        int hashCode = this.code * 31;
        int messageHash = (hashCode + this.message.hashCode()) * 31;
        T t = this.data;
        return messageHash + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BaseResponse(code=");
        sb.append(this.code);
        sb.append(", msg=");
        sb.append(this.message);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
