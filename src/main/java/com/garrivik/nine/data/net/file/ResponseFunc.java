/*
 * Rx map step that unwraps a PlatoResponse: any code other than SUCCESS becomes an ApiException
 * with the message and code, otherwise the data passes on.
 */
package com.garrivik.nine.data.net.file;

import rx.functions.Func1;

/**
 * Description:对结果进行预处理
 */

public class ResponseFunc<T> implements Func1<PlatoResponse<T>, T>{

    @Override
    public T call(PlatoResponse<T> response) {
        // equals is called on the constant, so a null code in the response does not throw here and
        // is treated as a failure.
        if (!ResponseCode.SUCCESS.equals(response.getCode())){
            throw new ApiException(response.getMessage(),response.getCode());
        }
        return response.getData();
    }
}
