package app.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 推广、配置与统计相关api
 */
public interface PromoApi {
    /**
     * 拉取推广数据
     */
    @GET("a/promo/{paras}")
    Call<String> fetchPromo(@Path("paras") String encode);

    /**
     * 上报访问记录
     */
    @FormUrlEncoded
    @POST("stat/addVisitRecord")
    Call<String> addVisitRecord(@FieldMap Map<String, Object> params);

    /**
     * 拉取应用配置
     */
    @GET("a/conf/{paras}")
    Call<String> fetchConfig(@Path("paras") String encode);
}
