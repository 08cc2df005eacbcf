package parsing

import app.subtitle.ConfigHolder
import footers.FooterConfig
import org.json.JSONObject

object ParseUtils {
    /** An ad without a footer object gets [FooterConfig.DEFAULT]; a footer is shown unless it says otherwise. */
    @JvmStatic
    fun parseImages(footer: JSONObject?): FooterConfig =
        if (footer == null) FooterConfig.DEFAULT else FooterConfig(footer.optBoolean("visible", true))

    /** The no-offers screen's components, as the script hands them over in JSON. */
    @JvmStatic
    fun parseUiComponents(json: String): ConfigHolder = ConfigHolder(JSONObject(json))
}
