/*
 * Holds the endpoint URLs of the remote data service, all formed from baseUrl, plus helpers that
 * pick the request base and the credentials to send. rebase moves any endpoint onto the stored
 * base. The key and secret are chosen by the running app's display name.
 */
package app.config;

import com.ai.deepsearch.BrowserApplication;
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils;
import com.ai.deepsearch.utils.AppUtils;

public class ApiConfig {

    public static final String baseUrl = "https://apis.tianapi.com/";

    public static final String fallbackBaseUrl = "https://apis.tianapi.com/";

    public static final String weatherUrl = baseUrl + "txapi/tianqi/index";
    public static final String hotNewsUrl = baseUrl + "nethot/index";
    public static final String weiboHotUrl = baseUrl + "weibohot/index";
    public static final String douyinHotUrl = baseUrl + "douyinhot/index";
    public static final String indexPath = "index";
    public static final String bulletinUrl = baseUrl + "bulletin/index";
    public static final String worldUrl = baseUrl + "world/index";

    /**
     * The base that the endpoints are asked at: the "api_base_url" setting when one is stored (e.g.
     * a replacement server on this machine), otherwise baseUrl.
     */
    public static String getBaseUrl() {
        // The stored value is passed through String.valueOf, so whatever the preference store
        // yields is used as text.
        return String.valueOf(SharedPreferencesUtils.get("api_base_url", baseUrl));
    }

    /**
     * The endpoint, one of the URLs above, at getBaseUrl().
     */
    public static String rebase(String endpoint) {
        // Drops the first baseUrl.length() characters without checking that they match, then
        // appends the rest to the current base. For example, weatherUrl becomes getBaseUrl() +
        // "txapi/tianqi/index". An argument shorter than baseUrl throws
        // StringIndexOutOfBoundsException.
        return getBaseUrl() + endpoint.substring(baseUrl.length());
    }

    public static final int optionZero = 0;
    public static final int optionOne = 1;
    public static final int optionTwo = 2;
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;

    private static final String defaultApiKey = "YOUR_DEFAULT_API_KEY";
    private static final String searchApiKey = "YOUR_SEARCH_API_KEY";
    // The key depends on which app variant (by display name) is running
    public static String getApiKey() {
        String appName = AppUtils.getAppName(BrowserApplication.getInstance());
        // This is an exact, case-sensitive comparison, and every other name gets the default key.
        if (appName.equals("番茄搜索")) {
            return searchApiKey;
        } else {
            return defaultApiKey;
        }
    }

    private static final String defaultSecret = "YOUR_DEFAULT_APP_ID";
    private static final String searchSecret = "YOUR_SEARCH_APP_ID";
    /**
     * Follows the same rule as getApiKey: the matching display name selects the search secret, and
     * any other name selects the default one.
     */
    public static String getSecretKey() {
        String appName = AppUtils.getAppName(BrowserApplication.getInstance());
        if (appName.equals("番茄搜索")) {
            return searchSecret;
        } else {
            return defaultSecret;
        }
    }

    public static final String apiKey = "YOUR_API_KEY";
    private static final String shareAppId = "YOUR_SHARE_APP_ID";
    private static final String vendorIdMain = "YOUR_VENDOR_ID_1";
    private static final String vendorIdSecond = "YOUR_VENDOR_ID_2";
    private static final String vendorIdThird = "YOUR_VENDOR_ID_3";
    private static final String vendorIdFourth = "YOUR_VENDOR_ID_4";
    private static final String vendorIdFifth = "YOUR_VENDOR_ID_5";
}
