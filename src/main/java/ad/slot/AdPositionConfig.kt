/*
 * Gson model for one ad position from the cloud config: its name, type and strategy settings.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 插槽配置
 */
class AdPositionConfig {

    /**
     * rate and extraParam are parsed but have no accessor in this class.
     */
    @Expose
    @SerializedName("rate")
    private var rate = 0

    @Expose
    @SerializedName("extraparam")
    private var extraParam: AdSourceLimit? = null

    fun getName(): String {
        return name
    }

    @Expose
    @SerializedName("name")
    //插槽的名称
    private var name = ""

    @Expose
    @SerializedName("type")
    private var type: String = ""

    @Expose
    @SerializedName("strategy")
    private var strategy: String = ""

    /**
     * Holds the raw string under the strategys key, while strategy is a single name that
     * setStrategy can overwrite.
     */
    @SerializedName("strategys")
    @Expose
    private var strategyList = ""

    fun getStrategyList(): String {
        return strategyList
    }

    fun getStrategy(): String {
        return strategy
    }

    fun setStrategy(strategy: String) {
        this.strategy = strategy
    }

    fun getType(): String {
        return type
    }
    @Transient
    var strategyNames: List<String> = emptyList()
}
