/*
 * Holds one weather report with every field kept as text, and builds it from a JSON object.
 * fromJson copies each value from the key spelled exactly like its property. A key that is absent
 * falls back to the empty string, so a partial object yields a partly filled report instead of an
 * exception.
 */
package app.weather

import org.json.JSONObject

/**
 * Every property defaults to the empty string, so WeatherData() is an all-empty report; equality
 * and copy cover all twenty fields.
 */
data class WeatherData(
    val area: String = "",
    val date: String = "",
    val week: String = "",
    val weather: String = "",
    val weatherimg: String = "",
    val real: String = "",
    val lowest: String = "",
    val highest: String = "",
    val wind: String = "",
    val winddeg: String = "",
    val windspeed: String = "",
    val windsc: String = "",
    val sunrise: String = "",
    val sunset: String = "",
    val moonrise: String = "",
    val pcpn: String = "",
    val moondown: String = "",
    val tips: String = "",
    val humidity: String = "",
    val vis: String = "",
) {
    companion object {
        fun fromJson(json: JSONObject?): WeatherData {
            // A null object returns that all-empty report rather than throwing.
            if (json == null) return WeatherData()
            // optString turns non-string values into text, so a JSON number such as 23 is stored
            // as "23".
            return WeatherData(
                area = json.optString("area", ""),
                date = json.optString("date", ""),
                week = json.optString("week", ""),
                weather = json.optString("weather", ""),
                weatherimg = json.optString("weatherimg", ""),
                real = json.optString("real", ""),
                lowest = json.optString("lowest", ""),
                highest = json.optString("highest", ""),
                wind = json.optString("wind", ""),
                winddeg = json.optString("winddeg", ""),
                windspeed = json.optString("windspeed", ""),
                windsc = json.optString("windsc", ""),
                sunrise = json.optString("sunrise", ""),
                sunset = json.optString("sunset", ""),
                moonrise = json.optString("moonrise", ""),
                pcpn = json.optString("pcpn", ""),
                moondown = json.optString("moondown", ""),
                tips = json.optString("tips", ""),
                humidity = json.optString("humidity", ""),
                vis = json.optString("vis", ""),
            )
        }
    }
}
