/*
 * Points each Retrofit interface at a MockWebServer and checks the method, path and body of what
 * it sends. Responses are queued before the calls, and requests are taken back in the order they
 * arrived. The server is shut down after each test.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import app.goods.api.GoodsApi;
import app.order.api.OrderApi;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app server's APIs, made by Retrofit, each send their request to a local server.
 */
public class AppApisTest {

    private final MockWebServer server = new MockWebServer();

    /**
     * Builds a fresh client per interface against the server's root, with Gson for bodies and an
     * RxJava 3 adapter for the APIs that return RxJava types.
     */
    private <T> T api(Class<T> type) {
        return new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(type);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void promoApiFetchesPromoAndConfigAndPostsVisitsAsAForm() throws Exception {
        for (int i = 0; i < 3; i++) {
            // One queued reply per call; the body is a quoted JSON string literal, which Gson
            // decodes to ok.
            server.enqueue(new MockResponse().setBody("\"ok\""));
        }
        PromoApi promo = api(PromoApi.class);
        assertEquals("ok", promo.fetchPromo("p1").execute().body());
        promo.fetchConfig("c2").execute();
        // LinkedHashMap keeps insertion order, which fixes the form body as page=home&count=2.
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("page", "home");
        visit.put("count", 2);
        promo.addVisitRecord(visit).execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("GET /a/promo/p1", request.getMethod() + " " + request.getPath());
        request = server.takeRequest();
        assertEquals("GET /a/conf/c2", request.getMethod() + " " + request.getPath());
        request = server.takeRequest();
        assertEquals("POST /stat/addVisitRecord", request.getMethod() + " " + request.getPath());
        assertEquals("page=home&count=2", request.getBody().readUtf8());
    }

    @Test
    public void goodsApiGetsTheGoodsList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[]}"));
        // blockingFirst waits for the reply, so the request has reached the server before
        // takeRequest.
        api(GoodsApi.class).fetchGoodsList().blockingFirst();
        RecordedRequest request = server.takeRequest();
        assertEquals("GET /goods/getGoodsList", request.getMethod() + " " + request.getPath());
    }

    @Test
    public void orderApiPostsTheOrderBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        String order = "{\"goodsId\":7}";
        api(OrderApi.class).addOrder(RequestBody.create(order, MediaType.get("application/json"))).blockingFirst();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /order/addOrder", request.getMethod() + " " + request.getPath());
        assertEquals(order, request.getBody().readUtf8());
        // OkHttp adds the charset to the JSON media type when it encodes the string body.
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
    }
}
