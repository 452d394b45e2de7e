/*
 * Retrofit endpoint that streams a file, using the given string as the request path.
 */
package io.vov.bethattv;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface RetrofitInterface {
    @GET("{id}")
    @Streaming
    Call<ResponseBody> downloadFile(@Path("id") String url);
}
