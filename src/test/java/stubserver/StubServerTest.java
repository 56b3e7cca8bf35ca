package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Rules of the stand-in server's store: logins check the kept password and SMS code, a published
 * listing shows in my warehouse and in search, a supplier quotes once per purchase request, the
 * news list steps back by date spans until nothing older is kept, and the order counts follow the
 * kept orders' status.
 */
public class StubServerTest {

    private String base;
    private String token = "";

    @Before
    public void setUp() {
        base = StubServer.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Posts form fields the way the app's requests do and returns the envelope. */
    private JSONObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(kv[i]).append('=')
                    .append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty(StubServer.TOKEN_HEADER, token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void loginChecksKeptPasswordAndSmsCode() throws Exception {
        JSONObject wrong = post("/api/do_login.htm", "mobile", Seed.MOBILE, "pwd", AccountPaths.md5("654321"));
        assertEquals(500, wrong.getIntValue("code"));
        assertEquals("帐号或密码错误", wrong.getString("data"));

        assertEquals(200, post("/api/get_mobile_code.htm", "mobile", Seed.MOBILE, "bizType", "c_login_by_sms").getIntValue("code"));
        String code = StubServer.smsCode(Seed.MOBILE);
        assertNotNull(code);
        JSONObject ok = post("/api/do_login.htm", "mobile", Seed.MOBILE, "login_type", "sms", "sms_code", code);
        assertEquals(200, ok.getIntValue("code"));
        token = ok.getJSONObject("data").getString("user_token");
        assertEquals(Seed.MOBILE, post("/uapi/ucenter.htm").getJSONObject("data").getString("mobile"));
    }

    @Test
    public void publishedListingShowsInWarehouseAndSearch() throws Exception {
        token = post("/api/do_login.htm", "mobile", Seed.MOBILE, "pwd", AccountPaths.md5(Seed.PASSWORD))
                .getJSONObject("data").getString("user_token");
        JSONObject added = post("/uapi/seedling_add_do.htm", "base_name", "北美海棠", "price", "88", "inventory", "30",
                "status", "O", "warehouse_number", "W1");
        String sku = added.getJSONObject("data").getString("sku_number");

        String mine = post("/uapi/skuSeedling/mySeedlingList.htm", "status", "O").getJSONObject("data").toJSONString();
        assertTrue(mine.contains(sku));
        JSONObject found = post("/api/offer_search.htm", "keyword", "海棠").getJSONObject("data");
        assertEquals(1, found.getIntValue("total_cnt"));
        assertEquals(sku, found.getJSONArray("offers").getJSONObject(0).getString("sku_number"));
        assertEquals(0, post("/api/offer_search.htm", "keyword", "不存在的苗").getJSONObject("data").getIntValue("total_cnt"));
    }

    @Test
    public void supplierQuotesOncePerRequest() throws Exception {
        token = post("/api/do_login.htm", "mobile", Seed.MOBILE, "pwd", AccountPaths.md5(Seed.PASSWORD))
                .getJSONObject("data").getString("user_token");
        assertEquals(200, post("/uapi/purchase_quote_seedling_add_do.htm", "purchase_number", "P1", "price", "420").getIntValue("code"));
        JSONObject again = post("/uapi/purchase_quote_seedling_add_do.htm", "purchase_number", "P1", "price", "410");
        assertEquals("您已报价，请勿重复报价", again.getString("msg"));
    }

    @Test
    public void orderStatsCountKeptOrdersByStatus() throws Exception {
        token = post("/api/do_login.htm", "mobile", Seed.MOBILE, "pwd", AccountPaths.md5(Seed.PASSWORD))
                .getJSONObject("data").getString("user_token");
        post("/uapi/misc/create_order.htm", "item_sku", "SKU4", "item_count", "2", "item_price", "900");
        JSONObject bought = post("/uapi/order/stats.htm", "order_type", "b").getJSONObject("data");
        assertEquals(1, bought.getIntValue("all"));
        assertEquals(1, bought.getIntValue("pending"));
        assertEquals(0, bought.getIntValue("pay"));
        assertEquals(0, post("/uapi/order/stats.htm", "order_type", "s").getJSONObject("data").getIntValue("all"));
    }

    @Test
    public void newsStepsBackUntilNothingOlder() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        JSONObject first = post("/api/miaoxun_list.htm", "date_from", today.minusDays(10).toString(),
                "date_to", today.toString()).getJSONObject("data");
        assertEquals(today.minusDays(10).toString(), first.getString("from_date"));
        assertEquals(2, first.getJSONArray("miaoxun_data").size());
        assertEquals(2, first.getJSONArray("miaoxun_data").getJSONObject(0).getJSONArray("articles").size());
        JSONObject older = post("/api/miaoxun_list.htm", "date_from", today.minusDays(21).toString(),
                "date_to", today.minusDays(11).toString()).getJSONObject("data");
        assertEquals(1, older.getJSONArray("miaoxun_data").size());
        JSONObject end = post("/api/miaoxun_list.htm", "date_from", today.minusDays(32).toString(),
                "date_to", today.minusDays(22).toString());
        assertEquals(500, end.getIntValue("code"));
    }
}
